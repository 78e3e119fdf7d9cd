package unnamed;

import java.util.ArrayList;

/**
 * One frame template: its id, thumb and foreground asset paths, and its photo hotspots.
 */
public class TemplateNode {
    public String id;
    public String thumbPath;
    public String foregroundPath;
    public ArrayList<Hotspot> hotspots = new ArrayList<>();
}

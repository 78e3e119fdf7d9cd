package unnamed;

/**
 * One photo place of a template: its image asset and its offset.
 */
public class Hotspot {
    public String imagePath;
    public int x;
    public int y;
}

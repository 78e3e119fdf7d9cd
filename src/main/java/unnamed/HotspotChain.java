package unnamed;

import java.util.ArrayList;

/**
 * The steps TemplateLoader chains its templates and hotspots with.
 */
public class HotspotChain {
    /**
     * Closes node with its last hotspot, adds it to nodes and returns the next template.
     */
    public static TemplateNode nextNode(ArrayList<Hotspot> hotspots, Hotspot last, ArrayList<TemplateNode> nodes, TemplateNode node, String name) {
        hotspots.add(last);
        nodes.add(node);
        return TemplateLoader.createNode(name);
    }

    /**
     * Adds previous to the template's hotspots and returns the next hotspot to fill.
     */
    public static Hotspot nextHotspot(ArrayList<Hotspot> hotspots, Hotspot previous) {
        hotspots.add(previous);
        return new Hotspot();
    }
}

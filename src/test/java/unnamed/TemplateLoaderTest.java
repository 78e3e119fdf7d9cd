/*
 * Checks the template list built by TemplateLoader.createLayout: 37 templates in three groups,
 * ids, and thumb and foreground paths derived from each id. It also checks each group's hotspot
 * count and a sample of hotspot images and offsets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class TemplateLoaderTest {
    private static void assertHotspot(Hotspot hotspot, String imagePath, int x, int y) {
        assertEquals("assets://template/" + imagePath + ".png", hotspot.imagePath);
        assertEquals(x, hotspot.x);
        assertEquals(y, hotspot.y);
    }

    @Test
    public void createLayoutChainsEveryTemplateWithItsOwnHotspots() {
        ArrayList<TemplateNode> nodes = TemplateLoader.createLayout();
        assertEquals(37, nodes.size());
        for (int i = 0; i < nodes.size(); i++) {
            // Groups start at indexes 0, 17 and 27, and group g has g + 1 hotspots. For example, i
            // = 29 is group 2, id "2_2", with 3 hotspots.
            int group = i < 17 ? 0 : i < 27 ? 1 : 2;
            String id = group + "_" + (i - new int[]{0, 17, 27}[group]);
            TemplateNode node = nodes.get(i);
            assertEquals(id, node.id);
            assertEquals("assets://template/" + id + "_thumb.png", node.thumbPath);
            assertEquals("assets://template/" + id + "_fg.png", node.foregroundPath);
            assertEquals(group + 1, node.hotspots.size());
            for (Hotspot hotspot : node.hotspots) {
                // Every hotspot image has to carry its own template's id, which catches a hotspot
                // chained onto a neighbouring node.
                assertEquals(true, hotspot.imagePath.startsWith("assets://template/" + id + "_"));
            }
        }
        assertHotspot(nodes.get(0).hotspots.get(0), "0_0_0", 0, 0);
        assertHotspot(nodes.get(4).hotspots.get(0), "0_4_0", 0, 8);
        assertHotspot(nodes.get(17).hotspots.get(0), "1_0_0", 33, 390);
        assertHotspot(nodes.get(17).hotspots.get(1), "1_0_1", 322, 330);
        // Hotspots are compared in list order, and template 2_2 lists image 2_2_2 first, so the
        // order of the list is pinned and not just its contents.
        assertHotspot(nodes.get(29).hotspots.get(0), "2_2_2", 45, 306);
        assertHotspot(nodes.get(29).hotspots.get(1), "2_2_0", 380, 306);
        assertHotspot(nodes.get(29).hotspots.get(2), "2_2_1", 220, 150);
        assertHotspot(nodes.get(36).hotspots.get(2), "2_9_2", 426, 135);
    }
}

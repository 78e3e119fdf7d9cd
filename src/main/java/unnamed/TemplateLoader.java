/*
 * Builds a layout of 37 template ids, each held in a TemplateNode with hotspot images and x/y
 * positions. createLayout chains the nodes through HotspotChain: a node's hotspots are set up one
 * at a time, and its last hotspot is passed to nextNode together with the next id, which returns
 * the node the following hotspots belong to. The ids form three groups: 0_0 to 0_16 with one
 * hotspot each, 1_0 to 1_9 with two, and 2_0 to 2_9 with three. createNode and assetPath only
 * format the asset strings.
 */
package unnamed;

import java.util.ArrayList;

public class TemplateLoader {
    /**
     * The statement order is the chain order, so inserting a template means passing the previous
     * node and its last hotspot into the new nextNode call, and passing the new node and its last
     * hotspot to the call after it.
     */
    public static ArrayList<TemplateNode> createLayout() {
        // Passed to every nextNode call and appended to once directly at the end; it is the
        // method's only result.
        ArrayList<TemplateNode> nodes = new ArrayList<>();

        // Hotspot images and positions for every template, built node after node
        TemplateNode n00 = createNode("0_0");
        // Group 0 templates get one hotspot each, created with new and fully configured before
        // nextNode receives it; most sit at (0, 0).
        Hotspot h0 = new Hotspot(); h0.imagePath = assetPath("0_0", 0); h0.x = 0;   h0.y = 0;
        // nextNode takes the current node's hotspot list, its last hotspot, the result list, the
        // node itself and the next id, and returns the node for that id; that node's own hotspot
        // is built on the next line.
        TemplateNode n01 = HotspotChain.nextNode(n00.hotspots, h0, nodes, n00, "0_1");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_1", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n02 = HotspotChain.nextNode(n01.hotspots, h0, nodes, n01, "0_2");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_2", 0); h0.x = 0;   h0.y = 0;

        TemplateNode n03 = HotspotChain.nextNode(n02.hotspots, h0, nodes, n02, "0_3");

        // 0_3 and 0_4 are the only group-0 templates with a non-zero offset, y = 3 and y = 8
        // respectively.
        h0 = new Hotspot();         h0.imagePath = assetPath("0_3", 0); h0.x = 0;   h0.y = 3;
        TemplateNode n04 = HotspotChain.nextNode(n03.hotspots, h0, nodes, n03, "0_4");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_4", 0); h0.x = 0;   h0.y = 8;
        TemplateNode n05 = HotspotChain.nextNode(n04.hotspots, h0, nodes, n04, "0_5");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_5", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n06 = HotspotChain.nextNode(n05.hotspots, h0, nodes, n05, "0_6");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_6", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n07 = HotspotChain.nextNode(n06.hotspots, h0, nodes, n06, "0_7");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_7", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n08 = HotspotChain.nextNode(n07.hotspots, h0, nodes, n07, "0_8");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_8", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n09 = HotspotChain.nextNode(n08.hotspots, h0, nodes, n08, "0_9");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_9", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n010 = HotspotChain.nextNode(n09.hotspots, h0, nodes, n09, "0_10");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_10", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n011 = HotspotChain.nextNode(n010.hotspots, h0, nodes, n010, "0_11");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_11", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n012 = HotspotChain.nextNode(n011.hotspots, h0, nodes, n011, "0_12");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_12", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n013 = HotspotChain.nextNode(n012.hotspots, h0, nodes, n012, "0_13");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_13", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n014 = HotspotChain.nextNode(n013.hotspots, h0, nodes, n013, "0_14");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_14", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n015 = HotspotChain.nextNode(n014.hotspots, h0, nodes, n014, "0_15");
        h0 = new Hotspot();         h0.imagePath = assetPath("0_15", 0); h0.x = 0;   h0.y = 0;
        TemplateNode n016 = HotspotChain.nextNode(n015.hotspots, h0, nodes, n015, "0_16");
        // The last group-0 hotspot is handed over in the call that starts group 1 with id 1_0.
        h0 = new Hotspot();         h0.imagePath = assetPath("0_16", 0); h0.x = 0;   h0.y = 0;

        TemplateNode t10 = HotspotChain.nextNode(n016.hotspots, h0, nodes, n016, "1_0");

        // Group 1 templates have two hotspots: h0 is made with new, and h1 comes from nextHotspot,
        // which receives the node's list and h0 and returns the next hotspot to configure.
        h0 = new Hotspot(); h0.imagePath = assetPath("1_0", 0); h0.x = 33;     h0.y = 390;
        Hotspot h1 = HotspotChain.nextHotspot(t10.hotspots, h0); h1.imagePath = assetPath("1_0", 1); h1.x = 322;     h1.y = 330;

        // h1, the node's last hotspot, is the one handed to nextNode, as h0 was in group 0.
        TemplateNode t11 = HotspotChain.nextNode(t10.hotspots, h1, nodes, t10, "1_1");

        h0 = new Hotspot(); h0.imagePath = assetPath("1_1", 0); h0.x = 32;     h0.y = 252;
        h1 = HotspotChain.nextHotspot(t11.hotspots, h0); h1.imagePath = assetPath("1_1", 1); h1.x = 341;     h1.y = 255;

        TemplateNode t12 = HotspotChain.nextNode(t11.hotspots, h1, nodes, t11, "1_2");

        h0 = new Hotspot(); h0.imagePath = assetPath("1_2", 0); h0.x = 42;     h0.y = 250;
        h1 = HotspotChain.nextHotspot(t12.hotspots, h0); h1.imagePath = assetPath("1_2", 1); h1.x = 340;     h1.y = 255;

        TemplateNode t13 = HotspotChain.nextNode(t12.hotspots, h1, nodes, t12, "1_3");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_3", 0); h0.x = 50;     h0.y = 310;
        h1 = HotspotChain.nextHotspot(t13.hotspots, h0); h1.imagePath = assetPath("1_3", 1); h1.x = 345;     h1.y = 300;

        TemplateNode t14 = HotspotChain.nextNode(t13.hotspots, h1, nodes, t13, "1_4");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_4", 0); h0.x = 65;     h0.y = 310;
        h1 = HotspotChain.nextHotspot(t14.hotspots, h0); h1.imagePath = assetPath("1_4", 1); h1.x = 340;     h1.y = 310;

        TemplateNode t15 = HotspotChain.nextNode(t14.hotspots, h1, nodes, t14, "1_5");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_5", 0); h0.x = 153;     h0.y = 315;
        h1 = HotspotChain.nextHotspot(t15.hotspots, h0); h1.imagePath = assetPath("1_5", 1); h1.x = 379;     h1.y = 146;

        TemplateNode t16 = HotspotChain.nextNode(t15.hotspots, h1, nodes, t15, "1_6");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_6", 0); h0.x = 86;     h0.y = 50;
        h1 = HotspotChain.nextHotspot(t16.hotspots, h0); h1.imagePath = assetPath("1_6", 1); h1.x = 275;     h1.y = 307;

        TemplateNode t17 = HotspotChain.nextNode(t16.hotspots, h1, nodes, t16, "1_7");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_7", 0); h0.x = 25;     h0.y = 258;
        h1 = HotspotChain.nextHotspot(t17.hotspots, h0); h1.imagePath = assetPath("1_7", 1); h1.x = 358;     h1.y = 360;

        TemplateNode t18 = HotspotChain.nextNode(t17.hotspots, h1, nodes, t17, "1_8");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_8", 0); h0.x = 40;     h0.y = 335;
        h1 = HotspotChain.nextHotspot(t18.hotspots, h0); h1.imagePath = assetPath("1_8", 1); h1.x = 277;     h1.y = 185;

        TemplateNode t19 = HotspotChain.nextNode(t18.hotspots, h1, nodes, t18, "1_9");
        h0 = new Hotspot(); h0.imagePath = assetPath("1_9", 0); h0.x = 20;     h0.y = 31;
        h1 = HotspotChain.nextHotspot(t19.hotspots, h0); h1.imagePath = assetPath("1_9", 1); h1.x = 315;     h1.y = 320;

        // The second hotspot of 1_9 opens group 2, whose templates have three hotspots chained h0
        // to h1 to h2.
        TemplateNode two0 = HotspotChain.nextNode(t19.hotspots, h1, nodes, t19, "2_0");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_0", 0); h0.x = 65;     h0.y = 305;
        h1 = HotspotChain.nextHotspot(two0.hotspots, h0); h1.imagePath = assetPath("2_0", 1); h1.x = 310;     h1.y = 360;
        // h2 is chained from h1 the same way h1 was chained from h0, and becomes the hotspot
        // handed to the next nextNode call.
        Hotspot h2 = HotspotChain.nextHotspot(two0.hotspots, h1); h2.imagePath = assetPath("2_0", 2); h2.x = 296;     h2.y = 100;

        TemplateNode two1 = HotspotChain.nextNode(two0.hotspots, h2, nodes, two0, "2_1");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_1", 0); h0.x = 360;     h0.y = 360;
        h1 = HotspotChain.nextHotspot(two1.hotspots, h0); h1.imagePath = assetPath("2_1", 1); h1.x = 308;     h1.y = 90;
        h2 = HotspotChain.nextHotspot(two1.hotspots, h1); h2.imagePath = assetPath("2_1", 2); h2.x = 25;     h2.y = 265;

        TemplateNode two2 = HotspotChain.nextNode(two1.hotspots, h2, nodes, two1, "2_2");

        // Image indices need not follow creation order: here the first hotspot uses image 2, then
        // 0, then 1, and 2_5, 2_6 and 2_7 reorder theirs as well.
        h0 = new Hotspot(); h0.imagePath = assetPath("2_2", 2); h0.x = 45;     h0.y = 306;
        h1 = HotspotChain.nextHotspot(two2.hotspots, h0); h1.imagePath = assetPath("2_2", 0); h1.x = 380;     h1.y = 306;
        h2 = HotspotChain.nextHotspot(two2.hotspots, h1); h2.imagePath = assetPath("2_2", 1); h2.x = 220;     h2.y = 150;

        TemplateNode two3 = HotspotChain.nextNode(two2.hotspots, h2, nodes, two2, "2_3");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_3", 0); h0.x = 15;     h0.y = 365;
        h1 = HotspotChain.nextHotspot(two3.hotspots, h0); h1.imagePath = assetPath("2_3", 1); h1.x = 215;     h1.y = 240;
        h2 = HotspotChain.nextHotspot(two3.hotspots, h1); h2.imagePath = assetPath("2_3", 2); h2.x = 432;     h2.y = 175;

        TemplateNode two4 = HotspotChain.nextNode(two3.hotspots, h2, nodes, two3, "2_4");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_4", 0); h0.x = 60;     h0.y = 165;
        h1 = HotspotChain.nextHotspot(two4.hotspots, h0); h1.imagePath = assetPath("2_4", 1); h1.x = 310;     h1.y = 70;
        h2 = HotspotChain.nextHotspot(two4.hotspots, h1); h2.imagePath = assetPath("2_4", 2); h2.x = 375;     h2.y = 325;

        TemplateNode two5 = HotspotChain.nextNode(two4.hotspots, h2, nodes, two4, "2_5");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_5", 1); h0.x = 20;     h0.y = 305;
        h1 = HotspotChain.nextHotspot(two5.hotspots, h0); h1.imagePath = assetPath("2_5", 0); h1.x = 330;     h1.y = 248;
        h2 = HotspotChain.nextHotspot(two5.hotspots, h1); h2.imagePath = assetPath("2_5", 2); h2.x = 120;     h2.y = 20;

        TemplateNode two6 = HotspotChain.nextNode(two5.hotspots, h2, nodes, two5, "2_6");

        // Positions are set per hotspot, independent of image index: image 0 of 2_6 sits at (6,
        // 12) and image 1 at (12, 358).
        h0 = new Hotspot(); h0.imagePath = assetPath("2_6", 0); h0.x = 6;     h0.y = 12;
        h1 = HotspotChain.nextHotspot(two6.hotspots, h0); h1.imagePath = assetPath("2_6", 2); h1.x = 248;     h1.y = 125;
        h2 = HotspotChain.nextHotspot(two6.hotspots, h1); h2.imagePath = assetPath("2_6", 1); h2.x = 12;     h2.y = 358;

        TemplateNode two7 = HotspotChain.nextNode(two6.hotspots, h2, nodes, two6, "2_7");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_7", 2); h0.x = 103;     h0.y = 403;
        h1 = HotspotChain.nextHotspot(two7.hotspots, h0); h1.imagePath = assetPath("2_7", 0); h1.x = 352;     h1.y = 212;
        h2 = HotspotChain.nextHotspot(two7.hotspots, h1); h2.imagePath = assetPath("2_7", 1); h2.x = 80;     h2.y = 98;

        TemplateNode two8 = HotspotChain.nextNode(two7.hotspots, h2, nodes, two7, "2_8");

        h0 = new Hotspot(); h0.imagePath = assetPath("2_8", 0); h0.x = 115;     h0.y = 268;
        h1 = HotspotChain.nextHotspot(two8.hotspots, h0); h1.imagePath = assetPath("2_8", 1); h1.x = 210;     h1.y = 40;
        h2 = HotspotChain.nextHotspot(two8.hotspots, h1); h2.imagePath = assetPath("2_8", 2); h2.x = 330;     h2.y = 310;

        TemplateNode two9 = HotspotChain.nextNode(two8.hotspots, h2, nodes, two8, "2_9");

        // 2_9 is the last template, so no further nextNode call follows its three hotspots.
        h0 = new Hotspot(); h0.imagePath = assetPath("2_9", 0); h0.x = 17;     h0.y = 132;
        h1 = HotspotChain.nextHotspot(two9.hotspots, h0); h1.imagePath = assetPath("2_9", 1); h1.x = 206;     h1.y = 164;
        h2 = HotspotChain.nextHotspot(two9.hotspots, h1); h2.imagePath = assetPath("2_9", 2); h2.x = 426;     h2.y = 135;

        // With no following nextNode call, the last hotspot is added to two9's list here and two9
        // is appended to nodes directly.
        two9.hotspots.add(h2);
        nodes.add(two9);

        // A new list is created on every call, so callers do not share the result.
        return nodes;
    }

    public static TemplateNode createNode(String name) {
        TemplateNode node = new TemplateNode();
        node.thumbPath = "assets://template/" + name + "_thumb.png";
        node.foregroundPath = "assets://template/" + name + "_fg.png";
        node.id = name;

        return node;
    }

    public static String assetPath(String name, int index) {
        return "assets://template/" + name + "_" + index + ".png";
    }
}

// Stand-in for the mediation SDK's GDT network adapter for native ads (not served by any registry): g, h and i are the video settings handed to
// each native ad.
package com.anythink.network.gdt;

public class GDTATAdapter extends GDTATBaseAdapter {

    public int g;
    public int h;
    public int i;
}

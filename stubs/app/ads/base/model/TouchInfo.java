// Stand-in for the mediation SDK's click touch record (not served by any registry).
package app.ads.base.model;

public class TouchInfo {

    public int width;
    public int height;
    public int downX;
    public int downY;
    public int upX;
    public int upY;
}

/*
 * Holds a shared color int with alpha 0, i.e. fully transparent.
 */
package app.ads;

import android.graphics.Color;

public class ColorConstants {
    public static final int transparent = Color.parseColor("#00000000");
}

/*
 * Two parallel arrays keyed by hero number: heroNames[i] and heroIcons[i] describe the same hero.
 */
package app.util.constants;

import com.zenlano.rongyaozhaohuan.R;

/**
 * Shared constants: the hero keys and the hero images, each array indexed by hero number - 1.
 */
public class ConstantsHolder {

    public static class HeroNames {
        /**
         * Example: hero number 3 maps to index 2, giving "hero3" and R.mipmap.hero_3. Both arrays
         * must keep nine entries in the same order.
         */
        public static final String[] heroNames = {"hero1", "hero2", "hero3", "hero4", "hero5",
                "hero6", "hero7", "hero8", "hero9"};
    }

    public static class IconIds {
        public static final int[] heroIcons = {R.mipmap.hero_1, R.mipmap.hero_2, R.mipmap.hero_3,
                R.mipmap.hero_4, R.mipmap.hero_5, R.mipmap.hero_6, R.mipmap.hero_7, R.mipmap.hero_8,
                R.mipmap.hero_9};
    }
}

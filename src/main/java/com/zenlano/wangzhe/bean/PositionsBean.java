/*
 * Gson model of one board slot entry with sixteen named slots. A single element fills just one of
 * them, and every other field stays null.
 */
package com.zenlano.wangzhe.bean;

/**
 * One element of the positions list: the i-th element (0-based) carries only the key
 * position{i+1}, holding a hero key "hero1".."hero9", or empty/absent for a free slot.
 */
public class PositionsBean {
    /**
     * Example: the list's element at index 0 sets only position1, for instance to "hero4", which
     * ConstantsHolder maps to index 3.
     */
    private String position1;

    private String position2;

    private String position3;

    private String position4;

    private String position5;

    private String position6;

    private String position7;

    private String position8;

    private String position9;

    private String position10;

    private String position11;

    private String position12;

    private String position13;

    private String position14;

    private String position15;

    /**
     * position16 is the last slot, so a list with more than sixteen elements has keys this class
     * does not read.
     */
    private String position16;

    /**
     * Each getter returns its field as parsed: a hero key, an empty string for a free slot, or
     * null when the key is absent.
     */
    public String getPosition1() {
        return position1;
    }

    public String getPosition2() {
        return position2;
    }

    public String getPosition3() {
        return position3;
    }

    public String getPosition4() {
        return position4;
    }

    public String getPosition5() {
        return position5;
    }

    public String getPosition6() {
        return position6;
    }

    public String getPosition7() {
        return position7;
    }

    public String getPosition8() {
        return position8;
    }

    public String getPosition9() {
        return position9;
    }

    public String getPosition10() {
        return position10;
    }

    public String getPosition11() {
        return position11;
    }

    public String getPosition12() {
        return position12;
    }

    public String getPosition13() {
        return position13;
    }

    public String getPosition14() {
        return position14;
    }

    public String getPosition15() {
        return position15;
    }

    public String getPosition16() {
        return position16;
    }
}

/*
 * Four int counters numbered 6 to 9, matching the same-named fields of HerosBean, each with a
 * plain getter and setter. Counters 1 to 5 have no place here.
 */
package com.zenlano.wangzhe.bean;

/**
 * 布袋中的宝可梦
 */
public class PocketHerosBean {
    /**
     * A counter that is never set reads 0, and the setters accept any int.
     */
    private int hero6_count;

    private int hero7_count;

    private int hero8_count;

    private int hero9_count;

    public int getHero6_count() {
        return hero6_count;
    }

    public int getHero7_count() {
        return hero7_count;
    }

    public int getHero8_count() {
        return hero8_count;
    }

    public int getHero9_count() {
        return hero9_count;
    }

    public void setHero6_count(int hero6_count) {
        this.hero6_count = hero6_count;
    }

    public void setHero7_count(int hero7_count) {
        this.hero7_count = hero7_count;
    }

    public void setHero8_count(int hero8_count) {
        this.hero8_count = hero8_count;
    }

    public void setHero9_count(int hero9_count) {
        this.hero9_count = hero9_count;
    }
}

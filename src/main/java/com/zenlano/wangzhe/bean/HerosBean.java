/*
 * Nine independent int counters, numbered 1 to 9, each with its own getter and setter. There is no
 * array or index access, so code that picks a counter by its number has to branch over these
 * methods.
 */
package com.zenlano.wangzhe.bean;

public class HerosBean {
    /**
     * Every counter defaults to 0 and accepts any int, including negative values; nothing limits
     * or checks it.
     */
    private int hero1_count;

    private int hero2_count;

    private int hero3_count;

    private int hero4_count;

    private int hero5_count;

    private int hero6_count;

    private int hero7_count;

    private int hero8_count;

    /**
     * PocketHerosBean repeats counters 6 to 9 under the same names, so the same number can have a
     * value in both holders; UserBean keeps one of each.
     */
    private int hero9_count;

    public int getHero1_count() {
        return hero1_count;
    }

    public int getHero2_count() {
        return hero2_count;
    }

    public int getHero3_count() {
        return hero3_count;
    }

    public int getHero4_count() {
        return hero4_count;
    }

    public int getHero5_count() {
        return hero5_count;
    }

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

    public void setHero1_count(int hero1_count) {
        this.hero1_count = hero1_count;
    }

    public void setHero2_count(int hero2_count) {
        this.hero2_count = hero2_count;
    }

    public void setHero3_count(int hero3_count) {
        this.hero3_count = hero3_count;
    }

    public void setHero4_count(int hero4_count) {
        this.hero4_count = hero4_count;
    }

    public void setHero5_count(int hero5_count) {
        this.hero5_count = hero5_count;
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

/*
 * Serializable holder for one video record: a category string, an int record id and a second
 * category string, with plain accessors only.
 */
package com.zenlano.wangzhe.bean;

import java.io.Serializable;

/**
 * All fields are Strings or ints, so default Java serialization covers every field of the object.
 */
public class WatchVideoBean implements Serializable {

    /**
     * category : taps/dropped_1
     * video_record_id : 465
     * category_to_s : dropped_hero1
     */

    private String category;
    private int video_record_id;
    private String category_to_s;

    public String getCategory() {
        return category;
    }

    public String getCategory_to_s() {
        return category_to_s;
    }

    public int getVideo_record_id() {
        return video_record_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_to_s(String category_to_s) {
        this.category_to_s = category_to_s;
    }

    public void setVideo_record_id(int video_record_id) {
        this.video_record_id = video_record_id;
    }
}

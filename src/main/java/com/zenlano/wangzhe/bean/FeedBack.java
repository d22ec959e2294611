/*
 * A response with one boolean save flag on top of the inherited code, msg and data.
 */
package com.zenlano.wangzhe.bean;

public class FeedBack extends BaseResponseBean {

    /**
     * save_result : true
     */

    private boolean save_result;

    public boolean isSave_result() {
        return save_result;
    }

    public void setSave_result(boolean save_result) {
        this.save_result = save_result;
    }
}

/*
 * Extends the raw BaseResponseBean, so each instance carries code, msg and an Object-typed data
 * next to its own two position ints, a reward log id and a state string. It adds only plain
 * getters and setters.
 */
package com.zenlano.wangzhe.bean;

public class ConvertBean extends BaseResponseBean {

    /**
     * current_position : 0
     * incr_position : 0
     * reward_log_id : 22
     * state : normal
     */

    private int current_position;
    private int incr_position;
    private int reward_log_id;
    /**
     * A free-form string that is never checked; the sample value is "normal".
     */
    private String state;

    public int getCurrent_position() {
        return current_position;
    }

    public int getIncr_position() {
        return incr_position;
    }

    public int getReward_log_id() {
        return reward_log_id;
    }

    public String getState() {
        return state;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setIncr_position(int incr_position) {
        this.incr_position = incr_position;
    }

    public void setReward_log_id(int reward_log_id) {
        this.reward_log_id = reward_log_id;
    }

    public void setState(String state) {
        this.state = state;
    }
}

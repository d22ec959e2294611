/*
 * Plain holder for clock-in progress: day counters, today's video-view counts and their "left"
 * counterparts, two finish flags, a chosen login reward and a reward record. It has only getters
 * and void setters and no logic, so nothing here keeps a count and its "left" partner consistent;
 * that is up to whoever fills the object.
 */
package com.zenlano.wangzhe.bean;

public class ClockInBean {
    /**
     * An int field that is never set reads as 0, and a boolean reads as false, so a missing value
     * cannot be told apart from a real zero or false.
     */
    private int continue_days;

    private int today_view_video_records_count;

    private int continue_days_left;

    /**
     * Stays null until setSelect_login_reward is called, so callers must check it before use.
     */
    private SelectLoginRewardBean select_login_reward;

    private boolean finish_state;

    private boolean today_finish_state;

    private int today_view_video_records_count_left;

    /**
     * A ConvertBean extends BaseResponseBean, so this record carries code, msg and data as well as
     * its own position fields.
     */
    private ConvertBean reward_record;

    public int getContinue_days() {
        return continue_days;
    }

    public int getContinue_days_left() {
        return continue_days_left;
    }

    public ConvertBean getReward_record() {
        return reward_record;
    }

    public SelectLoginRewardBean getSelect_login_reward() {
        return select_login_reward;
    }

    public int getToday_view_video_records_count() {
        return today_view_video_records_count;
    }

    public int getToday_view_video_records_count_left() {
        return today_view_video_records_count_left;
    }

    public boolean isFinish_state() {
        return finish_state;
    }

    public boolean isToday_finish_state() {
        return today_finish_state;
    }

    public void setContinue_days(int continue_days) {
        this.continue_days = continue_days;
    }

    public void setContinue_days_left(int continue_days_left) {
        this.continue_days_left = continue_days_left;
    }

    public void setFinish_state(boolean finish_state) {
        this.finish_state = finish_state;
    }

    public void setReward_record(ConvertBean reward_record) {
        this.reward_record = reward_record;
    }

    public void setSelect_login_reward(SelectLoginRewardBean select_login_reward) {
        this.select_login_reward = select_login_reward;
    }

    public void setToday_finish_state(boolean today_finish_state) {
        this.today_finish_state = today_finish_state;
    }

    public void setToday_view_video_records_count(int today_view_video_records_count) {
        this.today_view_video_records_count = today_view_video_records_count;
    }

    public void setToday_view_video_records_count_left(int today_view_video_records_count_left) {
        this.today_view_video_records_count_left = today_view_video_records_count_left;
    }

    /**
     * Static nested class, so it can be created without a ClockInBean. It has the same icon, id
     * and name fields as ClockInSkinBean but no selection flag.
     */
    public static class SelectLoginRewardBean {
        private String icon;

        private int login_reward_id;

        private String name;

        public String getIcon() {
            return icon;
        }

        public int getLogin_reward_id() {
            return login_reward_id;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLogin_reward_id(int login_reward_id) {
            this.login_reward_id = login_reward_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

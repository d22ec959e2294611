/*
 * Per-user state: a token, a user id, the required hero targets, a hero setting list, full and
 * pocket hero counters, a positions list and two flags. Four setters return this for chaining and
 * the other five return void, so only those four can be chained.
 */
package com.zenlano.wangzhe.bean;

import java.util.List;

public class UserBean {
    /**
     * Reference fields start null, and the getters return them exactly as stored, so callers
     * should check for null.
     */
    private String token;
    private List<CurrentNeedHerosBean> current_need_heros;
    /**
     * A list of boxed Integers; unboxing a null element throws NullPointerException.
     */
    private List<Integer> hero_setting;
    private HerosBean heros;
    /**
     * Kept apart from heros: PocketHerosBean holds only counters 6 to 9.
     */
    private PocketHerosBean pocket_heros;
    private int user_id;
    private List<PositionsBean> positions;
    /**
     * Both flags default to false when never set.
     */
    private boolean selected_login_reward;
    private boolean daily_task_finish_state;

    public List<CurrentNeedHerosBean> getCurrent_need_heros() {
        return current_need_heros;
    }

    public List<Integer> getHero_setting() {
        return hero_setting;
    }

    public HerosBean getHeros() {
        return heros;
    }

    public PocketHerosBean getPocket_heros() {
        return pocket_heros;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isDaily_task_finish_state() {
        return daily_task_finish_state;
    }

    public boolean isSelected_login_reward() {
        return selected_login_reward;
    }

    public UserBean setCurrent_need_heros(List<CurrentNeedHerosBean> current_need_heros) {
        this.current_need_heros = current_need_heros;
        return this;
    }

    public void setDaily_task_finish_state(boolean daily_task_finish_state) {
        this.daily_task_finish_state = daily_task_finish_state;
    }

    public void setHero_setting(List<Integer> hero_setting) {
        this.hero_setting = hero_setting;
    }

    public UserBean setHeros(HerosBean heros) {
        this.heros = heros;
        return this;
    }

    public void setPocket_heros(PocketHerosBean pocket_heros) {
        this.pocket_heros = pocket_heros;
    }

    public UserBean setPositions(List<PositionsBean> positions) {
        this.positions = positions;
        return this;
    }

    public UserBean setSelected_login_reward(boolean selected_login_reward) {
        this.selected_login_reward = selected_login_reward;
        return this;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The same hero and target pair as ShopBean.CategoryDataBean.NeedHerosBean, but without the
     * isTop flag, so the two types are not interchangeable.
     */
    public static class CurrentNeedHerosBean {
        private int hero;

        private int target;

        public int getHero() {
            return hero;
        }

        public int getTarget() {
            return target;
        }

        public void setHero(int hero) {
            this.hero = hero;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }
}

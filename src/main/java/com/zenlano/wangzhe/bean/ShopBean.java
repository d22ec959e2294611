/*
 * Shop category response: a name and a list of CategoryDataBean entries. Each entry pairs the
 * required heroes (a hero number and a target) with the rewards on offer. It extends the raw
 * BaseResponseBean, so code, msg and an Object data come with it. Both nested types add an isTop
 * flag that is not among the sample keys, and the two flags start with opposite defaults.
 */
package com.zenlano.wangzhe.bean;

import java.util.List;

public class ShopBean extends BaseResponseBean {

    /**
     * category_name : Etc items
     */

    private String category_name;
    /**
     * Stays null until setCategory_data is called. The getter returns the stored list itself, so
     * any change a caller makes to it shows up in this bean.
     */
    private List<CategoryDataBean> category_data;

    public List<CategoryDataBean> getCategory_data() {
        return category_data;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_data(List<CategoryDataBean> category_data) {
        this.category_data = category_data;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Static nested, so entries can be built on their own. Both lists start null and may each be
     * null or empty independently.
     */
    public static class CategoryDataBean {
        private List<NeedHerosBean> need_heros;
        private List<RewardsBean> rewards;

        public List<NeedHerosBean> getNeed_heros() {
            return need_heros;
        }

        public List<RewardsBean> getRewards() {
            return rewards;
        }

        public void setNeed_heros(List<NeedHerosBean> need_heros) {
            this.need_heros = need_heros;
        }

        public void setRewards(List<RewardsBean> rewards) {
            this.rewards = rewards;
        }

        /**
         * One requirement: a hero number and a target count. Both default to 0, and nothing checks
         * that the target is positive.
         */
        public static class NeedHerosBean {
            /**
             * hero : 4
             * target : 1000
             */
            private int hero;
            private int target;

            /**
             * Defaults to true, the opposite of RewardsBean.isTop, and only setTop changes it.
             */
            private boolean isTop = true;

            public int getHero() {
                return hero;
            }

            public int getTarget() {
                return target;
            }

            public boolean isTop() {
                return isTop;
            }

            public void setHero(int hero) {
                this.hero = hero;
            }

            public void setTarget(int target) {
                this.target = target;
            }

            public void setTop(boolean top) {
                isTop = top;
            }
        }

        /**
         * One reward: icon and name for display, two ids (reward_id and reward_log_id), two
         * position ints and a state string, all with plain accessors.
         */
        public static class RewardsBean {
            /**
             * current_position : 3000
             * incr_position : 2700
             * name : 梦幻的布登虫
             * reward_id : 15
             * reward_log_id : 10
             * state : normal
             */
            private int current_position;
            /**
             * The icon is not among the sample keys above and stays null if never set.
             */
            private String icon;
            private int incr_position;
            private String name;
            private int reward_id;
            private int reward_log_id;
            private String state;

            /**
             * Starts false, the opposite default to NeedHerosBean.isTop.
             */
            private boolean isTop = false;

            public int getCurrent_position() {
                return current_position;
            }

            public String getIcon() {
                return icon;
            }

            public int getIncr_position() {
                return incr_position;
            }

            public String getName() {
                return name;
            }

            public int getReward_id() {
                return reward_id;
            }

            public int getReward_log_id() {
                return reward_log_id;
            }

            public String getState() {
                return state;
            }

            public boolean isTop() {
                return isTop;
            }

            public void setCurrent_position(int current_position) {
                this.current_position = current_position;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIncr_position(int incr_position) {
                this.incr_position = incr_position;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setReward_id(int reward_id) {
                this.reward_id = reward_id;
            }

            public void setReward_log_id(int reward_log_id) {
                this.reward_log_id = reward_log_id;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTop(boolean top) {
                isTop = top;
            }
        }
    }
}

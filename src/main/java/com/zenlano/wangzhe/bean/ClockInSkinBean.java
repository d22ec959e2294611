/*
 * Holds one login-reward entry (icon, id and name) plus an isSelect flag. That flag is not among
 * the sample keys and stays false until setSelect is called.
 */
package com.zenlano.wangzhe.bean;

public class ClockInSkinBean {

    /**
     * login_reward_id : 23
     * name : 夏日泳装·妲己
     */

    private String icon;
    private int login_reward_id;
    private String name;

    private boolean isSelect;

    public String getIcon() {
        return icon;
    }

    public int getLogin_reward_id() {
        return login_reward_id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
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

    /**
     * The parameter name differs from the field name, so the assignment needs no this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}

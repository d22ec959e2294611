/*
 * Update information: a content text, a channel name, a force flag, a download url and an int
 * current code. It has plain accessors and no comparison logic, so deciding whether an update
 * applies is left to the caller.
 */
package com.zenlano.wangzhe.bean;

public class VersionBean {

    /**
     * content : 任务及分享玩法朋友圈翻倍
     * channel_name : getjar
     * force_update : false
     * current_code : 20220328
     */

    private String content;
    private String channel_name;
    private boolean force_update;
    private String url;
    /**
     * Stored as an int, so codes up to 2147483647 fit; the sample's eight-digit value is well
     * inside that range.
     */
    private int current_code;

    public String getChannel_name() {
        return channel_name;
    }

    public String getContent() {
        return content;
    }

    public int getCurrent_code() {
        return current_code;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent_code(int current_code) {
        this.current_code = current_code;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Gson model of the notice list. notices stays null when the answer omits it.
 */
package com.zenlano.wangzhe.bean;

import java.util.List;

public class NoticesBean {
    /**
     * The lines shown by the scrolling notice bar.
     */
    private List<String> notices;

    public List<String> getNotices() {
        return notices;
    }
}

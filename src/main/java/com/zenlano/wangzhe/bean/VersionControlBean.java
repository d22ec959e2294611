package com.zenlano.wangzhe.bean;

/**
 * data of app_in_check.
 */
public class VersionControlBean {
    /**
     * "yes" while the app is under review.
     */
    private String checking;

    public String getChecking() {
        return checking;
    }
}

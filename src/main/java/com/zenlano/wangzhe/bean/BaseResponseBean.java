/*
 * Generic response wrapper holding a string code, a message and a typed payload. isSuccessful
 * counts three code strings as success, and the setters return this so calls can be chained.
 */
package com.zenlano.wangzhe.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponseBean<T> implements Serializable {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * TextUtils.equals accepts null, so a null code returns false here instead of throwing.
     */
    public boolean isSuccessful() {
        return TextUtils.equals("200", code) ||
                TextUtils.equals("0", code) ||
                TextUtils.equals("1000", code);
    }

    public BaseResponseBean<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseResponseBean<T> setData(T data) {
        this.data = data;
        return this;
    }

    public BaseResponseBean<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}

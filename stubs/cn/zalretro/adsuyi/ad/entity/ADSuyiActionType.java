// Stand-in for the ADSuyi SDK's action types (not served): the call-to-action text of an ad.
package cn.zalretro.adsuyi.ad.entity;

import android.text.TextUtils;

public class ADSuyiActionType {

    public static final int DOWNLOAD = 2;

    public static String getActionTex(int actionType, String actionText) {
        if (!TextUtils.isEmpty(actionText)) {
            return actionText;
        }
        return actionType == DOWNLOAD ? "立即下载" : "查看详情";
    }
}

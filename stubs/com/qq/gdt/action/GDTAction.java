// Stand-in for the Tencent GDT user-action reporting SDK (not served by any registry); actions are
// logged, not sent.
package com.qq.gdt.action;

import android.util.Log;

public class GDTAction {

    public static void logAction(String actionType) {
        Log.i("GDTAction", "action " + actionType);
    }
}

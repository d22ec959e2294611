// Stand-in for the ADSuyi SDK's query callback (not served): one call per row, then one at the end.
package cn.zalretro.adsuyi.internal.cache.callback;

import android.database.Cursor;

public interface CursorCallback {

    void onRow(Cursor cursor);

    void onFinished();
}

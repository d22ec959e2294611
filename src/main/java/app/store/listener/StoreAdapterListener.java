/*
 * Holds the StoreItemAdapter it is given for ListenerWrapper.AdapterHolderContract and defines no
 * behavior of its own.
 */
package app.store.listener;

import com.zenlano.wangzhe.ui.adapter.StoreItemAdapter;

import app.dialog.ListenerWrapper;

public class StoreAdapterListener implements ListenerWrapper.AdapterHolderContract {

    public final StoreItemAdapter adapter;

    public StoreAdapterListener(StoreItemAdapter storeItemAdapter) {
        this.adapter = storeItemAdapter;
    }

}

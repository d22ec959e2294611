/*
 * Exposes the store list fragment's RecyclerView, which the constructor receives from the subclass
 * and keeps as a typed reference.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerview;
  }
}

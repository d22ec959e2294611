/*
 * Keeps the root layout of an upper hero list item as a typed field.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreTopHerosBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Receives four views, but only the root RelativeLayout is stored; the image, progress bar and
   * current-value text are not kept.
   */
  public ItemStoreTopHerosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeros, ProgressBar progressbar, RelativeLayout root, TextView tvCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }
}

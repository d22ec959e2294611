/*
 * Keeps the root layout of a lower hero list item as a typed field.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ansen.shape.AnsenImageView;
import com.ansen.shape.AnsenRelativeLayout;
import com.ansen.shape.AnsenView;

public abstract class ItemStoreBottomHerosBinding extends ViewDataBinding {
  @NonNull
  public final AnsenRelativeLayout rootLayout;

  /**
   * Receives five views, but only the root layout is stored; the image, name, status and
   * background views cannot be reached through this binding.
   */
  public ItemStoreBottomHerosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnsenImageView ivHeros, AnsenRelativeLayout root, TextView tvName, TextView tvStatus,
      AnsenView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }
}

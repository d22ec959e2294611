/*
 * Exposes the web-page screen's back image, root ConstraintLayout, progress bar, title text and
 * X5WebView as typed fields.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenlano.wangzhe.x5.X5WebView;

public abstract class ActivityX5webviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final X5WebView webView;

  /**
   * The RelativeLayout passed as layout is not stored. rootLayout is filled here from slot 0, so
   * the subclass has no root field of its own and uses this one.
   */
  public ActivityX5webviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout layout, ConstraintLayout rootLayout,
      ProgressBar mProgressBar, TextView txtTitle, X5WebView wbvX5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = imgBack;
    this.rootLayout = rootLayout;
    this.progressBar = mProgressBar;
    this.titleText = txtTitle;
    this.webView = wbvX5;
  }
}

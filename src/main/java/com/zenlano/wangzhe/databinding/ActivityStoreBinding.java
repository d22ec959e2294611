/*
 * Exposes typed references to the store screen's title back image, notice bar, vertically
 * scrolling text, sliding tab bar and ViewPager2, so callers reach them without looking views up
 * by id.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ansen.shape.AnsenRelativeLayout;
import com.zenlano.wangzhe.widget.VerticalScrollTextView;
import com.flyco.tablayout.SlidingTabLayout2;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final AnsenRelativeLayout noticeLayout;

  @NonNull
  public final VerticalScrollTextView scrollTextView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes seven views in the order the subclass passes them. The frame around the tab bar and the
   * background image are accepted but not stored, so only five views can be reached through this
   * binding.
   */
  public ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTablayout, ImageView ivBg, ImageView ivTitleBack, AnsenRelativeLayout rlNotice,
      VerticalScrollTextView scrollTextView, SlidingTabLayout2 slidingTabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBackImage = ivTitleBack;
    this.noticeLayout = rlNotice;
    this.scrollTextView = scrollTextView;
    this.tabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * A FrameLayout that inflates layout_hero_item in every constructor and keeps its two images so
 * callers can switch the item into animated mode. showGif hides the halo image and has Glide load
 * and play a GIF resource in the other image, using the context saved at construction.
 */
package com.zenlano.wangzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenlano.rongyaozhaohuan.R;

/**
 * GIF控件
 */
public class AnimView extends FrameLayout {

	public ImageView haloImage, gifImage; //光环图，动图
	public Context context;
	public View itemView;

	public AnimView(@NonNull Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	public AnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public AnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView(context);
	}

	public final void initView(Context context) {
		// The layout is inflated without a parent and then attached by addView, so its root
		// becomes this view's child.
		itemView = LayoutInflater.from(context).inflate(R.layout.layout_hero_item, null, false);
		gifImage = itemView.findViewById(R.id.img_gif_anim);
		haloImage = itemView.findViewById(R.id.img_halo);
		this.addView(itemView);
	}

	/**
	 * 显示动图
	 */
	public void showGif(int resource) {
		gifImage.setVisibility(View.VISIBLE);
		// INVISIBLE keeps the halo taking part in measurement while the GIF plays, unlike GONE.
		haloImage.setVisibility(View.INVISIBLE);
		Glide.with(context).asGif().load(resource).into(gifImage);
	}
}

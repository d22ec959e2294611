/*
 * Adds even gaps between the cells of a grid RecyclerView with spanCount columns, deriving each
 * item's left and right inset from its column.
 */
package com.zenlano.wangzhe.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

	public int spanCount;
	public int spacing;
	public boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		int position = parent.getChildAdapterPosition(view);//获取控件的下标
		int column = position % spanCount;//获取下标在列上的位置

		if (includeEdge) {//设置边距

			// With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
			// 10, 20, 30, so neighbouring insets sum to 30 and every cell loses 40.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;

			if (position < spanCount) {
				outRect.top = spacing;
			}
			outRect.bottom = spacing;
		} else {
			// Without edges the same grid gives left 0, 10, 20 and right 20, 10, 0, and only rows
			// after the first get a top gap.
			outRect.left = column * spacing / spanCount;
			outRect.right = spacing - (column + 1) * spacing / spanCount;
			if (position >= spanCount) {
				outRect.top = spacing;
			}
		}
	}
}

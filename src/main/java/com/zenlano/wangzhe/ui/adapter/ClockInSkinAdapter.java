/*
 * Binds a list of ClockInSkinBean items into R.layout.item_clock_in_skin rows. Each row's icon is
 * loaded as a bitmap through Glide with a center crop and a 4-unit rounded-corner transform, and
 * its name is set as text. A shade view is shown on every row except the one at selectedPosition,
 * which outside code sets; -1 leaves every row shaded.
 */
package com.zenlano.wangzhe.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.bean.ClockInSkinBean;

import java.util.List;

public class ClockInSkinAdapter extends BaseQuickAdapter {

    /**
     * -1 means nothing is selected; changing it only alters the shade once rows are rebound
     * through convert.
     */
    public int selectedPosition = -1;
    public int previousSelectedPosition = -1;

    public ClockInSkinAdapter(@Nullable List<ClockInSkinBean> data) {
        super(R.layout.item_clock_in_skin, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ClockInSkinBean clockInSkinBean = (ClockInSkinBean) item;

        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(WangZheApplication.getInstance().getApplicationContext())
                .asBitmap();
        bitmapRequestBuilder = bitmapRequestBuilder.load(clockInSkinBean.getIcon());

        bitmapRequestBuilder.transform(new CenterCrop(), new f.core.app.ui.RoundedCornersTransform(4))
                .into((ImageView) helper.getView(R.id.img_skin));

        String name = clockInSkinBean.getName();
        ((TextView) helper.getView(R.id.txt_skin_name)).setText(name);

        // This runs on every bind, so once a row is bound this field equals selectedPosition
        // rather than an earlier selection.
        previousSelectedPosition = selectedPosition;

        if (selectedPosition != -1 && selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.view_shade).setVisibility(View.VISIBLE);
        }
        // With selectedPosition 2, row 2 hides its shade while rows 0, 1 and 3 show it; with -1
        // all rows show it.
        if (selectedPosition != -1) {
            //选中的位置不显示遮罩层
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.getView(R.id.view_shade).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_shade).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.view_shade).setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Renders one shop category in one of two modes chosen by the constructor's viewType. Mode 1 shows
 * each required hero's icon, a progress bar and "count/target" text. Mode 2 shows reward cards
 * with an icon, a name and a queue status overlay. Hero counts come from UserHolder.user through
 * getHeroCount, which the progress display and the reward click both use. Tapping a reward opens a
 * QueueDialog when its state is the queueing string. Otherwise it reuses one RewardDialog and
 * marks it completed when every required hero has reached its target.
 */
package com.zenlano.wangzhe.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import com.ansen.shape.AnsenImageView;
import com.ansen.shape.AnsenView;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.ConvertBean;
import com.zenlano.wangzhe.bean.HerosBean;
import com.zenlano.wangzhe.bean.ShopBean;
import com.zenlano.wangzhe.bean.UserBean;

import app.data.UserHolder;
import app.ads.SoundEffectPlayer;
import f.core.app.ui.dialog.QueueDialog;
import f.core.app.ui.dialog.RewardDialog;
import app.store.listener.StoreAdapterListener;
import app.util.constants.ConstantsHolder;

import java.util.List;

public class StoreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values viewType is compared against; any other viewType yields zero items.
     */
    public int typeTop = 1;
    public int typeBottom = 2;
    public int viewType = 0;
    public Context context;
    /**
     * Only read in bottom mode; whoever sets it must notify the adapter so getItemCount is read
     * again.
     */
    public boolean expanded;

    public List<ShopBean.CategoryDataBean.NeedHerosBean> needHeros;
    public List<ShopBean.CategoryDataBean.RewardsBean> rewards;
    /**
     * Created on the first non-queued reward click and reused after that.
     */
    public RewardDialog dialog;


    public StoreItemAdapter(Context context, int viewType, List<ShopBean.CategoryDataBean.NeedHerosBean> heros, List<ShopBean.CategoryDataBean.RewardsBean> rewards) {
        this.context = context;
        this.needHeros = heros;
        this.rewards = rewards;
        this.viewType = viewType;
    }


    @Override
    public int getItemCount() {

        if (viewType == typeTop)
            return needHeros.size();
        if (viewType == typeBottom) {
            // With 7 rewards this returns 4 collapsed and 7 expanded; with 3 rewards it returns 3
            // either way.
            return expanded ? rewards.size() : Math.min(rewards.size(), 4);
        }
        return 0;
    }

    /**
     * Maps hero numbers 1 to 9 to the matching count getter; a null user, null heros or any other
     * number gives 0.
     */
    public final int getHeroCount(int hero) {
        UserBean userBean = UserHolder.user;
        if (userBean == null) {
            return 0;
        } else {
            HerosBean mHeroBean = userBean.getHeros();
            if (mHeroBean != null) {
                switch (hero) {
                    case 1:
                        return mHeroBean.getHero1_count();
                    case 2:
                        return mHeroBean.getHero2_count();
                    case 3:
                        return mHeroBean.getHero3_count();
                    case 4:
                        return mHeroBean.getHero4_count();
                    case 5:
                        return mHeroBean.getHero5_count();
                    case 6:
                        return mHeroBean.getHero6_count();
                    case 7:
                        return mHeroBean.getHero7_count();
                    case 8:
                        return mHeroBean.getHero8_count();
                    case 9:
                        return mHeroBean.getHero9_count();
                }
            }
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder type follows the field set in the constructor, not the viewType parameter, so
        // all holders in one adapter share one layout.
        RecyclerView.ViewHolder holder = null;
        if (this.viewType == typeTop) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_top_heros, parent, false);
            holder = new ViewHolderTop(inflate);
        }
        if (this.viewType == typeBottom) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_bottom_heros, parent, false);
            holder = new ViewHolderBottom(inflate);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ViewHolderTop) {
            ShopBean.CategoryDataBean.NeedHerosBean bean = needHeros.get(position);
            ViewHolderTop viewHolderTop = (ViewHolderTop) holder;
            // Icons are indexed by hero minus one, so hero 1 uses index 0; hero must be at least 1
            // and within the array.
            viewHolderTop.heroImage.setImageResource(ConstantsHolder.IconIds.heroIcons[bean.getHero() - 1]);
            // Max is the target and progress is the owned count, so a count above the target shows
            // as a full bar.
            viewHolderTop.progressBar.setMax(bean.getTarget());
            viewHolderTop.progressBar.setProgress(getHeroCount(bean.getHero()));
            // For example, 3 owned against a target of 5 shows "3/5".
            viewHolderTop.currentView.setText(getHeroCount(bean.getHero()) + "/" + bean.getTarget());

            // The cast relies on the parent using a GridLayoutManager, which StoreAdapter sets.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Four cells split the width left after subtracting SizeUtils.dp2px(30.0F) from
            // Utils.getScreenWidth(), using integer division. For example, 1080 and 90 give 990 / 4 = 247.
            lp.width = (Utils.getScreenWidth() - SizeUtils.dp2px(30.0F)) / 4;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(lp);
        }

        if (holder instanceof ViewHolderBottom) {
            // For a null entry the name, margins, overlay and image are not touched, so a recycled
            // card keeps whatever it showed before.
            ShopBean.CategoryDataBean.RewardsBean reward = rewards.get(position);
            if (reward != null) {

                ((ViewHolderBottom) holder).nameView.setText(reward.getName());

                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

                // In the two-column grid, even positions are the left column and get 15dp outside
                // and 5dp inside; odd positions mirror this, leaving 10dp between the cards.
                if (position % 2 == 0) {
                    lp.leftMargin = SizeUtils.dp2px(15.0F);
                    lp.rightMargin = SizeUtils.dp2px(5.0F);
                } else {
                    lp.leftMargin = SizeUtils.dp2px(5.0F);
                    lp.rightMargin = SizeUtils.dp2px(15.0F);
                }
                // Only the queueing state shows the overlay and status text; any other state,
                // including null or empty, hides both, which also clears a recycled card.
                if (!TextUtils.isEmpty(reward.getState()) && TextUtils.equals("排队中", reward.getState())) {
                    ((ViewHolderBottom) holder).statusView.setText(reward.getState());
                    ((ViewHolderBottom) holder).bgView.setVisibility(View.VISIBLE);
                    ((ViewHolderBottom) holder).statusView.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderBottom) holder).bgView.setVisibility(View.GONE);
                    ((ViewHolderBottom) holder).statusView.setVisibility(View.GONE);
                }

                RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                        .asBitmap();
                bitmapRequestBuilder = bitmapRequestBuilder.load(reward.getIcon());
                // 共享的请求选项只创建一次
                RequestOptions requestOptions = RequestOptions.centerInsideTransform();

                bitmapRequestBuilder.apply(requestOptions)
                        .into(((ViewHolderBottom) holder).heroImage);

                // The params were changed in place; setting them back applies the new margins.
                holder.itemView.setLayoutParams(lp);
            }

            // The listener uses the reward captured at bind time, so changes to the list only
            // reach it after a rebind.
            holder.itemView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(reward.getState()) && TextUtils.equals("排队中", reward.getState())) {
                    // Copies the queue position fields and reward log id into a ConvertBean for
                    // QueueDialog to show.
                    ConvertBean mConvertBean = new ConvertBean();
                    mConvertBean.setCurrent_position(reward.getCurrent_position());
                    mConvertBean.setIncr_position(reward.getIncr_position());
                    mConvertBean.setReward_log_id(reward.getReward_log_id());
                    SoundEffectPlayer.play(2);
                    new QueueDialog(context, mConvertBean).show();
                } else {
                    // Counts the required heroes whose owned count meets the target; targets 5 and
                    // 3 with counts 5 and 2 give 1 of 2, so not completed.
                    int currentCount = 0;
                    for (ShopBean.CategoryDataBean.NeedHerosBean bean : needHeros) {
                        int count = getHeroCount(bean.getHero());
                        if (count >= bean.getTarget()) {
                            currentCount++;
                        }
                    }

                    // Later clicks reuse the same dialog and only swap in the clicked reward's id.
                    if (dialog == null) {
                        dialog = new RewardDialog(context, reward.getReward_id());
                    } else {
                        dialog.rewardId = reward.getReward_id();
                    }
                    // With an empty needHeros list this is 0 >= 0, so the dialog is marked
                    // completed.
                    dialog.completed = currentCount >= needHeros.size();
                    // A new StoreAdapterListener wrapping this adapter replaces the previous one
                    // on each click.
                    dialog.listener = new StoreAdapterListener(StoreItemAdapter.this);
                    dialog.show();
                    SoundEffectPlayer.play(2);
                }
            });
        }
    }

    /**
     * Holds the hero icon, the progress bar and the count text for top-mode cells.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder {

        public TextView currentView;
        public ImageView heroImage;
        public ProgressBar progressBar;

        public ViewHolderTop(@NonNull View itemView) {
            super(itemView);

            currentView = itemView.findViewById(R.id.tv_current);
            heroImage = itemView.findViewById(R.id.iv_heros);
            progressBar = itemView.findViewById(R.id.progressbar);
        }
    }

    /**
     * Holds the reward icon, name, status text and background overlay for bottom-mode cards.
     */
    public class ViewHolderBottom extends RecyclerView.ViewHolder {

        public AnsenImageView heroImage;
        public AnsenView bgView;
        public TextView statusView;
        public TextView nameView;

        public ViewHolderBottom(@NonNull View itemView) {
            super(itemView);

            heroImage = itemView.findViewById(R.id.iv_heros);
            bgView = itemView.findViewById(R.id.view_bg);
            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}

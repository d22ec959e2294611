/*
 * Lists shop categories, each row holding two nested grids driven by StoreItemAdapter: a
 * four-column grid of required heroes and a two-column grid of rewards. Every bind builds fresh
 * layout managers and adapters from the category at that position. When a category has more than
 * four rewards, a fold icon appears, and tapping it expands the reward grid to show every reward.
 */
package com.zenlano.wangzhe.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.ShopBean;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ShopBean.CategoryDataBean> categories;

    public StoreAdapter(Context context, List<ShopBean.CategoryDataBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // categories must be non-null; its size is the row count.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderContent contentHolder = (ViewHolderContent) holder;

        // Managers and adapters are recreated on each bind, so a recycled row loses the previous
        // nested adapter's state, including its expanded flag.
        contentHolder.topRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        contentHolder.bottomRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        // Mode 1 makes the nested adapter show need heroes and mode 2 makes it show rewards; both
        // get the same two lists from the category.
        StoreItemAdapter topItemAdapter = new StoreItemAdapter(context, 1, categories.get(position).getNeed_heros(), categories.get(position).getRewards());
        contentHolder.topRecyclerView.setAdapter(topItemAdapter);

        StoreItemAdapter bottomItemAdapter = new StoreItemAdapter(context, 2, categories.get(position).getNeed_heros(), categories.get(position).getRewards());
        contentHolder.bottomRecyclerView.setAdapter(bottomItemAdapter);

        // The threshold matches the bottom adapter's collapsed cap: 6 rewards show only 4, so the
        // fold icon is needed, while 4 or fewer already fit.
        if (categories.get(position).getRewards().size() > 4) {
            contentHolder.foldView.setVisibility(View.VISIBLE);
            // The click only ever sets expanded to true and refreshes, and the fold icon stays
            // visible afterwards.
            contentHolder.foldView.setOnClickListener(v -> {
                bottomItemAdapter.expanded = true;
                bottomItemAdapter.notifyDataSetChanged();
            });
        } else {
            contentHolder.foldView.setVisibility(View.GONE);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so every holder is a ViewHolderContent, which the cast in
        // onBindViewHolder relies on.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new ViewHolderContent(inflate);
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {

        public RecyclerView topRecyclerView;
        public RecyclerView bottomRecyclerView;
        public ImageView foldView;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            topRecyclerView = itemView.findViewById(R.id.recyclerview_top);
            bottomRecyclerView = itemView.findViewById(R.id.recyclerview_bottom);
            foldView = itemView.findViewById(R.id.iv_fold);
        }
    }

}

/*
 * Builds the main screen's binding from an inflated view tree. The public constructor asks
 * mapBindings for 64 slots: one for the root at index 0 and one for each of the 63 ids in
 * sViewsWithIds. The private constructor then casts each slot to its view type and passes it up by
 * position. No data variables exist, so the dirty flag only records whether the scheduled rebind
 * has run.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes, not ids. The order groups take blocks of four from 8, the hero
        // animations 28 to 43, the hero images 44 to 59, and the gain-hero views 60 to 63.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_head, 1);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_clock_in, 2);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.iv_top_mark, 3);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_shop, 4);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.gif_gh, 5);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_grimoire, 6);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.layout_order, 7);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.layout1, 8);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_order_1, 9);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.progress_order_1, 10);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.txt_order_speed_1, 11);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.layout2, 12);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_order_2, 13);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.progress_order_2, 14);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.txt_order_speed_2, 15);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.layout3, 16);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_order_3, 17);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.progress_order_3, 18);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.txt_order_speed_3, 19);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.layout4, 20);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_order_4, 21);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.progress_order_4, 22);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.txt_order_speed_4, 23);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_exchange, 24);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.rl_notice, 25);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.scrollTextView, 26);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_synthesis_bg, 27);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_1, 28);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_2, 29);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_3, 30);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_4, 31);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_5, 32);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_6, 33);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_7, 34);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_8, 35);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_9, 36);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_10, 37);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_11, 38);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_12, 39);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_13, 40);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_14, 41);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_15, 42);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.anim_hero_16, 43);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_1, 44);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_2, 45);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_3, 46);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_4, 47);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_5, 48);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_6, 49);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_7, 50);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_8, 51);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_9, 52);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_10, 53);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_11, 54);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_12, 55);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_13, 56);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_14, 57);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_15, 58);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_hero_16, 59);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_gain_hero_bg, 60);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_gain_hero, 61);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.progress_hero, 62);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.txt_hero_num, 63);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 64 entries, indexes 0 to 63, which matches the highest mapped index of
        // 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. anim_hero_1 is mapped to 28 and
        // anim_hero_10 to 37, so bindings[28] is passed first and bindings[37] second, because
        // heroAnim10 sorts before heroAnim2 there. iv_top_mark at slot 3 is still cast and passed
        // even though the superclass keeps no field for it.
        super(bindingComponent, root, 0
            , (com.zenlano.wangzhe.widget.AnimView) bindings[28]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[37]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[38]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[39]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[40]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[41]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[42]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[43]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[29]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[30]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[31]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[32]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[33]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[34]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[35]
            , (com.zenlano.wangzhe.widget.AnimView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ansen.shape.AnsenConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (com.ansen.shape.AnsenRelativeLayout) bindings[25]
            , (com.zenlano.wangzhe.widget.VerticalScrollTextView) bindings[26]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // mainLayout is bindings[0], the root itself, so this class needs no separate rootLayout
        // field. Its plain tag is cleared before setRootTag stores this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there is one invalidation state and nothing else is
                // bound.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has cleared the flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all a rebind does here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the main screen's views so callers can reach them directly. Every
 * reference arrives through the one constructor, by position, from ActivityMainBindingImpl, which
 * casts each slot of its mapped bindings array into the matching parameter. This class stores
 * those references in final fields and does nothing more with them.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ansen.shape.AnsenConstraintLayout;
import com.ansen.shape.AnsenRelativeLayout;
import com.zenlano.wangzhe.widget.AnimView;
import com.zenlano.wangzhe.widget.VerticalScrollTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Sixteen AnimView slots. The Impl fills heroAnimN from bindings[27 + N], so heroAnim1 is slot
     * 28 and heroAnim16 is slot 43.
     */
    @NonNull
    public final AnimView heroAnim1;
    @NonNull
    public final AnimView heroAnim10;
    @NonNull
    public final AnimView heroAnim11;
    @NonNull
    public final AnimView heroAnim12;
    @NonNull
    public final AnimView heroAnim13;
    @NonNull
    public final AnimView heroAnim14;
    @NonNull
    public final AnimView heroAnim15;
    @NonNull
    public final AnimView heroAnim16;
    @NonNull
    public final AnimView heroAnim2;
    @NonNull
    public final AnimView heroAnim3;
    @NonNull
    public final AnimView heroAnim4;
    @NonNull
    public final AnimView heroAnim5;
    @NonNull
    public final AnimView heroAnim6;
    @NonNull
    public final AnimView heroAnim7;
    @NonNull
    public final AnimView heroAnim8;
    @NonNull
    public final AnimView heroAnim9;
    /**
     * Filled from bindings[5], the slot mapBindings gives the view with id gif_gh, and typed as a
     * plain ImageView.
     */
    @NonNull
    public final ImageView gifGh;
    /**
     * Filled from slot 2, mapped from img_clock_in. imgExchange below comes from slot 24.
     */
    @NonNull
    public final ImageView imgClockIn;
    @NonNull
    public final ImageView imgExchange;
    /**
     * imgGainHero (slot 61) and imgGainHeroBg (slot 60) are passed in reverse slot order, because
     * parameters follow name order.
     */
    @NonNull
    public final ImageView imgGainHero;
    @NonNull
    public final ImageView imgGainHeroBg;
    @NonNull
    public final ImageView imgGrimoire;
    @NonNull
    public final ImageView imgHead;
    /**
     * imgHeroN comes from bindings[43 + N], right after the AnimView slots, so imgHero1 is slot 44
     * and imgHero16 is slot 59.
     */
    @NonNull
    public final ImageView imgHero1;
    @NonNull
    public final ImageView imgHero10;
    @NonNull
    public final ImageView imgHero11;
    @NonNull
    public final ImageView imgHero12;
    @NonNull
    public final ImageView imgHero13;
    @NonNull
    public final ImageView imgHero14;
    @NonNull
    public final ImageView imgHero15;
    @NonNull
    public final ImageView imgHero16;
    @NonNull
    public final ImageView imgHero2;
    @NonNull
    public final ImageView imgHero3;
    @NonNull
    public final ImageView imgHero4;
    @NonNull
    public final ImageView imgHero5;
    @NonNull
    public final ImageView imgHero6;
    @NonNull
    public final ImageView imgHero7;
    @NonNull
    public final ImageView imgHero8;
    @NonNull
    public final ImageView imgHero9;
    /**
     * Each of the four order groups uses four consecutive slots starting at 4N + 4, in the order
     * layoutN, imgOrderN, progressOrderN, txtOrderSpeedN. For example, group 2 uses slots 12 to
     * 15, with imgOrder2 at 13.
     */
    @NonNull
    public final ImageView imgOrder1;
    @NonNull
    public final ImageView imgOrder2;
    @NonNull
    public final ImageView imgOrder3;
    @NonNull
    public final ImageView imgOrder4;
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final ImageView imgSynthesisBg;
    /**
     * Containers for the order groups, taken from slots 8, 12, 16 and 20.
     */
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    /**
     * The root of the layout. The Impl passes bindings[0] here and later clears its tag, so this
     * field also serves as the root view.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * From slot 7, the container mapped for layout_order.
     */
    @NonNull
    public final AnsenConstraintLayout layoutOrder;
    /**
     * Taken from slot 62. It sits next to txtHeroNum at 63, the last mapped slot.
     */
    @NonNull
    public final ProgressBar progressHero;
    @NonNull
    public final ProgressBar progressOrder1;
    @NonNull
    public final ProgressBar progressOrder2;
    @NonNull
    public final ProgressBar progressOrder3;
    @NonNull
    public final ProgressBar progressOrder4;
    /**
     * rlNotice comes from slot 25 and scrollTextView from slot 26. The latter is the app's own
     * VerticalScrollTextView type, so the Impl's cast throws ClassCastException if the layout
     * declares another view type under that id.
     */
    @NonNull
    public final AnsenRelativeLayout rlNotice;
    @NonNull
    public final VerticalScrollTextView scrollTextView;
    @NonNull
    public final TextView txtHeroNum;
    @NonNull
    public final TextView txtOrderSpeed1;
    @NonNull
    public final TextView txtOrderSpeed2;
    @NonNull
    public final TextView txtOrderSpeed3;
    @NonNull
    public final TextView txtOrderSpeed4;

    /**
     * Parameters run in name order within each view type, not in layout order, so heroAnim10 to
     * heroAnim16 sit between heroAnim1 and heroAnim2. ivTopMark is accepted but not assigned, so
     * it has no field. Any reordering here must be matched by the casts in
     * ActivityMainBindingImpl.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimView heroAnim1, AnimView heroAnim10, AnimView heroAnim11, AnimView heroAnim12
        , AnimView heroAnim13, AnimView heroAnim14, AnimView heroAnim15, AnimView heroAnim16
        , AnimView heroAnim2, AnimView heroAnim3, AnimView heroAnim4, AnimView heroAnim5
        , AnimView heroAnim6, AnimView heroAnim7, AnimView heroAnim8, AnimView heroAnim9
        , ImageView gifGh, ImageView imgClockIn, ImageView imgExchange, ImageView imgGainHero
        , ImageView imgGainHeroBg, ImageView imgGrimoire, ImageView imgHead, ImageView imgHero1
        , ImageView imgHero10, ImageView imgHero11, ImageView imgHero12, ImageView imgHero13
        , ImageView imgHero14, ImageView imgHero15, ImageView imgHero16, ImageView imgHero2
        , ImageView imgHero3, ImageView imgHero4, ImageView imgHero5, ImageView imgHero6
        , ImageView imgHero7, ImageView imgHero8, ImageView imgHero9, ImageView imgOrder1
        , ImageView imgOrder2, ImageView imgOrder3, ImageView imgOrder4, ImageView imgShop
        , ImageView imgSynthesisBg, ImageView ivTopMark, LinearLayout layout1, LinearLayout layout2
        , LinearLayout layout3, LinearLayout layout4, ConstraintLayout mainLayout
        , AnsenConstraintLayout layoutOrder, ProgressBar progressHero, ProgressBar progressOrder1
        , ProgressBar progressOrder2, ProgressBar progressOrder3, ProgressBar progressOrder4
        , AnsenRelativeLayout rlNotice, VerticalScrollTextView scrollTextView, TextView txtHeroNum
        , TextView txtOrderSpeed1, TextView txtOrderSpeed2, TextView txtOrderSpeed3
        , TextView txtOrderSpeed4) {
        // Passes the component, root and local field count (0 from the Impl) to ViewDataBinding
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Every stored parameter keeps its own name as the field name. The fields are final, so
        // these references cannot be swapped for the life of the binding.
        this.heroAnim1 = heroAnim1;
        this.heroAnim10 = heroAnim10;
        this.heroAnim11 = heroAnim11;
        this.heroAnim12 = heroAnim12;
        this.heroAnim13 = heroAnim13;
        this.heroAnim14 = heroAnim14;
        this.heroAnim15 = heroAnim15;
        this.heroAnim16 = heroAnim16;
        this.heroAnim2 = heroAnim2;
        this.heroAnim3 = heroAnim3;
        this.heroAnim4 = heroAnim4;
        this.heroAnim5 = heroAnim5;
        this.heroAnim6 = heroAnim6;
        this.heroAnim7 = heroAnim7;
        this.heroAnim8 = heroAnim8;
        this.heroAnim9 = heroAnim9;
        this.gifGh = gifGh;
        this.imgClockIn = imgClockIn;
        this.imgExchange = imgExchange;
        this.imgGainHero = imgGainHero;
        this.imgGainHeroBg = imgGainHeroBg;
        this.imgGrimoire = imgGrimoire;
        this.imgHead = imgHead;
        this.imgHero1 = imgHero1;
        this.imgHero10 = imgHero10;
        this.imgHero11 = imgHero11;
        this.imgHero12 = imgHero12;
        this.imgHero13 = imgHero13;
        this.imgHero14 = imgHero14;
        this.imgHero15 = imgHero15;
        this.imgHero16 = imgHero16;
        this.imgHero2 = imgHero2;
        this.imgHero3 = imgHero3;
        this.imgHero4 = imgHero4;
        this.imgHero5 = imgHero5;
        this.imgHero6 = imgHero6;
        this.imgHero7 = imgHero7;
        this.imgHero8 = imgHero8;
        this.imgHero9 = imgHero9;
        this.imgOrder1 = imgOrder1;
        this.imgOrder2 = imgOrder2;
        this.imgOrder3 = imgOrder3;
        this.imgOrder4 = imgOrder4;
        this.imgShop = imgShop;
        this.imgSynthesisBg = imgSynthesisBg;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.mainLayout = mainLayout;
        this.layoutOrder = layoutOrder;
        this.progressHero = progressHero;
        this.progressOrder1 = progressOrder1;
        this.progressOrder2 = progressOrder2;
        this.progressOrder3 = progressOrder3;
        this.progressOrder4 = progressOrder4;
        this.rlNotice = rlNotice;
        this.scrollTextView = scrollTextView;
        this.txtHeroNum = txtHeroNum;
        this.txtOrderSpeed1 = txtOrderSpeed1;
        this.txtOrderSpeed2 = txtOrderSpeed2;
        this.txtOrderSpeed3 = txtOrderSpeed3;
        this.txtOrderSpeed4 = txtOrderSpeed4;
    }

}

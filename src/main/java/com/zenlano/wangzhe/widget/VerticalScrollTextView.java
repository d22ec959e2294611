/*
 * A TextSwitcher that shows one string at a time and slides the next one in from the bottom. The
 * constructor reads interval, animation length, text size, color, line mode and gravity from
 * attributes, and makeView builds each child TextView from them. Strings wait in textList and are
 * consumed by scrollHandler: message 0 shows and removes the head and reschedules itself after
 * scrollInterval, message 1 stops the loop, and message 2 starts it at once. When the queue runs
 * dry the OnTextListEmptyListener is called.
 */
package com.zenlano.wangzhe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zenlano.rongyaozhaohuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动文本
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public int scrollInterval = 3000; // 滚动间隔时间
    public int animDuration = 3000; // 动画时间
    public int gravity = 5;//居中
    public int maxLines = 1;// 行数
    public int textColor;// 文字颜色
    public boolean singleLine;// 单行

    public TextView textView; // 滚动的textView
    public Context context;
    public float textSize = 12;
    public int textIndex = -1;
    // 字符串列表
    public ArrayList<String> textList;
    public OnTextListEmptyListener viewCallback;//接口回调

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.zenlano.wangzhe.R.styleable.VerticalScrollTextView);
        animDuration = typedArray.getInt(R.styleable.VerticalScrollTextView_stvSwitchDuration, animDuration);
        scrollInterval = typedArray.getInt(R.styleable.VerticalScrollTextView_stvInterval, scrollInterval);
        // The default is 12 sp converted to pixels, for example 24 px at a scaled density of 2, so
        // makeView and setText apply it in PX.
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerticalScrollTextView_stvTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        textColor = typedArray.getColor(R.styleable.VerticalScrollTextView_stvTextColor, Color.WHITE);
        singleLine = typedArray.getBoolean(R.styleable.VerticalScrollTextView_stvSingleLine, false);
        gravity = typedArray.getInt(R.styleable.VerticalScrollTextView_stvGravity, gravity);
        // The attribute holds codes 1 to 5, which are mapped to Gravity constants, so 3 becomes
        // Gravity.RIGHT; any other number is kept as a raw gravity value.
        if (gravity == 1) {
            gravity = Gravity.LEFT;
        } else if (gravity == 2) {
            gravity = Gravity.TOP;
        } else if (gravity == 3) {
            gravity = Gravity.RIGHT;
        } else if (gravity == 4) {
            gravity = Gravity.BOTTOM;
        } else if (gravity == 5) {
            gravity = Gravity.CENTER;
        }
        typedArray.recycle();
        textList = new ArrayList<>();
        // setFactory makes the switcher create its children through makeView at once, so every
        // field makeView reads must already be set above this call.
        setFactory(this);
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scrolltextview_bottom_enter);
        setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scrolltextview_bottom_exit);
        setOutAnimation(outAnim);
    }

    /**
     * ViewFactory 抽象方法，自定义视图。生成要显示的多个textView中的一个，并设置显示的属性
     */
    @Override
    public View makeView() {
        // textView ends up pointing at the last child created; setText later repoints it at the
        // child about to be shown.
        textView = new TextView(context);
        textView.setGravity(gravity);
        textView.setMaxLines(maxLines);
        textView.setSingleLine(singleLine);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return textView;
    }

    /**
     * 设置字体对齐方式,调用该方法必须在setText前，否则无效
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * 设置maxLines,调用该方法必须在setText前，否则无效
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * 设置text
     */
    public void setText(String text) {
        // Writes into the hidden child and then swaps it in with showNext, which runs both
        // animations. Gravity, color and size are set again each time, so later changes to those
        // fields reach both children.
        textView = (TextView) getNextView();
        textView.setGravity(gravity);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);// 设置内容
        showNext(); // 调用showNext显示
    }

    /**
     * 在列表中增加元素
     */
    public void setTextList(String textView) {
        // Appends one string to the end of the queue; null or empty strings are ignored.
        if (!TextUtils.isEmpty(textView)) {
            textList.add(textView);
        }
    }

    public void setTextList(List<String> mList) {
        // Replaces the whole queue, but a null or empty list leaves the current queue untouched
        // instead of clearing it.
        if (mList != null && mList.size() > 0) {
            textList.clear();
            textList.addAll(mList);
        }
    }

    /**
     * 接口回调，列表滚动完时返回
     */
    public void setViewCallback(OnTextListEmptyListener viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * 字符串列表逐条滚动Handler
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // With three strings and an interval of 3000 ms started by message 2, the
                    // strings appear at 0, 3000 and 6000 ms, and the listener fires at 9000 ms
                    // with textList empty.
                    if (textList.size() > 0) {
                        setText(textList.get(0));// 设置内容
                        textList.remove(0);
                        scrollHandler.sendEmptyMessageDelayed(0, scrollInterval);
                    } else {
                        scrollHandler.removeMessages(0);
                        if (viewCallback != null) {
                            // 接口回调
                            viewCallback.onTextListEmpty();
                        }
                    }
                    break;
                case 1:
                    // Only the pending tick is cancelled; the remaining strings stay queued, so
                    // message 2 resumes with the next one.
                    scrollHandler.removeMessages(0);
                    break;
                case 2:
                    scrollHandler.sendEmptyMessageDelayed(0, 0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * interface：列表滚动完时接口的返回方法
     */
    public interface OnTextListEmptyListener {
        public void onTextListEmpty();
    }
}

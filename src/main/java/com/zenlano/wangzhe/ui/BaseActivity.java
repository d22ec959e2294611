/*
 * Base class for the app's screens, with a data binding of type T. onCreate adds the activity to
 * the shared ActivityStack.activities stack and inflates getLayoutId() through data binding,
 * falling back to a plain content view. It then colours the status bar, picks the status-bar icon
 * style, and calls the subclass hooks initPresenter and initView in that order. onDestroy clears
 * input-method references to this activity, may pause Glide requests, and removes the activity
 * from the stack. It also has helpers for a reusable loading dialog and for starting activities by
 * class.
 */
package com.zenlano.wangzhe.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;

import app.ads.ActivityStack;
import app.dialog.LoadingDialog;

import java.lang.reflect.Field;
import java.util.Stack;

/**
 * T is the generated binding class; the ViewDataBinding is cast to it unchecked, so a wrong T only
 * fails where a field is used.
 */
public abstract class BaseActivity<T> extends AppCompatActivity {
    /**
     * Set only when data-binding inflation returns a binding; stays null when the layout is not a
     * data-binding layout.
     */
    public T binding;

    /**
     * Created on the first showLoading call and reused after that.
     */
    public LoadingDialog loadingDialog;

    /**
     * 修复InputMethodManager造成的内存泄漏问题
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        // Each non-null View found in these fields is nulled if it belongs to destContext; the
        // first one that belongs to another context ends the loop and leaves later fields alone. A
        // field that does not exist throws NoSuchFieldException, which is printed, and the loop
        // goes on to the next name.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (String param : arr) {
            try {
                f = inputMethodManager.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(inputMethodManager);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(inputMethodManager, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
    /**
     * Used both for the data-binding inflation and for the plain setContentView fallback.
     */
    public abstract int getLayoutId();
    /**
     * Returning false skips the whole status-bar colouring block in onCreate.
     */
    public boolean isStatusBarColorEnable() {
        return true;
    }
    /**
     * Also compared against colorPrimary in onCreate: a subclass returning colorPrimary gets the
     * light-status-bar flag, and any other colour does not.
     */
    public int setStatusBarColor() {
        return WangZheApplication.getInstance().getResources().getColor(R.color._FFBB00);
    }
    /**
     * The translucent branch on Lollipop and later sets decor flags, but the setSystemUiVisibility
     * call below replaces the whole value rather than adding to it. For example, (false, true,
     * true) ends with LAYOUT_STABLE | LAYOUT_FULLSCREEN and a transparent bar colour.
     */
    public void setSystemUiFlags(boolean lightStatusBar, boolean isFullScreenLayout, boolean isTranslucentStatusBar) {
        if (isTranslucentStatusBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }

        // Each branch writes the full visibility mask, so earlier flags on the decor view do not
        // carry over.
        View decorView = getWindow().getDecorView();
        if (lightStatusBar) {
            decorView.setSystemUiVisibility(isFullScreenLayout ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {

            decorView.setSystemUiVisibility(isFullScreenLayout ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    /**
     * Called from onCreate after the status bar is set up, so a call to setSystemUiFlags here
     * overrides the base styling.
     */
    public abstract void initPresenter();

    /**
     * Runs last in onCreate, after initPresenter, when binding is already assigned if data binding
     * succeeded.
     */
    public abstract void initView();
    public int getmColor(@ColorRes int color){
        return WangZheApplication.getInstance().getResources().getColor(color);
    }

    /**
     * 0 means no message; any other value is read as a string resource id.
     */
    public void showLoading(int message) {
        String msg;
        if (message != 0) {
            msg = getResources().getString(message);
        } else {
            msg = "";
        }
        showLoading(msg);
    }

    /**
     * Does nothing if the activity is finishing or the dialog is already showing, so a second call
     * while it shows does not update the text. An empty message hides the message view.
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (!isFinishing() && !loadingDialog.isShowing()) {
            if (TextUtils.isEmpty(message)) {
                loadingDialog.messageView.setVisibility(View.GONE);
            } else {
                loadingDialog.messageView.setVisibility(View.VISIBLE);
                loadingDialog.messageView.setText(message);
            }
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing when no dialog has been created yet.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void startActivity(Class<?> clazz) {
        this.startActivity(clazz, null);
    }

    /**
     * Matches on the exact runtime class, so a subclass instance does not count, and only an
     * instance that is not finishing counts. If one exists, activities above it are removed
     * instead of starting a new one. For example, with a stack [Main, Clock, Feed] and clazz Main,
     * Feed and then Clock are removed.
     */
    public void startActivitySingle(Class<?> clazz) {
        ActivityStack.getInstance();
        boolean isExist = false;
        Stack<Activity> activities = ActivityStack.activities;
        if (activities != null) {
            int size = activities.size();
            for (int index = 0; index < size; index++) {
                if (activities.get(index) != null && clazz==activities.get(index).getClass()) {
                    if (!activities.get(index).isFinishing()) {
                        isExist = true;
                        break;
                    }
                }
            }
        }
        if (isExist) {
            ActivityStack activityStack = ActivityStack.getInstance();
            // remove activities above the existing one until it is on top
            while (ActivityStack.activities.size() != 0
                    && ActivityStack.activities.peek().getClass() != clazz) {
                Activity mActivity = ActivityStack.activities.peek();
                activityStack.remove(mActivity);
            }
        } else {
            Intent mIntent = new Intent(this, clazz);
            startActivity(mIntent);
        }
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        this.startActivityForResult(clazz, null, requestCode);

    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * ActivityOptions.makeSceneTransitionAnimation exists from Lollipop, which matches the
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startActivityAnim(Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Has the public void (View) signature that XML android:onClick handlers need.
     */
    public void onClickBack(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared stack is created when first needed; every BaseActivity pushes itself here and
        // pops itself in onDestroy.
        ActivityStack.getInstance();
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.add(this);
        ViewDataBinding bind = null;
        // If binding throws or returns no root, the layout is set directly below and binding stays
        // null.
        try {
            bind = DataBindingUtil.setContentView(this, getLayoutId());
            if (bind != null)
                binding =(T) bind;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        if (bind == null || bind.getRoot() == null) {
            setContentView(getLayoutId());
        }
        if (isStatusBarColorEnable()) {
            int statusBarColor = setStatusBarColor();
            Window window = getWindow();
            ViewGroup contentView = ((ViewGroup) findViewById(android.R.id.content));
            // On KitKat the status bar is made translucent first; on Lollipop and later that flag
            // is cleared again and the bar colour is set directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(statusBarColor);
                    View mContentChild = contentView.getChildAt(0);
                    if (mContentChild != null) {
                        // Makes the first content child pad itself below the now opaque status
                        // bar.
                        ViewCompat.setFitsSystemWindows(mContentChild, true);
                    }
                } else {
                    ViewGroup decorView = (ViewGroup) window.getDecorView();
                    // A Boolean true tag marks that the coloured bar view was already added at
                    // index 0, so a repeat only recolours it instead of adding a second one.
                    if (decorView.getTag() != null && decorView.getTag() instanceof Boolean && (boolean) decorView.getTag()) {
                        View mStatusBarView = decorView.getChildAt(0);
                        if (mStatusBarView != null) {
                            mStatusBarView.setBackgroundColor(statusBarColor);
                        }
                    } else {
                        // If the dimension is not found the height stays 0, which gives a
                        // zero-height bar view and no margin shift.
                        int statusId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        int statusBarHeight = 0;
                        if (statusId > 0) {
                            statusBarHeight = getResources().getDimensionPixelOffset(statusId);
                        }
                        View mContentChild = contentView.getChildAt(0);
                        if (mContentChild != null) {
                            ViewCompat.setFitsSystemWindows(mContentChild, false);
                            // The cast holds because android.R.id.content is a FrameLayout; the
                            // top margin moves the content below the added bar view.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentChild.getLayoutParams();
                            lp.topMargin += statusBarHeight;
                            mContentChild.setLayoutParams(lp);
                        }
                        View mStatusBarView = new View(this);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                        lp.gravity = Gravity.TOP;
                        mStatusBarView.setLayoutParams(lp);
                        mStatusBarView.setBackgroundColor(statusBarColor);
                        decorView.addView(mStatusBarView, 0);
                        decorView.setTag(true);
                    }
                }
            }
        }
        // setStatusBarColor is called again here, and icons are dark only when it equals
        // colorPrimary. Passing false for the translucent flag means only the decor visibility
        // changes.
        setSystemUiFlags(setStatusBarColor() == getmColor(R.color.colorPrimary), false, false);
        initPresenter();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so no view of this activity stays reachable through the input
        // method manager.
        fixInputMethodManagerLeak(this);
        if (Util.isOnMainThread()) {
            // Glide is paused only on the main thread and only while the activity is neither
            // finishing nor destroyed; isDestroyed needs API 17.
            if (!isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed() == false) {
                Glide.with(this).pauseRequests();

            }
        }

        // Balances the push in onCreate; startActivitySingle relies on the stack holding only live
        // screens.
        ActivityStack.getInstance().remove(this);

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}

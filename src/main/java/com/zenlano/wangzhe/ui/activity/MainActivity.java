/*
 * Runs the main game board, a grid of 16 hero slots drawn from UserHolder.user's positions,
 * together with an order counter that regains one order per 60 seconds, up to 10. Tapping the gain
 * controls spends one order and asks the server to create a hero in the first empty slot. Dragging
 * a slot onto a slot with the same hero plays a merge animation and hands the slots to
 * BuyAnimationListener, and dropping it on an empty slot asks the server to switch positions. The
 * counter state, orderCount and the leave time, is written to CacheUtils when the app goes to the
 * background or the activity is destroyed, and initView reads it back to credit the minutes spent
 * away. An EventBus "EVENT_REFRESH_USER" event redraws the needed-hero panels and the board from
 * the current user.
 */
package com.zenlano.wangzhe.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.network.CacheUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.EventBusMessageEvent;
import com.zenlano.wangzhe.bean.HerosBean;
import com.zenlano.wangzhe.bean.NoticesBean;
import com.zenlano.wangzhe.bean.PositionsBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.databinding.ActivityMainBinding;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.zenlano.wangzhe.widget.AnimView;
import com.zenlano.wangzhe.widget.VerticalScrollTextView;

import ads.interaction.InteractionAd;
import app.data.UserHolder;
import app.net.ApiCallback;
import app.net.NetworkManager;
import app.ui.callback.BuyAnimationListener;
import app.ui.callback.CreateHeroCallback;
import app.ui.callback.LeftSlideEndAction;
import app.ui.callback.MainActivityListener;
import app.ui.callback.UserInfoCallback;
import app.ads.AdManager;
import app.ads.SoundEffectPlayer;
import app.ads.ToastUtils;
import app.ads.ActivityStack;
import app.ads.AnimationEndForwarder;
import app.dialog.HeroCountDialog;
import app.dialog.SoldiersDialog;
import app.dialog.UserHintDialog;
import app.util.constants.ConstantsHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Default sequence of hero types handed out by successive orders. Each value is 1-based into
     * ConstantsHolder.HeroNames.heroNames. It is used only when the user's hero_setting is null or
     * has fewer than 10 entries.
     */
    public int[] heroOrder = new int[]{1, 1, 1, 1, 2, 1, 1, 1, 1, 3};
    /**
     * Index of the hero type the next order will create. It is read from heroOrder or from
     * hero_setting and wraps from 10 back to 0, so it stays in 0..9.
     */
    public int orderIndex = 0;
    /**
     * Orders available now, kept in 0..maxOrderCount. Each spent order takes one off, the timer
     * adds one per full minute, and the value is cached on background and on destroy.
     */
    public int orderCount = 0;
    public int maxOrderCount = 10;
    /**
     * Seconds into the current recharge minute, mirrored on progressHero. It resets to 0 when it
     * reaches maxProgress.
     */
    public int elapsedSeconds = 0;
    /**
     * Seconds needed to regain one order. It is also the max of the recharge progress bar.
     */
    public int maxProgress = 60;
    /**
     * Set by the first back press and cleared again 2 s later. A second back press while it is set
     * leaves the app.
     */
    public boolean exitPending;
    /**
     * Created lazily on the first tap with no orders left, then reused so the dialog is never
     * stacked twice.
     */
    public SoldiersDialog gainDialog;
    public int defaultIndex = -1;
    /**
     * The 16 slot images, where index i is board position i + 1. Each view's tag holds the hero
     * key of its slot, as set by refreshPositions, and the drag code compares these tags.
     */
    public List<ImageView> slotViews = new ArrayList<>();
    /**
     * GIF overlays parallel to slotViews, used to highlight slots during a drag.
     */
    public List<AnimView> slotAnimViews = new ArrayList<>();
    /**
     * Overlays of the empty slots found on ACTION_DOWN, parallel to emptyIndexes and emptyViews.
     */
    public List<AnimView> emptyAnimViews = new ArrayList<>();
    /**
     * 1-based positions of the other slots whose tag matches the dragged hero, parallel to
     * targetViews.
     */
    public List<Integer> targetIndexes = new ArrayList<>();
    /**
     * 1-based positions of the empty slots, parallel to emptyViews and emptyAnimViews.
     */
    public List<Integer> emptyIndexes = new ArrayList<>();
    public List<ImageView> targetViews = new ArrayList<>();
    public List<ImageView> emptyViews = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same instance it registered.
     */
    public AppStatusListener appStatusListener;

    /**
     * Runs on the main thread because it redraws views. Any other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent message) {
        if (message != null && !TextUtils.isEmpty(message.getmMessage())
                && TextUtils.equals("EVENT_REFRESH_USER", message.getmMessage())) {
            refreshNeedHeros();
            refreshPositions();
        }
    }

    /**
     * Saves the leave time and orderCount when the app goes to the background, so the next
     * initView can add one order for each full minute spent away. Coming back to the foreground
     * does nothing here.
     */
    public class AppStatusListener implements Utils.OnAppStatusChangedListener {
        @Override
        public void onForeground(Activity activity) {
        }

        @Override
        public void onBackground(Activity activity) {
            CacheUtils.Companion.cacheValue("CACHE_COUNT_DOWN", String.valueOf(System.currentTimeMillis()));
            CacheUtils.Companion.cacheValue("CACHE_ADD_HERO_NUM", String.valueOf(orderCount));
        }
    }

    /**
     * The isRegistered guard keeps EventBus from rejecting a second register call for this same
     * subscriber. The interstitial ad is shown one second later on a Handler of the calling
     * thread. The banner ad and the app status listener are set up right away.
     */
    @Override
    public void initPresenter() {
        setSystemUiFlags(false, true, true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new Handler().postDelayed(() -> new InteractionAd(MainActivity.this, "YOUR_PLACEMENT_ID").show(false), 1000L);
        AdManager.showBanner(this, null);
        appStatusListener = new AppStatusListener();
        AppUtils.registerAppStatusChangedListener(appStatusListener);
    }

    @Override
    public void initView() {
        slotViews.add(binding.imgHero1);
        slotViews.add(binding.imgHero2);
        slotViews.add(binding.imgHero3);
        slotViews.add(binding.imgHero4);
        slotViews.add(binding.imgHero5);
        slotViews.add(binding.imgHero6);
        slotViews.add(binding.imgHero7);
        slotViews.add(binding.imgHero8);
        slotViews.add(binding.imgHero9);
        slotViews.add(binding.imgHero10);
        slotViews.add(binding.imgHero11);
        slotViews.add(binding.imgHero12);
        slotViews.add(binding.imgHero13);
        slotViews.add(binding.imgHero14);
        slotViews.add(binding.imgHero15);
        slotViews.add(binding.imgHero16);
        slotAnimViews.add(binding.heroAnim1);
        slotAnimViews.add(binding.heroAnim2);
        slotAnimViews.add(binding.heroAnim3);
        slotAnimViews.add(binding.heroAnim4);
        slotAnimViews.add(binding.heroAnim5);
        slotAnimViews.add(binding.heroAnim6);
        slotAnimViews.add(binding.heroAnim7);
        slotAnimViews.add(binding.heroAnim8);
        slotAnimViews.add(binding.heroAnim9);
        slotAnimViews.add(binding.heroAnim10);
        slotAnimViews.add(binding.heroAnim11);
        slotAnimViews.add(binding.heroAnim12);
        slotAnimViews.add(binding.heroAnim13);
        slotAnimViews.add(binding.heroAnim14);
        slotAnimViews.add(binding.heroAnim15);
        slotAnimViews.add(binding.heroAnim16);
        binding.imgGainHero.setOnClickListener(this);
        binding.imgGainHeroBg.setOnClickListener(this);
        binding.txtHeroNum.setOnClickListener(this);
        binding.imgShop.setOnClickListener(this);
        binding.imgExchange.setOnClickListener(this);
        binding.imgClockIn.setOnClickListener(this);
        binding.imgHead.setOnClickListener(this);
        binding.imgGrimoire.setOnClickListener(this);
        binding.imgSynthesisBg.setOnClickListener(this);
        binding.layoutOrder.setOnClickListener(this);
        binding.scrollTextView.setViewCallback(scrollCallback);
        // Each slot gets its own listener. The listener turns the 0-based list index into a
        // 1-based board position.
        for (int i = 0; i < slotViews.size(); i++) {
            slotViews.get(i).setOnTouchListener(new HeroTouchListener(i));
        }
        // The recharge bar counts the seconds of one order, whichever branch below runs.
        binding.progressHero.setMax(maxProgress);
        // An empty cache value means no leave time was ever saved, so the counter starts full.
        String time = CacheUtils.Companion.getCachedValue("CACHE_COUNT_DOWN");
        if (TextUtils.isEmpty(time)) {
            orderCount = maxOrderCount;
            binding.txtHeroNum.setText(getString(R.string.order_speed, String.valueOf(orderCount), String.valueOf(maxOrderCount)));
        } else {
            long timeCache = Long.parseLong(time);
            long currentTime = System.currentTimeMillis();

            // When a leave time exists but no count was saved, the counter is taken as full before
            // the minutes away are added.
            if (TextUtils.isEmpty(CacheUtils.Companion.getCachedValue("CACHE_ADD_HERO_NUM"))) {
                orderCount = maxOrderCount;
            } else {
                orderCount = Integer.parseInt(CacheUtils.Companion.getCachedValue("CACHE_ADD_HERO_NUM"));
            }

            // Seconds since the time cached on leaving, and the order count after one order per
            // full minute is added. For example, a cached count of 7 saved 150 s ago gives
            // secondsAway 150 and rechargedCount 7 + 2 = 9. That is below 10, so orderCount becomes
            // 9 and the bar resumes at 30 of 60.
            long secondsAway = (currentTime - timeCache) / 1000L;
            long rechargedCount = secondsAway / 60 + orderCount;
            // The count is capped at maxOrderCount. No timer is started here, because the timer
            // only runs while the count is below the maximum.
            if (rechargedCount >= maxOrderCount) {
                orderCount = maxOrderCount;
                binding.txtHeroNum.setText(getString(R.string.order_speed, String.valueOf(orderCount), String.valueOf(maxOrderCount)));
            } else {
                orderCount = (int) rechargedCount;
                // The cast applies to secondsAway before the modulo, so the result is the seconds
                // already spent in the current minute. For example, 150 s gives 30.
                elapsedSeconds = (int) secondsAway % 60;
                binding.txtHeroNum.setText(getString(R.string.order_speed, String.valueOf(orderCount), String.valueOf(maxOrderCount)));
                binding.progressHero.setProgress(elapsedSeconds);
                // Starts the one-second tick. The tick keeps rescheduling itself until the counter
                // is full.
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
        // Draws the panels and the board from whatever user is loaded at this point. Later changes
        // arrive through the EventBus refresh.
        refreshNeedHeros();
        refreshPositions();
        loadNotices();
        // The hint dialog appears only when the channel name contains none of the three listed
        // substrings and no "CACHE_USER_HINT_TAG" value is stored.
        if (!WangZheApplication.getInstance().getChannel().contains("toutiao")
                && !WangZheApplication.getInstance().getChannel().contains("kuaishou")
                && !WangZheApplication.getInstance().getChannel().contains("qqclick")) {
            String tag = SPUtils.getInstance().getString("CACHE_USER_HINT_TAG", null);
            if (TextUtils.isEmpty(tag)) {
                new UserHintDialog(MainActivity.this).show();
            }
        }
        ((AnimationDrawable) binding.imgGrimoire.getBackground()).start();
        ((AnimationDrawable) binding.gifGh.getBackground()).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Ticks once per second on message what == 1 and schedules the next tick. On the tick that
     * reaches maxProgress it resets the bar, adds an order, and reschedules only while the counter
     * is below maxOrderCount. For example, with orderCount 9 and elapsedSeconds 59, the next tick
     * gives orderCount 10 and the timer stops. onClick restarts it when a full counter is spent.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (++elapsedSeconds == maxProgress) {
                    elapsedSeconds = 0;
                    binding.progressHero.setProgress(0);
                    orderCount++;
                    binding.txtHeroNum.setText(getString(R.string.order_speed, String.valueOf(orderCount), String.valueOf(maxOrderCount)));
                    if (orderCount < maxOrderCount) {
                        timerHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                } else {
                    binding.progressHero.setProgress(elapsedSeconds);
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };
    /**
     * When the ticker has run out of lines, a new list is fetched from the server.
     */
    public VerticalScrollTextView.OnTextListEmptyListener scrollCallback = () -> loadNotices();

    /**
     * Fetches the notices asynchronously. On success with at least one notice, it shows the notice
     * bar, gives the list to the ticker and sends message 2 to the ticker's scrollHandler.
     * Failure, an error response or an empty list leave the bar as it was.
     */
    public final void loadNotices() {
        ApiCallback<BaseResponseBean<NoticesBean>> callback = new ApiCallback<BaseResponseBean<NoticesBean>>() {
            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // 请求失败，无需额外操作
            }

            @Override
            public void onSuccess(Call<BaseResponseBean<NoticesBean>> call, Response<BaseResponseBean<NoticesBean>> response) {
                NoticesBean noticesBean = response.body().getData();
                if (noticesBean != null && noticesBean.getNotices() != null &&
                        noticesBean.getNotices().size() > 0) {
                    binding.rlNotice.setVisibility(View.VISIBLE);
                    binding.scrollTextView.setTextList(noticesBean.getNotices());
                    binding.scrollTextView.scrollHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<NoticesBean>> call, Response<BaseResponseBean<NoticesBean>> response) {
            }
        };
        Call call = NetworkManager.getInstance().getApiService().getNotices();
        NetworkManager.getInstance().enqueue(callback, call);
    }

    /**
     * Dispatches the click by view id. The three gain controls share one branch that spends an
     * order.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clock_in:
                startActivity(ClockInActivity.class);
                break;
            case R.id.img_grimoire:
                SoundEffectPlayer.play(2);
                new HeroCountDialog(MainActivity.this).show();
                break;
            case R.id.img_gain_hero:
            case R.id.img_gain_hero_bg:
            case R.id.txt_hero_num: {
                SoundEffectPlayer.play(2);
                // heroNames is indexed by hero type minus one.
                String[] heroNames = ConstantsHolder.HeroNames.heroNames;
                // Without a loaded user, the tap does nothing and no order is spent.
                if (UserHolder.user == null) {
                    break;
                }
                // A slot is empty when its hero key is null or "".
                int emptySlots = 0;
                // Counts the empty slots using the same key lookup as refreshPositions, where
                // entry i of positions holds the key for position i + 1.
                if (UserHolder.user.getPositions() != null) {
                    for (int i = 0; i < UserHolder.user.getPositions().size(); i++) {
                        if (TextUtils.isEmpty(getPositionByIndex(UserHolder.user.getPositions().get(i), i + 1))) {
                            emptySlots++;
                        }
                    }
                }

                // When the board is full, no order is spent and no request is sent.
                if (emptySlots == 0) {
                    break;
                }
                // With no orders left, the tap opens the SoldiersDialog instead. If that dialog is
                // already showing, nothing happens. The listener is attached after show on each
                // opening.
                if (orderCount == 0) {
                    if (gainDialog == null) {
                        gainDialog = new SoldiersDialog(MainActivity.this);
                    }
                    if (gainDialog.isShowing()) {
                        break;
                    }
                    gainDialog.show();
                    gainDialog.addEnergyListener = new MainActivityListener(this);
                } else {
                    // The timer stops once the counter is full, so spending from full restarts it.
                    // For example, going from 10 to 9 starts the one-second tick again.
                    if (orderCount == maxOrderCount) {
                        timerHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    orderCount--;
                    binding.txtHeroNum.setText(getString(R.string.order_speed, String.valueOf(orderCount), String.valueOf(maxOrderCount)));
                    // hero_setting replaces the default sequence only when it has at least 10
                    // entries. For example, with the default sequence and orderIndex 4,
                    // heroOrder[4] is 2, so type becomes heroNames[1].
                    String type = UserHolder.user.getHero_setting() != null && UserHolder.user.getHero_setting().size() > 9 ?
                            heroNames[UserHolder.user.getHero_setting().get(orderIndex) - 1] :
                            heroNames[heroOrder[orderIndex] - 1];
                    orderIndex++;
                    if (orderIndex == 10) {
                        orderIndex = 0;
                    }
                    // Reads the type of the following order so imgGainHero can preview it. Values
                    // other than 1, 2 or 3 leave the current image in place.
                    int nextHero = UserHolder.user.getHero_setting() != null && UserHolder.user.getHero_setting().size() > 9 ?
                            UserHolder.user.getHero_setting().get(orderIndex) :
                            heroOrder[orderIndex];
                    switch (nextHero) {
                        case 1:
                            binding.imgGainHero.setBackgroundResource(R.mipmap.icon_gain_1);
                            break;
                        case 2:
                            binding.imgGainHero.setBackgroundResource(R.mipmap.icon_gain_2);
                            break;
                        case 3:
                            binding.imgGainHero.setBackgroundResource(R.mipmap.icon_gain_3);
                            break;
                    }
                    // Builds the hero key of each position in slot order, reading entry i's field
                    // for position i + 1, the same mapping as getPositionByIndex.
                    List<String> list = new ArrayList<>();
                    String pos = "";
                    if (UserHolder.user.getPositions() != null) {
                        for (int i = 0; i < UserHolder.user.getPositions().size(); i++) {
                            switch (i) {
                                case 0:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition1());
                                    break;
                                case 1:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition2());
                                    break;
                                case 2:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition3());
                                    break;
                                case 3:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition4());
                                    break;
                                case 4:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition5());
                                    break;
                                case 5:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition6());
                                    break;
                                case 6:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition7());
                                    break;
                                case 7:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition8());
                                    break;
                                case 8:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition9());
                                    break;
                                case 9:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition10());
                                    break;
                                case 10:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition11());
                                    break;
                                case 11:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition12());
                                    break;
                                case 12:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition13());
                                    break;
                                case 13:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition14());
                                    break;
                                case 14:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition15());
                                    break;
                                case 15:
                                    list.add(UserHolder.user.getPositions().get(i).getPosition16());
                                    break;
                            }
                        }
                        // Picks the first empty slot as a 1-based string. For example, keys
                        // ["hero1", "", "hero2"] give pos "2". pos stays "" if no entry is empty.
                        int i = 0;
                        boolean find = false;
                        while (i < list.size() && !find) {
                            if (TextUtils.isEmpty(list.get(i))) {
                                pos = String.valueOf(i + 1);
                                find = true;
                            }
                            i++;
                        }
                    }
                    // The server is asked to put hero type at slot pos. CreateHeroCallback handles
                    // the reply.
                    CreateHeroCallback createHeroCallback = new CreateHeroCallback(this);
                    Call call = NetworkManager.getInstance().getApiService().createHeroToPosition(pos, type);
                    NetworkManager.getInstance().enqueue(createHeroCallback, call);
                }
                break;
            }
            // Both the exchange button and the shop button open StoreActivity.
            case R.id.img_exchange:
            case R.id.img_shop:
                startActivity(StoreActivity.class);
                break;
            case R.id.img_head:
                startActivity(MineActivity.class);
                break;
        }
    }

    /**
     * Maps a hero key "hero1".."hero9" to heroIcons in the same order. Any other key,
     * including null, gives 0.
     */
    public final int getHeroResByKey(String heroKey) {
        int[] heroIcons = ConstantsHolder.IconIds.heroIcons;
        if ("hero1".equals(heroKey)) {
            return heroIcons[0];
        } else if ("hero2".equals(heroKey)) {
            return heroIcons[1];
        } else if ("hero3".equals(heroKey)) {
            return heroIcons[2];
        } else if ("hero4".equals(heroKey)) {
            return heroIcons[3];
        } else if ("hero5".equals(heroKey)) {
            return heroIcons[4];
        } else if ("hero6".equals(heroKey)) {
            return heroIcons[5];
        } else if ("hero7".equals(heroKey)) {
            return heroIcons[6];
        } else if ("hero8".equals(heroKey)) {
            return heroIcons[7];
        } else if ("hero9".equals(heroKey)) {
            return heroIcons[8];
        }
        return 0;
    }

    /**
     * Drops pending timer ticks so none fires after destruction. It then saves the leave time and
     * orderCount the same way the background listener does, so the recharge carries over to the
     * next start.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        timerHandler.removeCallbacksAndMessages(null);
        CacheUtils.Companion.cacheValue("CACHE_COUNT_DOWN", String.valueOf(System.currentTimeMillis()));
        CacheUtils.Companion.cacheValue("CACHE_ADD_HERO_NUM", String.valueOf(orderCount));
        super.onDestroy();
    }

    /**
     * The first back press shows a toast and opens a 2 s window. A second press inside that window
     * finishes every activity in ActivityStack, tries restartPackage and then moves the task to
     * the back. Back is always consumed here, so the default finish never runs. Other keys go to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (exitPending) {
                    try {
                        ActivityStack activityStack = ActivityStack.getInstance();
                        try {
                            activityStack.finishAll();
                            ActivityManager am = (ActivityManager) MainActivity.this.getSystemService(ACTIVITY_SERVICE);
                            am.restartPackage(getPackageName());
                        } catch (Exception e) {
                            // the task is moved to the back even if the restart fails
                        }
                        moveTaskToBack(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    exitPending = true;
                    ToastUtils.show(CacheUtils.Companion.getApp().getResources().getText(R.string.double_click_exit).toString(), Toast.LENGTH_SHORT);
                    // Closes the double-press window after two seconds.
                    new Handler().postDelayed(() -> exitPending = false, 2000);
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * refresh the current need hero list
     */
    public final void refreshNeedHeros() {
        // Shows up to four needed heroes. Entries beyond the fourth are ignored, and getHero() is
        // 1-based into heroIcons.
        int[] iconIDs = ConstantsHolder.IconIds.heroIcons;
        // All three of user, needed list and owned heroes must be present, otherwise the panels
        // are left untouched. The four layouts are hidden first, so entries removed since the last
        // refresh disappear.
        if (UserHolder.user != null && UserHolder.user.getCurrent_need_heros() != null && UserHolder.user.getHeros() != null) {
            binding.layout1.setVisibility(View.GONE);
            binding.layout2.setVisibility(View.GONE);
            binding.layout3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);
            List<UserBean.CurrentNeedHerosBean> current_heros = UserHolder.user.getCurrent_need_heros();
            HerosBean herosBean = UserHolder.user.getHeros();
            for (int i = 0; i < current_heros.size(); i++) {
                switch (i) {
                    case 0:
                        binding.layout1.setVisibility(View.VISIBLE);
                        // Each panel's bar uses the target as its max and the owned count as its
                        // progress. For example, hero 3 with target 5 and two owned gives progress
                        // 2 of 5, and "2" and "5" are passed to order_speed.
                        binding.imgOrder1.setImageResource(iconIDs[current_heros.get(i).getHero() - 1]);
                        binding.progressOrder1.setMax(current_heros.get(i).getTarget());
                        binding.progressOrder1.setProgress(getHeroCount(herosBean, current_heros.get(i).getHero()));
                        binding.txtOrderSpeed1.setText(getString(R.string.order_speed, String.valueOf(getHeroCount(herosBean, current_heros.get(i).getHero())), String.valueOf(current_heros.get(i).getTarget())));
                        break;
                    case 1:
                        binding.layout2.setVisibility(View.VISIBLE);
                        binding.imgOrder2.setImageResource(iconIDs[current_heros.get(i).getHero() - 1]);
                        binding.progressOrder2.setMax(current_heros.get(i).getTarget());
                        binding.progressOrder2.setProgress(getHeroCount(herosBean, current_heros.get(i).getHero()));
                        binding.txtOrderSpeed2.setText(getString(R.string.order_speed, String.valueOf(getHeroCount(herosBean, current_heros.get(i).getHero())), String.valueOf(current_heros.get(i).getTarget())));
                        break;
                    case 2:
                        binding.layout3.setVisibility(View.VISIBLE);
                        binding.imgOrder3.setImageResource(iconIDs[current_heros.get(i).getHero() - 1]);
                        binding.progressOrder3.setMax(current_heros.get(i).getTarget());
                        binding.progressOrder3.setProgress(getHeroCount(herosBean, current_heros.get(i).getHero()));
                        binding.txtOrderSpeed3.setText(getString(R.string.order_speed, String.valueOf(getHeroCount(herosBean, current_heros.get(i).getHero())), String.valueOf(current_heros.get(i).getTarget())));
                        break;
                    case 3:
                        binding.layout4.setVisibility(View.VISIBLE);
                        binding.imgOrder4.setImageResource(iconIDs[current_heros.get(i).getHero() - 1]);
                        binding.progressOrder4.setMax(current_heros.get(i).getTarget());
                        binding.progressOrder4.setProgress(getHeroCount(herosBean, current_heros.get(i).getHero()));
                        binding.txtOrderSpeed4.setText(getString(R.string.order_speed, String.valueOf(getHeroCount(herosBean, current_heros.get(i).getHero())), String.valueOf(current_heros.get(i).getTarget())));
                        break;
                }
            }
        }
    }

    /**
     * refresh the positions hero list
     */
    public final void refreshPositions() {
        // Entry i of positions fills slot i + 1. The number of slots handled follows the size of
        // the positions list.
        int[] iconIDs = ConstantsHolder.IconIds.heroIcons;
        if (UserHolder.user != null && UserHolder.user.getPositions() != null) {
            for (int i = 0; i < UserHolder.user.getPositions().size(); i++) {
                slotViews.get(i).setVisibility(View.VISIBLE);
                // The tag holds the raw key, which may be "" or null for an empty slot. The drag
                // code relies on this tag to tell matching slots from empty ones.
                slotViews.get(i).setTag(getPositionByIndex(UserHolder.user.getPositions().get(i), i + 1));
                String pos = getPositionByIndex(UserHolder.user.getPositions().get(i), i + 1);
                int iconId = 0;
                if ("hero1".equals(pos)) {
                    iconId = iconIDs[0];
                } else if ("hero2".equals(pos)) {
                    iconId = iconIDs[1];
                } else if ("hero3".equals(pos)) {
                    iconId = iconIDs[2];
                } else if ("hero4".equals(pos)) {
                    iconId = iconIDs[3];
                } else if ("hero5".equals(pos)) {
                    iconId = iconIDs[4];
                } else if ("hero6".equals(pos)) {
                    iconId = iconIDs[5];
                } else if ("hero7".equals(pos)) {
                    iconId = iconIDs[6];
                } else if ("hero8".equals(pos)) {
                    iconId = iconIDs[7];
                } else if ("hero9".equals(pos)) {
                    iconId = iconIDs[8];
                }
                // Known keys load their icon as an animated GIF through Glide. Any other key,
                // empty included, gets the first icon and is hidden, so an empty slot shows
                // nothing.
                if (iconId != 0) {
                    Glide.with(this).asGif().load(iconId).into(slotViews.get(i));
                } else {
                    slotViews.get(i).setImageResource(ConstantsHolder.IconIds.heroIcons[0]);
                    slotViews.get(i).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * get the hero key stored at the position with the given index
     */
    public final String getPositionByIndex(PositionsBean bean, int index) {
        String render = "";
        switch (index) {
            case 1:
                render = bean.getPosition1();
                break;
            case 2:
                render = bean.getPosition2();
                break;
            case 3:
                render = bean.getPosition3();
                break;
            case 4:
                render = bean.getPosition4();
                break;
            case 5:
                render = bean.getPosition5();
                break;
            case 6:
                render = bean.getPosition6();
                break;
            case 7:
                render = bean.getPosition7();
                break;
            case 8:
                render = bean.getPosition8();
                break;
            case 9:
                render = bean.getPosition9();
                break;
            case 10:
                render = bean.getPosition10();
                break;
            case 11:
                render = bean.getPosition11();
                break;
            case 12:
                render = bean.getPosition12();
                break;
            case 13:
                render = bean.getPosition13();
                break;
            case 14:
                render = bean.getPosition14();
                break;
            case 15:
                render = bean.getPosition15();
                break;
            case 16:
                render = bean.getPosition16();
                break;
        }
        return render;
    }

    /**
     * get the owned count of the hero with the given index
     */
    public final int getHeroCount(HerosBean herosBean, int index) {
        int count = 0;
        if (herosBean != null) {
            switch (index) {
                case 1:
                    count = herosBean.getHero1_count();
                    break;
                case 2:
                    count = herosBean.getHero2_count();
                    break;
                case 3:
                    count = herosBean.getHero3_count();
                    break;
                case 4:
                    count = herosBean.getHero4_count();
                    break;
                case 5:
                    count = herosBean.getHero5_count();
                    break;
                case 6:
                    count = herosBean.getHero6_count();
                    break;
                case 7:
                    count = herosBean.getHero7_count();
                    break;
                case 8:
                    count = herosBean.getHero8_count();
                    break;
                case 9:
                    count = herosBean.getHero9_count();
                    break;
            }
        }
        return count;
    }

    /**
     * Handles dragging one slot. touchX and touchY track the last raw pointer position. left, top,
     * right and bottom keep the slot's bounds from ACTION_DOWN so the view can be put back after
     * the drop.
     */
    public class HeroTouchListener implements View.OnTouchListener {
        public int position;
        public int touchX;
        public int touchY;
        public int left;
        public int top;
        public int right;
        public int bottom;

        public HeroTouchListener(int position) {
            this.position = position + 1;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touches are consumed but ignored until a user is loaded.
            if (UserHolder.user == null) {
                return true;
            }
            switch (event.getAction()) {
                // Records the bounds and the start point, then sorts every other slot. Slots with
                // the same tag become merge targets and show the gif_to_hero highlight, other
                // occupied slots are skipped, and slots with an empty tag become move targets. The
                // lists are cleared first so entries from the previous drag are gone.
                case MotionEvent.ACTION_DOWN:
                    left = v.getLeft();
                    top = v.getTop();
                    right = v.getRight();
                    bottom = v.getBottom();
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                    slotAnimViews.get(position - 1).showGif(R.mipmap.gif_from_hero);
                    String tag = v.getTag().toString();
                    targetIndexes.clear();
                    emptyIndexes.clear();
                    targetViews.clear();
                    emptyViews.clear();
                    emptyAnimViews.clear();
                    for (int i = 0; i < slotViews.size(); i++) {
                        if ((i + 1) == position) {
                            continue;
                        }
                        if (tag.equals(slotViews.get(i).getTag())) {
                            targetIndexes.add(i + 1);
                            targetViews.add(slotViews.get(i));
                            slotAnimViews.get(i).showGif(R.mipmap.gif_to_hero);
                        } else {
                            if (!TextUtils.isEmpty((String) slotViews.get(i).getTag())) {
                                continue;
                            }
                            emptyIndexes.add(i + 1);
                            emptyViews.add(slotViews.get(i));
                            emptyAnimViews.add(slotAnimViews.get(i));
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves the view by the change in raw coordinates since the last event, then
                    // stores the new point as the base for the next one.
                    int dx = (int) event.getRawX() - touchX;
                    int dy = (int) event.getRawY() - touchY;
                    int newLeft = v.getLeft() + dx;
                    int newTop = v.getTop() + dy;
                    int newRight = v.getRight() + dx;
                    int newBottom = v.getBottom() + dy;
                    v.layout(newLeft, newTop, newRight, newBottom);
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                    // An empty slot shows its highlight while the pointer lies inside its left,
                    // top, right and bottom bounds, and hides it otherwise.
                    for (int i = 0; i < emptyViews.size(); i++) {
                        if (touchX > emptyViews.get(i).getLeft()
                                && touchX < emptyViews.get(i).getRight()
                                && touchY > emptyViews.get(i).getTop()
                                && touchY < emptyViews.get(i).getBottom()) {
                            emptyAnimViews.get(i).showGif(R.mipmap.gif_from_hero);
                        } else {
                            emptyAnimViews.get(i).gifImage.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                // Checks merge targets first, then empty slots, and takes the first hit in each
                // list.
                case MotionEvent.ACTION_UP:
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                    for (int i = 0; i < targetViews.size(); i++) {
                        if (touchX > targetViews.get(i).getLeft()
                                && touchX < targetViews.get(i).getRight()
                                && touchY > targetViews.get(i).getTop()
                                && touchY < targetViews.get(i).getBottom()) {
                            Log.e("getx", "no blank");
                            Log.e("getx", "x:" + touchX);
                            Log.e("getx", "y:" + touchY);
                            Log.e("getx", "getLeft:" + targetViews.get(i).getLeft());
                            Log.e("getx", "getRight:" + targetViews.get(i).getRight());
                            Log.e("getx", "getTop:" + targetViews.get(i).getTop());
                            Log.e("getx", "getBottom:" + targetViews.get(i).getBottom());
                            Log.e("getx", "formPosition:" + position);
                            Log.e("getx", "toPosition:" + String.valueOf(targetIndexes.get(i)));
                            Log.e("getx", "tag:" + v.getTag().toString());
                            v.setVisibility(View.INVISIBLE);
                            v.layout(left, top, right, bottom);
                            // A hero9 slot is only put back and shown again, and no merge is
                            // started.
                            if ("hero9".equals(v.getTag().toString())) {
                                v.setVisibility(View.VISIBLE);
                            } else {
                                View targetView = targetViews.get(i);
                                int fromPosition = position;
                                int toPosition = targetIndexes.get(i);
                                String heroTag = v.getTag().toString();
                                // The target slot is hidden while a copy of the hero is inflated
                                // over it. The overlay is placed 60 dp left of the target's screen
                                // x and one status bar height above its screen y. For example, on
                                // a screen where 60 dp is 180 px, a target at x 400 puts the
                                // overlay at x 220.
                                targetView.setVisibility(View.INVISIBLE);
                                // overlay two hero images on the target slot and slide them into each other
                                View combineView = LayoutInflater.from(MainActivity.this)
                                        .inflate(R.layout.layout_combin, binding.mainLayout, false);
                                ImageView leftImage = (ImageView) combineView.findViewById(R.id.img_left);
                                ImageView rightImage = (ImageView) combineView.findViewById(R.id.img_right);
                                int[] location = new int[2];
                                targetView.getLocationOnScreen(location);
                                combineView.setX(location[0] - SizeUtils.dp2px(60.0F));
                                int locationY = location[1];
                                Resources resources = CacheUtils.Companion.getApp().getResources();
                                combineView.setY(locationY - resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height",
                                        "dimen", "android")));
                                binding.mainLayout.addView(combineView);
                                leftImage.setBackgroundResource(getHeroResByKey(heroTag));
                                rightImage.setBackgroundResource(getHeroResByKey(heroTag));
                                LeftSlideEndAction leftSlideEndAction = new LeftSlideEndAction(MainActivity.this);
                                // The two copies slide 180 px toward each other over 300 ms. The
                                // end of the right slide hands the overlay, both positions, the
                                // hero key and the target view to BuyAnimationListener. The end of
                                // the left slide goes to LeftSlideEndAction.
                                Animation leftAnimation = new TranslateAnimation(0.0F, 180.0F, 0.0F, 0.0F);
                                leftAnimation.setDuration(300L);
                                leftAnimation.setAnimationListener(new AnimationEndForwarder(leftSlideEndAction));
                                leftImage.startAnimation(leftAnimation);
                                BuyAnimationListener combineHeroAction = new BuyAnimationListener(MainActivity.this, combineView,
                                        fromPosition, toPosition, heroTag, targetView);
                                Animation rightAnimation = new TranslateAnimation(0.0F, -180.0F, 0.0F, 0.0F);
                                rightAnimation.setDuration(300L);
                                rightAnimation.setAnimationListener(new AnimationEndForwarder(combineHeroAction));
                                rightImage.startAnimation(rightAnimation);
                            }
                            break;
                        }
                    }
                    for (int i = 0; i < emptyViews.size(); i++) {
                        if (touchX > emptyViews.get(i).getLeft()
                                && touchX < emptyViews.get(i).getRight()
                                && touchY > emptyViews.get(i).getTop()
                                && touchY < emptyViews.get(i).getBottom()) {
                            Log.e("getx", "blank");
                            Log.e("getx", "x:" + touchX);
                            Log.e("getx", "y:" + touchY);
                            Log.e("getx", "getLeft:" + emptyViews.get(i).getLeft());
                            Log.e("getx", "getRight:" + emptyViews.get(i).getRight());
                            Log.e("getx", "getTop:" + emptyViews.get(i).getTop());
                            Log.e("getx", "getBottom:" + emptyViews.get(i).getBottom());
                            Log.e("getx", "formPosition:" + position);
                            Log.e("getx", "toPosition:" + String.valueOf(emptyIndexes.get(i)));
                            // The dragged slot is hidden and put back at its position. The server
                            // is then asked to switch it with the empty slot, and UserInfoCallback
                            // handles the reply. refreshPositions shows the slot again on the next
                            // redraw.
                            v.setVisibility(View.INVISIBLE);
                            v.layout(left, top, right, bottom);
                            int toPosition = emptyIndexes.get(i);
                            UserInfoCallback moveHeroCallback = new UserInfoCallback(MainActivity.this);
                            Call call = NetworkManager.getInstance().getApiService()
                                    .switchPosition(String.valueOf(position), String.valueOf(toPosition));
                            NetworkManager.getInstance().enqueue(moveHeroCallback, call);
                            break;
                        }
                    }
                    // Whether or not the drop hit anything, the slot returns to its original
                    // bounds and every highlight overlay is hidden.
                    v.layout(left, top, right, bottom);
                    for (int i = 0; i < slotAnimViews.size(); i++) {
                        slotAnimViews.get(i).gifImage.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            // Every event is consumed, so this slot keeps receiving the MOVE and UP events of its
            // own drag.
            return true;
        }
    }

}

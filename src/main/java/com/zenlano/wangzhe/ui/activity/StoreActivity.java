/*
 * A store screen that fetches shop categories and builds one StoreFragment per category in a
 * ViewPager2. It builds the SlidingTabLayout2 tabs by writing the layout's fields directly, so tab
 * i lines up with page i. A separate request fills a vertical notice scroller. When the scroller
 * reports that its list is empty, scrollCallback fetches the notices again, so the two form a
 * refresh loop. Both requests are enqueued from initView, and their responses can arrive in either
 * order.
 */
package com.zenlano.wangzhe.ui.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.NoticesBean;
import com.zenlano.wangzhe.bean.ShopBean;
import com.zenlano.wangzhe.databinding.ActivityStoreBinding;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.zenlano.wangzhe.ui.ViewPager2Adapter;
import com.zenlano.wangzhe.ui.fragment.StoreFragment;
import com.zenlano.wangzhe.widget.StatusBarHelper;
import com.zenlano.wangzhe.widget.VerticalScrollTextView;
import com.flyco.tablayout.SlidingTabLayout2;

import app.net.ApiCallback;
import app.net.NetworkManager;
import app.tabs.SlidingTabClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StoreActivity extends BaseActivity<ActivityStoreBinding> implements View.OnClickListener {

    /**
     * Category names in response order. They become the tab titles in the same order as the
     * fragments added to the adapter.
     */
    public List<String> categoryNames = new ArrayList<>();
    public ViewPager2Adapter pagerAdapter;

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBar(this, R.color.tt_transparent, true);
    }

    @Override
    public void initView() {
        pagerAdapter = new ViewPager2Adapter(this);
        binding.titleBackImage.setOnClickListener(this);
        // scrollCallback is set by a field initializer, so it is already non-null when it is
        // passed here.
        binding.scrollTextView.setViewCallback(scrollCallback);
        binding.viewPager.setAdapter(pagerAdapter);
        getData();
        loadNotices();
    }

    public void getData() {
        ApiCallback<BaseResponseBean<List<ShopBean>>> callback = new ApiCallback<BaseResponseBean<List<ShopBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<ShopBean>>> call, Response<BaseResponseBean<List<ShopBean>>> response) {
                // Only the names are cleared. Each response appends its fragments to the adapter's
                // existing list.
                categoryNames.clear();
                List<ShopBean> list = response.body().getData();
                // A null or empty list returns before any tab work, leaving the store empty.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Index i adds both the title and the fragment, which keeps the two in step.
                for (int i = 0; i < list.size(); i++) {
                    categoryNames.add(list.get(i).getCategory_name());
                    pagerAdapter.fragments.add(new StoreFragment(list.get(i).getCategory_name(), list.get(i).getCategory_data()));
                }
                String[] mTitles = categoryNames.toArray(new String[categoryNames.size()]);
                SlidingTabLayout2 tabLayout = binding.tabLayout;
                ViewPager2 viewPager = binding.viewPager;
                ArrayList<String> titles = new ArrayList<>();
                Collections.addAll(titles, mTitles);
                // These checks guard the tab binding. With two categories, the titles size of 2
                // must equal the adapter's item count, and a mismatch throws inside this network
                // callback.
                if (viewPager == null || viewPager.getAdapter() == null) {
                    throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
                }
                if (titles.size() == 0) {
                    throw new IllegalStateException("Titles can not be EMPTY !");
                }
                if (titles.size() != viewPager.getAdapter().getItemCount()) {
                    throw new IllegalStateException("Titles length must be the same as the page count !");
                }
                // T is assigned before it is read back below, so oldPager is this same pager.
                // Unregistering U before registering it keeps a repeated load from registering it
                // twice.
                tabLayout.T = viewPager;
                tabLayout.b = new ArrayList<>();
                tabLayout.b.addAll(titles);
                // 绑定 ViewPager2 的页面切换回调
                ViewPager2 oldPager = tabLayout.T;
                if (oldPager != null) {
                    oldPager.unregisterOnPageChangeCallback(tabLayout.U);
                }
                tabLayout.T = viewPager;
                viewPager.registerOnPageChangeCallback(tabLayout.U);
                // 重新创建标签
                tabLayout.c.removeAllViews();
                ArrayList<String> tabTitles = tabLayout.b;
                // b was just filled with the titles, so the count comes from titles.size() and the
                // getPageCount fallback is not used here.
                tabLayout.f_3 = tabTitles == null ? tabLayout.getPageCount() : tabTitles.size();
                for (int i = 0; i < tabLayout.f_3; i++) {
                    View tabView = View.inflate(tabLayout.a_4, com.flyco.tablayout.R.layout.layout_tab, null);
                    ArrayList<String> currentTitles = tabLayout.b;
                    String title = (currentTitles == null ? "" : currentTitles.get(i)).toString();
                    TextView titleView = (TextView) tabView.findViewById(com.flyco.tablayout.R.id.tv_tab_title);
                    TextView scaleView = (TextView) tabView.findViewById(com.flyco.tablayout.R.id.tv_placehold_scale);
                    if (titleView != null && title != null) {
                        titleView.setText(title);
                    }
                    if (scaleView != null) {
                        scaleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.I);
                    }
                    tabView.requestLayout();
                    tabView.setOnClickListener(new SlidingTabClickListener(tabLayout));
                    // Height matches the parent. With p set, each tab gets width 0 and weight 1 to
                    // share the row evenly. Otherwise it wraps its content.
                    LinearLayout.LayoutParams params = tabLayout.p ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F)
                            : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // A positive q replaces both layouts with a fixed pixel width, truncated, so
                    // 120.7 becomes 120.
                    if (tabLayout.q > 0.0F) {
                        params = new LinearLayout.LayoutParams((int) tabLayout.q, LinearLayout.LayoutParams.MATCH_PARENT);
                    }
                    // The tab is inserted at index i, so the tab order follows the category order.
                    tabLayout.c.addView(tabView, i, params);
                }
                tabLayout.g();
                // The adapter is told about the new fragments only after the tabs exist.
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<List<ShopBean>>> call, Response<BaseResponseBean<List<ShopBean>>> response) {
                
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        Call call = NetworkManager.getInstance().getApiService().getShop();
        NetworkManager.getInstance().enqueue(callback, call);
    }

    /**
     * When the scroller runs out of lines it asks for the notices again, which keeps the notice
     * bar refreshing.
     */
    public VerticalScrollTextView.OnTextListEmptyListener scrollCallback = new VerticalScrollTextView.OnTextListEmptyListener() {
        @Override
        public void onTextListEmpty() {
            loadNotices();
        }
    };

    public final void loadNotices() {
        ApiCallback<BaseResponseBean<NoticesBean>> callback = new ApiCallback<BaseResponseBean<NoticesBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<NoticesBean>> call, Response<BaseResponseBean<NoticesBean>> response) {
                NoticesBean noticesBean = response.body().getData();
                // A null or empty notice list returns without changing the notice bar's visibility
                // or the scroller's lines.
                if (noticesBean == null || noticesBean.getNotices() == null || noticesBean.getNotices().size() <= 0) {
                    return;
                }
                binding.noticeLayout.setVisibility(View.VISIBLE);
                binding.scrollTextView.setTextList(noticesBean.getNotices());
                binding.scrollTextView.scrollHandler.sendEmptyMessage(2);
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<NoticesBean>> call, Response<BaseResponseBean<NoticesBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        Call call = NetworkManager.getInstance().getApiService().getNotices();
        NetworkManager.getInstance().enqueue(callback, call);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }
}

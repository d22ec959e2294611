/*
 * Shows store categories as a vertical list: the categories passed to the constructor are kept in
 * a field, and when the base class calls initData they are wrapped in a StoreAdapter and bound to
 * the RecyclerView of the fragment_store layout.
 */
package com.zenlano.wangzhe.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.ShopBean;
import com.zenlano.wangzhe.databinding.FragmentStoreBinding;
import com.zenlano.wangzhe.ui.BaseFragment;
import com.zenlano.wangzhe.ui.adapter.StoreAdapter;

import java.util.List;

public class StoreFragment extends BaseFragment<FragmentStoreBinding> implements View.OnClickListener {

	public List<ShopBean.CategoryDataBean> categories;
	public StoreFragment() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_store;
	}
	
	/**
	 * Only the list is kept, and it must be set before initData runs, because the adapter receives
	 * whatever the field holds at that moment.
	 */
	public StoreFragment(String categoryName,List<ShopBean.CategoryDataBean> categories) {
		this.categories = categories;
	}
	@Override
	public void initView() {
	}
	
	@Override
	public void initData() {
		typedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		StoreAdapter adapter = new StoreAdapter(getActivity(), categories);
		typedBinding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
	}
}

/*
 * Base fragment that inflates getLayoutId() through data binding, falling back to plain inflation
 * when the layout has no binding. The context from onAttach is kept in a field. onActivityCreated
 * calls initView and then initData, so both run after the view exists.
 */
package com.zenlano.wangzhe.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T> extends Fragment {

    public View rootView;
    public ViewDataBinding binding;
    public Context context;
    /**
     * The same object as binding, cast to T; null when the layout is not data-bound.
     */
    public T typedBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        typedBinding =(binding!=null)?(T) binding:null;
        rootView = (binding!=null)? binding.getRoot():null;
        if (rootView == null) {
            // Plain inflation leaves both binding fields null, so subclasses must not use them
            // with such layouts.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initData, so views are ready when data arrives.
        initView();
        initData();
    }


    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

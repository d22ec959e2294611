/*
 * FragmentPagerAdapter subclass whose constructor is protected, so only subclasses or classes in
 * this package can create it, and it passes null as the FragmentManager.
 */
package com.zenlano.wangzhe.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    protected ViewPagerAdapter() {
        super(null);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        // no fragment list backs this adapter
        throw null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass creates or reattaches the fragment for this position before the calls
        // that follow.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragment.getClass().getSimpleName();
        getItemId(position);
        container.getId();
        throw null;
    }
}

package com.lanlera.shareapps.shared.ui.viewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lanlera.shareapps.shared.ui.frag.BaseFragment;

/**
 * keeps track of the fragments currently instantiated by the pager
 */
public abstract class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by pager position and holding only the pages instantiated now. A position not held
     * gives null from getRegisteredFragment.
     */
    protected SparseArray<BaseFragment> fragments = new SparseArray<>();

    BaseViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every page must be a BaseFragment or this cast throws ClassCastException.
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        fragments.append(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removed so a destroyed page is never returned for its position.
        fragments.remove(position);
    }

    public BaseFragment getRegisteredFragment(int position) {
        return fragments.get(position);
    }

}

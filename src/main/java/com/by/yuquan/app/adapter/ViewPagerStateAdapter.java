/*
 * Serves the same index-matched fragment and title lists as ViewPagerAdapter. It runs on
 * FragmentStatePagerAdapter, which removes fragments outside the kept range and restores their
 * saved state when they come back.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles, matched by index; pages out of sight give up their state.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself, so a page that is brought back is the same object
        // with its saved state restored.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must cover every fragment index, because the count is taken from the fragment
        // list.
        return titles.get(position);
    }
}

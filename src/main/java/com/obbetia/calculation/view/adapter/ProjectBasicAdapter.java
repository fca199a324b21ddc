/*
 * Supplies a ViewPager with fragments and tab titles given by the caller and matched by index. The
 * page count comes from the titles array, so the fragment list must hold at least as many entries
 * as there are titles.
 */
package com.obbetia.calculation.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 说明：项目信息页的适配器
 */
public class ProjectBasicAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> mFragments;
    private String[] mTitles;

    public ProjectBasicAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    //使viewpager里的tablayout有标题
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Fragments beyond the number of titles are never requested.
        return mTitles.length;
    }
}

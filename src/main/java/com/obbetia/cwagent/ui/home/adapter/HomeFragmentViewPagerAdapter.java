/*
 * Supplies one HomeChildFragment per tab, built from its position, and uses the strings in types
 * as tab titles.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obbetia.cwagent.ui.home.fragment.HomeChildFragment;

public class HomeFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private String[] types;

    public HomeFragmentViewPagerAdapter(FragmentManager fm, String[] types) {
        super(fm);
        this.types = types;
    }


    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for that
        // position yet, so each tab's fragment is created once.
        return HomeChildFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // There is one page fewer than there are titles, so the last entry of types never becomes
        // a page; types must hold at least one entry.
        return types.length - 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
    }

}

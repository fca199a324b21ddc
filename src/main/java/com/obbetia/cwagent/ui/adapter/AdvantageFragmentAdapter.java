/*
 * Pager adapter that pairs a title array with a fragment list by index, one tabbed page per title.
 */
package com.obbetia.cwagent.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AdvantageFragmentAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;

    public AdvantageFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    @Override
    public Fragment getItem(int position) {

        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least as many entries as titles;
        // with three titles, getItem asks for indexes 0 to 2.
        return titles.length;
    }
}

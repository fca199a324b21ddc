/*
 * Pages through an array of image resource ids, creating one ProductSecondFragment per entry. Each
 * fragment's Bundle carries the shared type and its own id.
 */
package com.obbetia.cwagent.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.cwagent.ui.service.fragment.ProductSecondFragment;

public class ProductSecondDetailAdapter extends FragmentStatePagerAdapter {

    private int[] pics;
    private int pageSize;
    private int type;

    public ProductSecondDetailAdapter(FragmentManager fm,int type, int[] pics) {
        super(fm);
        this.type = type;
        // Page count is fixed from the array length at construction, and a null array throws here.
        pageSize = pics.length;
        this.pics = pics;


    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Every page receives the same type; only the imgpath value differs by position.
        bundle.putInt("type",type);
        bundle.putInt("imgpath", pics[position]);
        ProductSecondFragment fragment = ProductSecondFragment.newInstance(bundle);
        return fragment;
    }


    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}

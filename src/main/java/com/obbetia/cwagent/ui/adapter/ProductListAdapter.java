/*
 * Pages a view pager through product entries, creating one ProductListFragment per page. Each
 * fragment gets a Bundle built from the two parallel int arrays and the current choosetype string.
 * getCount follows productModel alone, so productModelDesc must be at least as long or getItem
 * throws for the extra pages.
 */
package com.obbetia.cwagent.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.cwagent.ui.measurement.ProductListFragment;

public class ProductListAdapter extends FragmentStatePagerAdapter {

    public int[] productModel;
    public int[] productModelDesc;
    private String choosetype;


    public ProductListAdapter(FragmentManager fm, int[] productModel, int[] productModelDesc) {
        super(fm);
        this.productModel = productModel;
        this.productModelDesc = productModelDesc;

    }

    /**
     * 设置内容
     *
     */
    public void setContent(String choosetype) {
        // getItem reads this field when it creates a page, so only pages created after this call
        // carry the new value.
        this.choosetype = choosetype;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page's Bundle holds its index, the entries at that index from both arrays, and
        // choosetype, under fixed keys.
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putInt("ProductModel", productModel[position]);
        bundle.putInt("ProductModelDesc", productModelDesc[position]);
        bundle.putString("choosetype", choosetype);
        ProductListFragment fragment = ProductListFragment.newInstance(bundle);
        return fragment;
    }


    @Override
    public int getCount() {
        return productModel.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles.
        return "";
    }


}

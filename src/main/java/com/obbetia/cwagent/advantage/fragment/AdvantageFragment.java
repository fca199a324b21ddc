/*
 * Shows a fixed list of advantage cards in a RecyclerView. Subclasses build the cards in
 * initMessage, usually via initItemBeans; initViews adds spacing, loads that list into an adapter
 * and attaches it, so initData and onNetReload have nothing to do.
 */
package com.obbetia.cwagent.advantage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;
import com.obbetia.cwagent.ui.adapter.AdvantageItemAdapter;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.utils.DensityUtils;
import com.obbetia.surveycompoen.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class AdvantageFragment extends BaseFragment {
    @BindView(R.id.mAdvantageList)
    RecyclerView mAdvantageList;

    @Override
    protected int getContentViewId() {
        return R.layout.fragement_advatage;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initViews() {
        //设置分割线
        mAdvantageList.addItemDecoration(new SpacesItemDecoration(
                DensityUtils.dip2px(getContext(), 8.0F),
                0,
                DensityUtils.dip2px(getContext(), 8.0F), 0, false));
        // initMessage runs only here, once per view setup, so the adapter holds whatever list the
        // subclass returns at that moment.
        AdvantageItemAdapter advantageItemAdapter = new AdvantageItemAdapter();
        advantageItemAdapter.addAll(initMessage());
        mAdvantageList.setAdapter(advantageItemAdapter);
        advantageItemAdapter.notifyDataSetChanged();

    }

    protected abstract List<AdvantageBean> initMessage();

    /**
     * Pairs titles[i] with bgs[i]; bgs must be at least as long as titles or indexing throws,
     * extra images are ignored, and empty titles yield an empty list.
     */
    public List<AdvantageBean> initItemBeans(String[] titles, int[] bgs) {
        List<AdvantageBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            AdvantageBean advantageBean = new AdvantageBean();
            advantageBean.setImageId(bgs[i]);
            advantageBean.setMessage(titles[i]);
            list.add(advantageBean);
        }
        return list;
    }
}

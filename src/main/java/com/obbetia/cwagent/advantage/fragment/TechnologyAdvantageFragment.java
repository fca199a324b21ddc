/*
 * Technology advantages page: two one-line titles paired by index with two background images.
 */
package com.obbetia.cwagent.advantage.fragment;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;

import java.util.List;

/**
 * 科技优势
 */
public class TechnologyAdvantageFragment extends AdvantageFragment {
    private final String[] titles = new String[]{
            "无人机自动全面踏勘",
            "个性化量身定制电站"
    };
    private final int[] bgs = new int[]{
            R.mipmap.technology_one_bg,
            R.mipmap.technology_two_bg
    };

    /**
     * Yields two beans in array order for the parent adapter.
     */
    @Override
    protected List<AdvantageBean> initMessage() {
        return initItemBeans(titles, bgs);
    }
}

/*
 * Finance advantages page: two short titles matched one to one with two background images, in
 * array order.
 */
package com.obbetia.cwagent.advantage.fragment;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;

import java.util.List;

/**
 * 金融优势
 */
public class FinanceAdvantageFragment extends AdvantageFragment {
    private final String[] titles = new String[]{
            "0首付",
            "业主轻松获得高收益"
    };
    private final int[] bgs = new int[]{
            R.mipmap.finance_one_bg,
            R.mipmap.finance_two_bg
    };

    /**
     * Returns two beans, the first using finance_one_bg.
     */
    @Override
    protected List<AdvantageBean> initMessage() {
        return initItemBeans(titles, bgs);
    }
}

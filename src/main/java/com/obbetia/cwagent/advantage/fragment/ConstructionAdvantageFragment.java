/*
 * Construction advantages page: three text cards, each paired with the background image at the
 * same index in bgs.
 */
package com.obbetia.cwagent.advantage.fragment;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;

import java.util.List;

/**
 * 施工优势
 */
public class ConstructionAdvantageFragment extends AdvantageFragment {
    /**
     * Newlines inside each title split the card text across lines; order must match bgs.
     */
    private final String[] titles = new String[]{
            "严格施工标准\n创建一整套施工过程\n技术规范",
            "施工绝不分包\n直接管理到班组",
            "实名制云监工\n数字化建造贯穿电站\n建造全生命周期"
    };
    private final int[] bgs = new int[]{
            R.mipmap.construction_one_bg,
            R.mipmap.construction_two_bg,
            R.mipmap.construction_three_bg};

    @Override
    protected List<AdvantageBean> initMessage() {
        return initItemBeans(titles, bgs);
    }
}

/*
 * Supply chain advantages page: five cards, pairing title i with image i when the parent builds
 * its list.
 */
package com.obbetia.cwagent.advantage.fragment;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;

import java.util.List;

/**
 * 供应链优势
 */
public class SupplyChainAdvantageFragment extends AdvantageFragment {
    private final String[] titles = new String[]{
            "选材用料精益求精\n无惧严苛考验",
            "TUV第三方严格监造\n确保组件超长年限\n及使用寿命",
            "CWPV全流程标识可追溯",
            "超出一线企业内控标准的\n高质量组件\n精确到一颗螺丝钉的\n管控要求",
            "高标准自营仓储"
    };
    /**
     * Kept the same length and order as titles, so the fourth image sits behind the fourth,
     * four-line title.
     */
    private final int[] bgs = new int[]{
            R.mipmap.supply_chain_one,
            R.mipmap.supply_chain_two,
            R.mipmap.supply_chain_three,
            R.mipmap.supply_chain_fore,
            R.mipmap.supply_chain_five
    };

    @Override
    protected List<AdvantageBean> initMessage() {
        return initItemBeans(titles, bgs);
    }
}

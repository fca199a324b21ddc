/*
 * Equipment advantages page with four cards built by pairing each title with the image at the same
 * position.
 */
package com.obbetia.cwagent.advantage.fragment;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;

import java.util.List;

/**
 * 设备优势
 */
public class EquipmentAdvantageFragment extends AdvantageFragment {
    private final String[] titles = new String[]{
            "光伏组件国内高材料标准\n超长30年功率质\n火焰蔓延等级A级防火",
            "逆变器超长15年质保\n(创维能源运维)",
            "交流并网柜标准化定制\n可抵抗50年一遇的大风",
            "电缆耐腐蚀性好\n抗蠕变性好、柔韧性好\n反弹性小且不含重金属\n节能又环保"
    };
    /**
     * Must hold at least as many entries as titles, since initItemBeans reads bgs[i] for every
     * title index.
     */
    private final int[] bgs = new int[]{
            R.mipmap.equipment_one_bg,
            R.mipmap.equipment_two_bg,
            R.mipmap.equipment_three_bg,
            R.mipmap.equipment_four_bg
    };

    @Override
    protected List<AdvantageBean> initMessage() {
        return initItemBeans(titles, bgs);
    }
}

/*
 * Holds one order's reinforcement inputs, with a list of per-structure entries.
 */
package com.obbetia.calculation.bean;

import java.util.List;

public class FixedDetailBean {
    public String orderGuid; // 工单号
    public String code; // 电站编码
    public int isReinforce; // 是否需要加固
    public List<JGBean> jgList;

    public static class JGBean {
        public String name; // 建构名称
        /**
         * Starts at -1 rather than 0, so an unset id differs from an id of 0.
         */
        public int reinforceId = -1; // 加固ID
        public String area; // 面积
        /**
         * Also starts at -1, which sets it apart from position 0.
         */
        public int selectPosition = -1;
    }

}

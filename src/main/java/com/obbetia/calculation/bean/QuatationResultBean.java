/*
 * Carries one quotation result: totals as strings, roof and grid codes with their names, a url and
 * a list of detail rows.
 */
package com.obbetia.calculation.bean;

import java.util.List;

public class QuatationResultBean {
    public String installed; //装机
    public String totalPriceTotal; //总成本
    public String priceTotal; //含差价成本
    public String projectName;
    public int roofType; // 屋顶类型
    public String roofTypeName;
    public int gridWay ; //电网接入
    public String gridWayName;
    public String url;
    public List<RecordDetail> recordDetails;

    /**
     * One row per item, with price, total price and remark all kept as strings.
     */
    public static class RecordDetail{
        public String name;
        public String totalPrice;
        public String price;
        public String remark;
    }

}

/*
 * Static helpers that map order status names to counts and codes. setOrderNum writes fields of a
 * counts object into tab entries matched by typeName. getData pairs Constant.ORDER_STATAUS names
 * with Constant.ORDER_STATAUS_CODE codes by position, and the two getOrderStatusCode overloads
 * look a code up by name or by index.
 */
package com.obbetia.cwagent.ui.home;

import android.text.TextUtils;

import com.obbetia.cwagent.utils.Constant;
import com.obbetia.sharedlibrary.bean.OrderCountInfo;

import java.util.HashMap;
import java.util.List;

public class SetOrderNumClass {

    /**
     * Updates the entries in place. Entries with an empty or unmatched typeName keep their count,
     * and orderNum must be non-null as soon as one name matches.
     */
    public static void setOrderNum(List<OrderCountInfo> typeList, OrderCountInfo orderNum) {
        if (typeList != null && typeList.size() > 0) {
            for (OrderCountInfo orderType : typeList) {
                if (TextUtils.isEmpty(orderType.typeName)) {
                    continue;
                }

                switch (orderType.typeName) {
                    case "全部订单":
                        orderType.count = orderNum.allNum;
                        break;
                    case "信用评估":
                        orderType.count = orderNum.creditNum;
                        break;
                    case "终设":
                        orderType.count = orderNum.designFinalNum;
                        break;
                    case "风控审核":
                        orderType.count = orderNum.riskNum;
                        break;
                    case "签约":
                        orderType.count = orderNum.signNum;
                        break;
                    case "结算":
                        orderType.count = orderNum.settlementNum;
                        break;
                    case "初设":
                        orderType.count = orderNum.designInitNum;
                        break;
                    case "报价":
                        orderType.count = orderNum.quoteNum;
                        break;
                    case "踏勘":
                        orderType.count = orderNum.surveyNum;
                        break;
                    case "施工":
                        orderType.count = orderNum.buildNum;
                        break;
                    case "荷载":
                        orderType.count = orderNum.orderLoadNum;
                        break;
                }
            }
        }
    }

    /**
     * Builds a new map on each call; it comes back empty if either array is null or their lengths
     * differ. If a name repeats, the later index wins.
     */
    public static HashMap<String, String> getData() {
        HashMap<String, String> map = new HashMap<>();

        if (Constant.ORDER_STATAUS == null || Constant.ORDER_STATAUS_CODE == null) {
            return map;
        }

        if (Constant.ORDER_STATAUS.length != Constant.ORDER_STATAUS_CODE.length) {
            return map;
        }

        for (int i = 0; i < Constant.ORDER_STATAUS.length; i++) {
            map.put(Constant.ORDER_STATAUS[i], Constant.ORDER_STATAUS_CODE[i]);
        }

        return map;
    }

    /**
     * Returns "" for an empty name, but null for a name the map lacks.
     */
    public static String getOrderStatusCode(String statusName) {
        if (!TextUtils.isEmpty(statusName)) {
            HashMap<String, String> data = getData();
            if (data != null && data.size() > 0) {
                return data.get(statusName);
            }
        }
        return "";
    }

    /**
     * Indexes the code array directly, so orderType must be below its length; 0 or less gives "".
     * SETTLEMENT is returned as LOAN.
     */
    public static String getOrderStatusCode(int orderType) {
        if (orderType > 0) {
            if (Constant.ORDER_STATAUS_CODE != null && Constant.ORDER_STATAUS_CODE.length > 0) {
                return Constant.ORDER_STATAUS_CODE[orderType].equals("SETTLEMENT") ? "LOAN" : Constant.ORDER_STATAUS_CODE[orderType];
            }
        }
        return "";
    }
}

/*
 * Groups option lists under eight public fields, each a list of id-value pairs that stays null
 * until assigned.
 */
package com.obbetia.calculation.bean;

import java.util.List;

/**
 * 默认配置实体
 */
public class DefaultConfigBean {
    public List<HWBean> fsList; //防水
    public List<HWBean> hwList; //环网柜
    public List<HWBean> jgList; //加固
    public List<HWBean> bdList;
    public List<HWBean> qcList;
    public List<HWBean> jdList;
    public List<HWBean> cpList;
    public List<HWBean> ygpList;

    /**
     * A single option: an int id, which defaults to 0, with its string value.
     */
    public static class HWBean {
        public int id;
        public String value;
    }
}

/*
 * Distribution room detail with flags, locations, a scale and a list of transformers, each with
 * capacity, grades and one photo.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class DistributionRoomDetailBean {

    public int isCable;
    public String plantLoc;
    public String orderGuid;
    public List<TransformerBean> transformerList;
    public String sprId;
    public String spareLoc;
    public double scale;
    /**
     * Boxed Integer, so unlike isCable it can be null.
     */
    public Integer isUse;

    public static class TransformerBean {


        public String id;
        public int capacity;
        public int highGrade;
        public String orderGuid;
        public int lowGrade;
        public String sprId;
        public SitePhotoBean pic;

    }
}

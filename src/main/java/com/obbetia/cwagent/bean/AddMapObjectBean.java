package com.obbetia.cwagent.bean;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;

import java.util.ArrayList;

/**
 * an Object that stores map elements
 */
public class AddMapObjectBean {
    /**
     * Nothing is initialized here. The lists stay null until assigned, and isComplete starts
     * false.
     */
    public boolean isComplete;
    public int type;

    // 地图上的多边形
    public Polygon mPolygon;
    // 地图上的点的标记
    public ArrayList<Marker> mAreaMarkers;
    // 地图上点到点的线
    public ArrayList<Polyline> mLineList;
    // 地图上的文本描述
    public ArrayList<Text> mTextList;
    // 地图上的区域面积文本
    public Text mArea;
}

/*
 * Each method builds its request, calls the matching SurveyApi method and applies
 * TransformUtils.defaultSchedulers to the result. Bodies come from toBody, built either from a
 * HashMap of named values or from a bean's fields. getHomeSurvey, toSubmitOrder and getFactoryInfo
 * pass orderGuid directly instead of a body.
 */
package com.obbetia.surveycompoen.http;

import com.google.gson.GsonBuilder;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.TransformUtils;
import com.obbetia.surveycompoen.factory_add.bean.AddSpaceBean;
import com.obbetia.surveycompoen.factory_add.bean.CarportInfoBean;
import com.obbetia.surveycompoen.factory_add.bean.FactoryInfoBean;
import com.obbetia.surveycompoen.factory_add.bean.HomeSurveyBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageSubmitBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Wraps the SurveyApi calls: JSON bodies (null fields left out), results on the main thread.
 */
public class SurveyNetUtils {

    private final SurveyApi surveyApi;
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Each getInstance call builds a new SurveyHttp, so a base URL cached since the last call is
     * picked up.
     */
    private SurveyNetUtils() {
        surveyApi = SurveyHttp.getInstance().getSurveyApi();
    }

    public static SurveyNetUtils getInstance() {
        return new SurveyNetUtils();
    }

    private static RequestBody toBody(Object bean) {
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        // Sends the JSON string with the media type application/json.
        return RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
    }

    /**
     * 查看踏勘
     */
    public Observable<BaseBean<HomeSurveyBean>> getHomeSurvey(String orderGuid) {
        return surveyApi.getHomeSurvey(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认踏勘类型
     */
    public Observable<BaseBean> toConfirmType(String orderGuid, int surveyType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // surveyType is boxed to Integer in the map and written as a JSON number.
        map.put("surveyType", surveyType);
        return surveyApi.toConfirmType(toBody(map))
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交踏勘
     */
    public Observable<BaseBean> toSubmitOrder(String orderGuid) {
        return surveyApi.toSubmitOrder(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改名称
     */
    public Observable<BaseBean> modifyPlantName(String orderGuid, String plantName, String plantId, int plantType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("plantName", plantName);
        map.put("plantId", plantId);
        // plantId goes out as a JSON string, while plantType is a number.
        map.put("plantType", plantType);
        return surveyApi.modifyPlantName(toBody(map))
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 闲置屋顶详情
     */
    public Observable<BaseBean<AddSpaceBean>> spaceContent(CarportInfoBean bean) {
        // The bean's id, orderGuid and plantType become the JSON object.
        return surveyApi.spaceContent(toBody(bean))
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 闲置屋顶保存
     */
    public Observable<BaseBean> spaceSaveContent(AddSpaceBean bean) {
        // The whole AddSpaceBean is serialized field by field, including id, orderGuid and
        // surveyType, which have no getters.
        return surveyApi.spaceSaveContent(toBody(bean))
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 屋面破损信息
     */
    public Observable<BaseBean<BreakageInfoBean>> getBreakageInfo(String orderGuid, int type, String plantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("type", type);
        // type and plantId are sent as given; no checks are made here.
        map.put("plantId", plantId);
        return surveyApi.getBreakageInfo(toBody(map))
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 屋面破损信息提交
     */
    public Observable<BaseBean> toSubmitBreakage(BreakageSubmitBean bean) {
        return surveyApi.toSubmitBreakage(toBody(bean))
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 图纸信息
     */
    public Observable<BaseBean<FactoryInfoBean>> getFactoryInfo(String orderGuid) {
        return surveyApi.getFactoryInfo(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 图纸信息提交
     */
    public Observable<BaseBean> sendPager(String orderGuid, int isDrawing, int drawingType, List<String> drawingPics) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("isDrawing", isDrawing);
        map.put("drawingType", drawingType);
        // A null drawingPics, as UploadDrawingsFragments sends when isDrawing is not 1, drops the
        // key, while a drawingType of 0 is still written as a number.
        map.put("drawingPics", drawingPics);
        return surveyApi.sendPager(toBody(map))
                .compose(TransformUtils.defaultSchedulers());
    }
}

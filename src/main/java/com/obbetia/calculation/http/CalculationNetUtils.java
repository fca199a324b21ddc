/*
 * Wraps the calculation and quotation web calls so that callers get back an rx Observable. Most
 * methods build a JSON body and pass it to the matching method of the API object that the
 * constructor takes from CalculationHttp. That body is either a small HashMap of request keys or a
 * whole bean, serialized by a Gson instance with HTML escaping disabled. getConfigScheme is the
 * only one that sends no body. Every returned Observable goes through
 * TransformUtils.defaultSchedulers(). Apart from that API reference, the methods share no state,
 * so callers may invoke them in any order.
 */
package com.obbetia.calculation.http;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.obbetia.calculation.bean.BaseInfoBean;
import com.obbetia.calculation.bean.CalculationListBean;
import com.obbetia.calculation.bean.CalculationResultBean;
import com.obbetia.calculation.bean.CarportBean;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.FixedDetailBean;
import com.obbetia.calculation.bean.QuatationResultBean;
import com.obbetia.calculation.bean.QuoteStatusBean;
import com.obbetia.calculation.bean.ReplaceTileDetailBean;
import com.obbetia.calculation.bean.StartCalculationBean;
import com.obbetia.calculation.bean.SubmitSunnyShedDetailBean;
import com.obbetia.calculation.bean.SunnyShedDetailBean;
import com.obbetia.calculation.bean.WaterRustBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.TransformUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class CalculationNetUtils {

    /**
     * Assigned once in the constructor and final afterwards; every request method delegates to it,
     * so it must be non-null before any call.
     */
    private final CalculationApi cwApi;
    /**
     * Parsed by MediaType.parse for every body, so each request is labelled JSON; okhttp's
     * RequestBody.create(MediaType, String) encodes the string as UTF-8 when, as here, the type
     * names no charset.
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Private, so instances come only from getInstance; the API lookup happens here, once per
     * instance.
     */
    private CalculationNetUtils() {
        this.cwApi = CalculationHttp.getInstance().getSellApi();
    }

    /**
     * Builds a new instance on each call rather than caching one, so each caller gets its own
     * object, each holding whatever CalculationHttp.getInstance().getSellApi() returns at that
     * moment.
     */
    public static CalculationNetUtils getInstance() {
        return new CalculationNetUtils();
    }

    /**
     * Sends a one-key body {"code": code}; with default Gson settings a null code makes the map
     * entry drop out, giving an empty object.
     */
    public Observable<BaseBean<SunnyShedDetailBean>> getSunnyDetail(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getSunnyDetail(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Serializes the whole bean through its fields; default Gson leaves null fields out of the
     * JSON rather than writing them as null.
     */
    public Observable<BaseBean> toSubmitSunnyShedInfo(SubmitSunnyShedDetailBean submitSunnyShedDetailBean) {
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(submitSunnyShedDetailBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitSunnyShedInfo(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取换瓦明细
     */
    public Observable<BaseBean<ReplaceTileDetailBean>> getReplaceTileDetail(String code) {
        // Same {"code": ...} body shape as getSunnyDetail, only sent to the replace-tile detail
        // endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getReplaceTileDetail(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 换瓦提交报价
     */
    public Observable<BaseBean> SubmitReplaceTileDetail(ReplaceTileDetailBean replaceTileDetailBean) {
        // The bean is sent as-is, so a ReplaceTileDetailBean fetched with getReplaceTileDetail can
        // be edited and posted back through here.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(replaceTileDetailBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.SubmitReplaceTileDetail(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Builds the single "code" body in the same way as the other detail queries, for the
     * fixed-detail endpoint.
     */
    public Observable<BaseBean<FixedDetailBean>> getFixedDetail(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getFixedDetail(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> toSubmitFixedInfo(FixedDetailBean fixedDetailBean) {
        // The FixedDetailBean type is shared with getFixedDetail, so a loaded bean can be
        // serialized straight back into this submit call.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(fixedDetailBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitFixedInfo(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 历史报价列表
     */
    public Observable<BaseBean<CalculationListBean>> historyCalculation(int pageNum, String key) {

        // Paging is sent as a page number plus a page size fixed at 20; the page number is passed
        // through unchanged, so whichever numbering the server expects must come from the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        // TextUtils.isEmpty is true for both null and "", so in either case the "key" field is
        // left out entirely rather than sent empty; for example pageNum 2 with key "" yields a
        // body with only pageNum 2 and pageSize 20.
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.historyCalculation(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 报价列表
     */
    public Observable<BaseBean<CalculationListBean>> calculationList(int pageNum, String key) {

        // Same body rules as historyCalculation (page size 20, "key" only when non-empty), but
        // posted to the current-list endpoint instead of the history one.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.calculationList(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 开始报价
     */
    public Observable<BaseBean<StartCalculationBean>> startCalculation(String orderGuid) {
        // Body carries only "orderGuid"; the StartCalculationBean in the response is whatever the
        // server returns for that order.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.startCalculation(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取报价结果
     */
    public Observable<BaseBean<CalculationResultBean>> getResult(String qcId) {
        // Sends {"qcId": qcId}; getQueryResult builds the identical body and differs only in the
        // endpoint it calls.
        Map<String, Object> map = new HashMap<>();
        map.put("qcId", qcId);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getResult(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询报价结果
     */
    public Observable<BaseBean<CalculationResultBean>> getQueryResult(String qcId) {
        // Same body as getResult; the choice between the two calls is made only by which API
        // method is invoked.
        Map<String, Object> map = new HashMap<>();
        map.put("qcId", qcId);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getQueryResult(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取默认方案
     */
    public Observable<BaseBean<DefaultConfigBean>> getConfigScheme() {
        // Takes no arguments and sends no request body; only the scheduler transform is added to
        // the API Observable.
        return cwApi.getConfigScheme()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询报价状态
     */
    public Observable<BaseBean<QuoteStatusBean>> queryQuoteStatus(String code) {
        // A plain code lookup like the detail queries, returning a QuoteStatusBean.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.queryQuoteStatus(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 基础信息获取
     */
    public Observable<BaseBean<BaseInfoBean>> queryBaseInfo(String code) {
        // Fetches the BaseInfoBean that temporaryStorage and the step two and three saves send
        // back.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.queryBaseInfo(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 暂存
     */
    public Observable<BaseBean> temporaryStorage(BaseInfoBean baseInfoBean) {
        // Posts the full BaseInfoBean; projectInfoTwoPreservation and projectInfoThreePreservation
        // serialize the same type the same way and differ only in endpoint.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(baseInfoBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.temporaryStorage(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 基础信息第一步暂存
     */
    public Observable<BaseBean> projectInfoOnePreservation(String code, String underpinningName) {
        // The first save sends only the code and, optionally, one name, rather than the whole
        // BaseInfoBean that the later steps send.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // As with the list keys, a null or empty underpinningName is omitted from the body rather
        // than sent as an empty string.
        if (!TextUtils.isEmpty(underpinningName)) {
            map.put("underpinningName", underpinningName);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.projectInfoOnePreservation(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 基础信息第二步暂存
     */
    public Observable<BaseBean> projectInfoTwoPreservation(BaseInfoBean baseInfoBean) {
        // Serializes the whole bean, so whichever fields the caller has set (non-null) on it are
        // sent to the step-two endpoint.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(baseInfoBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.projectInfoTwoPreservation(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 基础信息第三步暂存
     */
    public Observable<BaseBean> projectInfoThreePreservation(BaseInfoBean baseInfoBean) {
        // Same serialization as step two with the same bean type; only the target endpoint
        // differs.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(baseInfoBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.projectInfoThreePreservation(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 底层结构获取砼高度
     */
    public Observable<BaseBean<List<DefaultConfigBean.HWBean>>> queryConcreteHeight(int type) {
        // The int parameter named type is sent under the key "angle" as a JSON number; for example
        // type 30 becomes {"angle":30}.
        Map<String, Object> map = new HashMap<>();
        map.put("angle", type);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.queryConcreteHeight(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 水锈板获取明细
     */
    public Observable<BaseBean<WaterRustBean>> queryWaterRust(String code) {
        // Single "code" body, like the other detail queries, for the water-rust endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.queryWaterRust(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 水锈板提交报价
     */
    public Observable<BaseBean> waterRustSubmit(WaterRustBean waterRustBean) {
        // WaterRustBean is the same type queryWaterRust returns, so a fetched bean can be edited
        // and submitted here.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(waterRustBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.waterRustSubmit(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same "code" body as the other detail fetches; the result type CarportBean is what
     * cardPortSubmit later sends.
     */
    public Observable<BaseBean<CarportBean>> queryCarport(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.queryCarport(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Builds exactly the body of queryConcreteHeight, with the int sent under "angle", and expects
     * the same list of DefaultConfigBean.HWBean, but calls the carport height endpoint.
     */
    public Observable<BaseBean<List<DefaultConfigBean.HWBean>>> queryCardPortHeight(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("angle", type);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.queryCardPortHeight(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Posts the whole CarportBean, following the same pattern as the other submit methods.
     */
    public Observable<BaseBean> cardPortSubmit(CarportBean carportBean) {
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(carportBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.cardPortSubmit(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除报价
     */
    public Observable<BaseBean> deleteOffer(String code) {
        // Sends only the code and expects a plain BaseBean back with no typed payload.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.deleteOffer(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取报价结果
     */
    public Observable<BaseBean<QuatationResultBean>> getQuantationResult(String qcId) {
        // Body matches getResult's single "qcId" key, but the endpoint is different and the
        // response is parsed as QuatationResultBean.
        Map<String, Object> map = new HashMap<>();
        map.put("qcId", qcId);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getQuantationResult(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }
}

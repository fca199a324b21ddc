/*
 * Declares the quote calculation endpoints as a Retrofit interface: each method POSTs to a path
 * resolved against the client's base URL and emits the decoded response as an RxJava Observable.
 * Callers build the RequestBody themselves. The response is wrapped in BaseBean, typed with a
 * payload bean for queries and left raw for save and delete calls. Several get/save pairs share a
 * topic, such as reinforce, sunshine, watt, carport and water rust, and the shared topic tells
 * which query fills a screen and which save sends it back.
 */
package com.obbetia.calculation.http;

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
import com.obbetia.calculation.bean.SunnyShedDetailBean;
import com.obbetia.calculation.bean.WaterRustBean;
import com.obbetia.sharedlibrary.bean.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CalculationApi {
    /**
     * historyList and quoteOrderList both decode into CalculationListBean, so one list-parsing
     * path serves both.
     */
    @POST("/partner/quote/historyList")
    Observable<BaseBean<CalculationListBean>> historyCalculation(@Body RequestBody body);

    @POST("/partner/quote/quoteOrderList")
    Observable<BaseBean<CalculationListBean>> calculationList(@Body RequestBody body);

    @POST("/partner/quote/beginQuote")
    Observable<BaseBean<StartCalculationBean>> startCalculation(@Body RequestBody body);

    /**
     * calCapacity and queryCapacity return the same CalculationResultBean, so results can be shown
     * the same way whether they were just computed or queried.
     */
    @POST("/partner/quote/calCapacity")
    Observable<BaseBean<CalculationResultBean>> getResult(@Body RequestBody body);

    @POST("/partner/quote/queryCapacity")
    Observable<BaseBean<CalculationResultBean>> getQueryResult(@Body RequestBody body);

    /**
     * A raw BaseBean maps no payload class, so callers can read only the envelope's own fields.
     */
    @POST("/partner/quote/saveBasicStepOne")
    Observable<BaseBean> projectInfoOnePreservation(@Body RequestBody body);
    @POST("/partner/quote/saveBasicStepTwo")
    Observable<BaseBean> projectInfoTwoPreservation(@Body RequestBody body);
    @POST("/partner/quote/saveBasicStepThree")
    Observable<BaseBean> projectInfoThreePreservation(@Body RequestBody body);

    /**
     * Same raw response shape as the three step saves, posted to a separate path.
     */
    @POST("/partner/quote/temporarySaveBasic")
    Observable<BaseBean> temporaryStorage(@Body RequestBody body);
    @POST("/partner/quote/getQuoteBasicInfo")
    Observable<BaseBean<BaseInfoBean>> queryBaseInfo(@Body RequestBody body);
    @POST("/partner/quote/getQuoteStatus")
    Observable<BaseBean<QuoteStatusBean>> queryQuoteStatus(@Body RequestBody body);
    /**
     * Returns only the raw envelope, so any outcome check has to use BaseBean's fields.
     */
    @POST("/partner/quote/deleteQuote")
    Observable<BaseBean> deleteOffer(@Body RequestBody body);
    /**
     * Each of the next six methods pairs a query with a save for the same topic: reinforce,
     * sunshine and watt.
     */
    @POST("/partner/quote/getReinforce")
    Observable<BaseBean<FixedDetailBean>> getFixedDetail(@Body RequestBody body);
    @POST("/partner/quote/getSunshine")
    Observable<BaseBean<SunnyShedDetailBean>> getSunnyDetail(@Body RequestBody body);
    @POST("/partner/quote/getWatt")
    Observable<BaseBean<ReplaceTileDetailBean>> getReplaceTileDetail(@Body RequestBody body);
    @POST("/partner/quote/saveReinforce")
    Observable<BaseBean> toSubmitFixedInfo(@Body RequestBody body);
    @POST("/partner/quote/saveSunshine")
    Observable<BaseBean> toSubmitSunnyShedInfo(@Body RequestBody body);
    /**
     * This method name starts with a capital letter, unlike the other save methods, so callers
     * must spell it that way.
     */
    @POST("/partner/quote/saveWatt")
    Observable<BaseBean> SubmitReplaceTileDetail(@Body RequestBody body);
    //报价结果详情
    @POST("/partner/quote/quoteRecordDetail")
    Observable<BaseBean<QuatationResultBean>> getQuantationResult(@Body RequestBody body);

    /**
     * Carport query and save follow the same pattern, with CarportBean as the query payload.
     */
    @POST("/partner/quote/getCarport")
    Observable<BaseBean<CarportBean>> queryCarport(@Body RequestBody body);

    @POST("/partner/quote/saveCarport")
    Observable<BaseBean> cardPortSubmit(@Body RequestBody body);

    /**
     * 防腐信息查询
     */
    @POST("/partner/quote/getWaterRust")
    Observable<BaseBean<WaterRustBean>> queryWaterRust(@Body RequestBody body);


    /**
     * 防腐信息提交
     */
    @POST("/partner/quote/saveWaterRust")
    Observable<BaseBean> waterRustSubmit(@Body RequestBody body);

    /**
     * 查询混凝土高度
     */
    @POST("/partner/quote/getHigh")
    Observable<BaseBean<List<DefaultConfigBean.HWBean>>> queryConcreteHeight(@Body RequestBody body);

    /**
     * 查询车棚高度
     */
    @POST("/partner/quote/getCarportHigh")
    Observable<BaseBean<List<DefaultConfigBean.HWBean>>> queryCardPortHeight(@Body RequestBody body);

    /**
     * The only endpoint without a body parameter, so Retrofit sends a POST with an empty body.
     */
    @POST("/partner/quote/getQCConfig")
    Observable<BaseBean<DefaultConfigBean>> getConfigScheme();
}

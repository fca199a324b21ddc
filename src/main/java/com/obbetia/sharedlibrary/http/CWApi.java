/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each call returns an RxJava 1 Observable that sends the request when
 * subscribed and emits the decoded response. Most responses are wrapped in BaseBean, with
 * PagesBean nested inside for paged lists. Request parameters arrive as RequestBody objects the
 * caller has already built, so field names and encoding are decided outside this interface. Paths
 * containing braces are filled from the matching @Path argument, and only uploadFile sends a
 * multipart body.
 */
package com.obbetia.sharedlibrary.http;

import com.obbetia.sharedlibrary.base.OrderNodeDetailBean;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.bean.AreaBean;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BannerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BindAgentListBean;
import com.obbetia.sharedlibrary.bean.BusinessNumBean;
import com.obbetia.sharedlibrary.bean.BusinessPersonListBean;
import com.obbetia.sharedlibrary.bean.ContactBean;
import com.obbetia.sharedlibrary.bean.FinancialInstitutionBean;
import com.obbetia.sharedlibrary.bean.FranchiseApplyBean;
import com.obbetia.sharedlibrary.bean.LoginResultBean;
import com.obbetia.sharedlibrary.bean.MeastureResultBean;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.bean.OrderCountInfo;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.bean.PartnerBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;
import com.obbetia.sharedlibrary.bean.PdfResultBean;
import com.obbetia.sharedlibrary.bean.ProjectCompanyListBean;
import com.obbetia.sharedlibrary.bean.ProtrolBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.bean.SettlementDataBean;
import com.obbetia.sharedlibrary.bean.SettlementDetailsBean;
import com.obbetia.sharedlibrary.bean.StationBuildingBean;
import com.obbetia.sharedlibrary.bean.SurveyTaskDataBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.bean.VerticalListPopBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Every method except getArea returns a BaseBean wrapper, and the type argument given to it, or
 * its absence, decides what type the configured converter builds for the payload. Changing a
 * generic argument therefore changes how that response is parsed.
 */
public interface CWApi {
    /**
     * Takes the registration fields in a caller-built body and emits a RegisterBean;
     * toResetPassword uses the same result type.
     */
    @POST("/public/register")
    Observable<BaseBean<RegisterBean>> toRegister(@Body RequestBody body);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     * Paths that begin with a slash resolve from the host root, so the two forms differ whenever
     * the base URL has a path segment.
     */
    @POST("public/getBankInfoList")
    Observable<BaseBean<List<BankInfo>>> getBankInfoList();

    /**
     * Emits one page of branch records wrapped in PagesBean; the paging and filter fields travel
     * in the caller's body.
     */
    @POST("public/bankCnapsList")
    Observable<BaseBean<PagesBean<List<BankInfo>>>> getBankSubBranchInfoList(@Body RequestBody body);

    @POST("/public/sendSms")
    Observable<BaseBean<String>> toSendSms(@Body RequestBody body);

    @POST("/login")
    Observable<BaseBean<LoginResultBean>> toLogin(@Body RequestBody body);

    /**
     * BaseBean is used here without a type argument, so the payload's type is left unspecified and
     * callers can rely only on the wrapper's own fields.
     */
    @POST("/public/logout")
    Observable<BaseBean> toLogout();

    @POST("/partner/order/orderList")
    Observable<BaseBean<PagesBean<List<OrderInfo>>>> getOrderList(@Body RequestBody body);

    @POST("/public/banner")
    Observable<BaseBean<List<BannerBean>>> getBanner(@Body RequestBody body);

    @POST("/partner/order/orderNum")
    Observable<BaseBean<OrderCountInfo>> getOrderNum();

    @POST("/partner/message/list")
    Observable<BaseBean<PagesBean<List<MessageBean>>>> getMessage(@Body RequestBody body);

    @POST("/public/detect")
    Observable<BaseBean<VersionInfoBean>> getVersion();

    @POST("/partner/order/orderBasicInfo/{orderGuid}")
    Observable<BaseBean<OrderInfo>> getOrderDetail(@Path("orderGuid") String orderGuid);

    @POST("/partner/partnerInfo/list")
    Observable<BaseBean<List<PartnerBean>>> queryPartnerList(@Body RequestBody body);

    @POST("/partner/order/financeCompanyList")
    Observable<BaseBean<List<FinancialInstitutionBean>>> queryFinancialInstitution(@Body RequestBody body);

    @POST("/partner/order/chooseFinanceCompany")
    Observable<BaseBean> choiceFinancialInstitution(@Body RequestBody body);

    @POST("/partner/order/orderCloseList")
    Observable<BaseBean<PagesBean<List<OrderInfo>>>> queryCloseOrderList(@Body RequestBody body);

    @POST("/partner/order/pointDetail")
    Observable<BaseBean<OrderNodeDetailBean>> getOrderNodeDetail(@Body RequestBody body);

    @POST("/partner/order/rejectReason")
    Observable<BaseBean<OrderInfo>> getRejectReason(@Body RequestBody body);

    /**
     * Unlike the other calls, the response is parsed straight into AddressBean with no BaseBean
     * wrapper. The path is relative to the base URL, like getBankInfoList.
     */
    @POST("public/area/{code}")
    Observable<AddressBean> getArea(@Path("code") String code);

    @POST("/partner/order/editDesignReason")
    Observable<BaseBean> editDesignReason(@Body RequestBody body);

    @POST("/public/qr")
    Observable<BaseBean> getQR(@Body RequestBody body);

    @POST("/partner/order/create")
    Observable<BaseBean> addProjectOrder(@Body RequestBody body);

    @POST("/partner/order/returnOwner/{orderGuid}")
    Observable<BaseBean> returnOwner(@Path("orderGuid") String orderGuid);

    @POST("/partner/order/businessOrderList")
    Observable<BaseBean<PagesBean<List<OrderInfo>>>> getBindAgentOrderList(@Body RequestBody body);

    @POST("/partner/partnerInfo/relationPartnerList")
    Observable<BaseBean<PagesBean<List<BindAgentListBean>>>> getBindAgentList(@Body RequestBody body);

    @POST("/partner/order/surveyOrderList")
    Observable<BaseBean<SurveyTaskDataBean>> querySurveyTaskList(@Body RequestBody body);

    /**
     * This is one of the two GET calls. It has no body, so MouseInterceptor's body handling is
     * skipped for it.
     */
    @GET("/partner/message/unreadCount")
    Observable<BaseBean<MessageBean>> getUnreadMessage();

    @POST("/partner/mine/paymentList")
    Observable<BaseBean<SettlementDataBean>> getSettlementList(@Body RequestBody body);

    @POST("/partner/mine/paymentDetail")
    Observable<BaseBean<List<SettlementDetailsBean>>> getSettlementDetailsList(@Body RequestBody body);

    @POST("/public/close")
    Observable<BaseBean> toClose();

    @POST("/partner/order/businessOrderNum")
    Observable<BaseBean<BusinessNumBean>> getBusinessNum();

    @POST("/partner/order/chooseProjectCompany")
    Observable<BaseBean> toSubmitProjectCompany(@Body RequestBody body);

    @POST("/partner/order/projectCompanyList")
    Observable<BaseBean<List<ProjectCompanyListBean>>> getProjectCompanyList(@Body RequestBody body);

    @POST("/partner/ownerInfo/ownerNameIdList")
    Observable<BaseBean<List<VerticalListPopBean>>> getOwnerList(@Body RequestBody body);

    @POST("/partner/partnerInfo/getBusinessPeopleList")
    Observable<BaseBean<List<BusinessPersonListBean>>> getBusinessPersonList(@Body RequestBody body);

    @POST("/partner/ownerInfo/addOwner")
    Observable<BaseBean> addOwner(@Body RequestBody body);

    @POST("/partner/survey/businessChooseType")
    Observable<BaseBean> toSubmitBusinessPerson(@Body RequestBody body);

    @POST("/partner/order/bindOrder")
    Observable<BaseBean> createOrderScan(@Body RequestBody body);

    @POST("/partner/partnerInfo/getAllBusinessRegion")
    Observable<BaseBean<List<AreaBean>>> getAllBusinessRegion();

    @POST("/partner/partnerInfo/getPartnerInfoStatus")
    Observable<BaseBean<PartnerInfoStatusBean>> getPartnerInfoStatus();

    @POST("/partner/buildPattern/getAll")
    Observable<BaseBean<List<StationBuildingBean>>> queryStationBuildingList();

    @POST("/partner/partnerInfo/franchiseApply")
    Observable<BaseBean> toFranchiseApply(@Body RequestBody body);

    @POST("/partner/partnerInfo/perfectInfo")
    Observable<BaseBean> toPerfectInfo(@Body RequestBody body);

    @POST("/public/contactAddress")
    Observable<BaseBean<ContactBean>> getContact(@Body RequestBody body);

    /**
     * Sends a GET to the message's read path, with the id filled into the URL. Like
     * getUnreadMessage, it carries no body.
     */
    @GET("/partner/message/{id}/read")
    Observable<BaseBean> toReadMsg(@Path("id") String id);

    /**
     * Multipart upload: the unnamed file part must carry its own form-data name and filename,
     * while type and code are sent as named text parts, so the caller builds all three. The path
     * is relative to the base URL.
     */
    @Multipart
    @POST("public/file/upload")
    Observable<BaseBean<UploadResultBean>> uploadFile(@Part MultipartBody.Part file, @Part("type") RequestBody type, @Part("code") RequestBody code);

    @POST("/public/editPassword")
    Observable<BaseBean<String>> toEditPassword(@Body RequestBody body);

    @POST("/public/resetPassword")
    Observable<BaseBean<RegisterBean>> toResetPassword(@Body RequestBody body);

    @POST("/partner/calculate/cal")
    Observable<BaseBean<MeastureResultBean>> toMeasture(@Body RequestBody body);

    @POST("/partner/calculate/getRecommendInstalled")
    Observable<BaseBean<String>> toGetInstalled(@Body RequestBody body);

    @POST("/partner/calculate/getFileUrl/{guid}")
    Observable<BaseBean<PdfResultBean>> getMeasturePdf(@Path("guid") String guid);

    @POST("/partner/mine/addSubList")
    Observable<BaseBean<List<PaymentAddSubBean>>> getPaymentList(@Body RequestBody body);

    /**
     * The payload type is the nested FranchiseApplyDataBean class, so this detail response shares
     * its data model with the franchise application bean.
     */
    @POST("/partner/partnerInfo/getPartnerInfoDetail")
    Observable<BaseBean<FranchiseApplyBean.FranchiseApplyDataBean>> getPartnerInfoDetail();

    @POST("/public/protocol")
    Observable<BaseBean<ProtrolBean>> getProtrol(@Body RequestBody requestBody);
}

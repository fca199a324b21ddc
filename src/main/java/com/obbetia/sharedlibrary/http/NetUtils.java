/*
 * Turns app-level calls into HTTP requests on the sell API and returns each as an Rx Observable.
 * Most methods build a JSON body from their arguments (a JsonObject, a HashMap or a whole bean)
 * with a Gson that skips HTML escaping. They wrap it in an OkHttp RequestBody typed
 * application/json, pass it to the matching CWApi method, and compose the result with
 * TransformUtils.defaultSchedulers(). Methods with no input call CWApi directly, a few hand an id
 * string straight through, and uploads send multipart parts. The only state is the CWApi reference
 * taken at construction, so no call order is required.
 */
package com.obbetia.sharedlibrary.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obbetia.sharedlibrary.base.OrderNodeDetailBean;
import com.obbetia.sharedlibrary.bean.AddOwnerBean;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.bean.AreaBean;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BannerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BindAgentListBean;
import com.obbetia.sharedlibrary.bean.BusinessGetOrderBean;
import com.obbetia.sharedlibrary.bean.BusinessNumBean;
import com.obbetia.sharedlibrary.bean.BusinessPersonListBean;
import com.obbetia.sharedlibrary.bean.CalculateInstalledBean;
import com.obbetia.sharedlibrary.bean.ContactBean;
import com.obbetia.sharedlibrary.bean.FinancialInstitutionBean;
import com.obbetia.sharedlibrary.bean.FranchiseApplyBean;
import com.obbetia.sharedlibrary.bean.LoginResultBean;
import com.obbetia.sharedlibrary.bean.MeastureResultBean;
import com.obbetia.sharedlibrary.bean.MeatureBean;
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
import com.obbetia.sharedlibrary.bean.QueryAddProjectOrderBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.bean.SettlementDataBean;
import com.obbetia.sharedlibrary.bean.SettlementDetailsBean;
import com.obbetia.sharedlibrary.bean.StationBuildingBean;
import com.obbetia.sharedlibrary.bean.SurveyTaskDataBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.bean.VerticalListPopBean;
import com.obbetia.sharedlibrary.http.util.TransformUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Every public method follows the same shape and returns at once with an Observable from cwApi;
 * nothing here keeps results between calls.
 */
public class NetUtils {

    /**
     * Set once by the private constructor from CWHttp.getInstance().getSellApi() and never
     * reassigned; every request below goes through this reference.
     */
    private final CWApi cwApi;
    /**
     * Has no charset parameter, so OkHttp's String-based create encodes each body as UTF-8 and
     * adds a charset=utf-8 parameter to the content type.
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private NetUtils() {
        cwApi = CWHttp.getInstance().getSellApi();
    }


    /**
     * Builds a new NetUtils on every call rather than caching one, so each call repeats the CWHttp
     * lookup; a caller may keep the returned instance and reuse it, since it holds nothing but the
     * API reference.
     */
    public static NetUtils getInstance() {
        return new NetUtils();
    }

    /**
     * 用户登录
     *
     * @param phone    手机号
     * @param password 登录密码
     * @param code     验证码
     * @return 用户登录信息
     */
    public Observable<BaseBean<LoginResultBean>> toLogin(String phone, String password, String code, int loginType) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", phone);
        // Only one credential is sent: loginType 1 sends the password, and any other value sends
        // the SMS code and ignores the password; e.g. loginType 2 with code "1234" gives
        // {"username":phone,"code":"1234","type":2}.
        if (loginType == 1) {
            jsonObject.addProperty("password", password);
        } else {
            jsonObject.addProperty("code", code);
        }
        // The type is sent in both branches, so the server can tell which credential key to read.
        jsonObject.addProperty("type", loginType);
        String data = gson.toJson(jsonObject);
        // Kotlin companion overload taking the text first and the media type second.
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        // The call is built by cwApi.toLogin and gets the shared transformer from TransformUtils
        // before it is returned, as in every method here.
        return cwApi.toLogin(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * No body and no arguments; the result is an untyped BaseBean.
     */
    public Observable<BaseBean> toLogout() {
        return cwApi.toLogout()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Like toLogout, sends nothing and returns an untyped BaseBean.
     */
    public Observable<BaseBean> toClose() {
        return cwApi.toClose()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 用户注册
     *
     * @param phone           手机号
     * @param password        密码
     * @param code            验证码
     * @return 注册信息（包含token）
     */
    public Observable<BaseBean<RegisterBean>> toRegister(String phone, String password, String code, int privacyProtocol) {
        // All four fields are always added, with no emptiness checks, unlike the optional fields
        // in later methods.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("code", code);
        // privacyProtocol is an int, so it goes into the JSON as a number, not as a string.
        jsonObject.addProperty("privacyProtocol", privacyProtocol);
        String data = gson.toJson(jsonObject);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toRegister(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取短信验证码
     *
     * @param mobile 手机号
     * @param type   验证码类型
     */
    public Observable<BaseBean<String>> toSendSMS(String mobile, int type) {
        // The body is {"phone":mobile,"type":type}, with type as a JSON number that sets which
        // kind of code the server sends.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", mobile);
        jsonObject.addProperty("type", type);
        String data = gson.toJson(jsonObject);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toSendSms(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 重置密码
     *
     * @param phone    手机号
     * @param password 密码
     */
    public Observable<BaseBean<RegisterBean>> toResetPassword(String phone, String captcha, String password) {
        // A String-valued HashMap is used here instead of a JsonObject; JSON key order then
        // follows the map's iteration order, which JSON readers ignore.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, String> informations = new HashMap<>();
        informations.put("phone", phone);
        // The captcha argument is sent under the key "code".
        informations.put("code", captcha);
        informations.put("password", password);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toResetPassword(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更新密码
     *
     * @param phone       手机号
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    public Observable<BaseBean<String>> toEditPassword(String phone, String oldPassword, String newPassword) {
        // All three values are always sent; phone is included along with both passwords.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, String> informations = new HashMap<>();
        informations.put("phone", phone);
        informations.put("oldPassword", oldPassword);
        informations.put("newPassword", newPassword);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toEditPassword(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取联系方式
     */
    public Observable<BaseBean<ContactBean>> getContact(int type) {
        // Builds the body {"type":type}; getProtrol, getQR and getBanner build the same body and
        // differ only in the endpoint and result type.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Integer> informations = new HashMap<>();
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getContact(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取协议
     */
    public Observable<BaseBean<ProtrolBean>> getProtrol(int type) {
        // Same {"type":type} body as getContact, sent to the protocol endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Integer> informations = new HashMap<>();
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getProtrol(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取二维码
     */
    public Observable<BaseBean> getQR(int type) {
        // Returns a raw BaseBean with no type argument, so its payload is not given a concrete
        // type here.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Integer> informations = new HashMap<>();
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getQR(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取Banner
     */
    public Observable<BaseBean<List<BannerBean>>> getBanner(int type) {
        // Same {"type":type} body; the payload is a list of banners.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Integer> informations = new HashMap<>();
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getBanner(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 检测版本更新
     */
    public Observable<BaseBean<VersionInfoBean>> getVersion() {
        // No request body; the version data comes back inside BaseBean.
        return cwApi.getVersion()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Always labels the file "image/jpg", whatever its real contents or extension, and passes id
     * and code through to uploadFile.
     */
    public Observable<BaseBean<UploadResultBean>> uploadPic(File file, int id, String code) {
        return uploadFile(file, "image/jpg", id, code);
    }

    /**
     * @param file 文件
     * @param type 文件类型，例如："image/jpg";
     */
    public Observable<BaseBean<UploadResultBean>> uploadFile(File file, String type, int id, String code) {
        // The try is needed only because URLEncoder.encode declares a checked
        // UnsupportedEncodingException.
        try {
            // The file part takes its content type from the type argument; OkHttp's
            // MediaType.parse gives null for a malformed string, and the part is then sent without
            // a content type.
            final RequestBody requestFile =
                    RequestBody.create(MediaType.parse(type), file);
            // The part is named "file", and its file name is URL-encoded as UTF-8, e.g. "a b.jpg"
            // becomes "a+b.jpg" and non-ASCII letters become %XX byte escapes.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
            // id goes as decimal text in its own part, e.g. 42 becomes "42"; code becomes a
            // separate text part.
            RequestBody idBody = RequestBody.create(MediaType.parse("multipart/form-data"), id + "");
            RequestBody codeBody = RequestBody.create(MediaType.parse("multipart/form-data"), code);
            // The three parts are passed to cwApi.uploadFile in the order file, id, code.
            return cwApi.uploadFile(body, idBody, codeBody)
                    .compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * No request body; the server returns the whole bank list in one response.
     */
    public Observable<BaseBean<List<BankInfo>>> getBankInfoList() {
        return cwApi.getBankInfoList()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Both filters are optional and a page always holds 20 entries; e.g. biId "" with cnapsName
     * "X" and pageNum 1 sends {"cnapsName":"X","pageNum":1,"pageSize":20}, leaving biId out.
     */
    public Observable<BaseBean<PagesBean<List<BankInfo>>>> getBankSubBranchInfoList(String biId, String cnapsName, int pageNum) {
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(biId)) {
            informations.put("biId", biId);
        }
        if (!TextUtils.isEmpty(cnapsName)) {
            informations.put("cnapsName", cnapsName);
        }
        informations.put("pageNum", pageNum);
        // The page size is fixed here, so a caller cannot ask for a bigger page.
        informations.put("pageSize", 20);
        String data = new GsonBuilder().disableHtmlEscaping().create().toJson(informations);
        // Uses the older create(MediaType, String) overload; it gives the same body as the
        // Companion form used elsewhere, with the arguments the other way round.
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), data);
        return cwApi.getBankSubBranchInfoList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The id goes straight to cwApi, and unlike most methods the result is an AddressBean, not
     * wrapped in BaseBean.
     */
    public Observable<AddressBean> getArea(String id) {
        return cwApi.getArea(id)
                .compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取未读消息
     */
    public Observable<BaseBean<MessageBean>> getUnreadMessage() {
        // No request body; the unread-message data comes back inside BaseBean.
        return cwApi.getUnreadMessage()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取历史消息
     */
    public Observable<BaseBean<PagesBean<List<MessageBean>>>> getMessage(int type, int pageNum) {
        // The message type is sent under the key "msgType" with a fixed page size of 10; pageNum
        // is passed as given, with no check.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Integer> informations = new HashMap<>();
        informations.put("msgType", type);
        informations.put("pageSize", 10);
        informations.put("pageNum", pageNum);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getMessage(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取阅读消息
     */
    public Observable<BaseBean> toReadMsg(String id) {
        // Sends only the message id; the untyped BaseBean tells whether the read mark worked.
        return cwApi.toReadMsg(id)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善信息
     */
    public Observable<BaseBean> toPerfectInfo(String brId, String contactName, String contactPhone,String remark) {
        // brId, contactName and contactPhone are always put in the map; under Gson's default
        // settings any of them that is null is left out of the JSON.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, String> informations = new HashMap<>();
        informations.put("brId", brId);
        informations.put("contactName", contactName);
        informations.put("contactPhone", contactPhone);
        // An empty or null remark sends no "remark" key at all, rather than "".
        if (!TextUtils.isEmpty(remark)){
            informations.put("remark",remark);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toPerfectInfo(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取所有可加盟区域
     */
    public Observable<BaseBean<List<AreaBean>>> getAllBusinessRegion() {
        // No input; returns every region the server lists.
        return cwApi.getAllBusinessRegion()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取加盟信息状态
     */
    public Observable<BaseBean<PartnerInfoStatusBean>> getPartnerInfoStatus() {
        // No input; only the status bean comes back, without the full details.
        return cwApi.getPartnerInfoStatus()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取加盟详细信息
     */
    public Observable<BaseBean<FranchiseApplyBean.FranchiseApplyDataBean>> getPartnerInfoDetail() {
        // The details come back as the nested FranchiseApplyDataBean type, not as the outer
        // FranchiseApplyBean that toFranchiseApply sends.
        return cwApi.getPartnerInfoDetail()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 申请加盟
     */
    public Observable<BaseBean> toFranchiseApply(FranchiseApplyBean franchiseApplyBean) {
        // The whole bean is serialized by reflection, so its field names set the JSON keys, and
        // under Gson's defaults null fields are left out.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String data = gson.toJson(franchiseApplyBean);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toFranchiseApply(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单数量统计
     */
    public Observable<BaseBean<OrderCountInfo>> getOrderNum() {
        // No input; returns the order counts inside BaseBean.
        return cwApi.getOrderNum()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 通过订单状态码获取订单列表
     */
    public Observable<BaseBean<PagesBean<List<OrderInfo>>>> getOrderList(String code, int pageNum) {
        // Passes "" for name and ownerId, which the four-argument form treats as absent, so the
        // body carries only code and paging.
        return getOrderList("", "", code, pageNum);
    }

    /**
     * 通过订单状态码获取订单列表
     */
    public Observable<BaseBean<PagesBean<List<OrderInfo>>>> getOrderList(String name, String ownerId, String code, int pageNum) {
        // The name argument is sent under the key "orderGuid"; e.g. ("", "7", "A", 2) gives
        // {"ownerId":"7","code":"A","pageNum":2,"pageSize":10}.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            informations.put("orderGuid", name);
        }
        if (!TextUtils.isEmpty(ownerId)) {
            informations.put("ownerId", ownerId);
        }
        // code is added with no emptiness check, so "" is sent as an empty string.
        informations.put("code", code);
        informations.put("pageNum", pageNum);
        informations.put("pageSize", 10);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getOrderList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改设计方案拒绝理由
     */
    public Observable<BaseBean> editDesignReason(String orderGuid, String reasonDetail) {
        // Both fields are optional, so two empty arguments send the body {}.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            informations.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(reasonDetail)) {
            // The reasonDetail argument is sent under the key "remark".
            informations.put("remark", reasonDetail);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.editDesignReason(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> returnOwner(String orderGuid) {
        // The order id goes straight to cwApi with no body built here.
        return cwApi.returnOwner(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 通过订单id或户主名搜索订单
     */
    public Observable<BaseBean<PagesBean<List<OrderInfo>>>> searchOrder(String orderIdOrName, int pageNum, String code) {
        // Hits the same cwApi.getOrderList endpoint as getOrderList, but filters by a free-text
        // "key" instead of orderGuid or ownerId; note the argument order (key, pageNum, code)
        // differs from getOrderList.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderIdOrName)) {
            informations.put("key", orderIdOrName);
        }
        informations.put("code", code);
        informations.put("pageNum", pageNum);
        informations.put("pageSize", 10);
        String data = gson.toJson(informations);
        // Older overload with the media type first; the resulting body is the same.
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse(APPLICATION_JSON), data);
        return cwApi.getOrderList(body)
                .compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     */
    public Observable<BaseBean<OrderInfo>> getOrderDetail(String orderId) {
        // The id goes straight to cwApi; the full order comes back as OrderInfo.
        return cwApi.getOrderDetail(orderId)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean<OrderInfo>> getRejectReason(String orderId) {
        // The id is optional here, so an empty orderId sends {}; the reason comes back inside an
        // OrderInfo.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderId)) {
            informations.put("orderGuid", orderId);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse(APPLICATION_JSON), data);
        return cwApi.getRejectReason(body)
                .compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 根据订单判断是否可以开启扫码支付或者转账支付
     */
    public Observable<BaseBean> createOrderScan(String orderId, int payType) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderId)) {
            informations.put("orderGuid", orderId);
        }
        // The payment type is sent as "pattern" only when it is positive; e.g. payType 2 gives
        // {"orderGuid":"X","pattern":2}, while 0 sends just the order id.
        if (payType > 0) {
            informations.put("pattern", payType);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse(APPLICATION_JSON), data);
        return cwApi.createOrderScan(body)
                .compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 进行测量
     */
    public Observable<BaseBean<MeastureResultBean>> toMeasture(MeatureBean meatureBean) {
        // The whole MeatureBean is serialized in one expression with the same Gson settings as the
        // other methods.
        String data = new GsonBuilder().disableHtmlEscaping().create().toJson(meatureBean);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toMeasture(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 根据面积, 功率密度和日照系数计算装机
     */
    public Observable<BaseBean<String>> toGetInstalled(CalculateInstalledBean calculateInstalledBean) {
        // The bean's fields become the request keys; the result comes back as a plain String
        // inside BaseBean.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String data = gson.toJson(calculateInstalledBean);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toGetInstalled(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取测量pdf
     */
    public Observable<BaseBean<PdfResultBean>> getPdf(String measureGuid) {
        // Calls cwApi.getMeasturePdf with the measure id unchanged; the method name here differs
        // from the API method it calls.
        return cwApi.getMeasturePdf(measureGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取帮卖订单各个状态的数量
     */
    public Observable<BaseBean<BusinessNumBean>> getBusinessNum() {
        // No input; returns the counts inside BaseBean.
        return cwApi.getBusinessNum()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 帮卖按种类获取订单
     */
    public Observable<BaseBean<PagesBean<List<OrderInfo>>>> getBindAgentOrderList(BusinessGetOrderBean businessGetOrderBean) {
        // Filters and paging all come from the bean's fields, so this method adds no page size of
        // its own.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String data = gson.toJson(businessGetOrderBean);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getBindAgentOrderList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询结束归档的订单
     */
    public Observable<BaseBean<PagesBean<List<OrderInfo>>>> queryCloseOrderList(String name, int pageNum, int status) {
        // key is optional, but status is always sent, even when 0, and pages hold 20 entries, not
        // the 10 used by getOrderList.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            informations.put("key", name);
        }
        informations.put("pageNum", pageNum);
        informations.put("pageSize", 20);
        informations.put("status", status);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.queryCloseOrderList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 绑定代理人列表
     */
    public Observable<BaseBean<PagesBean<List<BindAgentListBean>>>> getBindAgentList(String name, int pageNum) {
        // The name filter is optional and pages hold 10 entries.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            informations.put("name", name);
        }
        informations.put("pageNum", pageNum);
        informations.put("pageSize", 10);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getBindAgentList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取金融机构列表
     */
    public Observable<BaseBean<List<FinancialInstitutionBean>>> queryFinancialInstitution(String orderGuid) {
        // orderGuid is put without an emptiness check, so "" is sent as an empty string rather
        // than left out.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        informations.put("orderGuid", orderGuid);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.queryFinancialInstitution(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 选择金融机构
     */
    public Observable<BaseBean> choiceFinancialInstitution(String orderGuid, int fcId) {
        // Both values are always sent, including an fcId of 0.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        informations.put("orderGuid", orderGuid);
        informations.put("fcId", fcId);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.choiceFinancialInstitution(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取项目公司列表
     */
    public Observable<BaseBean<List<ProjectCompanyListBean>>> getProjectCompanyList(String name) {
        // Only an optional name filter is sent; there are no paging keys, and the whole list comes
        // back at once.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            informations.put("name", name);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getProjectCompanyList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交项目公司
     */
    public Observable<BaseBean> toSubmitProjectCompany(String orderGuid, String partnerId, int guaranteeType) {
        // partnerId is sent under the key "pcId".
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            informations.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(partnerId)) {
            informations.put("pcId", partnerId);
        }
        // guaranteeType is left out only when it is exactly 0, so negative values are still sent,
        // unlike the greater-than-zero checks in toSubmitBusinessPerson.
        if (guaranteeType != 0) {
            informations.put("guaranteeType", guaranteeType);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toSubmitProjectCompany(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取加盟商/个人/挂靠列表
     */
    public Observable<BaseBean<List<BusinessPersonListBean>>> getBusinessPersonList(String name) {
        // Same optional-name body as getProjectCompanyList, sent to a different endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            informations.put("name", name);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getBusinessPersonList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交加盟商/个人/挂靠
     */
    public Observable<BaseBean> toSubmitBusinessPerson(String orderGuid, int assignType, int partnerId) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            informations.put("orderGuid", orderGuid);
        }
        // assignType and partnerId are each sent only when positive, so 0 or a negative value
        // leaves that key out.
        if (assignType > 0) {
            informations.put("assignType", assignType);
        }
        if (partnerId > 0) {
            informations.put("partnerId", partnerId);
        }
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toSubmitBusinessPerson(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取待勘测任务列表
     */
    public Observable<BaseBean<SurveyTaskDataBean>> querySurveyTaskList(String key, int pageNum) {
        // Pages hold 20 entries; the result is a single data bean rather than a PagesBean of a
        // list.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        //根据一个参数去搜索
        if (!TextUtils.isEmpty(key)) {
            informations.put("key", key);
        }
        informations.put("pageNum", pageNum);
        informations.put("pageSize", 20);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.querySurveyTaskList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取节点详情
     */
    public Observable<BaseBean<OrderNodeDetailBean>> getOrderNodeDetail(String orderGuid, String type) {
        // type is a String here and is always put, while orderGuid is sent only when it is not
        // empty.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            informations.put("orderGuid", orderGuid);
        }
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getOrderNodeDetail(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取我的结算列表
     */
    public Observable<BaseBean<SettlementDataBean>> getSettlementList(String month, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(month)) {
            // The month argument is sent under the key "startDate" in whatever format the caller
            // gives.
            informations.put("startDate", month);
        }
        informations.put("pageNum", pageNum);
        informations.put("pageSize", 10);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getSettlementList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取结算明细列表
     */
    public Observable<BaseBean<List<SettlementDetailsBean>>> getSettlementDetailsList(long id) {
        // id is a long and is written as a JSON number, e.g. 123L gives {"id":123}.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        informations.put("id", id);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getSettlementDetailsList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取补贴列表
     */
    public Observable<BaseBean<List<PaymentAddSubBean>>> getPaymentList(long id, int type) {
        // id and type are always sent, with no range checks.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        informations.put("id", id);
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getPaymentList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 建站建筑列表
     */
    public Observable<BaseBean<List<StationBuildingBean>>> queryStationBuildingList() {
        // No input; returns the full building list.
        return cwApi.queryStationBuildingList()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 代理人录入检测建档
     */
    public Observable<BaseBean> addProjectOrder(QueryAddProjectOrderBean queryAddProjectOrderBean) {
        // The bean's fields become the request keys; the result is an untyped BaseBean.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String data = gson.toJson(queryAddProjectOrderBean);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.addProjectOrder(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取勘测人员列表
     */
    public Observable<BaseBean<List<PartnerBean>>> queryPartnerList(int type, String name) {
        // type is always sent; name is added only when it is not empty.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            informations.put("name", name);
        }
        informations.put("type", type);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.queryPartnerList(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 代理人录入户主
     */
    public Observable<BaseBean> addOwner(AddOwnerBean addOwnerBean) {
        // The bean's fields become the request keys, as in the other bean-based methods.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String data = gson.toJson(addOwnerBean);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.addOwner(body)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取户主列表
     */
    public Observable<BaseBean<List<VerticalListPopBean>>> getOwnerList(String personId) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> informations = new HashMap<>();
        // personId is sent under the key "name" and is always put, with no emptiness check.
        informations.put("name", personId);
        String data = gson.toJson(informations);
        RequestBody body = RequestBody.Companion.create(data, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.getOwnerList(body)
                .compose(TransformUtils.defaultSchedulers());
    }


}

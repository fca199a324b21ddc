/*
 * Declares the Retrofit HTTP endpoints for survey work orders, with each method a POST that
 * returns an rx Observable of BaseBean. The type argument of BaseBean tells Retrofit which class
 * to decode the payload into, and a raw BaseBean reads no typed payload. Methods with @Body send
 * an okhttp3 RequestBody the caller has already built, with its content and media type unchanged.
 * Methods with @Path put an id into the URL. Every path starts with a slash, so Retrofit resolves
 * it from the host root of the base URL and drops any path the base URL carries.
 */
package com.obbetia.surveycompoen.http;

import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.DistributionLineBean;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCarportBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCisternBean;
import com.obbetia.surveycompoen.factory_add.bean.AddSpaceBean;
import com.obbetia.surveycompoen.factory_add.bean.FactoryInfoBean;
import com.obbetia.surveycompoen.factory_add.bean.HomeSurveyBean;
import com.obbetia.surveycompoen.factory_add.bean.IdBean;
import com.obbetia.surveycompoen.factory_add.bean.PersonAddBean;
import com.obbetia.surveycompoen.factory_add.bean.SurveyTypeBean;
import com.obbetia.surveycompoen.factory_add.bean.UploadDrawingsBean;
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryBreakageDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryBuildingListBean;
import com.obbetia.surveycompoen.modelbean.FactoryDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryElectricDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryInsideDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryScenePicInfoDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryTopinfoDetailBean;
import com.obbetia.surveycompoen.modelbean.OrderBaseinfoBean;
import com.obbetia.surveycompoen.modelbean.OrderDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.OrderListBean;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.modelbean.ReinForceResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofCorrosionResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofObstaclesResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofPollutionResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofWaterproofResponseBean;
import com.obbetia.surveycompoen.modelbean.SituationAccessBean;
import com.obbetia.surveycompoen.modelbean.SituationMaintainBean;
import com.obbetia.surveycompoen.modelbean.SurveyCarportInfo;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.PicsInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RepairSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RoofingInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.StructureInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.SurveySummaryBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * retrofit执行网络请求的接口
 */
public interface SurveyApi {
    /**
     * 巡检-屋面渗漏详情保存
     */
    @POST("/partner/survey/surveyPlantLeakPerfect")
    Observable<BaseBean> surveyPlantLeakPerfect(@Body RequestBody params);


    /**
     * 巡检-屋面渗漏
     */
    @POST("/partner/survey/surveyPlantLeak")
    Observable<BaseBean<RoofWaterproofResponseBean>> getSurveyPlantLeak(@Body RequestBody params);

    /**
     * 工单列表
     */
    @POST("/partner/survey/partnerSurveyPage")
    Observable<BaseBean<OrderListBean>> getOrderList(@Body RequestBody params);

    /**
     * 根据工单ID获取工单详情
     */
    @POST("/partner/survey/surveyInfo/{orderGuid}")
    Observable<BaseBean<HomeSurveyBean>> getHomeSurvey(@Path("orderGuid") String orderGuid);

    /**
     * Unlike the calls around it, this endpoint sits under /partner/order rather than
     * /partner/survey. Retrofit percent-encodes orderGuid as one path segment, so a slash inside
     * it adds no segment. A null orderGuid makes Retrofit throw IllegalArgumentException while
     * building the request, so nothing is sent.
     */
    @POST("/partner/order/orderBasicInfo/{orderGuid}")
    Observable<BaseBean<OrderDetailInfoBean>> getOrderDetail(@Path("orderGuid") String orderGuid);

    /**
     * Posts the caller-built body to surveyBasicPersonAdd and reads no typed payload. With
     * Retrofit's RxJava adapter nothing is sent until the Observable is subscribed, and each new
     * subscription sends the request again. Subscribing twice to an add call therefore posts
     * twice.
     */
    @POST("/partner/survey/surveyBasicPersonAdd")
    Observable<BaseBean> sendPerson(@Body RequestBody params);

    /**
     * Both sendPager and getFactoryInfo below use the surveyFactory prefix. This one carries its
     * data in the body, while getFactoryInfo carries its key in the URL and reads a typed payload.
     */
    @POST("/partner/survey/surveyFactoryAdd")
    Observable<BaseBean> sendPager(@Body RequestBody body);

    /**
     * The payload is decoded as FactoryInfoBean. Retrofit picks the response converter from this
     * type argument, so changing it changes how the same response body is read.
     */
    @POST("/partner/survey/surveyFactoryInfo/{orderGuid}")
    Observable<BaseBean<FactoryInfoBean>> getFactoryInfo(@Path("orderGuid") String orderGuid);

    /**
     * 巡检-屋面腐蚀
     */
    @POST("/partner/survey/surveyPlantCorrosion")
    Observable<BaseBean<RoofCorrosionResponseBean>> surveyPlantCorrosion(@Body RequestBody params);

    /**
     * 巡检-屋面腐蚀详情保存
     */
    @POST("/partner/survey/surveyPlantCorrosionPerfect")
    Observable<BaseBean> surveyPlantCorrosionPerfect(@Body RequestBody params);

    /**
     * 巡检-屋面污染
     */
    @POST("/partner/survey/surveyPlantPollute")
    Observable<BaseBean<RoofPollutionResponseBean>> getSurveyPlantPollute(@Body RequestBody params);

    /**
     * 巡检-屋面污染详情保存
     */
    @POST("/partner/survey/surveyPlantPollutePerfect")
    Observable<BaseBean> surveyPlantPollutePerfect(@Body RequestBody params);

    /**
     * 巡检-屋面增强:
     */
    @POST("/partner/survey/surveyPlantReinforce")
    Observable<BaseBean<ReinForceResponseBean>> getSurveyPlantReinforce(@Body RequestBody params);

    /**
     * 巡检-屋面增强保存
     */
    @POST("/partner/survey/surveyPlantReinforcePerfect")
    Observable<BaseBean> surveyPlantReinforcePerfect(@Body RequestBody params);

    /**
     * 巡检-屋面障碍物
     */
    @POST("/partner/survey/surveyPlantObstacle")
    Observable<BaseBean<RoofObstaclesResponseBean>> surveyPlantObstacle(@Body RequestBody params);

    /**
     * 巡检-屋面障碍物综合保存
     */
    @POST("/partner/survey/surveyPlantObstaclePerfect")
    Observable<BaseBean> surveyPlantObstacleCGPerfect(@Body RequestBody params);


    /**
     * 巡检-接入情况提交
     */
    @POST("/partner/survey/surveyAccessCommit")
    Observable<BaseBean> toSurveyAccessCommit(@Body RequestBody params);


    /**
     * 巡检-检修情况提交
     */
    @POST("/partner/survey/surveyDevopsCommit")
    Observable<BaseBean> tosurveyDevopsCommit(@Body RequestBody params);

    /**
     * 巡检-分布式线路列表
     */
    @POST("/partner/survey/surveyPdLineList/{orderGuid}")
    Observable<BaseBean<List<DistributionLineBean>>> surveyPdLineList(@Path("orderGuid") String orderGuid);

    /**
     * 查询工单进度状态
     */
    @POST("/partner/survey/surveyQueryStatus")
    Observable<BaseBean<QueryStatusBean>> toQueryStatus(@Body RequestBody body);

    /**
     * 巡检-分布式线路新增
     */
    @POST("/partner/survey/pdLineAdd")
    Observable<BaseBean> pdLineAdd(@Body RequestBody body);

    /**
     * 巡检-分布式空开获取
     */

    @POST("/partner/survey/pdRoomList/{splId}")
    Observable<BaseBean<List<DistributionLineBean>>> pdRoomList(@Path("splId") String splId);


    /**
     * 巡检-分布式空开新增
     */
    @POST("/partner/survey/pdRoomAdd")
    Observable<BaseBean> pdRoomAdd(@Body RequestBody body);


    /**
     * 巡检-分布式详情获取
     */
    @POST("/partner/survey/pdRoomDetails/{sprId}")
    Observable<BaseBean<DistributionRoomDetailBean>> getPdRoomDetails(@Path("sprId") String sprId);

    /**
     * 巡检-分布式空开删除
     */
    @POST("/partner/survey/deleteRoom/{sprId}")
    Observable<BaseBean> deletePdRoom(@Path("sprId") String sprId);

    /**
     * 巡检-删除变压器
     */
    @POST("/partner/survey/deleteTransformer/{transformerId}")
    Observable<BaseBean> deleteTransformer(@Path("transformerId") String transformerId);

    /**
     * 巡检-分布式空开详情提交
     */
    @POST("/partner/survey/pdRoomDetailsAdd")
    Observable<BaseBean> pdRoomDetailsAdd(@Body RequestBody body);

    /**
     * 巡检-分布式删除线路
     */
    @POST("/partner/survey/pdLineDelete/{splId}")
    Observable<BaseBean> pdLineDelete(@Path("splId") String splId);

    /**
     * 巡检-工厂巡检数据
     */
    @POST("/partner/survey/surveyPlantInfoList")
    Observable<BaseBean<List<SurveyTypeBean>>> tricpContent(@Body RequestBody body);

    /**
     * 巡检-工厂巡检基础信息
     */
    @POST("/partner/survey/surveyPlantBasic")
    Observable<BaseBean<StructureInfoBean>> getConcreteCaiInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检结构信息
     */
    @POST("/partner/survey/surveyPlantStructure")
    Observable<BaseBean<StructureInfoBean>> getConcreteStructureInfo(@Body RequestBody body);

    /**
     * 巡检 修改工厂名称
     */
    @POST("/partner/survey/surveyEditPlantName")
    Observable<BaseBean> modifyPlantName(@Body RequestBody body);

    /**
     * 巡检-工厂巡检屋顶信息
     */
    @POST("/partner/survey/surveyPlantRoof")
    Observable<BaseBean<RoofingInfoBean>> getRoofingInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检屋顶维修
     */
    @POST("/partner/survey/surveyPlantMaintain")
    Observable<BaseBean<RepairSubmitBean>> getRoofRepair(@Body RequestBody body);

    /**
     * 巡检-工厂巡检屋顶维修提交
     */
    @POST("/partner/survey/surveyPlantMaintainPerfect")
    Observable<BaseBean> toSubmitRoofRepair(@Body RequestBody body);


    /**
     * 巡检-工厂巡检图纸信息
     */
    @POST("/partner/survey/surveyPlantDrawing")
    Observable<BaseBean<PicsInfoBean>> getPicsInfo(@Body RequestBody body);

    /**
     * 巡检-无人机屋顶信息提交
     */
    @POST("/partner/survey/surveyRoofUavCommit")
    Observable<BaseBean> toSubmitUavFactoryTopInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检破损信息
     */
    @POST("/partner/survey/surveyPlantDamage")
    Observable<BaseBean<BreakageInfoBean>> getBreakageInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检破损信息完善提交
     */
    @POST("/partner/survey/surveyPlantDamagePerfect")
    Observable<BaseBean> toSubmitBreakage(@Body RequestBody body);

    /**
     * 巡检-工厂巡检断裂信息提交
     */
    @POST("/partner/survey/surveyBrokenCommit")
    Observable<BaseBean> toSubmitFactoryBreakAgeInfo(@Body RequestBody body);

    /**
     * 巡检-综合信息提交
     */
    @POST("/partner/survey/surveySummaryAdd")
    Observable<BaseBean> surveySummaryAdd(@Body RequestBody body);

    /**
     * 巡检-综合信息查看
     */
    @POST("/partner/survey/surveySummaryDetail/{orderGuid}")
    Observable<BaseBean<SurveySummaryBean>> getSurveyStatusInfo(@Path("orderGuid") String orderGuid);

    /**
     * 巡检-人员基本信息详情
     */
    @POST("/partner/survey/surveyBasicInfo/{orderGuid}")
    Observable<BaseBean<PersonAddBean>> getPersonDetail(@Path("orderGuid") String orderGuid);

    /**
     * 巡检-单据基本信息详情
     */
    @POST("/partner/survey/surveyBasicInfo/{orderGuid}")
    Observable<BaseBean<OrderBaseinfoBean>> getSurveyBasicInfo(@Path("orderGuid") String orderGuid);

    /**
     * 巡检-单据基本信息提交
     */
    @POST("/partner/survey/surveyBasicCommit")
    Observable<BaseBean> toSubmitOrderBaseInfo(@Body RequestBody body);

    /**
     * 巡检-工单提交
     */
    @POST("/partner/survey/surveySuccessCommit/{orderGuid}")
    Observable<BaseBean> toSubmitOrder(@Path("orderGuid") String orderGuid);

    /**
     * 巡检-选择委托
     */
    @POST("/partner/survey/partnerChooseDelegate")
    Observable<BaseBean> toChooseDelegate(@Body RequestBody body);

    /**
     * 巡检-接入情况获取
     */
    @POST("/partner/survey/surveyAccessInfo/{orderGuid}")
    Observable<BaseBean<SituationAccessBean>> getSurveyAccessInfo(@Path("orderGuid") String orderGuid);

    /**
     * 巡检-检修情况获取
     */
    @POST("/partner/survey/surveyDevopsInfo/{orderGuid}")
    Observable<BaseBean<SituationMaintainBean>> getSurveyDevopsInfo(@Path("orderGuid") String orderGuid);


    /**
     * 巡检-遮挡物类型提交
     */
    @POST("/partner/survey/surveyOccluderTypeCommit")
    Observable<BaseBean> toAddZdwSitution(@Body RequestBody body);

    /**
     * 巡检-遮挡物测量提交
     */
    @POST("/partner/survey/surveyOccluderMeasureCommit")
    Observable<BaseBean> toAddZdw(@Body RequestBody body);

    /**
     * 巡检-遮挡物详情
     */
    @POST("/partner/survey/surveyPlantOccluder/{plantId}")
    Observable<BaseBean<AddZDWSitutionDetailBean>> getZDWSitutionDetail(@Path("plantId") String plantId);

    /**
     * 巡检-工厂巡检基础信息完善提交
     */
    @POST("/partner/survey/surveyPlantBasicPerfect")
    Observable<BaseBean> toSubmitCaiInfo(@Body RequestBody body);

    /**
     * 巡检-厚度测量提交
     */
    @POST("/partner/survey/surveyThickMeasureCommit")
    Observable<BaseBean> toSubmitCaigangwaThickInfo(@Body RequestBody body);

    /**
     * 巡检-承重图片上传
     */
    @POST("/partner/survey/surveyUploadBearingPic")
    Observable<BaseBean> surveyUploadBearingPic(@Body RequestBody body);

    /**
     * 巡检-水池提交
     */
    @POST("/partner/survey/surveyReservoirCommit")
    Observable<BaseBean> surveyReservoirCommit(@Body RequestBody body);

    /**
     * 巡检-车棚提交
     */
    @POST("/partner/survey/surveyCarportCommit")
    Observable<BaseBean> surveyCarportCommit(@Body RequestBody body);

    /**
     * 巡检-工厂巡检新建
     */
    @POST("/partner/survey/surveyPlantAdd")
    Observable<BaseBean<FactoryBuildingListBean>> addSurveyPlant(@Body RequestBody body);

    /**
     * 巡检-工厂巡检详情获取
     */
    @POST("/partner/survey/surveyPlantInfoDetail")
    Observable<BaseBean<AddCarportBean>> toGetConcreteInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检基础信息提交
     */
    @POST("/partner/survey/surveyPlantBasicCommit")
    Observable<BaseBean> toSubmitPlantBasicInfo(@Body RequestBody body);


    /**
     * 巡检-工厂巡检结构信息提交
     */
    @POST("/partner/survey/surveyPlantStructurePerfect")
    Observable<BaseBean> toSubmitStructure(@Body RequestBody body);

    /**
     * 巡检-工厂巡检屋顶信息提交
     */
    @POST("/partner/survey/surveyPlantRoofCommit")
    Observable<BaseBean> toSubmitFactoryTopInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检屋顶信息完善提交
     */
    @POST("/partner/survey/surveyPlantRoofPerfect")
    Observable<BaseBean> toSubmitRoofing(@Body RequestBody body);

    /**
     * 巡检-工厂巡检电气设施信息提交
     */
    @POST("/partner/survey/surveyElectricCommit")
    Observable<BaseBean> tvSubmitFactoryElectricInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检内部信息提交
     */
    @POST("/partner/survey/surveyPlantInnerCommit")

    Observable<BaseBean> toSubmitPlantInsideInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检电气设施信息查看
     */
    @POST("/partner/survey/surveyPlantElectric/{plantId}")
    Observable<BaseBean<FactoryElectricDetailInfoBean>> getFactoryElectricDetail(@Path("plantId") String plantId);

    /**
     * 巡检-工厂巡检现场图片查看
     */
    @POST("/partner/survey/surveyPlantScene/{plantId}")
    Observable<BaseBean<FactoryScenePicInfoDetailBean>> getFactoryScenePicInfo(@Path("plantId") String plantId);

    /**
     * 巡检-工厂巡检断裂信息查看
     */


    @POST("/partner/survey/surveyPlantBroken/{plantId}")
    Observable<BaseBean<FactoryBreakageDetailInfoBean>> getFactoryBreakageInfo(@Path("plantId") String plantId);

    /**
     * 巡检-工厂巡检内部信息查看
     */
    @POST("/partner/survey/surveyPlantInner/{plantId}")
    Observable<BaseBean<FactoryInsideDetailInfoBean>> getFactoryInsideDetail(@Path("plantId") String plantId);


    /**
     * 巡检-工厂巡检现场信息提交
     */
    @POST("/partner/survey/surveyTheSceneCommit")
    Observable<BaseBean> toSubmitFactorySceneInfo(@Body RequestBody body);

    /**
     * 巡检-工厂巡检屋顶信息查看
     */
    @POST("/partner/survey/surveyPlantRoofInfo/{plantId}")
    Observable<BaseBean<FactoryTopinfoDetailBean>> getFactoryTopDetail(@Path("plantId") String plantId);


    /**
     * 巡检-工厂巡检详情查看
     */
    @POST("/partner/survey/surveyPlantInfo/{plantId}")
    Observable<BaseBean<FactoryDetailBean>> getFactoryDetail(@Path("plantId") String plantId);

    /**
     * 巡检-工厂巡检信息完善提交
     */
    @POST("/partner/survey/surveyPlantPerfect")
    Observable<BaseBean> toSubmitPlan(@Body RequestBody body);

    /**
     * 巡检-工厂巡检图纸信息完善提交
     */
    @POST("/partner/survey/surveyPlantDrawingPerfect")
    Observable<BaseBean> toSubmitPicsInfo(@Body RequestBody body);


    /**
     * 工厂巡检信息列表
     */
    @POST("/partner/survey/surveyPlantList/{orderGuid}")
    Observable<BaseBean<List<UploadDrawingsBean>>> factoryList(@Path("orderGuid") String orderGuid);

    /**
     * 工厂巡检信息列表
     */
    @POST("/partner/survey/surveyPlantList/{orderGuid}")
    Observable<BaseBean<List<FactoryBuildingListBean>>> getOgetFactoryBuildingListrderDetail(@Path("orderGuid") String orderGuid);

    /**
     * 批量删除建筑
     */
    @POST("/partner/survey/surveyRemovePlantList")
    Observable<BaseBean> delectList(@Body RequestBody body);

    /**
     * 确认类型
     */
    @POST("/partner/survey/chooseSurveyType")
    Observable<BaseBean> toConfirmType(@Body RequestBody body);

    /**
     * 删除单个建筑
     */
    @POST("/partner/survey/surveyRemovePlant")
    Observable<BaseBean> toDeleteFactoryItem(@Body RequestBody body);


    /**
     * 巡检-删除单个遮挡物测量
     */
    @POST("/partner/survey/surveyOccluderMeasureRemove/{sprMeasureGuid}/{orderGuid}")
    Observable<BaseBean> toDeleteZDWItem(@Path("orderGuid") String orderGuid, @Path("sprMeasureGuid") String sprMeasureGuid);

    /**
     * 化简版本
     * 车棚
     */

    @POST("/partner/survey/surveyCarportAdd")
    Observable<BaseBean<IdBean>> addSurveyCar(@Body RequestBody body);

    /**
     * Carport list, keyed by sprId in the URL. Each element is read as SurveyTypeBean, the same
     * element type that tricpContent, cisternList and spaceList return, so code written for one of
     * these lists accepts the others.
     */
    @POST("/partner/survey/surveyCarportInfoList/{sprId}")
    Observable<BaseBean<List<SurveyTypeBean>>> carList(@Path("sprId") String sprId);

    /**
     * Fetches one carport's detail with its key in the body rather than the URL, unlike carList.
     * The payload type, AddCarportBean, is also what toGetConcreteInfo returns for a plant detail,
     * so both responses are decoded into the same class.
     */
    @POST("/partner/survey/surveyCarportInfoDetail")
    Observable<BaseBean<AddCarportBean>> carContent(@Body RequestBody carparams);

    /**
     * Saves carport detail to surveyCarportPerfect. Only the BaseBean envelope comes back with no
     * typed payload, so a caller that needs the stored record has to read it again, for example
     * through carContent.
     */
    @POST("/partner/survey/surveyCarportPerfect")
    Observable<BaseBean> carSaveContent(@Body RequestBody body);


    /**
     * 化简版本水池
     */

    @POST("/partner/survey/surveyReservoirAdd")
    Observable<BaseBean<IdBean>> addSurveyCistern(@Body RequestBody body);

    /**
     * Reservoir list, keyed by sprId in the URL like carList and spaceList. The three list calls
     * differ only in their endpoint, since all three read SurveyTypeBean elements.
     */
    @POST("/partner/survey/surveyReservoirInfoList/{sprId}")
    Observable<BaseBean<List<SurveyTypeBean>>> cisternList(@Path("sprId") String sprId);

    /**
     * Reservoir detail is decoded as AddCisternBean rather than the carport's AddCarportBean. The
     * request shape is the same, a body with the key, but callers of the two calls get different
     * response classes.
     */
    @POST("/partner/survey/surveyReservoirInfoDetail")
    Observable<BaseBean<AddCisternBean>> cisternContent(@Body RequestBody carparams);

    /**
     * Saves reservoir detail to surveyReservoirPerfect. Like the carport and idle-roof saves, it
     * declares no typed payload, so a caller learns the outcome only from the BaseBean envelope or
     * from onError.
     */
    @POST("/partner/survey/surveyReservoirPerfect")
    Observable<BaseBean> cisternSaveContent(@Body RequestBody body);


    /**
     * 化简版本闲置屋顶
     */
    @POST("/partner/survey/surveyIdleAdd")
    Observable<BaseBean<IdBean>> addSurveySpace(@Body RequestBody body);

    /**
     * Idle-roof list, keyed by sprId in the URL. addSurveySpace above reads an IdBean from
     * surveyIdleAdd, but this interface does not link that result to sprId. The caller decides
     * which id to pass.
     */
    @POST("/partner/survey/surveyIdleInfoList/{sprId}")
    Observable<BaseBean<List<SurveyTypeBean>>> spaceList(@Path("sprId") String sprId);


    /**
     * Idle-roof detail is decoded as AddSpaceBean, a third detail type next to AddCarportBean and
     * AddCisternBean. Each of the three detail calls therefore needs its own handling of the
     * payload.
     */
    @POST("/partner/survey/surveyIdleInfoDetail")
    Observable<BaseBean<AddSpaceBean>> spaceContent(@Body RequestBody carparams);

    /**
     * Saves idle-roof detail. Because the return type is the body type, Retrofit's RxJava adapter
     * emits the decoded body only for 2xx responses. Other status codes arrive at onError as
     * HttpException, and network failures arrive as IOException.
     */
    @POST("/partner/survey/surveyIdlePerfect")
    Observable<BaseBean> spaceSaveContent(@Body RequestBody body);


    /**
     * 修改水池,车棚  upData
     */
    @POST("/partner/survey/surveyReservoirAdd")
    Observable<BaseBean<FactoryBuildingListBean>> addSurveyReservoir(@Body RequestBody carUpData);

    /**
     * Posts to the same surveyCarportAdd endpoint as addSurveyCar but reads the payload as
     * FactoryBuildingListBean instead of IdBean. The method the caller picks, not the server,
     * decides which class the response is decoded into, so use the one whose fields you read.
     */
    @POST("/partner/survey/surveyCarportAdd")
    Observable<BaseBean<FactoryBuildingListBean>> addSurveyCarport(@Body RequestBody carUpData);

    /**
     * Posts to surveyPlantAdd like addSurveyPlant, which reads FactoryBuildingListBean, but
     * decodes the payload as IdBean. IdBean is also the type that the carport, reservoir and
     * idle-roof add calls read.
     */
    @POST("/partner/survey/surveyPlantAdd")
    Observable<BaseBean<IdBean>> addSurveyArich(@Body RequestBody carUpData);

    /**
     * Reads one carport record, with id percent-encoded into the URL, as SurveyCarportInfo.
     * getSurveyReservoirInfo below decodes into this same class.
     */
    @POST("/partner/survey/surveyCarportInfo/{id}")
    Observable<BaseBean<SurveyCarportInfo>> getSurveyCarportInfo(@Path("id") String id);

    /**
     * Reservoir lookup, decoded as SurveyCarportInfo, the same class as the carport lookup. A
     * change to SurveyCarportInfo therefore changes how both responses are read.
     */
    @POST("/partner/survey/surveyReservoirInfo/{id}")
    Observable<BaseBean<SurveyCarportInfo>> getSurveyReservoirInfo(@Path("id") String id);

}

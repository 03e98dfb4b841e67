/*
 * Declares the main market-content calls: merchant timelines and recommendations, categories,
 * store pages, follows, ads and banners, keywords, version checks, complaints, appraisals, and a
 * face-verification and invitation-reward flow. Most requests carry the custom application/wxt
 * Content-Type header. Many fix marketCode=gz in the path, and Retrofit appends any @Query values
 * after it. Replies are mostly JsonResultModel wrappers delivered as RxJava Observables.
 * adsKeyWord and getLatestVersion decode straight into their own types, and appInfo2 returns a
 * Retrofit Call.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.face.FaceVo;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.entity.AdsEntity;
import com.dalrorex.gongxiangApp.ui.entity.CarouseVo;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.MerchantEnd;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.VersionsVO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AddAppraiseDTO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.EvaluateErrorTips;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.PreviewAppraise;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.RecentDealVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.CanWithdrawListVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceCompleteVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceInfoVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceProgressVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogDetailVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogVo;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.ui.entity.AdStartBean;
import com.dalrorex.gongxiangApp.ui.entity.BannerEntity;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.MerchantClassification;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.MyStoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.PushAllVo;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Two paths start with a slash (getStartAppADv2 and getMarketArchivesMouthsV2), so Retrofit
 * resolves them against the host root rather than under the base URL's path. appInfo and appInfo2
 * hit the same market/appInfo.action: the first is asynchronous through RxJava, and the second
 * gives a Call that the caller runs with execute() or enqueue(). getMarketArchivesMouthsV2 here
 * posts to market/getMarketArchivesMouthsV2, while APIService has a method of the same name that
 * posts to product/getRecentlySaleList.
 */
public interface GXHYService {


    /**
     * 商户动态
     */
        @Headers("Content-Type:application/wxt;charset=UTF-8")
        @POST("market/getMarketFriendsTimeLineV4.action?marketCode=gz")
        Observable<JsonResultModel<List<MerchantProductEntity>>> getMarketFriendsTimeLineV4(@Body Map<String, Object> map);

    /**
     * 广告记录
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("promote/addOppoPromote")
    Observable<JsonResultModel<AdStartBean>> addOppoPromote(@Body Map<String, Object> map);

    /**
     * 推荐商户信息接口（推广）
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/findArchivesMouths.action?marketCode=gz")
    Observable<JsonResultModel<List<SponsorMerchant>>> findArchivesMouths(@Body Map<String, Object> map);

    /**
     * 按类型查询市场分类
     */
    @GET("market/findMarketByTypeV2.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<MerchantClassification>>> findMarketByTypeV2();

    /**
     * 查询全部分类并返回当前分类标识
     */
    @GET("marketTypeStore/getAllTypeAndCrowdAttr.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<CategoryCrowBean>> getAllTypeAndCrowdAttr();

    /**
     * 个人商铺信息和个人商铺商品信息
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("myStore/myStoreInfo.action?marketCode=gz")
    Observable<JsonResultModel<MyStoreInfo>> myStoreInfo(@Body Map<String, String> map);

    /**
     * 分享登录
     *
     * @param map
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/shareLogin.action?marketCode=gz")
    Observable<JsonResultModel<Object>> shareLogin(@Body Map<String, String> map);

    /**
     * 手机商铺商品信息
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("personProduct/getPersonProductByType.action?marketCode=gz")
    Observable<JsonResultModel<List<ProductVO>>> getPersonProductByType(@Body Map<String, Object> map);

    /**
     * 手机或者普通广告，也就是启动广告
     */
    @GET("/market/getStartAppADv2.action?marketCode=gz&type=1")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<AdStartBean>> getStartAppADv2();

    /**
     * 推荐商户信息
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("/market/getMarketArchivesMouthsV2.action?marketCode=gz")
    Observable<JsonResultModel<List<Merchant>>> getMarketArchivesMouthsV2(@Body Map<String, Object> map);

    /**
     * 服务登录
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/appInfo.action")
    Observable<JsonResultModel<LoginVO>> appInfo(@Body Map<String, Object> map);

    /**
     * 服务登录（同步调用）
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/appInfo.action")
    Call<JsonResultModel<LoginVO>> appInfo2(@Body Map<String, Object> map);

    /**
     * 获取所有的官方通知消息
     */
    @GET("market/getSourceNoticeInfo.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<PushAllVo>> getSourceNoticeInfo();

    /**
     * 根据广告位置查询
     */
    @GET("market/getSuperStickSourceFreeV2.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<BannerEntity>>> getSuperStickSourceFreeV2(@Query("typeId") String typeId);

    /**
     * Follow here and unfollow next both post a string map and both decode a List<ReportProduct>.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/addMarketAttention.action?marketCode=gz")
    Observable<JsonResultModel<List<ReportProduct>>> addMarketAttention(@Body Map<String, String> map);

    /**
     * Same body and reply types as addMarketAttention, posted to delMarketAttention.action.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/delMarketAttention.action?marketCode=gz")
    Observable<JsonResultModel<List<ReportProduct>>> delMarketAttention(@Body Map<String, String> map);

    /**
     * Posts to the ByAttention path, whose suffix the Java name lacks, and decodes a
     * List<Merchant>.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/findMarketArchivesMouthsByAttention.action?marketCode=gz")
    Observable<JsonResultModel<List<Merchant>>> findMarketArchivesMouths(@Body Map<String, Object> map);

    /**
     * Posts an Object map to myStoreInfoV2 and decodes StoreInfo. myStoreInfo above instead
     * decodes MyStoreInfo from a string-only map.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("myStore/myStoreInfoV2.action?marketCode=gz")
    Observable<JsonResultModel<StoreInfo>> getStoreInfoV2(@Body Map<String, Object> map);

    /**
     * Posts a string map; the payload is left as Object.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("myStore/clickUserInfo.action?marketCode=gz")
    Observable<JsonResultModel<Object>> clickUserInfo(@Body Map<String, String> map);

    /**
     * The body map holds Object values, so the converter can write numbers or booleans as they
     * are.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("myStore/setAttentionTop.action?marketCode=gz")
    Observable<JsonResultModel<Object>> setAttentionTop(@Body Map<String, Object> map);

    /**
     * Unlike its neighbours, this path has no fixed marketCode query.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("myStore/setRemark.action")
    Observable<JsonResultModel<Object>> setRemark(@Body Map<String, Object> map);

    /**
     * Takes the same Object map body and List<ProductVO> reply as getPersonProductByType, on the
     * V2 path.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("personProduct/getPersonProductByTypeV2.action?marketCode=gz")
    Observable<JsonResultModel<List<ProductVO>>> getPersonProductByTypeV2(@Body Map<String, Object> map);

    @GET("personProduct/addBrowseRecord.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<String>> addBrowseRecord(@Query("id") String id, @Query("click_uuid") String click_uuid, @Query("click_type") int click_type);

    /**
     * type and uid are sent as query parameters, with no body.
     */
    @GET("market/tipSeller.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<Object>> tipSeller(@Query("type") int type, @Query("uid") String uid);

    /**
     * A GET with no parameters that decodes a CityContact.
     */
    @GET("market/getNowCity.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<CityContact>> getNowCity();

    /**
     * Pages by pageIndex alone, so the server decides the page size.
     */
    @GET("market/endTimeList.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<MerchantEnd>>> endTimeList(@Query("pageIndex") int pageIndex);

    /**
     * A GET with no parameters and an Object payload.
     */
    @GET("market/endTimeRead.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<Object>> endTimeRead();

    /**
     * Unlike endTimeList, the caller chooses both pageIndex and pageSize.
     */
    @GET("market/getCarouselList.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<CarouseVo>>> getCarouselList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The reply decodes straight into AdsEntity and is not wrapped in JsonResultModel.
     */
    @GET("keyword/adsKeyWord.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<AdsEntity> adsKeyWord();

    /**
     * Returns a List<HotKeyWord> inside the usual wrapper.
     */
    @GET("keyword/weekHotKeyWord.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<HotKeyWord>>> weekHotKeyWord();

    /**
     * type=0 is fixed in the path, and the payload arrives as a single String.
     */
    @GET("emoji/getEmoji.action?type=0")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<String>> getEmoji();

    /**
     * Has no marketCode and decodes straight into VersionsVO. The caller supplies all three
     * queries.
     */
    @GET("versions/getLatestVersion.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<VersionsVO> getLatestVersion(@Query("appType") int appType, @Query("platform") int platform, @Query("versionPrefix") String versionPrefix);

    /**
     * Posts a string map to complaint/addComplaintDetail.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("complaint/addComplaintDetail.action?marketCode=gz")
    Observable<JsonResultModel<Object>> addComplaint(@Body Map<String, String> map);

    /**
     * Takes a typed AddAppraiseDTO body rather than a map; updateAppraise below uses the same DTO.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("appraise/addAppraise.action")
    Observable<JsonResultModel<Object>> addAppraise(@Body AddAppraiseDTO dto);

    /**
     * Posts the same DTO type as addAppraise, to updateAppraise.action.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("appraise/updateAppraise.action")
    Observable<JsonResultModel<Object>> updateAppraise(@Body AddAppraiseDTO dto);

    /**
     * uid, pageIndex and type together select one page of a user's appraisals.
     */
    @GET("appraise/appraiseList.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<AppraiseListVo>>> appraiseList(@Query("uid") String uid, @Query("pageIndex") int pageIndex, @Query("type") int type);

    /**
     * Sends only pageIndex; there is no uid, unlike appraiseList.
     */
    @GET("appraise/myAppraiseList.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<AppraiseListVo>>> myAppraiseList(@Query("pageIndex") int pageIndex);

    /**
     * Decodes EvaluateErrorTips for the given uid.
     */
    @GET("appraise/checkAppraise.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<EvaluateErrorTips>> checkAppraise(@Query("uid") String uid);

    /**
     * Decodes a PreviewAppraise for the given uid.
     */
    @GET("appraise/previewAppraise.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<PreviewAppraise>> previewAppraise(@Query("uid") String uid);

    /**
     * Pages by pageIndex and filters by type and by a string typeId.
     */
    @GET("appraise/getAppraiseList.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<AppraiseRankVo>>> getAppraiseList(@Query("pageIndex") int pageIndex, @Query("type") int type, @Query("typeId") String typeId);

    /**
     * Pages by pageIndex and filters by type.
     */
    @GET("appraise/getRecentList.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<RecentDealVo>>> getRecentList(@Query("pageIndex") int pageIndex, @Query("type") int type);

    /**
     * Takes no parameters and decodes a FaceInfoVo payload.
     */
    @GET("face/faceInfo.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<FaceInfoVo>> faceInfo();

    /**
     * Takes no parameters; the payload is a single String.
     */
    @GET("face/getFaceToken.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<String>> getFaceToken();

    /**
     * verifyToken travels as a query parameter, and the reply decodes into FaceVo.
     */
    @GET("face/getFaceResult.action")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<FaceVo>> getFaceResult(@Query("verifyToken") String verifyToken);

    /**
     * Posts a string map and decodes a List<FaceCompleteVo>.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("face/getFaceComplete.action")
    Observable<JsonResultModel<List<FaceCompleteVo>>> getFaceComplete(@Body Map<String, String> map);

    /**
     * Posts a string map and decodes a List<FaceProgressVo>.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("face/getFaceProgress.action")
    Observable<JsonResultModel<List<FaceProgressVo>>> getFaceProgress(@Body Map<String, String> map);

    /**
     * Posts a string map and decodes one CanWithdrawListVo.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("face/getCanWithdraw.action")
    Observable<JsonResultModel<CanWithdrawListVo>> getCanWithdraw(@Body Map<String, String> map);

    /**
     * The body is a Set, so each id is sent only once even if the caller added it twice. The
     * configured converter serialises the set.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("face/withdrawal.action")
    Observable<JsonResultModel<Object>> withdrawal(@Body Set<String> ids);

    /**
     * Posts a string map and decodes a List<InvitePayLogVo>.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("face/faceInvitePayLog.action")
    Observable<JsonResultModel<List<InvitePayLogVo>>> faceInvitePayLog(@Body Map<String, String> map);

    /**
     * Posts a string map and decodes a List<InvitePayLogDetailVo>.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("face/faceInvitePayLogDetail.action")
    Observable<JsonResultModel<List<InvitePayLogDetailVo>>> faceInvitePayLogDetail(@Body Map<String, String> map);
}

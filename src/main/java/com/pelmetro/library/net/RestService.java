/*
 * Declares the app's HTTP API as a Retrofit interface. Each method binds one verb and one endpoint
 * path to a Call, and the configured converter decodes the reply into the declared type, usually a
 * ResultBean or ResultSaasBean wrapper. Most methods take one Map<String, Object>, which Retrofit
 * writes either as URL-encoded form fields (@FormUrlEncoded with @FieldMap) or as query parameters
 * (@QueryMap), so callers pick every parameter name. Others fill @Path segments or send a
 * RequestBody the caller builds, and a few use absolute URLs that skip the base URL.
 * Retrofit.create supplies the implementation; nothing is sent until a Call is executed or
 * enqueued, and each Call runs only once.
 */
package com.pelmetro.library.net;

import com.easemob.chatuidemo.domain.User;
import com.pelmetro.library.bean.ADDepositsBean;
import com.pelmetro.library.bean.AccountAddbankInitBean;
import com.pelmetro.library.bean.AccountDetailListBean;
import com.pelmetro.library.bean.AdAccountBean;
import com.pelmetro.library.bean.AddFloorBean;
import com.pelmetro.library.bean.AddIsWaitingBean;
import com.pelmetro.library.bean.AddOrderDetailBean;
import com.pelmetro.library.bean.AddOrderList;
import com.pelmetro.library.bean.AddOrderRePayBean;
import com.pelmetro.library.bean.AddProjectBean;
import com.pelmetro.library.bean.AddSvCulculatePriceBean;
import com.pelmetro.library.bean.AddTicketBean;
import com.pelmetro.library.bean.AddTicketPriceBean;
import com.pelmetro.library.bean.AddUpRuleBean;
import com.pelmetro.library.bean.AddValueBannerDetaileBean;
import com.pelmetro.library.bean.AddValueSerVeiceBean;
import com.pelmetro.library.bean.AddchooseTimeBean;
import com.pelmetro.library.bean.ApartHouseTypeBean;
import com.pelmetro.library.bean.ApartSelectBean;
import com.pelmetro.library.bean.Apart_Floor_RoBean;
import com.pelmetro.library.bean.BankAccountInfoBean;
import com.pelmetro.library.bean.BankBranchNameBean;
import com.pelmetro.library.bean.BankMasterNameBean;
import com.pelmetro.library.bean.BillCheckBean;
import com.pelmetro.library.bean.BillCheckOwnerBean;
import com.pelmetro.library.bean.BillItemDetailBean;
import com.pelmetro.library.bean.BillPlanBean;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.CancleapplyBean;
import com.pelmetro.library.bean.CashTypeBean;
import com.pelmetro.library.bean.CenterInitBean;
import com.pelmetro.library.bean.ChildAccountBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean2;
import com.pelmetro.library.bean.ChildProjectBean;
import com.pelmetro.library.bean.ChildeCityRoleBean;
import com.pelmetro.library.bean.CityBean;
import com.pelmetro.library.bean.CityProjectBean;
import com.pelmetro.library.bean.CityRegisterBean;
import com.pelmetro.library.bean.CleanListBean;
import com.pelmetro.library.bean.CleanRepairSearchBean;
import com.pelmetro.library.bean.CleanServiceBean;
import com.pelmetro.library.bean.CommonBean;
import com.pelmetro.library.bean.ComplainDetailBean;
import com.pelmetro.library.bean.ComplainListBean;
import com.pelmetro.library.bean.ContactRentBean;
import com.pelmetro.library.bean.ContractHouseBean;
import com.pelmetro.library.bean.ContractMealInitBean;
import com.pelmetro.library.bean.ContractMealRecordBean;
import com.pelmetro.library.bean.ContractStatusBean;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.bean.CurrentReceivesBean;
import com.pelmetro.library.bean.CusApartNameBean;
import com.pelmetro.library.bean.CusApartRoomBean;
import com.pelmetro.library.bean.CusApartnamBean;
import com.pelmetro.library.bean.CusRoomBean;
import com.pelmetro.library.bean.CustomServiceBean;
import com.pelmetro.library.bean.CustomerInfoBean;
import com.pelmetro.library.bean.DedutionRepairCleanBean;
import com.pelmetro.library.bean.DepositDetailBean;
import com.pelmetro.library.bean.DepositOrderBean;
import com.pelmetro.library.bean.DeteHouseBean;
import com.pelmetro.library.bean.EditHzIndexBean;
import com.pelmetro.library.bean.EmptyHouseBean;
import com.pelmetro.library.bean.ExchangeDetailBean;
import com.pelmetro.library.bean.FMBankListBean;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.bean.FMRentAppliBean;
import com.pelmetro.library.bean.FSHouseDetaiBean;
import com.pelmetro.library.bean.FeeIndexBean;
import com.pelmetro.library.bean.FeeTypeDetailBean;
import com.pelmetro.library.bean.FeeVersionInitBean;
import com.pelmetro.library.bean.FinanceDetailBean;
import com.pelmetro.library.bean.FinanceFourBean;
import com.pelmetro.library.bean.FiveEightCommunityBean;
import com.pelmetro.library.bean.FiveEightHouseBean;
import com.pelmetro.library.bean.FloorAndRoomBean;
import com.pelmetro.library.bean.FmAboutManageBean;
import com.pelmetro.library.bean.FmAssetDeatilBean;
import com.pelmetro.library.bean.FmBackOwnerRoomBean;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.bean.FmBindBean;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmContractBean;
import com.pelmetro.library.bean.FmHzListBean;
import com.pelmetro.library.bean.FmJzListBean;
import com.pelmetro.library.bean.FmLeaseInitParmBean;
import com.pelmetro.library.bean.FmLeaseManageBean;
import com.pelmetro.library.bean.FmSignBean;
import com.pelmetro.library.bean.FmYudingManageBean;
import com.pelmetro.library.bean.FmZzListBean;
import com.pelmetro.library.bean.FuncExpanBean;
import com.pelmetro.library.bean.GenerateBillBean;
import com.pelmetro.library.bean.GenerateBillTwoBean;
import com.pelmetro.library.bean.HistroyMeterInfoBean;
import com.pelmetro.library.bean.HoldHouseAddInitBean;
import com.pelmetro.library.bean.HoldHouseConditionInitBean;
import com.pelmetro.library.bean.HoldHouseDetailBean;
import com.pelmetro.library.bean.HoldHouseListBean;
import com.pelmetro.library.bean.HoldUserBean;
import com.pelmetro.library.bean.HomePhotoBean;
import com.pelmetro.library.bean.HouseDetailBean;
import com.pelmetro.library.bean.HouseManagerListBean;
import com.pelmetro.library.bean.HouseRoomBean;
import com.pelmetro.library.bean.HouseStatisticsBean;
import com.pelmetro.library.bean.HzChildHouseNameList;
import com.pelmetro.library.bean.InVestBean;
import com.pelmetro.library.bean.InitConditionBean;
import com.pelmetro.library.bean.IntergalCenterBean;
import com.pelmetro.library.bean.IntergalRuleBean;
import com.pelmetro.library.bean.IssueRentBean;
import com.pelmetro.library.bean.ItemMeterBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.MLoanHistoryBean;
import com.pelmetro.library.bean.MLoanInitBean;
import com.pelmetro.library.bean.MLoanRepaymentBean;
import com.pelmetro.library.bean.MainInitBean;
import com.pelmetro.library.bean.MainMarketDialogBean;
import com.pelmetro.library.bean.MainToDoBean;
import com.pelmetro.library.bean.ManagerChildBean;
import com.pelmetro.library.bean.MarketStatisBean;
import com.pelmetro.library.bean.MkFormBean;
import com.pelmetro.library.bean.MyAssetBean;
import com.pelmetro.library.bean.MyChildNumBean;
import com.pelmetro.library.bean.MyFinanceDetailBean;
import com.pelmetro.library.bean.MyFinanceListBean;
import com.pelmetro.library.bean.NewFrisetBean;
import com.pelmetro.library.bean.NewHouseDEtailsBean;
import com.pelmetro.library.bean.OrderMessageBeans;
import com.pelmetro.library.bean.OrderNoBean;
import com.pelmetro.library.bean.OrderProductBean;
import com.pelmetro.library.bean.OwnerAgreementBean;
import com.pelmetro.library.bean.OwnerAgreementBillBean;
import com.pelmetro.library.bean.OwnerAgreementChangeInitBean;
import com.pelmetro.library.bean.OwnerAgreementChildBillBean;
import com.pelmetro.library.bean.OwnerAgreementDetailBean;
import com.pelmetro.library.bean.OwnerAgreementtTemplateBean;
import com.pelmetro.library.bean.OwnerConUpdateBean;
import com.pelmetro.library.bean.OwnerContractBillBean;
import com.pelmetro.library.bean.OwnerContractInfoBean;
import com.pelmetro.library.bean.OwnerContractPreviewBean;
import com.pelmetro.library.bean.OwnerDedutionBean;
import com.pelmetro.library.bean.OwnerManageBean;
import com.pelmetro.library.bean.OwnerManageInitBean;
import com.pelmetro.library.bean.OwnerSetFreeBillBean;
import com.pelmetro.library.bean.Pay_typeBean;
import com.pelmetro.library.bean.PermissionBean;
import com.pelmetro.library.bean.PhotoBean;
import com.pelmetro.library.bean.PjItemBean;
import com.pelmetro.library.bean.ProgramPayDetailBean;
import com.pelmetro.library.bean.ProjectBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.PurposeAcRecordBean;
import com.pelmetro.library.bean.PurposeListInitBean;
import com.pelmetro.library.bean.PurposeRenterBean;
import com.pelmetro.library.bean.RealhouseDepositIndexBean;
import com.pelmetro.library.bean.RealhouseDepositPayBean;
import com.pelmetro.library.bean.ReceiveCodeBean;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ReciveFinalDetailBean;
import com.pelmetro.library.bean.RegisCusBean;
import com.pelmetro.library.bean.RegisCutomerInitBean;
import com.pelmetro.library.bean.RegistProBean;
import com.pelmetro.library.bean.RegisterIntergalBean;
import com.pelmetro.library.bean.ReminderHouseRentBean;
import com.pelmetro.library.bean.RentalWayBean;
import com.pelmetro.library.bean.RepaiDetailBean;
import com.pelmetro.library.bean.RepairListBean;
import com.pelmetro.library.bean.RepairManagerBean;
import com.pelmetro.library.bean.RepairStatusBean;
import com.pelmetro.library.bean.ReserveDetailBean;
import com.pelmetro.library.bean.ReserveListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.ReturnNullBean;
import com.pelmetro.library.bean.RoomDeatilsBean;
import com.pelmetro.library.bean.RoomStatusCountBean;
import com.pelmetro.library.bean.SalesStatisBean;
import com.pelmetro.library.bean.ServiceInfoBean;
import com.pelmetro.library.bean.ShangjinHistoryBean;
import com.pelmetro.library.bean.ShangjinInitBean;
import com.pelmetro.library.bean.ShangjinProBean;
import com.pelmetro.library.bean.ShopHouseListBean;
import com.pelmetro.library.bean.SignInitBean;
import com.pelmetro.library.bean.StatisticsProductBean;
import com.pelmetro.library.bean.StoreListAllBean;
import com.pelmetro.library.bean.TenantContractBean;
import com.pelmetro.library.bean.TokenBean;
import com.pelmetro.library.bean.UserChildAccountInfoBean;
import com.pelmetro.library.bean.VersionUpdataBean;
import com.pelmetro.library.bean.VipBuyedInfoBean;
import com.pelmetro.library.bean.VipHouNumBean;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.bean.WithDardBean;
import com.pelmetro.library.bean.YUdingRefundBean;
import com.pelmetro.library.bean.ZhiFuBaoInfoBean;
import com.pelmetro.library.bean.fdbean.AddSubmitOrderBean;
import com.pelmetro.library.bean.fdbean.AlreadyPubedHouseBean;
import com.pelmetro.library.bean.fdbean.AnalyBean;
import com.pelmetro.library.bean.fdbean.ApplayBillBean;
import com.pelmetro.library.bean.fdbean.ApplyBillViewBean;
import com.pelmetro.library.bean.fdbean.BannerBean;
import com.pelmetro.library.bean.fdbean.CompanayInitBean;
import com.pelmetro.library.bean.fdbean.ContractBean;
import com.pelmetro.library.bean.fdbean.ContractDetailBean;
import com.pelmetro.library.bean.fdbean.ContractItemBean;
import com.pelmetro.library.bean.fdbean.ContractListBean;
import com.pelmetro.library.bean.fdbean.ContractSignBean;
import com.pelmetro.library.bean.fdbean.CustomerListBean;
import com.pelmetro.library.bean.fdbean.EasyRobotUserBean;
import com.pelmetro.library.bean.fdbean.EditProjectBean;
import com.pelmetro.library.bean.fdbean.FMCusRespForProBean;
import com.pelmetro.library.bean.fdbean.FMHouse;
import com.pelmetro.library.bean.fdbean.FinaDetailBean;
import com.pelmetro.library.bean.fdbean.FinancialBean;
import com.pelmetro.library.bean.fdbean.HouseListBean;
import com.pelmetro.library.bean.fdbean.HouseManaBean;
import com.pelmetro.library.bean.fdbean.InComeDetailBean;
import com.pelmetro.library.bean.fdbean.LevelFourBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;
import com.pelmetro.library.bean.fdbean.MyHouseChoiceBean;
import com.pelmetro.library.bean.fdbean.MyhouseBean;
import com.pelmetro.library.bean.fdbean.OrderMessageBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean1;
import com.pelmetro.library.bean.fdbean.PubHouseBean;
import com.pelmetro.library.bean.fdbean.PubHouseTypeBean;
import com.pelmetro.library.bean.fdbean.PubProjectBean;
import com.pelmetro.library.bean.fdbean.PubProjectInfoBean;
import com.pelmetro.library.bean.fdbean.RenterItemBean;
import com.pelmetro.library.bean.fdbean.ReplaceHireBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.bean.fdbean.WidthDrawBean;
import com.pelmetro.library.bean.fdbean.WidthDrawHisBean;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean;
import com.pelmetro.library.bean.fiancil.FinanStatisticsBean;
import com.pelmetro.library.bean.fiancil.OwnerFeeBillBean;
import com.pelmetro.library.bean.fiancil.SearchBean;
import com.pelmetro.library.bean.fiancil.TodayChartBean;
import com.pelmetro.library.bean.fiancil.TodayReceiveBean;
import com.pelmetro.library.bean.hosueselect.SeachInitBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.bean.lease.BillPlanItemBean;
import com.pelmetro.library.bean.lease.FmDisCommutiyStatusBean;
import com.pelmetro.library.bean.lease.HouseCommuityBean;
import com.pelmetro.library.bean.lease.HuangFBean;
import com.pelmetro.library.bean.lease.LeaseAdressBean;
import com.pelmetro.library.bean.lease.LeaseConTractBean;
import com.pelmetro.library.bean.lease.LeaseProjectEntriesBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
import com.pelmetro.library.bean.outhouse.CuthouInitBean;
import com.pelmetro.library.bean.outhouse.CuthouListBean;
import com.pelmetro.library.bean.outhouse.CuthouPubBean;
import com.pelmetro.library.bean.outhouse.DiscountListBean;
import com.pelmetro.library.bean.outhouse.FishAccountInfoBean;
import com.pelmetro.library.bean.outhouse.FishCluesListBean;
import com.pelmetro.library.bean.outhouse.FishHouListBean;
import com.pelmetro.library.bean.outhouse.FishInitBean;
import com.pelmetro.library.bean.outhouse.OutAccoutDetailBean;
import com.pelmetro.library.bean.outhouse.OutHouPayInitBean;
import com.pelmetro.library.bean.outhouse.OuthouAccountBean;
import com.pelmetro.library.bean.outhouse.OuthouRecordBean;
import com.pelmetro.library.bean.outhouse.PotentialListBean;
import com.pelmetro.library.bean.outhouse.RenterPhoneListBean;
import com.pelmetro.library.bean.outhouse.ShopUnreadCountBean;
import com.pelmetro.library.bean.shop.AreaStreetBean;
import com.pelmetro.library.bean.shop.FmPersonShopBean;
import com.pelmetro.library.bean.shop.ResultsBean;
import com.pelmetro.library.bean.shop.SaveShopBean;
import com.pelmetro.library.bean.shop.ShareStoreInfoBean;
import com.pelmetro.library.bean.shop.ShopCommentListBean;
import com.pelmetro.library.bean.shop.ShopEditInitBean;
import com.pelmetro.library.bean.smartdevice.EleChargeRecordBean;
import com.pelmetro.library.bean.smartdevice.EletricHistoryBean;
import com.pelmetro.library.bean.smartdevice.LockListBean;
import com.pelmetro.library.bean.smartdevice.LockedRecordBean;
import com.pelmetro.library.bean.smartdevice.MeterReadingRecodBean;
import com.pelmetro.library.bean.smartdevice.SmartAddBean;
import com.pelmetro.library.bean.smartdevice.SmartComHouInfoBeanNew;
import com.pelmetro.library.bean.smartdevice.SmartContractBindedBean;
import com.pelmetro.library.bean.smartdevice.SmartContractFacBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.bean.smartdevice.SmartContractProBean;
import com.pelmetro.library.bean.smartdevice.SmartDeviceListBean;
import com.pelmetro.library.bean.smartdevice.SmartElecListBean;
import com.pelmetro.library.bean.smartdevice.SmartProHouInfoBeanNew;
import com.pelmetro.library.bean.watermeter.AddMeterChooseBean;
import com.pelmetro.library.bean.watermeter.AddMeterInitBean;
import com.pelmetro.library.bean.watermeter.HouseMeterListBean;
import com.pelmetro.library.bean.watermeter.IsHasConfigBean;
import com.pelmetro.library.bean.watermeter.MeterReadBean;
import com.pelmetro.library.bean.watermeter.SearchComBean;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.QueryMap;

/**
 * Methods hold no state and run no code of their own; the proxy that Retrofit.create returns
 * builds each request from the annotations alone. Paths without a scheme resolve against the
 * Retrofit base URL. The treaty, owner, market and account groups decode into ResultSaasBean
 * rather than ResultBean. Several paths appear on more than one method with different return
 * types, and Retrofit decodes the reply into whichever type the called method declares. Choose the
 * method by the bean the screen needs, not by the path.
 */
public interface RestService {
    /**
     * 首页初始化
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/user/home")
    Call<ResultBean<LoginBean>> mainInit(@FieldMap Map<String, Object> map);

    /**
     * 获取验证码
     */
    @GET("fangmaster/fdv1/user/seCode")
    Call<ResultBean<LoginBean>> getCode(@QueryMap Map<String, Object> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/tenant/user/login")
    Call<ResultBean<LoginBean>> login(@FieldMap Map<String, Object> map);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/user/register")
    Call<ResultBean<LoginBean>> regist(@FieldMap Map<String, Object> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/user/updatepasswd")
    Call<ResultBean<LoginBean>> updatePass(@FieldMap Map<String, Object> map);

    /**
     * 申请升级身份
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/tenant/user/applyUpgradeIdentity")
    Call<ResultBean<LoginBean>> updateIdentify(@FieldMap Map<String, Object> map);

    /**
     * 版本更新
     */
    @FormUrlEncoded
    @POST("fangmaster/common/getversion")
    Call<ResultBean<VersionUpdataBean>> versionUpdata(@FieldMap Map<String, Object> postBodyMap);


    /**
     * GET that appends the query map to the URL, so {id=5} becomes store/init?id=5. The reply
     * decodes into ShopEditInitBean, the same bean that storeposter and displaytemplete return, so
     * a change to that bean affects all three calls.
     */
    @GET("fangmaster/v5/common/store/init")
    Call<ResultBean<ShopEditInitBean>> storeinit(@QueryMap Map<String, Object> map);
    /**
     * Same request shape and the same result bean as storeinit. Only the last path segment
     * differs, so callers can switch between the two without changing how they parse the reply.
     */
    @GET("fangmaster/v5/common/store/poster")
    Call<ResultBean<ShopEditInitBean>> storeposter(@QueryMap Map<String, Object> map);
    /**
     * Reads the poster data into ShareStoreInfoBean. Retrofit sends each map value as text in the
     * query string, so a value must print in the form the server expects.
     */
    @GET("fangmaster/v5/common/store/posterData")
    Call<ResultBean<ShareStoreInfoBean>> sharestoreinfo(@QueryMap Map<String, Object> map);
    /**
     * Form POST: Retrofit URL-encodes the map into the request body, so {a=1, b=2} is sent as
     * a=1&b=2. The payload is only a string, so the caller reads the outcome from the ResultBean
     * wrapper.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/common/store/reply/add")
    Call<ResultBean<String>> answer_store_reply(@FieldMap Map<String, Object> map);
    /**
     * Uses the same form encoding as answer_store_reply on the sibling del path. Both return
     * ResultBean<String>, so success shows in the wrapper rather than in any structured payload.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/common/store/reply/del")
    Call<ResultBean<String>> store_reply_del(@FieldMap Map<String, Object> map);
    /**
     * Query-string GET for the comment list. Any paging or filter keys travel as map entries,
     * because the method fixes no parameter names of its own.
     */
    @GET("fangmaster/v5/common/store/comment/list")
    Call<ResultBean<ShopCommentListBean>> store_comment_list(@QueryMap Map<String, Object> map);
    /**
     * Form POST whose reply decodes into ResultsBean from the shop bean package, not into a string
     * like the reply endpoints above it.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/common/store/comment/add")
    Call<ResultBean<ResultsBean>> store_comment_add(@FieldMap Map<String, Object> map);
    /**
     * Sends the shop edit fields as URL-encoded form data and reads the reply back as
     * SaveShopBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/common/store/index/conserve")
    Call<ResultBean<SaveShopBean>> index_conserve(@FieldMap Map<String, Object> map);
    /**
     * The path lies under the v5 tenant index group, not the store group. The count comes back
     * wrapped as ShopUnreadCountBean.
     */
    @GET("fangmaster/v5/tenant/index/getUnreadCount")
    Call<ResultBean<ShopUnreadCountBean>> shop_unreadcount(@QueryMap Map<String, Object> map);
    /**
     * One of four methods that return FmPersonShopBean, together with shop_index_previewer,
     * shop_index_preview and shop_gethouselist. Any change to that bean changes how all four
     * replies are parsed.
     */
    @GET("fangmaster/v5/common/store/index/init")
    Call<ResultBean<FmPersonShopBean>> shop_index_init(@QueryMap Map<String, Object> map);
    /**
     * Targets the v6 store path while its neighbours use v5 paths, yet the reply still maps onto
     * FmPersonShopBean.
     */
    @GET("fangmaster/v6/store/base/info")
    Call<ResultBean<FmPersonShopBean>> shop_index_previewer(@QueryMap Map<String, Object> map);
    /**
     * GET on the v5 preview path. It differs from shop_index_init only in the final path segment
     * and parses the reply into the same bean.
     */
    @GET("fangmaster/v5/common/store/index/preview")
    Call<ResultBean<FmPersonShopBean>> shop_index_preview(@QueryMap Map<String, Object> map);
    /**
     * Reads a house list from the v6 store path but decodes it into FmPersonShopBean rather than a
     * list type, so the houses are whatever collection that bean declares.
     */
    @GET("fangmaster/v6/store/getHouseList")
    Call<ResultBean<FmPersonShopBean>> shop_gethouselist(@QueryMap Map<String, Object> map);
    /**
     * 退出
     */
    @GET("/fangmaster/fdv1/user/logout")
    Call<ResultBean<String>> userLogout(@QueryMap Map<String, Object> map);
    /**
     * 上传图片
     */
    @Multipart
    @PUT("/user/photo")
    Call<User> updateUser(@Part("photo") RequestBody photo, @Part("description") RequestBody description);

    @POST("http://api.example/fangmaster/fdv1/housing/uppic")
    Call<ResultBean<SimpleString>> imgUpload(@Body RequestBody body);


    /**
     * Posts form fields but reads the reply as VersionUpdataBean. Only the fields that bean
     * declares are read from the reply, and the rest are ignored.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/decirateApply")
    Call<ResultBean<VersionUpdataBean>> fixtureGroupBuy(@FieldMap Map<String, Object> map);

    /**
     * Returns a raw ResultBean with no type argument, so nothing tells the converter what the
     * payload is. Callers should rely only on the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/housing/responses")
    Call<ResultBean> houseingResponse(@FieldMap Map<String, Object> map);

    /**
     * Query-string GET under the pc/open path. The reply is decoded into InVestBean inside the
     * usual ResultBean wrapper.
     */
    @GET("fangmaster/pc/open/licai")
    Call<ResultBean<InVestBean>> getinvest(@QueryMap Map<String, Object> map);

    /**
     * Unlike most paths here, this one starts with a slash, and Retrofit treats a leading slash
     * differently when it combines the path with the base URL. Adding or removing it changes the
     * final URL. The payload is a list of CityBean.
     */
    @GET("/fangmaster/v2/getCityDatas")
    Call<ResultBean<List<CityBean>>> getOrderChooseCity(@QueryMap Map<String, Object> map);


    /**
     * 获取广告数据
     */
    @GET("fangmaster/v3.5/ad/products")
    Call<ResultBean<AddValueSerVeiceBean>> getserveiceTable(@QueryMap Map<String, Object> map);


    /**
     * 获取广告数据详情
     */
    @GET("fangmaster/v3.5/ad/product")
    Call<ResultBean<AddValueBannerDetaileBean>> getserveiceTableDetaile(@QueryMap Map<String, Object> map);


    /**
     * GET on the ad/product/type path. It decodes into the same AddValueBannerDetaileBean as the
     * product detail call just above, so both screens share one model.
     */
    @GET("fangmaster/v3.5/ad/product/type")
    Call<ResultBean<AddValueBannerDetaileBean>> getserveiceTableDetaileHouse(@QueryMap Map<String, Object> map);


    /**
     * Same GET path as the product detail call above, but typed as a list of AddIsWaitingBean.
     * Retrofit decodes the reply as whichever type the called method declares, so the two methods
     * are not interchangeable.
     */
    @GET("fangmaster/v3.5/ad/product")
    Call<ResultBean<List<AddIsWaitingBean>>> getserveiceIsWating(@QueryMap Map<String, Object> map);

    /**
     * GET on the product date path, which starts with a slash. The result is AddchooseTimeBean
     * itself rather than a ResultBean, so that bean has to describe the whole response.
     */
    @GET("/fangmaster/v3.5/ad/product/date")
    Call<AddchooseTimeBean> getChooseTimeDataC(@QueryMap Map<String, Object> map);


    /**
     * POST counterpart of getChooseTimeDataC on the same path. It sends the map as form fields
     * instead of a query string and also returns the unwrapped AddchooseTimeBean.
     */
    @FormUrlEncoded
    @POST("/fangmaster/v3.5/ad/product/date")
    Call<AddchooseTimeBean> getChooseTimeData(@FieldMap Map<String, Object> map);

    /**
     * Form POST to ad/order, decoded into AddSubmitOrderBean. getOrderListDetail sends a GET to
     * the same path, so the HTTP verb alone separates the two calls.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/ad/order")
    Call<ResultBean<AddSubmitOrderBean>> getSubmitOrder(@FieldMap Map<String, Object> map);

    /**
     * Uses the v3.5 communities path with HouseCommuityBean. getRegion_communties calls the v5
     * path and reads a different bean, so the two cannot stand in for each other.
     */
    @GET("fangmaster/v3.5/house/region/communities")
    Call<ResultBean<HouseCommuityBean>> house_region_communities(@QueryMap Map<String, Object> map);

    /**
     * GET on authorizeSubAccount, the path that childAccountAccess posts to. This call sends the
     * map as query parameters and reads ChildeCityRoleBean, while the POST sends form fields and
     * reads LoginBean.
     */
    @GET("fangmaster/fdv1/tenant/authorizeSubAccount")
    Call<ResultBean<ChildeCityRoleBean>> getBeforeInfo(@QueryMap Map<String, Object> map);

    /**
     * Query-string GET whose reply is decoded into AdAccountBean inside a ResultBean.
     */
    @GET("fangmaster/v3.5/ad/account")
    Call<ResultBean<AdAccountBean>> ad_account(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose reply decodes straight into AddUpRuleBean without the ResultBean wrapper, so
     * that bean alone defines the shape of the whole response.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/tenant/promotion/activity/rule")
    Call<AddUpRuleBean> mk_AddActivityRule(@FieldMap Map<String, Object> map);

    /**
     * The payload is a list of HouseStatisticsBean with one element per entry in the reply. Code
     * that reads it has to handle an empty list.
     */
    @GET("fangmaster/v5/house/house/statistics")
    Call<ResultBean<List<HouseStatisticsBean>>> housestatistics(@QueryMap Map<String, Object> map);

    /**
     * Shares the v3.5/house/region path with house_region but decodes the reply into
     * LeaseAdressBean instead of ChildBeforeInfoBean2.
     */
    @GET("fangmaster/v3.5/house/region")
    Call<ResultBean<LeaseAdressBean>> lease_house_region(@QueryMap Map<String, Object> map);

    /**
     * Query-string GET on ad/deposits, decoded into ADDepositsBean.
     */
    @GET("fangmaster/v3.5/ad/deposits")
    Call<ResultBean<ADDepositsBean>> ad_deposits(@QueryMap Map<String, Object> map);

    /**
     * Returns WebContractBean, the same model that aboutUs, previewConact and tryoutverificode
     * read, so those four replies share one structure.
     */
    @GET("fangmaster/fdv1/contract/detail")
    Call<ResultBean<WebContractBean>> contractDetail(@QueryMap Map<String, Object> map);

    /**
     * 子账号 权限设置
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/authorizeSubAccount")
    Call<ResultBean<LoginBean>> childAccountAccess(@FieldMap Map<String, Object> map);

    /**
     * 删除子账号
     */
    @GET("fangmaster/fdv1/tenant/subAccount/delete")
    Call<ResultBean<LoginBean>> deleteAccount(@QueryMap Map<String, Object> map);

    /**
     * 添加子账号
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/subAccount")
    Call<ResultBean<ChildAccountBean>> addchildAccount(@FieldMap Map<String, Object> map);

    /**
     * Reads subAccountList as ChildProjectBean. getChildProjectnew requests the identical URL and
     * decodes the same reply as ManagerChildBean.
     */
    @GET("fangmaster/fdv1/tenant/subAccountList")
    Call<ResultBean<ChildProjectBean>> getChildProject(@QueryMap Map<String, Object> map);

    /**
     * Same verb and path as getChildProject; only the declared bean differs, so the converter
     * reads the same reply through ManagerChildBean.
     */
    @GET("fangmaster/fdv1/tenant/subAccountList")
    Call<ResultBean<ManagerChildBean>> getChildProjectnew(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the v5 callback path. The payload is a plain string, so callers check the
     * wrapper for success.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/verAuthcallbackB")
    Call<ResultBean<String>> verauthcallback(@FieldMap Map<String, Object> map);

    /**
     * Form POST on removeHouseDeviceB. The reply is SmartContractBindedBean, the same type that
     * housedevicebyfzghouse reads.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/removeHouseDeviceB")
    Call<ResultBean<SmartContractBindedBean>> removehousedevice(@FieldMap Map<String, Object> map);


    /**
     * The path has no fangmaster prefix, and the reply is a ResultSaasBean, the second wrapper
     * type used by the market, treaty, owner and account groups.
     */
    @GET("market/xianyu/unbind")
    Call<ResultSaasBean<String>> untyingaccountb(@QueryMap Map<String, Object> map);

    /**
     * Query-string GET on the deposit vip path, decoded into FeeIndexBean.
     */
    @GET("fangmaster/v5/realHouse/deposit/index/vipInfo")
    Call<ResultBean<FeeIndexBean>> indexvipinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose reply is a RechargeBean. Many payment calls below, such as contractmealpay,
     * messagepay and rechargepay, read that same type.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/realHouse/deposit/rent")
    Call<ResultBean<RechargeBean>> realhouserent(@FieldMap Map<String, Object> map);

    /**
     * GET that reads the deposit payment detail into RealhouseDepositPayBean.
     */
    @GET("fangmaster/v5/realHouse/deposit/pay/detail")
    Call<ResultBean<RealhouseDepositPayBean>> realhousepaydetail(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the v5.0 contract path. It returns ItemMeterBean, as wordbookadd does.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/shareItems")
    Call<ResultBean<ItemMeterBean>> contractshareitems(@FieldMap Map<String, Object> map);

    /**
     * Query-string GET decoded into AddProjectBean.
     */
    @GET("fangmaster/v3.5/ad/projects")
    Call<ResultBean<AddProjectBean>> ad_projects(@QueryMap Map<String, Object> map);

    /**
     * Form POST on bindHouseDeviceB. The reply is SmartContractHouseBean, whereas
     * removehousedevice returns SmartContractBindedBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/bindHouseDeviceB")
    Call<ResultBean<SmartContractHouseBean>> bindhousedevice(@FieldMap Map<String, Object> map);


    /**
     * Query-string GET on the v4.3 account index path, decoded into MyAssetBean.
     */
    @GET("fangmaster/v4.3/tenant/account/index")
    Call<ResultBean<MyAssetBean>> getAccountIndex(@QueryMap Map<String, Object> map);


    /**
     * GET on the store paid-detail path, decoded into ProgramPayDetailBean.
     */
    @GET("fangmaster/v5/common/store/miniprograms/paiddetail")
    Call<ResultBean<ProgramPayDetailBean>> programspaiddetail(@QueryMap Map<String, Object> map);

    /**
     * Decodes into RealhouseDepositIndexBean even though the path belongs to the store group;
     * realhouseindex returns the same bean from a deposit path.
     */
    @GET("fangmaster/v5/common/store/openamount")
    Call<ResultBean<RealhouseDepositIndexBean>> initOpenProgram(@QueryMap Map<String, Object> map);

    /**
     * Shares RealhouseDepositIndexBean with initOpenProgram, so both screens depend on one set of
     * fields.
     */
    @GET("fangmaster/v5/realHouse/deposit/index/tipInfo")
    Call<ResultBean<RealhouseDepositIndexBean>> realhouseindex(@QueryMap Map<String, Object> map);

    /**
     * 设置提现密码
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/account/setWithDrawPwd")
    Call<ResultBean<String>> set_withDardPwd(@FieldMap Map<String, Object> map);

    /**
     * Form POST that returns WithDardBean. Each map value goes out as text, so an amount is sent
     * exactly as its object prints, for example 12.5 as "12.5".
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/account/draw")
    Call<ResultBean<WithDardBean>> withdard_price(@FieldMap Map<String, Object> map);

    /**
     * GET on ad/order/pay. pay_fang posts to the same path, and both decode Pay_typeBean.
     */
    @GET("fangmaster/v3.5/ad/order/pay")
    Call<ResultBean<Pay_typeBean>> pay_fangaget(@QueryMap Map<String, Object> map);

    /**
     * POST twin of pay_fangaget. It writes the map as form fields rather than query parameters and
     * reads the same Pay_typeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/ad/order/pay")
    Call<ResultBean<Pay_typeBean>> pay_fang(@FieldMap Map<String, Object> map);

    /**
     * 小程序支付
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/common/store/payminiprograms")
    Call<ResultBean<RechargeBean>> buy_min_program(@FieldMap Map<String, Object> map);


    /**
     * Form POST to the points exchange path. The payload is a plain string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/account/exchange/points")
    Call<ResultBean<String>> exchange_point(@FieldMap Map<String, Object> map);

    /**
     * GET on v3/pay/sign, decoded into OrderMessageBean from the fdbean package, which is not the
     * OrderMessageBeans type that rewardpub reads.
     */
    @GET("fangmaster/v3/pay/sign")
    Call<ResultBean<OrderMessageBean>> pay_sign(@QueryMap Map<String, Object> map);


    /**
     * Query-string GET decoded into AddOrderList.
     */
    @GET("fangmaster/v3.5/ad/orders")
    Call<ResultBean<AddOrderList>> getOrderList(@QueryMap Map<String, Object> map);

    /**
     * GET on ad/order, the same path that getSubmitOrder posts to, decoded into
     * AddOrderDetailBean.
     */
    @GET("fangmaster/v3.5/ad/order")
    Call<ResultBean<AddOrderDetailBean>> getOrderListDetail(@QueryMap Map<String, Object> map);


    /**
     * Returns ResultBean<Object>, so the payload stays in whatever generic form the converter
     * produces. Callers should read only the wrapper.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/user/feedback")
    Call<ResultBean<Object>> feedBack(@FieldMap Map<String, Object> map);

    /**
     * Form POST that reuses VersionUpdataBean as its payload type.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/tenant/account/refundConfirm")
    Call<ResultBean<VersionUpdataBean>> refund_confirm(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the v3.2 order repay path, decoded into AddOrderRePayBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.2/tenant/order/repay")
    Call<ResultBean<AddOrderRePayBean>> getRepayOrder(@FieldMap Map<String, Object> map);

    /**
     * GET on the housing analysis path, decoded into AnalyBean.
     */
    @GET("fangmaster/fdv1/my/housing/statisticalAnalysis")
    Call<ResultBean<AnalyBean>> manageAnaly(@QueryMap Map<String, Object> map);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/ad/order/cancel")
    Call<ResultBean<ReturnNullBean>> getCancelorder(@FieldMap Map<String, Object> map);

    /**
     * 我的合同
     */
    @GET("fangmaster/fdv1/my/contract")
    Call<ResultBean<ArrayList<ContractItemBean>>> manageContract(@QueryMap Map<String, Object> map);

    /**
     * GET on fdv1/account/financial, decoded into FinancialBean.
     */
    @GET("fangmaster/fdv1/account/financial")
    Call<ResultBean<FinancialBean>> manageFina(@QueryMap Map<String, Object> map);

    /**
     * GET on the v4.1 withdraw info path, decoded into WidthDrawBean.
     */
    @GET("fangmaster/v4.1/tenant/account/withdrawinfo")
    Call<ResultBean<WidthDrawBean>> manageFinaWidthDraw(@QueryMap Map<String, Object> map);

    /**
     * Form POST to contract/upstatus, with the reply read as ContractItemBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/contract/upstatus")
    Call<ResultBean<ContractItemBean>> returnFrontMoney(@FieldMap Map<String, Object> map);

    /**
     * GET that also decodes into a single ContractItemBean, not a list, even though the path names
     * a list.
     */
    @GET("fangmaster/fdv1/contract/costlist")
    Call<ResultBean<ContractItemBean>> taxesRecordList(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ContractSignBean.
     */
    @GET("fangmaster/v3/tenant/contract/signedList")
    Call<ResultBean<List<ContractSignBean>>> signList(@QueryMap Map<String, Object> map);

    /**
     * Form POST on fdv1/my/housing, read as HouseManaBean. getManageHoseList posts to the same
     * path and reads LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/my/housing")
    Call<ResultBean<HouseManaBean>> mangeHouseList(@FieldMap Map<String, Object> map);


    /**
     * GET decoded into PubInitBean; pubModiftInit reads the same type from the modify/init path.
     */
    @GET("fangmaster/fdv1/housing/pub/init")
    Call<ResultBean<PubInitBean>> pubInit(@QueryMap Map<String, Object> map);

    /**
     * Same result type as pubInit, taken from the sibling modify path.
     */
    @GET("fangmaster/fdv1/housing/modify/init")
    Call<ResultBean<PubInitBean>> pubModiftInit(@QueryMap Map<String, Object> map);

    /**
     * 发布房源
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/tenant/pub/house")
    Call<PubHouseBean> pubHouse(@FieldMap Map<String, Object> map);


    /**
     * 修改房源
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/housing/update")
    Call<ResultBean<PubFinish>> updatehouse(@FieldMap Map<String, Object> map);

    /**
     * Form POST to projectAndHouse, decoded into PubProjectBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/projectAndHouse")
    Call<ResultBean<PubProjectBean>> pubProject(@FieldMap Map<String, Object> map);

    /**
     * 订单支付
     */
    @GET("fangmaster/v3.5/ad/deposit/order/pay")
    Call<ResultBean<OrderNoBean>> order_pay(@QueryMap Map<String, Object> map);


    /**
     * GET on ad/order/product, decoded into OrderProductBean.
     */
    @GET("fangmaster/v3.5/ad/order/product")
    Call<ResultBean<OrderProductBean>> order_product(@QueryMap Map<String, Object> map);

    /**
     * GET on fdv1/my/renter, decoded into RenterItemBean.
     */
    @GET("fangmaster/fdv1/my/renter")
    Call<ResultBean<RenterItemBean>> manageRenter(@QueryMap Map<String, Object> map);

    /**
     * 房源详情
     */
    @GET("fangmaster/fdv1/housing/detail")
    Call<ResultBean<HouseDetailBean>> manageSee(@QueryMap Map<String, Object> map);

    /**
     * 房源详情
     */
    @GET("fangmaster/fdv1/tenant/house/view")
    Call<ResultBean<FMHouse>> houseDetail1(@QueryMap Map<String, Object> map);

    /**
     * The payload is a list of ProjectBean, the top-level type rather than the nested
     * ContractBean.ProjectBean.
     */
    @GET("fangmaster/fdv1/tenant/projectListByRegion")
    Call<ResultBean<List<ProjectBean>>> getProjectId(@QueryMap Map<String, Object> map);


    /**
     * One of three methods on fdv1/tenant/project/view, together with projectDetail1 and
     * project_view. Each reads the same reply as its own bean, which here is ProjectDetailBean.
     */
    @GET("fangmaster/fdv1/tenant/project/view")
    Call<ResultBean<ProjectDetailBean>> projectDetail(@QueryMap Map<String, Object> map);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/account/withdraw")
    Call<ResultBean<LoginBean.PayInto>> commitWithdrawal(@FieldMap Map<String, Object> map);

    /**
     * GET on the income and pay details path, decoded into FinaDetailBean.
     */
    @GET("fangmaster/fdv1/account/incomePayDetails")
    Call<ResultBean<FinaDetailBean>> manageFinaDetail(@QueryMap Map<String, Object> map);

    /**
     * 提现记录
     */
    @GET("fangmaster/fdv1/account/withdrawlist")
    Call<ResultBean<ArrayList<WidthDrawHisBean>>> manageFinaWidthHis(@QueryMap Map<String, Object> map);

    /**
     * Form POST with an Object payload, so callers learn the result only from the wrapper.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/my/housing/updatePrice")
    Call<ResultBean<Object>> mangeHouseUpdatePrice(@FieldMap Map<String, Object> map);

    /**
     * Uses the same form POST pattern and Object payload as mangeHouseUpdatePrice, on the
     * upDownDel path.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/my/housing/upDownDel")
    Call<ResultBean<Object>> mangeHouseUpDown(@FieldMap Map<String, Object> map);

    /**
     * 房源收益详情
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/my/housing/incomeDetails")
    Call<ResultBean<InComeDetailBean>> mangeHouseIncodeDetail(@FieldMap Map<String, Object> map);

    /**
     * GET on fdv1/tenant/init, decoded into CompanayInitBean.
     */
    @GET("fangmaster/fdv1/tenant/init")
    Call<ResultBean<CompanayInitBean>> initCompany(@QueryMap Map<String, Object> map);

    /**
     * Posts to fdv1/my/housing like mangeHouseList but decodes the reply as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/my/housing")
    Call<ResultBean<LoginBean>> getManageHoseList(@FieldMap Map<String, Object> map);

    /**
     * GET on the tenant contract list path, decoded into a single ContractDetailBean.
     */
    @GET("fangmaster/fdv1/tenant/contract/list")
    Call<ResultBean<ContractDetailBean>> contractList(@QueryMap Map<String, Object> map);

    /**
     * The payload is a list of ChildBeforeInfoBean; getquyuAll and apply_province_all return the
     * same list type.
     */
    @GET("fangmaster/fdv1/tenant/getHasProjectDetialAddesssCode")
    Call<ResultBean<List<ChildBeforeInfoBean>>> getAreaInfo(@QueryMap Map<String, Object> map);

    /**
     * The payload is a list of the nested ContractBean.ProjectBean type, not the top-level
     * ProjectBean that getProjectId uses.
     */
    @GET("fangmaster/fdv1/tenant/getHasProjectCitys")
    Call<ResultBean<List<ContractBean.ProjectBean>>> getHasProjectCitys(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CityProjectBean.
     */
    @GET("fangmaster/fdv1/tenant/projectListByCity")
    Call<ResultBean<List<CityProjectBean>>> getCityProject(@QueryMap Map<String, Object> map);


    /**
     * 一级地址
     */
    @GET("fangmaster/quyu/provinces")
    Call<ResultBean<List<ProvincesBean>>> getprovinces(@QueryMap Map<String, Object> map);

    /**
     * 账号项目所在的省（经营统计的地区筛选）
     */
    @GET("fangmaster/quyu/provinces/info")
    Call<ResultBean<List<ProvincesBean>>> getprovincesInfo(@QueryMap Map<String, Object> map);

    /** 经营统计：收入 */
    @GET("fangmaster/manage/finance/info")
    Call<ResultBean<com.pelmetro.library.bean.FMManagefincalBean>> getManagefinInfo(@QueryMap Map<String, Object> map);

    /** 经营统计：收入明细列表 */
    @GET("fangmaster/manage/finance/list")
    Call<ResultBean<com.pelmetro.library.bean.FMMangerListBean>> getManageListInfo(@QueryMap Map<String, Object> map);

    /** 经营统计：支出明细 */
    @GET("fangmaster/manage/finance/expend")
    Call<ResultBean<com.pelmetro.library.bean.FMManageExpendBean>> getManageExpendInfo(@QueryMap Map<String, Object> map);

    /** 经营统计：收入明细（按项目或房屋） */
    @GET("fangmaster/manage/finance/detail")
    Call<ResultBean<com.pelmetro.library.bean.FMManageDetailBean>> getManagedetailInfo(@QueryMap Map<String, Object> map);

    /** 项目下各房屋的出租情况 */
    @GET("fangmaster/project/rentalstatus")
    Call<ResultBean<List<com.pelmetro.library.bean.fdbean.ProjectHouseManageBean>>> rentalstatus(@QueryMap Map<String, Object> map);

    /** 我的日程 */
    @GET("fangmaster/schedule/myreserve")
    Call<ResultBean<ArrayList<com.pelmetro.library.bean.ScheduItemBean>>> getMyreserve(@QueryMap Map<String, Object> map);


    /**
     * 下一级所有地址
     */
    @GET("fangmaster/quyu/subList")
    Call<ResultBean<List<ProvincesBean>>> getNextInfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into PhotoBean, the same bean that cancleForTakePhoto reads from the
     * cancel path.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/housing/pub/reservation")
    Call<ResultBean<PhotoBean>> askForTakePhoto(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is typed as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/friends/add")
    Call<ResultBean<LoginBean>> addFriends(@FieldMap Map<String, Object> map);


    /**
     * Form POST to delFriends, also typed as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/friends/delFriends")
    Call<ResultBean<LoginBean>> delFriends(@FieldMap Map<String, Object> map);

    /**
     * GET on friends/rent, decoded into ReplaceHireBean.
     */
    @GET("fangmaster/fdv1/friends/rent")
    Call<ResultBean<ReplaceHireBean>> getFriendsRent(@QueryMap Map<String, Object> map);

    /**
     * Form POST to callrent/update with an Object payload, so only the wrapper is meaningful.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/contract/callrent/update")
    Call<ResultBean<Object>> fdInsureGotRent(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the refund confirm path, with the reply typed ContractItemBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/account/refoundconfirm")
    Call<ResultBean<ContractItemBean>> insureRefund(@FieldMap Map<String, Object> map);

    /**
     * Form POST to signed/update, with the reply typed ContractItemBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/signed/update")
    Call<ResultBean<ContractItemBean>> insureSignContract(@FieldMap Map<String, Object> map);

    /**
     * GET on signed/init, decoded into SignInitBean.
     */
    @GET("fangmaster/fdv1/signed/init")
    Call<ResultBean<SignInitBean>> initContract(@QueryMap Map<String, Object> map);

    /**
     * Raw ResultBean: no payload type is given, so only the wrapper fields are meaningful.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/tenant/house/pre/sale")
    Call<ResultBean> input_houseOnline(@FieldMap Map<String, Object> map);

    /**
     * 注册公司
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/register")
    Call<ResultBean<LoginBean>> registerCompany(@FieldMap Map<String, Object> map);

    /**
     * GET on fdv1/icon, decoded into LevelFourBean.
     */
    @GET("fangmaster/fdv1/icon")
    Call<ResultBean<LevelFourBean>> getIconAndName(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into NewFrisetBean, which reciveNum also returns from a different path.
     */
    @GET("fangmaster/fdv1/user/housing/statics")
    Call<ResultBean<NewFrisetBean>> new_first(@QueryMap Map<String, Object> map);

    /**
     * 补充资料
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/supplement")
    Call<ResultBean<LoginBean>> tenantsupplement(@FieldMap Map<String, Object> map);


    /**
     * Form POST to the bare fdv1/tenant path; updateCompanyInfo posts to fdv1/tenant/update, and
     * both read PubFinish.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant")
    Call<ResultBean<PubFinish>> uploadCompanyIntro(@FieldMap Map<String, Object> map);

    /**
     * Form POST under v6/store that returns a string payload.
     */
    @FormUrlEncoded
    @POST("fangmaster/v6/store/apply/miniProgramB")
    Call<ResultBean<String>> applyminiprogramb(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose reply is PubHzBean without the ResultBean wrapper.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/house/pub")
    Call<PubHzBean> pub_hz(@FieldMap Map<String, Object> map);

    /**
     * Posts to the share sub-path and also reads PubHzBean directly, without a wrapper.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/house/pub/share")
    Call<PubHzBean> pub_hz_next(@FieldMap Map<String, Object> map);


    /**
     * The payload is a list of the nested FmJzListBean.DataBean type.
     */
    @GET("fangmaster/v5/tenant/manage/get/floorAndRoom")
    Call<ResultBean<List<FmJzListBean.DataBean>>> getV5ManageList(@QueryMap Map<String, Object> map);

    /**
     * GET on the getAllRent path, decoded into FmZzListBean.
     */
    @GET("fangmaster/v5/house/manage/getAllRent")
    Call<ResultBean<FmZzListBean>> getZzManageList(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FmHzListBean.
     */
    @GET("fangmaster/v5/house/manage/view/getHezu")
    Call<ResultBean<List<FmHzListBean>>> getHzManageList(@QueryMap Map<String, Object> map);

    /**
     * Shares v4.2 .../get/houses with get_apartTye, which decodes the same reply as
     * ApartHouseTypeBean. alreadypubed_houses gets AlreadyPubedHouseBean from a v4 path.
     */
    @GET("fangmaster/v4.2/tenant/project/get/houses")
    Call<ResultBean<AlreadyPubedHouseBean>> alreadpub_houses(@QueryMap Map<String, Object> map);

    /**
     * Uses the plural floorAndRooms path, which getfloor_romm also requests; here each element is
     * an AddFloorBean.
     */
    @GET("fangmaster/v4.2/tenant/project/manage/get/floorAndRooms")
    Call<ResultBean<List<AddFloorBean>>> house_roomtable(@QueryMap Map<String, Object> map);

    /**
     * Uses the singular floorAndRoom path, which is not the plural one above; each element is a
     * FloorAndRoomBean.
     */
    @GET("fangmaster/v4.2/tenant/project/manage/get/floorAndRoom")
    Call<ResultBean<List<FloorAndRoomBean>>> get_floorroom(@QueryMap Map<String, Object> map);

    /**
     * Same URL as house_roomtable, read as a list of Apart_Floor_RoBean; geiall_houses returns
     * that list type from the house/rooms path.
     */
    @GET("fangmaster/v4.2/tenant/project/manage/get/floorAndRooms")
    Call<ResultBean<List<Apart_Floor_RoBean>>> getfloor_romm(@QueryMap Map<String, Object> map);

    /**
     * GET on the roomInfo path, decoded into RoomDeatilsBean.
     */
    @GET("fangmaster/v4.2/tenant/project/manage/get/roomInfo")
    Call<ResultBean<RoomDeatilsBean>> room_detail(@QueryMap Map<String, Object> map);

    /**
     * GET on the parameter path, decoded into ApartSelectBean.
     */
    @GET("fangmaster/v4.2/tenant/project/manage/get/parameter")
    Call<ResultBean<ApartSelectBean>> get_parameter(@QueryMap Map<String, Object> map);

    /**
     * GET on the v4 rooms path, decoded into HouseRoomBean.
     */
    @GET("fangmaster/v4/tenant/project/rooms")
    Call<ResultBean<HouseRoomBean>> house_roomconfig(@QueryMap Map<String, Object> map);

    /**
     * Shares v3.5/project/region with lease_project_region; this method reads
     * ChildBeforeInfoBean2.
     */
    @GET("fangmaster/v3.5/project/region")
    Call<ResultBean<ChildBeforeInfoBean2>> project_region(@QueryMap Map<String, Object> map);

    /**
     * Shares v3.5/house/region with lease_house_region and reads ChildBeforeInfoBean2, as
     * project_region does.
     */
    @GET("fangmaster/v3.5/house/region")
    Call<ResultBean<ChildBeforeInfoBean2>> house_region(@QueryMap Map<String, Object> map);


    /**
     * Decodes into LeaseProjectEntriesBean, as projectandcommunity does from the v5.0 path.
     */
    @GET("fangmaster/v3.5/project/region/entries")
    Call<ResultBean<LeaseProjectEntriesBean>> project_region_entries(@QueryMap Map<String, Object> map);

    /**
     * Same bean as project_region_entries, taken from the v5.0 projectAndCommunity path.
     */
    @GET("fangmaster/v5.0/all/projectAndCommunity")
    Call<ResultBean<LeaseProjectEntriesBean>> projectandcommunity(@QueryMap Map<String, Object> map);

    /**
     * Reads LeaseAdressBean from the all/region path.
     */
    @GET("fangmaster/v3.5/all/region")
    Call<ResultBean<LeaseAdressBean>> projectandhouse_region(@QueryMap Map<String, Object> map);

    /**
     * GET on house/delete, with the reply read as PubFinish. deletehouse1 requests the same URL
     * and reads DeteHouseBean.
     */
    @GET("fangmaster/fdv1/tenant/house/delete")
    Call<ResultBean<PubFinish>> deletehouse(@QueryMap Map<String, Object> map);

    /**
     * Same GET as deletehouse, decoded into DeteHouseBean, the type that isdeletehouse and
     * deletehouse4_2 also return.
     */
    @GET("fangmaster/fdv1/tenant/house/delete")
    Call<ResultBean<DeteHouseBean>> deletehouse1(@QueryMap Map<String, Object> map);

    /**
     * GET on the rentCommunityInit path, decoded into CusApartnamBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/rentCommunityInit")
    Call<ResultBean<CusApartnamBean>> getviligtname(@QueryMap Map<String, Object> map);

    /**
     * Same verb, path and return type as getunrentcommunity, so either method sends the identical
     * request for a given map.
     */
    @GET("fangmaster/v5.0/tenant/contract/unRentCommunity")
    Call<ResultBean<CusApartnamBean>> getunrenthouse(@QueryMap Map<String, Object> map);


    /**
     * Identical in verb, path and result to getunrenthouse.
     */
    @GET("fangmaster/v5.0/tenant/contract/unRentCommunity")
    Call<ResultBean<CusApartnamBean>> getunrentcommunity(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into CusApartRoomBean, a type shared with getrewardunpubroom.
     */
    @GET("fangmaster/v4.1/tenant/project/contractOnline/selHouse")
    Call<ResultBean<CusApartRoomBean>> getapartroom(@QueryMap Map<String, Object> map);

    /**
     * The payload is a list of CusApartNameBean; getrewardunpubproject returns the same list type.
     */
    @GET("fangmaster/v4.1/tenant/contract/online/selProject")
    Call<ResultBean<List<CusApartNameBean>>> getapartname(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CusRoomBean.
     */
    @GET("fangmaster/v4.1/tenant/house/contractOnline/selHouse")
    Call<ResultBean<List<CusRoomBean>>> getviligeroonm(@QueryMap Map<String, Object> map);

    /**
     * GET on the v4.6 reward path whose payload is a list of CusRoomBean.
     */
    @GET("fangmaster/v4.6/client/reward/selUnRentHouse")
    Call<ResultBean<List<CusRoomBean>>> getselunrenthouse(@QueryMap Map<String, Object> map);

    /**
     * GET on the reward unPubProject path whose payload is a list of CusApartNameBean.
     */
    @GET("fangmaster/v4.6/client/reward/unPubProject")
    Call<ResultBean<List<CusApartNameBean>>> getrewardunpubproject(@QueryMap Map<String, Object> map);

    /**
     * GET on the reward unPubRoom path, decoded into CusApartRoomBean.
     */
    @GET("fangmaster/v4.6/client/reward/unPubRoom")
    Call<ResultBean<CusApartRoomBean>> getrewardunpubroom(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the delete/room path; the reply is a plain string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/manage/delete/room")
    Call<ResultBean<String>> delete_room(@FieldMap Map<String, Object> map);

    /**
     * GET that returns DeteHouseBean, the same type the delete calls return.
     */
    @GET("fangmaster/v4.2/tenant/project/house/isdelete")
    Call<ResultBean<DeteHouseBean>> isdeletehouse(@QueryMap Map<String, Object> map);

    /**
     * GET on the user update init path, decoded into CenterInitBean.
     */
    @GET("fangmaster/fdv1/user/update/init")
    Call<ResultBean<CenterInitBean>> userInfoInit(@QueryMap Map<String, Object> map);

    /**
     * Form POST with an Object payload, so only the wrapper reports the outcome.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/user/update")
    Call<ResultBean<Object>> userInfoUpdate(@FieldMap Map<String, Object> map);


    /**
     * Form POST that returns a string; publishaddcommunity and publishgetcommunity share this path
     * prefix.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/house/publish/delCommunity")
    Call<ResultBean<String>> publishdelcommunity(@FieldMap Map<String, Object> map);


    /**
     * Form POST counterpart of publishdelcommunity on the addCommunity path.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/house/publish/addCommunity")
    Call<ResultBean<String>> publishaddcommunity(@FieldMap Map<String, Object> map);


    /**
     * GET whose payload is a list of CoummunityListBean.
     */
    @GET("fangmaster/v5/house/publish/getCommunity")
    Call<ResultBean<List<CoummunityListBean>>> publishgetcommunity(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into PubProjectInfoBean, as pub_newApart and pub_project are.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4/tenant/project/information")
    Call<ResultBean<PubProjectInfoBean>> perfict_information(@FieldMap Map<String, Object> map);

    /**
     * DELETE that carries the map as query parameters; the reply is a string.
     */
    @DELETE("fangmaster/v4.3/tenant/manage/del/common/house")
    Call<ResultBean<String>> delete_joint_house(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the update/room path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/manage/update/room")
    Call<ResultBean<String>> update_room(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the v4.2 project publish path, decoded into PubProjectInfoBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/publish")
    Call<ResultBean<PubProjectInfoBean>> pub_newApart(@FieldMap Map<String, Object> map);

    /**
     * Form POST to v3/invoice/add, decoded into PubFinish.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/invoice/add")
    Call<ResultBean<PubFinish>> apply_bill_add(@FieldMap Map<String, Object> map);

    /**
     * Form POST on v4/tenant/project. delete_project_post sends the same verb and form encoding to
     * this path, so the two requests differ only in the fields placed in the map; delete_project
     * uses DELETE.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4/tenant/project")
    Call<ResultBean<PubProjectInfoBean>> pub_project(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the add/room path; it returns a raw ResultBean, so only the wrapper is typed.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/manage/add/room")
    Call<ResultBean> edithouse_roomtable(@FieldMap Map<String, Object> map);

    /**
     * Form POST to house/add; it returns a raw ResultBean with no payload type.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/house/add")
    Call<ResultBean> config_room(@FieldMap Map<String, Object> map);

    /**
     * GET on quyu/all whose payload is a list of ChildBeforeInfoBean.
     */
    @GET("fangmaster/quyu/all")
    Call<ResultBean<List<ChildBeforeInfoBean>>> getquyuAll(@QueryMap Map<String, Object> map);

    /**
     * Same verb, path and result as addupdate_house.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/house/publish")
    Call<ResultBean<PubHouseTypeBean>> add_update_house(@FieldMap Map<String, Object> map);

    /**
     * Sends the identical request to add_update_house.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/house/publish")
    Call<ResultBean<PubHouseTypeBean>> addupdate_house(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the v4.2 delete house path, decoded into DeteHouseBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/delete/house")
    Call<ResultBean<DeteHouseBean>> deletehouse4_2(@FieldMap Map<String, Object> map);

    /**
     * GET on the v5 index statics path, decoded into MainInitBean.
     */
    @GET("fangmaster/v5/tenant/index/user/statics")
    Call<ResultBean<MainInitBean>> newmainstatics(@QueryMap Map<String, Object> map);

    @GET("fangmaster/v5/tenant/index/user/todoItems")
    Call<ResultBean<MainToDoBean>> newmaintodoitems(@QueryMap Map<String, Object> map);

    /**
     * 查询住宅类型
     */
    @GET("fangmaster/v4.2/tenant/project/get/houses")
    Call<ResultBean<ApartHouseTypeBean>> get_apartTye(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of Apart_Floor_RoBean from the house/rooms path.
     */
    @GET("fangmaster/v4.2/tenant/project/house/rooms")
    Call<ResultBean<List<Apart_Floor_RoBean>>> geiall_houses(@QueryMap Map<String, Object> map);

    /**
     * 查询状态房间数量
     */
    @GET("fangmaster/v4.2/tenant/project/manage/batch/room/status/count")
    Call<ResultBean<RoomStatusCountBean>> room_status_count(@QueryMap Map<String, Object> map);

    /**
     * GET on an updateStatus path; the change travels entirely in the query map, and the reply is
     * a string.
     */
    @GET("fangmaster/v4.3/tenant/manage/share/house/updateStatus")
    Call<ResultBean<String>> modify_rent_staus(@QueryMap Map<String, Object> map);

    /**
     * Form POST to modifyPub; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/house/pub/modifyPub")
    Call<ResultBean<String>> modefy_roomhall(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the batch roomStatus update path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.2/tenant/project/manage/batch/update/roomStatus")
    Call<ResultBean<String>> update_roomStatus(@FieldMap Map<String, Object> map);

    /**
     * DELETE on v4/tenant/project with the map as query parameters; it returns a raw ResultBean.
     */
    @DELETE("fangmaster/v4/tenant/project")
    Call<ResultBean> delete_project(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the same path as delete_project and pub_project; it returns a raw ResultBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4/tenant/project")
    Call<ResultBean> delete_project_post(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into FmContractAddInitBean; sign_newinit and updatecontract read the same type.
     */
    @GET("fangmaster/v5.0/tenant/contract/addInit")
    Call<ResultBean<FmContractAddInitBean>> tenantcontract_addinit(@QueryMap Map<String, Object> map);

    /**
     * GET on the v4.1 bill item path, decoded into FinanceDetailBean.
     */
    @GET("fangmaster/v4.1/tenant/finance/income/contract/bill/item")
    Call<ResultBean<FinanceDetailBean>> financeshpouldrecive(@QueryMap Map<String, Object> map);

    /**
     * Form POST to updateBillItem; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/updateBillItem")
    Call<ResultBean<String>> financeupdatebillitem(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into FinanceFourBean. financePaydetail reads the v5.0 form of this path into
     * ReciveFinalDetailBean.
     */
    @GET("fangmaster/v4.1/tenant/finance/income/contract/bill/payInfo")
    Call<ResultBean<FinanceFourBean>> financedetailfour(@QueryMap Map<String, Object> map);

    /**
     * GET on the mycontract list path, decoded into FmContractBean.
     */
    @GET("fangmaster/v4.3/tenant/sign/mycontract/list")
    Call<ResultBean<FmContractBean>> myContract_list(@QueryMap Map<String, Object> map);

    /**
     * GET on signInit, read as FmSignBean; sign_newinit reads the same URL as
     * FmContractAddInitBean.
     */
    @GET("fangmaster/v4.3/tenant/sign/signInit")
    Call<ResultBean<FmSignBean>> sign_signinit(@QueryMap Map<String, Object> map);


    /**
     * Form POST to signAuthenti; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/sign/signAuthenti")
    Call<ResultBean<String>> signauthenti(@FieldMap Map<String, Object> map);


    /**
     * Same URL as sign_signinit, decoded into FmContractAddInitBean instead.
     */
    @GET("fangmaster/v4.3/tenant/sign/signInit")
    Call<ResultBean<FmContractAddInitBean>> sign_newinit(@QueryMap Map<String, Object> map);

    /**
     * 获取城市列表
     */
    @GET("fangmaster//quyu/citys")
    Call<ResultBean<List<CityRegisterBean>>> getCitysinfofo(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of EasyRobotUserBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v2/newUser/info")
    Call<ResultBean<List<EasyRobotUserBean>>> getUserInfoDatas(@FieldMap Map<String, Object> map);

    /**
     * Form POST to closePwdB; the reply is a string. openpwdlock and deletepwdlock use the same
     * shape.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/closePwdB")
    Call<ResultBean<String>> closepwdlock(@FieldMap Map<String, Object> map);

    /**
     * Form POST to openPwdB; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/openPwdB")
    Call<ResultBean<String>> openpwdlock(@FieldMap Map<String, Object> map);

    /**
     * Form POST to deletePwdB; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/deletePwdB")
    Call<ResultBean<String>> deletepwdlock(@FieldMap Map<String, Object> map);

    /**
     * Uses a form POST, not a GET, for a list read, so the filters go in the body; the reply is
     * FmAboutManageBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/getAppointmentLsit")
    Call<ResultBean<FmAboutManageBean>> get_about_manage(@FieldMap Map<String, Object> map);

    /**
     * 获取银行卡信息数据
     */
    @GET("fangmaster/v4.3/tenant/account/getBankList")
    Call<ResultBean<List<FMBankListBean>>> get_bank_list(@QueryMap Map<String, Object> map);

    /**
     * GET on the client account detail path, decoded into FmAssetDeatilBean.
     */
    @GET("fangmaster/v4.3/client/account/accountDetail")
    Call<ResultBean<FmAssetDeatilBean>> get_withHistry_list(@QueryMap Map<String, Object> map);

    /**
     * Form POST to removeDrawAccount; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/account/removeDrawAccount")
    Call<ResultBean<String>> remove_ali_bank(@FieldMap Map<String, Object> map);

    /**
     * GET whose reply is ResultSaasBean<FishInitBean>, taken from the market path group.
     */
    @GET("market/xianyu/init")
    Call<ResultSaasBean<FishInitBean>> xianyuInit(@QueryMap Map<String, Object> map);

    /**
     * Takes no map: publicId fills the {publicId} segment, so "abc" requests
     * housing/getChildHouseList/abc. The payload is a list of HzChildHouseNameList.
     */
    @GET("housing/getChildHouseList/{publicId}")
    Call<ResultSaasBean<List<HzChildHouseNameList>>> getChildHouselist(@Path(value = "publicId")String publicId);

    /**
     * POST with a body the caller builds, so the media type the server sees is the one set on that
     * RequestBody. The payload is a list of UserChildAccountInfoBean.
     */
    @POST("powerStore/getEmployeeName")
    Call<ResultSaasBean<List<UserChildAccountInfoBean>>> getEmployeeName(@Body RequestBody body);

    /**
     * GET on fdv1/my/about, decoded into WebContractBean.
     */
    @GET("fangmaster/fdv1/my/about")
    Call<ResultBean<WebContractBean>> aboutUs(@QueryMap Map<String, Object> map);

    /**
     * GET whose reply is ResultSaasBean<AccountAddbankInitBean>.
     */
    @GET("account/addBankInit")
    Call<ResultSaasBean<AccountAddbankInitBean>> accountAddbankinit(@QueryMap Map<String, Object> map);

    /**
     * POST with a caller-built body; the payload is a list of BankBranchNameBean.
     */
    @POST("account/getBankBranchList")
    Call<ResultSaasBean<List<BankBranchNameBean>>> accountBranchrbank(@Body RequestBody body);

    /**
     * GET with a query map; the payload is a list of BankMasterNameBean.
     */
    @GET("account/bank/search")
    Call<ResultSaasBean<List<BankMasterNameBean>>> accountMasterbank(@QueryMap Map<String, Object> map);

    /**
     * Combines path and query parameters: accountSinglebyphone("1", "2", {k=v}) requests
     * account/draw/singleByPhone/1/2?k=v.
     */
    @GET("account/draw/singleByPhone/{userType}/{accountType}")
    Call<ResultSaasBean<BankAccountInfoBean>> accountSinglebyphone(@Path("userType") String userType,
            @Path("accountType") String accountType, @QueryMap Map<String, Object> map);

    /**
     * GET decoded into MyHouseChoiceBean, which add_service_house_list also returns.
     */
    @GET("fangmaster/v5.0/ad/houses")
    Call<ResultBean<MyHouseChoiceBean>> ad_houses(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into HoldHouseAddInitBean.
     */
    @GET("fangmaster/v5/tenant/obtain/addHouseObtainInit")
    Call<ResultBean<HoldHouseAddInitBean>> addHouseobtainInit(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is typed as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/friends/addOrResFriends")
    Call<ResultBean<LoginBean>> addOrResFriends(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addShareCount; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/common/store/addShareCount")
    Call<ResultBean<String>> addSharecount(@FieldMap Map<String, Object> map);

    /**
     * POST with a caller-built body that returns OwnerAgreementBean, which addTreatyBillitem,
     * updateTreatyBillitem and treatyBillCancle also return.
     */
    @POST("treaty/add")
    Call<ResultSaasBean<OwnerAgreementBean>> addTreaty(@Body RequestBody body);

    /**
     * Follows the same body and result pattern as addTreaty, on the bill/add path.
     */
    @POST("treaty/bill/add")
    Call<ResultSaasBean<OwnerAgreementBean>> addTreatyBillitem(@Body RequestBody body);

    /**
     * GET decoded into MyHouseChoiceBean, the same bean ad_houses reads.
     */
    @GET("fangmaster/v3/tenant/house/my")
    Call<ResultBean<MyHouseChoiceBean>> add_service_house_list(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into MyhouseBean, a different type from MyHouseChoiceBean despite the similar
     * name.
     */
    @GET("fangmaster/v3/tenant/project/my")
    Call<ResultBean<MyhouseBean>> add_service_project_list(@QueryMap Map<String, Object> map);

    /**
     * Form POST to addCleaning; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/addCleaning")
    Call<ResultBean<String>> addcleaning(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addContract; the reply is RegisCusBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/addContract")
    Call<ResultBean<RegisCusBean>> addcustomer(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addHouseObtain; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/addHouseObtain")
    Call<ResultBean<String>> addhouseobtain(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addLockAccountB; the reply is SmartAddBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/addLockAccountB")
    Call<ResultBean<SmartAddBean>> addlockaccount(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addLockPwdB; the reply is SmartContractHouseBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/addLockPwdB")
    Call<ResultBean<SmartContractHouseBean>> addlockpwd(@FieldMap Map<String, Object> map);

    /**
     * Form POST that returns FinanBillListBean, the same type as billsellist and financebilllist.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/addMeterBill")
    Call<ResultBean<FinanBillListBean>> addmeterbill(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into AddLeaseStartBean, a type shared with bill_items_init.
     */
    @GET("fangmaster/v5/tenant/owner/addInit")
    Call<ResultBean<AddLeaseStartBean>> addownerconinit(@QueryMap Map<String, Object> map);

    /**
     * Form POST to addOwnerDisconf; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/addOwnerDisconf")
    Call<ResultBean<String>> addownerdisconf(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addByLandlord; the reply is RepairManagerBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/addByLandlord")
    Call<ResultBean<RepairManagerBean>> addrepair(@FieldMap Map<String, Object> map);

    /**
     * GET on an add path, so the data travels as query parameters; the reply is CommonBean.
     */
    @GET("fangmaster/v6/housing/addReserve")
    Call<ResultBean<CommonBean>> addreserve(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose reply is HoldHouseDetailBean, the same bean that getHouseObtainInfo reads.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/addUserIntentionTrack")
    Call<ResultBean<HoldHouseDetailBean>> adduserintentiontrack(@FieldMap Map<String, Object> map);

    /**
     * Form POST to addWordBook; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/addWordBook")
    Call<ResultBean<String>> addwordbook(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the reserve agree path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/reserve/agree/apply")
    Call<ResultBean<String>> agreeapply(@FieldMap Map<String, Object> map);

    /**
     * The payload is a list of CutProjectListBean, the type that allprojectid, cutcoummunityall
     * and the other cut lookups also use.
     */
    @GET("fangmaster/v5/region/getHouseByCommunityId")
    Call<ResultBean<List<CutProjectListBean>>> allcommunityid(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CutProjectListBean.
     */
    @GET("fangmaster/v5/region/getBuildByProjectId")
    Call<ResultBean<List<CutProjectListBean>>> allprojectid(@QueryMap Map<String, Object> map);

    /**
     * Identical in verb, path and result to getprojectorcommunity.
     */
    @GET("fangmaster/v5/region/getProjectOrCommunity")
    Call<ResultBean<SearchComBean>> allprojectorcommunity(@QueryMap Map<String, Object> map);

    /**
     * Reads AlreadyPubedHouseBean from the v4 publish/houses path.
     */
    @GET("fangmaster/v4/tenant/project/publish/houses")
    Call<ResultBean<AlreadyPubedHouseBean>> alreadypubed_houses(@QueryMap Map<String, Object> map);

    /**
     * Sends the identical request to applyLoanLandlord.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/loan/apply")
    Call<ResultBean<LoginBean>> applyLoan(@FieldMap Map<String, Object> map);

    /**
     * Sends the identical request to applyLoan.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/loan/apply")
    Call<ResultBean<LoginBean>> applyLoanLandlord(@FieldMap Map<String, Object> map);

    /**
     * GET on the invoice calculate path, decoded into AddTicketPriceBean.
     */
    @GET("fangmaster/v3.5/ad/invoice/calculate")
    Call<ResultBean<AddTicketPriceBean>> apply_Ticket_calculate(@QueryMap Map<String, Object> map);

    /**
     * Reads ApplyBillViewBean from ad/invoice/init; apply_bill_view posts to v3/invoice/view for
     * the same type.
     */
    @GET("fangmaster/v3.5/ad/invoice/init")
    Call<ResultBean<ApplyBillViewBean>> apply_Ticket_getPro(@QueryMap Map<String, Object> map);

    /**
     * Shares ad/invoice/orders with apply_bill_init; this method reads the reply as AddTicketBean.
     */
    @GET("fangmaster/v3.5/ad/invoice/orders")
    Call<ResultBean<AddTicketBean>> apply_Ticket_init(@QueryMap Map<String, Object> map);

    /**
     * Identical to apply_bill_put.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/ad/invoice/commit")
    Call<ResultBean<PubFinish>> apply_bill_commit(@FieldMap Map<String, Object> map);

    /**
     * Same URL as apply_Ticket_init, read as ApplayBillBean.
     */
    @GET("fangmaster/v3.5/ad/invoice/orders")
    Call<ResultBean<ApplayBillBean>> apply_bill_init(@QueryMap Map<String, Object> map);

    /**
     * Identical to apply_bill_commit.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/ad/invoice/commit")
    Call<ResultBean<PubFinish>> apply_bill_put(@FieldMap Map<String, Object> map);

    /**
     * Form POST to v3/invoice/view; the reply is ApplyBillViewBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/invoice/view")
    Call<ResultBean<ApplyBillViewBean>> apply_bill_view(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ChildBeforeInfoBean.
     */
    @GET("fangmaster/quyu/harvest/province/all")
    Call<ResultBean<List<ChildBeforeInfoBean>>> apply_province_all(@QueryMap Map<String, Object> map);

    /**
     * Form POST to handleApm; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/handleApm")
    Call<ResultBean<String>> appointment_handleapm(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the appointment reject path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/reject")
    Call<ResultBean<String>> appointment_reject(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of AreaStreetBean.
     */
    @GET("fangmaster/quyu/districtwithstreet")
    Call<ResultBean<List<AreaStreetBean>>> areawithstreet(@QueryMap Map<String, Object> map);

    /**
     * DELETE with a query map on v4.0 .../bill/item. Four methods target this path (this one,
     * bill_items_should, contract_bill_add and contract_bill_item), and they differ only by verb
     * or encoding.
     */
    @DELETE("fangmaster/v4.0/tenant/contract/bill/item")
    Call<ResultBean<String>> bill_items_detele(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into AddLeaseStartBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/bill/itemInit")
    Call<ResultBean<AddLeaseStartBean>> bill_items_init(@QueryMap Map<String, Object> map);

    /**
     * POST without form encoding, so the map goes in the query string rather than the body.
     * contract_bill_add posts to the same path with form fields instead.
     */
    @POST("fangmaster/v4.0/tenant/contract/bill/item")
    Call<ResultBean<String>> bill_items_should(@QueryMap Map<String, Object> map);

    /**
     * POST that puts the map in the query string, like bill_items_should; the reply is a string.
     */
    @POST("fangmaster/v4.1/tenant/finance/income/contract/bill/bacth/pay")
    Call<ResultBean<String>> bill_recivemoney(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the add remarks path; the reply is BillRemarkBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/bill/add/remarks")
    Call<ResultBean<BillRemarkBean>> billaddremarks(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the delete remarks path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/bill/delete/remarks")
    Call<ResultBean<String>> billdeleteremarks(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into BillinitConditionBean, which earnestlistinit also returns.
     */
    @GET("fangmaster/v5/bill/init/condition")
    Call<ResultBean<BillinitConditionBean>> billinitcondition(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into BillItemDetailBean.
     */
    @GET("fangmaster/v5/bill/item/detail")
    Call<ResultBean<BillItemDetailBean>> billitemdetail(@QueryMap Map<String, Object> map);

    /**
     * Form POST that lists bills into FinanBillListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/bill/sel/list")
    Call<ResultBean<FinanBillListBean>> billsellist(@FieldMap Map<String, Object> map);

    /**
     * GET on the reserve cancel path, decoded into YUdingRefundBean.
     */
    @GET("fangmaster/v4.3/tenant/reserve/cancel")
    Call<ResultBean<YUdingRefundBean>> canceldetail(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the reservation cancel path; the reply is PhotoBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/housing/reservation/cancel")
    Call<ResultBean<PhotoBean>> cancleForTakePhoto(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the loan revoke path; the reply is CancleapplyBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/loan/apply/revoke")
    Call<ResultBean<CancleapplyBean>> cancleorApply(@FieldMap Map<String, Object> map);

    /**
     * Identical to ml_init.
     */
    @GET("fangmaster/fdv1/loan/init")
    Call<ResultBean<MLoanInitBean>> checkStatus(@QueryMap Map<String, Object> map);

    /**
     * Form POST to fdv1/getversion with a LoginBean payload, unlike versionUpdata, which reads
     * VersionUpdataBean from common/getversion.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/getversion")
    Call<ResultBean<LoginBean>> checkVersion(@FieldMap Map<String, Object> map);

    /**
     * Form POST to cancelCleaningByLandlord; the reply is RepaiDetailBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/cancelCleaningByLandlord")
    Call<ResultBean<RepaiDetailBean>> cleandelete(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into CleanServiceBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/getCleaningDetails")
    Call<ResultBean<CleanServiceBean>> cleaningdetails(@QueryMap Map<String, Object> map);

    /**
     * Form POST that lists into CleanListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/getCleaningInfoList")
    Call<ResultBean<CleanListBean>> cleaninginfolist(@FieldMap Map<String, Object> map);

    /**
     * Form POST to updateCleaningInfo; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/updateCleaningInfo")
    Call<ResultBean<String>> cleanupdate(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of RegistProBean; houseorroomlist returns the same list type.
     */
    @GET("fangmaster/v5/region/getCommunityAndProject")
    Call<ResultBean<List<RegistProBean>>> communityandproject(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ComplainListBean.
     */
    @GET("fangmaster/v5/tenant/index/getComplaintListNew")
    Call<ResultBean<List<ComplainListBean>>> complaintlist(@QueryMap Map<String, Object> map);

    /**
     * Form POST to completeCleaning; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/completeCleaning")
    Call<ResultBean<String>> completecleaning(@FieldMap Map<String, Object> map);

    /**
     * Form POST with an Integer payload; unboxing it throws NullPointerException if the value
     * comes back null.
     */
    @FormUrlEncoded
    @POST("fangmaster/v6/tenant/contract/sign/confirm")
    Call<ResultBean<Integer>> confirm_apply_sign(@FieldMap Map<String, Object> map);

    /**
     * Form POST on the shared v4.0 bill/item path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.0/tenant/contract/bill/item")
    Call<ResultBean<String>> contract_bill_add(@FieldMap Map<String, Object> map);

    /**
     * GET on the shared bill/item path, decoded into BillPlanItemBean.
     */
    @GET("fangmaster/v4.0/tenant/contract/bill/item")
    Call<ResultBean<BillPlanItemBean>> contract_bill_item(@QueryMap Map<String, Object> map);

    /**
     * GET on the bill/plan path, decoded into BillPlanBean.
     */
    @GET("fangmaster/v4.0/tenant/contract/bill/plan")
    Call<ResultBean<BillPlanBean>> contract_bill_plan(@QueryMap Map<String, Object> map);

    /**
     * Form POST to CheckOutCommit; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/CheckOutCommit")
    Call<ResultBean<String>> contract_checkoutcommit(@FieldMap Map<String, Object> map);

    /**
     * GET on CheckOutInit, decoded into FmBackRoomBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/CheckOutInit")
    Call<ResultBean<FmBackRoomBean>> contract_checkoutinit(@QueryMap Map<String, Object> map);

    /**
     * GET on initParams, decoded into FmLeaseInitParmBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/initParams")
    Call<ResultBean<FmLeaseInitParmBean>> contract_initparams(@QueryMap Map<String, Object> map);

    /**
     * GET on remindersRent with a string reply; the reserve and fdv1 groups have their own
     * remindersRent paths below.
     */
    @GET("fangmaster/v5.0/tenant/contract/remindersRent")
    Call<ResultBean<String>> contract_remindersrent(@QueryMap Map<String, Object> map);

    /**
     * Form POST to renewCommit with an Integer payload, which must be null-checked before
     * unboxing.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/renewCommit")
    Call<ResultBean<Integer>> contract_renewcommit(@FieldMap Map<String, Object> map);

    /**
     * Form POST to abolish; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/abolish")
    Call<ResultBean<String>> contractabolish(@FieldMap Map<String, Object> map);

    /**
     * Form POST to cancelExchange; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/cancelExchange")
    Call<ResultBean<String>> contractabolishexchange(@FieldMap Map<String, Object> map);

    /**
     * Form POST to cancelRenew; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/cancelRenew")
    Call<ResultBean<String>> contractabolishrenew(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into ContractMealRecordBean, the type shared with contractuserecord,
     * getservicelist, messagegetbuyrecord and messageusedrecord.
     */
    @GET("fangmaster/v5/paid/contract/getBuyRecord")
    Call<ResultBean<ContractMealRecordBean>> contractbuyrecord(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of SmartContractHouseBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getContractByCommunityId")
    Call<ResultBean<List<SmartContractHouseBean>>> contractbycommunityid(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of SmartContractHouseBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getFzgHouseInfoListB")
    Call<ResultBean<List<SmartContractHouseBean>>> contractcomhou(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of SmartContractProBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getCommunityAndProjectListB")
    Call<ResultBean<List<SmartContractProBean>>> contractcompro(@FieldMap Map<String, Object> map);

    /**
     * Form POST to v6 contract/exchange; the reply is HuangFBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v6/tenant/contract/exchange")
    Call<ResultBean<HuangFBean>> contractexchange(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of SmartContractFacBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getHouseInfoListB")
    Call<ResultBean<List<SmartContractFacBean>>> contractfac(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ContractHouseBean; contractroom returns the same list type.
     */
    @GET("fangmaster/v5.0/tenant/contract/get/contractHouse")
    Call<ResultBean<List<ContractHouseBean>>> contracthouse(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractMealInitBean; messagemealinit reads the same type.
     */
    @GET("fangmaster/v5/paid/contract/mealInit")
    Call<ResultBean<ContractMealInitBean>> contractmealinit(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/contract/pay")
    Call<ResultBean<RechargeBean>> contractmealpay(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ContractHouseBean, taken from the contractRoom path.
     */
    @GET("fangmaster/v5.0/tenant/contract/get/contractRoom")
    Call<ResultBean<List<ContractHouseBean>>> contractroom(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractMealRecordBean.
     */
    @GET("fangmaster/v5/paid/contract/getUsedRecord")
    Call<ResultBean<ContractMealRecordBean>> contractuserecord(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into TodayReceiveBean.
     */
    @GET("fangmaster/v5.0/tenant/finance/getCurrentIncome")
    Call<ResultBean<TodayReceiveBean>> currentincome(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into CustomerInfoBean; the lookup key travels in the query map.
     */
    @GET("fangmaster/v5.0/tenant/contract/get/customerInfoByPhone")
    Call<ResultBean<CustomerInfoBean>> customerinfobyphone(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CustomServiceBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/customized/list")
    Call<ResultBean<List<CustomServiceBean>>> customizedlist(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CutProjectListBean.
     */
    @GET("fangmaster/v5/getCoummunityAll")
    Call<ResultBean<List<CutProjectListBean>>> cutcoummunityall(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into CuthouInitBean.
     */
    @GET("fangmaster/v5/selFmCutPriceactivityById")
    Call<ResultBean<CuthouInitBean>> cuthouseinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of CuthouListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getCutHouseList")
    Call<ResultBean<List<CuthouListBean>>> cuthouselist(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CutProjectListBean.
     */
    @GET("fangmaster/v5/selTenantHouse")
    Call<ResultBean<List<CutProjectListBean>>> cuthousetype(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CutProjectListBean.
     */
    @GET("fangmaster/v5/communityKongZhiHouse")
    Call<ResultBean<List<CutProjectListBean>>> cutkongzhihouse(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CutProjectListBean.
     */
    @GET("fangmaster/v5/getProjectTenant")
    Call<ResultBean<List<CutProjectListBean>>> cutprojecttenant(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CutProjectListBean.
     */
    @GET("fangmaster/v5/selhousingRoomInfo")
    Call<ResultBean<List<CutProjectListBean>>> cutroomtypeinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns a raw ResultBean, so only the wrapper is typed.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/delToLandLordPushData")
    Call<ResultBean> delToLandLordPushData(@FieldMap Map<String, Object> map);

    /**
     * Form POST to delCutHouse; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/delCutHouse")
    Call<ResultBean<String>> delcuthouse(@FieldMap Map<String, Object> map);

    /**
     * Form POST to deleteOwnerTreaty; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/deleteOwnerTreaty")
    Call<ResultBean<String>> deleteOwnerTreaty(@FieldMap Map<String, Object> map);

    /**
     * Form POST to deleteWordBook; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/deleteWordBook")
    Call<ResultBean<String>> deletewordbook(@FieldMap Map<String, Object> map);

    /**
     * Form POST to delHouseObtain; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/delHouseObtain")
    Call<ResultBean<String>> delhouseobtain(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into DepositDetailBean.
     */
    @GET("fangmaster/v3.5/ad/deposit/details")
    Call<ResultBean<DepositDetailBean>> deposit_details(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the deposit order path; the reply is DepositOrderBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/ad/deposit/order")
    Call<ResultBean<DepositOrderBean>> deposit_order(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the deposit reback path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/realHouse/deposit/reback/apply")
    Call<ResultBean<String>> depositreback(@FieldMap Map<String, Object> map);

    /**
     * Form POST to followUpState; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/setup/followUpState")
    Call<ResultBean<String>> dgjsetfailur(@FieldMap Map<String, Object> map);

    /**
     * GET on the insertDiscounted path, so all of its data travels as query parameters; the reply
     * is a string.
     */
    @GET("fangmaster/v5/discounted/insertDiscounted")
    Call<ResultBean<String>> discountedcancle(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into DiscountListBean.
     */
    @GET("fangmaster/v5/discounted/bdiscounted/list")
    Call<ResultBean<DiscountListBean>> discountedlist(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ShopEditInitBean, the same bean that storeinit reads.
     */
    @GET("fangmaster/v5/common/store/displaytemplete")
    Call<ResultBean<ShopEditInitBean>> displaytemplete(@QueryMap Map<String, Object> map);

    /**
     * Form POST to distribution; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/distribution")
    Call<ResultBean<String>> distribution(@FieldMap Map<String, Object> map);

    /**
     * Form POST to doRepayment; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/finance/loan/doRepayment")
    Call<ResultBean<String>> dorepayment(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into BillinitConditionBean.
     */
    @GET("fangmaster/v6/housing/earnestListInit")
    Call<ResultBean<BillinitConditionBean>> earnestlistinit(@QueryMap Map<String, Object> map);

    /**
     * Form POST to project/update; the reply is PubFinish.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/project/update")
    Call<ResultBean<PubFinish>> editProjectInfo(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into EditHzIndexBean.
     */
    @GET("fangmaster/v4.3/tenant/house/commonInfo")
    Call<ResultBean<EditHzIndexBean>> edit_hz_index(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of EleChargeRecordBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/rechargeElectricRecordB")
    Call<ResultBean<List<EleChargeRecordBean>>> elechargerecord(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of EletricHistoryBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/electricHistoryB")
    Call<ResultBean<List<EletricHistoryBean>>> electrichistory(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into SmartElecListBean, which electrictouzhi, setammeterprice and
     * vacantelectricb also return.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getElectricInfoB")
    Call<ResultBean<SmartElecListBean>> electricinfo(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into SmartElecListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/setAmmeterPayTypeB")
    Call<ResultBean<SmartElecListBean>> electrictouzhi(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of RepairManagerBean; repairhousebyid returns the same list
     * type.
     */
    @GET("fangmaster/v4.1/tenant/repair/getCustomerNameAndEmployeeNameAutoComplete")
    Call<ResultBean<List<RepairManagerBean>>> employeenameauto(@QueryMap Map<String, Object> map);

    /**
     * Form POST to emptyElectricB; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/emptyElectricB")
    Call<ResultBean<String>> emptyelectricb(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is an ArrayList of PjItemBean.
     */
    @GET("fangmaster/fdv1/appraise/list")
    Call<ResultBean<ArrayList<PjItemBean>>> evaluateList(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into FeeTypeDetailBean.
     */
    @GET("fangmaster/v5/paid/use/choose/opreation")
    Call<ResultBean<FeeTypeDetailBean>> feeopreation(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/use/renewal/service")
    Call<ResultBean<RechargeBean>> feerenewal(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into VipHouNumBean, which feestandardinfo and indexvipnuminfo also return.
     */
    @GET("fangmaster/v5/paid/use/renewal/init")
    Call<ResultBean<VipHouNumBean>> feerenewalinit(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into VipHouNumBean.
     */
    @GET("fangmaster/v5/paid/use/standard/info")
    Call<ResultBean<VipHouNumBean>> feestandardinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/use/standard/pay")
    Call<ResultBean<RechargeBean>> feestandardpay(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FeeVersionInitBean.
     */
    @GET("fangmaster/v5/paid/use/version/init")
    Call<ResultBean<List<FeeVersionInitBean>>> feeversioninit(@QueryMap Map<String, Object> map);

    /**
     * GET on the v5.0 payInfo path, decoded into ReciveFinalDetailBean.
     */
    @GET("fangmaster/v5.0/tenant/finance/income/contract/bill/payInfo")
    Call<ResultBean<ReciveFinalDetailBean>> financePaydetail(@QueryMap Map<String, Object> map);

    /**
     * Form POST to add-other-item; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/add-other-item")
    Call<ResultBean<String>> financeaddother(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the billList path; the reply is FinanBillListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/sel/billList")
    Call<ResultBean<FinanBillListBean>> financebilllist(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the customer receivables path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/receivablesBillItem/customer")
    Call<ResultBean<String>> financecustomerbill(@FieldMap Map<String, Object> map);

    /**
     * Form POST to deleteBillItemByItemType; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/deleteBillItemByItemType")
    Call<ResultBean<String>> financedeletebill(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into FinanStatisticsBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/sel/flowBAll")
    Call<ResultBean<FinanStatisticsBean>> financeflowball(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into TodayChartBean.
     */
    @GET("fangmaster/v5.0/tenant/finance/getAnalysis")
    Call<ResultBean<TodayChartBean>> financegetanalysis(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of SearchBean.
     */
    @GET("fangmaster/v5.0/tenant/finance/getHouseByTypeAndName")
    Call<ResultBean<List<SearchBean>>> financehousename(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into MyFinanceDetailBean.
     */
    @GET("fangmaster/v5/finance/loan/details")
    Call<ResultBean<MyFinanceDetailBean>> financeloandetails(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into MyFinanceListBean.
     */
    @GET("fangmaster/v5/finance/loan/list")
    Call<ResultBean<MyFinanceListBean>> financeloanlist(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the owner save-bill path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/save-bill")
    Call<ResultBean<String>> financeownersave(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the finance save-bill path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/save-bill")
    Call<ResultBean<String>> financerenterbill(@FieldMap Map<String, Object> map);

    /**
     * Form POST to update-other-item; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/update-other-item")
    Call<ResultBean<String>> financeupdateother(@FieldMap Map<String, Object> map);

    /**
     * Form POST to updateOwner; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/updateOwner")
    Call<ResultBean<String>> financeupdateowner(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into FinanFlowTitleBean, the same bean finanflowtitle returns.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/bill/flow/detailed")
    Call<ResultBean<FinanFlowTitleBean>> finanflowdetail(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into FinanFlowTitleBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/bill/flow/polymerization")
    Call<ResultBean<FinanFlowTitleBean>> finanflowtitle(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into RentalWayBean.
     */
    @GET("fangmaster/fdv1/find/position")
    Call<ResultBean<RentalWayBean>> findposition(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/use/house/pay")
    Call<ResultBean<RechargeBean>> firstpayhou(@FieldMap Map<String, Object> map);

    /**
     * GET on a batch update path, so all of its data travels in the query string; the reply is a
     * string.
     */
    @GET("fangmaster/v5/batchUpdateHouseInfoB")
    Call<ResultBean<String>> fishdownroom(@QueryMap Map<String, Object> map);

    /**
     * GET on a batch add path that carries its data in the query string; the reply is a string.
     */
    @GET("fangmaster/v5/batch-add-roomB")
    Call<ResultBean<String>> fishupdateroom(@QueryMap Map<String, Object> map);

    /**
     * Form POST to bindingCommunity; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/58house/bindingCommunity")
    Call<ResultBean<String>> fivebindingcommunity(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FiveEightCommunityBean; fivegetrelationlist returns the same
     * list type.
     */
    @GET("fangmaster/v5/58house/getBindingCommunity")
    Call<ResultBean<List<FiveEightCommunityBean>>> fivegetbindingcommunity(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FiveEightCommunityBean.
     */
    @GET("fangmaster/v5/58house/getRelationList")
    Call<ResultBean<List<FiveEightCommunityBean>>> fivegetrelationlist(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FiveEightHouseBean.
     */
    @GET("fangmaster/v5/58house/houseList")
    Call<ResultBean<List<FiveEightHouseBean>>> fivehouselist(@QueryMap Map<String, Object> map);

    /**
     * Form POST to lowerShelfHouse; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/58house/lowerShelfHouse")
    Call<ResultBean<String>> fivelowershelfhouse(@FieldMap Map<String, Object> map);

    /**
     * Form POST to followUpCleaning; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/followUpCleaning")
    Call<ResultBean<String>> followupcleaning(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into FuncExpanBean.
     */
    @GET("fangmaster/effect/url/heljson")
    Call<ResultBean<FuncExpanBean>> founction_instruct(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into FSHouseDetaiBean.
     */
    @GET("fangmaster/v5/house/manage/view/getSingle")
    Call<ResultBean<FSHouseDetaiBean>> fshousedetail(@QueryMap Map<String, Object> map);

    /**
     * The annotation holds an absolute URL with its own host and port, so the call skips the base
     * URL. The payload is a raw List, and its elements come back untyped.
     */
    @GET("http://203.0.113.10:8084/effect/url/help.json")
    Call<ResultBean<List>> functioninstruction(@QueryMap Map<String, Object> map);

    /**
     * Form POST to v6 new/generateBill whose payload is a list of GenerateBillBean.
     * previewbillmethod posts to v6 contract/generateBill and reads BillCheckBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v6/tenant/contract/new/generateBill")
    Call<ResultBean<List<GenerateBillBean>>> generatebill(@FieldMap Map<String, Object> map);

    /**
     * GET on the sendCode path; the reply is a string.
     */
    @GET("fangmaster/v5/tenant/quick/user/sendCode")
    Call<ResultBean<String>> getCodeLogin(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is an ArrayList of FMCusRespBean, the same type that
     * showInviteFriends returns.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/friends/invite")
    Call<ResultBean<ArrayList<FMCusRespBean>>> getFriednsInvite(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is an ArrayList of the User type imported at the top of the file.
     */
    @GET("fangmaster/fdv1/friends/list")
    Call<ResultBean<ArrayList<User>>> getFriendsList(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into HoldHouseDetailBean.
     */
    @GET("fangmaster/v5/tenant/obtain/getHouseObtainInfo")
    Call<ResultBean<HoldHouseDetailBean>> getHouseObtainInfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of HoldHouseListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/getHouseObtainList")
    Call<ResultBean<List<HoldHouseListBean>>> getHouseObtainList(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into HoldHouseConditionInitBean.
     */
    @GET("fangmaster/v5/tenant/obtain/getHouseObtainListInit")
    Call<ResultBean<HoldHouseConditionInitBean>> getHouseObtainListInit(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a single FMCusRespBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/friends/newInviteCount")
    Call<ResultBean<FMCusRespBean>> getNewInviteCount(@FieldMap Map<String, Object> map);

    /**
     * POST with a caller-built body; the reply is OwnerAgreementBillBean.
     */
    @POST("treaty/bill/list")
    Call<ResultSaasBean<OwnerAgreementBillBean>> getOwnerTreatyBill(@Body RequestBody body);

    /**
     * The int treatyId fills the path, so 12 requests treaty/details/12; the reply is
     * OwnerAgreementDetailBean.
     */
    @GET("treaty/details/{treatyId}")
    Call<ResultSaasBean<OwnerAgreementDetailBean>> getOwnerTreatyDetails(@Path("treatyId") int treatyId);

    /**
     * POST with a caller-built body whose payload is a list of OwnerContractPreviewBean.
     */
    @POST("owner/getPrevBillBySaas")
    Call<ResultSaasBean<List<OwnerContractPreviewBean>>> getPrevbillbBySaas(@Body RequestBody body);

    /**
     * GET decoded into HouseManagerListBean.
     */
    @GET("fangmaster/v4/tenant/manage/project")
    Call<ResultBean<HouseManagerListBean>> getProjectList(@QueryMap Map<String, Object> map);

    /**
     * GET on the v5 communities path, decoded into FmDisCommutiyStatusBean.
     */
    @GET("fangmaster/v5/house/region/communities")
    Call<ResultBean<FmDisCommutiyStatusBean>> getRegion_communties(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the loan examine path; the reply is CommonBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/loan/examine/request")
    Call<ResultBean<CommonBean>> getRent_requst(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into RepairListBean, which getcenterRepairList and repairalllist also return.
     */
    @GET("fangmaster/v4.1/tenant/repair/house/list")
    Call<ResultBean<RepairListBean>> getRepairList(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of FMRentAppliBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/loan/getRequestLoanList")
    Call<ResultBean<List<FMRentAppliBean>>> getRequst_rentList(@FieldMap Map<String, Object> map);

    /**
     * GET that returns a raw ResultBean with no payload type.
     */
    @GET("fangmaster/v3/tenant/pc/clear")
    Call<ResultBean> getToLandlordClean(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is an ArrayList of FMCusRespForProBean.
     */
    @GET("fangmaster/fdv1/getToLandLordPushDatas")
    Call<ResultBean<ArrayList<FMCusRespForProBean>>> getToLandlordPushDatas(@QueryMap Map<String, Object> map);

    /**
     * GET that returns ResultSaasBean<String>.
     */
    @GET("auth/getTokenByUserId")
    Call<ResultSaasBean<String>> getTokenbyUserid(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of OwnerAgreementtTemplateBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/getTreatyContractSealList")
    Call<ResultBean<List<OwnerAgreementtTemplateBean>>> getTreatyContractseallist(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into SalesStatisBean.
     */
    @GET("fangmaster/v5/tenant/obtain/getUserIntentionStatements")
    Call<ResultBean<SalesStatisBean>> getUserintentionStatements(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into AccountDetailListBean.
     */
    @GET("fangmaster/v4.3/user/tenant/account/detail/list")
    Call<ResultBean<AccountDetailListBean>> get_account_list(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into CurrentReceivesBean.
     */
    @GET("fangmaster/v4.3/user/tenant/current/receive")
    Call<ResultBean<CurrentReceivesBean>> get_current_recevice(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into RegisterIntergalBean.
     */
    @GET("fangmaster/v4.3/user/tenant/receive/infos")
    Call<ResultBean<RegisterIntergalBean>> get_intergal(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into IntergalRuleBean.
     */
    @GET("fangmaster/v4.3/user/tenant/rule/gain/point/detail")
    Call<ResultBean<IntergalRuleBean>> get_intergal_rule(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ExchangeDetailBean.
     */
    @GET("fangmaster/v4.3/user/tenant/rule/exchange/point/detail")
    Call<ResultBean<ExchangeDetailBean>> get_poing_detail(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the v3 order cancel path that returns ReturnNullBean, as getCancelorder does on
     * the v3.5 path.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/tenant/order/cancel")
    Call<ResultBean<ReturnNullBean>> getcancelorderdata(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into RepairListBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/project/list")
    Call<ResultBean<RepairListBean>> getcenterRepairList(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of MyChildNumBean.
     */
    @GET("fangmaster//fdv1/tenant/auth/roleLevel")
    Call<ResultBean<List<MyChildNumBean>>> getchildaccounttitle(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ComplainDetailBean.
     */
    @GET("fangmaster/v5/tenant/index/getComplaintInfoNew")
    Call<ResultBean<ComplainDetailBean>> getcomplaintinfonew(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into AddSvCulculatePriceBean.
     */
    @GET("fangmaster/v3.5/ad/order/calculate")
    Call<ResultBean<AddSvCulculatePriceBean>> getculculatePriceOrder(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of DedutionRepairCleanBean.
     */
    @GET("fangmaster/v5/bill/getDedutionItems")
    Call<ResultBean<List<DedutionRepairCleanBean>>> getdedutionitems(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of GenerateBillTwoBean.
     */
    @GET("fangmaster/v4.1/tenant/finance/getFmContractBillItem")
    Call<ResultBean<List<GenerateBillTwoBean>>> getfmcontractbillitem(@QueryMap Map<String, Object> map);

    /**
     * GET on paySign whose payload is a list of CashTypeBean; gettokentmethod requests the same
     * URL and reads TokenBean.
     */
    @GET("fangmaster/v4.1/tenant/contract/online/paySign")
    Call<ResultBean<List<CashTypeBean>>> getfytype(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into InitConditionBean.
     */
    @GET("fangmaster/v5/tenant/index/getGlobalAttribute")
    Call<ResultBean<InitConditionBean>> getglobalattribute(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CityBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/getHouseCityList")
    Call<ResultBean<List<CityBean>>> gethousecitylist(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of HoldUserBean.
     */
    @GET("fangmaster/v5/tenant/obtain/getHouseObtainCurrentUserIdList")
    Call<ResultBean<List<HoldUserBean>>> gethouseobtainCurrentuseridlist(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into CommonBean.
     */
    @GET("fangmaster/v5/wordBook/payMethod")
    Call<ResultBean<CommonBean>> getpaystatus(@QueryMap Map<String, Object> map);

    /**
     * Identical to allprojectorcommunity.
     */
    @GET("fangmaster/v5/region/getProjectOrCommunity")
    Call<ResultBean<SearchComBean>> getprojectorcommunity(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the repair cancel path; the reply is RepaiDetailBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/cancel")
    Call<ResultBean<RepaiDetailBean>> getrepaircentercancel(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into ContractMealRecordBean.
     */
    @GET("fangmaster/v5/tenant/index/getServiceList")
    Call<ResultBean<ContractMealRecordBean>> getservicelist(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into StoreListAllBean.
     */
    @GET("fangmaster/v5/region/getStoreList")
    Call<ResultBean<StoreListAllBean>> getstorelist(@QueryMap Map<String, Object> map);

    /**
     * Same URL as getfytype, read as TokenBean instead of a list.
     */
    @GET("fangmaster/v4.1/tenant/contract/online/paySign")
    Call<ResultBean<TokenBean>> gettokentmethod(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into OutHouPayInitBean, the same bean that outhousepayinit returns.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/outHouse/goldBean/pay")
    Call<ResultBean<OutHouPayInitBean>> goldbeanpay(@FieldMap Map<String, Object> map);

    /**
     * GET on an update path, so its data goes in the query string; the reply is a string.
     */
    @GET("fangmaster/v5/tenant/index/getComplaintUpdateNew")
    Call<ResultBean<String>> handlecomplaint(@QueryMap Map<String, Object> map);

    /**
     * Form POST to handlerCleaning; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/handlerCleaning")
    Call<ResultBean<String>> handlercleaning(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into HistroyMeterInfoBean.
     */
    @GET("fangmaster/v5/meterRead/getHistroyMeterInfo")
    Call<ResultBean<HistroyMeterInfoBean>> histroymeterinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of HomePhotoBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/ad")
    Call<ResultBean<List<HomePhotoBean>>> home_photo(@FieldMap Map<String, Object> map);

    /**
     * Same URL as houseDetail1, which reads FMHouse; this method reads HouseDetailBean, the type
     * manageSee gets from fdv1/housing/detail.
     */
    @GET("fangmaster/fdv1/tenant/house/view")
    Call<ResultBean<HouseDetailBean>> houseDetail(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into HouseListBean.
     */
    @GET("fangmaster/fdv1/tenant/houseList")
    Call<ResultBean<HouseListBean>> houseList(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into NewHouseDEtailsBean.
     */
    @GET("fangmaster/v4/tenant/house/detail")
    Call<ResultBean<NewHouseDEtailsBean>> house_detailmanageSee(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FmLeaseManageBean; project_getcontracts returns the same list
     * type.
     */
    @GET("fangmaster/v5.0/tenant/contract/house/getContracts")
    Call<ResultBean<List<FmLeaseManageBean>>> house_getcontracts(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContactRentBean.
     */
    @GET("fangmaster/v4.0/tenant/contract")
    Call<ResultBean<ContactRentBean>> house_rentinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into SmartContractBindedBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getHouseDeviceByFzgHouseIdB")
    Call<ResultBean<SmartContractBindedBean>> housedevicebyfzghouse(@FieldMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/use/houseNumByMarket/pay")
    Call<ResultBean<RechargeBean>> housenumbymarketpay(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of RegistProBean.
     */
    @GET("fangmaster/v5/region/getHouseOrRoomList")
    Call<ResultBean<List<RegistProBean>>> houseorroomlist(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of HouseMeterListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/getHousingMeterList")
    Call<ResultBean<List<HouseMeterListBean>>> housingmeterlist(@FieldMap Map<String, Object> map);

    /**
     * Absolute URL with a caller-built body. The payload is a String, not the SimpleString that
     * imgUpload returns.
     */
    @POST("http://api.example/fangmaster/v5.0/tenant/contract/upload/uppic")
    Call<ResultBean<String>> imgFujianUpload(@Body RequestBody body);

    /**
     * Absolute URL to the owner upload path, with the same shape as imgFujianUpload.
     */
    @POST("http://api.example/fangmaster/v5/tenant/owner/upload/uppic")
    Call<ResultBean<String>> imgOwnerFujianUpload(@Body RequestBody body);

    /**
     * GET decoded into VipHouNumBean.
     */
    @GET("fangmaster/v5/paid/use/index/vipInfo")
    Call<ResultBean<VipHouNumBean>> indexvipnuminfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the repair handler path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/handler")
    Call<ResultBean<String>> insertrepairrecord(@FieldMap Map<String, Object> map);

    /**
     * Form POST to intention add; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/intention/manager/add")
    Call<ResultBean<String>> intentionadd(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of PurposeAcRecordBean.
     */
    @GET("fangmaster/v5/tenant/intention/manager/getRecord")
    Call<ResultBean<List<PurposeAcRecordBean>>> intentiongetrecord(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into PurposeListInitBean.
     */
    @GET("fangmaster/v5/tenant/intention/list/init")
    Call<ResultBean<PurposeListInitBean>> intentioninit(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of PurposeRenterBean.
     */
    @GET("fangmaster/v5/tenant/intention/manager/list")
    Call<ResultBean<List<PurposeRenterBean>>> intentionlist(@QueryMap Map<String, Object> map);

    /**
     * Form POST to intention operation; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/intention/manager/operation")
    Call<ResultBean<String>> intentionoperation(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into IntergalCenterBean.
     */
    @GET("fangmaster/v4.3/user/tenant/rule/info/list")
    Call<ResultBean<IntergalCenterBean>> intergal_center(@QueryMap Map<String, Object> map);

    /**
     * Form POST to isPrivateTransformation; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/isPrivateTransformation")
    Call<ResultBean<String>> isPrivateTransformation(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into IsHasConfigBean.
     */
    @GET("fangmaster/v5/meterRead/isHasConfig")
    Call<ResultBean<IsHasConfigBean>> ishasconfig(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of IssueRentBean.
     */
    @GET("fangmaster/v4.2/tenant/project/manage/batch/room/status")
    Call<ResultBean<List<IssueRentBean>>> issue_rent_room(@QueryMap Map<String, Object> map);

    /**
     * Same URL as project_region, read as LeaseAdressBean.
     */
    @GET("fangmaster/v3.5/project/region")
    Call<ResultBean<LeaseAdressBean>> lease_project_region(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of LockListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getPwdListByIdB")
    Call<ResultBean<List<LockListBean>>> lockmanagelist(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of BannerBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3/banner")
    Call<ResultBean<List<BannerBean>>> main_banner(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into MarketStatisBean.
     */
    @GET("fangmaster/v5/tenant/index/getMarketStatistic")
    Call<ResultBean<MarketStatisBean>> marketstatistic(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractMealRecordBean.
     */
    @GET("fangmaster/v5/paid/message/getBuyRecord")
    Call<ResultBean<ContractMealRecordBean>> messagegetbuyrecord(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractMealInitBean.
     */
    @GET("fangmaster/v5/paid/message/mealInit")
    Call<ResultBean<ContractMealInitBean>> messagemealinit(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/message/pay")
    Call<ResultBean<RechargeBean>> messagepay(@FieldMap Map<String, Object> map);

    /**
     * This path has no version segment, unlike contractuserecord's v5 paid getUsedRecord path; it
     * reads ContractMealRecordBean.
     */
    @GET("fangmaster/getUsedRecord")
    Call<ResultBean<ContractMealRecordBean>> messageusedrecord(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into AddMeterChooseBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/getMeterInitialization")
    Call<ResultBean<AddMeterChooseBean>> meterinitialization(@FieldMap Map<String, Object> map);

    /**
     * Form POST to delMeter; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/delMeter")
    Call<ResultBean<String>> meterreaddelmeter(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of MeterReadBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/getWordBook")
    Call<ResultBean<List<MeterReadBean>>> meterreadgetwordbook(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into MeterReadingRecodBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/historyList")
    Call<ResultBean<MeterReadingRecodBean>> meterreadhistorylist(@FieldMap Map<String, Object> map);

    /**
     * GET on loan/detail, decoded into MLoanInitBean, the bean the loan init calls also read.
     */
    @GET("fangmaster/fdv1/loan/detail")
    Call<ResultBean<MLoanInitBean>> mf_detail(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into MkFormBean.
     */
    @GET("fangmaster/v3.5/tenant/promotion/activity/rule/form/init")
    Call<ResultBean<MkFormBean>> mk_dataInit(@QueryMap Map<String, Object> map);

    /**
     * Form POST to activity/delete; mk_deleteActivity sends a GET to the same path with query
     * parameters instead.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/tenant/promotion/activity/delete")
    Call<ResultBean> mk_delete(@FieldMap Map<String, Object> map);

    /**
     * GET on the path that mk_delete posts to; it returns a raw ResultBean.
     */
    @GET("fangmaster/v3.5/tenant/promotion/activity/delete")
    Call<ResultBean> mk_deleteActivity(@QueryMap Map<String, Object> map);

    /**
     * GET on rule/delete; it returns a raw ResultBean.
     */
    @GET("fangmaster/v3.5/tenant/promotion/activity/rule/delete")
    Call<ResultBean> mk_deleteRule(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into MKActiviListBean.
     */
    @GET("fangmaster/v3.5/tenant/promotion/activity/list")
    Call<ResultBean<MKActiviListBean>> mk_list(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns a raw ResultBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/tenant/promotion/activity")
    Call<ResultBean> mk_pupActivity(@FieldMap Map<String, Object> map);

    /**
     * Identical to mk_updateActivity.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/tenant/promotion/activity/update")
    Call<ResultBean<DeteHouseBean>> mk_update(@FieldMap Map<String, Object> map);

    /**
     * Identical to mk_update.
     */
    @FormUrlEncoded
    @POST("fangmaster/v3.5/tenant/promotion/activity/update")
    Call<ResultBean<DeteHouseBean>> mk_updateActivity(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of the nested MLoanHistoryBean.DataBean type.
     */
    @GET("fangmaster/fdv1/loan/history")
    Call<ResultBean<List<MLoanHistoryBean.DataBean>>> ml_history(@QueryMap Map<String, Object> map);

    /**
     * Identical to checkStatus.
     */
    @GET("fangmaster/fdv1/loan/init")
    Call<ResultBean<MLoanInitBean>> ml_init(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into MLoanRepaymentBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/loan/repayment")
    Call<ResultBean<MLoanRepaymentBean>> ml_repayment(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of LockedRecordBean; updatelockinfo returns a single
     * LockedRecordBean.
     */
    @GET("fangmaster/v5/getOpenRecordListB")
    Call<ResultBean<List<LockedRecordBean>>> openrecordlist(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the other receivables path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/finance/receivablesBillItem/other")
    Call<ResultBean<String>> otherbillshoufu(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into OuthouAccountBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/new/account")
    Call<ResultBean<OuthouAccountBean>> outhouseaccount(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of OutAccoutDetailBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/order/details")
    Call<ResultBean<List<OutAccoutDetailBean>>> outhousedetails(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into OutHouPayInitBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/pay/init")
    Call<ResultBean<OutHouPayInitBean>> outhousepayinit(@QueryMap Map<String, Object> map);

    /**
     * Form POST to oneKey/open; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/outHouse/oneKey/open")
    Call<ResultBean<String>> openonekey(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into OuthouRecordBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/recorde/list")
    Call<ResultBean<OuthouRecordBean>> outhouserecordllist(@QueryMap Map<String, Object> map);

    /**
     * POST with a caller-built body whose payload is a list of OwnerSetFreeBillBean;
     * ownerrenewcontract returns the same list type.
     */
    @POST("owner/addContract")
    Call<ResultSaasBean<List<OwnerSetFreeBillBean>>> owneaddcontract(@Body RequestBody body);

    /**
     * Form POST to do-return-contract; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/do-return-contract")
    Call<ResultBean<String>> ownecontractrreturn(@FieldMap Map<String, Object> map);

    /**
     * Form POST to add/discount; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/add/discount")
    Call<ResultBean<String>> ownediscount(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into OwnerFeeBillBean.
     */
    @GET("fangmaster/v5/tenant/owner/getBill")
    Call<ResultBean<OwnerFeeBillBean>> ownefeebill(@QueryMap Map<String, Object> map);

    /**
     * The int operType fills the path, so 1 requests owner/user/bank/update/1, and the body
     * carries the data; the reply is BankAccountInfoBean.
     */
    @POST("owner/user/bank/update/{operType}")
    Call<ResultSaasBean<BankAccountInfoBean>> ownerBankUpdate(@Path("operType") int operType, @Body RequestBody body);

    /**
     * The int contractId fills the path; the reply is OwnerContractInfoBean, the same bean that
     * ownercontractinfo reads.
     */
    @GET("owner/contract/details/{contractId}")
    Call<ResultSaasBean<OwnerContractInfoBean>> ownerContractDetail(@Path("contractId") int contractId);

    /**
     * POST with a caller-built body; the reply is a string.
     */
    @POST("owner/upload/resource")
    Call<ResultSaasBean<String>> ownerUploadResource(@Body RequestBody body);

    /**
     * The int modifyLoginPhone fills the path next to a caller-built body; the reply is a string.
     */
    @POST("owner/user/update/{modifyLoginPhone}")
    Call<ResultSaasBean<String>> ownerUserUpdate(@Path("modifyLoginPhone") int modifyLoginPhone, @Body RequestBody body);

    /**
     * GET decoded into OwnerManageInitBean.
     */
    @GET("fangmaster/v5/tenant/owner/condition/init")
    Call<ResultBean<OwnerManageInitBean>> ownerconditioninit(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into FmBackOwnerRoomBean; ownercontractbackinit posts form fields to the init
     * path for the same bean.
     */
    @GET("fangmaster/v5/tenant/owner/return-owner-contract-clear")
    Call<ResultBean<FmBackOwnerRoomBean>> ownercontractbackclear(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns FmBackOwnerRoomBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/return-owner-contract-init")
    Call<ResultBean<FmBackOwnerRoomBean>> ownercontractbackinit(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into OwnerContractBillBean.
     */
    @GET("fangmaster/v5/tenant/owner/bill/items")
    Call<ResultBean<OwnerContractBillBean>> ownercontractbill(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into OwnerContractInfoBean.
     */
    @GET("fangmaster/v5/tenant/owner/contractInfo")
    Call<ResultBean<OwnerContractInfoBean>> ownercontractinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the owner batch pay path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/bill/bacth/pay")
    Call<ResultBean<String>> ownercontractpay(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into OwnerDedutionBean.
     */
    @GET("fangmaster/v5/tenant/owner/getDedutionItem")
    Call<ResultBean<OwnerDedutionBean>> ownerdedutionitem(@QueryMap Map<String, Object> map);

    /**
     * GET whose only input is the int contractId in the path, so 7 requests owner/cancel/7.
     */
    @GET("owner/cancel/{contractId}")
    Call<ResultSaasBean<String>> ownerdelcontract(@Path("contractId") int contractId);

    /**
     * Form POST to frozenContract; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/frozenContract")
    Call<ResultBean<String>> ownerfrozencontract(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into BillCheckOwnerBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/generateBill")
    Call<ResultBean<BillCheckOwnerBean>> ownergeneratebill(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of SearchBean.
     */
    @GET("fangmaster/v5/tenant/owner/getNoOwnerHouse")
    Call<ResultBean<List<SearchBean>>> ownerhouse(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into OwnerManageBean.
     */
    @GET("fangmaster/v5/tenant/owner/manager")
    Call<ResultBean<OwnerManageBean>> ownermanager(@QueryMap Map<String, Object> map);

    /**
     * POST with a caller-built body that returns the same list type as owneaddcontract.
     */
    @POST("owner/renewContract")
    Call<ResultSaasBean<List<OwnerSetFreeBillBean>>> ownerrenewcontract(@Body RequestBody body);

    /**
     * Form POST to owner update; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/update")
    Call<ResultBean<String>> ownerupdate(@FieldMap Map<String, Object> map);

    /**
     * Form POST to owner updateBillItem; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/owner/updateBillItem")
    Call<ResultBean<String>> ownerupdatebill(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into OwnerConUpdateBean.
     */
    @GET("fangmaster/v5/tenant/owner/updateInit")
    Call<ResultBean<OwnerConUpdateBean>> ownerupdateinit(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into ZhiFuBaoInfoBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/account/addorchangeaccount")
    Call<ResultBean<ZhiFuBaoInfoBean>> paymentAccount_Insure(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into ReceiveCodeBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/get/payQrcode")
    Call<ResultBean<ReceiveCodeBean>> payqrcode(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of PotentialListBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/potential/list")
    Call<ResultBean<List<PotentialListBean>>> potentiallist(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into WebContractBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/contractV41/detail")
    Call<ResultBean<WebContractBean>> previewConact(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a string.
     */
    @GET("fangmaster/v5/tenant/owner/previewOwnerTreatyView")
    Call<ResultBean<String>> previewOwnerTreatyview(@QueryMap Map<String, Object> map);

    /**
     * Form POST to v6 contract/generateBill, decoded into BillCheckBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v6/tenant/contract/generateBill")
    Call<ResultBean<BillCheckBean>> previewbillmethod(@FieldMap Map<String, Object> map);

    /**
     * Same URL as projectDetail, read as ProjectDetailBean1.
     */
    @GET("fangmaster/fdv1/tenant/project/view")
    Call<ResultBean<ProjectDetailBean1>> projectDetail1(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of FmLeaseManageBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/project/getContracts")
    Call<ResultBean<List<FmLeaseManageBean>>> project_getcontracts(@QueryMap Map<String, Object> map);

    /**
     * Same URL as projectDetail, read as EditProjectBean.
     */
    @GET("fangmaster/fdv1/tenant/project/view")
    Call<ResultBean<EditProjectBean>> project_view(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of SmartProHouInfoBeanNew.
     */
    @GET("fangmaster/v5/getProjectListDetailInfoB")
    Call<ResultBean<List<SmartProHouInfoBeanNew>>> projectallinfo(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into PubHzListInfoBean.
     */
    @GET("fangmaster/v4.3/tenant/house/group")
    Call<ResultBean<PubHzListInfoBean>> pub_hz_group(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into CuthouPubBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/releaseCut")
    Call<ResultBean<CuthouPubBean>> pubreleasecut(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is typed as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/quick/pay/user/login")
    Call<ResultBean<LoginBean>> quickcodelogin(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is typed as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/quick/user/register")
    Call<ResultBean<LoginBean>> quickregister(@FieldMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/finance/loan/recharge/pay")
    Call<ResultBean<RechargeBean>> rechargepay(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into NewFrisetBean.
     */
    @GET("fangmaster/v4.1/tenant/account/day/inconme")
    Call<ResultBean<NewFrisetBean>> reciveNum(@QueryMap Map<String, Object> map);

    /**
     * Form POST to the sign refuse path; refuseapply posts to the reserve refuse path instead.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/sign/refuse/apply")
    Call<ResultBean<String>> refuse_apply(@FieldMap Map<String, Object> map);

    /**
     * Form POST to the reserve refuse path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/reserve/refuse/apply")
    Call<ResultBean<String>> refuseapply(@FieldMap Map<String, Object> map);

    /**
     * Form POST that returns a raw ResultBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/user/tenant/receive/point")
    Call<ResultBean> register_intergal(@FieldMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/releaseCutPay")
    Call<ResultBean<RechargeBean>> releasecutpay(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is an ArrayList of ReminderHouseRentBean.
     */
    @GET("fangmaster/fdv1/contract/callrentlist")
    Call<ResultBean<ArrayList<ReminderHouseRentBean>>> reminderHouseRentList(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractListBean, which reminderHouseRentNew also returns.
     */
    @GET("fangmaster/fdv1/tenant/contract/remindersRentList")
    Call<ResultBean<ContractListBean>> reminderHouseRentListNew(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractListBean.
     */
    @GET("fangmaster/fdv1/tenant/contract/remindersRent")
    Call<ResultBean<ContractListBean>> reminderHouseRentNew(@QueryMap Map<String, Object> map);

    /**
     * GET on the reserve remindersRent path; the reply is a string.
     */
    @GET("fangmaster/v4.3/tenant/reserve/remindersRent")
    Call<ResultBean<String>> remindersrent(@QueryMap Map<String, Object> map);

    /**
     * Form POST that returns RechargeBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/paid/use/renewal/pay")
    Call<ResultBean<RechargeBean>> renewalpayhou(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into RenterPhoneListBean.
     */
    @GET("fangmaster/v5/tenant/outHouse/renterCall/list")
    Call<ResultBean<RenterPhoneListBean>> rentercallistl(@QueryMap Map<String, Object> map);

    /**
     * Form POST to confirm/repaired; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/confirm/repaired")
    Call<ResultBean<String>> repairCreateBill(@FieldMap Map<String, Object> map);

    /**
     * GET on repair/return, decoded into RepaiDetailBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/return")
    Call<ResultBean<RepaiDetailBean>> repairState(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into RepairStatusBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/condition/init")
    Call<ResultBean<RepairStatusBean>> repairStateList(@QueryMap Map<String, Object> map);

    /**
     * Form POST to repair complete; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/complete")
    Call<ResultBean<String>> repairaffirmstatus(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into RepairListBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/getRepairsListPage")
    Call<ResultBean<RepairListBean>> repairalllist(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of CleanRepairSearchBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/getVagueSearch")
    Call<ResultBean<List<CleanRepairSearchBean>>> repaircleanvaguesearch(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into RepaiDetailBean.
     */
    @GET("fangmaster/v4.1/tenant/repair/getRepairsDetailsInfo")
    Call<ResultBean<RepaiDetailBean>> repairdetail(@QueryMap Map<String, Object> map);

    /**
     * Form POST to repair followUp; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/followUp")
    Call<ResultBean<String>> repairfollowrepair(@FieldMap Map<String, Object> map);

    /**
     * Form POST whose payload is a list of RepairManagerBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/getRepairHouseById")
    Call<ResultBean<List<RepairManagerBean>>> repairhousebyid(@FieldMap Map<String, Object> map);

    /**
     * Form POST to reHandler; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.1/tenant/repair/reHandler")
    Call<ResultBean<String>> repairrehandler(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into ReserveDetailBean.
     */
    @GET("fangmaster/v6/housing/gethouseEarnestInfo")
    Call<ResultBean<ReserveDetailBean>> reservedetail(@QueryMap Map<String, Object> map);

    /**
     * GET on a void path, so its data goes in the query string; the reply is a string.
     */
    @GET("fangmaster/v6/housing/toVoidEarnestMoney")
    Call<ResultBean<String>> reserveinvalid(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into FmYudingManageBean.
     */
    @GET("fangmaster/v4.3/tenant/reserve/list")
    Call<ResultBean<FmYudingManageBean>> reservelist(@QueryMap Map<String, Object> map);

    /**
     * Paging goes in the path and filters go in the body: (2, 20, body) requests
     * reserve/getFmEarnestMoneyList/2/20.
     */
    @POST("reserve/getFmEarnestMoneyList/{currentPage}/{pageSize}")
    Call<ResultSaasBean<ReserveListBean>> reservelistnew(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize,
            @Body RequestBody body);

    /**
     * Form POST to the reserve refund path; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/reserve/refund")
    Call<ResultBean<String>> reserverefund(@FieldMap Map<String, Object> map);

    /**
     * GET on a revoke path; the reply is a string.
     */
    @GET("fangmaster/v6/housing/revokeEarnestMoney")
    Call<ResultBean<String>> reserveremove(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ShangjinHistoryBean.
     */
    @GET("fangmaster/v4.6/client/reward/order/history")
    Call<ResultBean<List<ShangjinHistoryBean>>> rewardhistory(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ShangjinProBean.
     */
    @GET("fangmaster/v4.6/client/reward/progress")
    Call<ResultBean<List<ShangjinProBean>>> rewardprogress(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into OrderMessageBeans.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.6/client/reward/pub")
    Call<ResultBean<OrderMessageBeans>> rewardpub(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into ShangjinInitBean.
     */
    @GET("fangmaster/v4.6/client/reward/pub/init")
    Call<ResultBean<ShangjinInitBean>> rewardpubinit(@QueryMap Map<String, Object> map);

    /**
     * GET on the reward termination path; the reply is a string.
     */
    @GET("fangmaster/v4.6/client/reward/termination")
    Call<ResultBean<String>> rewardtermination(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of PermissionBean.
     */
    @GET("fangmaster/fdv1/tenant/myPermissions")
    Call<ResultBean<List<PermissionBean>>> rolePermission(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of SearchBean.
     */
    @GET("fangmaster/v5/region/getSearchHouseList")
    Call<ResultBean<List<SearchBean>>> searchhouselist(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into FmBindBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/account/setAlipayAccount")
    Call<ResultBean<FmBindBean>> setAliBank_bind(@FieldMap Map<String, Object> map);

    /**
     * Form POST to setAmmeterOverdraftB; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/setAmmeterOverdraftB")
    Call<ResultBean<String>> setammeteroverdraftb(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into SmartElecListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/setAmmeterPriceB")
    Call<ResultBean<SmartElecListBean>> setammeterprice(@FieldMap Map<String, Object> map);

    /**
     * POST without form encoding, so the map goes in the query string.
     */
    @POST("fangmaster/fdv1/friends/showInvite")
    Call<ResultBean<ArrayList<FMCusRespBean>>> showInviteFriends(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of MainMarketDialogBean.
     */
    @GET("fangmaster/v5/tenant/index/getShowMarketList")
    Call<ResultBean<List<MainMarketDialogBean>>> showMarketList(@QueryMap Map<String, Object> map);

    /**
     * Form POST whose payload is the ArrayList of ContractItemBean that manageContract reads with
     * a GET from a different path.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/contract/signedlist")
    Call<ResultBean<ArrayList<ContractItemBean>>> signRequestList(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of SmartComHouInfoBeanNew.
     */
    @GET("fangmaster/v5/getCoummunityAndHouseB")
    Call<ResultBean<List<SmartComHouInfoBeanNew>>> smartcoumandhouse(@QueryMap Map<String, Object> map);

    /**
     * Form POST to deleteLockAccountB; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/deleteLockAccountB")
    Call<ResultBean<String>> smartdeletefac(@FieldMap Map<String, Object> map);

    /**
     * GET whose payload is a list of SmartDeviceListBean.
     */
    @GET("fangmaster/v5/getLockAccountListB")
    Call<ResultBean<List<SmartDeviceListBean>>> smartdevicelist(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into StatisticsProductBean.
     */
    @GET("fangmaster/v3.5/statistics/product/month")
    Call<ResultBean<StatisticsProductBean>> statistics_product(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of ShopHouseListBean.
     */
    @GET("fangmaster/v6/store/houseList")
    Call<ResultBean<List<ShopHouseListBean>>> storeHouseList(@QueryMap Map<String, Object> map);

    /**
     * GET on upperLower, so the change goes in the query string; the reply is a string.
     */
    @GET("fangmaster/v6/store/upperLower")
    Call<ResultBean<String>> storeUpperLower(@QueryMap Map<String, Object> map);

    /**
     * Form POST to takeAlook; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/setup/takeAlook")
    Call<ResultBean<String>> suretakealook(@FieldMap Map<String, Object> map);

    /**
     * Form POST to takeAlookState; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/setup/takeAlookState")
    Call<ResultBean<String>> suretakealookfinish(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into ServiceInfoBean.
     */
    @GET("fangmaster/v4.3/user/tenant/telephone/numbers")
    Call<ResultBean<ServiceInfoBean>> telephonenumbers(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into CustomerListBean.
     */
    @GET("fangmaster/fdv1/tenant/rentManage")
    Call<ResultBean<CustomerListBean>> tenantRentManager(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into LeaseConTractBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/getContractInfos")
    Call<ResultBean<LeaseConTractBean>> tenant_contract(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into ContractStatusBean.
     */
    @GET("fangmaster/v4.0/tenant/contract/statuses")
    Call<ResultBean<ContractStatusBean>> tenant_contract_statuses(@QueryMap Map<String, Object> map);

    /**
     * GET whose payload is a list of TenantContractBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/cofContact")
    Call<ResultBean<List<TenantContractBean>>> tenantcontract(@QueryMap Map<String, Object> map);

    /**
     * POST with no map or body, so the int in the path is the only input.
     */
    @POST("treaty/bill/cancel/{billItemId}")
    Call<ResultSaasBean<OwnerAgreementBean>> treatyBillCancle(@Path("billItemId") int billItemId);

    /**
     * GET with the int in the path; the reply is OwnerAgreementChangeInitBean.
     */
    @GET("treaty/bill/update/init/{billItemId}")
    Call<ResultSaasBean<OwnerAgreementChangeInitBean>> treatyBillUpdateInit(@Path("billItemId") int billItemId);

    /**
     * POST whose only input is the int in the path; the reply is OwnerAgreementChildBillBean.
     */
    @POST("treaty/bill/view/{billItemId}")
    Call<ResultSaasBean<OwnerAgreementChildBillBean>> treatyBillView(@Path("billItemId") int billItemId);

    /**
     * Form POST whose payload is typed as LoginBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/tryout/login")
    Call<ResultBean<LoginBean>> tryoutlogin(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into WebContractBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/tryout/verifiCode")
    Call<ResultBean<WebContractBean>> tryoutverificode(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into ChildAccountBean, the same bean addchildAccount returns.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/subAccount/update")
    Call<ResultBean<ChildAccountBean>> updateAccount(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into PubFinish.
     */
    @FormUrlEncoded
    @POST("fangmaster/fdv1/tenant/update")
    Call<ResultBean<PubFinish>> updateCompanyInfo(@FieldMap Map<String, Object> map);

    /**
     * POST with a caller-built body; the reply is a string.
     */
    @POST("treaty/remarks/update")
    Call<ResultSaasBean<String>> updateOwnerAgreement(@Body RequestBody body);

    /**
     * POST with a caller-built body; the reply is a string.
     */
    @POST("owner/updateOwnerContractById")
    Call<ResultSaasBean<String>> updateOwnerContract(@Body RequestBody body);

    /**
     * POST with a caller-built body; the reply is OwnerAgreementBean.
     */
    @POST("treaty/bill/update")
    Call<ResultSaasBean<OwnerAgreementBean>> updateTreatyBillitem(@Body RequestBody body);

    /**
     * Form POST decoded into PubFinish.
     */
    @FormUrlEncoded
    @POST("fangmaster//fdv1/tenant/house")
    Call<ResultBean<PubFinish>> update_house(@FieldMap Map<String, Object> map);

    /**
     * GET on update-contract, read as FmContractAddInitBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/update-contract")
    Call<ResultBean<FmContractAddInitBean>> updatecontract(@QueryMap Map<String, Object> map);

    /**
     * Same URL as updatecontract, read as RegisCutomerInitBean.
     */
    @GET("fangmaster/v5.0/tenant/contract/update-contract")
    Call<ResultBean<RegisCutomerInitBean>> updatecontractRenter(@QueryMap Map<String, Object> map);

    /**
     * Form POST to updateContract; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5.0/tenant/contract/updateContract")
    Call<ResultBean<String>> updatecontractinfo(@FieldMap Map<String, Object> map);

    /**
     * Form POST with an Integer payload, which must be null-checked before unboxing.
     */
    @FormUrlEncoded
    @POST("fangmaster/v6/tenant/contract/updateContractInfos")
    Call<ResultBean<Integer>> updatecontractinfos(@FieldMap Map<String, Object> map);

    /**
     * Form POST to upFmCutPriceactivityById; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/upFmCutPriceactivityById")
    Call<ResultBean<String>> updatecuthou(@FieldMap Map<String, Object> map);

    /**
     * Form POST to updateHouseObtain; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/tenant/obtain/updateHouseObtain")
    Call<ResultBean<String>> updatehouseobtain(@FieldMap Map<String, Object> map);

    /**
     * GET on updateHouseRes, so its data goes in the query string; the reply is a string.
     */
    @GET("fangmaster/v4.3/tenant/manage/updateHouseRes")
    Call<ResultBean<String>> updatehouseres(@QueryMap Map<String, Object> map);

    /**
     * Form POST to updateLockAccountB; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/updateLockAccountB")
    Call<ResultBean<String>> updatelockaccount(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into LockedRecordBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/updateLockInfoB")
    Call<ResultBean<LockedRecordBean>> updatelockinfo(@FieldMap Map<String, Object> map);

    /**
     * Form POST to updateWordBook; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/updateWordBook")
    Call<ResultBean<String>> updatewordbook(@FieldMap Map<String, Object> map);

    /**
     * Both path segments come from the two String arguments; the reply is ResultSaasBean<String>.
     */
    @GET("user/out/gaodeKey/{platform}/{app}")
    Call<ResultSaasBean<String>> userGaodeKey(@Path("platform") String platform, @Path("app") String app);

    /**
     * GET decoded into SeachInitBean.
     */
    @GET("fangmaster/v5/client/search/term/init")
    Call<ResultBean<SeachInitBean>> v5_search_term_init(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into SmartElecListBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/vacantElectricB")
    Call<ResultBean<SmartElecListBean>> vacantelectricb(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into EmptyHouseBean.
     */
    @GET("fangmaster/v5/tenant/index/vacantHouse/statistic")
    Call<ResultBean<EmptyHouseBean>> vacanthouse(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into VipBuyedInfoBean, which vippaidinfo also returns.
     */
    @GET("fangmaster/v5/paid/use/buy/record")
    Call<ResultBean<VipBuyedInfoBean>> vipbuyrecord(@QueryMap Map<String, Object> map);

    /**
     * GET decoded into VipBuyedInfoBean.
     */
    @GET("fangmaster/v5/paid/use/paid/info")
    Call<ResultBean<VipBuyedInfoBean>> vippaidinfo(@QueryMap Map<String, Object> map);

    /**
     * Form POST decoded into ItemMeterBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/wordBook/add")
    Call<ResultBean<ItemMeterBean>> wordbookadd(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into AddMeterInitBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/meterRead/selWorkBookCoumminty")
    Call<ResultBean<AddMeterInitBean>> workbookcoumminty(@FieldMap Map<String, Object> map);

    /**
     * GET decoded into FishAccountInfoBean.
     */
    @GET("market/xianyu/account/info")
    Call<ResultSaasBean<FishAccountInfoBean>> xianyuAccountInfo(@QueryMap Map<String, Object> map);

    /**
     * POST with a caller-built body; the reply is a string.
     */
    @POST("market/xianyu/account/update")
    Call<ResultSaasBean<String>> xianyuAccountUpdate(@Body RequestBody body);

    /**
     * GET whose reply is a ResultSaasBean<String>.
     */
    @GET("market/xianyu/authorization")
    Call<ResultSaasBean<String>> xianyuAuthorization(@QueryMap Map<String, Object> map);

    /**
     * POST with a caller-built body; the reply is a string.
     */
    @POST("market/xianyu/account/bind")
    Call<ResultSaasBean<String>> xianyuBinduser(@Body RequestBody body);

    /**
     * Paging goes in the path and filters go in the body: (1, 10, body) requests
     * market/xianyu/clues/list/1/10.
     */
    @POST("market/xianyu/clues/list/{currentPage}/{pageSize}")
    Call<ResultSaasBean<FishCluesListBean>> xianyuCluesList(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize,
            @Body RequestBody body);

    /**
     * Uses the same paging-in-path pattern under the housing group; the reply is FishHouListBean.
     */
    @POST("housing/xianyu/getXianYuView/{currentPage}/{pageSize}")
    Call<ResultSaasBean<FishHouListBean>> xianyuHouselist(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize,
            @Body RequestBody body);

    /**
     * GET whose reply is a ResultSaasBean<String>.
     */
    @GET("market/xianyu/initbindMsg")
    Call<ResultSaasBean<String>> xianyuInitBindmsg(@QueryMap Map<String, Object> map);

    /**
     * Two int path segments plus a query map: (1, 0, {k=v}) requests market/xianyu/modify/1/0?k=v.
     */
    @GET("market/xianyu/modify/{houseType}/{pushStatus}")
    Call<ResultSaasBean<FishHouListBean>> xianyuModifystatus(@Path("houseType") int houseType, @Path("pushStatus") int pushStatus,
            @QueryMap Map<String, Object> map);

    /**
     * One int path segment plus a query map; the reply is FishHouListBean.
     */
    @GET("market/xianyu/push/{houseType}")
    Call<ResultSaasBean<FishHouListBean>> xianyuPush(@Path("houseType") int houseType, @QueryMap Map<String, Object> map);

    /**
     * Form POST to reserveState; the reply is a string.
     */
    @FormUrlEncoded
    @POST("fangmaster/v4.3/tenant/appointment/setup/reserveState")
    Call<ResultBean<String>> ydsetfailur(@FieldMap Map<String, Object> map);

    /**
     * Form POST decoded into SmartContractHouseBean.
     */
    @FormUrlEncoded
    @POST("fangmaster/v5/getYundingAuthPathB")
    Call<ResultBean<SmartContractHouseBean>> yundingauthpath(@FieldMap Map<String, Object> map);

    /** 新增日程 */
    @FormUrlEncoded
    @POST("fangmaster/schedule/add")
    Call<ResultBean<com.pelmetro.library.bean.ScheduItemBean>> addReserve(@FieldMap Map<String, Object> map);

    /** 房屋管理：出租与空置的房间数 */
    @GET("fangmaster/fdv1/manage/house")
    Call<ResultBean<com.pelmetro.library.bean.fdbean.ManageHouseBean>> manageHouse(@QueryMap Map<String, Object> map);

    /** 房屋管理：已出租或未出租的房间列表 */
    @GET("fangmaster/fdv1/manage/house/leasedStatusList")
    Call<ResultBean<com.pelmetro.library.bean.fdbean.ManageHouListBean>> leasedStatusList(@QueryMap Map<String, Object> map);

    /** 合同管理：租客合同统计 */
    @GET("fangmaster/fdv1/manage/tenant/contract")
    Call<ResultBean<ContractBean>> tenantContract(@QueryMap Map<String, Object> map);
}

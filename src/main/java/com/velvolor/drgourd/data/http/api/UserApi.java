/*
 * Declares the server calls the app makes for account and login, profile, wallet and salary,
 * notices, live streaming, media resources, blacklist and follows, comments and praise, feedback,
 * gifts, trial goods, communities, health records and consultations. Each method pairs a relative
 * path from @ApiName with parameters bound by name through @Field or @Query. Each returns an rx
 * Observable of one of two wrappers: Response around a single bean, a plain String or a
 * BaseListBean list, or ResponseList for lists fetched without page arguments. The interface holds
 * no state, and no call here depends on another having run first. Paged calls differ in whether
 * the page index is named current or currentPage, so each must be called with its own names.
 */
package com.velvolor.drgourd.data.http.api;

import com.velvolor.drgourd.data.http.ApiEnv;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.Response;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.bean.ResponseList;
import com.velvolor.drgourd.data.http.gourdbean.AnswerBean;
import com.velvolor.drgourd.data.http.gourdbean.AssociatedProblemsBean;
import com.velvolor.drgourd.data.http.gourdbean.AttentionBean;
import com.velvolor.drgourd.data.http.gourdbean.AudioInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.BankcardBean;
import com.velvolor.drgourd.data.http.gourdbean.BlackNameBean;
import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyListBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyWxUserQrcode;
import com.velvolor.drgourd.data.http.gourdbean.CoinOrBeansDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentListBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDataBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentParBean;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.data.http.gourdbean.DoctorHomeBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.FirstLevelNoticeBean;
import com.velvolor.drgourd.data.http.gourdbean.GetDoctorInfoByMobileBean;
import com.velvolor.drgourd.data.http.gourdbean.GetLivingInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.GoodAtagsBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordDetailBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordPhoneBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordVideoBean;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.drgourd.data.http.gourdbean.JobTitleBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveGiftBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStartBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStopBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveTotalProfitBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveWatchBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;
import com.velvolor.drgourd.data.http.gourdbean.PraiseBean;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.RechargeBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftListBean;
import com.velvolor.drgourd.data.http.gourdbean.SmsVO;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.data.http.gourdbean.TriaGoodsMediaBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialFeekBackBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialGoodBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialWinnerBean;
import com.velvolor.drgourd.data.http.gourdbean.UpdateBean;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoListBean;
import com.velvolor.drgourd.data.http.gourdbean.WalletBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBenchBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkDraftDetailsBean;

import retrofit2.http.ApiName;
import retrofit2.http.Field;
import retrofit2.http.Query;

import rx.Observable;

@ApiEnv("base_url")
public interface UserApi {

    /**
     * Posts the mobile number together with pwd, verifyCode and loginType in one form, so every
     * call must supply all four even when a login mode uses only some of them. Because they are
     * String and Integer, a caller can pass null for those it does not need. A success wraps a
     * UserInfoBean.
     */
    @ApiName("user/doctor/login")
    Observable<Response<UserInfoBean>> login(@Field("mobileNumber") String mobileNumber,
                                             @Field("pwd") String pwd, @Field("verifyCode") String verifyCode,
                                             @Field("loginType") Integer loginType);

    /**
     * Resets the password using the mobile number and a verifyCode in place of the old password.
     * Both pwd and confirmPwd are sent exactly as given; nothing here compares them, so a mismatch
     * is only caught by the caller or the server.
     */
    @ApiName("user/doctor/resetpwd")
    Observable<Response<ResponseBean>> setPassword(@Field("mobileNumber") String mobileNumber,
                                                     @Field("pwd") String pwd, @Field("confirmPwd") String confirmPwd,
                                                     @Field("verifyCode") String verifyCode);

    /**
     * Requests a verification code for a mobile number. memberType and codeType are boxed
     * Integers, so the signature accepts null for either. The reply wraps an SmsVO rather than a
     * ResponseBean, so it carries data about the sent code and not only a status.
     */
    @ApiName("user/verifyCode/send")
    Observable<Response<SmsVO>> sendCode(@Field("mobileNumber") String mobileNumber,
                                         @Field("memberType") Integer memberType,
                                         @Field("codeType") Integer codeType);

    /**
     * Carries no parameters, so nothing in the call itself names the session being ended.
     */
    @ApiName("user/doctor/logout")
    Observable<Response<ResponseBean>> loginOut();

    /**
     * Posts the platform code as a primitive int, so a value is always sent. The reply is a
     * QrCodeBean, the same bean that getInviteQrcode returns from a different path without
     * arguments.
     */
    @ApiName("wxuser/invite/wxuser")
    Observable<Response<QrCodeBean>> getInvitePatientDetails(@Field("platform") int platform);

    /**
     * Uses the invite path of getInvitePatientDetails with a trailing download segment. It returns
     * a bare String inside Response, so the caller reads the value directly rather than from a
     * bean.
     */
    @ApiName("wxuser/invite/wxuser/download")
    Observable<Response<String>> getInvitePatientLink(@Field("platform") int platform);

    /**
     * Changes the password with oldPwd instead of a verification code, unlike setPassword. oldPwd,
     * pwd and confirmPwd go out unchanged, and no comparison between pwd and confirmPwd happens in
     * this call.
     */
    @ApiName("user/doctor/updatePwd")
    Observable<Response<ResponseBean>> updatePasswoed(@Field("oldPwd")String oldPwd,
                                                    @Field("pwd")String pwd,
                                                    @Field("confirmPwd")String confirmPwd);

    /**
     * Sends only the new number and a verifyCode. The current number is not a parameter, so the
     * code is the only proof this request carries.
     */
    @ApiName("user/doctor/updatePhone")
    Observable<Response<ResponseBean>> updatePhone(@Field("newPhone")String newPhone,
                                                   @Field("verifyCode")String verifyCode);

    /**
     * Posts to the user-diagnose-form path, not the doctor-diagnose-form paths used by the
     * consultation calls. It sends the form id as a String and a boxed connectionStatus that may
     * be null.
     */
    @ApiName("user-diagnose-form/connection_status")
    Observable<Response<ResponseBean>> connectionStatus (@Field("id")String id,
                                                         @Field("connectionStatus")Integer connectionStatus);

    /**
     * Sends the whole profile as one form of twenty-two fields. gender, doctorTitle, medicineSetup
     * and deptId are ints, and hospitalId, province, city and county are longs. These primitives
     * are always sent, so this signature cannot leave a numeric field out: a hospitalId of 0 goes
     * out as 0. The image fields take URL Strings, so images are referenced by address rather than
     * uploaded by this call.
     */
    @ApiName("user/doctor/updateInfo")
    Observable<Response<String>> updatePersonInfor(@Field("avatarUrl") String avatarUrl,
                                                   @Field("userName") String userName,
                                                   @Field("gender") int gender,
                                                   @Field("doctorTitle") int doctorTitle,
                                                   @Field("hospitalId") long hospitalId,
                                                   @Field("hospitalName") String hospitalName,
                                                   @Field("medicineSetup") int medicineSetup,
                                                   @Field("deptId") int deptId,
                                                   @Field("idCardNumber") String idCardNumber,
                                                   @Field("province") long province,
                                                   @Field("city") long city, @Field("county") long county,
                                                   @Field("goodAt") String goodAt,
                                                   @Field("summary") String summary,
                                                   @Field("idCardFrontUrl") String idCardFrontUrl,
                                                   @Field("idCardBackUrl") String idCardBackUrl,
                                                   @Field("certFrontUrl") String certFrontUrl,
                                                   @Field("certBackUrl") String certBackUrl,
                                                   @Field("occupFrontUrl") String occupFrontUrl,
                                                   @Field("occupBackUrl") String occupBackUrl,
                                                   @Field("address") String address,
                                                   @Field("otherCertUrl") String otherCertUrl);

    /**
     * Reads the caller's own profile as an InformationBean with no id. getDoctorHomeInfor, by
     * contrast, takes an explicit id and returns a different bean type.
     */
    @ApiName(value = "user/doctor/info", method = "GET")
    Observable<Response<InformationBean>> getPersonalInfor();

    /**
     * Looks a doctor up by a numeric id sent as a query value. Since id is a primitive long, a
     * value is always sent, 0 included.
     */
    @ApiName(value = "user/doctor/getById", method = "GET")
    Observable<Response<DoctorHomeBean>> getDoctorHomeInfor(@Query("id") long id);

    /**
     * Posts all three values as Strings, durationSeconds included. A caller holding a number such
     * as 3600 must therefore convert it to "3600" before the call. The reply is parsed as an
     * ALiYunBean.
     */
    @ApiName("oss/loadToken")
    Observable<Response<ALiYunBean>> loadToken(@Field("accessKeyId")String accessKeyId,
                                               @Field("accessKeySecret")String accessKeySecret,
                                               @Field("durationSeconds")String durationSeconds);

    /**
     * Wraps the titles in BaseListBean even though no page arguments are sent, so the whole set
     * arrives in one reply.
     */
    @ApiName(value = "user/title/list", method = "GET")
    Observable<Response<BaseListBean<JobTitleBean>>> getJobTitleList();

    /**
     * Searches hospitals by a keyword String, which may be empty or null. Pages are named current
     * and size; both are primitive ints and always go out. Whether the first page is 0 or 1 is not
     * fixed here.
     */
    @ApiName(value = "user/hospital/selectHosptial", method = "GET")
    Observable<Response<BaseListBean<HospitalBean>>> getHospitalList(
            @Query("keyword") String keyword, @Query("current") int current, @Query("size") int size);

    /**
     * Takes no arguments, unlike getInvitePatientDetails, which posts a platform code. Both return
     * the same QrCodeBean shape.
     */
    @ApiName(value = "user/info/inviteQrcode", method = "GET")
    Observable<Response<QrCodeBean>>getInviteQrcode();

    /**
     * Posts payType as a String and amount as an int. The unit of amount is not stated by this
     * signature, so a caller must send it in the unit the server reads. The reply is a
     * RechargeBean rather than a status.
     */
    @ApiName("userWallet/recharge")
    Observable<Response<RechargeBean>> recharge(@Field("payType")String payType,
                                                @Field("amount") int amount);

    /**
     * Returns the tags through ResponseList rather than Response of BaseListBean, so the result is
     * read through a different wrapper than the paged lists. No paging is sent.
     */
    @ApiName(value = "user/goodAt/tags", method = "GET")
    Observable<ResponseList<GoodAtagsBean>> getGoodAtagsList();

    /**
     * 工作台
     */
    @ApiName(value = "workbench/index", method = "GET")
    Observable<Response<WorkBenchBean>> workbench();


    /**
     * 钱包相关
     */
    @ApiName(value = "salary/info", method = "GET")
    Observable<Response<WalletBean>> getWallet();

    /**
     * Fetches one wallet record by a String id, with an int type that selects the record kind.
     * Both values go out as query parameters.
     */
    @ApiName(value = "userWallet/getCoinOrBeansDetails", method = "GET")
    Observable<Response<CoinOrBeansDetailsBean>> getCoinOrBeansDetails(@Query("id") String id, @Query("type") int type);

    /**
     * Pages recharge records with current and size. The entries are IncomeBillBean, the same bean
     * used by getIncomeBillList, getBeansRecordList and liveBeansPageByGt0, so one list renderer
     * can serve all four results.
     */
    @ApiName(value = "userWallet/getRechargeRecord", method = "GET")
    Observable<Response<BaseListBean<IncomeBillBean>>> getRechargeRecord(@Query("current") int current, @Query("size") int size);

    /**
     * Reads one sent item by a String id and returns a single IncomeBillBean. getIncomeBillDetails
     * takes a long id and returns IncomeBillDetailsBean, so the ids and results of these two calls
     * are not interchangeable.
     */
    @ApiName(value = "salary/send/detail", method = "GET")
    Observable<Response<IncomeBillBean>> getSendDetailSuccessSuccess(@Query("id") String id);


    /**
     * Takes the id as a primitive long, so an id held as a String, as in
     * getSendDetailSuccessSuccess, must be parsed before this call.
     */
    @ApiName(value = "salary/income/detail", method = "GET")
    Observable<Response<IncomeBillDetailsBean>> getIncomeBillDetails(@Query("id") long id);

    /**
     * Returns one BankcardBean rather than a list, so the reply describes a single card.
     */
    @ApiName(value = "salary/card/info", method = "GET")
    Observable<Response<BankcardBean>> getBankCard();

    @ApiName(value = "salary/card/bind", method = "GET")
    Observable<Response<ResponseBean>> addBankCard(@Query("bankCardNo") String bankCardNo,
                                                   @Query("bankName") String bankName,
                                                   @Query("bankBranchName") String bankBranchName,
                                                   @Query("realName") String realName);


    /**
     * Posts a count of beans as an int. The reply is a plain String, so no updated balance comes
     * back as a bean; a fresh read such as getWallet is needed to show one.
     */
    @ApiName("salary/beansToSalary")
    Observable<Response<String>> beansToSalary(@Field("beans") int beans);


    /**
     * Same shape as beansToSalary, with one int of beans posted to a different path and a String
     * reply.
     */
    @ApiName("salary/beansToCoin")
    Observable<Response<String>> beansToCoin(@Field("beans") int beans);

    /**
     * listType selects which bill list to page through. It is sent together with current and size;
     * all three are primitive ints and always go out.
     */
    @ApiName(value = "salary/income/list", method = "GET")
    Observable<Response<BaseListBean<IncomeBillBean>>> getIncomeBillList(@Query("listType") int listType, @Query("current") int current, @Query("size") int size);

    /**
     * Looks up bill details by the String orderNo. It returns the same IncomeBillDetailsBean as
     * getIncomeBillDetails, which keys on a long id instead.
     */
    @ApiName(value = "salary/ref/detail", method = "GET")
    Observable<Response<IncomeBillDetailsBean>> getIncomeBillReleationDetailsSuccess(@Query("orderNo") String orderNo);

    /**
     * Names the page index currentPage, not current as in the neighbouring wallet lists. doctor is
     * a primitive boolean, so it is sent as true or false on every call.
     */
    @ApiName(value = "userWallet/getUserOrderListByUser", method = "GET")
    Observable<Response<BaseListBean<OrderListBean>>> getOrderList(@Query("doctor") boolean doctor, @Query("currentPage") int currentPage, @Query("size") int size);

    /**
     * Takes no arguments and returns a single Doctor4BalanceBean.
     */
    @ApiName(value = "userWallet/getDoctor4Balance", method = "GET")
    Observable<Response<Doctor4BalanceBean>> getDoctor4Balancer();

    /**
     * Pages bean records with current and size into IncomeBillBean entries.
     */
    @ApiName(value = "userWallet/getBeansRecordList", method = "GET")
    Observable<Response<BaseListBean<IncomeBillBean>>> getBeansRecordList(@Query("current") int current, @Query("size") int size);

    /**
     * Uses the same arguments and entry bean as getBeansRecordList but reaches its own path, so
     * the two lists can be shown with one renderer.
     */
    @ApiName(value = "userWallet/liveBeansPageByGt0", method = "GET")
    Observable<Response<BaseListBean<IncomeBillBean>>> liveBeansPageByGt0(@Query("current") int current, @Query("size") int size);
    /**
     * 消息
     */
    @ApiName(value = "notice/first-level-list", method = "GET")
    Observable<Response<FirstLevelNoticeBean>> firstLevelList();

    /**
     * All three arguments are boxed Integers, so any of them, noticeType included, may be null.
     * The page index is named currentPage, and each entry is a NoticeBean.
     */
    @ApiName(value = "notice/secondary-list", method = "GET")
    Observable<Response<BaseListBean<NoticeBean>>> secondaryList(@Query("noticeType") Integer noticeType, @Query("currentPage") Integer currentPage, @Query("size") Integer size);

    /**
     * The argument is named noticeType but is bound to the id query key, so the value passed is
     * the id of the notice to read. It is a boxed Long and may be null.
     */
    @ApiName(value = "notice/getInfo", method = "GET")
    Observable<Response<NoticeDetailsBean>> getInfov1(@Query("id") Long noticeType);

    /**
     * Lists patients as NoticeDetailsBean entries, the same bean that getInfov1 returns for one
     * notice. Pages use boxed currentPage and size.
     */
    @ApiName(value = "user/doctor/patients", method = "GET")
    Observable<Response<BaseListBean<NoticeDetailsBean>>> patients(@Query("currentPage") Integer currentPage, @Query("size") Integer size);

    /**
     * 直播
     */
    @ApiName(value = "user/media/live/getLivingInfo", method = "GET")
    Observable<Response<GetLivingInfoBean>> getLivingInfo();

    /**
     * Finds a doctor by a mobile number sent as a query value. The reply is a
     * GetDoctorInfoByMobileBean, not the DoctorHomeBean returned by the id lookup.
     */
    @ApiName(value = "user/doctor/getDoctorInfoByMobileNumber", method = "GET")
    Observable<Response<GetDoctorInfoByMobileBean>> getDoctorInfoByMobileNumber(@Query("mobileNumber") String mobileNumber);

    /**
     * 设置或取消直播推广
     */
    @ApiName("user/media/live/setLivePromotion")
    Observable<Response<ResponseBean>> setLivePromotion(@Field("id") String id, @Field("setOrCancel") int setOrCancel, @Field("promotionType") int promotionType);

    /**
     * 开播
     */
    @ApiName("user/media/live/start")
    Observable<Response<LiveStartBean>> liveStart(@Field("title") String title, @Field("cover") String cover, @Field("cmnyId") String cmnyId);

    /**
     * 设置直播视频回调
     */
    @ApiName("user/media/live/setCallback")
    Observable<Response<ResponseBean>> liveSetCallback(@Field("cid") String cid);

    /**
     * 停播
     */
    @ApiName("user/media/live/stop")
    Observable<Response<LiveStopBean>> liveStop(@Field("cid") String cid, @Field("roomid") String roomid, @Field("virtualPopulation") String virtualPopulation);

    /**
     * 关闭聊天室
     */
    @ApiName("user/media/live/stopChatRoom")
    Observable<Response<ResponseBean>> stopChatRoom(@Field("roomid") String roomid, @Field("userId") String userId);

    /**
     * 查询直播间累计观看人数
     */
    @ApiName("user/media/live/watch")
    Observable<Response<LiveWatchBean>> liveWatch(@Field("cid") String id, @Field("roomid") String roomid);


    /**
     * 查询某段直播多少打赏
     */
    @ApiName(value = "reward/LiveProfit", method = "GET")
    Observable<Response<LiveTotalProfitBean>> getLiveProfit(@Query("mediaId") String mediaId);

    //收藏列表
    @ApiName(value = "user/media/collect/collect/list", method = "GET")
    Observable<Response<BaseListBean<CollectionBean>>> getCollectionList(@Query("current") int current, @Query("size") int size);


    //用户关注，和不感兴趣
    @ApiName("user/media/interest/add")
    Observable<Response<String>> intereestAdd(@Field("resourceId") String resourceId);

    //收藏
    @ApiName("user/media/collect/collect")
    Observable<Response<String>> collect(@Field("resourceId") String resourceId);

    //取消收藏
    @ApiName("user/media/collect/cancel/collect")
    Observable<Response<String>> collectCancel(@Field("resourceId") String resourceId);


    /**
     * 工作记录
     */

    //文档详情
    @ApiName(value = "user/media/resource/articalDetail", method = "GET")
    Observable<Response<WorkDraftDetailsBean>> getArticleDetails(@Query("id") long id);

    //工作记录列表
    @ApiName(value = "user/media/resource/resourceList", method = "GET")
    Observable<Response<BaseListBean<WorkBean>>> getWorkList(@Query("toUserId") long toUserId, @Query("resourceType") int resourceType, @Query("resourceOrigin") int resourceOrigin, @Query("current") int current, @Query("size") int size);

    //动态列表
    @ApiName(value = "user/media/resource/resourceList", method = "GET")
    Observable<Response<BaseListBean<DynamicBean>>> getWorkDynamicList(@Query("toUserId") long toUserId, @Query("resourceType") int resourceType, @Query("current") int current, @Query("size") int size);

    /**
     * Reads a video by long id together with originType, actionType and toUserId, all primitives
     * that are always sent, and returns a VideoListBean. videoDetails uses another path with only
     * a boxed id and returns a VideoDetailBean, so the two calls cannot be swapped.
     */
    @ApiName(value = "user/media/resource/videoDetail", method = "GET")
    Observable<Response<VideoListBean>> getVideoDetail(@Query("id") long id, @Query("originType") int originType, @Query("actionType") int actionType, @Query("toUserId") long toUserId);

    //用户相关
    @ApiName(value = "user/media/resource/mediaList", method = "GET")
    Observable<Response<BaseListBean<CollectionBean>>> getMediaList(@Query("medicalType") int medicalType, @Query("current") int current, @Query("size") int size);

    //搜索
    @ApiName(value = "user/media/resource/searchList", method = "GET")
    Observable<Response<BaseListBean<CollectionBean>>> getSearchList(@Query("content") String content, @Query("searchType") int searchType, @Query("current") int current, @Query("size") int size);

    /**
     * Returns every label through ResponseList with no arguments. publishDynamic, publishArticle
     * and saveDraft take labelName as a String, so a chosen label is passed to them by name.
     */
    @ApiName(value = "user/media/resource/labelList", method = "GET")
    Observable<ResponseList<SourceLabelBean>> getSelectLabelList();

    /**
     * 患者黑名单
     */
    @ApiName(value = "user/media/blacklist/blackList", method = "GET")
    Observable<Response<BaseListBean<BlackNameBean>>> getBlackNameList(@Query("current") int current, @Query("size") int size);

    /**
     * The Java argument is named userId, but it goes out under the blackUserId field. It is a
     * primitive long, so a value is always sent.
     */
    @ApiName("user/media/blacklist/add/blackList")
    Observable<Response<ResponseBean>> addBlackName(@Field("blackUserId") long userId);

    /**
     * Mirrors addBlackName on the cancel path with the same blackUserId field. The reply is a
     * ResponseBean status.
     */
    @ApiName("user/media/blacklist/cancel/blackList")
    Observable<Response<ResponseBean>> removeBlackName(@Field("blackUserId") long userId);

    /**
     * type selects which attention list is paged, together with current and size; all three are
     * primitive ints.
     */
    @ApiName(value = "attention/index", method = "GET")
    Observable<Response<BaseListBean<AttentionBean>>> getAttentionList(@Query("type") int type, @Query("current") int current, @Query("size") int size);

    /**
     * Posts the target user as toUserId. The Java name userId does not reach the request.
     */
    @ApiName("attention/add")
    Observable<Response<ResponseBean>> addAttention(@Field("toUserId") long userId);

    /**
     * Reverses addAttention through the same toUserId field on the cancel path.
     */
    @ApiName("attention/cancel")
    Observable<Response<ResponseBean>> cancelAttention(@Field("toUserId") long userId);

    /**
     * 评论相关
     */
    @ApiName("comment/comment")
    Observable<Response<CommentResponseBean>> apply(@Field("commentType") int commentType,
                                                    @Field("commentId") long commentId,
                                                    @Field("commentContent") String commentContent,
                                                    @Field("cmnyId") long cmnyId,
                                                    @Field("cmnyTrendId") long cmnyTrendId);

    /**
     * Posts to the same comment/comment path as apply but adds platform and takes cmnyId and
     * cmnyTrendId as boxed Longs, so they may be null. apply sends primitive longs, which always
     * carry a number, 0 included. This reply is parsed as a DynamicResponBean instead of a
     * CommentResponseBean.
     */
    @ApiName("comment/comment")
    Observable<Response<DynamicResponBean>> applyCommon(@Field("platform") int platform,
                                                        @Field("commentType") int commentType,
                                                        @Field("commentId") long commentId,
                                                        @Field("commentContent") String commentContent,
                                                        @Field("cmnyId") Long cmnyId,
                                                        @Field("cmnyTrendId") Long cmnyTrendId);


    //评论列表
    @ApiName(value = "comment/comment-list", method = "GET")
    Observable<Response<CommentListBean>> getCommentList(@Query("commentType") int commentType,
                                                         @Query("commentId") long commentId,
                                                         @Query("cmnyId") Long cmnyId,
                                                         @Query("cmnyTrendId") Long cmnyTrendId,
                                                         @Query("mergeResponse") boolean mergeResponse,
                                                         @Query("currentPage") int currentPage,
                                                         @Query("size") int size,
                                                         @Query("secondCurrentPage") int secondCurrentPage,
                                                         @Query("secondSize") int secondSize);

    //评论二级列表
    @ApiName(value = "comment/comment-list", method = "GET")
    Observable<Response<CommentListBean>> getCommentSonList(@Query("commentType") int commentType,
                                                            @Query("commentId") long commentId,
                                                            @Query("cmnyId") Long cmnyId,
                                                            @Query("cmnyTrendId") Long cmnyTrendId,
                                                            @Query("mergeResponse") boolean mergeResponse,
                                                            @Query("currentPage") int currentPage,
                                                            @Query("size") int size);

    //删除评论
    @ApiName("comment/comment-del")
    Observable<Response<ResponseBean>> commentDel(@Field("id") String id);

    /**
     * 点赞相关
     */
    //申请点赞
    @ApiName("praise/praise")
    Observable<Response<String>> praise(@Field("platform") int platform,
                                        @Field("praiseType") int praiseType,
                                        @Field("praiseId") long praiseId,
                                        @Field("praiseStatus") int praiseStatus,
                                        @Field("cmnyId") Long cmnyId,
                                        @Field("cmnyTrendId") Long cmnyTrendId);

    //点赞列表
    @ApiName(value = "/praise/praise-list", method = "GET")
    Observable<Response<BaseListBean<PraiseBean>>> praiseList(@Query("praiseType")Integer praiseType,
                                                              @Query("praiseId")Long praiseId,
                                                              @Query("cmnyId")Long cmnyId,
                                                              @Query("cmnyTrendId") Long cmnyTrendId,
                                                              @Query("currentPage") int currentPage,
                                                              @Query("size") int size);

    /**
     * 删除我的动态
     */
    @ApiName("user/media/resource/delResourse")
    Observable<Response<ResponseBean>> deleteDynamic(@Field("id") long id);

    /**
     * 发布动态，保存动态
     */
    @ApiName("user/media/resource/saveTrend")
    Observable<Response<ResponseBean>> publishDynamic(@Field("id") long id,
                                                      @Field("cover") String cover,
                                                      @Field("content") String content,
                                                      @Field("labelName") String labelName,
                                                      @Field("cmnyId") String cmnyId,
                                                      @Field("qustionId") String qustionId);

    /**
     * 发文章
     */
    @ApiName("user/media/resource/editResourse")
    Observable<Response<String>> publishArticle(@Field("id") long id,
                                                @Field("title") String title,
                                                @Field("cover") String cover,
                                                @Field("resourceType") int resourceType,
                                                @Field("content") String content,
                                                @Field("pictures") String pictures,
                                                @Field("hasMedia") int hasMedia,
                                                @Field("hasCnmy") int hasCnmy,
                                                @Field("resourceOrigin") int resourceOrigin,
                                                @Field("labelName") String labelName,
                                                @Field("cmnyId") String cmnyId,
                                                @Field("qustionId") String qustionId,
                                                @Field("firstImage") String firstImage);

    /**
     * 草稿箱
     */
    @ApiName("user/media/resource/saveDraftResourse")
    Observable<Response<String>> saveDraft(@Field("id") long id,
                                           @Field("title") String title,
                                           @Field("cover") String cover,
                                           @Field("pictures") String pictures,
                                           @Field("resourceType") int resourceType,
                                           @Field("content") String content,
                                           @Field("hasMedia") int hasMedia,
                                           @Field("hasCnmy") int hasCnmy,
                                           @Field("resourceOrigin") int resourceOrigin,
                                           @Field("labelName") String labelName,
                                           @Field("cmnyId") String cmnyId,
                                           @Field("qustionId") String qustionId,
                                           @Field("firstImage") String firstImage);

    /**
     * 查询科室列表
     */
    @ApiName(value = "user/dept/list", method = "GET")
    Observable<Response<BaseListBean<DepartmentParBean>>> getDepartmentList();


    /**
     * Posts platform, feedbackType, the text and an attachment. The attachment is a String, so
     * files are referenced rather than uploaded by this call.
     */
    @ApiName("user/feedback/feedback")
    Observable<Response<ResponseBean>> uploadFeedback(@Field("platform") int platform,
                                                      @Field("feedbackType") int feedbackType,
                                                      @Field("feedbackContent") String feedbackContent,
                                                      @Field("attachment") String attachment);

    /**
     * Posts a report that names a resource and a user. feedbackResourceId, feedbackResourceType
     * and feedbackUserId are primitive longs, so each is always sent, and a value such as 0 must
     * be passed even when one does not apply. feedbackTags and attachment are Strings.
     */
    @ApiName("user/feedback/report")
    Observable<Response<ResponseBean>> uploadReport(@Field("platform") int platform,
                                                    @Field("feedbackType") int feedbackType,
                                                    @Field("feedbackContent") String feedbackContent,
                                                    @Field("feedbackTags") String feedbackTags,
                                                    @Field("feedbackResourceId") long feedbackResourceId,
                                                    @Field("feedbackResourceType") long feedbackResourceType,
                                                    @Field("feedbackUserId") long feedbackUserId,
                                                    @Field("attachment") String attachment);


    /**
     * 推广设置
     */
    //设置问诊推广
    @ApiName("doctor-diagnose-form/setDiagnosePromotion")
    Observable<Response<ResponseBean>> setDiagnosePromotion(@Field("platform") int platform,
                                                            @Field("id") long id,
                                                            @Field("setOrCancel") int setOrCancel);

    //设置圈子推广
    @ApiName("doctor-community/setCmnyPromotion")
    Observable<Response<ResponseBean>> setCmnyPromotion(@Field("platform") int platform,
                                                        @Field("id") long id,
                                                        @Field("setOrCancel") int setOrCancel);


    /**
     * 轮播课程
     */
    //获取轮播课程
    @ApiName(value = "trial-goods/broadTrial", method = "GET")
    Observable<ResponseList<BroadTrialBean>> broadTrial(@Query("goodsId") String goodsId, @Query("frequency") String frequency);

    /**
     * 赛马灯
     */
    //获取赛马灯排行
    @ApiName(value = "user/media/live/orderHorseRaceLamp", method = "GET")
    Observable<ResponseList<BroadTrialBean>> orderHorseRaceLamp(@Query("doctorId") String doctorId, @Query("frequency") String frequency);

    /**
     * 检测更新
     */
    @ApiName("app-update/check")
    Observable<Response<UpdateBean>> getUpdateInfo(
            @Field("platform") int platform,
            @Field("appType") int appType);

    /**
     * Returns the status as a bare String inside Response. getUserState reaches the same path with
     * the same method and return type.
     */
    @ApiName(value = "user/doctor/getAutStatus", method = "GET")
    Observable<Response<String>> getAutStatus();

    /**
     * Also replies with a plain String, so any date or flag it holds must be parsed by the caller.
     */
    @ApiName(value = "user/doctor/occupExpire", method = "GET")
    Observable<Response<String>> getOccupExpire();


    /**
     * Same path, method and result as getAutStatus, so both calls receive the same server answer.
     */
    @ApiName(value = "user/doctor/getAutStatus", method = "GET")
    Observable<Response<String>> getUserState();

    /**
     * 送礼物
     */
    @ApiName("reward/sendGift")
    Observable<Response<ResponseBean>> sendGift(@Field("mediaId") String mediaId, @Field("giftId") String giftId);


    /**
     * Ranks gifts for one mediaId, paged by currentPage and size into SendGiftBean entries.
     */
    @ApiName(value = "reward/giftRankingList", method = "GET")
    Observable<Response<BaseListBean<SendGiftBean>>> giftRankingList(@Query("mediaId") String mediaId, @Query("currentPage") int currentPage, @Query("size") int size);

    /**
     * Names the page index current, not currentPage as in giftRankingList. The entries are
     * SendGiftListBean rather than SendGiftBean.
     */
    @ApiName(value = "reward/sendGiftList", method = "GET")
    Observable<Response<BaseListBean<SendGiftListBean>>> sendGiftList(@Query("current") int current, @Query("size") int size);


    /**
     * type is a String here, where many other list calls take an int. Pages use currentPage and
     * size and yield LiveGiftBean entries.
     */
    @ApiName(value = "reward/getLiveGiftListByPage", method = "GET")
    Observable<Response<BaseListBean<LiveGiftBean>>> getLiveGiftListByPage(@Query("type") String type, @Query("currentPage") int currentPage, @Query("size") int size);


    /**
     * 试用中心
     */
    @ApiName(value = "trial-goods/getTrialGoodsListByDoctor", method = "GET")
    Observable<ResponseList<TrialListBean>> getTrialList(@Query("type") String type);

    /**
     * The query key is spelled cmyId, so the value must go under that exact name. The list comes
     * back through ResponseList with no paging.
     */
    @ApiName(value = "trial-goods/getTrialGoodsInCmny", method = "GET")
    Observable<ResponseList<TrialListBean>> getTrialGoodsInCmny(@Query("cmyId") String cmyId);

    /**
     * Declared GET with goodsId and a single cmnyIds String, so every community id for the call
     * travels in that one value.
     */
    @ApiName(value = "trial-goods/putTrialGoodsToCmny", method = "GET")
    Observable<Response<ResponseBean>> putTrialGoodsToCmny(@Query("goodsId") String goodsId, @Query("cmnyIds") String cmnyIds);

    /**
     * 获奖名单
     */
    @ApiName(value = "trial-goods/winnersList", method = "GET")
    Observable<Response<BaseListBean<TrialWinnerBean>>> getTrialWinnerList(@Query("current") int current, @Query("size") int size, @Query("goodsId") String goodsId);

    /**
     * 试用反馈
     */
    //查询试用详情
    @ApiName(value = "trial-goods/trial-goods", method = "GET")
    Observable<Response<TrialGoodBean>> trialGoods(@Query("id") String id);

    //查询反馈列表
    @ApiName(value = "trial-goods/feedbackList", method = "GET")
    Observable<Response<BaseListBean<TrialFeekBackBean>>> trialFeedbackList(@Query("goodsId") String goodsId, @Query("currentPage") String currentPage, @Query("size") String size);

    //查询文档详情
    @ApiName(value = "trial-goods/trialGoodsMediaList", method = "GET")
    Observable<ResponseList<TriaGoodsMediaBean>> trialGoodsMediaList(@Query("mediaPid") String mediaPid);

    //查询二维码详情
    @ApiName(value = "trial-goods/trialGoodsQrCode", method = "GET")
    Observable<Response<TriaGoodsMediaBean>> trialGoodsQrCode(@Query("goodsId") String goodsId);


    /**
     * 动态圈
     */
    //创建圈子
    @ApiName("doctor-community/saveOrUpdateRouting")
    Observable<Response<CmnyBean>> saveOrUpdateRouting(@Field("id") Long id,
                                                       @Field("cmnyName") String cmnyName,
                                                       @Field("summary") String summary,
                                                       @Field("cycleTime") int cycleTime,
                                                       @Field("qstLimit") int qstLimit,
                                                       @Field("serviceStartTimeString") String serviceStartTimeString,
                                                       @Field("serviceEndTimeString") String serviceEndTimeString,
                                                       @Field("charSwitch") int charSwitch,
                                                       @Field("auditSwitch") int auditSwitch,
                                                       @Field("callSwitch") int callSwitch,
                                                       @Field("recruitSwitch") int recruitSwitch,
                                                       @Field("monthFee") String monthFee,
                                                       @Field("callFee") String callFee,
                                                       @Field("backgroundUrl") String backgroundUrl,
                                                       @Field("cmnyServiceJson") String cmnyServiceJson);

    /**
     * All parameters are boxed, so each may be null. Compared with saveOrUpdateRouting, it sends
     * only the id, the four switches and the background URL, and it also returns a CmnyBean.
     */
    @ApiName("doctor-community/update-basedata")
    Observable<Response<CmnyBean>> updateBaseData(@Field("id") Long id,
                                                  @Field("charSwitch") Integer charSwitch,
                                                  @Field("auditSwitch") Integer auditSwitch,
                                                  @Field("callSwitch") Integer callSwitch,
                                                  @Field("recruitSwitch") Integer recruitSwitch,
                                                  @Field("backgroundUrl") String backgroundUrl);

    /**
     * Posts a community id with a boxed stopDelete code; both are boxed and may be null. The reply
     * is a ResponseBean status, not the updated CmnyBean.
     */
    @ApiName("doctor-community/update-stopDelete")
    Observable<Response<ResponseBean>> updateStopDelete(@Field("id") Long id,
                                                        @Field("stopDelete") Integer stopDelete);

    //圈子列表
    @ApiName(value = "doctor-community/index", method = "GET")
    Observable<Response<CmnyListBean>> communityList(@Query("currentPage") int currentPage, @Query("size") int size);

    //按创建者查询圈子列表
    @ApiName(value = "doctor-community/cmny-list", method = "GET")
    Observable<Response<BaseListBean<CmnyBean>>> getCmnyList(@Query("creater") String creater,
                                                             @Query("currentPage") String currentPage,
                                                             @Query("size") String size);

    /**
     * 圈子详情
     */
    //查询动态列表
    @ApiName(value = "doctor-community-trend-qst-ref/trend-list", method = "GET")
    Observable<Response<CmnyDynamicBean>> trendList(@Query("cmnyId") Long cmnyId,
                                                    @Query("currentPage") Integer currentPage,
                                                    @Query("size") Integer size);

    //更新圈子聊天室状态
    @ApiName(value = "doctor-community/putCmnyChatroomStatus", method = "GET")
    Observable<Response<ResponseBean>> communityPutCmnyChatroomStatus(@Query("id") String id);

    /**
     * 动态/问题 列表
     */
    //查询动态详情
    @ApiName(value = "/doctor-community-trend-qst-ref/trend-info", method = "GET")
    Observable<Response<CmnyDynamicDetailsBean>> trendInfo(@Query("id") Long id);

    /**
     * 回答列表
     */
    //我的回答列表
    @ApiName(value = "doctor-community-answer/answer-list", method = "GET")
    Observable<Response<BaseListBean<AnswerBean>>> answerList(@Query("creater") Long creater,
                                                              @Query("currentPage") Integer currentPage,
                                                              @Query("size") Integer size);

    //回答问题列表
    @ApiName(value = "doctor-community-answer/answer-join-question-list", method = "GET")
    Observable<Response<AssociatedProblemsBean>> answerJoinQuestionList(@Query("id") Long creater,
                                                                        @Query("cmnyId") Long cmnyId,
                                                                        @Query("trendId") Long trendId,
                                                                        @Query("answerResourceId") Long answerResourceId,
                                                                        @Query("currentPage") Integer currentPage,
                                                                        @Query("size") Integer size);

    //提交答案
    @ApiName("doctor-community-answer/answer")
    Observable<Response<ResponseBean>> answer(@Field("tags") String tags,
                                              @Field("answerResourceType") Integer answerResourceType,
                                              @Field("answerResourceId") String answerResourceId,
                                              @Field("questionIdsString") String questionIdsString,
                                              @Field("id") String id);

    /**
     * 问题列表
     */
    //我的问题列表
    @ApiName(value = "doctor-community-question/question-list", method = "GET")
    Observable<Response<BaseListBean<QuestionBean>>> questionList(@Query("creater") Long creater,
                                                                  @Query("cmnyId") Long cmnyId,
                                                                  @Query("receiveId") Long receiveId,
                                                                  @Query("answerId") Long answerId,
                                                                  @Query("content") String content,
                                                                  @Query("currentPage") Integer currentPage,
                                                                  @Query("size") Integer size);

    //我的问题详情
    @ApiName(value = "doctor-community-question/question-info", method = "GET")
    Observable<Response<QuestionBean>> questionListInfo(@Query("id") Long id);

    /**
     * 成员列表
     */
    @ApiName(value = "doctor-community-member/member-list", method = "GET")
    Observable<Response<BaseListBean<CmnyMemberBean>>> getMemberList(@Query("cmnyId") Long cmnyId,
                                                                     @Query("memberStatus") Integer memberStatus,
                                                                     @Query("currentPage") Integer currentPage,
                                                                     @Query("size") Integer size);

    //查询圈子信息
    @ApiName(value = "doctor-community/getOne", method = "GET")
    Observable<Response<CmnyBean>> getOne(@Query("id") Long id, @Query("isEdit") Integer isEdit);

    //圈子图片二维码
    @ApiName(value = "wxuser/doctor/cmny-wxqrcode", method = "GET")
    Observable<Response<CmnyWxUserQrcode>> getCmnyTwoImage(@Query("cmnyId") String cmnyId);

    //设置备注
    @ApiName("doctor-community-member/update-remarks")
    Observable<Response<CmnyMemberBean>> updateRemarks(@Field("id") Long id,
                                                       @Field("userRemarks") String userRemarks,
                                                       @Field("userRemarksOther") String userRemarksOther);

    //获取备注
    @ApiName("doctor-community-member/get-remarks")
    Observable<Response<CmnyMemberBean>> getRemarks(@Field("id") Long id,
                                                    @Field("cmnyId") Long cmnyId);

    //同意或拒绝入圈申请
    @ApiName("doctor-community-apply/update-agree-refuse")
    Observable<Response<ResponseBean>> updateAgreeRefuse(@Field("id") Long id,
                                                         @Field("auditStatus") Integer auditStatus,
                                                         @Field("replyMsg") String replyMsg,
                                                         @Field("userRemarks") String userRemarks,
                                                         @Field("userRemarksOther") String userRemarksOther);


    //修改动态/问题的有效状态
    @ApiName("doctor-community-trend-qst-ref/update-delete")
    Observable<Response<ResponseBean>> updateDelete(@Field("id") Long id,
                                                    @Field("isValid") Integer isValid);

    //保存离开记录
    @ApiName("doctor-community-leave-audit-record/save-record")
    Observable<Response<ResponseBean>> saveRecord(@Field("cmnyId") Long cmnyId,
                                                  @Field("memberId") Long memberId,
                                                  @Field("userId") Long userId,
                                                  @Field("applyMsgmemberId") String applyMsgmemberId,
                                                  @Field("applyType") Integer applyType,
                                                  @Field("applyAttachments") String applyAttachments);

    /**
     * 文章，视频
     */
    //查询视频详情
    @ApiName(value = "/user/media/resource/videoDetails", method = "GET")
    Observable<Response<VideoDetailBean>> videoDetails(@Query("id") Long id);


    /**
     * 健康档案
     */
    //档案详情
    @ApiName(value = "user-community-apply-health-record/serviceList", method = "GET")
    Observable<Response<BaseListBean<HealthyRecordDetailBean>>> healthyRecordServiceList(@Query("userId") String userId,
                                                                                         @Query("current") Integer current,
                                                                                         @Query("size") Integer size,
                                                                                         @Query("all") boolean all);

    //视频问诊
    @ApiName(value = "user-diagnose-file/list", method = "GET")
    Observable<Response<BaseListBean<HealthyRecordVideoBean>>> healthyRecordVideoList(@Query("userDiagnoseId") String userDiagnoseId,
                                                                                      @Query("reciveUserId") String reciveUserId,
                                                                                      @Query("currentPage") Integer currentPage,
                                                                                      @Query("size") Integer size);

    //健康服务申请审核信息
    @ApiName(value = "user-community-apply-health-record/auditInfo", method = "GET")
    Observable<Response<AudioInfoBean>> auditInfo(@Query("cmnyId") Long cmnyId,
                                                  @Query("userId") Long userId);

    //电话问诊
    @ApiName(value = "doctor-community-call/list", method = "GET")
    Observable<Response<BaseListBean<HealthyRecordPhoneBean>>> healthyRecordPhoneList(@Query("userId") String userId,
                                                                                      @Query("current") Integer current,
                                                                                      @Query("size") Integer size);

    //即将到期的圈子列表
    @ApiName(value = "doctor-community/expiringCmnyList", method = "GET")
    Observable<ResponseList<CmnyBean>> getExpiringCmnyList(@Query("userId") String userId);

    //续费圈子
    @ApiName("doctor-community/batchDelay")
    Observable<Response<ResponseBean>> batchDelay(@Field("ids") String cmnyIds,
                                                  @Field("cycleTime") String cycleTime);

    /**
     * 咨询服务
     */
    //查询问诊列表
    @ApiName(value = "doctor-diagnose-form/index-list", method = "GET")
    Observable<Response<ConsultationBean>> getConsultationServiceList(@Query("platform") int platform,
                                                                      @Query("dateString") String dateString,
                                                                      @Query("calendarType") int calendarType,
                                                                      @Query("currentPage") int currentPage,
                                                                      @Query("size") int size,
                                                                      @Query("orderby") int orderby);

    //查询问诊详情
    @ApiName(value = "doctor-diagnose-form/info", method = "GET")
    Observable<Response<ConsultationDetailsBean>> getConsultationServiceDetails(@Query("platform") int platform,
                                                                                @Query("id") long id);

    //添加问诊
    @ApiName("doctor-diagnose-form/add-diagnose-form")
    Observable<Response<ConsultationServiceBean>> addConsultationService(@Field("platform") int platform,
                                                                         @Field("dateString") String dateString,
                                                                         @Field("startTimeString") String startTimeString,
                                                                         @Field("endTimeString") String endTimeString,
                                                                         @Field("hasFree") int hasFree,
                                                                         @Field("diagnosePrice") String diagnosePrice,
                                                                         @Field("totalSeats") String totalSeats);

    //接通问诊
    @ApiName("doctor-diagnose-form/diagnose-info-caling-pass")
    Observable<Response<ConsultationDetailsBean>> passCalling(@Field("platform") int platform,
                                                               @Field("id") long id);

    //拨打问诊
    @ApiName("doctor-diagnose-form/diagnose-info-caling-caling")
    Observable<Response<ConsultationDetailsBean>> calling(@Field("platform") int platform,
                                                          @Field("id") long id,
                                                          @Field("nextId") String nextId);


    //取消或删除问诊
    @ApiName("doctor-diagnose-form/cancel-or-delete-diagnose-form")
    Observable<Response<ResponseBean>> cancelConsultationService(@Field("platform") int platform,
                                                                 @Field("id") long id,
                                                                 @Field("diagnoseStatus") int diagnoseStatus);

    //拒绝问诊
    @ApiName("doctor-diagnose-form/diagnose-info-refund")
    Observable<Response<ConsultationDetailsBean>> refuseCalling(@Field("platform") int platform,
                                                                @Field("id") long id);

    //结束问诊
    @ApiName("doctor-diagnose-form/diagnose-info-caling-end")
    Observable<Response<ConsultationDetailsBean>> endCalling(@Field("platform") int platform,
                                                               @Field("id") long id,
                                                               @Field("doctorAdvice") String doctorAdvice);

    //查询问诊数据
    @ApiName(value = "doctor-diagnose-form/info-get-one", method = "GET")
    Observable<Response<ConsultationDataBean>> getConsultationData(@Query("platform") int platform,
                                                                   @Query("id") long id);


}

package com.velvolor.drgourd.data.repo;

import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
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

import java.util.List;

import rx.Observable;

/**
 * Data-access contract for the app's server calls. Each method returns an rx Observable carrying a
 * Result, so callers only see the outcome once they subscribe. Paged lists come wrapped in
 * BaseListBean, while some calls return a bare List with no paging wrapper.
 */
public interface UserRepository {

    Observable<Result<UpdateBean>> getUpdateInfo(int type, int version);

    /**
     * status is a boxed Integer, so callers may pass null. The String arguments may also be null
     * at the type level.
     */
    Observable<Result<UserInfoBean>> login(String name, String code, String password, Integer status);

    Observable<Result<ResponseBean>> setPassword(String mobile, String code, String password, String message);

    Observable<Result<ResponseBean>> loginOut();

    Observable<Result<SmsVO>> sendCode(String mobile, Integer channel, Integer type);

    Observable<Result<ResponseBean>> updatePassword(String code, String password, String message);

    /**
     * Arguments are purely positional and many share a type (over a dozen Strings, several longs
     * and ints), so swapping two of them still compiles. Keep every call site in exactly this
     * order.
     */
    Observable<Result<String>> updatePersonInfor(String id, String avaurl, int success, int noticeType, long id2, String introduction, int attachmentId, int certificateStatus, String opinion, long captchaSource, long captchaProblemId, long measure, String realName, String goodAt, String mobile, String certificate, String address, String skill, String business, String price, String xx, String extra);

    Observable<Result<ResponseBean>> updatePhone(String mobile, String code);

    Observable<Result<String>> getAutStatus();

    Observable<Result<InformationBean>> getPersonalInfor();

    Observable<Result<ResponseBean>> updateAgreeRefuse(Long id, Integer type, String reason, String re, String al);

    Observable<Result<ResponseBean>> addAttention(long userId);

    Observable<Result<ResponseBean>> cancelAttention(long userId);

    /**
     * page and pageSize are primitive ints, so a value must always be passed; null is not
     * possible.
     */
    Observable<Result<BaseListBean<AttentionBean>>> getAttentionList(int page, int pageSize, int type);

    Observable<Result<ResponseBean>> addBlackName(long userId);

    Observable<Result<ResponseBean>> removeBlackName(long userId);

    Observable<Result<BaseListBean<BlackNameBean>>> getBlackNameList(int page, int pageSize);

    Observable<Result<WorkBenchBean>> workbench();

    Observable<Result<FirstLevelNoticeBean>> firstLevelList();

    /**
     * All three arguments are boxed Integers, so null is accepted for each, unlike the int paging
     * in most list calls.
     */
    Observable<Result<BaseListBean<NoticeBean>>> secondaryList(Integer type, Integer page, Integer pageSize);

    Observable<Result<BaseListBean<NoticeDetailsBean>>> patients(Integer page, Integer pageSize);

    Observable<Result<NoticeDetailsBean>> getInfov1(Long infoId);

    Observable<Result<ALiYunBean>> loadToken(String name, String type, String file);

    Observable<Result<ResponseBean>> updateDelete(Long id, Integer type);

    Observable<Result<BaseListBean<CollectionBean>>> getMediaList(int page, int pageSize, int type);

    Observable<Result<BaseListBean<CollectionBean>>> getCollectionList(int page, int pageSize);

    Observable<Result<BaseListBean<CollectionBean>>> getSearchList(String search, int page, int pageSize, int type);

    Observable<Result<BaseListBean<DynamicBean>>> getWorkDynamicList(long userId, int page, int pageSize, int type);

    Observable<Result<String>> collect(String id);

    Observable<Result<String>> collectCancel(String id);

    Observable<Result<ResponseBean>> deleteDynamic(long dynamicId);

    Observable<Result<ResponseBean>> batchDelay(String strings, String param);

    Observable<Result<BaseListBean<WorkBean>>> getWorkList(long userId, int page, int pageSize, int type, int sortField);

    Observable<Result<DoctorHomeBean>> getDoctorHomeInfor(long userId);

    Observable<Result<WorkDraftDetailsBean>> getArticleDetails(long articleId);

    Observable<Result<AudioInfoBean>> auditInfo(Long id, Long userId);

    Observable<Result<VideoDetailBean>> videoDetails(Long id);

    /**
     * Complete is a primitive boolean, so the caller always chooses one of the two states.
     */
    Observable<Result<BaseListBean<OrderListBean>>> getOrderList(boolean Complete, int page, int pageSize);

    Observable<Result<CommentResponseBean>> apply(int type, long userId, String content, long bizId, long uid);

    Observable<Result<ResponseBean>> uploadFeedback(int type, String problem, String userId);

    Observable<Result<DynamicResponBean>> applyCommon(int type, long userId, String content, Long bizId, Long uid);

    Observable<Result<ResponseBean>> uploadReport(int type, String targetId, String targetContent, long userId, long type2, long bizId, String text);

    /**
     * bizId is a primitive int here but a boxed Long in praise and praiseList; userId and fatherId
     * are boxed and may be null, articleId may not.
     */
    Observable<Result<CommentListBean>> getCommentList(int bizId, long articleId, Long userId, Long fatherId, boolean hot, int pageNum, int pageSize, int sortType, int sortOrder);

    /**
     * Takes the same first seven parameters as getCommentList but has no sortType or sortOrder.
     */
    Observable<Result<CommentListBean>> getCommentSonList(int bizId, long articleId, Long userId, Long fatherId, boolean hot, int pageNum, int pageSize);

    Observable<Result<ResponseBean>> commentDel(String id);

    /**
     * targetId is a primitive long and always supplied, while bizId and userId are boxed and may
     * be null.
     */
    Observable<Result<String>> praise(int type, long targetId, int status, Long bizId, Long userId);

    /**
     * type and targetId are boxed here, unlike praise, so null is allowed for them; pageNum and
     * pageSize are primitives.
     */
    Observable<Result<BaseListBean<PraiseBean>>> praiseList(Integer type, Long targetId, Long bizId, Long userId, int pageNum, int pageSize);

    /**
     * Returns a plain List with no paging wrapper; the userId is passed as a String here, unlike
     * the long ids elsewhere.
     */
    Observable<Result<List<CmnyBean>>> getExpiringCmnyList(String userId);

    Observable<Result<BaseListBean<TrialWinnerBean>>> getTrialWinnerList(int page, int pageSize, String id);

    Observable<Result<BaseListBean<IncomeBillBean>>> getIncomeBillList(int income, int page, int pageSize);

    Observable<Result<IncomeBillDetailsBean>> getIncomeBillDetails(long id);

    Observable<Result<IncomeBillDetailsBean>> getIncomeBillReleationDetailsSuccess(String recordId);

    Observable<Result<TrialGoodBean>> trialGoods(String id);

    Observable<Result<List<TrialListBean>>> getTrialList(String cmnyId);

    Observable<Result<List<TriaGoodsMediaBean>>> trialGoodsMediaList(String id);

    Observable<Result<TriaGoodsMediaBean>> trialGoodsQrCode(String id);

    Observable<Result<List<BroadTrialBean>>> broadTrial(String id, String id2);

    Observable<Result<BaseListBean<TrialFeekBackBean>>> trialFeedbackList(String id);

    Observable<Result<String>> getOccupExpire();

    Observable<Result<ResponseBean>> putTrialGoodsToCmny(String goodsId, String trialId);

    Observable<Result<List<TrialListBean>>> getTrialGoodsInCmny(String cmnyId);

    Observable<Result<List<BroadTrialBean>>> orderHorseRaceLamp(String id, String content);

    Observable<Result<BankcardBean>> getBankCard();

    Observable<Result<ResponseBean>> addBankCard(String bankNo, String bankName, String name, String phone);

    Observable<Result<String>> getUserState();

    Observable<Result<WalletBean>> getWallet();

    /**
     * income is an int, so only whole amounts can be passed.
     */
    Observable<Result<String>> beansToSalary(int income);

    /**
     * coin is an int, so only whole amounts can be passed.
     */
    Observable<Result<String>> beansToCoin(int coin);

    /**
     * amount is an int; the first argument is a String.
     */
    Observable<Result<RechargeBean>> recharge(String alipay, int amount);

    Observable<Result<BaseListBean<IncomeBillBean>>> getBeansRecordList(int page, int pageSize);

    Observable<Result<CoinOrBeansDetailsBean>> getCoinOrBeansDetails(String recordId, int type);

    Observable<Result<Doctor4BalanceBean>> getDoctor4Balancer();

    /**
     * price, duration and the times are Strings, while count is an int, so numeric formatting is
     * the caller's job.
     */
    Observable<Result<ConsultationServiceBean>> addConsultationService(String serviceType, String price, String duration, int count, String startTime, String endTime);

    Observable<Result<ResponseBean>> cancelConsultationService(long serviceId, int status);

    Observable<Result<ConsultationBean>> getConsultationServiceList(String status, int type, int pageNum, int pageSize);

    Observable<Result<ConsultationDetailsBean>> getConsultationServiceDetails(long consultationId);

    Observable<Result<ConsultationDataBean>> getConsultationData(long userId);

    Observable<Result<ConsultationDetailsBean>> calling(long consultationId, String roomId);

    Observable<Result<ConsultationDetailsBean>> passCalling(long consultationId);

    Observable<Result<ConsultationDetailsBean>> refuseCalling(long consultationId);

    Observable<Result<ConsultationDetailsBean>> endCalling(long consultationId, String duration);

    /**
     * Thirteen positional arguments with several adjacent Strings and ints; keep the order in step
     * with saveDraft, whose similar list places fields differently.
     */
    Observable<Result<String>> publishArticle(long userId, String title, String desc, int categoryId, String coverUrl, String summary, int isOriginal, int hideUser, int isActive, String imagesUrls, String voiceUrl, String articleDetails, String tags);

    /**
     * The field order differs from publishArticle: content and tab appear here, and coverUrl and
     * hideUser do not, so arguments cannot be copied across unchanged.
     */
    Observable<Result<String>> saveDraft(long userId, String title, String desc, String content, int categoryId, String summary, int isOriginal, int isActive, int tab, String imageUrl, String videoUrl, String voiceUrl, String tags);

    Observable<Result<BaseListBean<DepartmentParBean>>> getDepartmentList();

    Observable<Result<BaseListBean<JobTitleBean>>> getJobTitleList();

    Observable<Result<BaseListBean<HospitalBean>>> getHospitalList(String search, int page, int pageSize);

    Observable<Result<String>> intereestAdd(String interest);

    Observable<Result<CmnyWxUserQrcode>> getCmnyTwoImage(String id);

    Observable<Result<List<SourceLabelBean>>> getSelectLabelList();

    Observable<Result<List<GoodAtagsBean>>> getGoodAtagsList();

    Observable<Result<BaseListBean<CmnyBean>>> getCmnyList(String search, String id, String keywords);

    Observable<Result<CmnyListBean>> communityList(int pageNum, int pageSize);

    Observable<Result<ResponseBean>> communityPutCmnyChatroomStatus(String chatroomId);

    Observable<Result<GetDoctorInfoByMobileBean>> getDoctorInfoByMobileNumber(String mobileNumber);

    /**
     * Three boxed Longs followed by a String, an Integer and a String; any boxed value may be
     * null.
     */
    Observable<Result<ResponseBean>> saveRecord(Long mobileNumber, Long mobileNumber2, Long mobileNumber3, String mobileNumber4, Integer sex, String mobileNumber5);

    Observable<Result<BaseListBean<HealthyRecordPhoneBean>>> healthyRecordPhoneList(String search, Integer page, Integer pageSize);

    Observable<Result<BaseListBean<HealthyRecordDetailBean>>> healthyRecordServiceList(String search, Integer pageNum, Integer pageSize, boolean serviceList);

    Observable<Result<BaseListBean<HealthyRecordVideoBean>>> healthyRecordVideoList(String id, String keywords, Integer pageNum, Integer pageSize);

    Observable<Result<QrCodeBean>> getInvitePatientDetails();

    Observable<Result<String>> getInvitePatientLink();

    Observable<Result<QrCodeBean>> getInviteQrcode();

    Observable<Result<VideoListBean>> getVideoDetail(long videoId, int pageNum, int pageSize, long userId);

    /**
     * Every filter and paging argument is boxed, so any of them may be null; keywords is the only
     * String.
     */
    Observable<Result<BaseListBean<QuestionBean>>> questionList(Long departmentId, Long diseaseId, Long userId, Long cmnyId, String keywords, Integer pageNum, Integer pageSize);

    Observable<Result<QuestionBean>> questionListInfo(Long id);

    Observable<Result<ResponseBean>> answer(String desc, Integer pageNum, String content, String imageUrls, String id);

    /**
     * id and the three Long arguments are boxed and nullable; paging is boxed as well.
     */
    Observable<Result<AssociatedProblemsBean>> answerJoinQuestionList(Long id, Long mobileNumber, Long mobileNumber1, Long mobileNumber2, Integer pageNum, Integer pageSize);

    Observable<Result<BaseListBean<AnswerBean>>> answerList(Long id, Integer page, Integer pageSize);

    /**
     * All four arguments are boxed, so null is accepted for each.
     */
    Observable<Result<BaseListBean<CmnyMemberBean>>> getMemberList(Long mobileNumber, Integer pageNum, Integer pageSize, Integer bool);

    Observable<Result<CmnyBean>> getOne(Long cmnyId, Integer type);

    Observable<Result<ResponseBean>> updateStopDelete(Long cmnyId, Integer type);

    Observable<Result<CmnyMemberBean>> getRemarks(Long cmnyId, Long userId);

    Observable<Result<CmnyMemberBean>> updateRemarks(Long cmnyId, String userId, String mobile);

    Observable<Result<ResponseBean>> setCmnyPromotion(long cmnyId, int is);

    Observable<Result<ResponseBean>> setDiagnosePromotion(long userId, int is);

    /**
     * Every setting is boxed, so null is accepted; cmnyId is a Long here but a primitive long in
     * setCmnyPromotion.
     */
    Observable<Result<CmnyBean>> updateBaseData(Long cmnyId, Integer joinType, Integer memberVisible, Integer inviteAllowed, Integer chatAllowed, String remark);

    /**
     * Same positional risk as other long signatures: the int and String slots interleave, so a
     * misplaced argument of matching type is not caught by the compiler.
     */
    Observable<Result<CmnyBean>> saveOrUpdateRouting(Long cmnyId, String des, String isOpen, int willAttest, int typeId, String tel, String cost, int limitCount, int allowNoFans, int openTrial, int memberCount, String theme, String introduction, String notice, String mobile);

    Observable<Result<CmnyDynamicBean>> trendList(Long mobileNumber, Integer year, Integer month);

    Observable<Result<ResponseBean>> publishDynamic(long userId, String content, String imageUrls, String videoUrl, String audioUrl, String style);

    Observable<Result<CmnyDynamicDetailsBean>> trendInfo(Long mobileNumber);

    /**
     * roomId is an int here, while liveStart, liveStop, stopChatRoom and liveSetCallback take it
     * as a String; converting between them must keep the same value.
     */
    Observable<Result<ResponseBean>> setLivePromotion(String status, int roomId, int liveId);

    Observable<Result<GetLivingInfoBean>> getLivingInfo();

    Observable<Result<ResponseBean>> liveSetCallback(String roomId);

    Observable<Result<LiveStartBean>> liveStart(String chatroomId, String roomId, String tenantId);

    Observable<Result<LiveStopBean>> liveStop(String chatroomId, String roomId, String tenantId);

    Observable<Result<LiveWatchBean>> liveWatch(String chatroomId);

    Observable<Result<LiveTotalProfitBean>> getLiveProfit(String chatroomId);

    Observable<Result<ResponseBean>> stopChatRoom(String chatroomId, String roomId);

    /**
     * Paging uses pageNo here, and pageIndex in liveBeansPageByGt0; both are primitive ints.
     */
    Observable<Result<BaseListBean<LiveGiftBean>>> getLiveGiftListByPage(String chatroomId, int pageNo, int pageSize);

    Observable<Result<BaseListBean<SendGiftBean>>> giftRankingList(String chatroomId, int pageNo, int pageSize);

    Observable<Result<BaseListBean<SendGiftListBean>>> sendGiftList(int pageNo, int pageSize);

    Observable<Result<ResponseBean>> sendGift(String chatroomId, String giftId);

    Observable<Result<IncomeBillBean>> getSendDetailSuccessSuccess(String recordId);

    Observable<Result<BaseListBean<IncomeBillBean>>> getRechargeRecord(int pageNo, int pageSize);

    /**
     * sessionId is a boxed Integer and may be null; chatroomId is a String.
     */
    Observable<Result<ResponseBean>> connectionStatus(String chatroomId, Integer sessionId);

    Observable<Result<BaseListBean<IncomeBillBean>>> liveBeansPageByGt0(int pageIndex, int pageSize);
}

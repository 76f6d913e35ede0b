/*
 * Declares the remote operations the data layer offers: login and passwords, attention and
 * black-name lists, notices, collections and works, comments and praise, trial goods, wallet and
 * bank card, consultation services, questions and answers, and live streams. Every method returns
 * an rx Observable emitting a Result, which wraps a bean, a String, a plain List or a paged
 * BaseListBean. The interface holds no fields and declares no call order. Arguments are positional
 * values: boxed types mark where null can be passed, and primitives mark where a value is
 * required.
 */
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

public interface UserRepository {

    /**
     * Both arguments are primitive ints, so a platform and an app type must always be given.
     */
    Observable<Result<UpdateBean>> getUpdateInfo(int platform, int appType);

    /**
     * loginType is a boxed Integer, so callers may pass null. The String arguments may also be null
     * at the type level.
     */
    Observable<Result<UserInfoBean>> login(String mobileNumber, String password, String verifyCode, Integer loginType);

    /**
     * The password and its confirmation are passed as two separate Strings along with the verify
     * code. Nothing in the signature ties them together.
     */
    Observable<Result<ResponseBean>> setPassword(String mobileNumber, String password, String confirmPwd, String verifyCode);

    Observable<Result<ResponseBean>> loginOut();

    /**
     * memberType and smsType are boxed and may be null. The result wraps an SmsVO rather than the
     * ResponseBean used by the other account calls.
     */
    Observable<Result<SmsVO>> sendCode(String mobileNumber, Integer memberType, Integer smsType);

    /**
     * Unlike setPassword, this takes the old password and no mobile number or verify code.
     */
    Observable<Result<ResponseBean>> updatePassword(String oldPwd, String password, String confirmPwd);

    /**
     * A long positional list mixing String, int and long. province, city, county and hospitalId
     * are longs, while doctorTitle, deptId and medicineSetup are ints. Every argument must be
     * placed in exactly this order, since swapping two Strings still compiles.
     */
    Observable<Result<String>> updatePersonInfor(String avatarUrl, String userName, int gender, int doctorTitle, long hospitalId, String hospitalName, int medicineSetup, int deptId, String idCardNumber, long province, long city, long county, String goodAt, String summary, String idCardFrontUrl, String idCardBackUrl, String certFrontUrl, String certBackUrl, String occupFrontUrl, String occupBackUrl, String address, String otherCertUrl);

    Observable<Result<ResponseBean>> updatePhone(String newPhone, String verifyCode);

    /**
     * Returns the status as a bare String Result, not as a bean.
     */
    Observable<Result<String>> getAutStatus();

    Observable<Result<InformationBean>> getPersonalInfor();

    /**
     * Every argument is boxed or a String, so any of them may be null.
     */
    Observable<Result<ResponseBean>> updateAgreeRefuse(Long id, Integer auditStatus, String replyMsg, String userRemarks, String userRemarksOther);

    /**
     * addAttention and cancelAttention take the same primitive long toUserId and return the same
     * ResponseBean Result.
     */
    Observable<Result<ResponseBean>> addAttention(long toUserId);

    Observable<Result<ResponseBean>> cancelAttention(long toUserId);

    /**
     * current and size are primitive ints, so a value must always be passed; null is not
     * possible.
     */
    Observable<Result<BaseListBean<AttentionBean>>> getAttentionList(int type, int current, int size);

    /**
     * addBlackName and removeBlackName form a pair keyed by the same primitive long blackUserId.
     */
    Observable<Result<ResponseBean>> addBlackName(long blackUserId);

    Observable<Result<ResponseBean>> removeBlackName(long blackUserId);

    /**
     * The paging pair is primitive here and the result is a paged BaseListBean.
     */
    Observable<Result<BaseListBean<BlackNameBean>>> getBlackNameList(int current, int size);

    Observable<Result<WorkBenchBean>> workbench();

    Observable<Result<FirstLevelNoticeBean>> firstLevelList();

    /**
     * Paging here is boxed Integer, unlike getAttentionList, so currentPage and size may be null.
     */
    Observable<Result<BaseListBean<NoticeBean>>> secondaryList(Integer noticeType, Integer currentPage, Integer size);

    /**
     * Uses the same boxed paging as secondaryList but takes no filter.
     */
    Observable<Result<BaseListBean<NoticeDetailsBean>>> patients(Integer currentPage, Integer size);

    /**
     * Returns a single NoticeDetailsBean, while patients returns a page of the same bean type.
     */
    Observable<Result<NoticeDetailsBean>> getInfov1(Long id);

    /**
     * All three arguments are Strings, including durationSeconds, so any number must be formatted
     * by the caller.
     */
    Observable<Result<ALiYunBean>> loadToken(String accessKeyId, String accessKeySecret, String durationSeconds);

    Observable<Result<ResponseBean>> updateDelete(Long cmnyId, Integer isValidate);

    /**
     * getMediaList, getCollectionList and getSearchList all yield pages of CollectionBean. They
     * differ only in their filter arguments.
     */
    Observable<Result<BaseListBean<CollectionBean>>> getMediaList(int medicalType, int current, int size);

    Observable<Result<BaseListBean<CollectionBean>>> getCollectionList(int current, int size);

    Observable<Result<BaseListBean<CollectionBean>>> getSearchList(String content, int searchType, int current, int size);

    /**
     * Keyed by a primitive long toUserId plus an int resourceType, followed by the paging pair.
     */
    Observable<Result<BaseListBean<DynamicBean>>> getWorkDynamicList(long toUserId, int resourceType, int current, int size);

    /**
     * collect and collectCancel take a String resourceId and return a String Result rather than a
     * bean.
     */
    Observable<Result<String>> collect(String resourceId);

    Observable<Result<String>> collectCancel(String resourceId);

    Observable<Result<ResponseBean>> deleteDynamic(long id);

    /**
     * ids is one String, so a whole batch travels as a single value in a format the caller builds.
     */
    Observable<Result<ResponseBean>> batchDelay(String ids, String cycleTime);

    /**
     * Takes the same leading arguments as getWorkDynamicList, with an extra int resourceOrigin
     * before paging.
     */
    Observable<Result<BaseListBean<WorkBean>>> getWorkList(long toUserId, int resourceType, int resourceOrigin, int current, int size);

    Observable<Result<DoctorHomeBean>> getDoctorHomeInfor(long id);

    /**
     * Returns a WorkDraftDetailsBean for a primitive long id.
     */
    Observable<Result<WorkDraftDetailsBean>> getArticleDetails(long id);

    /**
     * Both ids are boxed Longs and may be null.
     */
    Observable<Result<AudioInfoBean>> auditInfo(Long cmnyId, Long userId);

    /**
     * Takes a boxed Long id, while getVideoDetail takes a primitive long and extra int and long
     * arguments.
     */
    Observable<Result<VideoDetailBean>> videoDetails(Long id);

    /**
     * doctor is a primitive boolean, so the caller always chooses one of the two states.
     */
    Observable<Result<BaseListBean<OrderListBean>>> getOrderList(boolean doctor, int current, int size);

    /**
     * cmnyId and cmnyTrendId are primitive longs here, so they must be given. The result is a
     * CommentResponseBean.
     */
    Observable<Result<CommentResponseBean>> apply(int commentType, long commentId, String commentContent, long cmnyId, long cmnyTrendId);

    /**
     * attachment is a single String, so several attachments must be packed into one value by the
     * caller.
     */
    Observable<Result<ResponseBean>> uploadFeedback(int feedbackType, String feedbackContent, String attachment);

    /**
     * Has the same parameters as apply, but cmnyId and cmnyTrendId are boxed and may be null. The
     * result is a DynamicResponBean instead.
     */
    Observable<Result<DynamicResponBean>> applyCommon(int commentType, long commentId, String commentContent, Long cmnyId, Long cmnyTrendId);

    /**
     * feedbackResourceType is a long, although feedbackType is an int. The three long arguments
     * are positional and easy to swap.
     */
    Observable<Result<ResponseBean>> uploadReport(int feedbackType, String feedbackContent, String feedbackTags, long feedbackResourceId, long feedbackResourceType, long feedbackUserId, String attachment);

    /**
     * cmnyId and cmnyTrendId are boxed and may be null, commentId may not.
     */
    Observable<Result<CommentListBean>> getCommentList(int commentType, long commentId, Long cmnyId, Long cmnyTrendId, boolean mergeResponse, int currentPage, int size, int secondCurrentPage, int secondSize);

    /**
     * Takes the same first seven parameters as getCommentList but has no secondCurrentPage or secondSize.
     */
    Observable<Result<CommentListBean>> getCommentSonList(int commentType, long commentId, Long cmnyId, Long cmnyTrendId, boolean mergeResponse, int currentPage, int size);

    /**
     * The id is a String, while comments are addressed by a long commentId in getCommentList.
     */
    Observable<Result<ResponseBean>> commentDel(String id);

    /**
     * praiseId is a primitive long and always supplied, while cmnyId and cmnyTrendId are boxed and
     * may be null.
     */
    Observable<Result<String>> praise(int praiseType, long praiseId, int praiseStatus, Long cmnyId, Long cmnyTrendId);

    /**
     * praiseType and praiseId are boxed here, unlike praise, so null is allowed for them;
     * currentPage and size are primitives.
     */
    Observable<Result<BaseListBean<PraiseBean>>> praiseList(Integer praiseType, Long praiseId, Long cmnyId, Long cmnyTrendId, int currentPage, int size);

    /**
     * Returns a plain List and takes no paging arguments.
     */
    Observable<Result<List<CmnyBean>>> getExpiringCmnyList(String userId);

    /**
     * The paging pair comes before goodsId here, unlike most list calls, where filters come first.
     */
    Observable<Result<BaseListBean<TrialWinnerBean>>> getTrialWinnerList(int current, int size, String goodsId);

    /**
     * listType picks the bill list. The paging pair is primitive.
     */
    Observable<Result<BaseListBean<IncomeBillBean>>> getIncomeBillList(int listType, int current, int size);

    /**
     * This and getIncomeBillReleationDetailsSuccess both return IncomeBillDetailsBean. One is
     * keyed by a long id, the other by a String orderNo.
     */
    Observable<Result<IncomeBillDetailsBean>> getIncomeBillDetails(long id);

    Observable<Result<IncomeBillDetailsBean>> getIncomeBillReleationDetailsSuccess(String orderNo);

    Observable<Result<TrialGoodBean>> trialGoods(String id);

    /**
     * The type is a String, and the result is an unpaged List.
     */
    Observable<Result<List<TrialListBean>>> getTrialList(String type);

    Observable<Result<List<TriaGoodsMediaBean>>> trialGoodsMediaList(String mediaPid);

    Observable<Result<TriaGoodsMediaBean>> trialGoodsQrCode(String goodsId);

    /**
     * frequency is a String. The result is the same unpaged list type that orderHorseRaceLamp
     * returns.
     */
    Observable<Result<List<BroadTrialBean>>> broadTrial(String goodsId, String frequency);

    /**
     * Returns a paged BaseListBean but takes no paging arguments, only goodsId.
     */
    Observable<Result<BaseListBean<TrialFeekBackBean>>> trialFeedbackList(String goodsId);

    Observable<Result<String>> getOccupExpire();

    /**
     * cmnyIds is one String carrying every target together with the single goodsId.
     */
    Observable<Result<ResponseBean>> putTrialGoodsToCmny(String goodsId, String cmnyIds);

    /**
     * The parameter is named cmyId, and it is a String.
     */
    Observable<Result<List<TrialListBean>>> getTrialGoodsInCmny(String cmyId);

    /**
     * Takes the same argument shape as broadTrial, but with doctorId in place of goodsId.
     */
    Observable<Result<List<BroadTrialBean>>> orderHorseRaceLamp(String doctorId, String frequency);

    Observable<Result<BankcardBean>> getBankCard();

    /**
     * All four card fields are Strings, and nothing in the signature checks their format.
     */
    Observable<Result<ResponseBean>> addBankCard(String cardNo, String bankName, String branchBankName, String realName);

    Observable<Result<String>> getUserState();

    Observable<Result<WalletBean>> getWallet();

    /**
     * beans is an int, so only whole amounts can be passed.
     */
    Observable<Result<String>> beansToSalary(int beans);

    /**
     * beans is an int, so only whole amounts can be passed.
     */
    Observable<Result<String>> beansToCoin(int beans);

    /**
     * payType is a String and amount is a primitive int, so only whole amounts can be passed.
     */
    Observable<Result<RechargeBean>> recharge(String payType, int amount);

    /**
     * Shares the paged IncomeBillBean result with getIncomeBillList, getRechargeRecord and
     * liveBeansPageByGt0.
     */
    Observable<Result<BaseListBean<IncomeBillBean>>> getBeansRecordList(int current, int size);

    /**
     * A String id paired with an int type that selects between the two kinds of detail.
     */
    Observable<Result<CoinOrBeansDetailsBean>> getCoinOrBeansDetails(String id, int type);

    Observable<Result<Doctor4BalanceBean>> getDoctor4Balancer();

    /**
     * The price, the seats, the date and the times are Strings, while hasFree is an int, so numeric
     * formatting is the caller's job.
     */
    Observable<Result<ConsultationServiceBean>> addConsultationService(String dateString, String startTimeString, String endTimeString, int hasFree, String diagnosePrice, String totalSeats);

    /**
     * Both arguments are primitive. diagnoseStatus is the int sent with the cancellation.
     */
    Observable<Result<ResponseBean>> cancelConsultationService(long id, int diagnoseStatus);

    /**
     * Paged by currentPage and size, yet the result is a ConsultationBean, not a BaseListBean.
     */
    Observable<Result<ConsultationBean>> getConsultationServiceList(String dateString, int calendarType, int currentPage, int size);

    Observable<Result<ConsultationDetailsBean>> getConsultationServiceDetails(long id);

    Observable<Result<ConsultationDataBean>> getConsultationData(long id);

    /**
     * calling, passCalling, refuseCalling and endCalling all return a ConsultationDetailsBean for
     * a long id. Only calling adds a String nextId, and only endCalling adds doctorAdvice.
     */
    Observable<Result<ConsultationDetailsBean>> calling(long id, String nextId);

    Observable<Result<ConsultationDetailsBean>> passCalling(long id);

    Observable<Result<ConsultationDetailsBean>> refuseCalling(long id);

    Observable<Result<ConsultationDetailsBean>> endCalling(long id, String doctorAdvice);

    /**
     * hasMedia and hasCnmy are ints. cmnyId and qustionId are Strings here, although cmnyId is a
     * Long in many other calls.
     */
    Observable<Result<String>> publishArticle(long id, String title, String cover, int resourceType, String content, String pictures, int hasMedia, int hasCnmy, int resourceOrigin, String labelName, String cmnyId, String qustionId, String firstImage);

    /**
     * The field order differs from publishArticle: pictures comes before resourceType and content
     * here, so arguments cannot be copied across unchanged.
     */
    Observable<Result<String>> saveDraft(long id, String title, String cover, String pictures, int resourceType, String content, int hasMedia, int hasCnmy, int resourceOrigin, String labelName, String cmnyId, String qustionId, String firstImage);

    /**
     * getDepartmentList and getJobTitleList take no arguments but still return a paged
     * BaseListBean.
     */
    Observable<Result<BaseListBean<DepartmentParBean>>> getDepartmentList();

    Observable<Result<BaseListBean<JobTitleBean>>> getJobTitleList();

    /**
     * content filters the list, followed by the primitive paging pair.
     */
    Observable<Result<BaseListBean<HospitalBean>>> getHospitalList(String content, int current, int size);

    Observable<Result<String>> intereestAdd(String resourceId);

    Observable<Result<CmnyWxUserQrcode>> getCmnyTwoImage(String cmnyId);

    /**
     * getSelectLabelList and getGoodAtagsList return unpaged Lists with no arguments.
     */
    Observable<Result<List<SourceLabelBean>>> getSelectLabelList();

    Observable<Result<List<GoodAtagsBean>>> getGoodAtagsList();

    /**
     * creater, currentPage and size are all Strings here, so the caller must format the page
     * numbers.
     */
    Observable<Result<BaseListBean<CmnyBean>>> getCmnyList(String creater, String currentPage, String size);

    /**
     * Paged by primitive ints but returns a CmnyListBean rather than a BaseListBean.
     */
    Observable<Result<CmnyListBean>> communityList(int currentPage, int size);

    Observable<Result<ResponseBean>> communityPutCmnyChatroomStatus(String id);

    Observable<Result<GetDoctorInfoByMobileBean>> getDoctorInfoByMobileNumber(String mobileNumber);

    /**
     * Mixes boxed Longs, a boxed Integer and Strings, so any argument may be null.
     */
    Observable<Result<ResponseBean>> saveRecord(Long cmnyId, Long memberId, Long userId, String applyMsgmemberId, Integer applyType, String applyAttachments);

    /**
     * userId is a String, and paging is boxed for all three healthy record lists.
     */
    Observable<Result<BaseListBean<HealthyRecordPhoneBean>>> healthyRecordPhoneList(String userId, Integer currentPage, Integer size);

    /**
     * all is a primitive boolean, so the caller always picks one of the two states.
     */
    Observable<Result<BaseListBean<HealthyRecordDetailBean>>> healthyRecordServiceList(String userId, Integer currentPage, Integer size, boolean all);

    /**
     * userDiagnoseId comes first, ahead of userId, and both are Strings.
     */
    Observable<Result<BaseListBean<HealthyRecordVideoBean>>> healthyRecordVideoList(String userDiagnoseId, String userId, Integer currentPage, Integer size);

    /**
     * getInvitePatientDetails and getInviteQrcode both return a QrCodeBean, while
     * getInvitePatientLink returns a bare String.
     */
    Observable<Result<QrCodeBean>> getInvitePatientDetails();

    Observable<Result<String>> getInvitePatientLink();

    Observable<Result<QrCodeBean>> getInviteQrcode();

    /**
     * Every argument is primitive, so all four must be supplied.
     */
    Observable<Result<VideoListBean>> getVideoDetail(long id, int originType, int actionType, long toUserId);

    /**
     * Every filter and paging argument is boxed, so any of them may be null; content is the only
     * String.
     */
    Observable<Result<BaseListBean<QuestionBean>>> questionList(Long creater, Long cmnyId, Long receiveId, Long answerId, String content, Integer currentPage, Integer size);

    Observable<Result<QuestionBean>> questionListInfo(Long id);

    /**
     * questionIdsString carries several question ids in one String, and the answered item's id is
     * also a String.
     */
    Observable<Result<ResponseBean>> answer(String tags, Integer answerResourceType, String answerResourceId, String questionIdsString, String id);

    /**
     * Paged by boxed Integers but returns an AssociatedProblemsBean, not a BaseListBean.
     */
    Observable<Result<AssociatedProblemsBean>> answerJoinQuestionList(Long id, Long cmnyId, Long trendId, Long answerResourceId, Integer currentPage, Integer size);

    Observable<Result<BaseListBean<AnswerBean>>> answerList(Long creater, Integer currentPage, Integer size);

    /**
     * memberStatus filters members, and all arguments are boxed.
     */
    Observable<Result<BaseListBean<CmnyMemberBean>>> getMemberList(Long cmnyId, Integer memberStatus, Integer currentPage, Integer size);

    /**
     * isEdit is a boxed Integer and may be null.
     */
    Observable<Result<CmnyBean>> getOne(Long id, Integer isEdit);

    Observable<Result<ResponseBean>> updateStopDelete(Long id, Integer stopDelete);

    /**
     * getRemarks and updateRemarks both return a CmnyMemberBean. updateRemarks takes the same two
     * remark Strings as updateAgreeRefuse.
     */
    Observable<Result<CmnyMemberBean>> getRemarks(Long id, Long cmnyId);

    Observable<Result<CmnyMemberBean>> updateRemarks(Long id, String userRemarks, String userRemarksOther);

    /**
     * setCmnyPromotion and setDiagnosePromotion both take a primitive long id and an int
     * setOrCancel.
     */
    Observable<Result<ResponseBean>> setCmnyPromotion(long id, int setOrCancel);

    Observable<Result<ResponseBean>> setDiagnosePromotion(long id, int setOrCancel);

    /**
     * Every setting is boxed, so null is accepted; id is a Long here but a primitive long in
     * setCmnyPromotion.
     */
    Observable<Result<CmnyBean>> updateBaseData(Long id, Integer charSwitch, Integer auditSwitch, Integer callSwitch, Integer recruitSwitch, String backgroundUrl);

    /**
     * id is a boxed Long and may be null, while the four switches are primitive ints here, unlike
     * updateBaseData. Fees and service times are Strings, and cmnyServiceJson carries structured
     * data as one String.
     */
    Observable<Result<CmnyBean>> saveOrUpdateRouting(Long id, String cmnyName, String summary, int cycleTime, int qstLimit, String serviceStartTimeString, String serviceEndTimeString, int charSwitch, int auditSwitch, int callSwitch, int recruitSwitch, String monthFee, String callFee, String backgroundUrl, String cmnyServiceJson);

    /**
     * Paged by boxed Integers, and the result is a CmnyDynamicBean, not a BaseListBean.
     */
    Observable<Result<CmnyDynamicBean>> trendList(Long cmnyId, Integer currentPage, Integer size);

    /**
     * id is a primitive long, while cmnyId and qustionId are Strings.
     */
    Observable<Result<ResponseBean>> publishDynamic(long id, String cover, String content, String labelName, String cmnyId, String qustionId);

    Observable<Result<CmnyDynamicDetailsBean>> trendInfo(Long id);

    /**
     * id is a String here, unlike the long ids of the other promotion calls, and there is an extra
     * int promotionType.
     */
    Observable<Result<ResponseBean>> setLivePromotion(String id, int setOrCancel, int promotionType);

    Observable<Result<GetLivingInfoBean>> getLivingInfo();

    /**
     * The live calls use a String cid, and room ids are also Strings.
     */
    Observable<Result<ResponseBean>> liveSetCallback(String cid);

    Observable<Result<LiveStartBean>> liveStart(String title, String cover, String cmnyId);

    /**
     * virtualPopulation is passed as a String, along with cid and roomid.
     */
    Observable<Result<LiveStopBean>> liveStop(String cid, String roomid, String virtualPopulation);

    Observable<Result<LiveWatchBean>> liveWatch(String cid);

    /**
     * Profit is looked up by a String mediaId.
     */
    Observable<Result<LiveTotalProfitBean>> getLiveProfit(String mediaId);

    Observable<Result<ResponseBean>> stopChatRoom(String roomid, String userId);

    /**
     * Paging uses currentPage here, and current in liveBeansPageByGt0; both are primitive ints.
     */
    Observable<Result<BaseListBean<LiveGiftBean>>> getLiveGiftListByPage(String type, int currentPage, int size);

    /**
     * Ranks by a String mediaId and pages with primitive current and size.
     */
    Observable<Result<BaseListBean<SendGiftBean>>> giftRankingList(String mediaId, int current, int size);

    Observable<Result<BaseListBean<SendGiftListBean>>> sendGiftList(int current, int size);

    /**
     * Both ids are Strings.
     */
    Observable<Result<ResponseBean>> sendGift(String mediaId, String giftId);

    /**
     * Keyed by a String orderNo. The result is a single IncomeBillBean, not a details bean.
     */
    Observable<Result<IncomeBillBean>> getSendDetailSuccessSuccess(String orderNo);

    Observable<Result<BaseListBean<IncomeBillBean>>> getRechargeRecord(int current, int size);

    /**
     * connectionStatus is a boxed Integer and may be null; id is a String.
     */
    Observable<Result<ResponseBean>> connectionStatus(String id, Integer connectionStatus);

    Observable<Result<BaseListBean<IncomeBillBean>>> liveBeansPageByGt0(int current, int size);
}

/*
 * Implements UserRepository by forwarding each call to a UserApi obtained from the injected
 * HttpApiService and passing the resulting rx Observable through ResultConverter, so callers get
 * an Observable of Result wrapping the payload type. Every method follows that same two-step path:
 * mHttpApiService.create(UserApi.class), call the like-named API method, then map with
 * ResultConverter.map() or, for list payloads, ResultConverter.mapList(). Arguments are passed
 * through positionally without validation or conversion. Some methods pin extra leading or
 * trailing arguments to fixed values. The only state is the two collaborators set in the
 * constructor, so no call order is required between methods.
 */
package com.velvolor.drgourd.data.repo.impl;

import com.velvolor.drgourd.data.converter.ResultConverter;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.http.api.UserApi;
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
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;

import java.util.List;

import rx.Observable;

/**
 * Keeps no per-request state: each method builds a fresh Observable chain, so repeated calls
 * neither share nor cache a response, and the conversion in map runs once per item the upstream
 * emits.
 */
public class UserRepositoryImpl implements UserRepository {

    /**
     * Only source of UserApi instances; every method calls create(UserApi.class) on it anew rather
     * than holding an API object in a field, so whatever create returns governs each request.
     */
    private HttpApiService mHttpApiService;
    /**
     * Assigned once from the constructor and not reassigned anywhere in this class.
     */
    private UserService mUserService;

    /**
     * Stores both collaborators as given with no null check; a null HttpApiService only fails,
     * with a NullPointerException, at the first repository call, not at construction.
     */
    public UserRepositoryImpl(HttpApiService httpApiService, UserService userService) {
        this.mHttpApiService = httpApiService;
        this.mUserService = userService;
    }

    /**
     * durationSeconds travels as a String, so formatting the number is the caller's job; the three
     * arguments keep their declared order on the way to UserApi.
     */
    @Override
    public Observable<Result<ALiYunBean>> loadToken(String accessKeyId, String accessKeySecret, String durationSeconds) {
        return mHttpApiService.create(UserApi.class).loadToken(accessKeyId, accessKeySecret, durationSeconds)
                .map(ResultConverter.<ALiYunBean>map());
    }

    /**
     * loginType is a boxed Integer, so a caller may pass null and it is forwarded unchanged;
     * whether password or verifyCode is used depends on how UserApi reads them, not on this
     * method.
     */
    @Override
    public Observable<Result<UserInfoBean>> login(String mobileNumber, String password, String verifyCode, Integer loginType) {
        return mHttpApiService.create(UserApi.class).login(mobileNumber, password, verifyCode, loginType)
                .map(ResultConverter.<UserInfoBean>map());

    }

    /**
     * memberType and smsType are boxed and forwarded as is, null included; the payload is
     * converted to Result<SmsVO> by ResultConverter.map().
     */
    @Override
    public Observable<Result<SmsVO>> sendCode(String mobileNumber, Integer memberType, Integer smsType) {
        return mHttpApiService.create(UserApi.class).sendCode(mobileNumber, memberType, smsType)
                .map(ResultConverter.<SmsVO>map());
    }

    /**
     * password and confirmPwd are both sent; nothing in this method compares them, so any match
     * check happens outside this class.
     */
    @Override
    public Observable<Result<ResponseBean>> setPassword(String mobileNumber, String password, String confirmPwd, String verifyCode) {
        return mHttpApiService.create(UserApi.class).setPassword(mobileNumber, password, confirmPwd, verifyCode)
                .map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Delegates to the UserApi method spelled updatePasswoed; renaming either side means keeping
     * this call in step with it.
     */
    @Override
    public Observable<Result<ResponseBean>> updatePassword(String oldPwd, String password, String confirmPwd) {
        return mHttpApiService.create(UserApi.class).updatePasswoed(oldPwd, password, confirmPwd)
                .map(ResultConverter.<ResponseBean>map());
    }

    /**
     * current and size are primitive ints passed straight through, so zero or negative paging
     * values reach the API unchanged.
     */
    @Override
    public Observable<Result<BaseListBean<CollectionBean>>> getMediaList(int medicalType, int current, int size) {
        return mHttpApiService.create(UserApi.class).getMediaList(medicalType,current,size)
                .map(ResultConverter.<BaseListBean<CollectionBean>>map());
    }

    /**
     * id is a boxed Long, so null passes through to the API call untouched.
     */
    @Override
    public Observable<Result<VideoDetailBean>> videoDetails(Long id) {
        return mHttpApiService.create(UserApi.class).videoDetails(id).map(ResultConverter.<VideoDetailBean>map());
    }

    /**
     * Takes no arguments; the request is identified only by the UserApi method it calls.
     */
    @Override
    public Observable<Result<WorkBenchBean>> workbench() {
        return mHttpApiService.create(UserApi.class).workbench().map(ResultConverter.<WorkBenchBean>map());
    }


    /**
     * Although named for patients, the element type here is NoticeDetailsBean inside a
     * BaseListBean; changing either the interface or UserApi requires keeping this generic
     * argument aligned.
     */
    @Override
    public Observable<Result<BaseListBean<NoticeDetailsBean>>> patients(Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).patients(currentPage,size).map(ResultConverter.<BaseListBean<NoticeDetailsBean>>map());
    }

    /**
     * Unlike most paged calls in this class, the payload is a CmnyListBean rather than a
     * BaseListBean, so the paging wrapper shape differs for callers.
     */
    @Override
    public Observable<Result<CmnyListBean>> communityList(int currentPage, int size) {
        return mHttpApiService.create(UserApi.class).communityList(currentPage,size).map(ResultConverter.<CmnyListBean>map());
    }

    /**
     * Fifteen positional arguments are forwarded in exactly the declared order, so adding or
     * reordering one means editing the interface, this call and UserApi together. id is a boxed
     * Long and may be null; the service times arrive as preformatted strings, fees as strings, and
     * cmnyServiceJson as an already serialized string.
     */
    @Override
    public Observable<Result<CmnyBean>> saveOrUpdateRouting(Long id, String cmnyName, String summary, int cycleTime, int qstLimit, String serviceStartTimeString, String serviceEndTimeString, int charSwitch, int auditSwitch, int callSwitch, int recruitSwitch, String monthFee, String callFee, String backgroundUrl, String cmnyServiceJson) {
        return mHttpApiService.create(UserApi.class).saveOrUpdateRouting(id,cmnyName,summary,cycleTime,qstLimit,serviceStartTimeString,serviceEndTimeString,charSwitch,auditSwitch,callSwitch,recruitSwitch,monthFee,callFee,backgroundUrl,cmnyServiceJson).map(ResultConverter.<CmnyBean>map());
    }

    /**
     * Both arguments are boxed and forwarded unchanged, null included.
     */
    @Override
    public Observable<Result<ResponseBean>> updateStopDelete(Long id, Integer stopDelete) {
        return mHttpApiService.create(UserApi.class).updateStopDelete(id, stopDelete).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * isEdit is a boxed Integer passed as is alongside the id.
     */
    @Override
    public Observable<Result<CmnyBean>> getOne(Long id, Integer isEdit) {
        return mHttpApiService.create(UserApi.class).getOne(id,isEdit).map(ResultConverter.<CmnyBean>map());
    }

    /**
     * Sends a subset of the switches that saveOrUpdateRouting sends, but here they are boxed
     * Integers, so null can be forwarded where the other method only accepts ints.
     */
    @Override
    public Observable<Result<CmnyBean>> updateBaseData(Long id, Integer charSwitch, Integer auditSwitch, Integer callSwitch, Integer recruitSwitch, String backgroundUrl) {
        return mHttpApiService.create(UserApi.class).updateBaseData(id,charSwitch,auditSwitch,callSwitch,recruitSwitch,backgroundUrl).map(ResultConverter.<CmnyBean>map());
    }

    /**
     * memberStatus, currentPage and size are boxed, so any of them may be null when handed to
     * UserApi.
     */
    @Override
    public Observable<Result<BaseListBean<CmnyMemberBean>>> getMemberList(Long cmnyId, Integer memberStatus, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).getMemberList(cmnyId, memberStatus, currentPage, size).map(ResultConverter.<BaseListBean<CmnyMemberBean>>map());
    }

    /**
     * userRemarksOther is sent as its own argument next to userRemarks; the updated member comes
     * back as Result<CmnyMemberBean>.
     */
    @Override
    public Observable<Result<CmnyMemberBean>> updateRemarks(Long id, String userRemarks, String userRemarksOther) {
        return mHttpApiService.create(UserApi.class).updateRemarks(id,userRemarks,userRemarksOther).map(ResultConverter.<CmnyMemberBean>map());
    }

    /**
     * All seven filters are boxed or strings, so a caller can leave any of them null; they are
     * forwarded in declared order with no defaults applied here.
     */
    @Override
    public Observable<Result<BaseListBean<QuestionBean>>> questionList(Long creater, Long cmnyId, Long receiveId, Long answerId, String content, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).questionList(creater,cmnyId,receiveId,answerId,content,currentPage,size).map(ResultConverter.<BaseListBean<QuestionBean>>map());
    }

    /**
     * Single-item lookup; the same QuestionBean type is also the element type of questionList.
     */
    @Override
    public Observable<Result<QuestionBean>> questionListInfo(Long id) {
        return mHttpApiService.create(UserApi.class).questionListInfo(id).map(ResultConverter.<QuestionBean>map());
    }

    /**
     * creater is a boxed Long; paging values are boxed too and pass through without checks.
     */
    @Override
    public Observable<Result<BaseListBean<AnswerBean>>> answerList(Long creater, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).answerList(creater,currentPage,size).map(ResultConverter.<BaseListBean<AnswerBean>>map());
    }

    /**
     * Returns one AssociatedProblemsBean rather than a BaseListBean even though it takes paging
     * arguments.
     */
    @Override
    public Observable<Result<AssociatedProblemsBean>> answerJoinQuestionList(Long id, Long cmnyId, Long trendId, Long answerResourceId, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).answerJoinQuestionList(id,cmnyId,trendId,answerResourceId,currentPage,size).map(ResultConverter.<AssociatedProblemsBean>map());
    }

    /**
     * Ids travel as strings here, and questionIdsString carries several question ids in one
     * string, so joining them is the caller's job.
     */
    @Override
    public Observable<Result<ResponseBean>> answer(String tags, Integer answerResourceType, String answerResourceId, String questionIdsString, String id) {
        return mHttpApiService.create(UserApi.class).answer(tags,answerResourceType,answerResourceId,questionIdsString,id).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * The result is a CmnyDynamicBean, not a BaseListBean, despite the paging arguments.
     */
    @Override
    public Observable<Result<CmnyDynamicBean>> trendList(Long cmnyId, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).trendList(cmnyId,currentPage,size).map(ResultConverter.<CmnyDynamicBean>map());
    }

    /**
     * Detail lookup by boxed id, forwarded unchanged.
     */
    @Override
    public Observable<Result<CmnyDynamicDetailsBean>> trendInfo(Long id) {
        return mHttpApiService.create(UserApi.class).trendInfo(id).map(ResultConverter.<CmnyDynamicDetailsBean>map());
    }

    /**
     * isValidate is a boxed Integer passed through as is.
     */
    @Override
    public Observable<Result<ResponseBean>> updateDelete(Long cmnyId, Integer isValidate) {
        return mHttpApiService.create(UserApi.class).updateDelete(cmnyId,isValidate).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * The payload is a plain String converted with ResultConverter.<String>map(); any parsing of
     * it happens in the caller.
     */
    @Override
    public Observable<Result<String>> getAutStatus() {
        return mHttpApiService.create(UserApi.class).getAutStatus().map(ResultConverter.<String>map());
    }

    /**
     * Takes both id and cmnyId, and the reply uses the same CmnyMemberBean type that updateRemarks
     * returns.
     */
    @Override
    public Observable<Result<CmnyMemberBean>> getRemarks(Long id, Long cmnyId) {
        return mHttpApiService.create(UserApi.class).getRemarks(id,cmnyId).map(ResultConverter.<CmnyMemberBean>map());
    }

    /**
     * auditStatus, replyMsg and both remark fields go out in one call, so the reply and the
     * remarks are sent together.
     */
    @Override
    public Observable<Result<ResponseBean>> updateAgreeRefuse(Long id, Integer auditStatus, String replyMsg, String userRemarks, String userRemarksOther) {
        return mHttpApiService.create(UserApi.class).updateAgreeRefuse(id,auditStatus,replyMsg,userRemarks,userRemarksOther).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * The parameter named applyMsgmemberId is forwarded in the fourth position; applyAttachments
     * is a single string.
     */
    @Override
    public Observable<Result<ResponseBean>> saveRecord(Long cmnyId, Long memberId, Long userId, String applyMsgmemberId, Integer applyType, String applyAttachments) {
        return mHttpApiService.create(UserApi.class).saveRecord(cmnyId,memberId,userId,applyMsgmemberId,applyType,applyAttachments).map(ResultConverter.<ResponseBean>map());
    }


    /**
     * No arguments; payload converted to Result<FirstLevelNoticeBean>.
     */
    @Override
    public Observable<Result<FirstLevelNoticeBean>> firstLevelList() {
        return mHttpApiService.create(UserApi.class).firstLevelList().map(ResultConverter.<FirstLevelNoticeBean>map());
    }

    /**
     * noticeType is boxed, so null reaches UserApi unchanged along with the paging values.
     */
    @Override
    public Observable<Result<BaseListBean<NoticeBean>>> secondaryList(Integer noticeType, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).secondaryList(noticeType,currentPage,size).map(ResultConverter.<BaseListBean<NoticeBean>>map());
    }

    /**
     * Calls getInfov1 on UserApi; the v1 suffix exists on both sides, so rename both together.
     */
    @Override
    public Observable<Result<NoticeDetailsBean>> getInfov1(Long id) {
        return mHttpApiService.create(UserApi.class).getInfov1(id).map(ResultConverter.<NoticeDetailsBean>map());
    }

    /**
     * The payload type is AudioInfoBean; both ids are boxed and forwarded as is.
     */
    @Override
    public Observable<Result<AudioInfoBean>> auditInfo(Long cmnyId, Long userId) {
        return mHttpApiService.create(UserApi.class).auditInfo(cmnyId,userId).map(ResultConverter.<AudioInfoBean>map());
    }

    /**
     * Uses ResultConverter.mapList() with no explicit type witness; Java infers GoodAtagsBean from
     * the declared return type, so changing the return type changes the inferred element type too.
     */
    @Override
    public Observable<Result<List<GoodAtagsBean>>> getGoodAtagsList() {
        return mHttpApiService.create(UserApi.class).getGoodAtagsList().map(ResultConverter.mapList());
    }

    /**
     * Takes no paging arguments yet still returns a BaseListBean.
     */
    @Override
    public Observable<Result<BaseListBean<DepartmentParBean>>> getDepartmentList() {
        return mHttpApiService.create(UserApi.class).getDepartmentList().map(ResultConverter.<BaseListBean<DepartmentParBean>>map());
    }

    /**
     * Same shape as getDepartmentList: no arguments, BaseListBean payload.
     */
    @Override
    public Observable<Result<BaseListBean<JobTitleBean>>> getJobTitleList() {
        return mHttpApiService.create(UserApi.class).getJobTitleList().map(ResultConverter.<BaseListBean<JobTitleBean>>map());
    }

    /**
     * content is a search string; current and size are primitive ints and can't be null.
     */
    @Override
    public Observable<Result<BaseListBean<HospitalBean>>> getHospitalList(String content, int current, int size) {
        return mHttpApiService.create(UserApi.class).getHospitalList(content,current,size).map(ResultConverter.<BaseListBean<HospitalBean>>map());
    }

    /**
     * No arguments; payload converted to Result<InformationBean>.
     */
    @Override
    public Observable<Result<InformationBean>> getPersonalInfor() {
        return mHttpApiService.create(UserApi.class).getPersonalInfor().map(ResultConverter.<InformationBean>map());
    }

    /**
     * id is a primitive long, so callers always supply a value; cmnyId and qustionId are strings
     * forwarded in the last two positions.
     */
    @Override
    public Observable<Result<ResponseBean>> publishDynamic(long id,String cover, String content, String labelName, String cmnyId, String qustionId) {
        return mHttpApiService.create(UserApi.class).publishDynamic(id,cover,content,labelName,cmnyId,qustionId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * List payload converted with mapList(), with the element type inferred from the return type.
     */
    @Override
    public Observable<Result<List<SourceLabelBean>>> getSelectLabelList() {
        return mHttpApiService.create(UserApi.class).getSelectLabelList().map(ResultConverter.mapList());
    }

    /**
     * No arguments; payload converted to Result<WalletBean>.
     */
    @Override
    public Observable<Result<WalletBean>> getWallet() {
        return mHttpApiService.create(UserApi.class).getWallet().map(ResultConverter.<WalletBean>map());
    }

    /**
     * The four card fields are forwarded unchanged; no format check on cardNo is done here.
     */
    @Override
    public Observable<Result<ResponseBean>> addBankCard(String cardNo, String bankName, String branchBankName, String realName) {
        return mHttpApiService.create(UserApi.class).addBankCard(cardNo,bankName,branchBankName,realName).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Returns a single BankcardBean, not a list.
     */
    @Override
    public Observable<Result<BankcardBean>> getBankCard() {
        return mHttpApiService.create(UserApi.class).getBankCard().map(ResultConverter.<BankcardBean>map());
    }

    /**
     * listType is a primitive int forwarded ahead of the paging values.
     */
    @Override
    public Observable<Result<BaseListBean<IncomeBillBean>>> getIncomeBillList(int listType, int current, int size) {
        return mHttpApiService.create(UserApi.class).getIncomeBillList(listType,current,size).map(ResultConverter.<BaseListBean<IncomeBillBean>>map());
    }

    /**
     * id is a primitive long; the detail type is IncomeBillDetailsBean, shared with
     * getIncomeBillReleationDetailsSuccess.
     */
    @Override
    public Observable<Result<IncomeBillDetailsBean>> getIncomeBillDetails(long id) {
        return mHttpApiService.create(UserApi.class).getIncomeBillDetails(id).map(ResultConverter.<IncomeBillDetailsBean>map());
    }

    /**
     * Paging values are primitive ints, forwarded unchanged.
     */
    @Override
    public Observable<Result<BaseListBean<BlackNameBean>>> getBlackNameList(int current, int size) {
        return mHttpApiService.create(UserApi.class).getBlackNameList(current,size).map(ResultConverter.<BaseListBean<BlackNameBean>>map());
    }

    /**
     * Inverse of addBlackName; both take the same primitive blackUserId and return ResponseBean.
     */
    @Override
    public Observable<Result<ResponseBean>> removeBlackName(long blackUserId) {
        return mHttpApiService.create(UserApi.class).removeBlackName(blackUserId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Sends a single primitive id, so there is no null case for blackUserId.
     */
    @Override
    public Observable<Result<ResponseBean>> addBlackName(long blackUserId) {
        return mHttpApiService.create(UserApi.class).addBlackName(blackUserId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Shares the CollectionBean element type with getMediaList and getSearchList.
     */
    @Override
    public Observable<Result<BaseListBean<CollectionBean>>> getCollectionList(int current, int size) {
        return mHttpApiService.create(UserApi.class).getCollectionList(current,size).map(ResultConverter.<BaseListBean<CollectionBean>>map());
    }

    /**
     * searchType sits between content and the paging pair; keep that order in step with UserApi.
     */
    @Override
    public Observable<Result<BaseListBean<CollectionBean>>> getSearchList(String content, int searchType, int current, int size) {
        return mHttpApiService.create(UserApi.class).getSearchList(content,searchType,current,size).map(ResultConverter.<BaseListBean<CollectionBean>>map());
    }

    /**
     * Only issues the server call; nothing held by this class is cleared, since it holds no
     * session state of its own.
     */
    @Override
    public Observable<Result<ResponseBean>> loginOut() {
        return mHttpApiService.create(UserApi.class).loginOut().map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Twenty-two positional arguments go through in declared order; a swap between two parameters
     * of the same type, such as the many URL strings or province, city and county, would compile
     * and send wrong data, so keep the interface, this call and UserApi aligned.
     */
    @Override
    public Observable<Result<String>> updatePersonInfor(String avatarUrl, String userName, int gender, int doctorTitle, long hospitalId, String hospitalName, int medicineSetup, int deptId, String idCardNumber, long province, long city, long county, String goodAt, String summary, String idCardFrontUrl, String idCardBackUrl, String certFrontUrl, String certBackUrl, String occupFrontUrl, String occupBackUrl,String address,String otherCertUrl) {
        return mHttpApiService.create(UserApi.class).updatePersonInfor(avatarUrl,userName,gender,doctorTitle,hospitalId,hospitalName,medicineSetup,deptId,idCardNumber,province,city,county,goodAt,summary,idCardFrontUrl,idCardBackUrl,certFrontUrl,certBackUrl,occupFrontUrl,occupBackUrl,address,otherCertUrl).map(ResultConverter.<String>map());
    }

    /**
     * toUserId, resourceType and resourceOrigin precede the paging pair, all primitive.
     */
    @Override
    public Observable<Result<BaseListBean<WorkBean>>> getWorkList(long toUserId, int resourceType, int resourceOrigin, int current, int size) {
        return mHttpApiService.create(UserApi.class).getWorkList(toUserId,resourceType,resourceOrigin,current,size).map(ResultConverter.<BaseListBean<WorkBean>>map());
    }

    /**
     * Like getWorkList but without resourceOrigin, and returns DynamicBean elements.
     */
    @Override
    public Observable<Result<BaseListBean<DynamicBean>>> getWorkDynamicList(long toUserId, int resourceType, int current, int size) {
        return mHttpApiService.create(UserApi.class).getWorkDynamicList(toUserId,resourceType,current,size).map(ResultConverter.<BaseListBean<DynamicBean>>map());
    }

    /**
     * type is a primitive int forwarded before the paging values.
     */
    @Override
    public Observable<Result<BaseListBean<AttentionBean>>> getAttentionList(int type, int current, int size) {
        return mHttpApiService.create(UserApi.class).getAttentionList(type,current,size).map(ResultConverter.<BaseListBean<AttentionBean>>map());
    }

    /**
     * Prepends a fixed 1 as the first UserApi argument, so callers can't choose that value and
     * only supply the three feedback fields.
     */
    @Override
    public Observable<Result<ResponseBean>> uploadFeedback(int feedbackType, String feedbackContent, String attachment) {
        return mHttpApiService.create(UserApi.class).uploadFeedback(1,feedbackType,feedbackContent,attachment).map(ResultConverter.<ResponseBean>map());
    }


    /**
     * Inverse of addAttention; both send a single primitive toUserId.
     */
    @Override
    public Observable<Result<ResponseBean>> cancelAttention(long toUserId) {
        return mHttpApiService.create(UserApi.class).cancelAttention(toUserId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Returns ResponseBean, matching cancelAttention.
     */
    @Override
    public Observable<Result<ResponseBean>> addAttention(long toUserId) {
        return mHttpApiService.create(UserApi.class).addAttention(toUserId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * resourceType comes before pictures in this call, while saveDraft takes pictures before
     * resourceType; each matches its own parameter list, so a change to one ordering does not
     * carry over to the other.
     */
    @Override
    public Observable<Result<String>> publishArticle(long id, String title, String cover, int resourceType, String content, String pictures, int hasMedia, int hasCnmy, int resourceOrigin, String labelName, String cmnyId,String qustionId,String firstImage) {
        return mHttpApiService.create(UserApi.class).publishArticle(id,title,cover,resourceType,content,pictures,hasMedia,hasCnmy,resourceOrigin,labelName,cmnyId,qustionId,firstImage).map(ResultConverter.<String>map());
    }

    /**
     * Thirteen positional arguments in this method's own order, with pictures fourth; the draft id
     * is a primitive long and the result a String payload.
     */
    @Override
    public Observable<Result<String>> saveDraft(long id, String title, String cover, String pictures,int resourceType, String content, int hasMedia, int hasCnmy, int resourceOrigin, String labelName, String cmnyId,String qustionId,String firstImage) {
        return mHttpApiService.create(UserApi.class).saveDraft(id,title,cover,pictures,resourceType,content,hasMedia,hasCnmy,resourceOrigin,labelName,cmnyId,qustionId,firstImage).map(ResultConverter.<String>map());
    }

    /**
     * No arguments; the state comes back as a plain String payload.
     */
    @Override
    public Observable<Result<String>> getUserState() {
        return mHttpApiService.create(UserApi.class).getUserState().map(ResultConverter.<String>map());
    }

    /**
     * id is a primitive long; payload converted to Result<DoctorHomeBean>.
     */
    @Override
    public Observable<Result<DoctorHomeBean>> getDoctorHomeInfor(long id) {
        return mHttpApiService.create(UserApi.class).getDoctorHomeInfor(id).map(ResultConverter.<DoctorHomeBean>map());
    }

    /**
     * Returns the same QrCodeBean type as getInvitePatientDetails.
     */
    @Override
    public Observable<Result<QrCodeBean>> getInviteQrcode() {
        return mHttpApiService.create(UserApi.class).getInviteQrcode().map(ResultConverter.<QrCodeBean>map());
    }

    /**
     * Prepends the same fixed 1 that uploadFeedback uses; note that feedbackResourceType is a long
     * here, not an int.
     */
    @Override
    public Observable<Result<ResponseBean>> uploadReport(int feedbackType, String feedbackContent, String feedbackTags, long feedbackResourceId, long feedbackResourceType,long feedbackUserId, String attachment) {
        return mHttpApiService.create(UserApi.class).uploadReport(1,feedbackType,feedbackContent,feedbackTags,feedbackResourceId,feedbackResourceType,feedbackUserId,attachment).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * originType and actionType are primitive ints forwarded between id and toUserId.
     */
    @Override
    public Observable<Result<VideoListBean>> getVideoDetail(long id, int originType, int actionType, long toUserId) {
        return mHttpApiService.create(UserApi.class).getVideoDetail(id,originType,actionType,toUserId).map(ResultConverter.<VideoListBean>map());
    }

    /**
     * Prepends a fixed 1 before commentType; cmnyId and cmnyTrendId are boxed, so null can be
     * passed through. The final on commentId only prevents reassignment inside this method.
     */
    @Override
    public Observable<Result<DynamicResponBean>> applyCommon(int commentType,final long commentId, String commentContent, Long cmnyId, Long cmnyTrendId) {
        return mHttpApiService.create(UserApi.class).applyCommon(1,commentType,commentId,commentContent,cmnyId,cmnyTrendId).map(ResultConverter.<DynamicResponBean>map());
    }

    /**
     * Unlike applyCommon, there is no fixed leading argument and cmnyId and cmnyTrendId are
     * primitive longs, so a caller holding a null Long will get a NullPointerException from
     * unboxing before this method runs.
     */
    @Override
    public Observable<Result<CommentResponseBean>> apply(int commentType,long commentId, String commentContent, long cmnyId, long cmnyTrendId) {
        return mHttpApiService.create(UserApi.class).apply(commentType,commentId,commentContent,cmnyId,cmnyTrendId).map(ResultConverter.<CommentResponseBean>map());
    }

    /**
     * Prepends a fixed 1 before praiseType; the two community ids are boxed and may be null.
     */
    @Override
    public Observable<Result<String>> praise(int praiseType, long praiseId, int praiseStatus, Long cmnyId, Long cmnyTrendId) {
        return mHttpApiService.create(UserApi.class).praise(1,praiseType,praiseId,praiseStatus,cmnyId,cmnyTrendId).map(ResultConverter.<String>map());
    }

    /**
     * Reuses WorkDraftDetailsBean as the article detail type.
     */
    @Override
    public Observable<Result<WorkDraftDetailsBean>> getArticleDetails(long id) {
        return mHttpApiService.create(UserApi.class).getArticleDetails(id).map(ResultConverter.<WorkDraftDetailsBean>map());
    }

    /**
     * praiseType, praiseId and both community ids are boxed and may be null, while the paging
     * values are primitive ints.
     */
    @Override
    public Observable<Result<BaseListBean<PraiseBean>>> praiseList(Integer  praiseType, Long praiseId, Long cmnyId, Long cmnyTrendId, int currentPage, int size) {
        return mHttpApiService.create(UserApi.class).praiseList(praiseType,praiseId,cmnyId,cmnyTrendId,currentPage,size).map(ResultConverter.<BaseListBean<PraiseBean>>map());
    }

    /**
     * Wraps the caller's four arguments with a fixed 1 in front and a fixed 0 at the end, so
     * UserApi receives six values while callers control only the middle four.
     */
    @Override
    public Observable<Result<ConsultationBean>> getConsultationServiceList(String dateString, int calendarType, int currentPage, int size) {
        return mHttpApiService.create(UserApi.class).getConsultationServiceList(1,dateString,calendarType,currentPage,size,0).map(ResultConverter.<ConsultationBean>map());
    }

    /**
     * Carries two paging pairs: currentPage and size for the top level, then secondCurrentPage and
     * secondSize as the last two arguments; mergeResponse is forwarded as a boolean.
     */
    @Override
    public Observable<Result<CommentListBean>> getCommentList(int commentType, long commentId, Long cmnyId, Long cmnyTrendId, boolean mergeResponse, int currentPage, int size, int secondCurrentPage, int secondSize) {
        return mHttpApiService.create(UserApi.class).getCommentList(commentType,commentId,cmnyId,cmnyTrendId,mergeResponse,currentPage,size,secondCurrentPage,secondSize).map(ResultConverter.<CommentListBean>map());
    }

    /**
     * Same filters as getCommentList but with a single paging pair, so no second-level paging is
     * sent.
     */
    @Override
    public Observable<Result<CommentListBean>> getCommentSonList(int commentType, long commentId, Long cmnyId, Long cmnyTrendId, boolean mergeResponse, int currentPage, int size) {
        return mHttpApiService.create(UserApi.class).getCommentSonList(commentType,commentId,cmnyId,cmnyTrendId,mergeResponse,currentPage,size).map(ResultConverter.<CommentListBean>map());
    }

    /**
     * No arguments; the result is a plain String payload.
     */
    @Override
    public Observable<Result<String>> getOccupExpire() {
        return mHttpApiService.create(UserApi.class).getOccupExpire().map(ResultConverter.<String>map());
    }

    /**
     * Looks up by orderNo and returns IncomeBillDetailsBean, the same type as
     * getIncomeBillDetails.
     */
    @Override
    public Observable<Result<IncomeBillDetailsBean>> getIncomeBillReleationDetailsSuccess(String orderNo) {
        return mHttpApiService.create(UserApi.class).getIncomeBillReleationDetailsSuccess(orderNo).map(ResultConverter.<IncomeBillDetailsBean>map());
    }

    /**
     * Also keyed by orderNo but returns IncomeBillBean; the doubled Success in the name matches
     * the UserApi method it calls.
     */
    @Override
    public Observable<Result<IncomeBillBean>> getSendDetailSuccessSuccess(String orderNo) {
        return mHttpApiService.create(UserApi.class).getSendDetailSuccessSuccess(orderNo).map(ResultConverter.<IncomeBillBean>map());
    }

    /**
     * resourceId is a String here, unlike the long ids used elsewhere.
     */
    @Override
    public Observable<Result<String>> collect(String resourceId) {
        return mHttpApiService.create(UserApi.class).collect(resourceId).map(ResultConverter.<String>map());
    }

    /**
     * Inverse of collect; same single String argument.
     */
    @Override
    public Observable<Result<String>> collectCancel(String resourceId) {
        return mHttpApiService.create(UserApi.class).collectCancel(resourceId).map(ResultConverter.<String>map());
    }

    /**
     * Calls intereestAdd on UserApi with the same String argument shape as collect.
     */
    @Override
    public Observable<Result<String>> intereestAdd(String resourceId) {
        return mHttpApiService.create(UserApi.class).intereestAdd(resourceId).map(ResultConverter.<String>map());
    }

    /**
     * id is a primitive long; the dynamic is identified only by it.
     */
    @Override
    public Observable<Result<ResponseBean>> deleteDynamic(long id) {
        return mHttpApiService.create(UserApi.class).deleteDynamic(id).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * platform and appType are primitive ints chosen by the caller; no defaults are applied here.
     */
    @Override
    public Observable<Result<UpdateBean>> getUpdateInfo(int platform, int appType) {
        return mHttpApiService.create(UserApi.class).getUpdateInfo(platform,appType).map(ResultConverter.<UpdateBean>map());
    }

    /**
     * Prepends a fixed 1; diagnosePrice and totalSeats are strings, so numeric formatting is the
     * caller's job.
     */
    @Override
    public Observable<Result<ConsultationServiceBean>> addConsultationService(String dateString, String startTimeString, String endTimeString, int hasFree, String diagnosePrice, String totalSeats) {
        return mHttpApiService.create(UserApi.class).addConsultationService(1,dateString,startTimeString,endTimeString,hasFree,diagnosePrice,totalSeats).map(ResultConverter.<ConsultationServiceBean>map());
    }

    /**
     * This and the following consultation calls each prepend the same fixed 1 ahead of the
     * caller's arguments.
     */
    @Override
    public Observable<Result<ConsultationDetailsBean>> getConsultationServiceDetails(long id) {
        return mHttpApiService.create(UserApi.class).getConsultationServiceDetails(1,id).map(ResultConverter.<ConsultationDetailsBean>map());
    }

    /**
     * Sends doctorAdvice with the id and returns the updated ConsultationDetailsBean.
     */
    @Override
    public Observable<Result<ConsultationDetailsBean>> endCalling(long id, String doctorAdvice) {
        return mHttpApiService.create(UserApi.class).endCalling(1,id,doctorAdvice).map(ResultConverter.<ConsultationDetailsBean>map());
    }

    /**
     * Fixed 1 then the id; returns ConsultationDetailsBean like the other calling methods.
     */
    @Override
    public Observable<Result<ConsultationDetailsBean>> refuseCalling(long id) {
        return mHttpApiService.create(UserApi.class).refuseCalling(1,id).map(ResultConverter.<ConsultationDetailsBean>map());
    }

    /**
     * nextId is a String while id is a primitive long; both follow the fixed leading 1.
     */
    @Override
    public Observable<Result<ConsultationDetailsBean>> calling(long id, String nextId) {
        return mHttpApiService.create(UserApi.class).calling(1,id,nextId).map(ResultConverter.<ConsultationDetailsBean>map());
    }

    /**
     * Same shape as refuseCalling: fixed 1 and the id only.
     */
    @Override
    public Observable<Result<ConsultationDetailsBean>> passCalling(long id) {
        return mHttpApiService.create(UserApi.class).passCalling(1,id).map(ResultConverter.<ConsultationDetailsBean>map());
    }

    /**
     * diagnoseStatus is forwarded after the fixed 1 and the id.
     */
    @Override
    public Observable<Result<ResponseBean>> cancelConsultationService(long id, int diagnoseStatus) {
        return mHttpApiService.create(UserApi.class).cancelConsultationService(1,id,diagnoseStatus).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Fixed 1 and the id; payload converted to Result<ConsultationDataBean>.
     */
    @Override
    public Observable<Result<ConsultationDataBean>> getConsultationData(long id) {
        return mHttpApiService.create(UserApi.class).getConsultationData(1,id).map(ResultConverter.<ConsultationDataBean>map());
    }

    /**
     * userId is a String; the trailing boolean all is forwarded as is after the boxed paging
     * values.
     */
    @Override
    public Observable<Result<BaseListBean<HealthyRecordDetailBean>>> healthyRecordServiceList(String userId, Integer currentPage, Integer size, boolean all) {
        return mHttpApiService.create(UserApi.class).healthyRecordServiceList(userId,currentPage,size,all).map(ResultConverter.<BaseListBean<HealthyRecordDetailBean>>map());
    }

    /**
     * Two string ids precede the boxed paging values.
     */
    @Override
    public Observable<Result<BaseListBean<HealthyRecordVideoBean>>> healthyRecordVideoList(String userDiagnoseId, String userId, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).healthyRecordVideoList(userDiagnoseId,userId,currentPage,size).map(ResultConverter.<BaseListBean<HealthyRecordVideoBean>>map());
    }

    /**
     * Same argument shape as healthyRecordServiceList without the all flag.
     */
    @Override
    public Observable<Result<BaseListBean<HealthyRecordPhoneBean>>> healthyRecordPhoneList(String userId, Integer currentPage, Integer size) {
        return mHttpApiService.create(UserApi.class).healthyRecordPhoneList(userId,currentPage,size).map(ResultConverter.<BaseListBean<HealthyRecordPhoneBean>>map());
    }

    /**
     * id is a String and connectionStatus a boxed Integer, both forwarded unchanged.
     */
    @Override
    public Observable<Result<ResponseBean>> connectionStatus(String id, Integer connectionStatus) {
        return mHttpApiService.create(UserApi.class).connectionStatus(id,connectionStatus).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * The caller passes nothing; a fixed 1 is the only argument sent.
     */
    @Override
    public Observable<Result<QrCodeBean>> getInvitePatientDetails() {
        return mHttpApiService.create(UserApi.class).getInvitePatientDetails(1).map(ResultConverter.<QrCodeBean>map());
    }

    /**
     * Same fixed single argument as getInvitePatientDetails, but the payload is a String.
     */
    @Override
    public Observable<Result<String>> getInvitePatientLink() {
        return mHttpApiService.create(UserApi.class).getInvitePatientLink(1).map(ResultConverter.<String>map());
    }

    /**
     * Prepends a fixed 1; setOrCancel is passed through as a primitive int.
     */
    @Override
    public Observable<Result<ResponseBean>> setDiagnosePromotion(long id, int setOrCancel) {
        return mHttpApiService.create(UserApi.class).setDiagnosePromotion(1,id,setOrCancel).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Same fixed leading 1 and argument shape as setDiagnosePromotion.
     */
    @Override
    public Observable<Result<ResponseBean>> setCmnyPromotion(long id, int setOrCancel) {
        return mHttpApiService.create(UserApi.class).setCmnyPromotion(1,id,setOrCancel).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * creater and the paging values are all strings here, so number formatting is the caller's
     * job.
     */
    @Override
    public Observable<Result<BaseListBean<CmnyBean>>> getCmnyList(String creater, String currentPage, String size) {
        return mHttpApiService.create(UserApi.class).getCmnyList(creater,currentPage,size).map(ResultConverter.<BaseListBean<CmnyBean>>map());
    }

    /**
     * Unlike the other promotion calls, there is no fixed leading argument, the id is a String,
     * and promotionType is sent as a third value.
     */
    @Override
    public Observable<Result<ResponseBean>> setLivePromotion(String id, int setOrCancel, int promotionType) {
        return mHttpApiService.create(UserApi.class).setLivePromotion(id,setOrCancel,promotionType).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * All three values are strings forwarded in order; the start details return as LiveStartBean.
     */
    @Override
    public Observable<Result<LiveStartBean>> liveStart(String title, String cover, String cmnyId) {
        return mHttpApiService.create(UserApi.class).liveStart(title,cover,cmnyId).map(ResultConverter.<LiveStartBean>map());
    }

    /**
     * Appends a fixed "0" after cid, so callers supply only the channel id.
     */
    @Override
    public Observable<Result<LiveWatchBean>> liveWatch(String cid) {
        return mHttpApiService.create(UserApi.class).liveWatch(cid,"0").map(ResultConverter.<LiveWatchBean>map());
    }

    /**
     * virtualPopulation is sent as a string with cid and roomid.
     */
    @Override
    public Observable<Result<LiveStopBean>> liveStop(String cid, String roomid, String virtualPopulation) {
        return mHttpApiService.create(UserApi.class).liveStop(cid,roomid,virtualPopulation).map(ResultConverter.<LiveStopBean>map());
    }

    /**
     * Both ids are strings forwarded unchanged.
     */
    @Override
    public Observable<Result<ResponseBean>> stopChatRoom(String roomid, String userId) {
        return mHttpApiService.create(UserApi.class).stopChatRoom(roomid,userId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Only cid is sent.
     */
    @Override
    public Observable<Result<ResponseBean>> liveSetCallback(String cid) {
        return mHttpApiService.create(UserApi.class).liveSetCallback(cid).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * The comment id is a String here, not a number.
     */
    @Override
    public Observable<Result<ResponseBean>> commentDel(String id) {
        return mHttpApiService.create(UserApi.class).commentDel(id).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Single string id forwarded as is.
     */
    @Override
    public Observable<Result<ResponseBean>> communityPutCmnyChatroomStatus(String id) {
        return mHttpApiService.create(UserApi.class).communityPutCmnyChatroomStatus(id).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Returns a CmnyWxUserQrcode for the given cmnyId string.
     */
    @Override
    public Observable<Result<CmnyWxUserQrcode>> getCmnyTwoImage(String cmnyId) {
        return mHttpApiService.create(UserApi.class).getCmnyTwoImage(cmnyId).map(ResultConverter.<CmnyWxUserQrcode>map());
    }

    /**
     * List payload via mapList(), with CmnyBean inferred from the return type.
     */
    @Override
    public Observable<Result<List<CmnyBean>>> getExpiringCmnyList(String userId) {
        return mHttpApiService.create(UserApi.class).getExpiringCmnyList(userId).map(ResultConverter.mapList());
    }

    /**
     * newPhone and verifyCode are forwarded unchanged; no format check here.
     */
    @Override
    public Observable<Result<ResponseBean>> updatePhone(String newPhone, String verifyCode) {
        return mHttpApiService.create(UserApi.class).updatePhone(newPhone,verifyCode).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Lookup by mobile number; returns GetDoctorInfoByMobileBean.
     */
    @Override
    public Observable<Result<GetDoctorInfoByMobileBean>> getDoctorInfoByMobileNumber(String mobileNumber) {
        return mHttpApiService.create(UserApi.class).getDoctorInfoByMobileNumber(mobileNumber).map(ResultConverter.<GetDoctorInfoByMobileBean>map());
    }

    /**
     * No arguments; payload converted to Result<GetLivingInfoBean>.
     */
    @Override
    public Observable<Result<GetLivingInfoBean>> getLivingInfo() {
        return mHttpApiService.create(UserApi.class).getLivingInfo().map(ResultConverter.<GetLivingInfoBean>map());
    }

    /**
     * type is a String; list payload via mapList().
     */
    @Override
    public Observable<Result<List<TrialListBean>>> getTrialList(String type) {
        return mHttpApiService.create(UserApi.class).getTrialList(type).map(ResultConverter.mapList());
    }

    /**
     * cmnyIds is one string carrying the community ids, so joining them is the caller's job.
     */
    @Override
    public Observable<Result<ResponseBean>> putTrialGoodsToCmny(String goodsId, String cmnyIds) {
        return mHttpApiService.create(UserApi.class).putTrialGoodsToCmny(goodsId,cmnyIds).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Returns the same TrialListBean list type as getTrialList.
     */
    @Override
    public Observable<Result<List<TrialListBean>>> getTrialGoodsInCmny(String cmyId) {
        return mHttpApiService.create(UserApi.class).getTrialGoodsInCmny(cmyId).map(ResultConverter.mapList());
    }

    /**
     * Both arguments are strings; list payload via mapList().
     */
    @Override
    public Observable<Result<List<BroadTrialBean>>> broadTrial(String goodsId, String frequency) {
        return mHttpApiService.create(UserApi.class).broadTrial(goodsId,frequency).map(ResultConverter.mapList());
    }

    /**
     * Single-item lookup by string id.
     */
    @Override
    public Observable<Result<TrialGoodBean>> trialGoods(String id) {
        return mHttpApiService.create(UserApi.class).trialGoods(id).map(ResultConverter.<TrialGoodBean>map());
    }

    /**
     * The caller supplies only goodsId; the second and third UserApi arguments are fixed at "1"
     * and "999".
     */
    @Override
    public Observable<Result<BaseListBean<TrialFeekBackBean>>> trialFeedbackList(String goodsId) {
        return mHttpApiService.create(UserApi.class).trialFeedbackList(goodsId,"1","999").map(ResultConverter.<BaseListBean<TrialFeekBackBean>>map());
    }

    /**
     * mediaPid is a string; list payload via mapList().
     */
    @Override
    public Observable<Result<List<TriaGoodsMediaBean>>> trialGoodsMediaList(String mediaPid) {
        return mHttpApiService.create(UserApi.class).trialGoodsMediaList(mediaPid).map(ResultConverter.mapList());
    }

    /**
     * Returns a single TriaGoodsMediaBean, the same type as the elements of trialGoodsMediaList.
     */
    @Override
    public Observable<Result<TriaGoodsMediaBean>> trialGoodsQrCode(String goodsId) {
        return mHttpApiService.create(UserApi.class).trialGoodsQrCode(goodsId).map(ResultConverter.<TriaGoodsMediaBean>map());
    }

    /**
     * ids and cycleTime are both strings, so several ids travel in one value.
     */
    @Override
    public Observable<Result<ResponseBean>> batchDelay(String ids, String cycleTime) {
        return mHttpApiService.create(UserApi.class).batchDelay(ids,cycleTime).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Here goodsId comes after the paging pair, while trialFeedbackList puts it first; keep each
     * order matched to its own UserApi method.
     */
    @Override
    public Observable<Result<BaseListBean<TrialWinnerBean>>> getTrialWinnerList(int current, int size, String goodsId) {
        return mHttpApiService.create(UserApi.class).getTrialWinnerList(current,size,goodsId).map(ResultConverter.<BaseListBean<TrialWinnerBean>>map());
    }

    /**
     * Same BroadTrialBean list type as broadTrial, keyed by doctorId instead of goodsId.
     */
    @Override
    public Observable<Result<List<BroadTrialBean>>> orderHorseRaceLamp(String doctorId, String frequency) {
        return mHttpApiService.create(UserApi.class).orderHorseRaceLamp(doctorId,frequency).map(ResultConverter.mapList());
    }

    /**
     * No arguments; payload converted to Result<Doctor4BalanceBean>.
     */
    @Override
    public Observable<Result<Doctor4BalanceBean>> getDoctor4Balancer() {
        return mHttpApiService.create(UserApi.class).getDoctor4Balancer().map(ResultConverter.<Doctor4BalanceBean>map());
    }

    /**
     * payType is a string and amount a primitive int, so the amount can't be null but is not
     * range-checked here.
     */
    @Override
    public Observable<Result<RechargeBean>> recharge(String payType,int amount) {
        return mHttpApiService.create(UserApi.class).recharge(payType,amount).map(ResultConverter.<RechargeBean>map());
    }

    /**
     * The boolean doctor is forwarded as the first argument before the paging pair.
     */
    @Override
    public Observable<Result<BaseListBean<OrderListBean>>> getOrderList(boolean doctor, int current, int size) {
        return mHttpApiService.create(UserApi.class).getOrderList(doctor,current,size).map(ResultConverter.<BaseListBean<OrderListBean>>map());
    }

    /**
     * mediaId is a string; the paging values are primitive ints.
     */
    @Override
    public Observable<Result<BaseListBean<SendGiftBean>>> giftRankingList(String mediaId, int current, int size) {
        return mHttpApiService.create(UserApi.class).giftRankingList(mediaId,current,size).map(ResultConverter.<BaseListBean<SendGiftBean>>map());
    }

    /**
     * beans is a primitive int sent unchecked, so zero or negative amounts reach the API as given.
     */
    @Override
    public Observable<Result<String>> beansToCoin(int beans) {
        return mHttpApiService.create(UserApi.class).beansToCoin(beans).map(ResultConverter.<String>map());
    }

    /**
     * Same argument shape as beansToCoin, calling a different UserApi method.
     */
    @Override
    public Observable<Result<String>> beansToSalary(int beans) {
        return mHttpApiService.create(UserApi.class).beansToSalary(beans).map(ResultConverter.<String>map());
    }

    /**
     * type is a string forwarded ahead of the paging values.
     */
    @Override
    public Observable<Result<BaseListBean<LiveGiftBean>>> getLiveGiftListByPage(String type, int currentPage, int size) {
        return mHttpApiService.create(UserApi.class).getLiveGiftListByPage(type,currentPage,size).map(ResultConverter.<BaseListBean<LiveGiftBean>>map());
    }

    /**
     * Single mediaId string; returns LiveTotalProfitBean.
     */
    @Override
    public Observable<Result<LiveTotalProfitBean>> getLiveProfit(String mediaId) {
        return mHttpApiService.create(UserApi.class).getLiveProfit(mediaId).map(ResultConverter.<LiveTotalProfitBean>map());
    }

    /**
     * Both ids are strings, forwarded in declared order.
     */
    @Override
    public Observable<Result<ResponseBean>> sendGift(String mediaId, String giftId) {
        return mHttpApiService.create(UserApi.class).sendGift(mediaId,giftId).map(ResultConverter.<ResponseBean>map());
    }

    /**
     * Paging values only; returns SendGiftListBean elements.
     */
    @Override
    public Observable<Result<BaseListBean<SendGiftListBean>>> sendGiftList(int current, int size) {
        return mHttpApiService.create(UserApi.class).sendGiftList(current,size).map(ResultConverter.<BaseListBean<SendGiftListBean>>map());
    }

    /**
     * Shares the IncomeBillBean element type with getIncomeBillList and the two methods below.
     */
    @Override
    public Observable<Result<BaseListBean<IncomeBillBean>>> getRechargeRecord(int current, int size) {
        return mHttpApiService.create(UserApi.class).getRechargeRecord(current,size).map(ResultConverter.<BaseListBean<IncomeBillBean>>map());
    }

    /**
     * Same paging shape and element type as getRechargeRecord.
     */
    @Override
    public Observable<Result<BaseListBean<IncomeBillBean>>> getBeansRecordList(int current, int size) {
        return mHttpApiService.create(UserApi.class).getBeansRecordList(current,size).map(ResultConverter.<BaseListBean<IncomeBillBean>>map());
    }

    /**
     * Calls liveBeansPageByGt0 on UserApi; the paging values are forwarded unchanged.
     */
    @Override
    public Observable<Result<BaseListBean<IncomeBillBean>>> liveBeansPageByGt0(int current, int size) {
        return mHttpApiService.create(UserApi.class).liveBeansPageByGt0(current,size).map(ResultConverter.<BaseListBean<IncomeBillBean>>map());
    }

    /**
     * id is a string and type a primitive int; payload converted to
     * Result<CoinOrBeansDetailsBean>.
     */
    @Override
    public Observable<Result<CoinOrBeansDetailsBean>> getCoinOrBeansDetails(String id, int type) {
        return mHttpApiService.create(UserApi.class).getCoinOrBeansDetails(id,type).map(ResultConverter.<CoinOrBeansDetailsBean>map());
    }


}

/*
 * Presenter that loads and changes a record's base settings through the user repository. getOne
 * fetches the record, updateBaseData writes switch values and a background URL, and
 * setDiagnosePromotion sets or clears a promotion. Each request passes through the view's
 * bindUntilDestroy transformer before it is subscribed. Results return to the view through paired
 * success and fail callbacks. The isGetOne flag is the only state kept between calls, and it
 * blocks a second getOne while one is pending.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;

import javax.inject.Inject;

public class UpdateBaseDataImpl implements IUpdateBaseDataContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IUpdateBaseDataContract.IView mView;

    /**
     * True while a getOne request is in flight. It is set before subscribing and cleared in both
     * onNext and onError.
     */
    private boolean isGetOne = false;

    @Inject
    public UpdateBaseDataImpl() {

    }

    @Override
    public void updateBaseData(Long id, Integer charSwitch, Integer auditSwitch, Integer callSwitch,
                               Integer recruitSwitch, String backgroundUrl, final int type) {
        mUserRepository.updateBaseData(id, charSwitch, auditSwitch, callSwitch, recruitSwitch, backgroundUrl)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyBean>>() {
                    @Override
                    protected void onNext(Result<CmnyBean> cmnyBeanResult, int itemIndex) {
                        mView.onUpdateBaseDataSuccess(cmnyBeanResult.getData(), type);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                    }
                });
    }

    @Override
    public void getOne(Long id, Integer isEdit) {
        // A call made while a request is pending is dropped silently, not queued. For example,
        // calls with id 5 and then id 6 in quick succession fetch only 5.
        if (!isGetOne) {
            isGetOne = true;
            mUserRepository.getOne(id, isEdit)
                    .compose(mView.bindUntilDestroy())
                    .subscribe(new UiSubscriber<Result<CmnyBean>>() {
                        @Override
                        protected void onNext(Result<CmnyBean> cmnyBeanResult, int itemIndex) {
                            // The flag is cleared before the view callback, so the view may start
                            // another getOne from inside onGetOneSuccess.
                            isGetOne = false;
                            mView.onGetOneSuccess(cmnyBeanResult.getData());
                        }

                        @Override
                        protected void onError(LiveException e, int itemIndex, int errorCount) {
                            super.onError(e, itemIndex, errorCount);
                            isGetOne = false;
                            mView.onGetOneFail(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void setDiagnosePromotion(long id, int setOrCancel) {
        mUserRepository.setCmnyPromotion(id, setOrCancel)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> res, int itemIndex) {
                        if (mView != null) {
                            if (res.isSuccess()) {
                                // Example: id 42 with setOrCancel 1 passes (42, 1), while
                                // setOrCancel 0 passes (0, 0).
                                mView.setDiagnosePromotionSuccess(setOrCancel == 0 ? 0 : id, setOrCancel);
                            } else {
                                // If a failed Result's message is empty by StringUtils.isEmpty, a
                                // fixed text is chosen instead: 0 picks the cancel text and any
                                // other value picks the set text.
                                mView.setDiagnosePromotionFail(StringUtils.isEmpty(res.getMessage())
                                        ? setOrCancel == 0 ? "取消推荐失败,请重试" : "设置推荐失败,请重试"
                                        : res.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The same fallback rule as the unsuccessful-Result branch is applied to
                        // the exception's message, after the base handler has run.
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.setDiagnosePromotionFail(StringUtils.isEmpty(e.getMessage())
                                    ? setOrCancel == 0 ? "取消推荐失败,请重试" : "设置推荐失败,请重试"
                                    : e.getMessage());
                        }
                    }
                });
    }
}

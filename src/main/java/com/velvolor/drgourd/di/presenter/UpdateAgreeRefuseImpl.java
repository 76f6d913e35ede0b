/*
 * Presenter that sends an agree-or-refuse update through the user repository and reports the
 * outcome to its view. Both fields are set by injection after construction, so updateAgreeRefuse
 * needs injection to have happened first. The request passes through the view's bindUntilDestroy
 * transformer before it is subscribed.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;

import javax.inject.Inject;

public class UpdateAgreeRefuseImpl implements IUpdateAgreeRefuseContract.IPresenter {

    @Inject
    UserRepository userRepository;

    @Inject
    IUpdateAgreeRefuseContract.IView mView;

    @Inject
    public UpdateAgreeRefuseImpl() {

    }

    @Override
    public void updateAgreeRefuse(Long id, Integer auditStatus, String replyMsg, String userRemarks, String userRemarksOther) {
        // All five arguments are passed on unchanged, and this method checks none of them for null
        // or range.
        userRepository.updateAgreeRefuse(id, auditStatus, replyMsg, userRemarks, userRemarksOther)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        mView.updateAgreeRefuseSuccess();
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The base handler runs first, then the view gets the exception's message,
                        // which may be null.
                        super.onError(e, itemIndex, errorCount);
                        mView.updateAgreeRefuseFail(e.getMessage());
                    }
                });
    }
}

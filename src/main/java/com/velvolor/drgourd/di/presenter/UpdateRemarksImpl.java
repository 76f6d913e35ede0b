/*
 * Asks UserRepository to update a member's remark fields and reports the outcome to the injected
 * view. Both fields are set by field injection after the empty constructor runs, so updateRemarks
 * depends on injection having finished.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;

import javax.inject.Inject;

public class UpdateRemarksImpl implements IUpdateRemarksContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IUpdateRemarksContract.IView mView;

    @Inject
    public UpdateRemarksImpl() {

    }

    @Override
    public void updateRemarks(Long userKey, String userRemark, String userRemarksOther) {
        // The request passes through the view's bindUntilDestroy transformer before subscribing.
        // onNext forwards the response data without checking any success flag. Errors first run
        // the base UiSubscriber handling, then reach the view as the fixed code 1.
        mUserRepository.updateRemarks(userKey, userRemark, userRemarksOther)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyMemberBean>>() {
                    @Override
                    protected void onNext(Result<CmnyMemberBean> cmnyMemberBeanResult, int itemIndex) {
                        mView.onUpdateRemarksSuccess(cmnyMemberBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onUpdateRemarksFail(1);
                    }
                });
    }


}

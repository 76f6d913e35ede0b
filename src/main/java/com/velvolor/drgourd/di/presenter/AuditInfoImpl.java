/*
 * Presenter that fetches audit details for the given cmnyId and userId. It calls
 * UserRepository.auditInfo, ties the stream to the view's bindUntilDestroy transformer and hands
 * the unwrapped data, or a failure, to the view.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.AudioInfoBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAuditInfoContract;

import javax.inject.Inject;

public class AuditInfoImpl implements IAuditInfoContract.IPresenter {


    @Inject
    IAuditInfoContract.IView mView;

    @Inject
    UserRepository userRepository;

    @Inject
    public AuditInfoImpl() {
    }

    @Override
    public void auditInfo(Long cmnyId,Long userId) {
        userRepository.auditInfo(cmnyId,userId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<AudioInfoBean>>() {
                    @Override
                    protected void onNext(Result<AudioInfoBean> responseBeanResult, int itemIndex) {
                        // getData() is passed on without an isSuccess or null check, so the view
                        // receives whatever the Result holds.
                        mView.onAuditInfoSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // On any error the view gets the fixed value 1.
                        mView.onAuditInfoFail(1);
                    }
                });
    }
}

/*
 * Presenter that loads one remarks record, a CmnyMemberBean, for a given id and cmnyId and hands
 * it to the injected view. The repository call is bound to the view's lifecycle with
 * bindUntilDestroy. A UiSubscriber then forwards the data to getRemarksSuccess or, after the base
 * error handling, the exception message to getRemarksFail.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;

import javax.inject.Inject;

public class GetRemarksImpl implements IGetRemarksContract.IPresenter{
    @Inject
     UserRepository userRepository;

    @Inject
     IGetRemarksContract.IView mView;

    @Inject
    public GetRemarksImpl() {
    }

    @Override
    public void getRemarks(Long id, Long cmnyId) {
        // Both ids are boxed Longs and go to the repository as they are, null included.
        userRepository.getRemarks(id,cmnyId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyMemberBean>>() {
                    @Override
                    protected void onNext(Result<CmnyMemberBean> cmnyMemberBeanResult, int index) {
                        mView.getRemarksSuccess(cmnyMemberBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int retryCount, int retryLimit) {
                        super.onError(e, retryCount, retryLimit);
                        // The message is passed as is, with no fallback text, so the view may
                        // receive null or an empty string.
                        mView.getRemarksFail(e.getMessage());
                    }
                });
    }
}

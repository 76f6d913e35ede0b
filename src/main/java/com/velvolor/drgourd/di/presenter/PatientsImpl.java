/*
 * Presenter for a patient list: patients requests one page from UserRepository and hands the page
 * data to the view. On failure it reports to the view with a fixed code. Both fields are set by
 * field injection once the empty constructor has run.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPatientsContract;

import javax.inject.Inject;

public class PatientsImpl implements IPatientsContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    IPatientsContract.IView mView;

    @Inject
    public PatientsImpl() {

    }

    @Override
    public void patients(int current, int size) {
        // The page items are typed as NoticeDetailsBean, the same bean type the notice detail
        // presenter receives, and current and size pass through unchanged.
        userRepository.patients(current,size).compose(mView.<Result<BaseListBean<NoticeDetailsBean>>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<NoticeDetailsBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<NoticeDetailsBean>> responseBeanResult, int itemIndex) {
                        mView.onPatientsSuccess(responseBeanResult.getData());
                    }
                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The exception goes only to the superclass handler; the view gets the
                        // constant 1.
                        super.onError(e, itemIndex, errorCount);
                        mView.onPatientsFail(1);
                    }
                });
    }
}

/*
 * Presenter that sends fifteen form values to UserRepository.saveOrUpdateRouting and reports the
 * outcome to an injected view. The stream of Result wrapping CmnyBean goes through the view's
 * bindUntilDestroy transformer and is subscribed with a UiSubscriber. On success the view gets the
 * returned data; on any error it gets a fixed code.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;

import javax.inject.Inject;

public class SaveOrUpdateImpl implements ISaveOrUpdateContract.IPresenter {
    @Inject
    UserRepository mUserRepository;

    @Inject
    ISaveOrUpdateContract.IView mView;

    @Inject
    public SaveOrUpdateImpl() {
    }

    @Override
    public void saveOrUpdate(Long cmnyId, String cmnyName, String cmnySummary, int cycleTime, int qstLimit, String serviceStartTime, String serviceEndTime, int charSwitch, int auditSwitch, int callSwitch, int recruitSwitch, String monthFee, String callFee, String backgroundUrl, String beanJson) {
        // Arguments are forwarded unchanged and in the same order, so this parameter list must
        // stay aligned with the repository method's.
        mUserRepository.saveOrUpdateRouting(cmnyId, cmnyName, cmnySummary, cycleTime, qstLimit, serviceStartTime, serviceEndTime
                , charSwitch, auditSwitch, callSwitch, recruitSwitch, monthFee, callFee, backgroundUrl, beanJson)
                .compose(mView.<Result<CmnyBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyBean>>() {
                    @Override
                    protected void onNext(Result<CmnyBean> cmnyBeanResult, int viewId) {
                        // getData() is handed over without reading isSuccess, so any Result that
                        // reaches onNext counts as a saved or updated record.
                        mView.onSaveOrUpdateSuccess(cmnyBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        super.onError(e, viewId, code);
                        // After base error handling, the exception and its message are dropped,
                        // and the view receives only the constant 1.
                        mView.onSaveOrUpdateFail(1);
                    }
                });
    }
}

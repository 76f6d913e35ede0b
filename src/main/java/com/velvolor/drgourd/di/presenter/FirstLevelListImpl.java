/*
 * Presenter that fetches first-level notice data from the user repository and reports either the
 * payload or a failure message to the injected view. Both fields are filled by field injection
 * after the empty constructor runs, so firstLevelList must not be called before injection has
 * finished. The only state shared between the request and its callbacks is these two fields.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.FirstLevelNoticeBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IFirstLevelListContract;

import javax.inject.Inject;

public class FirstLevelListImpl implements IFirstLevelListContract.IPresenter {

    @Inject
    UserRepository userRepository;
    @Inject
    IFirstLevelListContract.IView mView;

    @Inject
    public FirstLevelListImpl() {
    }

    @Override
    public void firstLevelList() {
        // The repository stream is passed through the transformer that the view's bindUntilDestroy
        // returns before subscribing. onNext forwards only the unwrapped payload from getData, and
        // the Result's success flag is not checked here.
        userRepository.firstLevelList().compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<FirstLevelNoticeBean>>() {
                    @Override
                    protected void onNext(Result<FirstLevelNoticeBean> firstLevelNoticeBeanResult, int showCode) {
                        mView.firstLevelListSuccess(firstLevelNoticeBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        // The base UiSubscriber handling runs first. The view then receives only
                        // the exception message, so showCode and errorCode stop here.
                        super.onError(e, showCode, errorCode);
                        mView.firstLevelListFail(e.getMessage());
                    }
                });

    }

}

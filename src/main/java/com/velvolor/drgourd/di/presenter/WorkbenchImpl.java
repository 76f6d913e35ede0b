/*
 * Presenter that loads workbench data. workbench() asks the repository for it, ties the stream to
 * the view's lifetime, and reports either the result's data or a failure code to the view. Both
 * fields are set by field injection after the constructor runs, so workbench() needs injection to
 * have finished first.
 */
package com.velvolor.drgourd.di.presenter;

import android.annotation.SuppressLint;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.WorkBenchBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;

import javax.inject.Inject;

public class WorkbenchImpl implements IWorkbenchContract.IPresenter {

    @Inject
    IWorkbenchContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public WorkbenchImpl() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void workbench() {
        // bindUntilDestroy ends the stream when the view is destroyed, so neither callback reaches
        // a view that is already gone.
        mUserRepository.workbench().compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<WorkBenchBean>>() {
                    @Override
                    protected void onNext(Result<WorkBenchBean> result, int itemIndex) {
                        // Only getData() is forwarded; the rest of the Result is not passed to the
                        // view.
                        mView.onWorkbenchSuccess(result.getData());
                    }

                    @Override
                    protected void onError(LiveException exception, int itemIndex, int errorCount) {
                        // The base class handles the error first; the view is then told about the
                        // failure with the fixed code 1.
                        super.onError(exception, itemIndex, errorCount);
                        mView.onWorkbenchFail(1);
                    }
                });

    }
}

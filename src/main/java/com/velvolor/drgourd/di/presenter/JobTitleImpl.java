/*
 * Presenter that loads the job title list from the user repository and passes it to its view.
 * Injection must set both fields before getJobTitleList runs, since the call reaches the
 * repository and the view at once.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.JobTitleBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IJobTitleContract;

import javax.inject.Inject;

/**
 * 获取职称
 */
public class JobTitleImpl implements IJobTitleContract.IPresenter {
    @Inject
    IJobTitleContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public JobTitleImpl() {
    }


    @Override
    public void getJobTitleList() {
        mUserRepository.getJobTitleList()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<JobTitleBean>>>() {

                    @Override
                    protected void onNext(Result<BaseListBean<JobTitleBean>> data, int count) {
                        if (mView != null) {
                            if (data.isSuccess()) {
                                // On success the whole BaseListBean from the result goes to the
                                // view.
                                mView.getJobTitleListSuccess(data.getData());
                            } else {
                                // The server message is not used here: a failed result and a
                                // stream error both show the same fixed text.
                                mView.getJobTitleListFail("获取职称数据失败");
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException exception, int count, int what) {
                        // The base handler runs first, and the exception's own message is not
                        // forwarded to the view.
                        super.onError(exception, count, what);
                        if (mView != null) {
                            mView.getJobTitleListFail("获取职称数据失败");
                        }
                    }
                });
    }
}

/*
 * Requests one page of praise entries from UserRepository and passes the returned list bean to the
 * injected view. The callbacks call mView without a null check, and any stream error is reported
 * as failure code 1.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.PraiseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPraiseListContract;

import javax.inject.Inject;

public class PraiseListImpl implements IPraiseListContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IPraiseListContract.IView mView;

    @Inject
    public PraiseListImpl() {
    }

    @Override
    public void praiseList(Integer type, Long belongId, Long cmnyId, Long cmnyTrendId, int start, int size) {
        mUserRepository.praiseList(type, belongId, cmnyId, cmnyTrendId, start, size).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<BaseListBean<PraiseBean>>>() {
            @Override
            protected void onNext(Result<BaseListBean<PraiseBean>> stringResult, int itemIndex) {
                    // The data is forwarded without consulting isSuccess(), so any Result reaches
                    // the success callback with whatever getData() holds.
                    mView.onPraiseListSuccess(stringResult.getData());
            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                super.onError(e, itemIndex, errorCount);

                    // The code passed is 1 for every exception.
                    mView.onPraiseListFail(1);

            }
        });
    }
}

/*
 * Presenter that asks the repository for one page of media items and reports the outcome to the
 * injected view. The request is tied to the view's lifecycle through bindUntilDestroy before
 * subscribing. Results then arrive through UiSubscriber callbacks: the page data goes to
 * getMediaListSuccess, and an error goes to getMediaListFail with a text.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetMediaListContract;

import javax.inject.Inject;

public class GetMediaListImpl implements IGetMediaListContract.IPresenter {
    @Inject
    IGetMediaListContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public GetMediaListImpl(){}

    @Override
    public void getMediaList(int medicalType, int current, int size) {
        // medicalType, current and size go to the repository unchanged as the filter, page
        // position and page size.
        mUserRepository.getMediaList(medicalType, current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<CollectionBean>>>() {

                    @Override
                    protected void onNext(Result<BaseListBean<CollectionBean>> result, int index) {
                        if (mView != null) {
                            mView.getMediaListSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int retryCount, int retryLimit) {
                        super.onError(e, retryCount, retryLimit);
                        // super.onError runs before the view is told; when StringUtils.isEmpty
                        // reports the message empty, a fixed fallback text is sent instead of it.
                        mView.getMediaListFail(StringUtils.isEmpty(e.getMessage()) ? "获取失败,请重试" : e.getMessage());
                    }
                });
    }
}

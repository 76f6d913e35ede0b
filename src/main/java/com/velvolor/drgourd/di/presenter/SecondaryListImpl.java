/*
 * Presenter that fetches a page of NoticeBean items from UserRepository.secondaryList for a given
 * noticeType, current page and size, and hands the list or the error message to the injected view.
 * The stream is bound with the view's bindUntilDestroy transformer and subscribed with a
 * UiSubscriber.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISecondaryListContract;

import javax.inject.Inject;

public class SecondaryListImpl implements ISecondaryListContract.IPresenter {
    @Inject
    UserRepository userRepository;

    @Inject
    ISecondaryListContract.IView mView;

    @Inject
    public SecondaryListImpl() {
    }

    @Override
    public void secondaryList(Integer noticeType, Integer current, Integer size) {
        // The three boxed Integer arguments are forwarded as is, so null values reach the
        // repository unchanged.
        userRepository.secondaryList(noticeType,current,size)
                .compose(mView.<Result<BaseListBean<NoticeBean>>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<NoticeBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<NoticeBean>> baseListBeanResult, int viewId) {
                        // getData() is forwarded without reading isSuccess, so any Result that
                        // reaches onNext is treated as a loaded list.
                        mView.secondaryListSuccess(baseListBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        super.onError(e, viewId, code);
                        // After base error handling, the raw exception message is passed on with
                        // no fallback text.
                        mView.secondaryListFail(e.getMessage());
                    }
                });
    }
}

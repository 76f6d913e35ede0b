/*
 * Presenter that asks UserRepository for one page of the collection list and reports the outcome
 * to the injected view. Both fields must be injected before getCollectionList runs, because the
 * method dereferences them at once. Each reply goes to one of two view callbacks: success with the
 * list data, or failure with a message.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICollectionContract;

import javax.inject.Inject;

public class CollectionImpl implements ICollectionContract.IPresenter{
    @Inject ICollectionContract.IView mView;
    @Inject UserRepository mUserRepository;
    @Inject
    public CollectionImpl(){}

    @Override
    public void getCollectionList(int page,int size) {
        // page and size go to the repository unchanged. The transformer from
        // mView.bindUntilDestroy() is composed in before subscribing.
        mUserRepository.getCollectionList(page,size).compose(mView.bindUntilDestroy())
        .subscribe(new UiSubscriber<Result<BaseListBean<CollectionBean>>>(){

            @Override
            protected void onNext(Result<BaseListBean<CollectionBean>> baseListBeanResult, int subId) {
                if (mView != null) {
                    // A successful result with no data still counts as a failure. For example,
                    // isSuccess true with getData null goes to getCollectionListFail.
                    if (baseListBeanResult.isSuccess() && baseListBeanResult.getData() != null){
                        mView.getCollectionListSuccess(baseListBeanResult.getData());
                    } else {
                        // The server message is shown when present. When StringUtils.isEmpty
                        // reports it empty, fixed fallback text is used instead.
                        mView.getCollectionListFail(StringUtils.isEmpty(baseListBeanResult.getMessage())? "获取收藏列表失败,请重试" : baseListBeanResult.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int subId, int retryTime) {
                // The parent's error handling runs first. The view then receives the exception
                // message, or the same fallback text when that message is empty.
                super.onError(e, subId, retryTime);
                if (mView != null) {
                    mView.getCollectionListFail(StringUtils.isEmpty(e.getMessage())? "获取收藏列表失败,请重试" : e.getMessage());
                }
            }
        });
    }
}

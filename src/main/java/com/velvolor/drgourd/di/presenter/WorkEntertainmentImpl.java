/*
 * Presenter that fetches one page of works for an id, filtered by resourceType and resourceOrigin,
 * from the injected UserRepository, and passes the page or an error text to the injected view. The
 * request is composed with the view's bindUntilDestroy transformer. A result counts as success
 * only when isSuccess() holds and the data is non-null; otherwise getWorkListFail receives the
 * server message, or a fixed fallback text when that message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import javax.inject.Inject;

public class WorkEntertainmentImpl implements IWorkEntertainmentContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IWorkEntertainmentContract.IView mView;

    @Inject
    public WorkEntertainmentImpl() {
    }

    /**
     * All five arguments go to the repository unchanged, and no paging bounds are checked here.
     */
    @Override
    public void getWorkList(long id, int resourceType,int resourceOrigin, int current, int size) {
        mUserRepository.getWorkList(id, resourceType,resourceOrigin, current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<WorkBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<WorkBean>> workResult, int itemIndex) {
                        if (mView != null) {
                            // A success flag with null data is routed to the fail callback, so
                            // getWorkListSuccess always receives a page.
                            if (workResult.isSuccess() && workResult.getData() != null) {
                                mView.getWorkListSuccess(workResult.getData());
                            } else {
                                mView.getWorkListFail(StringUtils.isEmpty(workResult.getMessage()) ? "获取作品列表失败,请重试" : workResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        // Base error handling runs first; then the view gets the exception
                        // message, or the fallback text if that message is empty.
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.getWorkListFail(StringUtils.isEmpty(e.getMessage()) ? "获取作品列表失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

}

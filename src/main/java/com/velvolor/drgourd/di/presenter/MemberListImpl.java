/*
 * Presenter for a member list: memberList asks UserRepository for one page of members and hands
 * the page data to the view. Both fields are set by field injection after the empty constructor
 * runs, so memberList needs injection to have finished first.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IMemberListContract;

import javax.inject.Inject;

public class MemberListImpl implements IMemberListContract.IPresenter {
    @Inject
    UserRepository mUserRepository;
    @Inject
    IMemberListContract.IView mView;

    @Inject
    public MemberListImpl() {
    }

    @Override
    public void memberList(Long cmnyId, Integer memberStatus, Integer currentPage, Integer size) {
        // The request is composed with the view's bindUntilDestroy transformer before subscribing.
        // The four arguments reach the repository unchanged, nulls included.
        mUserRepository.getMemberList(cmnyId,memberStatus,currentPage,size).compose(mView.<Result<BaseListBean<CmnyMemberBean>>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<CmnyMemberBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<CmnyMemberBean>> baseListBeanResult, int itemIndex) {
                mView.onMemberListSuccess(baseListBeanResult.getData());

            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                // The superclass handler runs first, then the view receives the fixed code 1; the
                // exception itself is not passed to the view.
                super.onError(e, itemIndex, errorCount);
                mView.onMemberListFail(1);
            }
        });
    }
}

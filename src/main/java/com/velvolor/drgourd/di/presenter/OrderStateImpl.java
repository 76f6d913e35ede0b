/*
 * Presenter that changes an order's status: setOrderState sends the id and status to
 * UserRepository.connectionStatus. It then tells the view whether the change succeeded. The fields
 * are filled by field injection after the empty constructor.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IOrderStateContract;

import javax.inject.Inject;

public class OrderStateImpl implements IOrderStateContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    IOrderStateContract.IView mView;

    @Inject
    public OrderStateImpl() {
    }

    @Override
    public void setOrderState(String id, Integer status) {
        userRepository.connectionStatus(id,status).compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        // The ResponseBean inside the result is not read; each emission only
                        // triggers orderStateSuccess.
                        mView.orderStateSuccess();

                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The superclass handler runs before the view gets the exception message.
                        super.onError(e, itemIndex, errorCount);
                        mView.orderStateFail(e.getMessage());
                    }
                });
    }
}

/*
 * Presenter for an order list: getOrderList requests one page of orders from UserRepository,
 * passing a doctor flag along with the page values. It reports either the page data or the error
 * message back to the view. The repository and view are set by field injection after construction,
 * and every callback goes through the injected view.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IOrderListContract;

import javax.inject.Inject;

public class OrderListImpl implements IOrderListContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    IOrderListContract.IView mView;

    @Inject
    public OrderListImpl() {
    }

    @Override
    public void getOrderList(boolean doctor, int current, int size) {
        // The doctor flag and the page numbers reach the repository unchanged.
        userRepository.getOrderList(doctor,current,size).compose(mView.<Result<BaseListBean<OrderListBean>>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<OrderListBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<OrderListBean>> orderListBeanBaseDataBean, int itemIndex) {
                        // The view gets getData() of the Result, which is the BaseListBean page,
                        // not the Result wrapper.
                        mView.orderListSuccess(orderListBeanBaseDataBean.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The superclass handler runs first, then the view receives the exception
                        // message.
                        super.onError(e, itemIndex, errorCount);
                        mView.orderListFail(e.getMessage());
                    }
                });
    }
}

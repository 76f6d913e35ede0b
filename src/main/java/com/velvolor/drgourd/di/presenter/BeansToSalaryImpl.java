/*
 * Converts beans to salary through the injected user repository and reports back to the injected
 * view. The request passes through the view's bindUntilDestroy transformer before subscribing.
 * Fields are set by member injection after the empty constructor runs, so beansToSalary needs
 * injection to be done first.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;

import javax.inject.Inject;

public class BeansToSalaryImpl implements IBeansToSalaryContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    IBeansToSalaryContract.IView mView;

    @Inject
    public BeansToSalaryImpl() {
    }

    @Override
    public void beansToSalary(int beans) {
        userRepository.beansToSalary(beans).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<String>>() {
            @Override
            protected void onNext(Result<String> beanResult, int position) {
                // The string payload goes to the view as is, without the String.valueOf step that
                // the coin presenter applies.
                mView.beansToSalarySuccess(beanResult.getData());
            }

            @Override
            protected void onError(LiveException e, int position, int code) {
                // The base UiSubscriber error handling runs before the view receives the
                // exception's message.
                super.onError(e, position, code);
                mView.beansToSalaryFail(e.getMessage());
            }
        });

    }
}

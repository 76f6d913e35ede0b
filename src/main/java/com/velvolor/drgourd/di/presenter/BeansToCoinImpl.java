/*
 * Converts beans to coin through the injected user repository and reports the outcome to the
 * injected view. The request stream passes through the view's bindUntilDestroy transformer before
 * subscribing. Both fields are filled by member injection after the empty constructor runs, so
 * beansToCoin needs injection to be done first.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBeansToCoinContract;

import javax.inject.Inject;

public class BeansToCoinImpl implements IBeansToCoinContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    IBeansToCoinContract.IView mView;

    @Inject
    public BeansToCoinImpl() {

    }

    @Override
    public void beansToCoin(int beans) {
        userRepository.beansToCoin(beans).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<String>>() {
            @Override
            protected void onNext(Result<String> beanResult, int position) {
                // String.valueOf renders the payload as text, so a null payload reaches the view
                // as the text "null".
                mView.beansToCoinSuccess(String.valueOf(beanResult.getData()));
            }

            @Override
            protected void onError(LiveException e, int position, int code) {
                super.onError(e, position, code);
                mView.beansToCoinFail(e.getMessage());
            }
        });

    }
}

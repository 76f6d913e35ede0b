/*
 * Loads the details of one video through UserRepository and passes the data or the error message
 * to the injected view. The isApply flag lets only one request run at a time per presenter.
 * Repeated calls made while a request is outstanding are dropped rather than queued.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import javax.inject.Inject;

public class VideoDetailsImpl implements IVideoDetailsContract.IPresenter {

    @Inject
    UserRepository userRepository;

    @Inject
    IVideoDetailsContract.IView mView;

    /**
     * This flag is set when a request starts and cleared in onNext or onError. For example,
     * calling videoDetails(5) and then videoDetails(7) before a reply sends only the request for
     * 5.
     */
    private boolean isApply = false;

    @Inject
    public VideoDetailsImpl() {

    }

    @Override
    public void videoDetails(Long videoId) {
        if (!isApply) {
            isApply = true;
            userRepository.videoDetails(videoId)
                    .compose(mView.bindUntilDestroy())
                    .subscribe(new UiSubscriber<Result<VideoDetailBean>>() {
                        @Override
                        protected void onNext(Result<VideoDetailBean> videoDetailBeanResult, int itemIndex) {
                            isApply = false;
                            // The flag is cleared before the view is notified, so a view that
                            // immediately asks for another video is not ignored.
                            mView.VideoDetailsSuccess(videoDetailBeanResult.getData());
                        }

                        @Override
                        protected void onError(LiveException e, int itemIndex, int errorCount) {
                            super.onError(e, itemIndex, errorCount);
                            isApply = false;
                            mView.VideoDetailsFail(e.getMessage());
                        }
                    });
        }
    }
}

/*
 * Pairs a presenter that likes a post by string id with a view told success or a failure message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 帖子点赞
 */
public interface ICommunityPutRedContract {

    interface IView extends RxMvpView {

        void getCommunityPutRedSuccess();

        void getCommunityPutRedFail(String message);
    }

    interface IPresenter {

        void communityPutRed(String communityId);

    }

}

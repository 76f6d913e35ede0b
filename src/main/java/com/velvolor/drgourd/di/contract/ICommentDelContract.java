/*
 * Pairs a presenter deleting a comment by string id with a view told success or a failure message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 删除评论
 */
public interface ICommentDelContract {

    interface IView extends RxMvpView {

        void getCommentDelSuccess();

        void getCommentDelFail(String message);
    }

    interface IPresenter {

        void commentDel(String commentId);

    }

}

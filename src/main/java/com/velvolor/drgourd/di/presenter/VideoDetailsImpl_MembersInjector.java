/*
 * Fills VideoDetailsImpl's userRepository and mView fields from Providers captured in the
 * constructor. The repository field here has no m prefix, so the matching static setter is
 * injectUserRepository rather than injectMUserRepository. VideoDetailsImpl_Factory calls
 * injectMembers once per new presenter.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsImpl_MembersInjector implements MembersInjector<VideoDetailsImpl> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<IVideoDetailsContract.IView> mViewProvider;

    /**
     * These null checks only run when the JVM has assertions enabled.
     */
    public VideoDetailsImpl_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<IVideoDetailsContract.IView> mViewProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<VideoDetailsImpl> create(Provider<UserRepository> userRepositoryProvider, Provider<IVideoDetailsContract.IView> mViewProvider) {
        return new VideoDetailsImpl_MembersInjector(userRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(VideoDetailsImpl instance) {
        // The target is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userRepository = userRepositoryProvider.get();
        instance.mView = mViewProvider.get();
    }
    public static void injectUserRepository(VideoDetailsImpl instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
    public static void injectMView(VideoDetailsImpl instance, Provider<IVideoDetailsContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}

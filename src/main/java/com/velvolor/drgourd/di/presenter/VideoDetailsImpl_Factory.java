/*
 * Creates VideoDetailsImpl instances for Dagger. get builds a new presenter whose isApply flag
 * starts false, fills its userRepository and mView fields through the stored members injector, and
 * returns it. Each get call therefore yields an independent presenter with its own request guard.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoDetailsImpl_Factory implements Factory<VideoDetailsImpl> {
    private final MembersInjector<VideoDetailsImpl> videoDetailsImplMembersInjector;

    public VideoDetailsImpl_Factory(MembersInjector<VideoDetailsImpl> videoDetailsImplMembersInjector) {
        assert videoDetailsImplMembersInjector != null;
        this.videoDetailsImplMembersInjector = videoDetailsImplMembersInjector;
    }

    @Override
    public VideoDetailsImpl get() {
        return MembersInjectors.injectMembers(videoDetailsImplMembersInjector, new VideoDetailsImpl());
    }

    public static Factory<VideoDetailsImpl> create(MembersInjector<VideoDetailsImpl> videoDetailsImplMembersInjector) {
        return new VideoDetailsImpl_Factory(videoDetailsImplMembersInjector);
    }
}

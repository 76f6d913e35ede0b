/*
 * Creates GiftRankingListImpl objects for injection. Each get() makes a new instance with the
 * empty constructor, runs the stored MembersInjector on it and returns that same instance with its
 * repository and view set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GiftRankingListImpl_Factory implements Factory<GiftRankingListImpl> {
  private final MembersInjector<GiftRankingListImpl> giftRankingListImplMembersInjector;

  public GiftRankingListImpl_Factory(MembersInjector<GiftRankingListImpl> giftRankingListImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces at get().
    assert giftRankingListImplMembersInjector != null;
    this.giftRankingListImplMembersInjector = giftRankingListImplMembersInjector;
  }

  @Override
  public GiftRankingListImpl get() {
    return MembersInjectors.injectMembers(
        giftRankingListImplMembersInjector, new GiftRankingListImpl());
  }

  public static Factory<GiftRankingListImpl> create(MembersInjector<GiftRankingListImpl> giftRankingListImplMembersInjector) {
    return new GiftRankingListImpl_Factory(giftRankingListImplMembersInjector);
  }
}

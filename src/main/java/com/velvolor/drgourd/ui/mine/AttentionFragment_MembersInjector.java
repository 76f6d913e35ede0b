/*
 * Dagger members injector for AttentionFragment. It keeps a presenter provider, and injectMembers
 * assigns provider.get() to the fragment's mPresenter field, throwing NullPointerException for a
 * null fragment. The static injectMPresenter does the same assignment without that null check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IAttentionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionFragment_MembersInjector
    implements MembersInjector<AttentionFragment> {
  private final Provider<IAttentionContract.IPresenter> mPresenterProvider;

  public AttentionFragment_MembersInjector(
      Provider<IAttentionContract.IPresenter> mPresenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is kept and fails at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionFragment> create(
      Provider<IAttentionContract.IPresenter> mPresenterProvider) {
    return new AttentionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AttentionFragment instance, Provider<IAttentionContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

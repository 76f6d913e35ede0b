/*
 * Dagger members injector that fills BeanConvertActivity's two presenter fields from their
 * providers. injectMembers calls get() on each provider every time it runs, so the provider's
 * scope decides whether a presenter instance is shared or new. The static inject methods each set
 * one field on their own, taking the provider as an argument.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IBeansToCoinContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeanConvertActivity_MembersInjector implements MembersInjector<BeanConvertActivity> {

  private final Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider;

  private final Provider<IBeansToCoinContract.IPresenter> iBeansToCoinPresenterProvider;

  public BeanConvertActivity_MembersInjector(
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IBeansToCoinContract.IPresenter> iBeansToCoinPresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider first shows up
    // as a failure at get() during injection.
    assert iDoctor4BalancePresenterProvider != null;
    this.iDoctor4BalancePresenterProvider = iDoctor4BalancePresenterProvider;
    assert iBeansToCoinPresenterProvider != null;
    this.iBeansToCoinPresenterProvider = iBeansToCoinPresenterProvider;
  }

  public static MembersInjector<BeanConvertActivity> create(
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IBeansToCoinContract.IPresenter> iBeansToCoinPresenterProvider) {
    return new BeanConvertActivity_MembersInjector(
        iDoctor4BalancePresenterProvider, iBeansToCoinPresenterProvider);
  }

  @Override
  public void injectMembers(BeanConvertActivity instance) {
    // Fails fast with a descriptive message rather than a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
    instance.iBeansToCoinPresenter = iBeansToCoinPresenterProvider.get();
  }

  /**
   * Sets only this field and skips the null check that injectMembers performs.
   */
  public static void injectIDoctor4BalancePresenter(BeanConvertActivity instance,
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider) {
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
  }

  public static void injectIBeansToCoinPresenter(BeanConvertActivity instance,
      Provider<IBeansToCoinContract.IPresenter> iBeansToCoinPresenterProvider) {
    instance.iBeansToCoinPresenter = iBeansToCoinPresenterProvider.get();
  }
}

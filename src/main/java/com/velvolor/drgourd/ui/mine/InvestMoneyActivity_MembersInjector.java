/*
 * Dagger members injector that fills InvestMoneyActivity's two @Inject presenter fields from the
 * providers given when it is created. injectMembers takes one value from each provider per call;
 * whether that is a new presenter or a shared one depends on how the providers are bound.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IRechargeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestMoneyActivity_MembersInjector implements MembersInjector<InvestMoneyActivity> {
  private final Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider;

  private final Provider<IRechargeContract.IPresenter> iRechargePresenterProvider;

  public InvestMoneyActivity_MembersInjector(
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IRechargeContract.IPresenter> iRechargePresenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert iDoctor4BalancePresenterProvider != null;
    this.iDoctor4BalancePresenterProvider = iDoctor4BalancePresenterProvider;
    assert iRechargePresenterProvider != null;
    this.iRechargePresenterProvider = iRechargePresenterProvider;
  }

  public static MembersInjector<InvestMoneyActivity> create(
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IRechargeContract.IPresenter> iRechargePresenterProvider) {
    return new InvestMoneyActivity_MembersInjector(
        iDoctor4BalancePresenterProvider, iRechargePresenterProvider);
  }

  @Override
  public void injectMembers(InvestMoneyActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
    instance.iRechargePresenter = iRechargePresenterProvider.get();
  }

  /**
   * The static helpers each set one field from a provider and need no injector instance.
   */
  public static void injectIDoctor4BalancePresenter(
      InvestMoneyActivity instance,
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider) {
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
  }

  public static void injectIRechargePresenter(
      InvestMoneyActivity instance,
      Provider<IRechargeContract.IPresenter> iRechargePresenterProvider) {
    instance.iRechargePresenter = iRechargePresenterProvider.get();
  }
}

/*
 * Sets GetMoneyActivity's two presenter fields from providers. The constructor keeps the balance
 * and conversion presenter providers, and create wraps that constructor. injectMembers fetches one
 * presenter from each provider per call and assigns both to the activity. The two static methods
 * each assign a single field from the provider they are given.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMoneyActivity_MembersInjector implements MembersInjector<GetMoneyActivity> {
  private final Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider;

  private final Provider<IBeansToSalaryContract.IPresenter> iBeansToSalaryPresenterProvider;

  public GetMoneyActivity_MembersInjector(
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IBeansToSalaryContract.IPresenter> iBeansToSalaryPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert iDoctor4BalancePresenterProvider != null;
    this.iDoctor4BalancePresenterProvider = iDoctor4BalancePresenterProvider;
    assert iBeansToSalaryPresenterProvider != null;
    this.iBeansToSalaryPresenterProvider = iBeansToSalaryPresenterProvider;
  }

  public static MembersInjector<GetMoneyActivity> create(
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IBeansToSalaryContract.IPresenter> iBeansToSalaryPresenterProvider) {
    return new GetMoneyActivity_MembersInjector(
        iDoctor4BalancePresenterProvider, iBeansToSalaryPresenterProvider);
  }

  @Override
  public void injectMembers(GetMoneyActivity instance) {
    // A null activity fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same presenter instance comes back
    // depends on how those providers scope it.
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
    instance.iBeansToSalaryPresenter = iBeansToSalaryPresenterProvider.get();
  }

  public static void injectIDoctor4BalancePresenter(
      GetMoneyActivity instance,
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider) {
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
  }

  public static void injectIBeansToSalaryPresenter(
      GetMoneyActivity instance,
      Provider<IBeansToSalaryContract.IPresenter> iBeansToSalaryPresenterProvider) {
    instance.iBeansToSalaryPresenter = iBeansToSalaryPresenterProvider.get();
  }
}

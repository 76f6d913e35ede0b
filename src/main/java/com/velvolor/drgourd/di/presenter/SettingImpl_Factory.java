/*
 * Builds SettingImpl instances for Dagger by calling the empty constructor and then letting the
 * stored MembersInjector fill its fields, so each get call yields a new, fully injected object.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingImpl_Factory implements Factory<SettingImpl> {
  private final MembersInjector<SettingImpl> settingImplMembersInjector;

  public SettingImpl_Factory(MembersInjector<SettingImpl> settingImplMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert settingImplMembersInjector != null;
    this.settingImplMembersInjector = settingImplMembersInjector;
  }

  @Override
  public SettingImpl get() {
    return MembersInjectors.injectMembers(
        settingImplMembersInjector, new SettingImpl());
  }

  public static Factory<SettingImpl> create(
      MembersInjector<SettingImpl> settingImplMembersInjector) {
    return new SettingImpl_Factory(settingImplMembersInjector);
  }
}

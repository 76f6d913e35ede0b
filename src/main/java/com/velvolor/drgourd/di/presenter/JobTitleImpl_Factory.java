/*
 * Produces JobTitleImpl presenters on demand. get() makes a new instance with the empty
 * constructor, lets the members injector stored at construction set its repository and view, and
 * returns that same instance.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class JobTitleImpl_Factory implements Factory<JobTitleImpl> {
  private final MembersInjector<JobTitleImpl> jobTitleImplMembersInjector;

  public JobTitleImpl_Factory(MembersInjector<JobTitleImpl> jobTitleImplMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert jobTitleImplMembersInjector != null;
    this.jobTitleImplMembersInjector = jobTitleImplMembersInjector;
  }

  @Override
  public JobTitleImpl get() {
    return MembersInjectors.injectMembers(jobTitleImplMembersInjector, new JobTitleImpl());
  }

  public static Factory<JobTitleImpl> create(MembersInjector<JobTitleImpl> jobTitleImplMembersInjector) {
    return new JobTitleImpl_Factory(jobTitleImplMembersInjector);
  }
}

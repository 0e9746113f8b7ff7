/*
 * Dagger factory for ReAuthSelector with a single ReauthData provider. get and provideInstance
 * resolve the provider and construct a new selector on each call. create only stores the provider,
 * and newReAuthSelector takes a ReauthData directly.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.login.ReauthData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReAuthSelector_Factory implements Factory<ReAuthSelector> {
  private final Provider<ReauthData> reauthDataProvider;

  public ReAuthSelector_Factory(Provider<ReauthData> reauthDataProvider) {
    this.reauthDataProvider = reauthDataProvider;
  }

  /**
   * Nothing is cached, so each call resolves the provider again.
   */
  @Override
  public ReAuthSelector get() {
    return provideInstance(reauthDataProvider);
  }

  public static ReAuthSelector_Factory create(Provider<ReauthData> reauthDataProvider) {
    return new ReAuthSelector_Factory(reauthDataProvider);
  }

  public static ReAuthSelector newReAuthSelector(ReauthData reauthData) {
    return new ReAuthSelector(reauthData);
  }

  public static ReAuthSelector provideInstance(Provider<ReauthData> reauthDataProvider) {
    return new ReAuthSelector(reauthDataProvider.get());
  }
}

/*
 * Dagger factory for SMSRetransmissionsRepository, whose constructor is protected and reachable
 * here because this factory is in the same package; every get() builds a new repository.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSRetransmissionsRepository_Factory implements Factory<SMSRetransmissionsRepository> {
  /**
   * Looked up on each get() and never cached here.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SMSRetransmissionsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SMSRetransmissionsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static SMSRetransmissionsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SMSRetransmissionsRepository_Factory(factoryProvider);
  }

  /**
   * Direct construction from an already-resolved NetworkBuilderFactory, without the provider.
   */
  public static SMSRetransmissionsRepository newSMSRetransmissionsRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new SMSRetransmissionsRepository(networkBuilderFactory);
  }

  /**
   * The single place get() delegates to; one provider call per instance.
   */
  public static SMSRetransmissionsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SMSRetransmissionsRepository(factoryProvider.get());
  }
}

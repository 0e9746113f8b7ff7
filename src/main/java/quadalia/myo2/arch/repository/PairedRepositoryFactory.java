/*
 * Injection factory that builds a CallForwardingSummaryMapper from a CallSettingsRepository and a
 * StringResourceFormatter. get asks both providers on every call and passes the values in
 * constructor order, repository first and formatter second. create wraps the two providers, and
 * newInstance takes ready values.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.StringResourceFormatter;

import di.factory.Factory;

import javax.inject.Provider;

public final class PairedRepositoryFactory implements Factory<CallForwardingSummaryMapper> {
  public final Provider<CallSettingsRepository> repositoryProvider;
  public final Provider<StringResourceFormatter> servicesProvider;

  public PairedRepositoryFactory(Provider<CallSettingsRepository> repositoryProvider, Provider<StringResourceFormatter> servicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.servicesProvider = servicesProvider;
  }

  public static PairedRepositoryFactory create(Provider<CallSettingsRepository> repositoryProvider, Provider<StringResourceFormatter> servicesProvider) {
    return new PairedRepositoryFactory(repositoryProvider, servicesProvider);
  }

  public static CallForwardingSummaryMapper newInstance(CallSettingsRepository repository, StringResourceFormatter services) {
    return new CallForwardingSummaryMapper(repository, services);
  }

  @Override
  public CallForwardingSummaryMapper get() {
    // A new mapper is built per call; only the providers decide whether the repository and
    // formatter are shared between mappers.
    return newInstance(repositoryProvider.get(), servicesProvider.get());
  }
}

/*
 * Builds ConversationViewModel instances for Dagger from three providers. It stores the providers
 * without calling them and asks each provider for its dependency every time an instance is built.
 */
package quadalia.myo2.lisa.vm;

import quadalia.myo2.lisa.LisaSocketEndpoint;
import quadalia.myo2.lisa.api.LisaAuthenticationRepository;
import quadalia.myo2.lisa.api.LisaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<LisaRepository> lisaRepositoryProvider;

  private final Provider<LisaAuthenticationRepository> lisaAuthenticationRepositoryProvider;

  private final Provider<LisaSocketEndpoint.Factory> webSocketWrapperFactoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get or provideInstance runs.
   */
  public ConversationViewModel_Factory(Provider<LisaRepository> lisaRepositoryProvider,
      Provider<LisaAuthenticationRepository> lisaAuthenticationRepositoryProvider,
      Provider<LisaSocketEndpoint.Factory> webSocketWrapperFactoryProvider) {
    this.lisaRepositoryProvider = lisaRepositoryProvider;
    this.lisaAuthenticationRepositoryProvider = lisaAuthenticationRepositoryProvider;
    this.webSocketWrapperFactoryProvider = webSocketWrapperFactoryProvider;
  }

  /**
   * Each call builds a new ConversationViewModel, so this factory itself caches nothing.
   */
  @Override
  public ConversationViewModel get() {
    return provideInstance(lisaRepositoryProvider, lisaAuthenticationRepositoryProvider, webSocketWrapperFactoryProvider);
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static ConversationViewModel_Factory create(
      Provider<LisaRepository> lisaRepositoryProvider,
      Provider<LisaAuthenticationRepository> lisaAuthenticationRepositoryProvider,
      Provider<LisaSocketEndpoint.Factory> webSocketWrapperFactoryProvider) {
    return new ConversationViewModel_Factory(lisaRepositoryProvider, lisaAuthenticationRepositoryProvider, webSocketWrapperFactoryProvider);
  }

  /**
   * Builds directly from ready dependencies and bypasses the providers entirely.
   */
  public static ConversationViewModel newConversationViewModel(LisaRepository lisaRepository,
      LisaAuthenticationRepository lisaAuthenticationRepository,
      LisaSocketEndpoint.Factory webSocketWrapperFactory) {
    return new ConversationViewModel(lisaRepository, lisaAuthenticationRepository, webSocketWrapperFactory);
  }

  /**
   * Resolves each provider once per call, in constructor argument order, and passes the results
   * straight to the constructor.
   */
  public static ConversationViewModel provideInstance(
      Provider<LisaRepository> lisaRepositoryProvider,
      Provider<LisaAuthenticationRepository> lisaAuthenticationRepositoryProvider,
      Provider<LisaSocketEndpoint.Factory> webSocketWrapperFactoryProvider) {
    return new ConversationViewModel(lisaRepositoryProvider.get(), lisaAuthenticationRepositoryProvider.get(), webSocketWrapperFactoryProvider.get());
  }
}

/*
 * A Dagger factory that builds LisaViewModel from seven providers. The providers are stored when
 * the factory is created and are resolved only when an instance is requested, either through get
 * or through provideInstance. newLisaViewModel skips the providers and takes dependencies that are
 * already built.
 */
package quadalia.myo2.lisa.vm;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.deeplink.DeepLinkMain;
import quadalia.myo2.lisa.LisaModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LisaViewModel_Factory implements Factory<LisaViewModel> {
  private final Provider<LisaModelMapper> lisaModelMapperProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<UriParser> uriParserProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<DeepLinkMain> deepLinkMainProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public LisaViewModel_Factory(Provider<LisaModelMapper> lisaModelMapperProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<UriParser> uriParserProvider, Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider, Provider<GATracker> trackerProvider,
      Provider<DeepLinkMain> deepLinkMainProvider) {
    this.lisaModelMapperProvider = lisaModelMapperProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.uriParserProvider = uriParserProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.activityContextProvider = activityContextProvider;
    this.trackerProvider = trackerProvider;
    this.deepLinkMainProvider = deepLinkMainProvider;
  }

  /**
   * Each call builds a new LisaViewModel and calls get once on every provider; nothing is cached
   * here.
   */
  @Override
  public LisaViewModel get() {
    return provideInstance(lisaModelMapperProvider, conversationViewModelProvider, uriParserProvider, alertServiceProvider, activityContextProvider, trackerProvider, deepLinkMainProvider);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static LisaViewModel_Factory create(Provider<LisaModelMapper> lisaModelMapperProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<UriParser> uriParserProvider, Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider, Provider<GATracker> trackerProvider,
      Provider<DeepLinkMain> deepLinkMainProvider) {
    return new LisaViewModel_Factory(lisaModelMapperProvider, conversationViewModelProvider, uriParserProvider, alertServiceProvider, activityContextProvider, trackerProvider, deepLinkMainProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the LisaViewModel
   * constructor.
   */
  public static LisaViewModel newLisaViewModel(LisaModelMapper lisaModelMapper,
      ConversationViewModel conversationViewModel, UriParser uriParser,
      AlertService alertService, ActivityContextProvider activityContextProvider,
      GATracker tracker, DeepLinkMain deepLinkMain) {
    return new LisaViewModel(lisaModelMapper, conversationViewModel, uriParser, alertService, activityContextProvider, tracker, deepLinkMain);
  }

  /**
   * Resolves each provider in constructor argument order. Any exception from a provider's get
   * reaches the caller before a LisaViewModel exists.
   */
  public static LisaViewModel provideInstance(Provider<LisaModelMapper> lisaModelMapperProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<UriParser> uriParserProvider, Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider, Provider<GATracker> trackerProvider,
      Provider<DeepLinkMain> deepLinkMainProvider) {
    return new LisaViewModel(lisaModelMapperProvider.get(), conversationViewModelProvider.get(), uriParserProvider.get(), alertServiceProvider.get(), activityContextProvider.get(), trackerProvider.get(), deepLinkMainProvider.get());
  }
}

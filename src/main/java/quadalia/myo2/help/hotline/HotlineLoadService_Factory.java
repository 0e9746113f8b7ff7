/*
 * Builds HotlineLoadService objects for Dagger from nine providers. The providers are kept from
 * the constructor or from create. Each get call resolves all nine again through provideInstance
 * and passes the values by position to the service constructor, so every get returns a new
 * service. newHotlineLoadService takes values that are already resolved and does not touch the
 * providers.
 */
package quadalia.myo2.help.hotline;

import app.feature.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.api.HotlineWaitingTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotlineLoadService_Factory implements Factory<HotlineLoadService> {
  /**
   * Every get call reads each provider again, so a provider that hands out new objects gives each
   * service its own dependencies.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<AppConfig> buildConfigAccessorProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<ColorResolver> colorAccessorProvider;

  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  private final Provider<JsonParser> jsonConverterProvider;

  private final Provider<StringResourceFormatter> textAccessorProvider;

  private final Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them. A dependency that cannot
   * be built therefore fails only when a service is requested.
   */
  public HotlineLoadService_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<AppConfig> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<ColorResolver> colorAccessorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsProvider = cmsProvider;
    this.colorAccessorProvider = colorAccessorProvider;
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.hotlineWaitingTimeRepositoryProvider = hotlineWaitingTimeRepositoryProvider;
  }

  /**
   * Delegates to provideInstance, passing the stored providers in constructor order.
   */
  @Override
  public HotlineLoadService get() {
    return provideInstance(featureManagerProvider, buildConfigAccessorProvider, baseSubSelectorProvider, cmsProvider, colorAccessorProvider, hotlineRepositoryProvider, jsonConverterProvider, textAccessorProvider, hotlineWaitingTimeRepositoryProvider);
  }

  /**
   * Calls get on each of the nine providers in parameter order, then passes the results by
   * position to the HotlineLoadService constructor. If any provider throws, the build stops before
   * a service exists, so no half-built service is returned.
   */
  public static HotlineLoadService provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<AppConfig> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<ColorResolver> colorAccessorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider) {
    return new HotlineLoadService(featureManagerProvider.get(), buildConfigAccessorProvider.get(), baseSubSelectorProvider.get(), cmsProvider.get(), colorAccessorProvider.get(), hotlineRepositoryProvider.get(), jsonConverterProvider.get(), textAccessorProvider.get(), hotlineWaitingTimeRepositoryProvider.get());
  }

  /**
   * This static factory mirrors the constructor: it returns a new factory on each call and, like
   * the constructor, resolves nothing.
   */
  public static HotlineLoadService_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<AppConfig> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<ColorResolver> colorAccessorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider) {
    return new HotlineLoadService_Factory(featureManagerProvider, buildConfigAccessorProvider, baseSubSelectorProvider, cmsProvider, colorAccessorProvider, hotlineRepositoryProvider, jsonConverterProvider, textAccessorProvider, hotlineWaitingTimeRepositoryProvider);
  }

  /**
   * Builds a service directly from values the caller already holds. It takes the same arguments,
   * in the same order, that provideInstance passes after resolving its providers.
   */
  public static HotlineLoadService newHotlineLoadService(FeatureManager featureManager,
      AppConfig buildConfigAccessor, BaseSubSelector baseSubSelector,
      CMSResourceHelper cms, ColorResolver colorAccessor,
      HotlineRepository hotlineRepository, JsonParser jsonConverter,
      StringResourceFormatter textAccessor, HotlineWaitingTimeRepository hotlineWaitingTimeRepository) {
    return new HotlineLoadService(featureManager, buildConfigAccessor, baseSubSelector, cms, colorAccessor, hotlineRepository, jsonConverter, textAccessor, hotlineWaitingTimeRepository);
  }
}

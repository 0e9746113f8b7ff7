/*
 * Builds ESimSyleRoViewModel objects for Dagger from five providers, either through the instance
 * method get or through two static helpers. newESimSyleRoViewModel takes values that are already
 * resolved. provideInstance takes providers and calls get on each one. get just hands the stored
 * providers to provideInstance.
 */
package quadalia.myo2.esim.sylero;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.ImageLoaderService;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;
import quadalia.myo2.esim.util.QRActivationCodeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides ESimSyleRoViewModel instances. Each get() builds a new view model and resolves all five
 * providers again.
 */
public final class ESimSyleRoViewModel_Factory implements Factory<ESimSyleRoViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ImageLoaderService> imageLoaderProvider;

  private final Provider<QRActivationCodeHelper> activationCodeHelperProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ExtendedSimcardRepository> extendedSimcardRepositoryProvider;

  /**
   * Stores the providers without resolving them, so construction never triggers creation of any
   * dependency.
   */
  public ESimSyleRoViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<QRActivationCodeHelper> activationCodeHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ExtendedSimcardRepository> extendedSimcardRepositoryProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.activationCodeHelperProvider = activationCodeHelperProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.extendedSimcardRepositoryProvider = extendedSimcardRepositoryProvider;
  }

  /**
   * Only wraps the constructor, so each call yields a separate factory over the same provider
   * objects.
   */
  public static ESimSyleRoViewModel_Factory create(Provider<AlertService> alertServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<QRActivationCodeHelper> activationCodeHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ExtendedSimcardRepository> extendedSimcardRepositoryProvider) {
    return new ESimSyleRoViewModel_Factory(alertServiceProvider, imageLoaderProvider, activationCodeHelperProvider, baseSubSelectorProvider, extendedSimcardRepositoryProvider);
  }

  /**
   * Involves no providers: the five arguments go straight to the view model constructor, including
   * any null values.
   */
  public static ESimSyleRoViewModel newESimSyleRoViewModel(AlertService alertService,
      ImageLoaderService imageLoader, QRActivationCodeHelper activationCodeHelper,
      BaseSubSelector baseSubSelector, ExtendedSimcardRepository extendedSimcardRepository) {
    return new ESimSyleRoViewModel(alertService, imageLoader, activationCodeHelper, baseSubSelector, extendedSimcardRepository);
  }

  public static ESimSyleRoViewModel provideInstance(
      Provider<AlertService> alertServiceProvider, Provider<ImageLoaderService> imageLoaderProvider,
      Provider<QRActivationCodeHelper> activationCodeHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ExtendedSimcardRepository> extendedSimcardRepositoryProvider) {
    // Providers are resolved left to right, in constructor parameter order. If any get throws, the
    // later providers are not asked and no view model is built.
    return new ESimSyleRoViewModel(alertServiceProvider.get(), imageLoaderProvider.get(), activationCodeHelperProvider.get(), baseSubSelectorProvider.get(), extendedSimcardRepositoryProvider.get());
  }

  /**
   * Holds no cached instance, so every call goes through provideInstance with the five stored
   * providers.
   */
  @Override
  public ESimSyleRoViewModel get() {
    return provideInstance(alertServiceProvider, imageLoaderProvider, activationCodeHelperProvider, baseSubSelectorProvider, extendedSimcardRepositoryProvider);
  }
}

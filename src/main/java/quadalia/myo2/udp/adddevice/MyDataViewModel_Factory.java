/*
 * Dagger factory for MyDataViewModel, which takes seven collaborators: a BaseSubSelector, a
 * CMSResourceHelper, a NavigationService, an ActivityContextProvider, a TextAccessor and the
 * address and legal cloud sub view model providers. The constructor only stores the Providers. get
 * passes them to provideInstance, which resolves each once and constructs a new view model, so
 * every get returns a fresh MyDataViewModel. newMyDataViewModel builds from ready instances
 * instead.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.sectionviewmodels.AddressViewModelProvider;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching happens here; repeated get calls never reuse an earlier view model.
 */
public final class MyDataViewModel_Factory implements Factory<MyDataViewModel> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * This holds a Provider of AddressViewModelProvider, so two provider layers are involved. Its
   * get returns the service that later builds the address section in processInit.
   */
  private final Provider<AddressViewModelProvider> addressViewModelProvider;

  /**
   * This is also two layers deep, and its get yields the service that builds the legal cloud view
   * model.
   */
  private final Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider;

  /**
   * The order here matches the MyDataViewModel constructor, with the base-class arguments
   * interleaved, so create and provideInstance must keep the same sequence.
   */
  public MyDataViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.legalCloudViewModelProvider = legalCloudViewModelProvider;
  }

  @Override
  public MyDataViewModel get() {
    // This delegates to the static path so that get and provideInstance build the view model
    // identically.
    return provideInstance(baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, contextProvider, textAccessorProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Static entry point used to obtain a factory. It only wraps the providers and resolves none of
   * them.
   */
  public static MyDataViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    return new MyDataViewModel_Factory(baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, contextProvider, textAccessorProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * This builds directly from resolved instances, without Providers. The view model still needs
   * processInit before its sub view models exist.
   */
  public static MyDataViewModel newMyDataViewModel(BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      ActivityContextProvider contextProvider, TextAccessor textAccessor,
      AddressViewModelProvider addressViewModelProvider,
      LegalCloudViewModelProvider legalCloudViewModelProvider) {
    return new MyDataViewModel(baseSubSelector, cmsResourceHelper, navigationService, contextProvider, textAccessor, addressViewModelProvider, legalCloudViewModelProvider);
  }

  public static MyDataViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    // Providers are resolved left to right, base selector first and legal cloud provider last. If
    // one throws, no view model is built.
    return new MyDataViewModel(baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), contextProvider.get(), textAccessorProvider.get(), addressViewModelProvider.get(), legalCloudViewModelProvider.get());
  }
}

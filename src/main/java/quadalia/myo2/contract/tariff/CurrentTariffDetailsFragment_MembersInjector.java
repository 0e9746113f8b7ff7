/*
 * Sets the four dependency fields of a CurrentTariffDetailsFragment from Dagger providers. The
 * constructor, and the static create factory that only wraps it, each keep one Provider per
 * dependency. injectMembers asks each provider for a value and passes it to the matching static
 * inject method. Each inject method assigns its value straight to the fragment's field, and any of
 * them can be called alone to set a single field.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentTariffDetailsFragment_MembersInjector implements MembersInjector<CurrentTariffDetailsFragment> {
  private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CurrentTariffDetailsFragment_MembersInjector(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider,
      Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.tariffInfoFeatureManagerProvider = tariffInfoFeatureManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Does nothing beyond the constructor; it hands the injector back typed as MembersInjector.
   */
  public static MembersInjector<CurrentTariffDetailsFragment> create(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CurrentTariffDetailsFragment_MembersInjector(
        viewModelFactoryProvider, cmsResourceHelperProvider, tariffInfoFeatureManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CurrentTariffDetailsFragment instance) {
    // Each provider's get is called once per injection, in this order. Whether that gives a new
    // object or a shared one depends on how each provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
    injectTariffInfoFeatureManager(instance, tariffInfoFeatureManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(
      CurrentTariffDetailsFragment instance, ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCmsResourceHelper(
      CurrentTariffDetailsFragment instance, CMSResourceHelper cmsResourceHelper) {
    instance.cmsResourceHelper = cmsResourceHelper;
  }

  public static void injectTariffInfoFeatureManager(
      CurrentTariffDetailsFragment instance, TariffInfoFeatureManager tariffInfoFeatureManager) {
    instance.tariffInfoFeatureManager = tariffInfoFeatureManager;
  }

  public static void injectGson(CurrentTariffDetailsFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Supplies SimSelectionViewModel instances for dependency injection. It keeps seven raw providers,
 * and get asks each once, casts the values in constructor order and passes them through
 * newInstance to the constructor, returning a new view model per call. A provider yielding the
 * wrong type fails with ClassCastException at get time.
 */
package app.esim.secondfactor;

import dialogs.DialogService;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SimSelectionViewModelFactory implements Factory<SimSelectionViewModel> {

  /**
   * Cast to SecureCodeRepository, the source of the login-key request and the choice list.
   */
  public final Provider repositoryProvider;

  public final Provider cmsHelperProvider;

  /**
   * Its value is cast to SubscriptionManager and becomes the view model's sessionManager, while
   * navigatorProvider supplies the NavigationHelper.
   */
  public final Provider navigationProvider;

  public final Provider navigatorProvider;

  /**
   * Cast to DialogService, which builds the error dialog.
   */
  public final Provider alertFactoryProvider;

  /**
   * Cast to SecureCodeStorageHelper, which supplies and checks the token read in onLoad.
   */
  public final Provider secureCodeStorageProvider;

  public final Provider jsonMapperProvider;

  /**
   * Stores the providers in the order shared by create and this constructor; none is called here.
   */
  public SimSelectionViewModelFactory(
      Provider repositoryProvider,
      Provider cmsHelperProvider,
      Provider navigationProvider,
      Provider navigatorProvider,
      Provider alertFactoryProvider,
      Provider secureCodeStorageProvider,
      Provider jsonMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.navigationProvider = navigationProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.secureCodeStorageProvider = secureCodeStorageProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  public static SimSelectionViewModelFactory create(
      Provider repositoryProvider,
      Provider cmsHelperProvider,
      Provider navigationProvider,
      Provider navigatorProvider,
      Provider alertFactoryProvider,
      Provider secureCodeStorageProvider,
      Provider jsonMapperProvider) {
    return new SimSelectionViewModelFactory(
        repositoryProvider,
        cmsHelperProvider,
        navigationProvider,
        navigatorProvider,
        alertFactoryProvider,
        secureCodeStorageProvider,
        jsonMapperProvider);
  }

  /**
   * The arguments are passed straight to the view model constructor in this order.
   */
  public static SimSelectionViewModel newInstance(
      SecureCodeRepository repository,
      CMSResourceHelper cmsHelper,
      SubscriptionManager sessionManager,
      NavigationHelper navigator,
      DialogService alertFactory,
      SecureCodeStorageHelper secureCodeStorage,
      JsonParser jsonMapper) {
      return new SimSelectionViewModel(
            repository,
            cmsHelper,
            sessionManager,
            navigator,
            alertFactory,
            secureCodeStorage,
            jsonMapper);

  }

  @Override
  public SimSelectionViewModel get() {
      return newInstance(
              (SecureCodeRepository) repositoryProvider.get(),
              (CMSResourceHelper) cmsHelperProvider.get(),
              (SubscriptionManager) navigationProvider.get(),
              (NavigationHelper) navigatorProvider.get(),
              (DialogService) alertFactoryProvider.get(),
              (SecureCodeStorageHelper) secureCodeStorageProvider.get(),
              (JsonParser) jsonMapperProvider.get());

  }
}

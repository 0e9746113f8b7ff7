/*
 * Supplies AlreadyExistsViewModel instances for dependency injection: get pulls one object from
 * each provider, casts it, and passes both to newInstance, which calls the constructor.
 */
package app.esim.secondfactor;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AlreadyExistsViewModelFactory implements Factory<AlreadyExistsViewModel> {

  /**
   * Raw provider whose value get casts to NavigationHelper; any other type fails there with
   * ClassCastException.
   */
  public final Provider repositoryProvider;

  public final Provider cmsHelperProvider;

  public AlreadyExistsViewModelFactory(Provider repositoryProvider, Provider cmsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cmsHelperProvider = cmsHelperProvider;
  }

  public static AlreadyExistsViewModelFactory create(
          Provider repositoryProvider, Provider cmsHelperProvider) {
    return new AlreadyExistsViewModelFactory(repositoryProvider, cmsHelperProvider);
  }

  public static AlreadyExistsViewModel newInstance(
          NavigationHelper navigationHelper, CMSResourceHelper cmsHelper) {
      return new AlreadyExistsViewModel(navigationHelper, cmsHelper);

  }

  /**
   * Each call asks both providers again and returns a new view model.
   */
  @Override
  public AlreadyExistsViewModel get() {
      return newInstance(
              (NavigationHelper) repositoryProvider.get(), (CMSResourceHelper) cmsHelperProvider.get());

  }
}

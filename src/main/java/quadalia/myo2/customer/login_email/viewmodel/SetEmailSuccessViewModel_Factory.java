/*
 * Builds SetEmailSuccessViewModel instances for Dagger. It holds one javax.inject Provider for
 * each constructor argument. On each get(), it pulls a value from every provider and passes them
 * to the constructor in a fixed order: CMS resource helper, haptic feedback, text accessor,
 * navigation. The static create and newSetEmailSuccessViewModel helpers let other code build the
 * factory or the view model directly.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailSuccessViewModel_Factory implements Factory<SetEmailSuccessViewModel> {
  /**
   * None of the four providers is asked for a value when the factory is built; each is queried
   * only when a view model is created.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider would only surface later,
   * as a NullPointerException inside provideInstance.
   */
  public SetEmailSuccessViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static SetEmailSuccessViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new SetEmailSuccessViewModel_Factory(cmsResourceHelperProvider, hapticFeedbackServiceProvider, textAccessorProvider, navigationServiceProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies ready instances, which go straight to the
   * constructor in the same order.
   */
  public static SetEmailSuccessViewModel newSetEmailSuccessViewModel(CMSResourceHelper cmsResourceHelper, HapticFeedbackService hapticFeedbackService, TextAccessor textAccessor, NavigationService navigationService) {
    return new SetEmailSuccessViewModel(cmsResourceHelper, hapticFeedbackService, textAccessor, navigationService);
  }

  public static SetEmailSuccessViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Calls get() once on each provider, left to right, so each new view model gets whatever each
    // binding returns at that moment: a shared instance for a scoped binding, a fresh one
    // otherwise.
    return new SetEmailSuccessViewModel(cmsResourceHelperProvider.get(), hapticFeedbackServiceProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get());
  }

  @Override
  public SetEmailSuccessViewModel get() {
    // Delegates to the static provideInstance so the instance path and the static path build the
    // view model the same way.
    return provideInstance(cmsResourceHelperProvider, hapticFeedbackServiceProvider, textAccessorProvider, navigationServiceProvider);
  }
}

/*
 * Produces ContactFormViewModel instances from eight injected providers, one for each of the view
 * model's constructor dependencies. The providers are stored as raw Provider fields, so their
 * types are not checked when the factory is built. Only get() casts each provided value to the
 * needed type, and a wrong provider then fails there with a ClassCastException. The static
 * newInstance builds the view model directly from already resolved dependencies, and get() calls
 * it after resolving every provider.
 */
package quadalia.myo2.help.contactform;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.contactform.UploadContactFormRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormPresenterFactory implements Factory {
  public final Provider cmsResourceHelper;

  public final Provider customerRepository;

  public final Provider activityTracker;

  public final Provider subscriptionManager;

  public final Provider tracker;

  public final Provider navigationHelper;

  public final Provider simCardInfosMapper;

  public final Provider uploadRepository;

  /**
   * Arguments must stay in ContactFormViewModel's constructor order.
   */
  public ContactFormPresenterFactory(Provider cmsResourceHelper,
      Provider customerRepository, Provider activityTracker, Provider subscriptionManager,
      Provider tracker, Provider navigationHelper, Provider simCardInfosMapper,
      Provider uploadRepository) {
    this.cmsResourceHelper = cmsResourceHelper;
    this.customerRepository = customerRepository;
    this.activityTracker = activityTracker;
    this.subscriptionManager = subscriptionManager;
    this.tracker = tracker;
    this.navigationHelper = navigationHelper;
    this.simCardInfosMapper = simCardInfosMapper;
    this.uploadRepository = uploadRepository;
  }

  /**
   * Static counterpart of the constructor; it takes the same providers in the same order and does
   * nothing else.
   */
  public static ContactFormPresenterFactory create(Provider cmsResourceHelper,
      Provider customerRepository, Provider activityTracker, Provider subscriptionManager,
      Provider tracker, Provider navigationHelper, Provider simCardInfosMapper,
      Provider uploadRepository) {
    return new ContactFormPresenterFactory(cmsResourceHelper, customerRepository, activityTracker, subscriptionManager, tracker, navigationHelper, simCardInfosMapper, uploadRepository);
  }

  /**
   * Builds the view model from concrete dependencies without any providers; get() routes through
   * here so both ways share one constructor call.
   */
  public static ContactFormViewModel newInstance(CMSResourceHelper cmsResourceHelper,
      CustomerRepository customerRepository, ActivityTracker activityTracker,
      SubscriptionManager subscriptionManager, AnalyticsTracker tracker, NavigationHelper navigationHelper,
      SimCardInfosMapper simCardInfosMapper, UploadContactFormRepository uploadRepository) {
    return new ContactFormViewModel(cmsResourceHelper, customerRepository, activityTracker, subscriptionManager, tracker, navigationHelper, simCardInfosMapper, uploadRepository);
  }

  /**
   * Each call asks every provider once and builds a new ContactFormViewModel, so whether
   * dependencies are shared between instances depends on the providers' scopes.
   */
  @Override
  public ContactFormViewModel get() {
    return newInstance((CMSResourceHelper) cmsResourceHelper.get(), (CustomerRepository) customerRepository.get(), (ActivityTracker) activityTracker.get(), (SubscriptionManager) subscriptionManager.get(), (AnalyticsTracker) tracker.get(), (NavigationHelper) navigationHelper.get(), (SimCardInfosMapper) simCardInfosMapper.get(), (UploadContactFormRepository) uploadRepository.get());
  }
}

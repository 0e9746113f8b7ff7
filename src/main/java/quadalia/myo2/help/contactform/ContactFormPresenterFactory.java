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

  public final Provider appServices;

  public final Provider navigator;

  public final Provider tracker;

  public final Provider settings;

  public final Provider formRepository;

  public final Provider uploadRepository;

  /**
   * Arguments must stay in ContactFormViewModel's constructor order. The field names do not follow
   * the types they are cast to: appServices must supply an ActivityTracker, navigator a
   * SubscriptionManager, settings a NavigationHelper and formRepository a SimCardInfosMapper.
   */
  public ContactFormPresenterFactory(Provider cmsResourceHelper,
      Provider customerRepository, Provider appServices, Provider navigator,
      Provider tracker, Provider settings, Provider formRepository,
      Provider uploadRepository) {
    this.cmsResourceHelper = cmsResourceHelper;
    this.customerRepository = customerRepository;
    this.appServices = appServices;
    this.navigator = navigator;
    this.tracker = tracker;
    this.settings = settings;
    this.formRepository = formRepository;
    this.uploadRepository = uploadRepository;
  }

  public static ContactFormPresenterFactory create(Provider cmsResourceHelper,
      Provider customerRepository, Provider appServices, Provider navigator,
      Provider tracker, Provider settings, Provider formRepository,
      Provider uploadRepository) {
    return new ContactFormPresenterFactory(cmsResourceHelper, customerRepository, appServices, navigator, tracker, settings, formRepository, uploadRepository);
  }

  /**
   * Static path for building the view model directly from resolved dependencies, without
   * providers.
   */
  public static ContactFormViewModel newInstance(CMSResourceHelper cmsResourceHelper,
      CustomerRepository customerRepository, ActivityTracker appServices,
      SubscriptionManager navigator, AnalyticsTracker tracker, NavigationHelper settings,
      SimCardInfosMapper formRepository, UploadContactFormRepository uploadRepository) {
    return new ContactFormViewModel(cmsResourceHelper, customerRepository, appServices, navigator, tracker, settings, formRepository, uploadRepository);
  }

  /**
   * Resolves all eight providers on every call, so each call returns a new ContactFormViewModel. A
   * provider yielding the wrong type fails here with ClassCastException.
   */
  @Override
  public ContactFormViewModel get() {
    return newInstance((CMSResourceHelper) cmsResourceHelper.get(), (CustomerRepository) customerRepository.get(), (ActivityTracker) appServices.get(), (SubscriptionManager) navigator.get(), (AnalyticsTracker) tracker.get(), (NavigationHelper) settings.get(), (SimCardInfosMapper) formRepository.get(), (UploadContactFormRepository) uploadRepository.get());
  }
}

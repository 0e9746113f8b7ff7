package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

/**
 * Each get() asks both providers again and builds a new view model. newInstance lets callers
 * construct one directly without providers.
 */
public final class LegalTextViewModelFactory implements Factory<LegalTextViewModel> {
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<JsonParser> serviceProvider;

  public LegalTextViewModelFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<JsonParser> serviceProvider) {
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LegalTextViewModel get() {
    return newInstance(helperProvider.get(), serviceProvider.get());
  }

  public static LegalTextViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
      Provider<JsonParser> serviceProvider) {
    return new LegalTextViewModelFactory(helperProvider, serviceProvider);
  }

  /**
   * The constructor takes the resource helper first, then the JSON parser.
   */
  public static LegalTextViewModel newInstance(CMSResourceHelper helper, JsonParser service) {
    return new LegalTextViewModel(helper, service);
  }
}

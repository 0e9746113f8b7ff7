/*
 * Dagger factory for ErrorMessageMapper. get() takes the CMS helper and the string formatter from
 * their raw providers, casts them and builds a new mapper each time. A provider that yields the
 * wrong type fails with ClassCastException inside get().
 */
package validation;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ErrorMessageMapperFactory implements Factory {
  public final Provider helperProvider;
  public final Provider serviceProvider;

  public ErrorMessageMapperFactory(Provider helperProvider, Provider serviceProvider) {
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ErrorMessageMapperFactory create(Provider helperProvider, Provider serviceProvider) {
    return new ErrorMessageMapperFactory(helperProvider, serviceProvider);
  }

  public static ErrorMessageMapper newInstance(CMSResourceHelper resourceHelper, StringResourceFormatter resourceService) {
    return new ErrorMessageMapper(resourceHelper, resourceService);
  }

  @Override
  public ErrorMessageMapper get() {
    // The casts follow the constructor order: CMS helper first, then formatter.
    return newInstance((CMSResourceHelper)helperProvider.get(), (StringResourceFormatter)serviceProvider.get());
  }
}

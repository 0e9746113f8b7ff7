/*
 * Supplies PackClass objects for dependency injection. get pulls a DialogService, a
 * CMSResourceHelper and a StringResourceFormatter from the stored providers. It passes them to
 * newInstance, which forwards them to the PackClass constructor in that order.
 */
package app.providers;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class ResourceBoundProvider implements Factory<PackClass> {
  public final Provider<DialogService> sourceProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<StringResourceFormatter> serviceProvider;

  public ResourceBoundProvider(
      final Provider<DialogService> sourceProvider, final Provider<CMSResourceHelper> helperProvider,
      final Provider<StringResourceFormatter> serviceProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * A static factory equivalent to the constructor, keeping the argument order of dialog service,
   * resource helper, formatter.
   */
  public static ResourceBoundProvider create(final Provider<DialogService> sourceProvider,
      final Provider<CMSResourceHelper> helperProvider, final Provider<StringResourceFormatter> serviceProvider) {
    return new ResourceBoundProvider(sourceProvider, helperProvider, serviceProvider);
  }

  public static PackClass newInstance(final DialogService dialogService, final CMSResourceHelper cmsResourceHelper, final StringResourceFormatter stringResourceFormatter) {
    return new PackClass(dialogService, cmsResourceHelper, stringResourceFormatter);
  }

  @Override public PackClass get(
  ) {
    // Every call builds a new PackClass from whatever the three providers return at that moment.
    return newInstance(this.sourceProvider.get(), this.helperProvider.get(), this.serviceProvider.get());
  }
}

/*
 * A Dagger factory for the ICCID formatting service, whose only dependency is a text accessor.
 * Each get() call resolves the provider and builds a new service. The static methods do the same
 * from a provider or from an accessor that is already resolved.
 */
package quadalia.myo2.udp.common;

import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IccidFormattingService_Factory implements Factory<IccidFormattingService> {
  private final Provider<TextAccessor> textAccessorProvider;

  public IccidFormattingService_Factory(Provider<TextAccessor> textAccessorProvider) {
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public IccidFormattingService get() {
    return provideInstance(textAccessorProvider);
  }

  public static IccidFormattingService_Factory create(
      Provider<TextAccessor> textAccessorProvider) {
    return new IccidFormattingService_Factory(textAccessorProvider);
  }

  public static IccidFormattingService newIccidFormattingService(TextAccessor textAccessor) {
    return new IccidFormattingService(textAccessor);
  }

  public static IccidFormattingService provideInstance(Provider<TextAccessor> textAccessorProvider) {
    return new IccidFormattingService(textAccessorProvider.get());
  }
}

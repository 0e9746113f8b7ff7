/*
 * Dagger factory for QRActivationCodeHelper: it keeps providers for the subscription selector and
 * the JSON converter and builds a helper from them on demand.
 */
package quadalia.myo2.esim.util;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.JsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRActivationCodeHelper_Factory implements Factory<QRActivationCodeHelper> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public QRActivationCodeHelper_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public QRActivationCodeHelper get() {
    // Resolves both providers on every call, so each get returns a new helper rather than a shared
    // one.
    return provideInstance(baseSubSelectorProvider, jsonConverterProvider);
  }

  public static QRActivationCodeHelper_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new QRActivationCodeHelper_Factory(baseSubSelectorProvider, jsonConverterProvider);
  }

  /**
   * Builds a helper from dependencies already in hand, for callers that hold instances rather than
   * providers.
   */
  public static QRActivationCodeHelper newQRActivationCodeHelper(BaseSubSelector baseSubSelector,
      JsonConverter jsonConverter) {
    return new QRActivationCodeHelper(baseSubSelector, jsonConverter);
  }

  public static QRActivationCodeHelper provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new QRActivationCodeHelper(baseSubSelectorProvider.get(), jsonConverterProvider.get());
  }
}

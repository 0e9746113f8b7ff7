/*
 * Dagger factory that builds HapticFeedbackSettingsViewModel from providers of its two
 * dependencies. get() and provideInstance resolve both providers on every call, so each call
 * yields a new view model. newHapticFeedbackSettingsViewModel takes dependencies that are already
 * resolved instead.
 */
package quadalia.myo2.hapticfeedback.settings;

import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapticFeedbackSettingsViewModel_Factory implements Factory<HapticFeedbackSettingsViewModel> {
  private final Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public HapticFeedbackSettingsViewModel_Factory(
      Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.hapticFeedbackSettingsProvider = hapticFeedbackSettingsProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Delegates to provideInstance with the providers stored at construction.
   */
  @Override
  public HapticFeedbackSettingsViewModel get() {
    return provideInstance(hapticFeedbackSettingsProvider, textAccessorProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static HapticFeedbackSettingsViewModel_Factory create(
      Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new HapticFeedbackSettingsViewModel_Factory(hapticFeedbackSettingsProvider, textAccessorProvider);
  }

  public static HapticFeedbackSettingsViewModel newHapticFeedbackSettingsViewModel(
      HapticFeedbackSettings hapticFeedbackSettings, TextAccessor textAccessor) {
    return new HapticFeedbackSettingsViewModel(hapticFeedbackSettings, textAccessor);
  }

  public static HapticFeedbackSettingsViewModel provideInstance(
      Provider<HapticFeedbackSettings> hapticFeedbackSettingsProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // The settings provider is resolved before the text accessor; whether repeated calls share
    // those instances depends on the providers' scope.
    return new HapticFeedbackSettingsViewModel(hapticFeedbackSettingsProvider.get(), textAccessorProvider.get());
  }
}

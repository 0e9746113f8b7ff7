/*
 * Dagger factory for HapticFeedbackSettings: the DataStorage provider is stored at creation and
 * resolved only when get() or provideInstance runs, each time producing a new
 * HapticFeedbackSettings around whatever DataStorage the provider returns.
 */
package quadalia.myo2.hapticfeedback.settings;

import quadalia.myo2.app_globals.storage.DataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapticFeedbackSettings_Factory implements Factory<HapticFeedbackSettings> {
  private final Provider<DataStorage> dataStorageProvider;

  public HapticFeedbackSettings_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public HapticFeedbackSettings get() {
    return provideInstance(dataStorageProvider);
  }

  public static HapticFeedbackSettings_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new HapticFeedbackSettings_Factory(dataStorageProvider);
  }

  /**
   * For callers that already hold a DataStorage, so no provider is involved.
   */
  public static HapticFeedbackSettings newHapticFeedbackSettings(DataStorage dataStorage) {
    return new HapticFeedbackSettings(dataStorage);
  }

  public static HapticFeedbackSettings provideInstance(
      Provider<DataStorage> dataStorageProvider) {
    return new HapticFeedbackSettings(dataStorageProvider.get());
  }
}

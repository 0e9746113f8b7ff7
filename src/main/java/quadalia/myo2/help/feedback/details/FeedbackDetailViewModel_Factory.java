/*
 * Dagger factory for FeedbackDetailViewModel that holds one provider per constructor dependency.
 * On each request it pulls one instance from every provider and passes them to the view model
 * constructor in parameter order. The static helpers offer the same construction, either from
 * providers or from already resolved dependencies.
 */
package quadalia.myo2.help.feedback.details;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.DeviceInformationService;
import quadalia.myo2.help.feedback.FeedbackDialogService;
import quadalia.myo2.help.feedback.api.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDetailViewModel_Factory implements Factory<FeedbackDetailViewModel> {
  /**
   * There are seven providers, one per constructor parameter of FeedbackDetailViewModel; each is
   * set once in the constructor and never replaced.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<DeviceInformationService> deviceInformationServiceProvider;

  private final Provider<FeedbackDialogService> feedbackDialogServiceProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public FeedbackDetailViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider,
      Provider<FeedbackDialogService> feedbackDialogServiceProvider,
      Provider<DataStorage> dataStorageProvider, Provider<GATracker> trackerProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.deviceInformationServiceProvider = deviceInformationServiceProvider;
    this.feedbackDialogServiceProvider = feedbackDialogServiceProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeedbackDetailViewModel get() {
    // Each call yields a new view model. Nothing is cached here, so any reuse across calls has to
    // come from the caller.
    return provideInstance(baseSubSelectorProvider, feedbackRepositoryProvider, buildConfigAccessorProvider, deviceInformationServiceProvider, feedbackDialogServiceProvider, dataStorageProvider, trackerProvider);
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static FeedbackDetailViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider,
      Provider<FeedbackDialogService> feedbackDialogServiceProvider,
      Provider<DataStorage> dataStorageProvider, Provider<GATracker> trackerProvider) {
    return new FeedbackDetailViewModel_Factory(baseSubSelectorProvider, feedbackRepositoryProvider, buildConfigAccessorProvider, deviceInformationServiceProvider, feedbackDialogServiceProvider, dataStorageProvider, trackerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold each dependency; the arguments go
   * straight to the view model constructor.
   */
  public static FeedbackDetailViewModel newFeedbackDetailViewModel(BaseSubSelector baseSubSelector,
      FeedbackRepository feedbackRepository, BuildConfigAccessor buildConfigAccessor,
      DeviceInformationService deviceInformationService,
      FeedbackDialogService feedbackDialogService, DataStorage dataStorage, GATracker tracker) {
    return new FeedbackDetailViewModel(baseSubSelector, feedbackRepository, buildConfigAccessor, deviceInformationService, feedbackDialogService, dataStorage, tracker);
  }

  /**
   * Shared by get(). If the view model constructor gains or loses a dependency, this signature,
   * the fields, create and the constructor here all need the same change.
   */
  public static FeedbackDetailViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider,
      Provider<FeedbackDialogService> feedbackDialogServiceProvider,
      Provider<DataStorage> dataStorageProvider, Provider<GATracker> trackerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // baseSubSelector first and tracker last. A provider that throws stops construction before
    // later providers are asked.
    return new FeedbackDetailViewModel(baseSubSelectorProvider.get(), feedbackRepositoryProvider.get(), buildConfigAccessorProvider.get(), deviceInformationServiceProvider.get(), feedbackDialogServiceProvider.get(), dataStorageProvider.get(), trackerProvider.get());
  }
}

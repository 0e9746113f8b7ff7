package quadalia.myo2.order.documents;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Injection factory for DocumentsViewModel. Each get() creates a new view model from the current
 * provider values.
 */
public final class DocumentsViewModelFactory implements Factory<DocumentsViewModel> {
  /**
   * This provider supplies the AnalyticsTracker, which is passed as the first constructor
   * argument.
   */
  public final Provider<AnalyticsTracker> repositoryProvider;

  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<StringResourceFormatter> resourceProvider;

  public DocumentsViewModelFactory(Provider<AnalyticsTracker> repositoryProvider,
      Provider<ActivityTracker> servicesProvider,
      Provider<StringResourceFormatter> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.servicesProvider = servicesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DocumentsViewModel get() {
    return newInstance(repositoryProvider.get(), servicesProvider.get(), resourceProvider.get());
  }

  public static DocumentsViewModelFactory create(Provider<AnalyticsTracker> repositoryProvider,
      Provider<ActivityTracker> servicesProvider,
      Provider<StringResourceFormatter> resourceProvider) {
    return new DocumentsViewModelFactory(repositoryProvider, servicesProvider, resourceProvider);
  }

  /**
   * The argument order follows the DocumentsViewModel constructor: tracker, services, resource
   * formatter.
   */
  public static DocumentsViewModel newInstance(AnalyticsTracker tracker, ActivityTracker services,
      StringResourceFormatter resourceProvider) {
    return new DocumentsViewModel(tracker, services, resourceProvider);
  }
}

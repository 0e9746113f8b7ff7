/*
 * Dagger-style factory that builds DocumentsPresenterImpl from a repository, a navigation manager
 * and an activity tracker. get() calls each provider's get() on every call and forwards the
 * results to newInstance, so whether instances are shared is decided by the providers. newInstance
 * can be used directly when the three dependencies are already at hand.
 */
package quadalia.myo2.order.documents;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.InvoicesRepository;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DocumentsPresenterFactory implements Factory<DocumentsPresenterImpl> {
  public final Provider<InvoicesRepository> repositoryProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<ActivityTracker> servicesProvider;

  public DocumentsPresenterFactory(Provider<InvoicesRepository> repositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<ActivityTracker> servicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DocumentsPresenterImpl get() {
    // The arguments follow the DocumentsPresenterImpl constructor order: repository, navigation,
    // services.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), servicesProvider.get());
  }

  public static DocumentsPresenterFactory create(Provider<InvoicesRepository> repositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<ActivityTracker> servicesProvider) {
    return new DocumentsPresenterFactory(repositoryProvider, navigationProvider, servicesProvider);
  }

  public static DocumentsPresenterImpl newInstance(InvoicesRepository repository,
      SubscriptionManager navigation, ActivityTracker services) {
    return new DocumentsPresenterImpl(repository, navigation, services);
  }
}

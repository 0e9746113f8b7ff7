/*
 * Implements Dagger's Factory for OrderDocumentsViewModel with one Provider per constructor
 * argument. get() and provideInstance resolve every Provider again and construct a new view model
 * per call. create wraps a set of Providers, and newOrderDocumentsViewModel builds from
 * already-resolved values.
 */
package quadalia.myo2.order.documents;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDocumentsViewModel_Factory implements Factory<OrderDocumentsViewModel> {
  private final Provider<GATracker> trackerProvider;

  /**
   * Despite the name, this is a Provider of the ActivityContextProvider service, not of a context.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public OrderDocumentsViewModel_Factory(Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public OrderDocumentsViewModel get() {
    return provideInstance(trackerProvider, contextProvider, textAccessorProvider);
  }

  public static OrderDocumentsViewModel_Factory create(Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new OrderDocumentsViewModel_Factory(trackerProvider, contextProvider, textAccessorProvider);
  }

  public static OrderDocumentsViewModel newOrderDocumentsViewModel(GATracker tracker,
      ActivityContextProvider contextProvider, TextAccessor textAccessor) {
    return new OrderDocumentsViewModel(tracker, contextProvider, textAccessor);
  }

  public static OrderDocumentsViewModel provideInstance(Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Providers are resolved in constructor order: tracker, activity context provider, text
    // accessor.
    return new OrderDocumentsViewModel(trackerProvider.get(), contextProvider.get(), textAccessorProvider.get());
  }
}

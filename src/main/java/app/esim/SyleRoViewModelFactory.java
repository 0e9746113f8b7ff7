/*
 * Creates SyleRoViewModel instances for dependency injection. Five providers are stored at
 * construction; each get() call pulls a fresh value from every provider and hands them to
 * newInstance, which calls the view-model constructor, so every call yields a new view model.
 * create is a static shortcut for the factory's constructor, and newInstance lets callers build a
 * view model without any providers.
 */
package app.esim;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;

import dialogs.DialogService;

import simcard.SimCardRequestBuilder;

import javax.inject.Provider;

public final class SyleRoViewModelFactory implements Factory<SyleRoViewModel> {
  /**
   * Supplies the dialog service the view model uses for its generic error alert.
   */
  public final Provider<DialogService> alertFactoryProvider;

  public final Provider<PicassoImageLoader> imageLoaderProvider;

  public final Provider<SimCardRequestBuilder> requestBuilderProvider;

  public final Provider<SubscriptionManager> subscriptionProvider;

  public final Provider<ExtendedSimcardRepository> simCardRepositoryProvider;

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public SyleRoViewModelFactory(Provider<DialogService> alertFactoryProvider,
      Provider<PicassoImageLoader> imageLoaderProvider,
      Provider<SimCardRequestBuilder> requestBuilderProvider,
      Provider<SubscriptionManager> subscriptionProvider,
      Provider<ExtendedSimcardRepository> simCardRepositoryProvider) {
    this.alertFactoryProvider = alertFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.simCardRepositoryProvider = simCardRepositoryProvider;
  }

  @Override
  public SyleRoViewModel get() {
    // Argument order must match SyleRoViewModel's constructor: dialogs, image loader, request
    // builder, subscriptions, repository.
    return newInstance(alertFactoryProvider.get(), imageLoaderProvider.get(), requestBuilderProvider.get(), subscriptionProvider.get(), simCardRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with the same five providers.
   */
  public static SyleRoViewModelFactory create(Provider<DialogService> alertFactoryProvider,
      Provider<PicassoImageLoader> imageLoaderProvider,
      Provider<SimCardRequestBuilder> requestBuilderProvider,
      Provider<SubscriptionManager> subscriptionProvider,
      Provider<ExtendedSimcardRepository> simCardRepositoryProvider) {
    return new SyleRoViewModelFactory(alertFactoryProvider, imageLoaderProvider, requestBuilderProvider, subscriptionProvider, simCardRepositoryProvider);
  }

  /**
   * imageLoader becomes the view model's image loader, and every other argument is passed
   * through unchanged.
   */
  public static SyleRoViewModel newInstance(DialogService alertFactory,
      PicassoImageLoader imageLoader, SimCardRequestBuilder requestBuilder,
      SubscriptionManager subscriptionHolder, ExtendedSimcardRepository simCardRepository) {
    return new SyleRoViewModel(alertFactory, imageLoader, requestBuilder, subscriptionHolder, simCardRepository);
  }
}

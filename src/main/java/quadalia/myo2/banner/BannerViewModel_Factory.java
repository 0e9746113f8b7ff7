/*
 * Dagger Factory that builds a BannerViewModel from sixteen dependencies. Each dependency is held
 * as a Provider and resolved only when get() is called. The static methods let callers build an
 * instance from providers (provideInstance) or from ready-made objects (newBannerViewModel). Every
 * signature lists the dependencies in the same order as the BannerViewModel constructor. Adding or
 * removing one means changing the fields, constructor, create, newBannerViewModel, provideInstance
 * and get together.
 */
package quadalia.myo2.banner;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.PlayStoreUtil;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;
import quadalia.myo2.banner.utils.BannerStorageHelper;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppression covers the sixteen-argument signatures below.
 */
@SuppressWarnings("java:S107")
public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
	/**
	 * The fields hold providers rather than instances, so nothing is resolved while the factory is
	 * built. Each field is assigned once in the constructor and read only by get().
	 */
	private final Provider<ActivityContextProvider> activityContextProvider;

	private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

	private final Provider<BannerRepository> bannerRepositoryProvider;

	private final Provider<BannerStorageHelper> bannerStorageHelperProvider;

	private final Provider<BaseSubSelector> baseSubSelectorProvider;

	private final Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider;

	private final Provider<DrawableResolver> drawableAccessorProvider;

	private final Provider<ColorResolver> colorAccessorProvider;

	private final Provider<TextAccessor> textAccessorProvider;

	private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

	private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

	private final Provider<GATracker> gaTrackerProvider;

	private final Provider<PlayStoreUtil> playStoreUtilProvider;

	private final Provider<LoginUtils> loginUtilsProvider;

	private final Provider<NavigationService> navigationServiceProvider;

	private final Provider<PackDeeplinkService> packDeeplinkServiceProvider;

	/**
	 * Only stores the providers and calls none of them, so it is cheap and can run before any
	 * dependency is ready to be created.
	 */
	public BannerViewModel_Factory(
			Provider<ActivityContextProvider> activityContextProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<BannerRepository> bannerRepositoryProvider, Provider<BannerStorageHelper> bannerStorageHelperProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
			Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider, Provider<DrawableResolver> drawableAccessorProvider, Provider<ColorResolver> colorAccessorProvider, Provider<TextAccessor> textAccessorProvider,
			Provider<SubscriptionRepository> subscriptionRepositoryProvider,
			Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider, Provider<GATracker> gaTrackerProvider, Provider<PlayStoreUtil> playStoreUtilProvider, Provider<LoginUtils> loginUtilsProvider,
			Provider<NavigationService> navigationServiceProvider, Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
		this.activityContextProvider = activityContextProvider;
		this.cmsResourceHelperProvider = cmsResourceHelperProvider;
		this.bannerRepositoryProvider = bannerRepositoryProvider;
		this.bannerStorageHelperProvider = bannerStorageHelperProvider;
		this.baseSubSelectorProvider = baseSubSelectorProvider;
		this.bannerImageLoadingHelperProvider = bannerImageLoadingHelperProvider;
		this.drawableAccessorProvider = drawableAccessorProvider;
		this.colorAccessorProvider = colorAccessorProvider;
		this.textAccessorProvider = textAccessorProvider;
		this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
		this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
		this.gaTrackerProvider = gaTrackerProvider;
		this.playStoreUtilProvider = playStoreUtilProvider;
		this.loginUtilsProvider = loginUtilsProvider;
		this.navigationServiceProvider = navigationServiceProvider;
		this.packDeeplinkServiceProvider = packDeeplinkServiceProvider;
	}

	/**
	 * Static entry point with the same argument order as the constructor, returning a new factory
	 * on each call.
	 */
	public static BannerViewModel_Factory create(
			Provider<ActivityContextProvider> activityContextProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<BannerRepository> bannerRepositoryProvider, Provider<BannerStorageHelper> bannerStorageHelperProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
			Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider, Provider<DrawableResolver> drawableAccessorProvider, Provider<ColorResolver> colorAccessorProvider, Provider<TextAccessor> textAccessorProvider,
			Provider<SubscriptionRepository> subscriptionRepositoryProvider,
			Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider, Provider<GATracker> gaTrackerProvider, Provider<PlayStoreUtil> playStoreUtilProvider, Provider<LoginUtils> loginUtilsProvider,
			Provider<NavigationService> navigationServiceProvider, Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
		return new BannerViewModel_Factory(activityContextProvider, cmsResourceHelperProvider, bannerRepositoryProvider, bannerStorageHelperProvider, baseSubSelectorProvider,
																			 bannerImageLoadingHelperProvider, drawableAccessorProvider, colorAccessorProvider, textAccessorProvider, subscriptionRepositoryProvider,
																			 inactiveSimCardsRepositoryProvider, gaTrackerProvider, playStoreUtilProvider, loginUtilsProvider, navigationServiceProvider,
																			 packDeeplinkServiceProvider);
	}

	/**
	 * Bypasses providers entirely. The given objects go straight into the constructor, in
	 * constructor order.
	 */
	public static BannerViewModel newBannerViewModel(
			ActivityContextProvider activityContextProvider, CMSResourceHelper cmsResourceHelper, BannerRepository bannerRepository, BannerStorageHelper bannerStorageHelper, BaseSubSelector baseSubSelector,
			BannerImageLoadingHelper bannerImageLoadingHelper, DrawableResolver drawableAccessor, ColorResolver colorAccessor, TextAccessor textAccessor, SubscriptionRepository subscriptionRepository,
			InactiveSimCardsRepository inactiveSimCardsRepository, GATracker gaTracker, PlayStoreUtil playStoreUtil, LoginUtils loginUtils, NavigationService navigationService,
			PackDeeplinkService packDeeplinkService) {
		return new BannerViewModel(activityContextProvider, cmsResourceHelper, bannerRepository, bannerStorageHelper, baseSubSelector, bannerImageLoadingHelper, drawableAccessor, colorAccessor,
															 textAccessor, subscriptionRepository, inactiveSimCardsRepository, gaTracker, playStoreUtil, loginUtils, navigationService, packDeeplinkService);
	}

	/**
	 * Calls get() once on each provider, in parameter order, then passes the results to the
	 * constructor. Whether a provider hands back a shared or a fresh object depends on how it is
	 * bound, not on this method.
	 */
	public static BannerViewModel provideInstance(
			Provider<ActivityContextProvider> activityContextProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<BannerRepository> bannerRepositoryProvider,
			Provider<BannerStorageHelper> bannerStorageHelperProvider, Provider<BaseSubSelector> baseSubSelectorProvider, Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider,
			Provider<DrawableResolver> drawableAccessorProvider, Provider<ColorResolver> colorAccessorProvider, Provider<TextAccessor> textAccessorProvider,
			Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider, Provider<GATracker> gaTrackerProvider,
			Provider<PlayStoreUtil> playStoreUtilProvider, Provider<LoginUtils> loginUtilsProvider, Provider<NavigationService> navigationServiceProvider,
			Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
		// The argument order here must match the BannerViewModel constructor exactly.
		return new BannerViewModel(activityContextProvider.get(), cmsResourceHelperProvider.get(), bannerRepositoryProvider.get(), bannerStorageHelperProvider.get(), baseSubSelectorProvider.get(),
															 bannerImageLoadingHelperProvider.get(), drawableAccessorProvider.get(), colorAccessorProvider.get(), textAccessorProvider.get(),
															 subscriptionRepositoryProvider.get(), inactiveSimCardsRepositoryProvider.get(), gaTrackerProvider.get(), playStoreUtilProvider.get(), loginUtilsProvider.get(),
															 navigationServiceProvider.get(), packDeeplinkServiceProvider.get());
	}

	/**
	 * Does no caching. Each call goes through provideInstance, resolves all sixteen providers
	 * again and returns a new BannerViewModel.
	 */
	@Override
	public BannerViewModel get() {
		return provideInstance(activityContextProvider, cmsResourceHelperProvider, bannerRepositoryProvider, bannerStorageHelperProvider, baseSubSelectorProvider,
													 bannerImageLoadingHelperProvider, drawableAccessorProvider, colorAccessorProvider, textAccessorProvider, subscriptionRepositoryProvider, inactiveSimCardsRepositoryProvider,
													 gaTrackerProvider, playStoreUtilProvider, loginUtilsProvider, navigationServiceProvider, packDeeplinkServiceProvider);
	}
}

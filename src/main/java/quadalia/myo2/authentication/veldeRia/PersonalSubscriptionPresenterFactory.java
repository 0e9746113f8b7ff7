/*
 * Dagger factory that builds a PersonalSubscriptionPresenter from four raw providers, taking a
 * fresh value from each on every get call. The providers are cast in constructor order:
 * subscriptionRepoProvider to ResponseCache, cacheStoreProvider to AppSettings,
 * flowTrackerProvider to VibrationPlayer and resultHandlerProvider to NavigationHelper.
 */
package quadalia.myo2.authentication.veldeRia;

import dagger.internal.Factory;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;
import app.prefs.AppSettings;
import app.prefs.ResponseCache;

import javax.inject.Provider;

public final class PersonalSubscriptionPresenterFactory implements Factory
{
	/**
	 * Untyped provider; its type is checked only by the cast in get, so a provider of the wrong
	 * type fails there with ClassCastException rather than when the factory is created.
	 */
	public final Provider subscriptionRepoProvider;

	public final Provider cacheStoreProvider;

	public final Provider flowTrackerProvider;

	public final Provider resultHandlerProvider;

	public PersonalSubscriptionPresenterFactory(Provider subscriptionRepoProvider, Provider cacheStoreProvider, Provider flowTrackerProvider, Provider resultHandlerProvider)
	{
		this.subscriptionRepoProvider = subscriptionRepoProvider;
		this.cacheStoreProvider = cacheStoreProvider;
		this.flowTrackerProvider = flowTrackerProvider;
		this.resultHandlerProvider = resultHandlerProvider;
	}

	public static PersonalSubscriptionPresenterFactory create(Provider subscriptionRepoProvider, Provider cacheStoreProvider, Provider flowTrackerProvider, Provider resultHandlerProvider)
	{
		return new PersonalSubscriptionPresenterFactory(subscriptionRepoProvider, cacheStoreProvider, flowTrackerProvider, resultHandlerProvider);
	}

	/**
	 * Parameter order must match the presenter constructor: response cache, app settings,
	 * vibration player, navigation helper.
	 */
	public static PersonalSubscriptionPresenter newInstance(ResponseCache subscriptionRepo, AppSettings cacheStore, VibrationPlayer flowTracker, NavigationHelper resultHandler)
	{
		return new PersonalSubscriptionPresenter(subscriptionRepo, cacheStore, flowTracker, resultHandler);
	}

	@Override
	public PersonalSubscriptionPresenter get()
	{
		// Each call builds a new presenter and calls every provider again; no instance is kept
		// here.
		return newInstance((ResponseCache) subscriptionRepoProvider.get(), (AppSettings) cacheStoreProvider.get(), (VibrationPlayer) flowTrackerProvider.get(), (NavigationHelper) resultHandlerProvider.get());
	}
}

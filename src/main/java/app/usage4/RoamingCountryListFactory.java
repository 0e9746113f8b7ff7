/*
 * Dagger-style factory for RoamingCountryListProvider. It keeps one Provider per constructor
 * argument, and each get pulls a value from all three and builds a new provider. create wraps
 * Providers, while newInstance takes values that are already resolved. The arguments are
 * positional, so their order must stay formatter, pack repository, activity tracker to match
 * RoamingCountryListProvider's constructor.
 */
package app.usage4;

import app.subscription.packs.SubscriptionPackRepository;

import dagger.internal.Factory;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;

public final class RoamingCountryListFactory implements Factory {

	public final Provider<StringResourceFormatter> serviceProvider;
	public final Provider<SubscriptionPackRepository> zoneProvider;
	public final Provider<ActivityTracker> settingsProvider;


	public RoamingCountryListFactory(Provider<StringResourceFormatter> serviceProvider, Provider<SubscriptionPackRepository> zoneProvider,
									 Provider<ActivityTracker> settingsProvider) {
		this.serviceProvider = serviceProvider;
		this.zoneProvider = zoneProvider;
		this.settingsProvider = settingsProvider;
	}

	public static RoamingCountryListFactory create(Provider<StringResourceFormatter> serviceProvider,
										   Provider<SubscriptionPackRepository> zoneProvider,
										   Provider<ActivityTracker> settingsProvider) {
		return new RoamingCountryListFactory(serviceProvider, zoneProvider, settingsProvider);
	}

	public static RoamingCountryListProvider newInstance(StringResourceFormatter serviceProvider,
													   SubscriptionPackRepository zoneProvider,
													   ActivityTracker settingsProvider) {
		return new RoamingCountryListProvider(serviceProvider, zoneProvider, settingsProvider);
	}

	@Override
	public RoamingCountryListProvider get() {
		// Nothing is cached here, so every get call returns a new RoamingCountryListProvider built
		// from whatever the Providers return at that moment.
		return newInstance(serviceProvider.get(), zoneProvider.get(), settingsProvider.get());
	}
}

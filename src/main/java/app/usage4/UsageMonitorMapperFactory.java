/*
 * Dagger-style factory for UsageMonitorMapper. It stores one Provider per dependency, and each get
 * resolves all six and builds a new mapper. create builds the factory from Providers, while
 * newInstance builds a mapper from resolved values. Arguments are passed by position, so their
 * order must stay dialog builder factory, pack repository, string formatter, CMS helper, activity
 * tracker, navigator, matching UsageMonitorMapper's constructor.
 */
package app.usage4;

import app.dialog4.DialogBuilderFactory;
import app.navigation.NavigationHelper;
import app.subscription.packs.SubscriptionPackRepository;

import dagger.internal.Factory;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class UsageMonitorMapperFactory implements Factory {

	/**
	 * The field names do not match the types they hold, so go by the generic type; for example,
	 * usageProvider supplies the DialogBuilderFactory.
	 */
	public final Provider<DialogBuilderFactory> usageProvider;
	public final Provider<SubscriptionPackRepository> zoneProvider;
	public final Provider<StringResourceFormatter> serviceProvider;
	public final Provider<CMSResourceHelper> cmsProvider;
	public final Provider<ActivityTracker> settingsProvider;
	public final Provider<NavigationHelper> navigatorProvider;


	public UsageMonitorMapperFactory(Provider<DialogBuilderFactory> usageProvider, Provider<SubscriptionPackRepository> zoneProvider,
									 Provider<StringResourceFormatter> serviceProvider, Provider<CMSResourceHelper> cmsProvider,
									 Provider<ActivityTracker> settingsProvider, Provider<NavigationHelper> navigatorProvider) {
		this.usageProvider = usageProvider;
		this.zoneProvider = zoneProvider;
		this.serviceProvider = serviceProvider;
		this.cmsProvider = cmsProvider;
		this.settingsProvider = settingsProvider;
		this.navigatorProvider = navigatorProvider;
	}

	public static UsageMonitorMapperFactory create(Provider<DialogBuilderFactory> usageProvider,
										   Provider<SubscriptionPackRepository> zoneProvider, Provider<StringResourceFormatter> serviceProvider,
										   Provider<CMSResourceHelper> cmsProvider,  Provider<ActivityTracker> settingsProvider, Provider<NavigationHelper> navigatorProvider) {
		return new UsageMonitorMapperFactory(usageProvider, zoneProvider, serviceProvider, cmsProvider, settingsProvider, navigatorProvider);
	}

	public static UsageMonitorMapper newInstance(DialogBuilderFactory usageProvider, SubscriptionPackRepository zoneProvider,
												 StringResourceFormatter serviceProvider, CMSResourceHelper cmsProvider, ActivityTracker settingsProvider, NavigationHelper navigator) {
		return new UsageMonitorMapper(usageProvider, zoneProvider, serviceProvider, cmsProvider, settingsProvider, navigator);
	}

	@Override
	public UsageMonitorMapper get() {
		// Each Provider is asked once per get, so whether the mapper shares values with other
		// objects depends on the Providers, not on this factory.
		return newInstance(usageProvider.get(), zoneProvider.get(),
			serviceProvider.get(), cmsProvider.get(), settingsProvider.get(), navigatorProvider.get());
	}
}

/*
 * Produces ServiceTariffsViewModel objects from five providers. get pulls one value from each
 * provider, casts it to the matching constructor parameter type and passes the values in order to
 * newInstance, which calls the constructor. create is a static shorthand for the constructor, so a
 * caller can build the factory once and call get whenever a new view model is needed.
 */
package app.tariffs2;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceTariffsPresenterFactory implements Factory {
	/**
	 * The names do not say what each provider yields: dialogsProvider must yield a
	 * LegalDocumentsService and uriBuilderProvider a UriParser. A provider of any other type makes
	 * get throw ClassCastException.
	 */
	public final Provider resourcesProvider;
	public final Provider trackerProvider;
	public final Provider routerProvider;
	public final Provider dialogsProvider;
	public final Provider uriBuilderProvider;

	public ServiceTariffsPresenterFactory(Provider resourcesProvider,
	                                      Provider trackerProvider,
										  Provider routerProvider,
										  Provider dialogsProvider,
										  Provider uriBuilderProvider) {
		this.resourcesProvider = resourcesProvider;
		this.trackerProvider = trackerProvider;
		this.routerProvider = routerProvider;
		this.dialogsProvider = dialogsProvider;
		this.uriBuilderProvider = uriBuilderProvider;
	}

	@Override
	public ServiceTariffsViewModel get() {
		// Values are matched to newInstance by position, so the provider order matters, and every
		// call builds a fresh view model.
		return newInstance( (CMSResourceHelper) resourcesProvider.get(),
				(AnalyticsTracker) trackerProvider.get(),
				(NavigationHelper) routerProvider.get(),
				(LegalDocumentsService) dialogsProvider.get(),
				(UriParser) uriBuilderProvider.get());
	}

	public static ServiceTariffsPresenterFactory create(Provider resourcesProvider, Provider trackerProvider, Provider routerProvider, Provider dialogsProvider, Provider uriBuilderProvider) {
		return new ServiceTariffsPresenterFactory(resourcesProvider, trackerProvider, routerProvider, dialogsProvider, uriBuilderProvider);
	}

	public static ServiceTariffsViewModel newInstance(CMSResourceHelper cmsResourceHelper, AnalyticsTracker analyticsTracker,
	                                                  NavigationHelper navigationHelper, LegalDocumentsService legalDocumentsService,
	                                                  UriParser uriBuilder) {
		return new ServiceTariffsViewModel( cmsResourceHelper, analyticsTracker, navigationHelper, legalDocumentsService, uriBuilder );
	}
}

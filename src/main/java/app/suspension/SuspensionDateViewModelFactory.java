/*
 * Creates SuspensionDateViewModel instances. get draws an AnalyticsTracker and a NavigationHelper
 * from the two stored providers and forwards them to newInstance, which calls the constructor;
 * create is a static alternative to the constructor.
 */
package app.suspension;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class SuspensionDateViewModelFactory implements Factory {

	public final Provider trackerProvider;
	public final Provider routerProvider;

	public SuspensionDateViewModelFactory(Provider trackerProvider, Provider routerProvider) {
		this.trackerProvider = trackerProvider;
		this.routerProvider = routerProvider;
	}

	@Override
	public SuspensionDateViewModel get() {
		// Each call builds a new view model. Because its constructor stamps defaultDate from the
		// current time, instances built at different times start on different dates.
		return newInstance( (AnalyticsTracker) trackerProvider.get() , (NavigationHelper) routerProvider.get());
	}

	public static SuspensionDateViewModelFactory create(Provider trackerProvider, Provider routerProvider) {
		return new SuspensionDateViewModelFactory( trackerProvider , routerProvider);
	}

	public static SuspensionDateViewModel newInstance(AnalyticsTracker tracker, NavigationHelper router) {
		return new SuspensionDateViewModel(tracker, router);
	}
}

/*
 * Dependency-injection factory that builds a new ContentFragmentAccessor on each get call, taking
 * the ActivityTracker from its provider at that moment rather than at construction.
 */
package app.support;

import javax.inject.Provider;

import quadalia.myo2.arch.services.ActivityTracker;
import di.factory.Factory;

public final class ContentFragmentAccessorFactory implements Factory<ContentFragmentAccessor> {

	public final Provider<ActivityTracker> providerActivityTracker;

	public ContentFragmentAccessorFactory(Provider<ActivityTracker> providerActivityTracker) {
		this.providerActivityTracker = providerActivityTracker;
	}

	public static ContentFragmentAccessorFactory create(Provider<ActivityTracker> providerActivityTracker) {
		return new ContentFragmentAccessorFactory(providerActivityTracker);
	}

	public static ContentFragmentAccessor provideContentFragmentAccessor(ActivityTracker activityTracker) {
		return new ContentFragmentAccessor(activityTracker);
	}

	/**
	 * Nothing is cached, so each call returns a new accessor.
	 */
	@Override
	public ContentFragmentAccessor get() {
		return provideContentFragmentAccessor(providerActivityTracker.get());
	}
}

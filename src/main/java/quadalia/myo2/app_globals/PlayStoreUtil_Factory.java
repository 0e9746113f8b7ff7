/*
 * Dagger factory that builds a fresh PlayStoreUtil from an ActivityContextProvider on every get.
 * It stores the provider rather than its value, so nothing is cached here.
 */
package quadalia.myo2.app_globals;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayStoreUtil_Factory implements Factory<PlayStoreUtil> {

	private final Provider<ActivityContextProvider> activityContextProvider;

	public PlayStoreUtil_Factory(Provider<ActivityContextProvider> activityContextProvider) {
		this.activityContextProvider = activityContextProvider;
	}

	@Override public PlayStoreUtil get() {
		return provideInstance(this.activityContextProvider);
	}

	public static PlayStoreUtil_Factory create(Provider<ActivityContextProvider> activityContextProvider) {
		return new PlayStoreUtil_Factory(activityContextProvider);
	}

	/**
	 * Takes an already resolved ActivityContextProvider, for callers that do not go through a
	 * Provider.
	 */
	public static PlayStoreUtil newPlayStoreUtil(ActivityContextProvider activityContextProvider) {
		return new PlayStoreUtil(activityContextProvider);
	}

	/**
	 * Resolves the provider on each call, so each PlayStoreUtil receives whatever the provider
	 * returns at that moment.
	 */
	public static PlayStoreUtil provideInstance(Provider<ActivityContextProvider> activityContextProvider) {
		return new PlayStoreUtil(activityContextProvider.get());
	}
}

/*
 * Builds PasswordFlowKeys objects. get takes an ActivityTracker from the stored provider and hands
 * it to newInstance, which calls the constructor; create wraps a provider in a new factory.
 */
package app.forgotpassword;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;

import di.factory.Factory;

import javax.inject.Provider;

public final class ForgottenPasswordModelFactory implements Factory {
	public final Provider serviceProvider;

	public ForgottenPasswordModelFactory(Provider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public PasswordFlowKeys get() {
		// If the provider yields anything other than an ActivityTracker, the cast throws
		// ClassCastException.
		return newInstance((ActivityTracker) serviceProvider.get());
	}

	public static ForgottenPasswordModelFactory create(Provider serviceProvider) {
		return new ForgottenPasswordModelFactory(serviceProvider);
	}

	public static PasswordFlowKeys newInstance(ActivityTracker activityTracker) {
		return new PasswordFlowKeys(activityTracker);
	}
}

/*
 * Creates ValidatePasswordRequest objects through the injection Factory interface. get resolves
 * the provider each time and delegates to newInstance, so two calls give two separate requests,
 * which share one builder factory if the provider returns the same one. create is equivalent to
 * the constructor.
 */
package app.loginemail;

import javax.inject.Provider;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

public final class ValidatePasswordRequestFactory implements Factory<ValidatePasswordRequest> {
	public final Provider<RequestBuilderFactory> builderFactoryProvider;

	public ValidatePasswordRequestFactory(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		this.builderFactoryProvider = builderFactoryProvider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ValidatePasswordRequest get() {
		return newInstance(builderFactoryProvider.get());
	}

	public static ValidatePasswordRequestFactory create(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		return new ValidatePasswordRequestFactory(builderFactoryProvider);
	}

	public static ValidatePasswordRequest newInstance(RequestBuilderFactory builderFactory) {
		return new ValidatePasswordRequest(builderFactory);
	}
}

/*
 * Yields VerifyLoginEmailRequest objects for dependency injection. Construction via create or new
 * only keeps the provider. Each get then obtains a RequestBuilderFactory from it and builds a new
 * request with newInstance, which callers can also invoke directly when they already hold a
 * builder factory.
 */
package app.loginemail;

import javax.inject.Provider;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

public final class VerifyLoginEmailRequestFactory implements Factory<VerifyLoginEmailRequest> {
	public final Provider<RequestBuilderFactory> builderFactoryProvider;

	public VerifyLoginEmailRequestFactory(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		this.builderFactoryProvider = builderFactoryProvider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public VerifyLoginEmailRequest get() {
		return newInstance(builderFactoryProvider.get());
	}

	public static VerifyLoginEmailRequestFactory create(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		return new VerifyLoginEmailRequestFactory(builderFactoryProvider);
	}

	public static VerifyLoginEmailRequest newInstance(RequestBuilderFactory builderFactory) {
		return new VerifyLoginEmailRequest(builderFactory);
	}
}

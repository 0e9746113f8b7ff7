/*
 * Produces SendVerificationLoginEmailRequest objects for dependency injection. The provider is
 * held unresolved and queried on each get, and its result goes to newInstance to construct a new
 * request; no instance is cached between calls. create wraps a provider exactly as the constructor
 * does, and newInstance can be used directly with an existing builder factory.
 */
package app.loginemail;

import javax.inject.Provider;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

public final class SendVerificationLoginEmailRequestFactory implements Factory<SendVerificationLoginEmailRequest> {
	public final Provider<RequestBuilderFactory> builderFactoryProvider;

	public SendVerificationLoginEmailRequestFactory(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		this.builderFactoryProvider = builderFactoryProvider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public SendVerificationLoginEmailRequest get() {
		return newInstance(builderFactoryProvider.get());
	}

	public static SendVerificationLoginEmailRequestFactory create(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		return new SendVerificationLoginEmailRequestFactory(builderFactoryProvider);
	}

	public static SendVerificationLoginEmailRequest newInstance(
			RequestBuilderFactory builderFactory) {
		return new SendVerificationLoginEmailRequest(builderFactory);
	}
}

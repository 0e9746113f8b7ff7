/*
 * Supplies ChangeLoginEmailStartRequest instances through the injection Factory interface. Each
 * get call fetches a RequestBuilderFactory from the provider and passes it to newInstance, which
 * constructs a fresh request. create and the constructor only store the provider, so nothing is
 * fetched until get runs.
 */
package app.loginemail;

import javax.inject.Provider;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

public final class ChangeLoginEmailStartRequestFactory implements Factory<ChangeLoginEmailStartRequest> {
	public final Provider<RequestBuilderFactory> builderFactoryProvider;

	public ChangeLoginEmailStartRequestFactory(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		this.builderFactoryProvider = builderFactoryProvider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ChangeLoginEmailStartRequest get() {
		return newInstance(builderFactoryProvider.get());
	}

	public static ChangeLoginEmailStartRequestFactory create(
			Provider<RequestBuilderFactory> builderFactoryProvider) {
		return new ChangeLoginEmailStartRequestFactory(builderFactoryProvider);
	}

	public static ChangeLoginEmailStartRequest newInstance(RequestBuilderFactory builderFactory) {
		return new ChangeLoginEmailStartRequest(builderFactory);
	}
}

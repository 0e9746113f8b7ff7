/*
 * Dagger factory for SetDSLSubscriptionViewModel that holds six untyped providers and resolves
 * them into a new view model on each get. The providers are cast in constructor order: CMS
 * resource helper, JSON parser, SubscriptionRequests as the data source, response service,
 * DialogService as the alert factory and NavigationHelper as the result handler.
 */
package quadalia.myo2.authentication.veldeRia;

import dagger.internal.Factory;

import app.navigation.NavigationHelper;
import app.swap.network.SubscriptionRequests;

import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;

import javax.inject.Provider;

public final class SetDslSubscriptionViewModelFactory implements Factory
{
	/**
	 * Untyped provider fields; each is checked only by its cast in get, so a mismatched provider
	 * throws ClassCastException on the first get, not when the factory is created.
	 */
	public final Provider cmsResourceHelperProvider;

	public final Provider jsonParserProvider;

	public final Provider dataSourceProvider;

	public final Provider responseServiceProvider;

	public final Provider alertFactoryProvider;

	public final Provider resultHandlerProvider;

	public SetDslSubscriptionViewModelFactory(Provider cmsResourceHelperProvider,
											  Provider jsonParserProvider,
											  Provider dataSourceProvider,
											  Provider responseServiceProvider,
											  Provider alertFactoryProvider,
											  Provider resultHandlerProvider)
	{
		this.cmsResourceHelperProvider = cmsResourceHelperProvider;
		this.jsonParserProvider = jsonParserProvider;
		this.dataSourceProvider = dataSourceProvider;
		this.responseServiceProvider = responseServiceProvider;
		this.alertFactoryProvider = alertFactoryProvider;
		this.resultHandlerProvider = resultHandlerProvider;
	}

	/**
	 * Forwards to the constructor with the same six providers in unchanged order.
	 */
	public static SetDslSubscriptionViewModelFactory create(Provider cmsResourceHelperProvider,
															Provider jsonParserProvider,
															Provider dataSourceProvider,
															Provider responseServiceProvider,
															Provider alertFactoryProvider,
															Provider resultHandlerProvider)
	{
		return new SetDslSubscriptionViewModelFactory(cmsResourceHelperProvider,
				jsonParserProvider,
				dataSourceProvider,
				responseServiceProvider,
				alertFactoryProvider,
				resultHandlerProvider);
	}

	/**
	 * Builds the view model directly from resolved dependencies; get relies on it, so the argument
	 * order here must match the SetDSLSubscriptionViewModel constructor.
	 */
	public static SetDSLSubscriptionViewModel newInstance(CMSResourceHelper cmsResourceHelper, JsonParser jsonParser, SubscriptionRequests dataSource, ResponseService responseService, DialogService alertFactory, NavigationHelper resultHandler)
	{
		return new SetDSLSubscriptionViewModel(cmsResourceHelper, jsonParser, dataSource, responseService, alertFactory, resultHandler);
	}

	@Override
	public SetDSLSubscriptionViewModel get()
	{
		// Every provider's get is called on each invocation, so a new view model is built each
		// time.
		return newInstance((CMSResourceHelper) cmsResourceHelperProvider.get(), (JsonParser) jsonParserProvider.get(), (SubscriptionRequests) dataSourceProvider.get(), (ResponseService) responseServiceProvider.get(), (DialogService) alertFactoryProvider.get(), (NavigationHelper) resultHandlerProvider.get());
	}
}

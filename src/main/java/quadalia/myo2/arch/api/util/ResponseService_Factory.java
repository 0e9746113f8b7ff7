/*
 * Supplies ResponseService objects from seven providers, one for each constructor argument:
 * ActivityTracker, CMSResourceHelper, DialogService, ConnectionFailedMessageService,
 * NoConnectionAlert, ProgressHandler and JsonParser. get() resolves all seven in constructor order
 * on each call and passes them to newInstance, which calls the constructor. Each get() therefore
 * returns a new service, and no provider is resolved any earlier.
 */
package quadalia.myo2.arch.api.util;

import di.factory.Factory;

import progress.ProgressHandler;

import dialogs.DialogService;

import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class ResponseService_Factory implements Factory<ResponseService> {
  public final Provider<ActivityTracker> contextProviderProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<DialogService> alertBuilderFactoryProvider;

  public final Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider;

  public final Provider<NoConnectionAlert> networkErrorHandlerProvider;

  public final Provider<ProgressHandler> progressHandlerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  /**
   * Only stores the providers, so their values are read at each get() and not fixed when the
   * factory is built.
   */
  public ResponseService_Factory(Provider<ActivityTracker> contextProviderProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<DialogService> alertBuilderFactoryProvider,
      Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider,
      Provider<NoConnectionAlert> networkErrorHandlerProvider,
      Provider<ProgressHandler> progressHandlerProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.contextProviderProvider = contextProviderProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.alertBuilderFactoryProvider = alertBuilderFactoryProvider;
    this.connectionFailedMessageServiceProvider = connectionFailedMessageServiceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.progressHandlerProvider = progressHandlerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public ResponseService get() {
    // Values are passed by position in the constructor's order; each of the seven types differs,
    // so misordered arguments fail to compile.
    return newInstance(contextProviderProvider.get(), cmsHelperProvider.get(), alertBuilderFactoryProvider.get(), connectionFailedMessageServiceProvider.get(), networkErrorHandlerProvider.get(), progressHandlerProvider.get(), jsonParserProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing.
   */
  public static ResponseService_Factory create(
      Provider<ActivityTracker> contextProviderProvider, Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<DialogService> alertBuilderFactoryProvider,
      Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider,
      Provider<NoConnectionAlert> networkErrorHandlerProvider,
      Provider<ProgressHandler> progressHandlerProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new ResponseService_Factory(contextProviderProvider, cmsHelperProvider, alertBuilderFactoryProvider, connectionFailedMessageServiceProvider, networkErrorHandlerProvider, progressHandlerProvider, jsonParserProvider);
  }

  /**
   * Builds a service directly from resolved dependencies. get() routes through here, so both paths
   * construct the service the same way.
   */
  public static ResponseService newInstance(ActivityTracker contextProvider,
      CMSResourceHelper cmsHelper, DialogService alertBuilderFactory,
      ConnectionFailedMessageService connectionFailedMessageService,
      NoConnectionAlert networkErrorHandler, ProgressHandler progressHandler,
      JsonParser jsonParser) {
    return new ResponseService(contextProvider, cmsHelper, alertBuilderFactory, connectionFailedMessageService, networkErrorHandler, progressHandler, jsonParser);
  }
}

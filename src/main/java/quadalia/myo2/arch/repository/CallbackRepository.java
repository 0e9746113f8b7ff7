/*
 * Read-only repository for callback time slots in one category. The base class calls
 * getNetworkBuilder with the request's ApiParameter. The builder reads the category id from that
 * parameter into the GET URL, caches results persistently, and reclassifies failed responses
 * before they reach observers.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlots;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CallbackRepository extends ReadableBaseRepository<CallbackTimeSlots>
{
   @Inject
   public CallbackRepository(NetworkBuilderFactory networkBuilderFactory)
   {
      super(networkBuilderFactory);
   }

   @Override
   protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter)
   {
      // The category id is read from the ApiParameter, so each call's URL depends on the id passed
      // in.
      return builderFactory.createBuilder(CallbackTimeSlots.class)
         .configureGet(p -> RequestUrls.getCallbackEngineTimeSlotsUrl(p.getString(ApiParameterKeys.CATEGORY_ID)))
         .asPersistentCache(CacheTimes.CACHETIME_CALLBACK_ENGINE_CATEGORIES_MAX, CacheTimes.CACHETIME_CALLBACK_ENGINE_CATEGORIES_FRESH)
         .setGetInterceptor(r ->
            (r.isSuccessful()) ? r : r.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED));
   }
}

/*
 * Writable repository that sends a SubscriptionCoreModel as a POST. The base class takes the
 * builder from getNetworkBuilder: the URL comes from RequestUrls, the body comes from the
 * ApiParameter's data model, and a post box version is added. postData runs that request and
 * returns its response as LiveData.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookPackRepository extends WritableBaseRepository
{
   /**
    * Passed to setPostBoxVersion on every POST this repository builds.
    */
   private static final int SERVICE_VERSION = 4;

   @Inject
   protected BookPackRepository(NetworkBuilderFactory networkBuilderFactory)
   {
      super(networkBuilderFactory);
   }

   @Override
   protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter apiParameter)
   {
      // The body lambda reads the data model from the ApiParameter, so a parameter without one
      // posts that missing model. The second argument is explicitly null.
      return networkBuilderFactory.createBuilder(SubscriptionCoreModel.class)
              .configurePost(p -> RequestUrls.getPOST_PACK_DATA_URL(),
                      null,
                      p -> p.getDataModel())
              .setPostBoxVersion(SERVICE_VERSION);
   }

   @Override
   public LiveData<ApiResponse<String>> postData(final ApiParameter apiParameter)
   {
      // Does nothing beyond the base implementation; the LiveData reports the result with a String
      // payload.
      return super.postData(apiParameter);
   }
}

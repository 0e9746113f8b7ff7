/*
 * Repository for the list of SimCardModel entries of one subscription. The URL is derived from
 * SUBSCRIPTION_ID, and the request builder is configured with two cache durations.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import analytics2.DurationConstants;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;
import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

public class ExtendedSimcardRepository extends ResourceRepository
{
    @Override
    public RequestBuilder<List<SimCardModel>> getNetworkBuilder( RequestBuilderFactory factory, ParamSet query )
    {
        // An anonymous TypeToken subclass keeps the generic List<SimCardModel> type at runtime,
        // which a plain Class object cannot express for Gson.
        return factory.createForToken( new TypeToken<List<SimCardModel>>()
                {
                } )
                .setIdFactory( o -> RequestUrls.getEXTENDED_SIMCARD_URL( ( ( ParamSet ) o ).getString( ParamKey.SUBSCRIPTION_ID ) ) )
                .setCacheTimes( DurationConstants.days30,DurationConstants.days1);
    }

    @Inject
    public ExtendedSimcardRepository( RequestBuilderFactory networkTaskListFactory )
    {
        super( networkTaskListFactory );
    }
}

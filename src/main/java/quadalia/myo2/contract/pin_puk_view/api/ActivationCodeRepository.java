/*
 * Repository that requests ActivationCodeData from a URL built from the subscription id and ICCID.
 * The request builder comes from the injected RequestBuilderFactory that is handed to the
 * superclass.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.RequestUrls;

import javax.inject.Inject;

public class ActivationCodeRepository extends ResourceRepository
{
    @Override
    public RequestBuilder<ActivationCodeData> getNetworkBuilder( RequestBuilderFactory networkTaskListFactory, ParamSet query )
    {
        // The id factory reads both keys from the ParamSet passed to the lambda, not from the
        // query argument.
        return networkTaskListFactory.createForClass( ActivationCodeData.class)
                .setIdFactory( paramSet -> RequestUrls.getESIM_ACTIVATION_CODE_URL(paramSet.getString( ParamKey.SUBSCRIPTION_ID ),paramSet.getString( ParamKey.ICCID )));
    }

    @Inject
    public ActivationCodeRepository( RequestBuilderFactory networkTaskListFactory )
    {
        super( networkTaskListFactory );
    }
}

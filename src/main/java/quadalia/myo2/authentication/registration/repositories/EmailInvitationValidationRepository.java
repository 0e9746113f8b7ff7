/*
 * Fetches an InvitedRegistrationExchangeModel with a read-only GET whose target is built from the
 * TOKEN_ID string of the parameter passed to the lambda. The constructor hands the injected
 * NetworkBuilderFactory to the base class, and getNetworkBuilder, the base class hook overridden
 * here, returns the configured builder.
 */
package quadalia.myo2.authentication.registration.repositories;

import quadalia.myo2.app_datamodels.verification.InvitedRegistrationExchangeModel;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailInvitationValidationRepository extends ReadableBaseRepository<InvitedRegistrationExchangeModel> {


    @Inject
    public EmailInvitationValidationRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * Read-only GET. The token id is read from the lambda's own parameter, not from the captured
     * apiParameter, and passed to RequestUrls.getExchangeInvitationTokenUrl.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, final ApiParameter apiParameter) {
        return networkBuilderFactory.createBuilder(InvitedRegistrationExchangeModel.class)
                .configureGet(parameter -> RequestUrls.getExchangeInvitationTokenUrl(parameter.getString(ApiParameterKeys.TOKEN_ID)));
    }
}

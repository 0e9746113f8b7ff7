/*
 * A singleton repository that loads an AuthenticationResponse through the shared network layer,
 * set up as a GET on the chat authentication URL from RequestUrls.
 */
package quadalia.myo2.lisa.api;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;
import quadalia.myo2.lisa.api.model.response.AuthenticationResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LisaAuthenticationRepository extends ReadableBaseRepository<AuthenticationResponse>
{
    @Inject
    public LisaAuthenticationRepository(NetworkBuilderFactory networkBuilderFactory)
    {
        super(networkBuilderFactory);
    }

    /**
     * Called by the base class to build the request; it always targets the same URL and parses the
     * reply into AuthenticationResponse.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter apiParameter)
    {
        return networkBuilderFactory
                .createBuilder(AuthenticationResponse.class)
                .configureGet((get) -> RequestUrls.getLisaAuthenticationUrl());
    }
}

/*
 * Fetches the reserve-cancellation configuration with a GET and parses the reply as
 * ReserveCancellationConfigModel; the base repository calls getNetworkBuilder to get the request
 * description.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.contract.cancellation.ReserveCancellationConfigModel;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReserveCancellationConfigRepository extends ReadableBaseRepository<ReserveCancellationConfigModel> {

    @Inject
    public ReserveCancellationConfigRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * The URL function reads nothing from the parameter, so every call requests the same address;
     * no query map and no cache setting are added to the builder.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter) {
        return networkBuilderFactory.createBuilder(ReserveCancellationConfigModel.class)
                                    .configureGet(r -> RequestUrls.getReserveCancellationConfigModelUrl()
                                    );
    }
}

/*
 * Fetches the list of possible providers with a GET request and parses it as
 * PossibleProvidersModel, cached persistently. This class only supplies the network builder for
 * that request.
 */
package quadalia.myo2.contract.allera.activities;

import quadalia.myo2.app_datamodels.contract.allera.PossibleProvidersModel;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PossibleProvidersRepository extends ReadableBaseRepository<PossibleProvidersModel> {

	@Inject
	protected PossibleProvidersRepository(NetworkBuilderFactory factory) {
		super(factory);
	}

	@Override
	protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameters) {
		// The URL lambda ignores the passed parameters, so every read hits the same endpoint. The
		// two provider cache times are passed as the maximum and fresh durations.
		return networkBuilderFactory.createBuilder(PossibleProvidersModel.class)
				       .configureGet(parameters1 -> RequestUrls.getProvidersUrl())
				       .asPersistentCache(CacheTimes.CACHETIME_PROVIDERS_MAX, CacheTimes.CACHETIME_PROVIDERS_FRESH);
	}
}

/*
 * Fetches a list of shops with a GET, parses it as Shops and keeps the result in a persistent
 * cache bounded by the shop-finder fresh and max cache times. getNetworkBuilder puts the
 * parameter's LATITUDE and LONGITUDE strings into the request map. The contextProvider field is
 * filled by field injection after the constructor returns.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.shopFinder.Shops;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.MapTools;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class ShopfinderRepository extends ReadableBaseRepository<Shops> {

    /**
     * Null during construction and until ShopfinderRepository_MembersInjector or the factory
     * assigns it; it is package-visible so that the generated code in this package can write it.
     */
    @Inject
    ActivityContextProvider contextProvider;

    @Inject
    public ShopfinderRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter) {
        // getShopFinderUrl receives fixed 0d values; the LATITUDE and LONGITUDE strings from the parameter go
        // into the map under "latitude" and "longitude".
        return networkBuilderFactory.createBuilder(Shops.class)
                .configureGet(r -> RequestUrls.getShopFinderUrl(0d, 0d),
                        r -> MapTools.of("latitude", r.getString(ApiParameterKeys.LATITUDE), "longitude", r.getString(ApiParameterKeys.LONGITUDE))
                )
                .asPersistentCache(CacheTimes.CACHETIME_SHOPFINDER_FRESH, CacheTimes.CACHETIME_SHOPFINDER_MAX);
    }
}

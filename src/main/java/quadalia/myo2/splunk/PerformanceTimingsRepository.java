/*
 * Sends performance timing data to a remote endpoint through the shared NetworkRepository request
 * machinery. getNetworkBuilder configures the request with silent loading parameters, the URL from
 * Box7.getPerformanceTimingsUrl and the data model taken from the ParamSet. Its status mapper
 * marks any failed response as FAILED_SELF_HANDLED and leaves other responses unchanged.
 * postComsMonitoring wraps a payload in a ParamSet, posts it, and logs the response data only when
 * the result is usable.
 */
package quadalia.myo2.splunk;

import app.coms.timing.ComsPerformanceMonitoringData;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressParams;

import analytics3.AppLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PerformanceTimingsRepository extends NetworkRepository {

    @Inject
    public PerformanceTimingsRepository(RequestBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet paramSet)
    {
        return builderFactory.createForClass(PerformanceMonitoringData.class)
                .setLoadingParams(new ProgressParams(0, 0, NavigationStyle.SILENT, false))
                .setSuccessMappers(params -> Box7.getPerformanceTimingsUrl(), null, ParamSet::getDataModel)
                .setStatusMapper(response -> response.isFailure() ? response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : response);
    }

    public void postComsMonitoring(PerformanceMonitoringData performanceData) {
        // The cast requires the object passed in to also be a ComsPerformanceMonitoringData; any
        // other PerformanceMonitoringData subtype throws ClassCastException here.
        LiveData<ApiResponse<String>> response = postData(ParamSet.builder().setDataModel((ComsPerformanceMonitoringData) performanceData));

        // observeForever attaches the observer with no lifecycle owner, so it stays attached and
        // also runs for any later value of this LiveData; unusable results are not logged.
        response.observeForever(result -> {
            if (result.isUsable()) {
               AppLogger.logVerbose("Performance Monitoring response " + result.getData());
            }
        });
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ParamSet paramSet) {
        return super.postData(paramSet);
    }
}

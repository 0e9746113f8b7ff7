/*
 * Network repository that builds the request for speedtest data. The request targets Box7's
 * speedtest results URL, carries no extra parameters and uses the ParamSet's data model, and every
 * response is stamped SUCCESS. postData only delegates to the superclass.
 */
package app.netspeed;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;
import app.speedtest.SpeedTestResult;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import java.util.Collections;
import java.util.Map;

public class SpeedtestDataSource extends NetworkRepository {
    private static Map emptyParams(ParamSet paramSet) {
        return Collections.emptyMap();
    }
    private static String getSpeedtestUrl(ParamSet paramSet) {
        return Box7.getSpeedtestResultsUrl();
    }
    public SpeedtestDataSource(RequestBuilderFactory factory) {
        super(factory);
    }
    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet paramSet) {
        // SpeedTestResult here is the imported app.speedtest class, which is distinct from
        // app.netspeed.SpeedtestResult. Each mapper casts its argument to ParamSet and yields, in
        // order, the URL, an empty map and the set's data model.
        return factory.createForClass(SpeedTestResult.class)
                .setSuccessMappers(params -> getSpeedtestUrl((ParamSet) params), params -> emptyParams((ParamSet) params), params -> ((ParamSet) params).getDataModel())
                .setStatusMapper(response -> ((ApiResponse) response).withStatus(ApiResponseStatus.SUCCESS));
    }

    @Override
    public LiveData postData(ParamSet paramSet) {
        return super.postData(paramSet);
    }
}

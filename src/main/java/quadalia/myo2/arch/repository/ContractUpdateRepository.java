/*
 * Configures a contract-update request that goes to a subscription URL, with the params' data
 * model as its body, and is sent through putData. getNetworkBuilder registers the URL and body
 * mappers and routes each ApiResponse through handleEditContractResponse. When the current screen
 * is EditContractsActivity, parseErrorResponse turns a failed response into a self-handled one
 * whose data is a CMS message found by the server's error message or error code.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import analytics3.AppLogger;

import app.errors.ErrorResponse;

import app.json.GsonFactory;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.NetworkRepository;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.editContract.EditContractsActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.Map;

import legacy.LegacyBase;

public class ContractUpdateRepository extends NetworkRepository {

    public final CMSResourceHelper cmsHelper;
    public final ActivityTracker activityProvider;

    @Override
    public LiveData putData(ParamSet params) {
        return super.putData(params);
    }

    public ContractUpdateRepository(RequestBuilderFactory builderFactory, CMSResourceHelper cmsHelper, ActivityTracker activityProvider) {
        super(builderFactory);
        this.activityProvider = activityProvider;
        this.cmsHelper = cmsHelper;
    }

    /**
     * The URL depends only on the subscription id in the params.
     */
    private static String buildSubscriptionsUrl(ParamSet params) {
        String subId = params.getString(ParamKey.SUBSCRIPTION_ID);
        return RequestUrls.getSubscriptionsBaseUrl(subId);
    }

    public ApiResponse parseErrorResponse(ApiResponse response) {
        Object data = response.getData();
        // Null data becomes an empty string, so later steps can read the data as a String.
        ApiResponse mutableResponse = (ApiResponse) (data == null
                ? response.withData("")
                : response);
        // Pending or usable responses are returned without parsing.
        if (!mutableResponse.isPending() && !mutableResponse.isUsable()) {
            Gson gson = GsonFactory.createGson();
            if (gson != null) {
                try {
                    ErrorResponse errorResponse = (ErrorResponse) gson.fromJson((String) mutableResponse.getData(), ErrorResponse.class);
                    // A parse result of null leaves the response as it is.
                    if (errorResponse == null) {
                        return mutableResponse;
                    }
                    String errorMessage = errorResponse.getMessage();
                    // Keys are matched first against the error message and then against the error
                    // code. The map value becomes the response data.
                    Map stringMap = cmsHelper.getStringMap("fmcLabelUpdateResponseMceErrors");
                    Iterator iterator = stringMap.entrySet().iterator();
                    Map.Entry entry;
                    while (iterator.hasNext()) {
                        entry = (Map.Entry) iterator.next();
                        if (((String) entry.getKey()).equals(errorMessage)) {
                            return mutableResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED).withData((String) entry.getValue());
                        }
                    }
                    // Reached only when no key equals the message. The code is compared as its
                    // decimal string, so code 4711 matches key "4711". With no match in either
                    // pass, the response keeps its original status.
                    int errorCode = errorResponse.getErrorCode();
                    iterator = stringMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        entry = (Map.Entry) iterator.next();
                        if (((String) entry.getKey()).equals(String.valueOf(errorCode))) {
                            return mutableResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED).withData((String) entry.getValue());
                        }
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    // Malformed error JSON is logged with the HTTP status, and the response is
                    // returned unchanged.
                    AppLogger.logVerbose("Box7 Error at Put: " + this.getClass().getName() + " (" + mutableResponse.getHttpStatusCode() + ")");
                    return mutableResponse;
                }
            }
        }
        return mutableResponse;
    }

    /**
     * Only EditContractsActivity gets the CMS error mapping; responses shown elsewhere pass
     * through untouched.
     */
    public final ApiResponse handleEditContractResponse(ApiResponse response) {
        return this.activityProvider.getCurrentContext() instanceof EditContractsActivity
                ? this.parseErrorResponse(response)
                : response;
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory builder, ParamSet unusedParams) {
        // The first mapper builds the URL and the third supplies the request body from the params'
        // data model.
        return (RequestBuilder) (builder.createForClass(LegacyBase.class))
                .setCachedMappers((params) -> buildSubscriptionsUrl((ParamSet) params), null, (params) -> ((ParamSet) params).getDataModel())
                .setHeaderMapper((headers) -> handleEditContractResponse((ApiResponse) headers));
    }

}

/*
 * getNetworkBuilder configures a PUT whose URL comes from the SUBSCRIPTION_ID parameter and whose
 * body is the parameter's data model, with EmptyModel as the response type. Its interceptor checks
 * ActivityContextProvider on every response, so this one singleton behaves differently depending
 * on which activity is current. handleCustomErrorHandlingEditContract parses failed bodies as
 * ErrorModel and looks them up in a CMS string map.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.EmptyModel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.logging.L;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/***
 * Repository for subscription put requests, with custom error handling when called from the edit contracts page
 */

@Singleton
public class SubscriptionsEditRepository extends WritableBaseRepository
{
    /**
     * Read when each response arrives, not at construction, to decide whether the edit contracts
     * handling applies.
     */
    private final ActivityContextProvider activityContextProvider;
    /**
     * Supplies the error-text map that handleCustomErrorHandlingEditContract searches.
     */
    private final CMSResourceHelper cmsResourceHelper;

    @Inject
    protected SubscriptionsEditRepository(NetworkBuilderFactory networkBuilder, CMSResourceHelper cmsResourceHelper, ActivityContextProvider contextProvider)
    {
        super(networkBuilder);
        activityContextProvider = contextProvider;
        this.cmsResourceHelper = cmsResourceHelper;
    }



    @Override
    protected NetworkBuilder getNetworkBuilder(final NetworkBuilderFactory parent, ApiParameter apiParameter)
    {
        return parent.createBuilder(EmptyModel.class)
                .configurePut(parameter -> RequestUrls.getSubscriptionsBaseUrl(parameter.getString(ApiParameterKeys.SUBSCRIPTION_ID)), null, ApiParameter::getDataModel)
                .setPutInterceptor(
                        body ->
                        {
                            // Only responses that arrive while EditContractsActivity is the
                            // current context are rewritten; every other caller gets the response
                            // unchanged.
                            if (activityContextProvider.getContext() instanceof EditContractsActivity)
                            {
                                return handleCustomErrorHandlingEditContract(body);
                            }
                            return body;
                        }

                );
    }


    /***
     * - get errorModel
     * - search message or errorCode in resources map fmcLabelUpdateResponseMceErrors
     *
     *  if found the response is marked as self handled failure with the mapped text as body, otherwise it is returned unchanged
     */

    @VisibleForTesting
    ApiResponse<String> handleCustomErrorHandlingEditContract(ApiResponse<String> body)
    {
        if (body.getBody() == null)
        {
            // A null body is replaced with an empty string before the status check, so even
            // loading or successful responses come back with non-null data.
            body = body.withData("");
        }
        if(body.isLoading() || body.isSuccessful())
        {
            return body;
        }
        else
        {
            Gson gson =  GsonFactory.getGson();
            // Without a Gson instance no parsing is attempted and the failure is returned as is.
            if(gson != null)
            {
                try {
                    ErrorModel errorModel = gson.fromJson(body.getBody(), ErrorModel.class);
                    // Gson parses an empty body to null, so a failure without a body reaches this
                    // branch and is returned unchanged.
                    if(errorModel == null)
                    {
                        return body;
                    }
                    else
                    {
                        String message = errorModel.getMessage();

                        Map<String, String> fmcErrors =  cmsResourceHelper.getStringMap("fmcLabelUpdateResponseMceErrors");

                        // Message matches take precedence: if the message is "X" and a key "X"
                        // exists, its text is returned even when the error code also has a key. A
                        // null message matches no key and falls through to the code check.
                        for(Map.Entry<String, String> entry : fmcErrors.entrySet())
                        {
                            if (entry.getKey().equals(message)) {
                                // The status becomes FAILED_SELF_HANDLED and the body is swapped
                                // for the mapped text, so the raw error JSON is no longer in the
                                // returned response.
                                ApiResponse<String> errorFromMessage = body.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                                errorFromMessage = errorFromMessage.withData(entry.getValue());
                                return errorFromMessage;
                            }
                        }

                        int errorCode = errorModel.getErrorCode();
                        // The numeric code is compared as its decimal string, e.g. error code 42
                        // matches only the key "42".
                        for(Map.Entry<String, String> entry : fmcErrors.entrySet())
                        {
                            if(entry.getKey().equals(String.valueOf(errorCode)))
                            {
                                ApiResponse<String> errorFromCode = body.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                                errorFromCode = errorFromCode.withData(entry.getValue());
                                return errorFromCode;
                            }
                        }
                    }
                }
                catch (JsonSyntaxException e)
                {
                    // Malformed JSON is only logged with the status code; the original failure is
                    // then returned below.
                    L.d("Box7 Error at Put: " + getClass().getSimpleName() + " (" + body.getStatusCode() + ")");
                }
            }
            // Reached when nothing matched, parsing failed or no Gson was available.
            return body;
        }
    }


    @Override
    public LiveData<ApiResponse<String>> putData(final ApiParameter apiParameter)
    {
        // Behaves exactly as the base implementation.
        return super.putData(apiParameter);
    }
}

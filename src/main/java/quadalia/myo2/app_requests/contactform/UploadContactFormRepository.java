/*
 * Uploads a contact form through a singleton, injected network repository. getNetworkBuilder
 * configures how the inherited postData runs: silent progress, the contact-form post URL, the
 * ParamSet's data model as body, and a status mapper for failures. postContactFormData wraps the
 * form in a ParamSet, posts it, attaches a logging observer and returns the LiveData.
 */
package quadalia.myo2.app_requests.contactform;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import analytics3.AppLogger;

import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressParams;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UploadContactFormRepository extends NetworkRepository {

    @Inject
    public UploadContactFormRepository(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet params) {
      return factory.createForClass(ContactFormData.class)
              .setLoadingParams(new ProgressParams(0,0, NavigationStyle.SILENT,false))
              .setSuccessMappers(it -> Box7.getPostUrlForContactForm(), null,  it -> ((ParamSet) it).getDataModel())
              .setStatusMapper(data -> {
                  ApiResponse response = (ApiResponse) data;
                  // Failed responses are re-tagged with FAILED status, and all others pass through
                  // unchanged.
                  return response.isFailure() ? response.withStatus(ApiResponseStatus.FAILED) : response;
              });
    }

    public LiveData<ApiResponse<String>> postContactFormData(ContactFormData data){
        LiveData<ApiResponse<String>> response = postData(ParamSet.builder().setDataModel(data));
        // The observer only logs usable data and failure tags; it does not change the LiveData
        // handed back to the caller.
        response.observeForever(response1 -> {
            if(response1.isUsable()){AppLogger.logVerbose("Contact Form upload response "+response1.getData());}
            if (response1.isFailure()){AppLogger.logVerbose("Contact Form upload Error" + response1.getTag());}
        });
        return response;
    }


    /**
     * Posts POJO to url representing given {@link ContactFormData}
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ParamSet params) {
        return super.postData(params);
    }
}

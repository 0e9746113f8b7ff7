/*
 * Sends a feedback report to the feedback endpoint as a POST whose body is the Feedback model
 * carried in the ApiParameter.
 */
package quadalia.myo2.help.feedback.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedbackRepository extends WritableBaseRepository {

	@Inject
	public FeedbackRepository(NetworkBuilderFactory networkBuilderFactory) {
		super(networkBuilderFactory);
	}

	/**
	 * The URL comes from RequestUrls and the body from the parameter's data model. The interceptor
	 * sets SUCCESS status on each response it receives, whatever the response holds.
	 */
	@Override
	protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter parameter) {
		return factory.createBuilder(Feedback.class)
			.configurePost(
				p -> RequestUrls.getFeedbackUrl(),
				p -> Collections.emptyMap(),
				ApiParameter::getDataModel
			)
			.setPostInterceptor(response -> response.withStatus(ApiResponseStatus.SUCCESS));
	}

	/**
	 * Delegates unchanged to WritableBaseRepository.
	 */
	@Override
	public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
		return super.postData(parameter);
	}
}

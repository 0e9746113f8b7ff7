/*
 * Builds the cached network request that loads BannerResponse data from the Box7 banner URL. A
 * feature flag picks the variant. When the flag is enabled, the request also carries the consents
 * campaign id from the params as an X-Box7-CampaignID extra; otherwise it has no extras. Both
 * variants share cache times and load strategy, and both give an unusable response
 * FAILED_SELF_HANDLED status.
 */
package app.banner;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;
import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import analytics2.DurationConstants;

import banner2.BannerResponse;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the banner data.
 */
public class BannerRequest extends ResourceRepository {
  /**
   * Not set by the constructor; it must be assigned before getNetworkBuilder runs, since that
   * method reads it first.
   */
  public FeatureManager featureFlags;

  public BannerRequest(RequestBuilderFactory builderFactory) {
    super(builderFactory);
  }

  @Override
  public RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet params) {
    RequestBuilder<BannerResponse> requestBuilder;
    if (featureFlags.isEnabled(FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION)) {
      Map header = new HashMap();
      header.put("X-Box7-CampaignID", params.getString(ParamKey.CONSENTS_CAMPAIGN_ID));
      requestBuilder = builderFactory.createForClass(BannerResponse.class)
          .setIdFactory(ids -> Box7.getBannerDataUrl())
          .setExtras(header)
          .setResponseMapper(response -> ensureSuccess(response))
          .setCacheTimes(DurationConstants.CACHE_TIME, DurationConstants.CACHE_MAX_AGE)
          .setLoadStrategy(4);
    } else {
      requestBuilder = builderFactory.createForClass(BannerResponse.class)
          .setIdFactory(BannerRequest::bannerDataUrl)
          .setResponseMapper(response -> ensureSuccessful(response))
          .setCacheTimes(DurationConstants.CACHE_TIME, DurationConstants.CACHE_MAX_AGE)
          .setLoadStrategy(4);
    }

    return requestBuilder;
  }

  private static ApiResponse ensureSuccess(ApiResponse<BannerResponse> response) {
    // A usable response passes through unchanged; otherwise the response carrying
    // FAILED_SELF_HANDLED status is returned, exactly as ensureSuccessful does.
    return (response.isUsable()) ?
        response :
        response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
  }

  /**
   * Url of the banner data.
   *
   * @return Url of the banner data.
   */
  private static String bannerDataUrl(ParamSet params) {
    return Box7.getBannerDataUrl();
  }

  /**
   * Marks the received banner response as self-handled failure if it is not usable.
   *
   * @param response the original response to be checked
   * @return the response, or a copy with the failure status.
   */
  public static ApiResponse ensureSuccessful(ApiResponse<BannerResponse> response) {
    return (response.isUsable()) ?
        response :
        response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
  }
}

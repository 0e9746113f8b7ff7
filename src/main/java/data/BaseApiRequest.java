/*
 * Base for requests that POST multipart form data. Subclasses supply the URL and the body parts.
 * postData builds both, gives the body a fresh random UUID as its id, and passes the POST to
 * ApiCall.execute with progress shown using fixed title and text resources.
 */
package data;

import app.params.ParamSet;
import app.repository.BaseDataProvider;
import app.resources.StringResourceIds;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.arch.api.util.ProgressParams;

import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.Request;

public abstract class BaseApiRequest extends BaseDataProvider {
  public final ApiCall apiCall;

  public BaseApiRequest(ApiCall apiCall) {
    this.apiCall = apiCall;
  }

  /**
   * Must return BodyPart items and should not be empty: ApiCall.buildRequest adds each item, and
   * an empty body fails to build.
   */
  public abstract List buildParts(MultipartBuilder builder, ParamSet paramSet);
  public abstract String buildUrl(ParamSet paramSet);

  /**
   * The id becomes the multipart boundary, so each request gets a new one.
   */
  public String newRequestId() {
    return UUID.randomUUID().toString();
  }

  public ProgressParams createProgressParams() {
    return new ProgressParams(StringResourceIds.DataProvider_Progress_Title, StringResourceIds.DataProvider_Progress_TextWrite, NavigationStyle.LAYER, true);
  }

  public LiveData postData(ParamSet params) {
    ProgressParams progressParams = createProgressParams();
    String url = buildUrl(params);
    Request.Builder requestBuilder = apiCall.newRequestBuilder(url);
    String requestId = newRequestId();
    List bodyParts = buildParts(apiCall.getMultipartBuilder(), params);
    MultipartBody request = apiCall.buildRequest(requestId, bodyParts);
    return apiCall.execute(params, progressParams, requestBuilder.post(request));
  }
}

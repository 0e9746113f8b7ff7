/*
 * Sends HTTP calls addressed by full URL. Each verb method first checks, in debug builds only,
 * that a URL with "?" comes with a queryMap. It then serializes any body to JSON with Gson and
 * picks one of two clients by URL prefix. Finally it strips the base URL and the query string and
 * delegates with an empty header map. Query parameters written into the URL are therefore dropped,
 * so callers must pass them in queryMap.
 */
package quadalia.myo2.arch.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Singleton
public class ApiController {
    private static final @NonNull String MISSING_QUERY_MAP_WARNING =
            "Your address seems to contain query parameters, but your Repository doesn't define a queryMap. "
                    + "Please define a queryMap, as parameters aren't parsed from the url.";

    /**
     * Content type given to every body serialized by Gson.
     */
    private static final MediaType MEDIA_TYPE_APPLICATION_JSON = MediaType.parse("application/json");
    private final Box7ApiClient box7ApiClient;
    private final Box7ApiClient mlavApiClient;
    private final Gson gson;
    private final BuildConfigAccessor buildConfigAccessor;

    @Inject
    public ApiController(@Named(ApiClientNames.NAME_BOX7) @NonNull Box7ApiClient box7ApiClient,
                         @Named(ApiClientNames.NAME_MLAV) @NonNull Box7ApiClient mlavApiClient,
                         @NonNull Gson gson, @NonNull BuildConfigAccessor buildConfigAccessor) {

        this.mlavApiClient = mlavApiClient;
        this.buildConfigAccessor = buildConfigAccessor;

        this.box7ApiClient = box7ApiClient;

        this.gson = gson;
    }

    @NonNull
    public LiveData<ApiResponse<String>> delete(@NonNull String url, @Nullable Map<String, String> queryMap, @Nullable Object body,
                                                int sCount) {
        if (buildConfigAccessor.isDebug()) {
            // The check runs only in debug builds. In release builds "x?a=1" with a null map is
            // sent as "x", and a=1 is lost.
            if (url.contains("?") && (queryMap == null || queryMap.isEmpty())) {
                throw new UnsupportedOperationException(MISSING_QUERY_MAP_WARNING);
            }
        }
        // Delete has a separate client overload without a body, whereas post and put pass a null
        // RequestBody instead.
        if (body != null) {
            String json = gson.toJson(body);
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_APPLICATION_JSON, json);
            return getClient(url).delete(prepareUrl(url), queryMap, requestBody, sCount, Collections.emptyMap());
        }
        return getClient(url).delete(prepareUrl(url), queryMap, sCount, Collections.emptyMap());
    }

    @NonNull
    public LiveData<ApiResponse<String>> get(@NonNull String url, @Nullable Map<String, String> queryMap, int sCount) {
        if (buildConfigAccessor.isDebug()) {
            if (url.contains("?") && (queryMap == null || queryMap.isEmpty())) {
                throw new UnsupportedOperationException(MISSING_QUERY_MAP_WARNING);
            }
        }

        return getClient(url).get(prepareUrl(url), queryMap, sCount, Collections.emptyMap());
    }

    @NonNull
    public LiveData<ApiResponse<String>> post(@NonNull String url, @Nullable Map<String, String> queryMap, @Nullable Object body,
                                              int sCount) {
        if (buildConfigAccessor.isDebug()) {
            if (url.contains("?") && (queryMap == null || queryMap.isEmpty())) {
                throw new UnsupportedOperationException(MISSING_QUERY_MAP_WARNING);
            }
        }
        // A null body is passed on as a null RequestBody rather than an empty JSON body.
        RequestBody requestBody = (body != null) ? RequestBody.create(MEDIA_TYPE_APPLICATION_JSON, gson.toJson(body)) : null;
        return getClient(url).post(prepareUrl(url), queryMap, requestBody, sCount, Collections.emptyMap());
    }

    @NonNull
    public LiveData<ApiResponse<String>> put(@NonNull String url, @Nullable Map<String, String> queryMap, @Nullable Object body,
                                             int sCount) {
        if (buildConfigAccessor.isDebug()) {
            if (url.contains("?") && (queryMap == null || queryMap.isEmpty())) {
                throw new UnsupportedOperationException(MISSING_QUERY_MAP_WARNING);
            }
        }

        RequestBody requestBody = (body != null) ? RequestBody.create(MEDIA_TYPE_APPLICATION_JSON, gson.toJson(body)) : null;
        return getClient(url).put(prepareUrl(url), queryMap, requestBody, sCount, Collections.emptyMap());
    }

    private Box7ApiClient getClient(@NonNull String url) {

        // Matching is case-insensitive and checks only the prefix. Any other URL, including
        // relative paths, goes to the Box7 client.
        if (url.toLowerCase().startsWith(RequestUrls.s0().toLowerCase()))
            return mlavApiClient;


        return box7ApiClient;

    }

    private String prepareUrl(@NonNull String url) {
        // Unlike getClient, this comparison is case-sensitive, and replace removes every
        // occurrence, not just a leading one. Both base URLs are stripped, so the result is a path
        // relative to whichever client was chosen.
        url = url.replace(RequestUrls.getBox7BaseUrl() + "/", "");
        url = url.replace(RequestUrls.s0() + "/", "");
        // Keeps only the part before the first "?". A URL without "?" comes back whole, for
        // example "user/data?x=1" becomes "user/data".
        url = url.split("\\?")[0];
        return url;
    }

}

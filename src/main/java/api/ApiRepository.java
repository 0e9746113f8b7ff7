/*
 * Sends JSON REST calls through one injected Box7ApiClient and returns each call's result as
 * LiveData. Each verb method first checks for a query string in the path, then trims the path to a
 * relative endpoint, serializes any body with Gson, and replaces null headers with an empty map.
 * The fields are set once in the constructor and shared by every call.
 */
package api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.Box7ApiClient;
import quadalia.myo2.arch.services.AppConfig;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiRepository {

  /**
   * Content type for every request body built here; each body is the Gson JSON text of the
   * caller's object.
   */
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

  public final Box7ApiClient apiClient;
  public final Gson gson;
  public final AppConfig appConfig;

  public ApiRepository(Box7ApiClient apiClient, Gson gson, AppConfig appConfig) {
    this.appConfig = appConfig;
    this.apiClient = apiClient;
    this.gson = gson;
  }

  /**
   * @return the client used for requests to the given path
   */
  public final Box7ApiClient clientFor(String path) {
    // The path is ignored: every request goes to the single injected client.
    return apiClient;
  }

  public LiveData get2(String path, Map queryMap, int options, Map headers) {
    // The query part of the path is always cut off by endpointPath, so parameters written into the
    // path never reach the server. With the legacy flag on, such a path must come with a non-empty
    // queryMap or the call fails at once. With the flag off, the parameters are dropped silently.
    if (appConfig.isLegacyEnabled() && path.contains("?") && (queryMap == null || queryMap.isEmpty())) {
      throw new UnsupportedOperationException("Your address seems to contain query parameters, but your Repository doesn't define a queryMap. Please define a queryMap, as parameters aren't parsed from the url.");
    } else {
      // Only the headers are swapped for an empty map when null; the queryMap is passed on as
      // given, null included.
      return clientFor(path).get(endpointPath(path), queryMap, options, orEmptyMap(headers));
    }
  }

  public LiveData post2(String path, Map query, Object bodyData, int options, Map headers) {
    if (appConfig.isLegacyEnabled() && path.contains("?")) {
      if (query == null || query.isEmpty()) {
        throw new UnsupportedOperationException
          ("Your address seems to contain query parameters, but your Repository doesn't define a queryMap. Please define a queryMap, as parameters aren't parsed from the url.");
      }
    }
    // A null bodyData sends a null RequestBody rather than the JSON text "null".
    RequestBody requestBody = null;
    if (bodyData != null) {
      requestBody = RequestBody.create(JSON_MEDIA_TYPE, gson.toJson(bodyData));
    }

    return clientFor(path).post(
      endpointPath(path),
      query,
      requestBody,
      options,
      orEmptyMap(headers)
    );
  }

  public LiveData put2(String path, Map query, Object body, int options, Map headers) {
    if (appConfig.isLegacyEnabled() && path.contains("?")) {
      if (query == null || query.isEmpty()) {
        throw new UnsupportedOperationException
          ("Your address seems to contain query parameters, but your Repository doesn't define a queryMap. Please define a queryMap, as parameters aren't parsed from the url.");
      }
    }
    // Same body rule as post2: no body object means a null RequestBody.
    RequestBody bodyData = null;
    if (body != null) {
      bodyData = RequestBody.create(JSON_MEDIA_TYPE, gson.toJson(body));
    }


    return clientFor(path).put(
      endpointPath(path),
      query,
      bodyData,
      options,
      orEmptyMap(headers)
    );
  }

  public LiveData delete2(String path, Map queryMap, Object body, int options,
                          Map headers) {
    if (appConfig.isLegacyEnabled() && path.contains("?")) {
      if (queryMap == null || queryMap.isEmpty()) {
        throw new UnsupportedOperationException(
          "Your address seems to contain query parameters, but your Repository doesn't define a queryMap. Please define a queryMap, as parameters aren't parsed from the url."
        );
      }
    }

    // The client has two delete variants, and the one without a body is used when body is null, so
    // no empty payload is sent.
    if (body != null) {
      String gson1 = gson.toJson(body);
      RequestBody bodyData = RequestBody.create(JSON_MEDIA_TYPE, gson1);

      return clientFor(path).delete(
        endpointPath(path),
        queryMap,
        bodyData,
        options,
        orEmptyMap(headers)
      );
    } else {
      return clientFor(path).delete(
        endpointPath(path),
        queryMap,
        options,
        orEmptyMap(headers)
      );
    }
  }

  /**
   * Lets callers pass null headers; the empty map returned cannot be modified.
   */
  public final Map orEmptyMap(Map headers) {
    if (headers == null) {
      return Collections.emptyMap();
    }
    return headers;
  }

  public final String endpointPath(String url) {
    // Strips the base URL plus its slash wherever it appears. For example, base B and
    // "B/users/7?x=1" become "users/7?x=1". A path that is already relative is left unchanged.
    url = url.replace(Box7.getBox7BaseUrl() + "/", "");
    // Keeps the text before the first "?", so "users/7?x=1" becomes "users/7". A path without "?"
    // comes back whole.
    url = url.split("\\?")[0];
    return url;
  }

}

/*
 * Abstract recipe for one network call: subclasses derive each part of the request from the page
 * ParamSet and the RequestBuilder, and createLiveData combines those parts into the LiveData that
 * LiveNetworkCall observes.
 */
package app.network.request;

import androidx.lifecycle.LiveData;

import api.ApiRepository;

import app.params.ParamSet;

import java.util.Map;

import androidx.arch.core.util.Function;

public abstract class CallConfig implements NetworkCall {

    public CallConfig() {
    }

    public abstract String getUrl(ParamSet pageInfo, RequestBuilder callBuilder);

    public abstract Map getCacheKeys(ParamSet pageInfo, RequestBuilder callBuilder);

    public abstract Function getMapper(RequestBuilder callBuilder);

    public abstract Map getHeaders(RequestBuilder callBuilder);

    public abstract Object getRequestBody(ParamSet pageInfo, RequestBuilder callBuilder);

    public abstract int getRetryLimit(RequestBuilder callBuilder);

    /**
     * LiveNetworkCall.execute calls this once, passing values it computed from this same config in
     * its constructor.
     */
    public abstract LiveData createLiveData(ApiRepository networkService, String url, Map cacheKeys, Object requestBody, int retryLimit, Map headers);

    public abstract boolean isLoginRequiredFor(RequestBuilder requestBuilder);
}

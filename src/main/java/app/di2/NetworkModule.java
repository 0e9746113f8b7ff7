/*
 * Builds the app's HTTP stack. createHttpClient sets up an OkHttpClient whose application
 * interceptors run in the order they are added: the Box7 URL rewrite from rewriteRequest, the
 * header interceptor from interceptHeaders, then the performance interceptor, with the
 * HttpLoggingInterceptor added as a network interceptor. createBox7ApiClient puts that client
 * behind a Retrofit Box7ApiClient, and addImageCache derives a client with a disk cache. The
 * module holds no fields; URL and TLS decisions read the static Box7 and RequestUrls settings on
 * each call.
 */
package app.di2;

import android.content.Context;
import android.os.Build;

import analytics2.AnalyticsTracker;
import app.support.AppInfo;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._base.LoginName2HeaderMapper;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.Box7ApiClient;
import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
import quadalia.myo2.splunk.PerformanceMonitoringInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkModule {

    /**
     * The result is the literal prefix, then "Android", an underscore and the tag from
     * AppInfo.buildVersionTag.
     */
    public String buildUserAgent(Context context) {
        return "acmecorpApp_" +
                        "Android" + '_' +
                        AppInfo.buildVersionTag(context);
    }

    /**
     * Rewrites the base url of Box7 requests.
     *
     * @param currentHttpUrl The current Urls Baseurl
     * @return the url to be used instead
     * @see NetworkModule#rewriteRequest
     */
    public final HttpUrl rewriteBaseUrl(HttpUrl currentHttpUrl, String url) {

        // A URL is rewritten only when it contains "apps2mce", does not contain
        // "apps2mce-login-mock" and does not start with the Piranha base URL; in every other case
        // the input HttpUrl comes back as is, which rewriteRequest relies on to rebuild the same
        // URL.
        HttpUrl replacementUrl = currentHttpUrl;

        // replace Box7 Baseurl
        if (!url.startsWith(RequestUrls.getPiranhaBaseUrl()) &&
                url.contains("apps2mce") && !url.contains("apps2mce-login-mock")) {
            // The brand path picks the target: URLs without it get the base without brand, URLs
            // with it get the full Box7 base URL.
            if (!url.contains(Box7.getBox7BrandPath())) {
                // HttpUrl.parse returns null for a string it cannot parse, and rewriteRequest
                // reads host() from the result, so both Box7 base strings need to be absolute http
                // or https URLs.
                replacementUrl = HttpUrl.parse(Box7.getBox7BaseWithoutBrandUrl());
            } else {
                replacementUrl = HttpUrl.parse(Box7.getBox7BaseUrl());
            }
        }

        return replacementUrl;
    }

    public final boolean isBox7Request(Request request) {
        String url = request.url().toString();

        // The test is a plain substring match on the full URL, including host, path and query, so
        // a query value containing "mlav" also marks a request as Box7.
        return url.contains("apps2mce") || url.contains("mlav");
    }

    public final Response interceptHeaders(String userAgent, Interceptor.Chain chain) throws IOException {
        final Request origRequest = chain.request();
        final Request.Builder requestBuilder = origRequest.newBuilder();

        if (isBox7Request(origRequest)) {
            // These three headers go only on Box7 requests, and, like the rest, each is skipped if
            // the caller already set it.
            addHeaderIfAbsent("X-Box7-ClientId", "b2b-apps", origRequest, requestBuilder);
            // The request id is a random UUID with its dashes removed, leaving 32 hex characters;
            // it and the client config string are computed even when the header is already
            // present.
            addHeaderIfAbsent("X-Box7-RequestId", UUID.randomUUID().toString().replace("-", ""), origRequest, requestBuilder);
            addHeaderIfAbsent("X-Box7-ClientConfig", buildClientInfoHeader(), origRequest, requestBuilder);
        }

        // The defaults from here on apply to every request, Box7 or not.
        addHeaderIfAbsent("User-Agent", userAgent, origRequest, requestBuilder);
        addHeaderIfAbsent("Accept-Charset", "utf-8", origRequest, requestBuilder);
        addHeaderIfAbsent("Accept-Language", "de-de", origRequest, requestBuilder);
        addHeaderIfAbsent("Accept", "application/json", origRequest, requestBuilder);

        // Multipart requests do not get this JSON Content-Type, leaving the type to the multipart
        // body.
        if (!(origRequest.body() instanceof MultipartBody)) {
            addHeaderIfAbsent("Content-Type", "application/json; charset=utf-8", origRequest, requestBuilder);
        }

        // LoginName2HeaderMapper.apply sees the request with all added headers, and its result is
        // what goes down the chain.
        return chain.proceed(LoginName2HeaderMapper.apply(requestBuilder.build()));
    }

    public final void addHeaderIfAbsent(String header, String value, Request request, Request.Builder requestBuilder) {
        // Request.headers().get returns null only when the header is missing, so a header set to
        // any value, empty included, is kept; addHeader appends rather than replacing.
        String headerVal = request.headers().get(header);

        if (headerVal == null) {
            requestBuilder.addHeader( header, value);
        }
    }

    public final Response rewriteRequest(Interceptor.Chain chain) throws IOException {
        final Request origRequest = chain.request();
        final HttpUrl origUrl = origRequest.url();

        // The same URL goes in both as HttpUrl and as a string; the string form drives the
        // substring checks in rewriteBaseUrl.
        final HttpUrl rewrittenBaseUrl = rewriteBaseUrl(origUrl, origUrl.toString());

        final String replacementHost = rewrittenBaseUrl.host();

        final int newPort = rewrittenBaseUrl.port();
        // Scheme stays from the original while host and port come from the rewritten base, so an
        // http request rewritten to an https base keeps http but takes port 443.
        HttpUrl.Builder replacedUrlBuilder = new HttpUrl.Builder().scheme(origUrl.scheme()).port(newPort).host(replacementHost);

        // Here we add the rewritten base path
        for (String rewrittenPathSegment : (List<String>) rewrittenBaseUrl.pathSegments()) {
            replacedUrlBuilder.addPathSegment(rewrittenPathSegment);
        }

        // .. here we compare and add any remaining url-parts if the new base url does not have them
        int restArgumentStartPos = 0;
        // Original segments are skipped by position, not compared: as many are dropped as the base
        // has, and the rest are appended. Example: original /a/b/c with base path /x/y gives
        // /x/y/c; when nothing was rewritten the base equals the original, so no segment appears
        // twice.
        for (String originalPathSegment : (List<String>) origUrl.pathSegments()) {
            if (restArgumentStartPos >= rewrittenBaseUrl.pathSegments().size()) {
                replacedUrlBuilder.addPathSegment(originalPathSegment);
            }
            restArgumentStartPos++;

        }

        // the old url-query params
        for (int i = 0; i < origUrl.querySize(); ++i) {
            // Query parameters are copied in order, repeated names included; the fragment and any
            // user name or password of the original URL are not carried over.
            replacedUrlBuilder.addQueryParameter(origUrl.queryParameterName(i), origUrl.queryParameterValue(i));
        }

        Request replacedRequest = origRequest.newBuilder().url(replacedUrlBuilder.build()).build();  // rebuild a new request with the replaced url
        return chain.proceed(replacedRequest);
    }

    public final void addConnectionSpecs(OkHttpClient.Builder httpClient) {
        // RESTRICTED_TLS applies in every mode except LOCAL, which allows modern TLS and cleartext
        // together.
        List<ConnectionSpec> specs = Collections.singletonList(ConnectionSpec.RESTRICTED_TLS);
        // The LOCAL backend (RequestUrls.init with "myo2.backend.url" set) is plain HTTP on this machine.
        if (Box7.getBox7Mode() == RequestUrls.box7Mode.LOCAL) {
            specs = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
        }

        httpClient.connectionSpecs(specs);
    }


    public final String buildClientInfoHeader() {
        // Example result: "headerVersion=2, osVersion=<Build.VERSION.RELEASE>, brand=…,
        // os=ANDROID, appVersion=1.29.0, trboUserConsent=false". appVersion is a fixed literal,
        // not the tag used in the User-Agent, and the consent flag is read anew on each call.
        return "headerVersion=2" +
                ", osVersion=" + Build.VERSION.RELEASE +
                ", brand=acmecorp" +
                ", os=ANDROID" +
                ", appVersion=1.29.0" +
                ", trboUserConsent=" + AnalyticsTracker.getInstance(O2Application.getAppContext()).isCustomFlagSet();

    }

    public Interceptor provideBox7RewriteInterceptor() {
        // Each intercepted request goes through rewriteRequest of this module instance.
        return chain -> rewriteRequest(chain);
    }

    public Interceptor providePerformanceInterceptor(
            PerformanceMonitoringInterceptor performanceMonitoringInterceptor) {

        // Passes the given interceptor through unchanged, only typed as Interceptor.
        return performanceMonitoringInterceptor;
    }

    public Interceptor createHeaderInterceptor(String userAgent) {
        // userAgent is captured once; every request through this interceptor uses the same value.
        return chain -> interceptHeaders(userAgent, chain);
    }

    public HttpLoggingInterceptor createLoggingInterceptorConfig() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE the interceptor stays in the chain but logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    public Box7ApiClient createBox7ApiClient(OkHttpClient httpClient, LiveDataCallAdapterFactory callAdapterFactory) {
        // Retrofit requires a base URL ending in "/", hence the appended slash; the scalars
        // converter handles String and primitive bodies.
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(Box7.getBox7BaseUrl() + "/")
                .build().create(Box7ApiClient.class);
    }

    public OkHttpClient createHttpClient(
            CookieJar cookieJar,
            Interceptor box7RewriteInterceptor,
            Interceptor headerInterceptor,
            Interceptor performanceInterceptor,
            HttpLoggingInterceptor loggingInterceptor
    ) {
        // Connect timeout is 30 s, read and write 180 s each. Application interceptors run in the
        // order added (rewrite, header, performance), and the network interceptor runs after
        // OkHttp's own request handling.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)

                .cookieJar(cookieJar)
                .addInterceptor(box7RewriteInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(performanceInterceptor);

        // Connection specs are applied after the other builder settings, just before the client is
        // built.
        addConnectionSpecs(httpClientBuilder);

        return httpClientBuilder.build();
    }

    public CookieJar provideCookieJar(PersistentCookieJar persistentCookieJar) {
        return persistentCookieJar;
    }

    public OkHttpClient addImageCache(Context context, OkHttpClient retrofitClient) {
        File cacheFile = new File(context.getCacheDir(), "image-cache");
        // 15 * 1024 * 1024 = 15,728,640 bytes, the upper bound on the cache size.
        Cache cache = new Cache(cacheFile, 15 * 1024 * 1024);
        // newBuilder shares the original's connection pool and dispatcher, so the cache is the
        // only setting that differs between the two clients.
        return retrofitClient.newBuilder()
                .cache(cache)
                .build();
    }

}

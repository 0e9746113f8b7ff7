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
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {

    /**
     * Joins a fixed prefix, "Android" and AppInfo.buildVersionTag with underscores, and the tag is
     * read on every call.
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
    public final okhttp3.v_2 rewriteBaseUrl(okhttp3.v_2 currentHttpUrl, String url) {

        // The URL stays unchanged unless it contains "apps2mce", is not the login mock and does
        // not start with the Piranha base. Then the presence of the brand path picks which Box7
        // base is used.
        okhttp3.v_2 replacementUrl = currentHttpUrl;

        // replace Box7 Baseurl
        if (!url.startsWith(RequestUrls.getPiranhaBaseUrl()) &&
                url.contains("apps2mce") && !url.contains("apps2mce-login-mock")) {
            if (!url.contains(Box7.getBox7BrandPath())) {
                replacementUrl = okhttp3.v_2.m(Box7.getBox7BaseWithoutBrandUrl());
            } else {
                replacementUrl = okhttp3.v_2.m(Box7.getBox7BaseUrl());
            }
        }

        return replacementUrl;
    }

    public final boolean isBox7Request(okhttp3.B_2 request) {
        // This is a substring test on the whole URL, so a match inside a query value also counts.
        String url = request.k().toString();

        return url.contains("apps2mce") || url.contains("mlav");
    }

    public final okhttp3.D_2 interceptHeaders(String userAgent, okhttp3.w_2.a_2 chain) {
        final okhttp3.B_2 origRequest = chain.request();
        final okhttp3.B_2.a_2 requestBuilder = origRequest.i();

        if (isBox7Request(origRequest)) {
            // Every header is added only when the original request lacks it, so values set by the
            // caller win.
            addHeaderIfAbsent("X-Box7-ClientId", "b2b-apps", origRequest, requestBuilder);
            // Uses a fresh UUID with its hyphens removed, giving 32 hex characters per request.
            addHeaderIfAbsent("X-Box7-RequestId", UUID.randomUUID().toString().replace("-", ""), origRequest, requestBuilder);
            addHeaderIfAbsent("X-Box7-ClientConfig", buildClientInfoHeader(), origRequest, requestBuilder);
        }

        addHeaderIfAbsent("User-Agent", userAgent, origRequest, requestBuilder);
        addHeaderIfAbsent("Accept-Charset", "utf-8", origRequest, requestBuilder);
        addHeaderIfAbsent("Accept-Language", "de-de", origRequest, requestBuilder);
        addHeaderIfAbsent("Accept", "application/json", origRequest, requestBuilder);

        // A null body fails instanceof, so requests without a body still get the JSON
        // Content-Type.
        if (!(origRequest.a() instanceof okhttp3.y_2)) {
            addHeaderIfAbsent("Content-Type", "application/json; charset=utf-8", origRequest, requestBuilder);
        }

        // The mapper runs on the finished request, so it sees all headers added above.
        return chain.a(LoginName2HeaderMapper.apply(requestBuilder.b()));
    }

    public final void addHeaderIfAbsent(String header, String value, okhttp3.B_2 request, okhttp3.B_2.a_2 requestBuilder) {
        // Checks the original request, not the builder, so repeated calls for one header would add
        // it twice.
        String headerVal = request.f().c(header);

        if (headerVal == null) {
            requestBuilder.a( header, value);
        }
    }

    public final okhttp3.D_2 rewriteRequest(okhttp3.w_2.a_2 chain) {
        final okhttp3.B_2 origRequest = chain.request();
        final okhttp3.v_2 origUrl = origRequest.k();

        final okhttp3.v_2 rewrittenBaseUrl = rewriteBaseUrl(origUrl, origUrl.toString());

        final String replacementHost = rewrittenBaseUrl.i();

        final int newPort = rewrittenBaseUrl.o();
        // The scheme comes from the original URL, while host and port come from the rewritten
        // base.
        okhttp3.v_2.a_2 replacedUrlBuilder = new okhttp3.v_2.a_2().y(origUrl.v()).u(newPort).o(replacementHost);

        // Here we add the rewritten base path
        for (String rewrittenPathSegment : (List<String>) rewrittenBaseUrl.n()) {
            replacedUrlBuilder.b(rewrittenPathSegment);
        }

        // .. here we compare and add any remaining url-parts if the new base url does not have them
        int restArgumentStartPos = 0;
        for (String originalPathSegment : (List<String>) origUrl.n()) {
            if (restArgumentStartPos >= rewrittenBaseUrl.n().size()) {
                replacedUrlBuilder.b(originalPathSegment);
            }
            restArgumentStartPos++;

        }

        // the old url-query params
        for (int i = 0; i < origUrl.s(); ++i) {
            replacedUrlBuilder.c(origUrl.q(i), origUrl.r(i));
        }

        okhttp3.B_2 replacedRequest = origRequest.i().r(replacedUrlBuilder.d()).b();  // rebuild a new request with the replaced url
        return chain.a(replacedRequest);
    }

    public final void addConnectionSpecs(okhttp3.z_2.a_2 httpClient) {
        List<okhttp3.l_2> specs = Collections.singletonList(okhttp3.l_2.h);

        httpClient.g(specs);
    }


    public final String buildClientInfoHeader() {
        // appVersion is a fixed literal, not the AppInfo tag, and the consent flag is read on
        // every call.
        return "headerVersion=2" +
                ", osVersion=" + Build.VERSION.RELEASE +
                ", brand=acmecorp" +
                ", os=ANDROID" +
                ", appVersion=1.29.0" +
                ", trboUserConsent=" + AnalyticsTracker.getInstance(O2Application.getAppContext()).isCustomFlagSet();

    }

    public okhttp3.w_2 provideBox7RewriteInterceptor() {
        // Applies to every request, and non-Box7 URLs come back with the same host, port and path.
        return chain -> rewriteRequest(chain);
    }

    public okhttp3.w_2 providePerformanceInterceptor(
            PerformanceMonitoringInterceptor performanceMonitoringInterceptor) {

        return performanceMonitoringInterceptor;
    }

    public okhttp3.w_2 createHeaderInterceptor(String userAgent) {
        return chain -> interceptHeaders(userAgent, chain);
    }

    public Ja.a_2 createLoggingInterceptorConfig() {
        Ja.a_2 loggingInterceptor = new Ja.a_2();
        loggingInterceptor.c(Ja.a_2.a_3.NONE);
        return loggingInterceptor;
    }

    public Box7ApiClient createBox7ApiClient(okhttp3.z_2 httpClient, LiveDataCallAdapterFactory callAdapterFactory) {
        // Retrofit requires a base URL ending in '/', which is why the slash is appended.
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(Box7.getBox7BaseUrl() + "/")
                .build().create(Box7ApiClient.class);
    }

    public okhttp3.z_2 createHttpClient(
            okhttp3.n_2 cookieJar,
            okhttp3.w_2 box7RewriteInterceptor,
            okhttp3.w_2 headerInterceptor,
            okhttp3.w_2 performanceInterceptor,
            Ja.a_2 loggingInterceptor
    ) {
        // The rewrite interceptor is registered before the header one, so the Box7 check there
        // reads the rewritten URL.
        okhttp3.z_2.a_2 httpClientBuilder = new okhttp3.z_2.a_2()
                .f(30L, TimeUnit.SECONDS)
                .P(180L, TimeUnit.SECONDS)
                .d0(180L, TimeUnit.SECONDS)

                .h(cookieJar)
                .a(box7RewriteInterceptor)
                .b(loggingInterceptor)
                .a(headerInterceptor)
                .a(performanceInterceptor);

        addConnectionSpecs(httpClientBuilder);

        return httpClientBuilder.c();
    }

    public okhttp3.n_2 provideCookieJar(PersistentCookieJar persistentCookieJar) {
        return persistentCookieJar;
    }

    public okhttp3.z_2 addImageCache(Context context, okhttp3.z_2 retrofitClient) {
        File cacheFile = new File(context.getCacheDir(), "image-cache");
        // The cache size is 15 * 1024 * 1024 = 15,728,640 bytes, stored in "image-cache" under the
        // context's cache directory.
        okhttp3.c_2 cache = new okhttp3.c_2(cacheFile, 15 * 1024 * 1024);
        return retrofitClient.A()
                .d(cache)
                .c();
    }

}

/*
 * Builds the app's HTTP stack for dependency injection: one shared OkHttpClient with a cookie jar,
 * timeouts, header and URL-rewriting interceptors, certificate-transparency checks and restricted
 * TLS, plus a disk-cached copy and two Retrofit clients of the same interface. A request first
 * passes the header interceptor, which adds headers and tags URLs containing "apps2mce" or "mlav".
 * It then passes the URL interceptor, which swaps host, port and leading path for a configured
 * base chosen by substring. Last come the network interceptors. Both Retrofit clients use the one
 * unqualified OkHttpClient, so every call they make goes through this rewriting.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.arch.api.Box7ApiClient;
import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory;
import quadalia.myo2.arch.api.util.PersistentCookieJar;

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import dagger.Provides;

import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * Values embedded in the X-Box7-ClientConfig header by makeClientConfigHeaderString.
     */
    private static final String OS = "ANDROID";
    private static final int HEADER_VERSION = 1;

    @NonNull
    private static final String NAME_HEADER_INTERCEPTOR = "HeaderInterceptor";
    @NonNull
    private static final String NAME_URL_INTERCEPTOR = "UrlInterceptor";
    @NonNull
    private static final String NAME_USER_AGENT = "UserAgent";
    /**
     * In seconds: 30 to open a connection, 180 each for the read and write timeouts.
     */
    static final int CONNECTION_TIMEOUT_SECONDS = 30;
    static final int REQUEST_TIMEOUT_SECONDS = 180;

    /**
     * Exposes the injected PersistentCookieJar under OkHttp's CookieJar type; as a singleton, one
     * jar stores and sends cookies for every request of the shared client and its cached copy.
     */
    @Provides
    @Singleton
    CookieJar provideCookieJar(PersistentCookieJar persistentCookieJar) {
        return persistentCookieJar;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            CookieJar cookieJar,
            @NonNull @Named(NAME_HEADER_INTERCEPTOR) Interceptor headerInterceptor,
            @NonNull @Named(NAME_URL_INTERCEPTOR) Interceptor urlInterceptor,
            HttpLoggingInterceptor loggingInterceptor) {
        // Application interceptors run in the order added, so the header interceptor sees the URL
        // before the URL interceptor rewrites it. Network interceptors such as logging run after
        // both and see the final request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(urlInterceptor);
        // Must come before build(). It appends the transparency interceptor after the logging one
        // and replaces the default connection specs.
        addSecurityStuff(builder);
        return builder.build();
    }

    /**
     * newBuilder keeps the shared client's interceptors, cookie jar, timeouts and security
     * settings and adds only a cache of 15 × 1024 × 1024 = 15,728,640 bytes in the "image-cache"
     * folder under the app's cache directory.
     */
    @Provides
    @Named("cached")
    @Singleton
    OkHttpClient provideCachingOkHttpClient(
            Context context,
            OkHttpClient httpClient) {
        // 15 MB disk cache for images
        return httpClient.newBuilder().cache(
                new Cache(new File(context.getCacheDir(), "image-cache"), 15L * 1024L * 1024L)
        ).build();
    }

    /**
     * setFailOnError(true) makes a failed transparency check fail the connection instead of
     * letting it through.
     */
    private void addSecurityStuff(@NonNull OkHttpClient.Builder okHttpClientBuilder) {
        // Enforce certificate transparency for all hosts and allow only restricted TLS
        okHttpClientBuilder
                .addNetworkInterceptor(new CTInterceptorBuilder()
                        .includeHost("*.*")
                        .setFailOnError(true)
                        .build()
                );
        // With only RESTRICTED_TLS in the list and no CLEARTEXT spec, OkHttp refuses plain http
        // URLs and negotiates only that spec's TLS versions and cipher suites.
        okHttpClientBuilder.connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS));
    }

    @NonNull
    private TrustManager[] getDebugTrustManager() {
        return new TrustManager[]{new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("Only for use in Debug");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("Only for use in Debug");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }
        }};
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes traffic through without logging; changing the level
        // here affects every request of the shared client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Named(NAME_HEADER_INTERCEPTOR)
    @Singleton
    Interceptor provideHeaderInterceptor(@NonNull @Named(NAME_USER_AGENT) final String userAgent) {
        // Request is immutable, so the added headers exist only on the copy handed to
        // chain.proceed.
        return chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            // The test runs on the URL before rewriting. Each pass through here gets a fresh
            // request id of 32 hex characters, since the 36-character UUID string has its 4 dashes
            // removed.
            if (isBox7Request(original)) {
                requestBuilder
                        .addHeader("X-Box7-ClientId", "b2b-apps")
                        .addHeader("X-Box7-RequestId", UUID.randomUUID().toString().replace("-", ""))
                        .addHeader("X-Box7-ClientConfig", makeClientConfigHeaderString());
            }

            // addHeader appends rather than replaces, so these sit beside any same-named header
            // the request already carries.
            requestBuilder
                    .addHeader("User-Agent", userAgent)
                    .addHeader("Accept-Charset", "utf-8")
                    .addHeader("Accept-Language", "de-de")
                    .addHeader("Accept", "application/json");

            // body() is null for requests without a body, and instanceof is false for null, so
            // those requests also get the JSON Content-Type; only multipart bodies are skipped.
            if (!(original.body() instanceof MultipartBody)) {
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            }
            return chain.proceed(requestBuilder.build());
        };
    }

    /**
     * On a device whose Build.VERSION.RELEASE is "13" this yields "headerVersion=1, osVersion=13,
     * brand=acme, os=ANDROID, appVersion=1.8.1".
     */
    private String makeClientConfigHeaderString() {
        return "headerVersion=" + HEADER_VERSION +
                ", osVersion=" + Build.VERSION.RELEASE +
                ", brand=acme" +
                ", os=" + OS +
                ", appVersion=1.8.1";
    }

    private boolean isBox7Request(Request original) {
        String url = original.url().toString();
        // A plain substring test on the whole URL string, so a match in the host, path or query
        // string all count.
        return url.contains("apps2mce") || url.contains("mlav");
    }

    @Provides
    @Named(NAME_URL_INTERCEPTOR)
    @Singleton
    Interceptor provideUrlInterceptor() {
        return chain -> {
            Request request = chain.request();

            // getHttpUrl returns either this URL unchanged or a configured base picked from its
            // text. In the unchanged case the rebuild below yields the same scheme, host, port,
            // path and query.
            HttpUrl baseUrl = request.url();
            HttpUrl normalizedUrl = getHttpUrl(baseUrl, request.url().toString());

            String newHost = normalizedUrl.host();
            int newPort = normalizedUrl.port();

            // The scheme always comes from the original request, while host and port come from the
            // chosen base. If that base string fails to parse, HttpUrl.parse gives null and
            // normalizedUrl.host() throws.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(request.url().scheme())
                    .port(newPort)
                    .host(newHost);

            for (String path : normalizedUrl.pathSegments()) {
                builder.addPathSegment(path);
            }

            // Append the original request's remaining path segments and its query parameters
            int i = 0;
            // Original segments whose index is at or beyond the base's segment count are kept, so
            // the base replaces the leading ones. For example, base [api, v1] with original [x, y,
            // orders] gives api/v1/orders.
            for (String pathSegment : baseUrl.pathSegments()) {
                if (i++ >= normalizedUrl.pathSegments().size()) {
                    builder.addPathSegment(pathSegment);
                }
            }
            // Query parameters are copied by name and value in their original order. The fragment
            // is not carried over.
            for (i = 0; i < baseUrl.querySize(); i++) {
                builder.addQueryParameter(baseUrl.queryParameterName(i), baseUrl.queryParameterValue(i));
            }

            return chain.proceed(request.newBuilder().url(builder.build()).build());
        };
    }

    private HttpUrl getHttpUrl(HttpUrl baseHttpUrl, String request) {
        HttpUrl httpUrl = baseHttpUrl;
        // The Piranha prefix is checked first and wins over all substring rules below, leaving the
        // URL untouched.
        if (request.startsWith(RequestUrls.getPiranhaBaseUrl())) {
            return httpUrl;
        }
        // "mlav" is tested before "apps2mce", so a URL containing both gets the s0() base. URLs
        // containing "apps2mce-login-mock", or matching neither, keep their own base.
        if (request.contains("mlav")) {
            httpUrl = HttpUrl.parse(RequestUrls.s0());
        } else if (request.contains("apps2mce") && !request.contains("apps2mce-login-mock")) {
            // Whether the Box7 brand path appears in the URL picks the base with or without the
            // brand.
            if (!request.contains(RequestUrls.getBox7BrandPath())) {
                httpUrl = HttpUrl.parse(RequestUrls.getBox7BaseWithoutBrandUrl());
            } else {
                httpUrl = HttpUrl.parse(RequestUrls.getBox7BaseUrl());
            }
        }

        return httpUrl;
    }

    /**
     * Not scoped, so the string is rebuilt wherever it is injected; the singleton header
     * interceptor keeps the value it received when it was created.
     */
    @Provides
    @Named(NAME_USER_AGENT)
    String provideUserAgent(@NonNull Context context) {
        return "AcmeApp_Android_" + SysUtils.GetLongAppVersion(context);
    }

    @Provides
    @Named("Box7")
    @Singleton
    Box7ApiClient provideNetworkClientBase(
            OkHttpClient okHttpClient,
            LiveDataCallAdapterFactory liveDataCallAdapterFactory
    ) {
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        // ScalarsConverterFactory converts String and primitive bodies only.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .baseUrl(RequestUrls.getBox7BaseUrl() + "/")
                .build()
                .create(Box7ApiClient.class);
    }

    @Provides
    @Named("mlav")
    @Singleton
    Box7ApiClient provideMlavNetworkClient(
            OkHttpClient okHttpClient,
            LiveDataCallAdapterFactory liveDataCallAdapterFactory
    ) {
        // Same setup as the "Box7" client. Only the base URL differs, built from RequestUrls.s0()
        // plus a slash.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .baseUrl(RequestUrls.s0() + "/")
                .build()
                .create(Box7ApiClient.class);
    }
}

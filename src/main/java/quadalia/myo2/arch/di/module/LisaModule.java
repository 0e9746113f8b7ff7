/*
 * Builds the network stack behind LisaApiClient as a chain of Dagger providers. A header
 * interceptor, the logging interceptor and the cookie jar feed a dedicated OkHttpClient. That
 * client and the LiveData call adapter feed a Retrofit.Builder, which gets the base URL and is
 * turned into the API client. The @Named qualifiers keep these bindings from clashing with
 * unqualified bindings of the same types.
 */
package quadalia.myo2.arch.di.module;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory;
import quadalia.myo2.lisa.api.LisaApiClient;
import quadalia.myo2.lisa.api.LisaConstants;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class LisaModule {

    @NonNull
    private static final String NAME_LISA_HEADERS = "LisaHeaders";
    @NonNull
    private static final String NAME_LISA_OKHTTP = "LisaClient";
    @NonNull
    private static final String NAME_LISA_RETROFIT = "LisaRetrofit";

    @Provides
    @Singleton
    LisaApiClient provideLisaApiClient(@Named(NAME_LISA_RETROFIT) Retrofit.Builder retrofitBaseBuilder) {
        // The base URL is applied here, so the named builder carries only the client, converter
        // and call adapter.
        return retrofitBaseBuilder
                .baseUrl(LisaConstants.getBaseUrl())
                .build()
                .create(LisaApiClient.class);
    }

    @Provides
    @Named(NAME_LISA_HEADERS)
    @NonNull
    Interceptor provideLisaHeaderInterceptor() {
        // The interceptor rebuilds each request from an unmodified copy of the original and passes
        // it down the chain.
        return chain -> {
            final Request origRequest = chain.request();
            final Request.Builder newRequestBuilder = origRequest.newBuilder();

            return chain.proceed(newRequestBuilder.build());
        };
    }

    @Provides
    @Named(NAME_LISA_OKHTTP)
    @NonNull
    OkHttpClient provideLisaOkHttpClient(
            @Named(NAME_LISA_HEADERS) Interceptor headersInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor,
            CookieJar cookieJar) {
        // The connect timeout is 30 seconds and the read timeout is 180 seconds. The header
        // interceptor is added before the logging one, so the logger sees the request as the
        // header interceptor rebuilt it.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(headersInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .cookieJar(cookieJar)
                .build();
    }

    @Provides
    @Named(NAME_LISA_RETROFIT)
    @NonNull
    Retrofit.Builder provideLisaRetrofitBuilder(@Named(NAME_LISA_OKHTTP) @NonNull OkHttpClient okHttpClient,
                                                @NonNull LiveDataCallAdapterFactory adapterFactory) {
        // Only the scalars converter is registered, so bodies are converted as strings and
        // primitives. Return types go through LiveDataCallAdapterFactory. The builder has no base
        // URL yet and must get one before build().
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(adapterFactory);
    }
}

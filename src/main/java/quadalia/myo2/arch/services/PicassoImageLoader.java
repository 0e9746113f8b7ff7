/*
 * Turns a URL, with an optional JSON POST body, placeholder, error image and transformation, into
 * LiveData that a Picasso Target fills. The value is LOADING when the load starts, then either
 * SUCCESS with code 200 or FAILED with code 400. POST loads run through a copy of the OkHttpClient
 * that rewrites each request to POST. Unless the load is silent, a failure whose message starts
 * with an HTTP code is also passed to ResponseService.
 */
package quadalia.myo2.arch.services;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ResponseService;

import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Loads images with Picasso and reports each load as LiveData of ApiResponse. Every plain (GET)
 * load shares one memory cache, so a repeated request can be served from memory.
 */
public class PicassoImageLoader {
  public final Cache memoryCache;
  /**
   * Targets still waiting for a result; each one removes itself in onBitmapLoaded or
   * onBitmapFailed.
   */
  public final LinkedList<Target> pendingTargets = new LinkedList<>();
  public final OkHttpClient client;
  public final ActivityTracker context;
  public final ResponseService responseService;
  private Picasso plainPicasso;

  public PicassoImageLoader(OkHttpClient client, ActivityTracker context,
                     ResponseService responseService) {
    this.client = client;
    this.context = context;
    this.responseService = responseService;
    // Picasso's LruCache sizes itself from the given Context. plainPicasso, built on the first GET
    // load, is the only Picasso that uses this cache.
    this.memoryCache = new LruCache(context.getCurrentContext());
  }

  public LiveData<ApiResponse<Drawable>> loadImageWithDefaults(String url, String postData,
                                                               Drawable defaultImage, Drawable failImage, boolean silent) {

    return loadImage(url, postData, defaultImage, failImage, silent, null);
  }

  /**
   * Loads silently with no placeholder or error image and maps each ApiResponse through
   * extractDrawable. Observers therefore get null whenever the response is not usable.
   */
  public LiveData<Drawable> loadDensityImage(String url, int density) {
    LiveData<ApiResponse<Drawable>> bitmapData = loadImage(url, null, null, null, true, new Transformation() {
      @Override
      public Bitmap transform(Bitmap source) {
        source.setDensity(density);
        return source;
      }

      @Override
      public String key() {
        // Picasso folds this key into its cache key, so each density is cached apart. Density 320
        // gives "density320", and a load of the same URL at 480 does not reuse that bitmap.
        return "density" + density;
      }
    });
    return Transformations.map(bitmapData, s -> extractDrawable(s));
  }

  /**
   * Must be called on the main thread, since Picasso's into requires it. The method returns at
   * once, and the LiveData is filled later by the Target callbacks.
   */
  public final LiveData<ApiResponse<Drawable>> loadImage(String url, String postData,
                                                  Drawable defaultImage, Drawable failImage, boolean silent, Transformation transformation) {

    MutableLiveData<ApiResponse<Drawable>> ret = new MutableLiveData<>();

    OkHttpClient client = this.client;
    // A POST load copies the shared client through newBuilder and puts the JSON interceptor at
    // index 0. It then rewrites the request before any existing application interceptor sees it.
    if (postData != null) {
      OkHttpClient.Builder clientBuilder = this.client.newBuilder();
      clientBuilder.interceptors().add(0, jsonPostInterceptor(postData));

      client = clientBuilder.build();
    }

    // The plain Picasso is built once and reused with the shared memory cache. A POST load gets
    // its own Picasso with no memory cache, shut down once the load ends.
    Picasso loader = (postData == null) ? plainPicasso : null;
    if (loader == null) {
      loader = new Picasso.Builder(this.context.getCurrentContext())
          .memoryCache(postData != null ? Cache.NONE : this.memoryCache)
          .downloader(new OkHttp3Downloader(client))
          .build();
      if (postData == null) {
        plainPicasso = loader;
      }
    }
    // The shared GET Picasso is never shut down here; only this per-request POST instance is.
    final Picasso postLoader = (postData != null) ? loader : null;
    RequestCreator creator = loader.load(Uri.parse(url));

    if (defaultImage != null) {
      creator.placeholder(defaultImage);
    }

    if (failImage != null) {
      creator.error(failImage);
    }

    Target target = new Target() {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        Drawable extractedImage = new BitmapDrawable(context.getCurrentContext().getResources(), bitmap);
        pendingTargets.remove(this);
        ret.setValue(new ApiResponse<>(extractedImage, 200, ApiResponseStatus.SUCCESS, url, 0, 0, 0));
        if (postLoader != null) {
          postLoader.shutdown();
        }
      }

      @Override
      public void onBitmapFailed(Exception e, Drawable placeHolderDrawable) {
        pendingTargets.remove(this);
        if (postLoader != null) {
          postLoader.shutdown();
        }
        ApiResponseStatus status = ApiResponseStatus.FAILED;

        // The real HTTP code never reaches ret. It is parsed below only for ResponseService, and
        // the drawable Picasso passes becomes the data.
        ret.setValue(new ApiResponse<>(placeHolderDrawable, 400, status,
            url, 0, 0, 0));

        if (!silent && e.getMessage() != null) {
          String errorPattern = "HTTP (\\d+)";
          Pattern pattern = Pattern.compile(errorPattern, Pattern.CASE_INSENSITIVE);

          Matcher matcher = pattern.matcher(e.getMessage());
          // lookingAt anchors at the start of the message but not at the end. "HTTP 504 Gateway
          // Timeout" or "http 404" reports that code, while "Failed: HTTP 500" shows nothing.
          if (matcher.lookingAt()) {
            responseService.showError(new ApiResponse<>("", Integer.parseInt(matcher.group(1)),
                status, url, 0, 0, 0));
          }
        }
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
        ret.setValue(new ApiResponse<>(placeHolderDrawable, 0, ApiResponseStatus.LOADING,
            url, 0, 0, 0));
      }
    };

    if (transformation != null)
      creator.transform(transformation);

    // keep a strong reference to the target while it is loading
    pendingTargets.push(target);

    creator.into(target);

    return ret;
  }

  public final Interceptor jsonPostInterceptor(String json) {
    return (chain) -> postJson(json, chain);
  }

  /**
   * Replaces the method and body of whatever request reaches the interceptor, keeping its URL and
   * headers, so the load posts json as UTF-8 JSON.
   */
  public static Response postJson(String json, Interceptor.Chain chain) throws IOException {
    return chain.proceed(chain.request()
        .newBuilder()
        .method("POST", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
        .build());
  }

  public static Drawable extractDrawable(ApiResponse<Drawable> bitmapApiResponse) {
    if (bitmapApiResponse == null || !bitmapApiResponse.isUsable()) {
      return null;
    }

    return bitmapApiResponse.getData();
  }
}

/*
 * Loads images with Picasso and reports each load through LiveData of ApiResponse<Drawable>,
 * moving from LOADING (status 0) to SUCCESS (200) or FAILED (400). Loads without a POST body share
 * one Picasso backed by the service's LRU memory cache. A load with a body gets its own Picasso,
 * whose OkHttp client turns the request into a JSON POST, and that instance is shut down when the
 * load ends. Targets are held in a list until a load or failure callback removes them. Failures
 * may forward an HTTP status, parsed from Picasso's error message, to ResponseService.
 */
package quadalia.myo2.arch.services;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;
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

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Singleton so that the memory cache of the plain (GET) loads and the list of pending targets are
 * shared.
 */
@Singleton
public class ImageLoaderService
{
	private final ActivityContextProvider provider;
	private final ResponseService         responseService;
	private final Cache                   cache;
	private final OkHttpClient            httpClient;
	/**
	 * Targets stay here from just before into() until onBitmapLoaded or onBitmapFailed removes
	 * them.
	 */
	private final LinkedList<Target>      targets = new LinkedList<>();
	/**
	 * Null until the first load without a POST body builds it.
	 */
	private Picasso                       plainPicasso;

	@Inject
	public ImageLoaderService(@Named("cached") OkHttpClient httpClient, ActivityContextProvider provider, ResponseService responseService)
	{
		this.httpClient = httpClient;
		this.provider = provider;
		this.responseService = responseService;
		// One memory cache for the service. The plain Picasso built below uses it, so decoded bitmaps
		// survive across calls.
		this.cache = new LruCache(provider.getContext());
	}

	/**
	 * Rewrites every request through this client to a POST with postBody as a UTF-8 JSON body; the
	 * URL and headers of the original request are kept.
	 */
	private Interceptor getPostInterceptor(String postBody)
	{
		return chain -> chain.proceed(chain.request().newBuilder()
			.method("POST", RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"),
				postBody))
			.build());
	}

	public LiveData<ApiResponse<Drawable>> getDrawable(String url, Drawable placeholder, Drawable errorImage, boolean suppressGenericError)
	{
		return getDrawable(url, null, placeholder, errorImage, suppressGenericError, null);
	}

	public LiveData<ApiResponse<Drawable>> getDrawableByHttpPost(String url, String postBody, Drawable placeholder, Drawable errorImage, boolean suppressGenericError)
	{
		return getDrawable(url, postBody, placeholder, errorImage, suppressGenericError, null);
	}

	/**
	 * Runs without placeholder, error image or generic error reporting. The map gives the drawable
	 * only for a successful response, and null for loading and failed states. The transformation
	 * key gives each density its own cache entry; for example, 320 gives "density320".
	 */
	public LiveData<Drawable> getDrawable(String url, final int density)
	{
		return Transformations.map(getDrawable(url, null, null, null, true, new Transformation()
		{
			@Override public Bitmap transform(Bitmap source)
			{
				source.setDensity(density);
				return source;
			}

			@Override public String key()
			{
				return "density" + density;
			}
		}), input -> (null != input) && input.isSuccessful() ? input.getBody() : null);
	}

	private LiveData<ApiResponse<Drawable>> getDrawable(final String url, final String postBody, Drawable placeholder, Drawable errorImage, final boolean suppressGenericError, @Nullable Transformation transformation)
	{
		final MutableLiveData<ApiResponse<Drawable>> mediator = new MutableLiveData<>();
		Picasso picasso;
		OkHttpClient client = httpClient;
		if (null != postBody)
		{
			OkHttpClient.Builder builder = httpClient.newBuilder();
			// Index 0 puts the POST rewrite before any interceptors already on the cached client,
			// so those interceptors see the POST request.
			builder.interceptors().add(0, getPostInterceptor(postBody));
			client = builder.build();
		}

		// The plain Picasso is built once and reused with the one memory cache. A POST load gets its
		// own Picasso with its own downloader and no memory cache, shut down once the load ends.
		picasso = (null == postBody) ? plainPicasso : null;
		if (null == picasso)
		{
			picasso = new Picasso.Builder(this.provider.getContext())
				.memoryCache(null != postBody ? Cache.NONE : cache)
				.downloader(new OkHttp3Downloader(client))
				.build();
			if (null == postBody)
				plainPicasso = picasso;
		}
		// Null for plain loads, so the callbacks never shut down the shared Picasso.
		final Picasso postPicasso = (null != postBody) ? picasso : null;
		RequestCreator requestCreator = picasso.load(Uri.parse(url));
		if (null != placeholder)
			requestCreator.placeholder(placeholder);
		if (null != errorImage)
			requestCreator.error(errorImage);
		final Target target;

		target = new Target()
		{
			@Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom)
			{
				mediator.setValue(new ApiResponse<>(new BitmapDrawable(provider.getContext().getResources(), bitmap), 200, ApiResponseStatus.SUCCESS, url, 0L, 0L, 0L));
				targets.remove(this);
				if (null != postPicasso)
					postPicasso.shutdown();
			}

			@Override public void onBitmapFailed(Exception e, Drawable drawable)
			{
				mediator.setValue(new ApiResponse<>(drawable, 400, ApiResponseStatus.FAILED, url, 0L, 0L, 0L));
				targets.remove(this);
				if (null != postPicasso)
					postPicasso.shutdown();
				if (!suppressGenericError && e.getMessage() != null)
				{
					// lookingAt anchors at the start: "HTTP 404 Not Found" shows an error for 404,
					// while a message with "HTTP" only later in the text shows none.
					Matcher m = Pattern.compile("HTTP (\\d+)", Pattern.CASE_INSENSITIVE).matcher(e.getMessage());
					if (m.lookingAt())
					{
						responseService.showError(new ApiResponse<>("", Integer.parseInt(m.group(1)), ApiResponseStatus.FAILED, url, 0L, 0L, 0L));
					}
				}
			}

			@Override public void onPrepareLoad(Drawable drawable)
			{
				// Carries the placeholder Picasso passes, or null if none was set.
				mediator.setValue(new ApiResponse<>(drawable, 0, ApiResponseStatus.LOADING, url, 0L, 0L, 0L));
			}
		};

		if (null != transformation)
		{
			requestCreator.transform(transformation);
		}
		targets.push(target); // keep a reference to the target while it loads
		// A bitmap already in the memory cache can reach onBitmapLoaded before into() returns, so
		// the LiveData may hold SUCCESS at once.
		requestCreator.into(target);
		return mediator;
	}
}

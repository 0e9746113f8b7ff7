/*
 * Sets up process-wide state when the app starts: it stores itself as the static context, builds
 * the dependency component and injects its fields, initialises request URLs, login and
 * subscription singletons, Firebase, the image loader and a notification channel, and styles every
 * activity edge to edge. The component has to be built in onCreate before injectApplication fills
 * the @Inject fields, and activityLifecycleHandler, featureManager and callProvider are only read
 * after that call. The inner receiver listens for a local finalize-exit broadcast, aborts running
 * requests and, when no persistent credentials remain, clears session caches through this
 * application's resetSession. Static accessors hand the stored context and component to code that
 * has no context of its own.
 */
package quadalia.myo2;

import app.resources.ColorResources;
import app.resources.StringResourceIds;

import app.di.ActivityInjectors;
import app.di.ActivityLifecycleHandler;
import app.di.AppComponent;

import app.feature.FeatureManager;
import app.prefs.ResponseCache;
import app.support.PdfFileUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import analytics2.AnalyticsTracker;
import analytics2.Box7Requester;
import analytics3.AppLogger;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.CTSupport;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.cms.DoneCallback;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.mibevo.widget.UsageWidgetHelper;
import quadalia.myo2.utils.FeatureToggle;

import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java9.util.Optional;

import javax.inject.Inject;

/**
 * Android application class initializing preferences and other global settings.
 * 
 */

public class O2Application extends Application implements HasAndroidInjector {
	
    /**
     * Set at the start of onCreate through setAppContext and null before that;
     * getCompatNotificationManager checks for null, while getAppComponent casts it without a
     * check.
     */
    public static Context	appContext;

	@Inject
	public DispatchingAndroidInjector<Object> androidInjector;

	@Inject
	public FeatureManager   featureManager;

	/**
	 * Built in onCreate before injection runs; getAppComponent and getComponent return null if
	 * they are called before onCreate has reached that point.
	 */
	public AppComponent                  component;

	@Inject
	public ActivityLifecycleHandler  activityLifecycleHandler;

	@Inject
	public CurrentCallProvider callProvider;

	@Inject
	public LiveDataCacheRegistry liveDataCacheRegistry;

	/**
	 * A non-static inner class, so onReceive can reach the enclosing application's resetSession
	 * and getApplicationContext. onCreate registers it only with the local broadcast manager, so
	 * it sees in-process broadcasts only.
	 */
	public class FinalizeExitReceiver extends BroadcastReceiver {
		
		static final String FINALIZE_EXIT_ACTION = "telefonica.de.o2business_APP_FINALIZE_EXIT_ACTION";

		public final CurrentCallProvider callProvider;
		public final Box7Requester box7Requester;
		
		public FinalizeExitReceiver(
			CurrentCallProvider callProvider,
			Box7Requester box7Requester
		) {
			this.callProvider = callProvider;
			this.box7Requester = box7Requester;
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any other action falls through and nothing is changed.
			if (FINALIZE_EXIT_ACTION.equals(intent.getAction())) {
				// app is closed, cancel all running requests
				callProvider.abortAllRequests();

				LoginData joSessionInfo = LoginData.getInstance(context);
				
				// A logged-in user who did not ask to save the password loses the stored password
				// here, before the credential check below, so that check sees the state after the
				// removal.
				if (joSessionInfo.isLoggedIn()) {
					if (!joSessionInfo.hasSaveLoginPassword()) {
						joSessionInfo.removePersistentPassword();
					}
				}

				// With no persistent credentials, the session-scoped state is cleared in turn:
				// live-data caches, cached responses, session data and subscriptions. Home-screen
				// usage widgets are then updated with a false flag.
				if (!joSessionInfo.hasPersistentCredentials()) {
					O2Application.this.resetSession();
					ResponseCache.getInstance(context).clearAll();
					joSessionInfo.resetSessionData();
					SubscriptionManager.getInstance(context).reset();
					UsageWidgetHelper.updateWidgets(context, false);
				}

				// delete cached pdfs
				PdfFileUtils.deleteCachedPdfs(getApplicationContext());
			}
		}
	}


	@Override
	public AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}


	public static void setAppContext(Context context) {
		appContext = context;
	}

	/**
	 * MultiDex is installed right after the base context is attached. A RuntimeException is
	 * swallowed only when the Robolectric class can be loaded; otherwise the original exception is
	 * rethrown.
	 */
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		try {
			MultiDex.install(this);
		} catch (RuntimeException rte) {
			try {
				// if we don't have robolectric in our classpath, assume we really have an exception
				// on the other hand, if using robolectric tests, assume this is expected,
				// and ignore the exception
				Class.forName("org.robolectric.Robolectric");
			} catch (ClassNotFoundException e) {
				throw rte; // exception not triggered by robolectric unit tests
			}
		}
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * The cast works because onCreate stores the application object itself as appContext.
	 */
	public static AppComponent getAppComponent() {
		return ((O2Application) getAppContext()).component;
	}
	
	public void resetSession() {
		liveDataCacheRegistry.invalidateAll();
	}

	/**
	 * Images are cached on disk but not in memory, and decoded as RGB_565 (2 bytes per pixel
	 * instead of 4 for ARGB_8888, so a 1000x1000 bitmap takes about 2 MB instead of 4 MB). They
	 * are loaded on a single thread, and multiple sizes of one image are never kept in memory.
	 * ImageLoader must be initialised like this before any image is displayed.
	 */
	public final void initImageLoader() {
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(false)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(defaultOptions)
				.denyCacheImageMultipleSizesInMemory()
				.threadPoolSize(1)
				.build();

		ImageLoader.getInstance().init(config);
	}

	/**
	 * Returns null until appContext is set; onCreate wraps the result in an Optional, so
	 * registration is skipped in that case.
	 */
	public static LocalBroadcastManager getCompatNotificationManager() {
		if (O2Application.appContext == null) {
			return null;
		}
		return LocalBroadcastManager.getInstance(O2Application.appContext);
	}

	public static void registerFinalizeReceiver(FinalizeExitReceiver finalizeReceiver, IntentFilter intentFilter, LocalBroadcastManager notificationManager) {
		notificationManager.registerReceiver(finalizeReceiver, intentFilter);
	}

	public void onCreate() {
		super.onCreate();

		// Set first so that the static accessors work for everything onCreate calls below.
		O2Application.setAppContext(this);

		// Draw edge to edge and pad each activity's content view by the system bar insets.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				Window window = activity.getWindow();

				// Content is laid out behind the system bars, the status bar is transparent, and a
				// false flag for light status bars keeps its icons light for the brand background.
				WindowCompat.setDecorFitsSystemWindows(window, false);
				window.setStatusBarColor(Color.TRANSPARENT);

				WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);

				View contentView = activity.findViewById(android.R.id.content);
				if (contentView != null) {
					contentView.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), ColorResources.color_brand_background));

					ViewCompat.setOnApplyWindowInsetsListener(contentView,
							(view, insets) -> {
								Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
								view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
								// Returning CONSUMED stops the insets from reaching child views,
								// so only the content view is padded; for example, a 24 px status
								// bar and a 48 px navigation bar give a top padding of 24 and a
								// bottom padding of 48.
								return WindowInsetsCompat.CONSUMED;
							});
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {

			}

			@Override
			public void onActivityResumed(Activity activity) {

			}

			@Override
			public void onActivityPaused(Activity activity) {

			}

			@Override
			public void onActivityStopped(Activity activity) {

			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {

			}
		});

		// The CT support provider is installed only when the feature toggle is enabled.
		if (FeatureToggle.isEnabled()) {
			CTSupport.Companion.installProvider(this);
		}

		component = ActivityInjectors.newBuilder()
				.application(this)
				.build();

		RequestUrls.init(this);

		// The returned instances are ignored; these calls only create the login and subscription
		// singletons early, with the application context.
		LoginData.getInstance(this);
		SubscriptionManager.getInstance(this);


		// injections

		component.injectApplication(this);


		// session holder
		activityLifecycleHandler.registerLifecycleCallbacks(this);

		// the default FirebaseApp that the push token setup (FirebaseInstanceId) needs
		FirebaseApp.initializeApp(this);

		// re-init tracking if already activated
		if (AnalyticsTracker.getInstance(this).isTrackingEnabledInPrefs()) {
			// Runs after FirebaseApp.initializeApp above, so the default Firebase app already
			// exists when tracking is re-initialised.
			AnalyticsTracker.getInstance(this).initFirebase();
		}

		initImageLoader();
		initPlaceholder();

		createNotificationChannel(this);
		
		featureManager.enableFromList("");

		// Must follow injection, because the receiver keeps the injected callProvider.
		final FinalizeExitReceiver finalizeExitReceiver = new FinalizeExitReceiver(callProvider, Box7Requester.getInstance(this));
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(FinalizeExitReceiver.FINALIZE_EXIT_ACTION);
		Optional.ofNullable(getCompatNotificationManager())
				.ifPresent(notificationManager -> registerFinalizeReceiver(finalizeExitReceiver, intentFilter, (LocalBroadcastManager) notificationManager))
		;
	}

	public final void initPlaceholder() {

	}

	/**
	 * Returns without doing anything when the notification service is unavailable.
	 */
	public final void createNotificationChannel(Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
        if(notificationManager == null) return;
        final NotificationChannel notificationChannel = buildNotificationChannel(context);
        notificationManager.createNotificationChannel(notificationChannel);
    }

	public final NotificationChannel buildNotificationChannel(Context context) {
		return new NotificationChannel("NOTIFICATION_CHANNEL_ID", context.getString(StringResourceIds.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
	}

	/**
	 * Only the in-memory image cache is cleared; images cached on disk are kept.
	 */
	public void onLowMemory() {
		super.onLowMemory();
		AppLogger.logError("Application is running on low memory");
		ImageLoader.getInstance().clearMemoryCache();
	}
		
	public AppComponent getComponent() {
		return component;
	}

	public void refreshCmsContent() {
		CmsUpdater.getInstance(this).refreshByLoginType();
	}

	/**
	 * Unlike refreshCmsContent, this passes a callback to the CMS updater so the caller is
	 * notified.
	 */
	public void updateCmsEntry(DoneCallback callback) {
		CmsUpdater.getInstance(this).refresh(callback);
	}

}

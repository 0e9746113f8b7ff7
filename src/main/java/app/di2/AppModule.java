/*
 * Supplies the objects that the factories in this package hand out. Each method returns the
 * Application it is given, builds a Gson through GsonFactory.createGson, creates an object with
 * new, or asks a class for its instance through getInstance, passing the Context where that method
 * takes one. Method names do not follow return types, so a factory calls a method by what it
 * returns: ServiceClientFactory, for example, calls provideServiceClient to get AppSettings. The
 * class has no fields, so calls need no order.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import analytics2.AnalyticsTracker;
import app.dialog3.ResultDispatcher;
import app.json.GsonFactory;
import app.prefs.AppSettings;
import app.prefs.ResponseCache;
import app.rating.RatingCounter;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginHandoverData;
import quadalia.myo2.login.ReauthData;

import com.google.gson.Gson;

public class AppModule {

    public Context provideContext(Application application) {
        // Application extends Context, so the same object comes back typed as Context.
        return application;
    }

    public Gson provideGson() {
        return GsonFactory.createGson();
    }

    public SubscriptionManager provideNavigationController(Context context) {
        return SubscriptionManager.getInstance(context);
    }

    public ResponseCache provideSessionManager(Context context) {
        return ResponseCache.getInstance(context);
    }

    public CMSResourceHelper provideCmsResourceHelper(Context context) {
        return CMSResourceHelper.getInstance(context);
    }

    public AppSettings provideServiceClient(Context context) {
        return AppSettings.getInstance(context);
    }

    public LoginData provideLoginData(Context context) {
        return LoginData.getInstance(context);
    }

    public LoginHandoverData provideLoginHandoverData() {
        return LoginHandoverData.getInstance();
    }

    public LoginRequestProvider provideLoginRequestProvider(Context context) {
        return LoginRequestProvider.getInstance(context);
    }

    public ReauthData provideReauthData(Context context) {
        return ReauthData.getInstance(context);
    }

    public RefreshThrottle provideNetworkStateHolder() {
        // Each call makes a new RefreshThrottle; nothing here keeps one, so any sharing depends on
        // how the caller scopes the result.
        return new RefreshThrottle();
    }

    public RatingCounter provideTrackingClient(Context context) {
        return RatingCounter.getInstance(context);
    }

    public ResultDispatcher provideDataCache() {
        return new ResultDispatcher();
    }

    public AnalyticsTracker provideQueryService(ActivityTracker tracker) {
        // The Context comes from the tracker at call time, not from the Application, so
        // AnalyticsTracker.getInstance receives whatever ActivityTracker reports at that moment.
        return AnalyticsTracker.getInstance(tracker.getCurrentContext());
    }
}

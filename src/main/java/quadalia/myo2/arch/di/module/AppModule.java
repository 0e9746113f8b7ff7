/*
 * Supplies the application-wide objects of the Dagger graph and pulls in ViewModelModule. Most
 * providers are @Singleton, so the component builds each one once and hands the same instance to
 * every injection point. Many of them wrap an existing getInstance(context) accessor and pass in
 * the Context derived from the Application. Two providers are unscoped and build or fetch a value
 * on every injection.
 */
package quadalia.myo2.arch.di.module;

import android.app.Application;
import android.content.Context;

import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;
import quadalia.myo2.app_globals.AccountInfoService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginHandoverData;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.netspeed.NetspeedResultRepository;
import quadalia.myo2.rating.RequestRating;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {ViewModelModule.class})
public class AppModule {

    @Provides
    @Singleton
    Gson provideAppGSON() {
        return GsonFactory.getGson();
    }

    @Provides
    @Singleton
    Context provideAppContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    AccountInfoService provideAppGlobalDataProvider(Context context) {
        return AccountInfoService.getInstance(context);
    }

    @Provides
    @Singleton
    BaseSubSelector provideBaseSubSelector(Context context) {
        return BaseSubSelector.getInstance(context);
    }

    @Provides
    @Singleton
    Box7CacheProvider provideBox7CacheProvider(Context context) {
        return Box7CacheProvider.getInstance(context);
    }

    @Provides
    @Singleton
    CMSResourceHelper provideCmsResourceHelper(Context context) {
        return CMSResourceHelper.getInstance(context);
    }

    @Provides
    @Singleton
    DataStorage provideDataStorage(Context context) {
        return DataStorage.getInstance(context);
    }

    @Provides
    @Singleton
    LoginData provideLoginData(Context context) {
        return LoginData.getInstance(context);
    }

    @Provides
    @Singleton
    LoginHandoverData provideLoginHandoverData() {
        return LoginHandoverData.getInstance();
    }

    @Provides
    @Singleton
    LoginRequestProvider provideLoginRequestProvider(Context context) {
        return LoginRequestProvider.getInstance(context);
    }

    @Provides
    @Singleton
    NetspeedResultRepository provideNetspeedResultRepository(Context context) {
        // It is constructed directly rather than through getInstance, so only the @Singleton scope
        // keeps this to one instance per component.
        return new NetspeedResultRepository(context);
    }

    @Provides
    @Singleton
    ReauthData provideReauthData(Context context) {
        return ReauthData.getInstance(context);
    }

    @Provides
    @Singleton
    RefreshThresholdService provideRefreshThresholdService() {
        // For the same reason, only the scope makes this instance shared.
        return new RefreshThresholdService();
    }

    @Provides
    @Singleton
    RequestRating provideRequestRating(Context context) {
        return RequestRating.getInstance(context);
    }

    // Unscoped, so each injection gets a fresh view model.
    @Provides
    SelectionDialogViewModel provideSelectionDialogViewModel() {
        return new SelectionDialogViewModel();
    }

    @Provides
    GATracker provideTagManagerTracker(ActivityContextProvider contextProvider) {
        return GATracker.getInstance(contextProvider.getContext());
    }
}

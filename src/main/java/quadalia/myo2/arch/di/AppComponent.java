/*
 * Defines the app-wide Dagger graph, built from the listed modules with the Application bound as
 * an instance at build time. Its provision methods hand out shared services to code that cannot
 * use constructor injection. Its inject methods fill the @Inject fields of objects created outside
 * Dagger, such as the application, some activities, fragments and helpers. Because the component
 * is @Singleton, each @Singleton binding has one instance per built component.
 */
package quadalia.myo2.arch.di;

import android.app.Application;

import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.app_globals.AccountInfoService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.InAppWebActivity;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.di.module.ActivityBuildersModule;
import quadalia.myo2.arch.di.module.AppModule;
import quadalia.myo2.arch.di.module.FragmentModule;
import quadalia.myo2.arch.di.module.LisaModule;
import quadalia.myo2.arch.di.module.NetworkModule;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.repository.core.multipart.PartAbstractionFactory;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.product.service.PackService;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import velsalix.FaqButton;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class
        , AppModule.class
        , NetworkModule.class
        , LisaModule.class
        , ActivityBuildersModule.class
        , FragmentModule.class})
public interface AppComponent {
    ViewModelFactoryKotlin viewModelFactory();

    PartAbstractionFactory partAbstractionFactory();

    LoginUtils loginUtils();

    ResponseService responseService();

    ColorResolver colorAccessor();

    ForbiddenUseCaseService forbiddenUseCaseService();

    FeatureManager featureManager();

    FcmManagementService fcmManagementService();

    FcmSetupService fcmConfigurationService();

    BaseRequestProvider baseRequestProvider();

    RefreshThresholdService refreshThresholdService();

    GATracker gaTracker();

    PackService packService();

    @Component.Builder
    interface Builder {
        /**
         * Binds the given Application so any binding in the graph can depend on it; build() throws
         * IllegalStateException if this was not called first.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    // Each inject method fills only the fields declared on the exact parameter type and its
    // supertypes; a subclass passed here gets none of its own @Inject fields set.
    void inject(O2Application application);

    void inject(InAppWebActivity baseNavWebActivity);

    void inject(LoginData loginData);

    void inject(FaqButton faqButton);

    void inject(BaseNavFragment baseNavFragment);

    void inject(LoginRequestProvider loginRequestProvider);

    void inject(BaseNavDrawerActivity baseNavDrawerActivity);

    void inject(AccountInfoService accountInfoService);

    void inject(PopupController popupController);
}

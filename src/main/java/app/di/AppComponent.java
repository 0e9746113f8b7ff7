/*
 * Declares the application's dependency component. Getter methods hand out services, inject
 * methods fill the fields of objects created elsewhere, and the nested Builder takes the
 * Application before build() returns the component.
 */
package app.di;

import analytics2.Box7Requester;
import android.app.Application;
import app.feature.FeatureManager;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import app.subscription.packs.SubscriptionPackRepository;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_globals.AccountInfoService;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.InAppWebActivity;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import data.MultipartBuilder;
import velsalix.FaqButton;
import velsalix.legallinktextview.LegalLinkViewModel;

public interface AppComponent {

    /**
     * The return type, not the method name, tells what each getter supplies; for example,
     * getPrimaryService yields a FeatureManager and getDataService a ColorResolver.
     */
    FeatureManager getPrimaryService();

    BaseRequestProvider getBaseRequestProvider();

    ResponseService getResponseService();

    CustomerFeatureFilter getArchServices();

    SubscriptionPackRepository getUtilities();

    /**
     * Each inject method takes an already built object and sets its injectable fields; the
     * overloads named inject differ only by parameter type, so a second one for the same type
     * would not compile.
     */
    void inject(CustomerRequest customerRequest);

    void inject(Box7Requester o2RequestHandlerBox7);

    void injectNavDrawerActivity(BaseNavDrawerActivity baseNavDrawerActivity);

    void inject(InAppWebActivity navigator);

    void inject(PopupController popupController);

    void injectFaqButton(FaqButton faqButton);

    LoginUtils getLoginUtils();

    MultipartBuilder getMultipartBuilder();

    void inject(LegalLinkViewModel legalLinkViewModel);

    ViewModelFactoryKotlin getRepositories();

    RefreshThrottle getNavigationController();

    void inject(BaseNavActivity navActivity);

    void injectApplication(O2Application app);

    void inject(LoginData loginData);

    void inject(LoginRequestProvider instance);

    void inject(AccountInfoService accountInfoService);

    ColorResolver getDataService();

    FcmManagementService fcmManagementService();

    FcmSetupService fcmConfigurationService();

    /**
     * application() returns the Builder so calls chain, and build() comes last.
     */
    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}

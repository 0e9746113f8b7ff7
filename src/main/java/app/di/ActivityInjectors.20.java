package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.base.nav.ActivityMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.di2.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ZalvaRaReasonFragmentSubcomponent;
import app.di2.DynamicFaqSubcomponent;
import app.di2.EObdaVikSIMActivitySubcomponent;
import app.di2.ESimSyleRoActivitySubcomponent;
import app.di2.EVNPolicyActivitySubcomponent;
import app.di2.FeedbackActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.MinSMSDetailActivitySubcomponent;
import app.di2.OrderSimTypeSelectorSubcomponent;
import app.di2.PrefsSubcomponent;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import app.preferences.PrefsBinder;
import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import faq.FaqActivityInjector;
import faq.FaqDataLoader;
import progress.ProgressHandler;
import dagger.internal.Preconditions;

// Member injectors and subcomponent factories for a group of activities and fragments.
public abstract class ActivityInjectors {

    /**
     * Injects a BillTypeEditFragment even though it is declared as a MainActivitySubcomponent; its
     * only member is the tracker.
     */
    public static final class AFragmentInjector
        implements MainActivitySubcomponent {
        public final AppComponentImpl component;

        public final AFragmentInjector self = this;

        /**
         * The fragment argument is not stored, so one instance can inject any BillTypeEditFragment
         * handed to it.
         */
        public AFragmentInjector(
            AppComponentImpl appComponentImpl, BillTypeEditFragment billTypeEditFragment) {

            this.component = appComponentImpl;
        }

        public final BillTypeEditFragment injectMembers(BillTypeEditFragment billTypeEditFragment) {
            // A new service provider is created on each call, so every fragment gets its own
            // provider object.
            BillTypeEditFragmentMembersInjector.injectTracker(
                billTypeEditFragment, component.createServiceProvider());
            return billTypeEditFragment;
        }

        /**
         * Interface entry point; the returned fragment is not needed here, so the result of
         * injectMembers is dropped.
         */
        @Override
        public void inject(BillTypeEditFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects a BannerMo2Fragment with the app config as its service.
     */
    public static final class BannerMo2FragmentInjector
        implements BannerMo2FragmentSubcomponent {
        public final AppComponentImpl component;

        public final BannerMo2FragmentInjector self = this;

        /**
         * Only the component is kept; the fragment argument is accepted and not stored.
         */
        public BannerMo2FragmentInjector(
            AppComponentImpl appComponentImpl, BannerMo2Fragment bannerMo2Fragment) {

            this.component = appComponentImpl;
        }

        public final BannerMo2Fragment injectMembers(BannerMo2Fragment bannerMo2Fragment) {
            // The provider's get() result is cast to AppConfig, so a provider bound to another
            // type fails here with a ClassCastException.
            BannerMo2FragmentMembersInjector.injectService(
                bannerMo2Fragment, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            return bannerMo2Fragment;
        }

        @Override
        public void inject(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects a ZalvaRaReasonFragment with a tracker built from the component.
     */
    public static final class ZalvaRaFragmentInjector
        implements ZalvaRaReasonFragmentSubcomponent {
        public final AppComponentImpl component;

        public final ZalvaRaFragmentInjector self = this;

        /**
         * The fragment argument is not stored; only the component is needed for injection.
         */
        public ZalvaRaFragmentInjector(
            AppComponentImpl appComponentImpl,
            ZalvaRaReasonFragment zalvaRaReasonFragment) {

            this.component = appComponentImpl;
        }

        public final ZalvaRaReasonFragment injectMembers(
            ZalvaRaReasonFragment zalvaRaReasonFragment) {
            // A new service provider is created for each injected fragment rather than shared
            // across fragments.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(
                zalvaRaReasonFragment, component.createServiceProvider());
            return zalvaRaReasonFragment;
        }

        @Override
        public void inject(ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds one BookPackActivityInjector per create call, all sharing the same component.
     */
    public static final class BookPackActivitySubcomponentFactory
        implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public BookPackActivitySubcomponent create(BookPackActivity bookpacksActivity) {
            // The activity goes through Preconditions.checkNotNull before the injector is built. The injector itself
            // never keeps the activity.
            Preconditions.checkNotNull(bookpacksActivity);
            return new BookPackActivityInjector(component, bookpacksActivity);
        }
    }


    /**
     * Builds one ESimSyleRoInjector per create call, all sharing the same component.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory
        implements ESimSyleRoActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public ESimSyleRoActivitySubcomponent create(ESimSyleRoActivity eSimSyleRoActivity) {
            // The activity goes through Preconditions.checkNotNull first and is then handed to the injector's
            // constructor.
            Preconditions.checkNotNull(eSimSyleRoActivity);
            return new ESimSyleRoInjector(component, eSimSyleRoActivity);
        }
    }

    /**
     * Builds one EVNPolicyActivityComponent per create call, all sharing the same component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory
        implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public EVNPolicyActivitySubcomponent create(EVNPolicyActivity eVNPolicyActivity) {
            // The activity goes through Preconditions.checkNotNull before the component is built.
            Preconditions.checkNotNull(eVNPolicyActivity);
            return new EVNPolicyActivityComponent(component, eVNPolicyActivity);
        }
    }

    /**
     * Builds one MinSMSDetailActivityInjector per create call, all sharing the same component.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory
        implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public MinSMSDetailActivitySubcomponent create(MinSMSDetailActivity minSMSDetailActivity) {
            // The activity goes through Preconditions.checkNotNull before the injector is built.
            Preconditions.checkNotNull(minSMSDetailActivity);
            return new MinSMSDetailActivityInjector(component, minSMSDetailActivity);
        }
    }

}

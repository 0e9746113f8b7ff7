package app.di;

import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.customer.inject.CustomerDataMembersInjector;
import app.di2.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ConsentSettingsSubcomponent;
import app.di2.ZalvaRaReasonFragmentSubcomponent;
import app.di2.ContractRenewWebSubcomponent;
import app.di2.CustomerDataMainSubcomponent;
import app.di2.EObdaVikSIMActivitySubcomponent;
import app.di2.ESimSyleRoActivitySubcomponent;
import app.di2.EVNPolicyActivitySubcomponent;
import app.di2.HotlineCallActivitySubcomponent;
import app.di2.HotlineLoadActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.MinSMSDetailActivitySubcomponent;
import app.injection.Injector;
import app.web.LoginUtilsInjector;
import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.CookieJarBinding;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.ContractRenewWebActivity;
import di.factory.InstanceChecks;

// Member injectors and subcomponent factories for the app's screens.
public abstract class ActivityInjectors {
    /**
     * Injects a BillTypeEditFragment. Its only member is the tracker, which comes from a fresh
     * createServiceProvider call on the component each time.
     */
    public static final class BillTypeEditFragmentInjector implements MainActivitySubcomponent {
        public final BillTypeEditFragmentInjector self = this;

        public final AppComponentImpl component;

        /**
         * Only the component is kept. Injection works on whichever instance is passed to inject,
         * which need not be the one passed here.
         */
        public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment fragment) {
            this.component = component;
        }

        /**
         * The cast fails with ClassCastException for any other type, so a subcomponent must only
         * be handed the screen type it was built for.
         */
        @Override
        public void inject(Object builder) { injectFragment((BillTypeEditFragment) builder); }

        public void injectFragment(BillTypeEditFragment instance) {
            injectMembers(instance);
        }

        /**
         * Returns the same instance it was given so callers can chain. On a second call the
         * tracker is set again, to a newly created provider.
         */
        public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
            BillTypeEditFragmentMembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Injects a ZalvaRaReasonFragment. It mirrors the bill-type injector: a single tracker
     * member from createServiceProvider.
     */
    public static final class ZalvaRaFragmentInjector implements ZalvaRaReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self = this;

        public final AppComponentImpl component;

        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
            this.component = component;
        }

        /**
         * As with the other injectors, a non-matching argument throws ClassCastException before
         * any member is set.
         */
        @Override
        public void inject(Object builder) { injectFragment((ZalvaRaReasonFragment) builder); }

        public void injectFragment(ZalvaRaReasonFragment instance) {
            injectMembers(instance);
        }

        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Injects a BannerMo2Fragment with the value the app-config provider yields at injection time.
     */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector self = this;

        public final AppComponentImpl component;

        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object builder) { injectFragment((BannerMo2Fragment) builder); }

        public void injectFragment(BannerMo2Fragment instance) {
            injectMembers(instance);
        }

        /**
         * The provider is read on each call, so repeated injection picks up whatever instance the
         * provider hands out then.
         */
        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            BannerMo2FragmentMembersInjector.injectService(instance, AppComponentImpl.appConfigProvider(component).get());
            return instance;
        }
    }

    /**
     * Builds EObdaVikSIMActivity subcomponents on request. The factory holds only the component,
     * and each create call returns a new injector.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements EObdaVikSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The untyped entry point. A seed of any other type throws ClassCastException here, before
         * the null check runs.
         */
        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((EObdaVikSIMActivity) seedInstance);
        }

        /**
         * A null seed is rejected up front, so an injector is never built without a screen
         * instance.
         */
        public EObdaVikSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new EObdaVikSIMActivityInjector(component, seedInstance);
        }
    }

    /**
     * Same pattern as the other factories, for EVNPolicyActivity: cast, reject null, then build a
     * new injector over the shared component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((EVNPolicyActivity) seedInstance);
        }

        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new EVNPolicyActivityInjector(component, seedInstance);
        }
    }

    /**
     * Same pattern for ESimSyleRoActivity. The injector class it builds is named
     * ESimSyleRoInjector.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory implements ESimSyleRoActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((ESimSyleRoActivity) seedInstance);
        }

        public ESimSyleRoActivitySubcomponent createSubcomponent(ESimSyleRoActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new ESimSyleRoInjector(component, seedInstance);
        }
    }


    /**
     * Same factory pattern for BookPackActivity: cast, reject null, return a new
     * BookPackActivityInjector.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((BookPackActivity) seedInstance);
        }

        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new BookPackActivityInjector(component, seedInstance);
        }
    }


    /**
     * Same factory pattern for MinSMSDetailActivity: cast, reject null, return a new
     * MinSMSDetailActivityInjector.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((MinSMSDetailActivity) seedInstance);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new MinSMSDetailActivityInjector(component, seedInstance);
        }
    }

}

package app.di;

import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.list.UdpActivity;
import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import app.injection.AndroidInjector;
import di.factory.Preconditions;

/**
 * Each nested type injects one screen. Injectors set members on an instance handed to inject, and
 * factories build an injector for one activity instance. All of them resolve dependencies through
 * the AppComponentImpl they hold.
 */
public abstract class ActivityInjectors {

    /**
     * Sets only the banner service. The service is looked up on every inject call, not kept in
     * this injector.
     */
    public static final class BannerMo2FragmentInjector implements subcomponents.BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector self = this;
        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. This overload forwards to the two-argument constructor,
         * so both build the same injector.
         */
        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment, Marker marker) {
            this(component, fragment);
        }

        /**
         * The fragment argument is not stored. Members are set only on the object later passed to
         * inject, which may be a different instance.
         */
        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // A non-BannerMo2Fragment instance fails this cast with ClassCastException before any
            // member is set.
            injectMembers((BannerMo2Fragment) instance);
        }

        public void injectMembers(BannerMo2Fragment fragment) {
            injectBannerMo2Fragment(fragment);
        }

        /**
         * Returns the same fragment it received, after its service is set, so callers can chain on
         * the result.
         */
        public final BannerMo2Fragment injectBannerMo2Fragment(BannerMo2Fragment fragment) {
            // The provider is asked at injection time. A second inject call asks it again, and
            // this injector keeps nothing between calls.
            banner.BannerMo2FragmentMembersInjector.injectService(fragment, (quadalia.myo2.arch.services.BannerService) AppComponentImpl.bannerServiceProvider(component).get());
            return fragment;
        }
    }

    /**
     * Sets only the tracker, taken from the component each time inject runs.
     */
    public static final class ZalvaRaFragmentInjector implements subcomponents.ZalvaRaReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self = this;
        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. This overload only forwards to the two-argument
         * constructor.
         */
        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment, Marker marker) {
            this(component, fragment);
        }

        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // Any other type fails this cast with ClassCastException before the tracker is set.
            injectMembers((ZalvaRaReasonFragment) instance);
        }

        public void injectMembers(ZalvaRaReasonFragment fragment) {
            injectZalvaRaReasonFragment(fragment);
        }

        public final ZalvaRaReasonFragment injectZalvaRaReasonFragment(ZalvaRaReasonFragment fragment) {
            ZalvaRaReasonFragment_MembersInjector.injectTracker(fragment, component.tracker());
            return fragment;
        }
    }

    /**
     * Same shape as the contact strategy injector: only the tracker is set, on whatever instance
     * reaches inject.
     */
    public static final class BillTypeEditFragmentInjector implements subcomponents.BillTypeEditFragmentSubcomponent {
        public final BillTypeEditFragmentInjector self = this;
        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. This overload only forwards.
         */
        public BillTypeEditFragmentInjector(AppComponentImpl component, app.bank.form.BillTypeEditFragment fragment, Marker marker) {
            this(component, fragment);
        }

        public BillTypeEditFragmentInjector(AppComponentImpl component, app.bank.form.BillTypeEditFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // Any other type fails this cast with ClassCastException before the tracker is set.
            injectMembers((app.bank.form.BillTypeEditFragment) instance);
        }

        public void injectMembers(app.bank.form.BillTypeEditFragment fragment) {
            injectBillTypeEditFragment(fragment);
        }

        public final app.bank.form.BillTypeEditFragment injectBillTypeEditFragment(app.bank.form.BillTypeEditFragment fragment) {
            app.bank.form.BillTypeEditFragmentMembersInjector.injectTracker(fragment, component.tracker());
            return fragment;
        }
    }

    /**
     * Builds an injector bound to this factory's component for one EVNPolicyActivity. The factory
     * holds no per-activity state, so it can be reused across activities.
     */
    public static final class EVNPolicyActivityInjectorFactory implements subcomponents.EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. Both constructors give the same factory.
         */
        public EVNPolicyActivityInjectorFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public EVNPolicyActivityInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A non-EVNPolicyActivity fails this cast before the null check or any construction
            // runs.
            return newInjector((EVNPolicyActivity) instance);
        }

        public subcomponents.EVNPolicyActivitySubcomponent newInjector(EVNPolicyActivity activity) {
            // The null check comes before the injector is built, so a null activity is dealt with
            // here and never reaches the constructor.
            Preconditions.checkNotNull(activity);
            // Passes null as the marker, selecting the three-argument constructor.
            return new EVNPolicyActivityInjector(component, activity, null);
        }
    }

    /**
     * Same contract as the EVN policy factory, but it implements the BookPack subcomponent factory
     * from app.di2 rather than from subcomponents.
     */
    public static final class BookPackActivityInjectorFactory implements app.di2.BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivityInjectorFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public BookPackActivityInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A non-BookPackActivity fails this cast before the null check.
            return newInjector((BookPackActivity) instance);
        }

        public app.di2.BookPackActivitySubcomponent newInjector(BookPackActivity activity) {
            // Runs before construction, so no injector is built for a null activity.
            Preconditions.checkNotNull(activity);
            return new BookPackActivityInjector(component, activity, null);
        }
    }

    /**
     * Same contract as the other activity factories: cast, null check, then a new injector per
     * call.
     */
    public static final class MinSMSDetailActivityInjectorFactory implements subcomponents.MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivityInjectorFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public MinSMSDetailActivityInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return newInjector((MinSMSDetailActivity) instance);
        }

        public subcomponents.MinSMSDetailActivitySubcomponent newInjector(MinSMSDetailActivity activity) {
            // Runs before construction, so no injector is built for a null activity.
            Preconditions.checkNotNull(activity);
            return new MinSMSDetailActivityInjector(component, activity, null);
        }
    }

    /**
     * Same contract as the other activity factories: cast, null check, then a new injector per
     * call.
     */
    public static final class EObdaVikSIMActivityInjectorFactory implements subcomponents.EObdaVikSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivityInjectorFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public EObdaVikSIMActivityInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return newInjector((EObdaVikSIMActivity) instance);
        }

        public subcomponents.EObdaVikSIMActivitySubcomponent newInjector(EObdaVikSIMActivity activity) {
            // Runs before construction, so no injector is built for a null activity.
            Preconditions.checkNotNull(activity);
            return new EObdaVikSIMActivityInjector(component, activity, null);
        }
    }

    /**
     * Same contract as the other activity factories, for ESimSyleRoActivity.
     */
    public static final class ESimSyleRoInjectorFactory implements subcomponents.ESimSyleRoActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoInjectorFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public ESimSyleRoInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return newInjector((ESimSyleRoActivity) instance);
        }

        public subcomponents.ESimSyleRoActivitySubcomponent newInjector(ESimSyleRoActivity activity) {
            // Runs before construction, so no injector is built for a null activity.
            Preconditions.checkNotNull(activity);
            return new ESimSyleRoInjector(component, activity, null);
        }
    }

}

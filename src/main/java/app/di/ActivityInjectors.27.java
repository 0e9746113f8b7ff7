package app.di;

import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.di2.AddDeviceActivitySubcomponent;
import subcomponents.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.ESimPinPukActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.SimCardCancellationActivitySubcomponent;
import app.di2.SimCardDetailActivitySubcomponent;
import app.di2.SimCardLabelActivitySubcomponent;
import app.di2.SubscriptionSwitcherActivitySubcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

// Dependency injection component: members injectors and subcomponent factories per screen.
public abstract class ActivityInjectors {

    /**
     * Members injector for the banner fragment. Its only work is setting the banner service, which
     * it requests from the component's provider once per injection.
     */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final AppComponentImpl component;
        public final BannerMo2FragmentInjector self = this;

        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment) {
            this.component = component;
        }

        /**
         * An object that is not a BannerMo2Fragment fails the cast before the service is
         * requested.
         */
        @Override
        public void inject(Object object) {
            injectFragment((BannerMo2Fragment) object);
        }

        public void injectFragment(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Returns the same instance it was given so calls can be chained; injectFragment discards
         * the result.
         */
        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            BannerMo2FragmentMembersInjector.injectService(instance, AppComponentImpl.bannerServiceProvider(component).get());
            return instance;
        }
    }

    /**
     * Members injector for the contact strategy reason fragment. It sets only the tracker field.
     */
    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
        public final AppComponentImpl component;
        public final ZalvaRaFragmentInjector self = this;

        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
            this.component = component;
        }

        /**
         * Only ZalvaRaReasonFragment passes the cast; any other type throws
         * ClassCastException before the tracker is set.
         */
        @Override
        public void inject(Object object) {
            injectFragment((ZalvaRaReasonFragment) object);
        }

        public void injectFragment(ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }

        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            // createServiceProvider() is called on every injection, so each fragment receives the
            // result of its own call rather than a value held by this injector.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Members injector for the bill type edit fragment. It sets only the tracker field, and a()
     * accepts only BillTypeEditFragment.
     */
    public static final class BillTypeEditFragmentInjector implements MainActivitySubcomponent {
        public final AppComponentImpl component;
        public final BillTypeEditFragmentInjector self = this;

        public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment fragment) {
            this.component = component;
        }

        /**
         * Any object that is not a BillTypeEditFragment fails the cast with ClassCastException.
         */
        @Override
        public void inject(Object object) {
            injectFragment((BillTypeEditFragment) object);
        }

        public void injectFragment(BillTypeEditFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Returns the same instance it was given; injectFragment ignores the result.
         */
        public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
            // createServiceProvider() is called on every injection, so each fragment receives the
            // result of its own call.
            BillTypeEditFragmentMembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Creates a new subcomponent on every call and keeps none. Two calls for the same activity
     * yield two subcomponents that share one parent component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to EVNPolicyActivity, so any other type fails with ClassCastException. The
         * subcomponent returned must be assignable to this method's declared return type.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return createSubcomponent((EVNPolicyActivity) obj);
        }

        /**
         * Preconditions.checkNotNull runs on the activity before the constructor, so anything it does happens before
         * a subcomponent exists.
         */
        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity boundInstance) {
            Preconditions.checkNotNull(boundInstance);
            return new EVNPolicyActivitySubcomponentImpl(component, boundInstance);
        }
    }

    /**
     * Creates a new subcomponent per call and keeps none. Every subcomponent it makes shares this
     * factory's parent component.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * An object that is not a BookPackActivity fails the cast before any subcomponent is
         * created.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return createSubcomponent((BookPackActivity) obj);
        }

        /**
         * The activity goes to Preconditions.checkNotNull first and is then bound into the new subcomponent together
         * with the parent component.
         */
        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity boundInstance) {
            Preconditions.checkNotNull(boundInstance);
            return new BookPackActivitySubcomponentImpl(component, boundInstance);
        }
    }

    /**
     * One new subcomponent per call, all sharing one parent component. Nothing is cached between
     * calls.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Only MinSMSDetailActivity passes the cast; any other type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return createSubcomponent((MinSMSDetailActivity) obj);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity boundInstance) {
            Preconditions.checkNotNull(boundInstance);
            return new MinSMSDetailActivitySubcomponentImpl(component, boundInstance);
        }
    }

    /**
     * One new subcomponent per call, all tied to the same parent component.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Only EObdaVikSIMActivity passes the cast; any other type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return createSubcomponent((EObdaVikSIMActivity) obj);
        }

        public ESimOrderSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity boundInstance) {
            Preconditions.checkNotNull(boundInstance);
            return new EObdaVikSIMActivitySubcomponentImpl(component, boundInstance);
        }
    }

    /**
     * One new subcomponent per call, all tied to the same parent component.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory implements ESimPinPukActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Only ESimSyleRoActivity passes the cast; any other type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return createSubcomponent((ESimSyleRoActivity) obj);
        }

        public ESimPinPukActivitySubcomponent createSubcomponent(ESimSyleRoActivity boundInstance) {
            Preconditions.checkNotNull(boundInstance);
            return new ESimSyleRoActivitySubcomponentImpl(component, boundInstance);
        }
    }
}

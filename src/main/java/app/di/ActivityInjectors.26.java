/*
 * Builds per-screen injectors that fill a fragment's or activity's fields from a shared
 * AppComponentImpl. Factory classes take an untyped instance, cast it to the screen type,
 * null-check it and return a new injector bound to the component. Injector classes go the other
 * way: the generic inject(Object) casts its argument and hands it to a typed method, which writes
 * each dependency through a static members-injector helper. The only shared state is the
 * component, and providers are read from it at injection time, so each injection receives whatever
 * those providers return then.
 */
package app.di;

import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.LoginActivityMembersInjector;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaFragmentMembersInjector;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.coms.ComsWebViewFragment;
import checks.Checks;
import app.requests.account.VerifyEmailRequest;
import injection.Injector;
import loginlink.EmailLoginControllerMembersInjector;
import app.forgotpassword.ForgottenPasswordBinder;
import screens.TrackedFragment;
import screens.TrackedFragmentMembersInjector;
import subcomponents.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ComsWebViewFragmentSubcomponent;
import subcomponents.ContactStrategyFragmentSubcomponent;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import subcomponents.EmailLoginControllerSubcomponent;
import subcomponents.EmailRegistrationActivitySubcomponent;
import subcomponents.ForgottenPasswordActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.VeldeRiaActivitySubcomponent;
import subcomponents.TrackedFragmentSubcomponent;
import subcomponents.UdoPackActivitySubcomponent;

/**
 * Serves as a container: every nested class is static and takes the component in its constructor.
 */
public abstract class ActivityInjectors {

  /**
   * Sets a single field, the tracker, on whichever TrackedFragment is handed to inject.
   */
  public static final class TrackedFragmentInjector implements TrackedFragmentSubcomponent {
    public final TrackedFragmentInjector self = this;

    /**
     * The component is the source of every dependency, and it is read at each injection rather
     * than copied into fields.
     */
    public final AppComponentImpl component;

    public TrackedFragmentInjector(AppComponentImpl component, TrackedFragment trackedFragment) {
      this.component = component;
    }

    @Override
    public void inject(Object o) {
      injectFragment((TrackedFragment) o);
    }

    /**
     * The tracker is taken from component.getTracker() at the moment of the call, and the same
     * fragment object is handed back.
     */
    public final TrackedFragment injectMembers(TrackedFragment trackedFragment) {
      TrackedFragmentMembersInjector.injectTracker(trackedFragment, component.getTracker());
      return trackedFragment;
    }

    /**
     * This is the typed entry point reached from inject(Object). It ignores the returned fragment
     * because injection changes the fragment in place.
     */
    public void injectFragment(TrackedFragment trackedFragment) {
      injectMembers(trackedFragment);
    }
  }

  /**
   * Implements the subcomponent's Builder interface rather than a Factory, but its path matches
   * the factories below: cast, null-check, then build a ComsWebViewInjector.
   */
  public static final class ComsWebViewFragmentInjectorFactory implements ComsWebViewFragmentSubcomponent.Builder {
    public final AppComponentImpl component;

    public ComsWebViewFragmentInjectorFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public Injector create(Object instance) {
      return createSubcomponent((ComsWebViewFragment) instance);
    }

    public ComsWebViewFragmentSubcomponent createSubcomponent(ComsWebViewFragment instance) {
      // Runs before construction, so ComsWebViewInjector is only built after the instance has gone
      // through the null check.
      Checks.checkNotNull(instance);
      return new ComsWebViewInjector(component, instance);
    }
  }

  /**
   * Sets a single field, the banner service, on a BannerMo2Fragment.
   */
  public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
    public final BannerMo2FragmentInjector self = this;

    public final AppComponentImpl component;

    public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment bannerMo2Fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object o) {
      injectFragment((BannerMo2Fragment) o);
    }

    public final BannerMo2Fragment injectMembers(BannerMo2Fragment bannerMo2Fragment) {
      // The service comes through the static bannerServiceProvider accessor, and get() is called
      // on every injection. Each fragment therefore receives whatever that provider returns at
      // that time.
      BannerMo2FragmentMembersInjector.injectService(bannerMo2Fragment, AppComponentImpl.bannerServiceProvider(component).get());
      return bannerMo2Fragment;
    }

    public void injectFragment(BannerMo2Fragment bannerMo2Fragment) {
      injectMembers(bannerMo2Fragment);
    }
  }

  /**
   * Injects a ZalvaRaFragment even though it implements ContactStrategyFragmentSubcomponent. The
   * only field it sets is the tracker, written through ZalvaRaFragmentMembersInjector.
   */
  public static final class ZalvaRaFragmentInjector implements ContactStrategyFragmentSubcomponent {
    public final ZalvaRaFragmentInjector self = this;

    public final AppComponentImpl component;

    public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaFragment zalvaRaFragment) {
      this.component = component;
    }

    @Override
    public void inject(Object o) {
      injectFragment((ZalvaRaFragment) o);
    }

    public final ZalvaRaFragment injectMembers(ZalvaRaFragment zalvaRaFragment) {
      ZalvaRaFragmentMembersInjector.injectTracker(zalvaRaFragment, component.getTracker());
      return zalvaRaFragment;
    }

    public void injectFragment(ZalvaRaFragment zalvaRaFragment) {
      injectMembers(zalvaRaFragment);
    }
  }

  /**
   * Same member set and order as UdoPackActivityInjector, applied to VeldeRiaActivity.
   */
  public static final class VeldeRiaActivityInjector implements VeldeRiaActivitySubcomponent {
    public final VeldeRiaActivityInjector self = this;

    public final AppComponentImpl component;

    public VeldeRiaActivityInjector(AppComponentImpl component, VeldeRiaActivity veldeRiaActivity) {
      this.component = component;
    }

    /**
     * Assembles a fresh NavActivityBehavior.Factory on every call from nine arguments: the
     * repositories, six provider values, the tracker and a newly constructed NavResultResolver.
     */
    private NavActivityBehavior.Factory createDependencies() {
      return new NavActivityBehavior.Factory(component.getRepositories(), AppComponentImpl.responseServiceProvider(component).get(), AppComponentImpl.behaviorServiceProvider(component).get(), AppComponentImpl.navigatorProvider(component).get(), AppComponentImpl.behaviorHelperProvider(component).get(), AppComponentImpl.behaviorConfigProvider(component).get(), AppComponentImpl.navigationHelperProvider(component).get(), component.getTracker(), new NavResultResolver());
    }

    @Override
    public void inject(Object o) {
      injectActivity((VeldeRiaActivity) o);
    }

    /**
     * Writes fields in three groups, in this order: fifteen BaseNavDrawerActivityInjector setters,
     * then four LoginActivityMembersInjector setters, then the behavior factory. The login utils,
     * CMS resource helper and subscription manager providers are read once in each group, so each
     * group gets whatever its own get() call returns.
     */
    public final VeldeRiaActivity injectInternal(VeldeRiaActivity veldeRiaActivity) {
      BaseNavDrawerActivityInjector.injectRefreshThresholdService(veldeRiaActivity, AppComponentImpl.refreshThrottleProvider(component).get());
      BaseNavDrawerActivityInjector.injectDynamicFaqService(veldeRiaActivity, AppComponentImpl.faqDataLoaderProvider(component).get());
      BaseNavDrawerActivityInjector.injectNavigationService(veldeRiaActivity, AppComponentImpl.navigationHelperProvider(component).get());
      BaseNavDrawerActivityInjector.injectFeatureManager(veldeRiaActivity, component.getPrimaryService());
      BaseNavDrawerActivityInjector.injectCustomerRepository(veldeRiaActivity, AppComponentImpl.customerRepositoryProvider(component).get());
      // A new NavResultResolver is built here, separate from the one createDependencies passes
      // into the behavior factory. The activity and its behavior factory therefore hold two
      // distinct resolver objects.
      BaseNavDrawerActivityInjector.injectBackNavigationService(veldeRiaActivity, new NavResultResolver());
      BaseNavDrawerActivityInjector.injectCurrentCallProvider(veldeRiaActivity, AppComponentImpl.currentCallProviderProvider(component).get());
      // The tab bar item list creator comes from a static AppComponentImpl method rather than from
      // a provider's get(), and so do the red-dot and bottom-banner controllers below.
      BaseNavDrawerActivityInjector.injectTabBarItemListCreator(veldeRiaActivity, AppComponentImpl.appNavigation(component));
      BaseNavDrawerActivityInjector.injectContextProvider(veldeRiaActivity, AppComponentImpl.activityTrackerProvider(component).get());
      BaseNavDrawerActivityInjector.injectLoginUtils(veldeRiaActivity, AppComponentImpl.loginUtilsProvider(component).get());
      BaseNavDrawerActivityInjector.injectCmsResourceHelper(veldeRiaActivity, AppComponentImpl.cmsResourceHelperProvider(component).get());
      BaseNavDrawerActivityInjector.injectRedDotNotificationController(veldeRiaActivity, AppComponentImpl.redDotNotificationController(component));
      BaseNavDrawerActivityInjector.injectBottomBannerController(veldeRiaActivity, AppComponentImpl.bottomBannerController(component));
      BaseNavDrawerActivityInjector.injectSubscriptionRepository(veldeRiaActivity, AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
      BaseNavDrawerActivityInjector.injectBaseSubSelector(veldeRiaActivity, AppComponentImpl.subscriptionManagerProvider(component).get());
      // The login group sets login utils, CMS resource helper and subscription manager again, this
      // time through the login members injector, alongside the Usercentrics service.
      LoginActivityMembersInjector.setLoginUtils(veldeRiaActivity, AppComponentImpl.loginUtilsProvider(component).get());
      LoginActivityMembersInjector.setUsercentricsService(veldeRiaActivity, AppComponentImpl.usercentricsServiceProvider(component).get());
      LoginActivityMembersInjector.setCmsResourceHelper(veldeRiaActivity, AppComponentImpl.cmsResourceHelperProvider(component).get());
      LoginActivityMembersInjector.setBaseSubSelector(veldeRiaActivity, AppComponentImpl.subscriptionManagerProvider(component).get());
      // Injected last. Because createDependencies runs here, a new behavior factory is built for
      // each activity injected.
      BehaviorInjector.injectFactory(veldeRiaActivity, createDependencies());
      return veldeRiaActivity;
    }

    /**
     * Reached from inject(Object) after the cast to VeldeRiaActivity.
     */
    public void injectActivity(VeldeRiaActivity veldeRiaActivity) {
      injectInternal(veldeRiaActivity);
    }
  }

  /**
   * Follows the same create, cast, check and construct path as the other factories, producing an
   * EVNPolicyActivityInjector bound to this factory's component.
   */
  public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public Injector create(Object instance) {
      return createSubcomponent((EVNPolicyActivity) instance);
    }

    /**
     * Each call returns a new injector. Two calls with the same activity give two separate
     * injector objects that share one component.
     */
    public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity instance) {
      Checks.checkNotNull(instance);
      return new EVNPolicyActivityInjector(component, instance);
    }
  }

  /**
   * Produces BookPackActivityInjector instances for BookPackActivity objects passed to create.
   */
  public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public Injector create(Object instance) {
      return createSubcomponent((BookPackActivity) instance);
    }

    /**
     * A null activity gets past the cast in create and reaches checkNotNull here, before any
     * injector is constructed.
     */
    public BookPackActivitySubcomponent createSubcomponent(BookPackActivity instance) {
      Checks.checkNotNull(instance);
      return new BookPackActivityInjector(component, instance);
    }
  }

  /**
   * Produces MinSMSDetailActivityInjector instances for MinSMSDetailActivity objects passed to
   * create.
   */
  public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public Injector create(Object instance) {
      return createSubcomponent((MinSMSDetailActivity) instance);
    }

    /**
     * Declares the subcomponent interface as its return type, while create widens the same object
     * further to Injector.
     */
    public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity instance) {
      Checks.checkNotNull(instance);
      return new MinSMSDetailActivityInjector(component, instance);
    }
  }

  /**
   * Holds only the component and returns a new EObdaVikSIMActivity injector for each instance.
   */
  public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public Injector create(Object instance) {
      // Throws ClassCastException for any object that is not an EObdaVikSIMActivity.
      return createSubcomponent((EObdaVikSIMActivity) instance);
    }

    /**
     * The factory's single component is passed to every injector it creates, so all of them read
     * from the same providers.
     */
    public ESimOrderSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity instance) {
      Checks.checkNotNull(instance);
      return new EObdaVikSIMActivityInjector(component, instance);
    }
  }
}

package app.di;

import banner.BannerMo2FragmentMembersInjector;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import bootstrap.AppInitializer;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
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
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginActivity_MembersInjector;
import quadalia.myo2.login.LoginAlerts_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import java.util.Objects;
import dialogs.DialogService;
import esim.error.ESimProfileBinder;
import faq.FaqDataLoader;
import legal.affairs.LegalAffairsInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import progress.ProgressHandler;
import app.resources.BaseActivity;
import app.di2.AdditionalObdaVikSubcomponent;
import subcomponents.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.ESimPinPukActivitySubcomponent;
import subcomponents.ESimProfileActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import subcomponents.EarlySelfCareActivationActivitySubcomponent;
import subcomponents.LegalAffairsActivitySubcomponent;
import subcomponents.LoginActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.NullableFragmentSubcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

// Injectors and subcomponent factories that wire activities and fragments to the app component.
public abstract class ActivityInjectors {

  /**
   * Members injector for BannerMo2Fragment. It sets one field, taken from the component's
   * AppConfig provider.
   */
  public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {

    /**
     * Every dependency is resolved through this component when injection runs. The constructor
     * accepts the fragment but keeps only the component.
     */
    public final AppComponentImpl component;
    public final BannerMo2FragmentInjector self = this;

    public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object injectedObject) {
      // Casts without checking. Passing any other type throws ClassCastException before any field
      // is set.
      injectFragment((BannerMo2Fragment) injectedObject);
    }

    public void injectFragment(BannerMo2Fragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Returns the same instance it was given after setting its single member.
     */
    public final BannerMo2Fragment injectMembers(BannerMo2Fragment fragment) {
      // The cast is checked only at run time. The provider must yield an AppConfig, or this
      // throws.
      BannerMo2FragmentMembersInjector.injectService(fragment, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
      return fragment;
    }
  }

  /**
   * Members injector for ZalvaRaReasonFragment. Only the tracker is set.
   */
  public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {

    public final AppComponentImpl component;
    public final ZalvaRaFragmentInjector self = this;

    public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object injectedObject) {
      injectFragment((ZalvaRaReasonFragment) injectedObject);
    }

    public void injectFragment(ZalvaRaReasonFragment fragment) {
      injectMembers(fragment);
    }

    public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment fragment) {
      // Obtained by calling the component directly rather than through a provider's get(), so it
      // is requested again for every fragment injected.
      ZalvaRaReasonFragment_MembersInjector.injectTracker(fragment, component.createServiceProvider());
      return fragment;
    }
  }

  /**
   * Members injector for BillTypeEditFragment, declared as MainActivitySubcomponent. Its a() still
   * accepts only a BillTypeEditFragment, and any other type fails the cast.
   */
  public static final class BillTypeEditFragmentInjector implements MainActivitySubcomponent {

    public final AppComponentImpl component;
    public final BillTypeEditFragmentInjector self = this;

    public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object injectedObject) {
      injectFragment((BillTypeEditFragment) injectedObject);
    }

    public void injectFragment(BillTypeEditFragment fragment) {
      injectMembers(fragment);
    }

    public final BillTypeEditFragment injectMembers(BillTypeEditFragment fragment) {
      // The tracker comes from the component's createServiceProvider on each injection, the same
      // source the contact strategy fragment uses.
      BillTypeEditFragmentMembersInjector.injectTracker(fragment, component.createServiceProvider());
      return fragment;
    }
  }

  /**
   * Factory for EVN policy injectors. Every injector it returns is bound to the one component held
   * here.
   */
  public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {

    public final AppComponentImpl component;

    public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object injectedObject) {
      return createSubcomponent((EVNPolicyActivity) injectedObject);
    }

    /**
     * Preconditions.checkNotNull is applied to the activity before the injector is built. A new injector is returned
     * on every call and nothing is cached.
     */
    public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EVNPolicyActivityInjector(component, activity);
    }
  }

  /**
   * Factory for BookPackActivity injectors, implemented against the builder interface of that
   * subcomponent. It follows the same create-per-call rule as the other factories.
   */
  public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder {

    public final AppComponentImpl component;

    public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object injectedObject) {
      return createSubcomponent((BookPackActivity) injectedObject);
    }

    /**
     * Runs Preconditions.checkNotNull on the activity first, then returns a new BookPackActivityInjector sharing
     * this factory's component.
     */
    public BookPackActivitySubcomponent createSubcomponent(BookPackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookPackActivityInjector(component, activity);
    }
  }

  /**
   * Factory for MinSMSDetailActivity injectors. One new injector is made per call.
   */
  public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {

    public final AppComponentImpl component;

    public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object injectedObject) {
      return createSubcomponent((MinSMSDetailActivity) injectedObject);
    }

    public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MinSMSDetailActivityInjector(component, activity);
    }
  }

  /**
   * Factory for EObdaVikSIMActivity injectors. One new injector is made per call, all sharing the
   * stored component.
   */
  public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {

    public final AppComponentImpl component;

    public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object injectedObject) {
      return createSubcomponent((EObdaVikSIMActivity) injectedObject);
    }

    public ESimOrderSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EObdaVikSIMActivityInjector(component, activity);
    }
  }

  /**
   * Injector whose injection writes no members. The component and activity passed to the
   * constructor take no part in a().
   */
  public static final class NoOpInjector implements NullableFragmentSubcomponent {

    public final AppComponentImpl component;
    public final NoOpInjector self = this;

    public NoOpInjector(AppComponentImpl component, BaseActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object injectedObject) {
      // Only Objects.requireNonNull sees the incoming object. injectFragment then receives null and
      // has an empty body, so no field of the object is ever written by this injector.
      Objects.requireNonNull(injectedObject);
      injectFragment(null);
    }

    /**
     * The parameter is never read, which is why a() can pass null here.
     */
    public void injectFragment(BaseActivity activity) {
    }
  }

}

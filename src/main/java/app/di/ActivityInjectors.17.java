package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragment_MembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import app.zalvilia.PrePaidZalviLiaActivity_MembersInjector;
import app.subcomponents.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.subcomponents.ZalvaRaReasonFragmentSubcomponent;
import app.subcomponents.EObdaVikSIMActivitySubcomponent;
import app.subcomponents.EVNPolicyActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.PrePaidOrderReplacementSimSubcomponent;
import app.di2.PrePaidZalviLiaSubcomponent;
import app.di2.PrepaidSimManagementSubcomponent;
import app.di2.SecondFactorSubcomponent;
import banner.BannerMo2Fragment_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivity_MembersInjector;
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
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import di.factory.Preconditions;
import faq.FaqDataLoader;
import progress.ProgressHandler;

/**
 * Holds one injector and one factory per screen, all resting on the shared AppComponentImpl. No
 * injector keeps the instance passed to its constructor, so one injector can fill any number of
 * instances of its type.
 */
public abstract class ActivityInjectors {

  /**
   * Fills the single service field of BannerMo2Fragment. It holds nothing but the component, so
   * every inject call fetches the service again.
   */
  public static final class BannerMo2Fragment_Injector implements BannerMo2FragmentSubcomponent {
    public final BannerMo2Fragment_Injector bannerMo2FragmentInjector = this;
    public final AppComponentImpl component;

    public BannerMo2Fragment_Injector(AppComponentImpl component, BannerMo2Fragment instance) {
      this.component = component;
    }

    @Override
    public void inject(BannerMo2Fragment instance) {
      injectFragment(instance);
    }

    /**
     * Returns the same instance it was given, so the call can be chained. The cast is checked at
     * run time: if the provider yields anything but an AppConfig, injection fails here with
     * ClassCastException.
     */
    public final BannerMo2Fragment injectFragment(BannerMo2Fragment instance) {
      BannerMo2Fragment_MembersInjector.injectService(instance, (AppConfig) AppComponentImpl.legalAffairsActivityProvider(component).get());
      return instance;
    }
  }

  /**
   * Sets only the analytics tracker, taken straight from the component rather than from a
   * provider.
   */
  public static final class ZalvaRaReasonFragment_Injector
      implements ZalvaRaReasonFragmentSubcomponent {
    public final ZalvaRaReasonFragment_Injector zalvaRaReasonFragmentInjector = this;
    public final AppComponentImpl component;

    public ZalvaRaReasonFragment_Injector(AppComponentImpl component, ZalvaRaReasonFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(ZalvaRaReasonFragment instance) {
      injectFragment(instance);
    }

    public final ZalvaRaReasonFragment injectFragment(ZalvaRaReasonFragment instance) {
      ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, component.getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Registered as a MainActivitySubcomponent, so it is reached through FeatureSubcomponentFactory
   * and not through its own builder type.
   */
  public static final class BillTypeEditFragment_Injector implements MainActivitySubcomponent {
    public final BillTypeEditFragment_Injector billTypeEditFragmentInjector = this;
    public final AppComponentImpl component;

    public BillTypeEditFragment_Injector(AppComponentImpl component, BillTypeEditFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(BillTypeEditFragment instance) {
      injectFragment(instance);
    }

    public final BillTypeEditFragment injectFragment(BillTypeEditFragment instance) {
      BillTypeEditFragment_MembersInjector.injectTracker(instance, component.getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Hands out a new BillTypeEditFragment_Injector on every create call. Injectors built this way
   * are never cached or shared.
   */
  public static final class FeatureSubcomponentFactory implements MainActivitySubcomponent.Builder {
    public final AppComponentImpl component;

    public FeatureSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public MainActivitySubcomponent create(BillTypeEditFragment instance) {
      // The instance is checked before the injector is built, because the injector's constructor
      // discards it and would never notice a null.
      Preconditions.checkNotNull(instance);
      return new BillTypeEditFragment_Injector(component, instance);
    }
  }

  /**
   * Each factory below follows the same rule: check the instance, then build an injector tied to
   * this component. A new injector is made on every call.
   */
  public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Builder {
    public final AppComponentImpl component;

    public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public EVNPolicyActivitySubcomponent create(EVNPolicyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EVNPolicyActivity_Injector(component, instance);
    }
  }

  public static final class BookPackActivity_SubcomponentFactory implements BookPackActivitySubcomponent.Builder {
    public final AppComponentImpl component;

    public BookPackActivity_SubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BookPackActivitySubcomponent create(BookPackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookPackActivity_Injector(component, instance);
    }
  }

  public static final class EObdaVikSIMActivitySubcomponentFactory implements EObdaVikSIMActivitySubcomponent.Builder {
    public final AppComponentImpl component;

    public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public EObdaVikSIMActivitySubcomponent create(EObdaVikSIMActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EObdaVikSIMActivity_Injector(component, instance);
    }
  }


}

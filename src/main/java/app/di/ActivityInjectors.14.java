package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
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
import quadalia.myo2.arch.repository.PrecontractualInfoRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.product.tariffpacks.TPTariffChangeActivity;
import quadalia.myo2.product.tariffpacks.TPTariffChangeActivityMembersInjector;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import di.factory.Preconditions;
import faq.FaqDataLoader;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import progress.ProgressHandler;
import subcomponents.BannerMo2FragmentSubcomponent;
import subcomponents.BillTypeEditFragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.ESimPinPukActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import subcomponents.EditContractsActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.ShopFinderSubcomponent;
import subcomponents.TPTariffChangeActivitySubcomponent;
import tariffchange.TariffChangeHelper;

// Injectors and subcomponent factories that hand the dependencies held by AppComponentImpl
// to individual activities and fragments.
public abstract class ActivityInjectors {

  /**
   * Injects BannerMo2Fragment with a single AppConfig field. The fragment passed to the
   * constructor is not kept.
   */
  public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
    public final ActivityInjectors.BannerMo2FragmentInjector self;

    public final AppComponentImpl component;

    public BannerMo2FragmentInjector(
        AppComponentImpl component,
        BannerMo2Fragment fragment) {
      this.self = this;
      this.component = component;
    }

    @Override
    public void inject(BannerMo2Fragment arg0) {
      injectFragment(arg0);
    }

    /**
     * Returns the fragment it was given, so a caller can inject and use it in one expression.
     */
    public final BannerMo2Fragment injectFragment(BannerMo2Fragment arg0) {
      // The provider result is cast to AppConfig. A provider bound to another type throws
      // ClassCastException at this line.
      BannerMo2FragmentMembersInjector.injectService(arg0, (AppConfig) AppComponentImpl.legalAffairsActivityProvider(component).get());
      return arg0;
    }
  }

  /**
   * Injects ZalvaRaReasonFragment with its tracker only.
   */
  public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
    public final ActivityInjectors.ZalvaRaFragmentInjector self;

    public final AppComponentImpl component;

    public ZalvaRaFragmentInjector(
        AppComponentImpl component,
        ZalvaRaReasonFragment fragment) {
      this.self = this;
      this.component = component;
    }

    @Override
    public void inject(ZalvaRaReasonFragment arg0) {
      injectFragment(arg0);
    }

    public final ZalvaRaReasonFragment injectFragment(ZalvaRaReasonFragment arg0) {
      // createServiceProvider() is called once for each injection, so every fragment instance gets
      // its own call's result.
      ZalvaRaReasonFragment_MembersInjector.injectTracker(arg0, component.createServiceProvider());
      return arg0;
    }
  }

  /**
   * Injects BillTypeEditFragment with its tracker, the same way ZalvaRaFragmentInjector
   * does.
   */
  public static final class BillTypeEditFragmentInjector implements BillTypeEditFragmentSubcomponent {
    public final ActivityInjectors.BillTypeEditFragmentInjector self;

    public final AppComponentImpl component;

    public BillTypeEditFragmentInjector(
        AppComponentImpl component,
        BillTypeEditFragment fragment) {
      this.self = this;
      this.component = component;
    }

    @Override
    public void inject(BillTypeEditFragment arg0) {
      injectBillTypeEditFragment(arg0);
    }

    /**
     * Returns the fragment it was given. The tracker comes from one createServiceProvider() call
     * per injection.
     */
    public final BillTypeEditFragment injectBillTypeEditFragment(BillTypeEditFragment arg0) {
      BillTypeEditFragmentMembersInjector.injectTracker(arg0, component.createServiceProvider());
      return arg0;
    }
  }

  /**
   * Builds one EVNPolicyActivityInjector per call. Every injector built shares the single
   * AppComponentImpl passed to this factory.
   */
  public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public EVNPolicyActivitySubcomponentFactory(
        AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public EVNPolicyActivitySubcomponent create(EVNPolicyActivity activity) {
      // A null activity fails here, when the subcomponent is built, rather than later inside
      // inject. The activity is not stored; the injector built from it keeps only the component.
      Preconditions.checkNotNull(activity);
      return new EVNPolicyActivityInjector(component, activity);
    }
  }

  /**
   * Builds a BookPackActivityInjector per call after a null check on the activity.
   */
  public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public BookPackActivitySubcomponentFactory(
        AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BookPackActivitySubcomponent create(BookPackActivity activity) {
      // Null is rejected here before any injector is built.
      Preconditions.checkNotNull(activity);
      return new BookPackActivityInjector(component, activity);
    }
  }

  /**
   * Builds a MinSMSDetailActivityInjector per call. A null activity fails at the check below.
   */
  public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public MinSMSDetailActivitySubcomponentFactory(
        AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public MinSMSDetailActivitySubcomponent create(MinSMSDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MinSMSDetailActivityInjector(component, activity);
    }
  }

  /**
   * Builds an EObdaVikSIMActivityInjector per call. A null activity fails at the check below.
   */
  public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public EObdaVikSIMActivitySubcomponentFactory(
        AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ESimOrderSIMActivitySubcomponent create(EObdaVikSIMActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EObdaVikSIMActivityInjector(component, activity);
    }
  }

  /**
   * Builds an ESimSyleRoInjector per call. A null activity fails at the check below.
   */
  public static final class ESimSyleRoActivitySubcomponentFactory implements ESimPinPukActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public ESimSyleRoActivitySubcomponentFactory(
        AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ESimPinPukActivitySubcomponent create(ESimSyleRoActivity activity) {
      Preconditions.checkNotNull(activity);
      // The injector class is ESimSyleRoInjector, not ESimSyleRoActivityInjector.
      return new ESimSyleRoInjector(component, activity);
    }
  }

  /**
   * Same wiring as ShopFinderWebBridgeActivityInjector for EditContractsActivity. Keep the two in
   * step.
   */
  public static final class EditContractsActivityInjector implements EditContractsActivitySubcomponent {
    public final ActivityInjectors.EditContractsActivityInjector self;

    public final AppComponentImpl component;

    public EditContractsActivityInjector(
        AppComponentImpl component,
        EditContractsActivity activity) {
      this.self = this;
      this.component = component;
    }

    /**
     * Built anew per call, with its own NavResultResolver, separate from the one given to the
     * activity's drawer fields.
     */
    private NavActivityBehavior.Factory navActivityBehaviorFactory() {
      return new NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) AppComponentImpl.unlockAccountActivityProvider(component).get(), (ReauthChecker) AppComponentImpl.setEmailActivityProvider(component).get(), (NoConnectionAlert) AppComponentImpl.multiPackActivityProvider(component).get(), (ProgressHandler) AppComponentImpl.contractActivityProvider(component).get(), (PermissionRequester) AppComponentImpl.reserveCancellationActivityProvider(component).get(), (NavigationHelper) AppComponentImpl.currentTariffContractStatusActivityProvider(component).get()
              , component.createServiceProvider()
              , new NavResultResolver()
      );
    }

    @Override
    public void inject(EditContractsActivity arg0) {
      injectEditContractsActivity(arg0);
    }

    /**
     * Order matches the other nav-drawer injectors: drawer fields, then nav-activity setters, then
     * the behavior factory last.
     */
    public final EditContractsActivity injectEditContractsActivity(EditContractsActivity arg0) {
      BaseNavDrawerActivityInjector.injectRefreshThresholdService(arg0, (RefreshThrottle) AppComponentImpl.cardActivationActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectDynamicFaqService(arg0, (FaqDataLoader) AppComponentImpl.syleRoActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectNavigationService(arg0, (NavigationHelper) AppComponentImpl.currentTariffContractStatusActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectFeatureManager(arg0, component.getPrimaryService());
      BaseNavDrawerActivityInjector.injectCustomerRepository(arg0, (CustomerRepository) AppComponentImpl.detailsNgActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectBackNavigationService(arg0, new NavResultResolver());
      BaseNavDrawerActivityInjector.injectCurrentCallProvider(arg0, (CurrentCallProvider) AppComponentImpl.orderActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectTabBarItemListCreator(arg0, AppComponentImpl.provideAppNavigation(component));
      BaseNavDrawerActivityInjector.injectContextProvider(arg0, (ActivityTracker) AppComponentImpl.orderDetailsActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectLoginUtils(arg0, (LoginUtils) AppComponentImpl.archiveActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectCmsResourceHelper(arg0, (CMSResourceHelper) AppComponentImpl.helpContactActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectRedDotNotificationController(arg0, AppComponentImpl.provideRedDotNotification(component));
      BaseNavDrawerActivityInjector.injectBottomBannerController(arg0, AppComponentImpl.provideBottomBanner(component));
      BaseNavDrawerActivityInjector.injectSubscriptionRepository(arg0, (MySubscriptionRepository) AppComponentImpl.hotlineCallActivityProvider(component).get());
      BaseNavDrawerActivityInjector.injectBaseSubSelector(arg0, (SubscriptionManager) AppComponentImpl.contractRenewWebActivityProvider(component).get());
      NavActivityMembersInjector.setLoginUtils(arg0, (LoginUtils) AppComponentImpl.archiveActivityProvider(component).get());
      NavActivityMembersInjector.setUsercentricsService(arg0, (ConsentManager) AppComponentImpl.customerDataMainActivityProvider(component).get());
      NavActivityMembersInjector.setCmsResourceHelper(arg0, (CMSResourceHelper) AppComponentImpl.helpContactActivityProvider(component).get());
      NavActivityMembersInjector.setBaseSubSelector(arg0, (SubscriptionManager) AppComponentImpl.contractRenewWebActivityProvider(component).get());
      BehaviorInjector.injectFactory(arg0, navActivityBehaviorFactory());
      return arg0;
    }
  }
}

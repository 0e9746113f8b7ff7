/*
 * Connects the app-wide dependency graph to individual screens. Builder takes the Application,
 * checks that it is set and builds an AppComponentImpl from new AppModule and DataModule objects.
 * Each factory class null-checks the screen it receives and returns a per-screen injector bound to
 * the same AppComponentImpl. Each injector's inject call forwards to one method that pulls values
 * from the component and passes each to a static setter of a members-injector class. Most values
 * come from calling get() on an accessor's result. The component is the only state the injectors
 * share; apart from it, each holds only a reference to itself.
 */
package app.di;

import android.app.Application;
import app.bank.form.BillNotificationFragment;
import app.bank.form.BillNotificationFragmentInjector;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import clipnoscreening.ClipNoScreeningActivity_MembersInjector;
import clipnoscreening.ClipNoScreeningTracker;
import clipnoscreening.ClipNoScreeningViewModel;
import app.di2.AppModule;
import injection.BannerMo2FragmentSubcomponent;
import injection.BillNotificationFragmentSubcomponent;
import app.di2.BillNotificationsFragmentSubcomponent;
import injection.BillTypeEditFragmentSubcomponent;
import injection.CancellationOverviewFragmentSubcomponent;
import injection.CancellationSplashFragmentSubcomponent;
import injection.CardActivationActivitySubcomponent;
import injection.ClipNoScreeningActivitySubcomponent;
import app.di2.ComsWebViewFragmentSubcomponent;
import injection.CurrentTariffDetailsFragmentSubcomponent;
import injection.CurrentTariffSummaryFragmentSubcomponent;
import injection.DataModule;
import injection.ESimOrderSIMActivitySubcomponent;
import injection.EmailRegistrationActivitySubcomponent;
import injection.EmailRegistrationFragmentSubcomponent;
import injection.EmailVerificationActivitySubcomponent;
import injection.PasswordResetFragmentSubcomponent;
import injection.ReserveCancellationConfirmationFragmentSubcomponent;
import injection.ReserveCancellationDetailsFragmentSubcomponent;
import injection.TeaserTerminationFragmentSubcomponent;
import injection.WebBridgeFragmentSubcomponent;
import monitoring.PerformanceMonitoringInjector;
import app.password.reset.PasswordResetFragment2;
import app.password.reset.PasswordResetFragmentInjector;
import registration.EmailRegistrationFragment;
import registration.EmailRegistrationFragment_MembersInjector;
import app.valrerel.CancellationOverviewFragment;
import valrerel.CancellationOverviewFragment_MembersInjector;
import app.valrerel.CancellationSplashFragment;
import valrerel.CancellationSplashFragment_MembersInjector;
import app.valrerel.ReserveCancellationConfirmationFragment;
import valrerel.ReserveCancellationDetailsFragment;
import valrerel.ReserveCancellationDetailsFragment_MembersInjector;
import app.valrerel.ReserveCancellationFinishFragment;
import app.valrerel.TeaserTerminationFragment;
import valrerel.TeaserTerminationFragment_MembersInjector;
import tariff.CurrentTariffDetailsFragment_MembersInjector;
import tariff.CurrentTariffSummaryFragment_MembersInjector;
import quadalia.myo2.app_navigation.BaseActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.arch.repository.HighBillFeedbackRepository;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillNotificationsFragment_MembersInjector;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.webviews.coms.ComsWebViewFragment;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;
import quadalia.myo2.webviews.webbridge.WebBridgeFragmentMembersInjector;
import dagger.internal.Preconditions;

/**
 * An abstract class with no members of its own, used as a namespace for the nested builder,
 * factories and injectors.
 */
public abstract class ActivityInjectors {
	/**
	 * Builds the app-wide component. Call setApplication before build, because build refuses to
	 * proceed while application is still null.
	 */
	public static final class Builder implements AppComponent.Builder {
		/**
		 * Stays null until setApplication runs, and build checks it again before using it.
		 */
		public Application application;

		public Builder() {}

		@Override
		public Builder setApplication(Application application) {
			// checkNotNull throws NullPointerException on null, so a null Application fails here
			// rather than inside the component. Returning this lets setApplication(app).build() be
			// chained.
			this.application = Preconditions.checkNotNull(application);
			return this;
		}

		@Override
		public AppComponent build() {
			// Throws IllegalStateException when application was never set, so a component is never
			// built without its Application.
			Preconditions.checkBuilderRequirement(application, Application.class);
			// Each build call makes new AppModule and DataModule objects and a new
			// AppComponentImpl. Two calls therefore yield two separate components with separate
			// module instances, both holding the same Application.
			return new AppComponentImpl(
					new AppModule(),
					new DataModule(),
					application);
		}
	}


	/**
	 * Injector for BillTypeEditFragment. Its inject fills a single field, the tracker, from the
	 * component.
	 */
	public static final class BillTypeEditFragmentInjector implements BillTypeEditFragmentSubcomponent {
		public final BillTypeEditFragmentInjector self = this;
		public final AppComponentImpl component;

		public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(BillTypeEditFragment fragment) {
			injectMembers(fragment);
		}

		public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
			// The tracker setter receives the result of component.createServiceProvider(),
			// obtained during this call and not cached in the injector.
			BillTypeEditFragmentMembersInjector.injectTracker(instance, component.createServiceProvider());
			return instance;
		}
	}

	/**
	 * Injector for CurrentTariffDetailsFragment. It sets eight fields in one pass, mixing
	 * component instance methods with provider accessors.
	 */
	public static final class CurrentTariffDetailsInjector implements CurrentTariffDetailsFragmentSubcomponent {
		public final CurrentTariffDetailsInjector self = this;
		public final AppComponentImpl component;

		public CurrentTariffDetailsInjector(AppComponentImpl component, CurrentTariffDetailsFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(CurrentTariffDetailsFragment fragment) {
			injectFields(fragment);
		}

		/**
		 * Values come from two kinds of source. Some come from instance methods on the component:
		 * createServiceProvider, getRepositories and getPrimaryService. The rest come from static
		 * AppComponentImpl accessors that take the component and return an object whose get()
		 * yields the value. The method returns the same instance it was given.
		 */
		public final CurrentTariffDetailsFragment injectFields(CurrentTariffDetailsFragment instance) {
			CurrentTariffDetailsFragment_MembersInjector.injectServiceProvider(
					instance, component.createServiceProvider());
			CurrentTariffDetailsFragment_MembersInjector.injectRepositories(
					instance, component.getRepositories());
			CurrentTariffDetailsFragment_MembersInjector.injectCmsResourceHelper(
					instance, AppComponentImpl.cmsResourceHelper(component).get());
			CurrentTariffDetailsFragment_MembersInjector.injectContractActionPolicy(
					instance, AppComponentImpl.contractActionPolicy(component).get());
			CurrentTariffDetailsFragment_MembersInjector.injectGson(
					instance, AppComponentImpl.gson(component).get());
			CurrentTariffDetailsFragment_MembersInjector.injectReserveCancellationRepository(
					instance, AppComponentImpl.reserveCancellationRepository(component).get());
			CurrentTariffDetailsFragment_MembersInjector.injectSubscriptionManager(
					instance, AppComponentImpl.subscriptionManager(component).get());
			CurrentTariffDetailsFragment_MembersInjector.injectPrimaryService(
					instance, component.getPrimaryService());
			return instance;
		}
	}

	/**
	 * Injector for CurrentTariffSummaryFragment. It sets the subscription manager, repositories
	 * and service provider, which are three of the eight values the details injector sets.
	 */
	public static final class CurrentTariffSummaryFragmentInjector implements CurrentTariffSummaryFragmentSubcomponent {
		public final CurrentTariffSummaryFragmentInjector self = this;

		public final AppComponentImpl component;

		public CurrentTariffSummaryFragmentInjector(AppComponentImpl component, CurrentTariffSummaryFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(CurrentTariffSummaryFragment fragment) {
			injectCurrentTariffSummaryFragment(fragment);
		}

		/**
		 * Injecting one fragment makes three component lookups, one per setter. The method returns
		 * the fragment it was given.
		 */
		public final CurrentTariffSummaryFragment injectCurrentTariffSummaryFragment(CurrentTariffSummaryFragment instance) {
			CurrentTariffSummaryFragment_MembersInjector.injectSubscriptionManager(instance, AppComponentImpl.subscriptionManager(component).get());
			CurrentTariffSummaryFragment_MembersInjector.injectRepositories(instance, component.getRepositories());
			CurrentTariffSummaryFragment_MembersInjector.injectServiceProvider(instance, component.createServiceProvider());
			return instance;
		}
	}

	/**
	 * Injector for ComsWebViewFragment. Besides filling fields from the component, it builds one
	 * object of its own, a HighBillFeedbackRepository.
	 */
	public static final class ComsWebViewInjector implements ComsWebViewFragmentSubcomponent {
		public final ComsWebViewInjector self = this;
		public final AppComponentImpl component;

		public ComsWebViewInjector(AppComponentImpl component, ComsWebViewFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(ComsWebViewFragment fragment) {
			injectComsWebViewFragment(fragment);
		}

		/**
		 * Fills twelve fields through WebBridgeFragmentMembersInjector, then two through
		 * PerformanceMonitoringInjector. When tracing a dependency, follow the arguments rather
		 * than the setter names. For example, the navigation setter receives the subscription
		 * manager, the config-helper setter the navigation helper and the session-helper setter
		 * the permission requester.
		 */
		public final ComsWebViewFragment injectComsWebViewFragment(ComsWebViewFragment instance) {
			WebBridgeFragmentMembersInjector.injectLoginUtils(instance, AppComponentImpl.loginUtils(component).get());
			WebBridgeFragmentMembersInjector.injectGson(instance, AppComponentImpl.gson(component).get());
			WebBridgeFragmentMembersInjector.injectServiceProvider(instance, component.createServiceProvider());
			WebBridgeFragmentMembersInjector.injectConfigHelper(instance, AppComponentImpl.navigationHelper(component).get());
			WebBridgeFragmentMembersInjector.injectTargetingIds(instance, AppComponentImpl.targetingIdsNetwork(component).get());
			WebBridgeFragmentMembersInjector.injectNavigation(instance, AppComponentImpl.subscriptionManager(component).get());
			// provideToExternalBrowser, eventHelper and analyticsTracker are passed exactly as
			// their accessors return them, with no get() call, unlike the arguments around them.
			WebBridgeFragmentMembersInjector.injectExternalBrowserService(instance, AppComponentImpl.provideToExternalBrowser(component));
			WebBridgeFragmentMembersInjector.injectSessionHelper(instance, AppComponentImpl.permissionRequester(component).get());
			WebBridgeFragmentMembersInjector.injectEventHelper(instance, AppComponentImpl.eventHelper(component));
			WebBridgeFragmentMembersInjector.injectCmsHelper(instance, AppComponentImpl.cmsResourceHelper(component).get());
			WebBridgeFragmentMembersInjector.injectTracker(instance, AppComponentImpl.analyticsTracker(component));
			// createRequestProvider runs on every inject, so each fragment gets its own
			// HighBillFeedbackRepository instance.
			WebBridgeFragmentMembersInjector.injectRepository(instance, createRequestProvider());
			// These last two setters come from PerformanceMonitoringInjector, take the same
			// fragment and run after all twelve WebBridge fields are set.
			PerformanceMonitoringInjector.injectPerformanceMonitoringService(instance, AppComponentImpl.performanceMonitoringService(component).get());
			PerformanceMonitoringInjector.injectConsentManager(instance, AppComponentImpl.privacyConsentManager(component).get());
			return instance;
		}

		/**
		 * Returns a new HighBillFeedbackRepository on every call, constructed over the component's
		 * data source. The injector keeps no reference to it.
		 */
		public final HighBillFeedbackRepository createRequestProvider() {
			return new HighBillFeedbackRepository(AppComponentImpl.dataSource(component));
		}
	}


	/**
	 * Injector for PasswordResetFragment2. It fills only the password-flow keys.
	 */
	public static final class PasswordResetFragment2Injector implements PasswordResetFragmentSubcomponent {
		public final PasswordResetFragment2Injector self = this;
		public final AppComponentImpl component;

		public PasswordResetFragment2Injector(AppComponentImpl component, PasswordResetFragment2 fragment) {
			this.component = component;
		}

		@Override
		public void inject(PasswordResetFragment2 fragment) {
			injectMembers(fragment);
		}

		public final PasswordResetFragment2 injectMembers(PasswordResetFragment2 instance) {
			// The result of provideForgottenPassword is passed without a get() call, unlike the
			// provider-backed values most other injectors use.
			PasswordResetFragmentInjector.injectPasswordFlowKeys(instance, AppComponentImpl.provideForgottenPassword(component));
			return instance;
		}
	}


	/**
	 * Factory for BannerMo2 injectors. It keeps only the component and hands that component to
	 * every injector it creates.
	 */
	public static final class BannerMo2SubcomponentFactory implements BannerMo2FragmentSubcomponent.Factory {
		public final AppComponentImpl component;

		public BannerMo2SubcomponentFactory(AppComponentImpl component) {
			this.component = component;
		}

		@Override
		public BannerMo2FragmentSubcomponent a(BannerMo2Fragment instance) {
			// checkNotNull throws NullPointerException on a null fragment, so no injector is
			// created for null. Otherwise a new BannerMo2FragmentInjector is returned for that
			// fragment and this factory's component.
			Preconditions.checkNotNull(instance);
			return new BannerMo2FragmentInjector(component, instance);
		}
	}

	/**
	 * Injector for ReserveCancellationConfirmationFragment. Its three setters are static methods
	 * on ReserveCancellationFinishFragment rather than on a members-injector class of its own.
	 */
	public static final class ReserveCancellationConfirmationFragmentInjector implements ReserveCancellationConfirmationFragmentSubcomponent {
		public final ReserveCancellationConfirmationFragmentInjector self = this;
		public final AppComponentImpl component;

		public ReserveCancellationConfirmationFragmentInjector(AppComponentImpl component, ReserveCancellationConfirmationFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(ReserveCancellationConfirmationFragment fragment) {
			injectMembers(fragment);
		}

		public final ReserveCancellationConfirmationFragment injectMembers(ReserveCancellationConfirmationFragment instance) {
			// The navigator setter gets the subscription manager and the task-runner setter gets
			// the dialog service. The repository comes from reserveCancellationRepository2, not
			// the reserveCancellationRepository accessor that the tariff details injector uses.
			ReserveCancellationFinishFragment.injectNavigator(instance, AppComponentImpl.subscriptionManager(component).get());
			ReserveCancellationFinishFragment.injectRepository(instance, AppComponentImpl.reserveCancellationRepository2(component).get());
			ReserveCancellationFinishFragment.injectTaskRunner(instance, AppComponentImpl.dialogService(component).get());
			return instance;
		}
	}

	/**
	 * Like the other factories, the activity goes through Preconditions.checkNotNull first. The returned injector is
	 * bound to this factory's component.
	 */
	public static final class EmailVerificationSubcomponentBuilder implements EmailVerificationActivitySubcomponent.Factory {
		public final AppComponentImpl component;

		public EmailVerificationSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}

		@Override
		public EmailVerificationActivitySubcomponent a(EmailVerificationActivity emailVerificationActivity) {
			Preconditions.checkNotNull(emailVerificationActivity);
			return new EmailVerificationActivityInjector(component, emailVerificationActivity);
		}
	}

	/**
	 * Injector for CancellationOverviewFragment. It sets the navigator and the customer
	 * repository.
	 */
	public static final class CancellationOverviewFragmentInjector implements CancellationOverviewFragmentSubcomponent {
		public final CancellationOverviewFragmentInjector self = this;
		public final AppComponentImpl component;

		public CancellationOverviewFragmentInjector(AppComponentImpl component, CancellationOverviewFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(CancellationOverviewFragment fragment) {
			injectMembers(fragment);
		}

		public final CancellationOverviewFragment injectMembers(CancellationOverviewFragment instance) {
			// As in both reserve-cancellation injectors, the navigator here is the component's
			// subscription manager.
			CancellationOverviewFragment_MembersInjector.injectNavigator(instance, AppComponentImpl.subscriptionManager(component).get());
			CancellationOverviewFragment_MembersInjector.injectCustomerRepository(instance, AppComponentImpl.customerRepository(component).get());
			return instance;
		}
	}

	/**
	 * Factory for card-activation injectors. Each call to a checks the activity for null and
	 * returns a new CardActivationActivityInjector bound to this factory's component.
	 */
	public static final class CardActivationActivitySubcomponentBuilder implements CardActivationActivitySubcomponent.Factory {
		public final AppComponentImpl component;

		public CardActivationActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}

		@Override
		public CardActivationActivitySubcomponent a(CardActivationActivity cardActivationActivity) {
			Preconditions.checkNotNull(cardActivationActivity);
			return new CardActivationActivityInjector(component, cardActivationActivity);
		}
	}

	/**
	 * Each call creates a new EObdaVikSIMActivityInjector for the given activity.
	 */
	public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
		public final AppComponentImpl component;

		public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
			this.component = component;
		}

		@Override
		public ESimOrderSIMActivitySubcomponent a(EObdaVikSIMActivity esimOrderSIMActivity) {
			// A null activity makes checkNotNull throw NullPointerException, so the injector
			// constructor never receives null.
			Preconditions.checkNotNull(esimOrderSIMActivity);
			return new EObdaVikSIMActivityInjector(component, esimOrderSIMActivity);
		}
	}

	/**
	 * Factory for email-registration injectors, following the same pattern: a null check, then a
	 * new EmailRegistrationActivityInjector sharing this factory's component.
	 */
	public static final class EmailRegistrationActivitySubcomponentBuilder implements EmailRegistrationActivitySubcomponent.Factory {
		public final AppComponentImpl component;

		public EmailRegistrationActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}

		@Override
		public EmailRegistrationActivitySubcomponent a(EmailRegistrationActivity emailRegistrationActivity) {
			Preconditions.checkNotNull(emailRegistrationActivity);
			return new EmailRegistrationActivityInjector(component, emailRegistrationActivity);
		}
	}

	/**
	 * Injector for BillNotificationsFragment. It sets the service provider and the bill
	 * notification service.
	 */
	public static final class BillNotificationsFragmentInjector implements BillNotificationsFragmentSubcomponent {
		public final BillNotificationsFragmentInjector self = this;
		public final AppComponentImpl component;

		public BillNotificationsFragmentInjector(AppComponentImpl component, BillNotificationsFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(BillNotificationsFragment fragment) {
			injectBillNotificationsFragment(fragment);
		}

		public final BillNotificationsFragment injectBillNotificationsFragment(BillNotificationsFragment instance) {
			BillNotificationsFragment_MembersInjector.injectServiceProvider(instance, component.createServiceProvider());
			BillNotificationsFragment_MembersInjector.injectBillNotificationService(instance, AppComponentImpl.billNotificationService(component).get());
			return instance;
		}
	}

	/**
	 * Injector for ReserveCancellationDetailsFragment. It begins with the same three values as the
	 * confirmation injector (navigator, repository and task runner), all from the same accessors,
	 * and adds five more.
	 */
	public static final class ReserveCancellationDetailsFragmentInjector implements ReserveCancellationDetailsFragmentSubcomponent {
		public final ReserveCancellationDetailsFragmentInjector self = this;
		public final AppComponentImpl component;

		public ReserveCancellationDetailsFragmentInjector(AppComponentImpl component, ReserveCancellationDetailsFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(ReserveCancellationDetailsFragment fragment) {
			injectMembers(fragment);
		}

		/**
		 * The router setter gets the navigation helper and the contract-helper setter gets the
		 * cancellation service. Repositories and the primary service come from component instance
		 * methods rather than provider accessors.
		 */
		public final ReserveCancellationDetailsFragment injectMembers(ReserveCancellationDetailsFragment instance) {
			ReserveCancellationDetailsFragment_MembersInjector.injectNavigator(instance, AppComponentImpl.subscriptionManager(component).get());
			ReserveCancellationDetailsFragment_MembersInjector.injectRepository(instance, AppComponentImpl.reserveCancellationRepository2(component).get());
			ReserveCancellationDetailsFragment_MembersInjector.injectTaskRunner(instance, AppComponentImpl.dialogService(component).get());
			ReserveCancellationDetailsFragment_MembersInjector.injectRepositories(instance, component.getRepositories());
			ReserveCancellationDetailsFragment_MembersInjector.injectRouter(instance, AppComponentImpl.navigationHelper(component).get());
			ReserveCancellationDetailsFragment_MembersInjector.injectContractDetailsViewModel(instance, AppComponentImpl.contractDetailsViewModel(component).get());
			ReserveCancellationDetailsFragment_MembersInjector.injectPrimaryService(instance, component.getPrimaryService());
			ReserveCancellationDetailsFragment_MembersInjector.injectContractHelper(instance, AppComponentImpl.cancellationService(component).get());
			return instance;
		}
	}

	/**
	 * Injector for ClipNoScreeningActivity. It fills the base activity fields, then the base
	 * navigation fields, then the activity's view-model factory.
	 */
	public static final class ClipNoScreeningActivityInjector implements ClipNoScreeningActivitySubcomponent {
		public final ClipNoScreeningActivityInjector self = this;
		public final AppComponentImpl component;

		public ClipNoScreeningActivityInjector(AppComponentImpl component, ClipNoScreeningActivity activity) {
			this.component = component;
		}

		/**
		 * Builds a new ClipNoScreeningViewModel.Factory on each call from nine arguments. Eight
		 * come from the component and the ninth is a ClipNoScreeningTracker constructed right
		 * here.
		 */
		public final ClipNoScreeningViewModel.Factory createViewModelFactory() {
			return new ClipNoScreeningViewModel.Factory(component.getRepositories(), AppComponentImpl.responseService(component).get(),
					AppComponentImpl.clipNoScreeningService(component).get(), AppComponentImpl.screenNavigator(component).get(),
					AppComponentImpl.errorHandler(component).get(), AppComponentImpl.permissionRequester(component).get(),
					AppComponentImpl.navigationHelper(component).get(), component.createServiceProvider(), new ClipNoScreeningTracker());
		}

		@Override
		public void inject(ClipNoScreeningActivity activity) {
			injectClipNoScreeningActivity(activity);
		}

		/**
		 * Setters run in three layers: fifteen BaseActivity setters, then four BaseNavActivity
		 * setters, then the activity's own view-model factory. Login utilities, the CMS resource
		 * helper and the subscription manager are set twice, once through each base injector, from
		 * the same accessor each time.
		 */
		public final ClipNoScreeningActivity injectClipNoScreeningActivity(ClipNoScreeningActivity activity) {
			BaseActivity_MembersInjector.injectMenuNavigator(activity, AppComponentImpl.menuNavigator(component).get());
			BaseActivity_MembersInjector.injectDrawerController(activity, AppComponentImpl.drawerController(component).get());
			BaseActivity_MembersInjector.injectNavigationHelper(activity, AppComponentImpl.navigationHelper(component).get());
			BaseActivity_MembersInjector.injectPrimaryService(activity, component.getPrimaryService());
			BaseActivity_MembersInjector.injectCustomerRepository(activity, AppComponentImpl.customerRepository(component).get());
			// This is a new ClipNoScreeningTracker, separate from the one createViewModelFactory
			// constructs. The activity and its view-model factory therefore hold different tracker
			// objects.
			BaseActivity_MembersInjector.injectTracker(activity, new ClipNoScreeningTracker());
			BaseActivity_MembersInjector.injectCurrentCallProvider(activity, AppComponentImpl.currentCallProvider(component).get());
			// networkStateProvider, menuProvider and configProvider are passed as their accessors
			// return them, without a get() call.
			BaseActivity_MembersInjector.injectNetworkStateProvider(activity, AppComponentImpl.networkStateProvider(component));
			BaseActivity_MembersInjector.injectActivityStateService(activity, AppComponentImpl.activityStateService(component).get());
			BaseActivity_MembersInjector.injectLoginUtils(activity, AppComponentImpl.loginUtils(component).get());
			BaseActivity_MembersInjector.injectCmsResourceHelper(activity, AppComponentImpl.cmsResourceHelper(component).get());
			BaseActivity_MembersInjector.injectMenuProvider(activity, AppComponentImpl.menuProvider(component));
			BaseActivity_MembersInjector.injectConfigProvider(activity, AppComponentImpl.configProvider(component));
			BaseActivity_MembersInjector.injectSubscriptionRepository(activity, AppComponentImpl.mySubscriptionRepository(component).get());
			BaseActivity_MembersInjector.injectSubscriptionManager(activity, AppComponentImpl.subscriptionManager(component).get());
			BaseNavActivity_MembersInjector.injectLoginUtils(activity, AppComponentImpl.loginUtils(component).get());
			BaseNavActivity_MembersInjector.injectLoginStateService(activity, AppComponentImpl.loginStateService(component).get());
			BaseNavActivity_MembersInjector.injectCmsResourceHelper(activity, AppComponentImpl.cmsResourceHelper(component).get());
			BaseNavActivity_MembersInjector.injectSubscriptionManager(activity, AppComponentImpl.subscriptionManager(component).get());
			// createViewModelFactory runs here as the last step, so every inject call builds a new
			// view-model factory for the activity.
			ClipNoScreeningActivity_MembersInjector.injectViewModelFactory(activity, createViewModelFactory());
			return activity;
		}
	}

}

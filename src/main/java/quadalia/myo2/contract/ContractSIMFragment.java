/*
 * Builds the contract-and-SIM services screen from a batch of data requests registered in
 * onCreate: the customer always, and third-party services, call settings and inactive SIM cards
 * only when online with a valid session. The RDMProvider's onData callback stores each result in
 * fields, and onCompleted then shows the layout and rebuilds every section from those fields. The
 * bind methods decide which rows and links appear from that shared state, so they reflect only
 * data that has already arrived. Row clicks go through openScreen, which picks an activity and an
 * analytics label per ContractScreen value. SIM activation alone goes through an activity-result
 * launcher whose OK result fires the shared ActionTriggerViewModel, and the subscription field can
 * also be replaced by a separate readData observation started on resume.
 */
package quadalia.myo2.contract;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.contract.di.ActionTriggerViewModel;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.proof.ProofOptionType;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;

import app.di.AppComponent;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

import app.params.ParamKey;

import app.subscription.model.ManagementAction;
import app.subscription.model.MailingAddress;

import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;

import model.RequestModel;

import analytics2.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.arch.repository.SubscriptionBaseRequestBuilder;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.contract.Router.HomeSpotRouterActivity;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.contract.order_sim.OrderSIMOverviewActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.prolongation.ContractProlongationActivity;
import quadalia.myo2.contract.proofs.ProofEntryActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.contract.swapNumber.SwapNumberActivity;
import quadalia.myo2.contract.lanlaNex.LanlaNexActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.utils.CancellationService;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.List;

public class ContractSIMFragment extends BaseNavFragment
{
	/**
	 * Screen identifiers for strict navigation control
	 */
	public enum ContractScreen {
		/**
		 * Each value has its own case in openScreen, which picks the target activity, its extras
		 * and the analytics label.
		 */
		FORWARDING,
		THIRD_PARTY,
		SYLERO,
		CNS,
		CNS_TIME_SELECTION,
		MULTICARD,
		ORDER_SIM,
		SIM_ACTIVATION,
		SIM_SWAP
	}

	/**
	 * Created in loadModels from onCreate; onRefresh calls requestModels on it, so it relies on
	 * onCreate having run first.
	 */
	private RDMProvider rdmProvider;
	/**
	 * Kept GONE from onCreateView until showContent runs after the first completed request batch.
	 */
	private LinearLayout dataLayout;
	/**
	 * Not assigned in this class; onKeepPhoneNumberClicked dereferences it to open the port-out
	 * screen.
	 */
	public NavigationHelper portOutNavigator;
	/**
	 * Set once in onCreate. When true, ThirdPartyService is never requested and bindThirdPartyLink
	 * hides the link.
	 */
	private boolean thirdPartyBlocked;
	private Customer customer;
	/**
	 * Taken from the customer in onData, and overwritten by onSimcardResponse whenever a usable
	 * read arrives.
	 */
	private Subscription subscription;
	/**
	 * A null value hides the call settings link; a 404 from the call settings request resets it to
	 * null.
	 */
	private CallForwardingSettingsModel callForwardingSettings;
	private ThirdPartyService servicesModel;
	/**
	 * Null until the InactiveSimCardModel result arrives; openScreen's SIM_ACTIVATION case
	 * dereferences it without a null check, which the row's visibility guards.
	 */
	private InactiveSimCardModel obdaVikModel;
	private View rootView;
	private ActionTriggerViewModel viewModel;
	/**
	 * observeSimcardData does nothing while this is null.
	 */
	public SubscriptionBaseRequestBuilder contractDataSource;
	private AppSettings settingsStore;
	public SubscriptionManager subscriptionHelper;
	private CustomerFeatureFilter accessChecker;
	public CancellationService cancellationService;
	public ReserveCancellationRepository reserveCancellationRepository;
	/**
	 * The barred count is persisted through AppSettings under this key, so bindThirdPartyLink can
	 * show a count stored by an earlier response.
	 */
	private static final SecureField barredCountKey = FieldDefinitions.root
			.deriveChild("barred_count")
			.setSuffix("count");
	/**
	 * Dereferenced without null checks in several bind methods and in getHomeSpotAddress.
	 */
	public FeatureManager featureToggles;

	/**
	 * Registered in onCreate, which satisfies the AndroidX rule that result launchers be
	 * registered before the fragment is started. Only the SIM_ACTIVATION screen is launched
	 * through it.
	 */
	private ActivityResultLauncher activityLauncher;
	private LoginUtils loginUtils;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setPendingTitle("contract_status");

		// Scoped to the host activity, so anything else using that activity's
		// ActionTriggerViewModel sees fire() from onZalviLiaResult.
		viewModel=new ViewModelProvider(this.requireActivity()).get(ActionTriggerViewModel.class);
		settingsStore=AppSettings.getInstance(getHostActivity());
		// Must be computed before loadModels(), which uses it to decide whether to request
		// ThirdPartyService at all.
		thirdPartyBlocked= getNavData().hasCurrentSubscription()
							&&getNavData().getCurrentSubscription().hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_THIRD_PARTY_SERVICES);


		addRefreshTypes(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);

		// Runs after thirdPartyBlocked is set and before any view exists; results must not touch
		// views until onCompleted calls showContent.
		loadModels();
		activityLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			this::onZalviLiaResult
		);
	}

	private void loadModels()
	{
		List<RequestModel> models = new ArrayList<>();
		// The customer is requested even when offline. The three models below need network and a
		// valid session, so offline users see only customer-based sections.
		models.add(new Customer().setPredeliver(true).setOnlyManualRefreshable(true));

		if(!isOffline() && isSessionValid())
		{
			if(!thirdPartyBlocked)
				models.add(new ThirdPartyService());
			models.add(new CallSettingsModel());
			models.add(new InactiveSimCardModel());
		}

		// A single onData callback receives each result and tests it with isFor against every
		// model type, so one handler serves all four requests.
		rdmProvider = new RDMProvider(this)
		{
			@Override
			public void onData(RDMResult rdm)
			{
				if(rdm.isFor(Customer.class))
				{
					// If the customer comes back null, subscription keeps its previous value. A
					// failed result is still stored before the failure is handled.
					customer = (quadalia.myo2.app_datamodels.customer.Customer) rdm.getDataModel();
					if(customer != null)
						subscription = customer.getSubscription();
					if(rdm.isFailed())
						handleRequestResultFailure(rdm.getRequestResult());
				}

				if(rdm.isFor(ThirdPartyService .class))
				{
					servicesModel = (ThirdPartyService) rdm.getDataModel();
					if(servicesModel != null && servicesModel.hasServices())
					{
						// Counts barred services and persists the total. For example, five
						// services with two barred store 2. With no services or a null model, the
						// stored value from earlier is left as is.
						int barredCount = 0;
						for(int i = 0; i < servicesModel.getServices().size(); i++)
						{
							if(servicesModel.getServices().get(i).isBarred())
								barredCount++;
						}
						settingsStore.putInt(barredCountKey, barredCount);
					}
					if(rdm.isFailed())
						handleRequestResultFailure(rdm.getRequestResult());
				}
				if(rdm.isFor(CallSettingsModel.class))
				{
					CallSettingsModel response =(CallSettingsModel) rdm.getDataModel();
					if(response !=null)
					{
						callForwardingSettings = response.getCallForwardingSettingsModel();
					}
					if(rdm.isFailed())
					{
						// A 404 is treated as "no call settings" and hides the link without an
						// error. Other failures keep whatever settings were read above and go to
						// the shared failure handling.
						if(rdm.getStatusCode()==404)
						{
							callForwardingSettings =null;
						}
						else
						{
							handleRequestResultFailure(rdm.getRequestResult());
						}
					}
				}
				// This is where obdaVikModel is set; until it arrives hasInactiveSimCards() is
				// false and the SIM activation row is not shown.
				if(rdm.isFor(InactiveSimCardModel.class))
					obdaVikModel = (InactiveSimCardModel) rdm.getDataModel();
			}

			@Override
			public void onCompleted(List<RDMResult> requestResults)
			{
				// Called once the whole batch is done, so the bind methods see every model from
				// this round together.
				showContent();
			}
		}.registerModels(models);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(LayoutIds.o2theme_contract_sim_services, null);
		dataLayout = (LinearLayout) rootView.findViewById(ResourceIds.data_layout);
		// Hidden until data exists; showContent makes it visible.
		dataLayout.setVisibility(View.GONE);
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		isLoggedIn();

		// Starts a forced reload of the subscription on every resume; the result only updates the
		// field and is shown at the next bind.
		observeSimcardData();

		// Screen views are tracked only while the fragment is visible, so a resume while hidden is
		// not counted.
		if(isVisible())
			AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
	}

	@Override
	public void initDependencies(AppComponent injector)
	{
		super.initDependencies(injector);
		// loginUtils serves the contract owner swap row and accessChecker serves
		// canSuspendSubscription.
		this.loginUtils = injector.getLoginUtils();
		this.accessChecker = injector.getArchServices();
	}

	@Override
	public void onRefresh(boolean isPullToRefresh)
	{
		super.onRefresh(isPullToRefresh);
		// Re-requests only when the data is stale, passing on whether this was a pull-to-refresh
		// and whether a refresh is already running.
		if(isDataStale())
			rdmProvider.requestModels(isPullToRefresh, isRefreshing());
	}

	public void showContent()
	{
		dataLayout.setVisibility(View.VISIBLE);
		// Each call rebuilds the sections from the current fields; the container lists are cleared
		// first, so repeated calls do not duplicate rows.
		bindContractSection();
	}

	private void bindContractSection()
	{

		View settingsAndSimView = rootView.findViewById(ResourceIds.settingsAndSimContainerLL);
		// When offline, the four binds below are skipped and their whole container is hidden.
		if(!isOffline())
		{
			bindThirdPartyLink();
			bindCallSettingsLink();
			bindSimSection();
			bindSimSwapLink();
			settingsAndSimView.setVisibility(View.VISIBLE);
		}
		else
			settingsAndSimView.setVisibility(View.GONE);

		// These two sections depend on CMS values and navigation data, not on network results, so
		// they are bound in both states.
		bindActivateSimSection();
		bindCompleteAddress(); //Bind method to display complete home spot address

		// Reserve cancellation is blocked either by the forbidden use case or because the account
		// is not postpaid or business. A prepaid subscription is always blocked, whatever its use
		// cases.
		boolean isReserveCancellationBlocked = false;
		if((subscription != null && subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_RESERVE_CANCELLATION)))
			isReserveCancellationBlocked = true;
		if(!getNavData().isPostpaidOrBusiness())
			isReserveCancellationBlocked = true;

		// True only when a subscription exists and every contract action is unavailable. A null
		// subscription gives false, so a postpaid user without one still sees the container with
		// the swap number row.
		boolean hideContract = (
			subscription != null
			&& subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_PHONE_NUMBER_PORTING)
			&& subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE)
			&& subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_SOHO)
			&& isReserveCancellationBlocked
			&& !canSuspendSubscription()
		);

		if(getNavData().isPostpaidOrBusiness() && !hideContract)
		{
			rootView.findViewById(ResourceIds.contractContainerLL).setVisibility(View.VISIBLE);

			LinearLayout contractView = (LinearLayout) rootView.findViewById(ResourceIds.contractLL);
			// Cleared so that rebinding after a refresh starts from an empty list.
			contractView.removeAllViews();

			View l;

			// Every row below sets this flag, so it records whether any row has been added yet; a
			// divider is then inserted only between rows, never above the first one.
			boolean extensionVisible = false;
			// The extension row needs a subscription and the flag on, and is hidden for FMS
			// subscriptions.
			if(subscription != null && featureToggles.isEnabled(FeatureFlag.MAD4G_2197_NEW_VVL_ENTRY_WITH_CALENDAR_EXPORT)
				&& !subscriptionHelper.isCurrentFms())
			{
				l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Contract_Extension_Link));
				l.setOnClickListener(v -> onContractRenewalClicked(v));
				contractView.addView(l);
				extensionVisible = true;
			}

			// Hidden only when hasAllForbiddenUseCases reports both porting actions for the
			// subscription.
			if(subscription != null && !subscription.hasAllForbiddenUseCases
				(	ManagementAction.SUBSCRIPTION_PHONE_NUMBER_PORTING,
					ManagementAction.SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING
				))
			{
				l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Number_Migration_Link));
				l.setOnClickListener(v -> onKeepPhoneNumberClicked(v));
				if(extensionVisible)
					contractView.addView(createDividerView());
				contractView.addView(l);
				extensionVisible = true;
			}

			if(subscription != null && !subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE))
			{
				l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Proof_Young_Link));
				l.setOnClickListener(v -> onYoungProofClicked(v));
				if(extensionVisible)
					contractView.addView(createDividerView());
				contractView.addView(l);
				extensionVisible = true;
			}

			if(subscription != null && !subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_SOHO))
			{
				// The customer type must match "SOHO" or "SME" exactly, since equals is
				// case-sensitive; a null type hides the row.
				if(	customer != null && customer.getCustomerType() != null &&
					(customer.getCustomerType().equals("SOHO") || customer.getCustomerType().equals("SME")))
				{
					l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Proof_Independent_Link));
					l.setOnClickListener(v -> onIndependentProofClicked(v));
					if(extensionVisible)
						contractView.addView(createDividerView());
					contractView.addView(l);
					extensionVisible = true;
				}
			}

			// Unlike the rows above, this one does not need a subscription, only the flag and a
			// current FMS subscription.
			if(featureToggles.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT)
					&& subscriptionHelper.isCurrentFms()){
				l = createListItem(getResources().getString(StringResourceIds.access_data_homespot_router));
				l.setOnClickListener(v -> onHomeSpotClicked(v));
				if(extensionVisible)
					contractView.addView(createDividerView());
				contractView.addView(l);
				extensionVisible = true;
			}

			// Always added when the container is shown. From here on a row always precedes, so the
			// rows below add their divider unconditionally.
			l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Swap_Number_Link));
			l.setOnClickListener(v -> onSwapNumberClicked(v));
			if(extensionVisible)
				contractView.addView(createDividerView());
			contractView.addView(l);



			//Suspension link only when suspension is allowed and the subscription is not FMS
			if(canSuspendSubscription() && !subscriptionHelper.isCurrentFms())
			{
				l = createListItem(getString(StringResourceIds.Cont_SIM_Suspend_Subscription));
				l.setOnClickListener(v -> onSuspensionClicked(v));
				contractView.addView(createDividerView());
				contractView.addView(l);
			}


			if(!isReserveCancellationBlocked)
			{
				//Customers who do not have forbidden usecase will see subscription cancellation link
				if(featureToggles.isEnabled(FeatureFlag.MA_CONTRACT_TERMINATION_SR)){
					// Only the label depends on the flag; both labels start the same
					// cancellationService call.
					l = createListItem(getResources().getString(StringResourceIds.login_privacy_vertrage_label));
				}else {
					l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Reserve_Cancellation_Link));
				}
				l.setOnClickListener(v -> cancellationService.reserveCancellation());
				contractView.addView(createDividerView());
				contractView.addView(l);
			}

			// The CMS value decides whether the row appears and is passed on as the login method
			// for the handover.
			String ownerSwapLoginMethod = getCmsString("contractOwnerSwap");
			if(StringUtils.isNotEmpty(ownerSwapLoginMethod))
			{
				l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_Change_Contract_Holder_Link));
				l.setOnClickListener(v -> onContractOwnerSwapClicked(ownerSwapLoginMethod, v));
				contractView.addView(createDividerView());
				contractView.addView(l);
			}

		}
		else
		{
			rootView.findViewById(ResourceIds.contractContainerLL).setVisibility(View.GONE);
		}
	}

	private void bindActivateSimSection()
	{
		// The empty default hides the section when the CMS entry is missing. The header and link
		// texts are set even while the section is hidden.
		String prepaidLink = getCmsStringOrDefault("prepaidZalviLiaPortalLink","");
		((LinearLayout) rootView.findViewById(ResourceIds.activateSimLL)).setVisibility(
			prepaidLink.isEmpty() ? View.GONE : View.VISIBLE
		);
		((TextView)rootView.findViewById(ResourceIds.activate_new_sim_header)).setText(getCmsString("prepaidZalviLiaPortalHeader"));
		ExtTextLink link = rootView.findViewById(ResourceIds.activate_new_sim_link);
		link.setLinkText(getCmsString("prepaidZalviLiaPortalSubtext"));
		link.setOnClickListener(this::onActivatePrepaidClicked);
	}

	private void bindSimSection()
	{

		View l;

		// Cleared before rebuilding so repeated binds do not stack rows.
		LinearLayout simView = (LinearLayout) rootView.findViewById(ResourceIds.simLL);
		simView.removeAllViews();

		// The SyleRo row is always first, so every later row in this list adds a divider before
		// itself.
		l = createListItem(getResources().getString(StringResourceIds.Cont_SIM_SyleRo_Link));
		l.setOnClickListener(v -> onSyleRoClicked(v));

		simView.addView(l);

		if(subscription != null)
		{
			// The CNS row needs both the booked pack with this service item code and a current CNS
			// pack.
			if (subscription.getBookedPackFromServiceItemCode("O2O1102") != null
					&& subscription.getCurrentCNSPack() != null)
			{
				l = createListItem(getResources().getString(StringResourceIds.Cont_CNS_Link));
				l.setOnClickListener(v -> onCnsClicked(v));

				simView.addView(createDividerView());
				// Starts another forced subscription read each time the CNS row is built.
				observeSimcardData();
				simView.addView(l);
			}
		}

		// Multicard settings need a customer without the FR state and a subscription whose sub
		// type reports a multicard product.
		if(customer != null && !customer.hasStateFR() &&
			subscription != null && subscription.getSubTypeModel().isMulitcardProduct())
		{
			l = createListItem(getString(StringResourceIds.multicard_settings_entry_label));
			l.setOnClickListener(v -> onMulticardClicked(v));

			simView.addView(createDividerView());
			simView.addView(l);
		}

		// Sim Activation
		if(hasInactiveSimCards())
		{
			// Uses the CMS label when present and falls back to the bundled string resource.
			final String zalviLia= getCmsStringOrDefault("resDetailActivateSIM", getResources().getString(StringResourceIds.Cont_SIM_Card_Activation_Link));
			l = createListItem(zalviLia);
			l.setOnClickListener(v -> onZalviLiaClicked(v));
			simView.addView(createDividerView());
			simView.addView(l);
		}

	}

	private void bindCompleteAddress() {

		LinearLayout addressView = (LinearLayout) rootView.findViewById(ResourceIds.llAdress);
		// An empty address hides the section; getHomeSpotAddress returns "" when no FMS
		// subscription with an address exists or the flag is off.
		if(getHomeSpotAddress().equals(""))
			addressView.setVisibility(View.GONE);
		else
			addressView.setVisibility(View.VISIBLE);

		ExtTextLink link = (ExtTextLink) rootView.findViewById(ResourceIds.completeAddress);
		link.setLinkText(getHomeSpotAddress());
		// The address is shown as link text but disabled, so it is display-only.
		link.setLinkEnabled(false);
	}

	private void bindSimSwapLink()
	{
		ExtTextLink link = rootView.findViewById(ResourceIds.sim_swap_layout);

		// Hidden when the flag is off, when there is no subscription, or when any SIM already
		// reports 5G SA capability.
		if(	!featureToggles.isEnabled(FeatureFlag.SR_214345_5G_UPGRADE)
			|| subscription == null || hasFiveGSACapableSim(subscription))
		{
			link.setVisibility(View.GONE);
			return;
		}
		link.setLinkText(getCmsResource("fiveGSACapable", "screen_title"));
		link.setOnClickListener(this::onSimSwapClicked);
		link.setVisibility(View.VISIBLE);
	}

	private void bindThirdPartyLink()
	{
		ExtTextLink link = (ExtTextLink) rootView.findViewById(ResourceIds.third_party_entry);
		// Hidden when third-party services are blocked or no model is present: never requested,
		// returned null, or not yet arrived.
		if(thirdPartyBlocked || servicesModel == null)
		{
			link.setVisibility(View.GONE);
			return;
		}
		String status=null;
		// Reads the persisted count rather than servicesModel, so a value stored earlier is
		// reused. For example, 0 gives the zero text, exactly 6 gives the "All" text, 3 is
		// formatted into the count text, and a missing key gives the zero text.
		if(settingsStore.contains(barredCountKey))
		{
			final int barredCount=settingsStore.getInt(barredCountKey);
			if(barredCount==0)
				status = getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Service_Count_Zero);
			else if(barredCount==6)
				status = getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Service_Count_All);
			else
				status = String.format(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Service_Count),String.valueOf(barredCount));
		}
		else
			status = getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Service_Count_Zero);
		link.setLinkText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Link));
		link.setMetaVisible(true);
		link.setStatusVisible(false);
		link.setMetaText(status);
		link.setClickable(true);

		link.setOnClickListener(this::onThirdPartyClicked);
		link.setVisibility(View.VISIBLE);
	}

	private void bindCallSettingsLink()
	{
		ExtTextLink link = (ExtTextLink) rootView.findViewById(ResourceIds.call_settings_entry);
		// Null after a 404 or before call settings arrive, and the link stays hidden.
		if(callForwardingSettings == null)
		{
			link.setVisibility(View.GONE);
			return;
		}
		link.setLinkText(getResources().getString(StringResourceIds.Cont_SIM_Mobile_Link));
		link.setMetaVisible(true);
		// The meta text comes from the settings model and needs a Context.
		link.setMetaText(callForwardingSettings.getCallForwardSettingMetaText(getContext()));
		link.setOnClickListener(this::onCallSettingsClicked);
		link.setVisibility(View.VISIBLE);
	}

	private boolean hasFiveGSACapableSim(Subscription subscription)
	{
		// True if any SIM entry has a non-null flag equal to "YES" ignoring case; null entries and
		// null flags are skipped. For [null, "no", "Yes"] the result is true, and an empty list
		// gives false.
		boolean result = false;
		List<SimCard> simcardsList = subscription.getSubTypeModel().getSimcardInfos();
		for(SimCard simCard : simcardsList)
		{
			if(simCard != null && simCard.getFiveGSACapable() != null)
				result = result || simCard.getFiveGSACapable().equalsIgnoreCase("YES");
		}
		return result;
	}

	private boolean canSuspendSubscription()
	{
		// Without a customer, an account or a subscription, suspension is treated as not allowed.
		if(customer == null || customer.getAccount() == null || subscription == null)
			return false;
		// Allowed only when the predicate built from subscription, customer and account matches
		// neither suspension action.
		return !accessChecker.createPredicate(
				subscription, customer, customer.getAccount()
		).matchesAny(
			ManagementAction.SUBSCRIPTION_UPDATE_SUSPENSION,
			ManagementAction.ACCOUNT_UPDATE_SUSPENSION
		);
	}

	public View createListItem(String text)
	{
		View v = getLayoutInflater().inflate(LayoutIds.o2theme_generic_list_item, null);
		TextView tv = (TextView) v.findViewById(ResourceIds.item_title);
		// A null text becomes an empty title instead of being passed to setText.
		if(text != null)
			tv.setText(text);
		else
			tv.setText("");
		((ImageView) v.findViewById(ResourceIds.item_image)).setImageResource(DrawableIds.chevron_right_24);
		return v;
	}

	public View createDividerView()
	{
		return getLayoutInflater().inflate(LayoutIds.o2theme_helpcontact_divider, null);
	}


	/**
	 * Takes the first inactive card; callers must make sure the list is non-empty.
	 */
	private NotActivatedSimCard getInactiveSimCard() {
		return (NotActivatedSimCard)this.obdaVikModel.getInactiveSimCards().get(0);
	}

	private void onCallSettingsClicked(View v)
	{
		openScreen(ContractScreen.FORWARDING);
	}

	private void onContractRenewalClicked(View v)
	{
		// Tracks the click before navigating.
		AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "click - contract renewal");

		Intent intent = new Intent(this.getHostActivity(), ContractProlongationActivity.class);
		// Passes the earliest extension date as epoch milliseconds, or -1 when the subscription
		// has none.
		intent.putExtra("earliestPossibleExtensionDate",(subscription.getEarliestPossibleExtensionDate() != null ? subscription.getEarliestPossibleExtensionDate().getTime() : -1L));
		this.getHostActivity().startActivity(intent);
	}

	private void onKeepPhoneNumberClicked(View v)
	{
		AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "keep_phone_number_clicked");
		// Reads portOutRequested from the subscription, so it depends on the row only being added
		// when a subscription exists.
		portOutNavigator.open(IntentFactory.openAlleRaWithPortOutRequested(subscription.getPortOutRequested()));
	}

	private void onYoungProofClicked(View v)
	{
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), "evidence_young_people_clicked");
		Intent intent = new Intent(this.getActivity(), ProofEntryActivity.class);
		// The same ProofEntryActivity handles both proof rows; only this extra selects young
		// people or SOHO.
		intent.putExtra("PROOF_TYPE_EXTRA", ProofOptionType.YOUNG_PEOPLE);
		this.startActivity(intent);
	}

	private void onIndependentProofClicked(View v)
	{
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), "proof_independent_clicked");
		Intent intent = new Intent(this.getActivity(), ProofEntryActivity.class);
		intent.putExtra("PROOF_TYPE_EXTRA", ProofOptionType.SOHO);
		this.startActivity(intent);
	}

	private void onHomeSpotClicked(View v)
	{
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), "phone_number_exchange_clicked");

		this.startActivity(new Intent(this.getActivity(), HomeSpotRouterActivity.class));
	}

	private void onSwapNumberClicked(View v){
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), "phone_number_exchange_clicked");

		this.startActivity(new Intent(this.getActivity(), SwapNumberActivity.class));
	}

	private void onSuspensionClicked(View v)
	{
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), "tariff_option_contract_decommissioning");
		startActivity(new Intent(getActivity(), SubscriptionSuspensionActivity.class));
	}

	private void onContractOwnerSwapClicked(String contractOwnerType,View v)
	{
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), "change_of_contract_clicked");
		// Hands the CMS-provided login method to the login handover rather than opening a screen.
		loginUtils.startLoginHandover(contractOwnerType);
	}

	private void onActivatePrepaidClicked(View v)
	{
		openPrepaidActivationPortal();
	}

	private void onZalviLiaClicked(View v)
	{
		// Unlike the other handlers, this gets the tracker with the host activity itself instead
		// of its application context.
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity());
		instance.trackStandardClick(getTrackingScreenName(), "tariff_and_option_sim_activation_clicked");

		openScreen(ContractScreen.SIM_ACTIVATION);
	}

	private void onSyleRoClicked(View v)
	{
		openScreen(ContractScreen.SYLERO);
	}

	private void onCnsClicked(View v)
	{
		openScreen(ContractScreen.CNS);
	}

	private void onMulticardClicked(View v)
	{
		openScreen(ContractScreen.MULTICARD);
	}

	private void onSimSwapClicked(View v)
	{
		openScreen(ContractScreen.SIM_SWAP);
	}

	private void onThirdPartyClicked(View v)
	{
		openScreen(ContractScreen.THIRD_PARTY);
	}

	private void openPrepaidActivationPortal()
	{
		// Reads the same CMS key that decided whether the section is visible, so a click only
		// happens when that value is non-empty.
		Uri uri = Uri.parse(getCmsString("prepaidZalviLiaPortalLink"));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	/**
	 * Opens the screen for the given identifier and tracks its analytics action.
	 */
	private void openScreen(ContractScreen screen)
	{
		// Every enum value has a case below, so i and analyticsAction are set before use.
		Intent i = null;
		String analyticsAction = null;

		switch(screen)
		{
			case FORWARDING:
				i = new Intent(this.getActivity(), ContractCallSettingsActivity.class);
				// The call settings screen receives the stored model as an extra.
				i.putExtra("EXTRA_SETTINGS", callForwardingSettings);
				analyticsAction = "call_and_mailbox_settings_clicked";
				break;

			case THIRD_PARTY:
				i = new Intent(this.getActivity(), ContractThirdPartyActivity.class);
				analyticsAction = "third_party_settings_clicked";
				break;

			case SYLERO:
				i = new Intent(this.getActivity(), SyleRoActivity.class);
				analyticsAction = "pin_puk_see_clicked";
				break;

			case CNS:
				i = new Intent(this.getHostActivity(), ClipNoScreeningActivity.class);
				i.putExtra("SUBSCRIPTION_DATA", subscription);
				analyticsAction = "cns_screen_details_clicked";
				break;

			case CNS_TIME_SELECTION:
				i = new Intent(this.getActivity(), ClipNoScreeningTimeSelection.class);
				analyticsAction = "cns_screen_time_selection_clicked";
				break;

			case MULTICARD:
				i = new Intent(this.getActivity(), MulticardSettingsActivity.class);
				analyticsAction = "multicard_settings_clicked";
				break;

			case ORDER_SIM:
				i = new Intent(this.getActivity(), OrderSIMOverviewActivity.class);
				analyticsAction = "sim_order_clicked";
				break;

			case SIM_ACTIVATION:
				// The next screen depends on the inactive sim cards of the sim order model

				if(obdaVikModel.getInactiveSimCards().size() == 1){

					if(((NotActivatedSimCard)this.obdaVikModel.getInactiveSimCards().get(0)).isESim()){ // if the not activated sim card is esim launch new flow
						// Converts the order SIM card into the udp SimCard type that the eSIM
						// activation screen expects as its parameter.
						final quadalia.myo2.udp.common.SimCard nonActiveSim = new quadalia.myo2.udp.common.SimCard.SimCardBuilder()
								.fromOrderSimCard(((NotActivatedSimCard)this.obdaVikModel.getInactiveSimCards().get(0)))
								.build();
						i = new Intent(this.getHostActivity(), SeparatedEZalviLiaActivity.class);
						i.putExtra("PARAM_SIM_CARD", nonActiveSim);
					}else{// otherwise launch old flow
						i = new Intent(this.getHostActivity(), CardActivationActivity.class);
						i.putExtra("PARAM_SIM_CARD", getInactiveSimCard());
					}
				}else{
					i = new Intent(this.getHostActivity(), OrderActivity.class);
				}

				analyticsAction = "not yet defined";
				break;

			case SIM_SWAP:
				i = new Intent(this.getActivity(), LanlaNexActivity.class);
				analyticsAction = "sim_swap_button_clicked";
				break;
		}

		// Tracking happens for every screen before it is opened.
		AnalyticsTracker instance = AnalyticsTracker.getInstance(this.getHostActivity().getApplicationContext());
		instance.trackStandardClick(getTrackingScreenName(), analyticsAction);

		// Only SIM activation uses the launcher, so only its result reaches onZalviLiaResult;
		// every other screen starts without a result callback.
		if(screen == ContractScreen.SIM_ACTIVATION)
			activityLauncher.launch(i);
		else
			startActivity(i);
	}

	private boolean hasInactiveSimCards()
	{
		// False until the inactive SIM model arrives and whenever its list is empty, which keeps
		// the activation row hidden.
		return obdaVikModel != null && !obdaVikModel.getInactiveSimCards().isEmpty();
	}

	private void observeSimcardData()
	{
		if(contractDataSource!=null)
		{
			// Requests the subscription with forced reload, marking failures as handled by the
			// caller; the response goes to onSimcardResponse.
			this.bind(contractDataSource.readData(
				subscriptionHelper
					.getTrackingParams()
					.putBoolean(ParamKey.FORCE_RELOAD,true)
					.putBoolean(ParamKey.FAILURE_SELF_HANDLED,true),true),this::onSimcardResponse);
		}
	}

	private void onSimcardResponse(ApiResponse result)
	{
		// Unusable responses are ignored and the previous subscription stays in place.
		if(result.isUsable())
			this.subscription = (Subscription) result.getData();
	}

	private void onZalviLiaResult(ActivityResult result)
	{
		// Only RESULT_OK triggers the shared view model; a cancelled activation does nothing.
		if(result.getResultCode()== Activity.RESULT_OK)
			viewModel.fire();
	}

	/**
	 * Returns the full FMS home spot address, or an empty string if there is none.
	 */
	private String getHomeSpotAddress(){
		// Returns the first FMS subscription that has an address, and only when the home spot flag
		// is on. The address is read for every subscription before the FMS check.
		List<SubscriptionInfo> subscriptionList = getNavData().getAllSubscriptions();
		for(SubscriptionInfo subscriptionModel : subscriptionList)
		{
			MailingAddress address = subscriptionModel.getSubTypeModel().getFmsAddress();
			if(subscriptionModel.isFms()
					&& featureToggles.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT)
					&& address != null)
			{
				return address.getFullAddress();
			}
		}
		return "";
	}
}

/*
 * Shows the roaming conditions that apply to a country the user picks, judged against the
 * customer's subscription. Each data update runs a chain of requests: customer data first, which
 * either ends the screen through a dialog or goes on to fetch tariff details (postpaid mobile,
 * non-business stack only), then roaming data, and on success fills the country header. Country
 * choice, card selection and the fetched subscription and tariff are kept in fields that
 * refreshConditionsView reads to build a RoamingPacks. From that it either draws the data and
 * voice/SMS boxes or shows a cost-prevention card. The subscription must be loaded before
 * updateCountrySelection runs, since that method reads it.
 */
package quadalia.myo2.roaming;

import app.navigation.IntentFactory;
import app.packs.SubscriptionPack;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.StyleIds;
import app.subscription.model.Condition;
import app.subscription.model.ConditionType;
import analytics2.AnalyticsTracker;
import app.support.LayoutHelper;
import androidx.core.widget.TextViewCompat;
import roaming.RoamingConfig;
import roaming.RoamingConfig.Country;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.cms.RoamingRequest;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.app_requests.tariff.PostPaidTariffDetailsRequest;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtSegmentedGroup;

/**
 * Main activity for the roaming screen
 */
public class RoamingMainActivity extends BaseNavActivity {

	/**
	 * Picks the label and click target that setLinkButton gives a link button: TARIFF_DETAILS
	 * opens the contract screen with tariff details through the navigation service, and
	 * TARIFF_AND_OPTIONS starts ContractActivity.
	 */
	public enum ConditionsLinkType {
		TARIFF_AND_OPTIONS,
		TARIFF_DETAILS,
	}
	
	/**
	 * Roaming configuration singleton fetched in onCreate; it supplies the default countries,
	 * lookup by country code, zone names, the default title and per-zone conditions.
	 */
	public RoamingConfig countryManager;
	public View rootView;
	/**
	 * Stays GONE from onCreate until updateCountrySelection first runs after the roaming request
	 * succeeds, so no half-filled screen is shown.
	 */
	public View dataLayout;
	public View sourceSelectLayout;
	public View conditionsLayout;
	public TextView countryText;
	public TextView selectTitleText;
	public View followingConditionsLayout;
	public TextView followingConditionsText;
	public ExtSegmentedGroup cardSelectionGroup;
	/**
	 * Set only when the customer request returns a customer with a subscription; it is null before
	 * that, and both updateCountrySelection and RoamingPacks read it.
	 */
	public Subscription subscription;
	/**
	 * Loaded only for postpaid mobile customers outside the business stack; otherwise it stays
	 * null and is passed to the RoamingPacks builder as it is.
	 */
	public TariffSections tariff;
	
	// Country currently selected by user
	public Country sourceCountry;
	// Destination country
	public Country destinationCountry = null;
	// Checked card in the card selection group
	public int cardSelection = ResourceIds.roaming_multi_card;
	
	/**
	 * Looks up all views on the inflated tree before it is attached, hides the country and
	 * conditions sections, and resets the countries to the configured defaults on every creation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTrackScreenname("roaming");
		
		countryManager = RoamingConfig.getInstance(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    rootView = inflater.inflate(LayoutIds.o2theme_roaming, null);
		sourceSelectLayout = rootView.findViewById(ResourceIds.roaming_source_selectLL);
		conditionsLayout = rootView.findViewById(ResourceIds.roaming_conditionsLL);
		followingConditionsLayout = rootView.findViewById(ResourceIds.followingConditionInfoLL);
		followingConditionsText = (TextView) rootView.findViewById(ResourceIds.followingConditionInfoTV);
		selectTitleText = (TextView) rootView.findViewById(ResourceIds.roaming_selectTitleTV);
		countryText = (TextView) sourceSelectLayout.findViewById(ResourceIds.select_countryTV);
		
		sourceSelectLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openCountryPicker();
			}
		});

		// Hidden by default
		sourceSelectLayout.setVisibility(View.GONE);
		conditionsLayout.setVisibility(View.GONE);
		followingConditionsLayout.setVisibility(View.GONE);
		
		// Reset to defaults when starting the screen
		sourceCountry = countryManager.getDefaultSourceCountry();
		// The picker started by openCountryPicker returns under request code 1000, which changes
		// only sourceCountry; this default destination is what RoamingPacks is built with in that
		// flow.
		destinationCountry = countryManager.getDefaultDestinationCountry();
		
		// Set card selection
		cardSelectionGroup = (ExtSegmentedGroup) rootView.findViewById(ResourceIds.roaming_card_selection_group);
		// The stored selection is checked before the listener is attached, so this initial check
		// does not call onCardSelected and refresh conditions before any data exists.
		cardSelectionGroup.check(cardSelection);
		cardSelectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				onCardSelected(group, checkedId);
			}
		});
		
		setContentView(rootView);
		setRefreshing(new RefreshMode[]{RefreshMode.REFRESH_BY_TRESHOLD});
		dataLayout = rootView.findViewById(ResourceIds.data_layout);
		// Initial state hidden until we receive the required information
		dataLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		checkLogin();
		AnalyticsTracker.getInstance(this).trackScreenView(getTrackScreenname());
	}
	
	/**
	 * Every data update restarts the whole request chain at the customer request and passes
	 * forceRefresh down to the tariff request.
	 */
	@Override
	public void onUpdateData(boolean forceRefresh){
		super.onUpdateData(forceRefresh);
		requestCustomerData(forceRefresh);
	};
	
	/** 
	 * First request for the subscription in order to check if we can even show the screen
	 */
	private void requestCustomerData(boolean forceRefresh) {
		
		CustomerRequest request = new CustomerRequest(this, true) {
			
			@Override
			public void onCancel(RequestResult result) {
				// Cancelling the customer request closes the screen, because nothing can be shown
				// without a subscription.
				RoamingMainActivity.this.finish();
			}
			
			@Override
			public void onData(RequestResult result) {
				Customer customer = (Customer) result.getDataModel();
				// Save the subscription
				if (customer != null && customer.getSubscription() != null) {
					subscription = customer.getSubscription();

					 // Check if we can display the screen depending on the subscription
					if (!subscription.hasDataPackWithRoaming() && !subscription.hasRoamingCompositePack() && !subscription.hasRoamingDataPack()) {
						// Show dialog message indicating the END of the activity
						msgNoData();
					} else {
						// Load the tariff details first, then the roaming data
						loadTariffDetailsThenRoamingData(forceRefresh);
					}
				} else {
					// A missing customer or subscription is handled like a subscription without
					// roaming: the no-data dialog closes the screen.
					msgNoData();
					genericRequestFailedHandling(5);
				}
				if(result.isFailed()) 
					genericRequestFailedHandling(result);
			}

			@Override
			public void onFailure(RequestResult result) {
				genericRequestFailedHandling(result);
				showLayout(rootView, result.getWhat());
			}
		};
		
		request.Execute(forceRefresh);
	}
	
	//region Countries selection and showing conditions

	public final void loadTariffDetailsThenRoamingData(boolean forceRefresh) {

		// Only postpaid mobile, non-business customers need tariff details, which RoamingPacks
		// uses; all other customers go straight to the roaming data.
		if (isPostpaidMobile() && !isBusinessStack()) {
			new PostPaidTariffDetailsRequest(this, true) {

				@Override
				public void onCancel(RequestResult result) {
					RoamingMainActivity.this.finish();
				}

				@Override
				public void onData(RequestResult result) {
					// The tariff is stored before the roaming data is requested, so the
					// RoamingPacks built later from updateCountrySelection sees it.
					tariff = (TariffSections) result.getDataModel();
					loadRoamingCountryData();
				}

				@Override
				public void onFailure(RequestResult result) {
					genericRequestFailedHandling(result);
					showLayout(rootView, result.getWhat());
				}
			}.Execute(forceRefresh);
		} else {
			loadRoamingCountryData();
		}
	}
	
	public final void loadRoamingCountryData() {
		new RoamingRequest(this, false) {
			@Override
			public void onCancel() {
				throw new UnsupportedOperationException();
			}

			@Override
			public void onData(int what, int status, String errMessage) {
				// Success is the first point at which dataLayout and the country selector become
				// visible.
				updateCountrySelection();
			}

			@Override
			public void onFailure(int what, int status, String errMessage) {
				// Without roaming data the screen cannot show conditions; the dialog ends the
				// activity on OK.
				showNoRoamingDataDialog();
			}

		}.Execute();
	}
	
	public void showNoRoamingDataDialog() {
		// Show dialog message
		final RoamingMainActivity activity = this;
		// The dialog cannot be cancelled, so its OK button, which finishes the activity, is the
		// only way out.
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this)
				.setMessage(getResources().getString(StringResourceIds.Roaming_MsgNoRoamingData))
				.setTitle(getResources().getString(StringResourceIds.Roaming_MsgTitle))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(StringResourceIds.Roaming_MsgButtonOK), (dialog, which) -> {
					activity.onNoRoamingDataDialogOk(dialog, which);
				});
		builder.create().show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only OK results are handled; if the picker is backed out of, sourceCountry and the views
		// stay as they were.
		if (resultCode == RESULT_OK) {
			if (data != null && (requestCode == 1000 || requestCode == 2000)) {
				// The picked country arrives as a code and is resolved through the config; if that
				// yields null, updateCountrySelection shows the default label and hides the
				// conditions.
				String countryCode = data.getStringExtra("selectedcode");
				if (requestCode == 1000) {
					AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), "roaming_countries_select");
					sourceCountry = countryManager.findCountry(countryCode);
					updateCountryViews();
				} else {
					AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), "roaming_countries_destination_select");
					destinationCountry = countryManager.findCountry(countryCode);
					updateCountryViews();
				}
			} else if (requestCode == 3000) {
				// An OK result under request code 3000 also closes this screen.
				finish();
			}
		}
	}
	
	//endregion

	public void msgNoData() {
		// Show dialog message
		final RoamingMainActivity activity = this;
		// Same non-cancelable pattern as the no-roaming-data dialog, but with the no-data message;
		// OK finishes the activity.
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this)
				.setMessage(getResources().getString(StringResourceIds.Roaming_MsgNoData))
				.setTitle(getResources().getString(StringResourceIds.Roaming_MsgTitle))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(StringResourceIds.Roaming_MsgButtonOK), (dialog, which) -> {
					activity.onNoDataDialogOk(dialog, which);
				});
		builder.create().show();
	}
	
	public final void updateCountryViews() {
		updateCountrySelection();
	}
	
	/**
	 * Redraws the header from sourceCountry and, when a country is set, fills in the zone text and
	 * conditions; with no country it shows the default prompt and hides the zone text, card group
	 * and both conditions sections.
	 */
	public final void updateCountrySelection() {
		// Change the header section
		dataLayout.setVisibility(View.VISIBLE);
		sourceSelectLayout.setVisibility(View.VISIBLE);
		
		if (sourceCountry == null) {
			countryText.setText(getString(StringResourceIds.Roaming_CountryDefaultText));
		} else {
			countryText.setText(sourceCountry.getName());
		}
		
		TextView zoneInfoTxt = (TextView) rootView.findViewById(ResourceIds.roaming_zone_infoTV);
		if (sourceCountry != null) {
			// From here on the screen name is the country-combination one, so later onResume calls
			// track that name as well.
			setTrackScreenname("roaming_countries_combination");
			AnalyticsTracker.getInstance(this).trackScreenView(getTrackScreenname());
			selectTitleText.setText(getResources().getString(StringResourceIds.Roaming_Selected_Country));
			TextViewCompat.setTextAppearance(selectTitleText, StyleIds.font_label_sectionTitle);
			// The template's $ZONE$ placeholder takes the country's own zone value, and $ZONEINFO$
			// takes the name of the zone that the config returns for the country's zone id.
			String zoneInfoText = getString(StringResourceIds.Roaming_ZoneInfoText1).replace("$ZONE$", sourceCountry.getZone());
			zoneInfoText = zoneInfoText.replace("$ZONEINFO$", countryManager.getZone(sourceCountry.getZoneId()).getName());
			zoneInfoTxt.setText(zoneInfoText);
			zoneInfoTxt.setVisibility(View.VISIBLE);
			// The card choice is offered only when the feature is enabled and the subscription has
			// a data card; subscription is non-null here because this method is reached only after
			// the customer data arrived.
			if (isUdpEnabled() && subscription.hasUdpDataCard()) {
				cardSelectionGroup.setVisibility(View.VISIBLE);
				cardSelectionGroup.check(cardSelection);
			} else {
				cardSelectionGroup.setVisibility(View.GONE);
			}
			conditionsLayout.setVisibility(View.VISIBLE);
			String conditionInfoTitleText = getResources().getString(StringResourceIds.Roaming_FollowingConditionsTitle);
			followingConditionsText.setText(HtmlUtils.toSpanned(conditionInfoTitleText));
			followingConditionsLayout.setVisibility(View.VISIBLE);
			// Conditions are rebuilt on every country change, so a new zone gives new pack counts.
			refreshConditionsView();
		} else {
			zoneInfoTxt.setVisibility(View.GONE);
			conditionsLayout.setVisibility(View.GONE);
			followingConditionsLayout.setVisibility(View.GONE);
			cardSelectionGroup.setVisibility(View.GONE);
		}
	}
	
	/**
	 * A fresh RoamingPacks is built from the current countries, subscription and tariff on each
	 * call, so card switches and country changes always use current counts.
	 */
	public final void refreshConditionsView() {
		RoamingPacks packs = new RoamingPacks.RoamingPacksBuilder()
				.configure(sourceCountry, destinationCountry, subscription, tariff)
				.build();
		
		if (isUdpEnabled()) {
			if (cardSelection == ResourceIds.roaming_multi_card) {
				showConditions(packs);
			} else if (packs.getPrimaryCount() > 1) {
				// Several data packs while the multi card is not selected
				showCostPreventCard();
			} else {
				showConditions(packs);
			}
		} else {
			showConditions(packs);
		}
	}
	
	/**
	 * Chooses between three cases, in this order: world zone included, a roaming data pack
	 * present, or neither. Voice/SMS appear only while the multi card is selected.
	 */
	public final void showConditions(RoamingPacks packs) {

		View voiceSmsLayout = rootView.findViewById(ResourceIds.roaming_conditions_voicesms_layout);
		// Hide cost prevent card
		View costPreventCardLayout = rootView.findViewById(ResourceIds.roaming_cost_prevent_layout);
		// A previous showCostPreventCard may have shown this layout and hidden both boxes;
		// showDataConditions makes the data box visible again.
		costPreventCardLayout.setVisibility(View.GONE);
		
		boolean showVoiceSms = cardSelection == ResourceIds.roaming_multi_card;
		// showVoiceSmsConditions is the only method that shows this box, so it must be hidden here
		// explicitly when it is not wanted.
		if (!showVoiceSms) 
			voiceSmsLayout.setVisibility(View.GONE);

		if (packs.isWorldZoneIncluded()) {
			
			Condition tariffModelCondition = packs.getTariffDetails();
			
			// Show data conditions
			showDataConditions(
					getString(StringResourceIds.Roaming_DataConditionsTitle),
					getString(StringResourceIds.Roaming_IncludedRoamingInfo),
					packs.createDataPackScreen(this).getConditions(),
					packs.getBaseCount());
			
			if (showVoiceSms) {
				// In the world-zone case the voice/SMS box shows the tariff's own condition with a
				// base count of 0 and links to the tariff details instead of tariff and options.
				showVoiceSmsConditions(
						getString(StringResourceIds.Roaming_IncludedRoamingInfo), 
						tariffModelCondition, 
						0, 
						ConditionsLinkType.TARIFF_DETAILS);
			}
		} else if (packs.hasRoamingDataPack()) {
			
			String dataTitle;
			Condition dataConditions;
			String serviceInfo;
			// Fewer than 3 base packs uses a direct pack's own name and conditions. For example, a
			// base count of 2 with a single card selected and a data card pack uses the data card
			// pack; otherwise the roaming data pack is used.
			if (packs.getBaseCount() < 3) {
				// Show data direct conditions
				// ZONE1 or ZONE2
				SubscriptionPack localRoamingPack = null;
				if (!showVoiceSms && packs.hasDataCardPack()) {
					localRoamingPack = packs.createDataCardScreen(this);
				} else {
					localRoamingPack = packs.createRoamingDataScreen(this);
				}
				serviceInfo  = localRoamingPack.getPackName();
				dataTitle = serviceInfo;
				dataConditions = localRoamingPack.getConditions();
			} else if (packs.hasWorldRoamingPack()) {
				
				SubscriptionPack worldRoaming = packs.createWorldRoamingScreen(this); 
				serviceInfo  = worldRoaming.getPackName();
				dataTitle = serviceInfo;
				dataConditions = worldRoaming.getConditions();
			} else {
				// Get world information for zone 3 and 4
				SubscriptionPack roamingPack = packs.createRoamingDataScreen(this);
				
				dataTitle = countryManager.getDefaultTitle();
				serviceInfo = dataTitle;
				Condition worldConditions = new Condition(ConditionType.ZONES);
				worldConditions.addZoneCondition("3", RoamingConfig.getInstance(this).getZoneConditions(3, roamingPack.getPackFamily()));
				worldConditions.addZoneCondition("4", RoamingConfig.getInstance(this).getZoneConditions(4, roamingPack.getPackFamily()));
				dataConditions = worldConditions;
			}

			// A composite pack covers data and voice/SMS in one box, so the voice box is hidden;
			// the box title reflects whether voice/SMS would have been shown.
			if (packs.isCompositeRoaming()) {
				String title = getString(showVoiceSms ? 
						StringResourceIds.Roaming_CompositeConditionsTitle : 
						StringResourceIds.Roaming_DataConditionsTitle);
				showDataConditions(title, dataTitle, dataConditions, packs.getBaseCount());
				voiceSmsLayout.setVisibility(View.GONE);
			} else {
				// show data box
				showDataConditions(getString(StringResourceIds.Roaming_DataConditionsTitle), serviceInfo, dataConditions, packs.getBaseCount());
				// Show voice sms info box
				if (showVoiceSms) {
					if (packs.hasRoamingVoiceSmsPack()) {
						SubscriptionPack voiceSmsPack = packs.createRoamingVoiceScreen(this);
						
						String voiceTitle;
						Condition voiceConditions;
						// The max count, not the base count, decides here: below 3 the voice
						// pack's own conditions are used, otherwise zone 3 and 4 conditions keyed
						// by the voice pack's family. That count is also passed on as the box's
						// base count.
						if (packs.getMaxCount() < 3) {
							voiceTitle = voiceSmsPack.getPackName();
							voiceConditions = voiceSmsPack.getConditions();
						} else {
							voiceTitle = countryManager.getDefaultTitle();
							
							Condition worldConditions = new Condition(ConditionType.ZONES);
							worldConditions.addZoneCondition("3", RoamingConfig.getInstance(this).getZoneConditions(3, voiceSmsPack.getPackFamily()));
							worldConditions.addZoneCondition("4", RoamingConfig.getInstance(this).getZoneConditions(4, voiceSmsPack.getPackFamily()));
							
							voiceConditions = worldConditions;
						}
						
						showVoiceSmsConditions(voiceTitle, voiceConditions, packs.getMaxCount(), ConditionsLinkType.TARIFF_AND_OPTIONS);
					} else {
						
						// Without a voice/SMS pack the box is still shown, with an empty title and
						// no conditions, so its tariff-and-options link stays available.
						showVoiceSmsConditions("", Condition.EMPTY, 0, ConditionsLinkType.TARIFF_AND_OPTIONS);
					}
				}
			}
			
		} else {
			// With no roaming data pack the data box still appears; its empty title causes
			// showDataConditions to hide the title view.
			showDataConditions("", "", null, 0);
			if (showVoiceSms) {
				showVoiceSmsConditions("", Condition.EMPTY, 0, ConditionsLinkType.TARIFF_AND_OPTIONS);
			}
		}
	}

	/**
	 * Cost prevention card shows a CMS text whenever several data packs are present and
	 * the multi card has not been selected
	 */
	public final void showCostPreventCard() {
		// Hides both condition boxes and shows a message from two CMS strings, and only when both
		// are non-empty; if either is empty the whole conditions area stays blank.
		View dataConditions = rootView.findViewById(ResourceIds.roaming_conditions_data_layout);
		
		// Hide conditions boxes
		dataConditions.setVisibility(View.GONE);
		rootView.findViewById(ResourceIds.roaming_conditions_voicesms_layout).setVisibility(View.GONE);
		
		boolean showCostPreventMsg = true;
		
		View costPreventMsgLayout = rootView.findViewById(ResourceIds.roaming_cost_prevent_layout);
		// Grab text to show
		String costPreventTitle = getCMSString("roamingDataCardCostPreventTitle");
		String costPreventText = getCMSString("roamingDataCardCostPreventText");
		showCostPreventMsg = StringUtils.isNotEmpty(costPreventTitle) && StringUtils.isNotEmpty(costPreventText);
		
		if (showCostPreventMsg) {
			// Show cost prevention message layout
			TextView costPreventTitleTV = (TextView) rootView.findViewById(ResourceIds.roaming_cost_prevent_title);
			TextView costPreventTextTV = (TextView) rootView.findViewById(ResourceIds.roaming_cost_prevent_text);
			
			costPreventTitleTV.setText(costPreventTitle);
			costPreventTextTV.setText(costPreventText);
			costPreventMsgLayout.setVisibility(View.VISIBLE);
		} else {
			costPreventMsgLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Always makes the data box visible and always links it to tariff and options; an empty title
	 * hides the title view instead of showing blank text.
	 */
	public final void showDataConditions(String infoText, String title, Condition conditions, int baseCount) {
		View conditionLayout = rootView.findViewById(ResourceIds.roaming_conditions_data_layout);
		
		LinearLayout dataConditions = (LinearLayout) rootView.findViewById(ResourceIds.roaming_data_conditions);
		TextView dataInfoText = (TextView) rootView.findViewById(ResourceIds.roaming_conditions_data_infotext);
		TextView dataTitle = (TextView) rootView.findViewById(ResourceIds.roaming_data_title);
		Button dataLinkBt = (Button) rootView.findViewById(ResourceIds.roaming_data_link);
		
		conditionLayout.setVisibility(View.VISIBLE);
		dataInfoText.setText(infoText);
		
		if (StringUtils.isNotEmpty(title)) {
			dataTitle.setText(title);
			dataTitle.setVisibility(View.VISIBLE);
		} else {
			dataTitle.setVisibility(View.GONE);
		}
		
		// Show data conditions as a list
		LayoutHelper.setGroupStyleWith(dataConditions, conditions, baseCount, true, true);
		// Show link to tariff and options
		setLinkButton(dataLinkBt, ConditionsLinkType.TARIFF_AND_OPTIONS); 
	}
	
	/**
	 * Unlike the data box, the title is set even when empty and never hidden; the link target
	 * depends on the type the caller passes.
	 */
	public final void showVoiceSmsConditions(String title, Condition conditions, int baseCount, ConditionsLinkType type) {
		
		LinearLayout voiceSmsConditions = (LinearLayout) rootView.findViewById(ResourceIds.roaming_voicesms_conditions);
		TextView voiceSmsTitle = (TextView) rootView.findViewById(ResourceIds.roaming_voicesms_title);
		Button voiceSmsLinkBt = (Button) rootView.findViewById(ResourceIds.roaming_voicesms_link);
		
		View voiceSmsLayout = rootView.findViewById(ResourceIds.roaming_conditions_voicesms_layout);
		voiceSmsLayout.setVisibility(View.VISIBLE);
		
		voiceSmsTitle.setText(title);
		
		// Show voice sms conditions as a list
		LayoutHelper.setGroupStyleWith(voiceSmsConditions, conditions, baseCount, true, true);
		// Show link to contract/tariff details
		setLinkButton(voiceSmsLinkBt, type); 
	}
	
	
	/**
	 * A null button is ignored; each call replaces the button's earlier click listener, so the
	 * last caller's type wins.
	 */
	public final void setLinkButton(Button button, ConditionsLinkType type) {
		if (button != null) {
			switch (type) {
			case TARIFF_DETAILS:
				button.setText(getString(StringResourceIds.Roaming_LinkTariffDetails));
				button.setOnClickListener(this::onTariffDetailsClick);
				break;
				
			case TARIFF_AND_OPTIONS:
				button.setText(getString(StringResourceIds.Roaming_LinkTariffAndOptions));
				button.setOnClickListener(this::onTariffAndOptionsClick);
				break;
			}
		}
	}

	// Callbacks
	public final void onNoDataDialogOk(DialogInterface dialog, int which) {
		this.finish();
	}

	public final void onNoRoamingDataDialogOk(DialogInterface dialog, int which) {
		this.finish();
	}
	
	public final void onCardSelected(RadioGroup group, int checkedId) {
		// The field is updated before refreshing, because refreshConditionsView and showConditions
		// both compare it with the multi card id.
		this.cardSelection = checkedId;
		refreshConditionsView();
	}
	
	public final void onTariffDetailsClick(View v) {
		openTariffDetails();
	}
	
	public final void onTariffAndOptionsClick(View v) {
		openContractScreen();
	}
	
	/**
	 * Opens the country list under request code 1000, which onActivityResult maps to
	 * sourceCountry. The default destination country is passed to be excluded and the current
	 * source country to be preselected; each extra is added only when its code is non-null.
	 */
	public final void openCountryPicker() {
		Intent countryPickerIntent = new Intent(this, RoamingCountryActivity.class);
		countryPickerIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		String excludeCode = RoamingConfig.getInstance(this).getDefaultDestinationCountry().getCode();
		String preselectCode = sourceCountry != null ? sourceCountry.getCode() : null;
		
		if (excludeCode != null) {
			countryPickerIntent.putExtra("excludecode", excludeCode);
		}
		if (preselectCode != null) {
			countryPickerIntent.putExtra("preselectcode", preselectCode);
		}
		
		startActivityForResult(countryPickerIntent, 1000);
	}
	
	public final void openTariffDetails() {
		this.navigationService.open(IntentFactory.openContractWithTariffDetails());
	}

	public final void openContractScreen() {
		Intent intentContract = new Intent(this, ContractActivity.class);
		intentContract.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intentContract);
	}
}

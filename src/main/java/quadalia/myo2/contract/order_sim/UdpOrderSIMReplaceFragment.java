/*
 * Shows the replacement-SIM order screen for one SIM card passed in the hosting activity's intent
 * extras. onCreate reads and checks the card, and onCreateView inflates the layout, starts the
 * asynchronous price request, wires the FAQ link and, behind a CMS flag, the hotline call card.
 * When prices arrive, the callback fills the header, SIM lines, description, bill item, totals and
 * order button from the ReplacementPrices stored for the card's ICCID, or else shows the free-text
 * description and a warning alert. The order button hands the SIM list, prices and child
 * subscription id to the final order activity, and the call button opens the hotline with a reason
 * id taken from the CMS.
 */
package quadalia.myo2.contract.order_sim;

import app.order.OrderDetails;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.obdavik.SimCardLists;

import app.subscription.model.Price;
import app.subscription.model.ReplacementPrices;

import analytics2.AnalyticsTracker;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import faq2.FaqCategory;

import quadalia.myo2.help.hotline.api.HotlineCallReason;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.order.GetPriceOrderInfosRequest;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class UdpOrderSIMReplaceFragment extends BaseNavFragment {

	/**
	 * Set in onCreateView before the price request starts, so every apply method and the
	 * asynchronous callback can look up their views here.
	 */
	public View rootView;
	public LinearLayout callButton;
	/**
	 * Comes only from the activity's intent extras, under the key PARAM_SIM_CARD.
	 */
	public SimCard simCard;

	/**
	 * Null until onData runs; onOrderClicked reads it, and the order button gets its click
	 * listener only inside that callback.
	 */
	public OrderDetails priceInfos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPendingTitle("replacement_sim_card_order");
		Bundle b = getActivity().getIntent().getExtras();
		// With no extras, simCard stays null and the precondition check below receives null.
		if (b != null) {
			simCard = (SimCard) b.getSerializable("PARAM_SIM_CARD");
		}
		Preconditions.notNullWithMessage(simCard, "Must have SimCard!");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.o2theme_sim_order_replace_fragment_udp, null);
		// The request runs asynchronously, so its callback relies on rootView having been assigned
		// on the line above.
		loadPriceInfos();
		setupHelpLinks();

		// Boolean.parseBoolean returns true only for the text "true" in any letter case, so a
		// missing or differently spelled CMS value leaves the call card off.
		final boolean isReplaceSimTariffChangeCallFeatureEnabled = Boolean.parseBoolean(this.getCmsStringFrom("tariffChange", "replaceSimTariffChangeCallFeatureEnabled"));
		if (isReplaceSimTariffChangeCallFeatureEnabled) {
			setupCallCard();
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		isLoggedIn();
		AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
	}

	/**
	 * Used both when no prices exist for this card and when the one-off replacement price is
	 * invalid.
	 */
	private void showGenericErrorAlert() {
		AlertManager.create(this)
				.asViewAlert()
				.asLayoutChild()
				.setTitle(getString(StringResourceIds.esim_generic_error_title))
				.addText(getString(StringResourceIds.esim_generic_error_text))
				.setState(AlertLevel.WARNING)
				.withAnimations()
				.show();
	}

	public final void loadPriceInfos() {
		// Prices are requested for the navigation's current subscription, then looked up per SIM
		// by ICCID in the callback.
		new GetPriceOrderInfosRequest(getContext(), true, getNavData().getCurrentSubscriptionId()) {

			@Override
			public void onData(RequestResult result) {
				priceInfos = (OrderDetails) result.getDataModel();

				if (simCard != null) {
					applyMsisdnHeader();
					applySimDescriptions();
				}

				// All four checks must pass; null data, no entry for this ICCID, or null
				// replacement prices all fall to the else branch.
				if (priceInfos != null && simCard != null && priceInfos.hasPricesForIccid(simCard.getIccid())
						&& priceInfos.getPricesForIccid(simCard.getIccid()).getReplacementPrices() != null) {
					ReplacementPrices replacementPrices = priceInfos.getPricesForIccid(simCard.getIccid()).getReplacementPrices();
					applyReplacementDescription(replacementPrices);
					addBillItem(replacementPrices);
					applyReplacementPrices(replacementPrices);
					// With an invalid one-off price, the button ends up disabled and the warning
					// alert below is also shown.
					applyBillingButton(replacementPrices.hasValidReplacementPrice());

					if (!replacementPrices.hasValidReplacementPrice()) {
						showGenericErrorAlert();
					}
				} else {
					// Fallback text is the free-replacement description, shown together with the
					// warning alert.
					TextView descTv = (TextView) rootView.findViewById(ResourceIds.sim_order_desc_tv);
					descTv.setText(HtmlUtils.toSpanned(UdpOrderSIMReplaceFragment.this.getResources().getString(StringResourceIds.Cont_Replace_SIM_Desc_Udp_Free)));

					showGenericErrorAlert();
				}

				// A failed result can still reach onData; the views above are filled before
				// failure handling runs.
				if (result.isFailed()) {
					handleRequestResultFailure(result);
				}
			}

			@Override
			public void onFailure(RequestResult result) {
				handleRequestResultFailure(result);
			}
		}.Execute(true);
	}

	public final void applyMsisdnHeader() {
		TextView msisdnHeader = (TextView) rootView.findViewById(ResourceIds.sim_msisdn_header);
		msisdnHeader.setText(getResources().getString(StringResourceIds.Cont_Replace_SIM_Replace_Header_Udp));
	}

	public final void applySimDescriptions() {
		TextView desc1 = (TextView) rootView.findViewById(ResourceIds.desc1TV);
		TextView desc2 = (TextView) rootView.findViewById(ResourceIds.desc2TV);
		TextView desc3 = (TextView) rootView.findViewById(ResourceIds.desc3TV);

		// label goes first when present
		if (StringUtils.isNotEmpty(simCard.getLabel())) {
			desc1.setText(simCard.getLabel());
			// A null MSISDN is shown as empty text rather than passed to setText.
			desc2.setText((simCard.getMsisdn() != null) ? simCard.getMsisdn() : "");
			desc3.setText(simCard.getIccid());
		} else {
			desc1.setText((simCard.getMsisdn() != null) ? simCard.getMsisdn() : "");
			desc2.setText(simCard.getIccid());
			// Without a label only two lines are needed, so the third view is removed from the
			// layout.
			desc3.setVisibility(View.GONE);
		}
	}

	public final void addBillItem(ReplacementPrices replacementPrices) {
		View billContainer = rootView.findViewById(ResourceIds.bill_sim_list);
		// Inflating with a parent attaches the item and returns the container itself, so the
		// lookups below search the whole bill list.
		View billItemView = getLayoutInflater().inflate(LayoutIds.o2theme_order_sim_bill_item, (ViewGroup) billContainer);
		TextView descTv = (TextView) billItemView.findViewById(ResourceIds.sim_order_desc_tv);
		String desc = getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Desc);
		// For a card labelled Work, the text becomes the bill item description followed by "
		// (Work)".
		desc = (StringUtils.isNotEmpty(simCard.getLabel())) ? desc + " (" + simCard.getLabel() + ")" : desc;
		descTv.setText(desc);
		TextView priceTv = (TextView) billItemView.findViewById(ResourceIds.sim_order_price_tv);
		if (replacementPrices.hasValidReplacementPrice()) {
			priceTv.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Once, replacementPrices.getReplacementPrice().getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free))));
		} else {
			// An invalid one-off price hides the price line instead of showing placeholder text.
			priceTv.setVisibility(View.GONE);
		}
		TextView priceMonthlyTv = (TextView) billItemView.findViewById(ResourceIds.sim_order_price_monthly_tv);
		// The monthly line is hidden when the recurring price is invalid or free, and shown with
		// its display price otherwise.
		if (!replacementPrices.hasValidRecurringReplacementPrice()
				|| replacementPrices.getRecurringReplacementPrice().isFree()) {
			priceMonthlyTv.setVisibility(View.GONE);
		} else {
			priceMonthlyTv.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Monthly, replacementPrices.getRecurringReplacementPrice().getPriceForDisplay()));
		}
	}

	public final void applyReplacementPrices(ReplacementPrices replacementPrices) {

		// The shipping view keeps its layout text when shipping costs are invalid.
		if (replacementPrices.hasValidReplacementShippingCosts()) {
			TextView shippingTV = (TextView) rootView.findViewById(ResourceIds.tv_shipping);
			shippingTV.setText(replacementPrices.getReplacementShippingCosts().getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free)));
		}
		// A fresh Price accumulates the replacement price and, when valid, the shipping costs to
		// form the one-off total.
		Price price = new Price();
		price.add(replacementPrices.getReplacementPrice());
		if (replacementPrices.hasValidReplacementShippingCosts()) {
			price.add(replacementPrices.getReplacementShippingCosts());
		}
		TextView totalPriceTV = (TextView) rootView.findViewById(ResourceIds.sim_order_sum_tv);
		totalPriceTV.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Once, price.getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free))));

		// Falling back to an empty Price means the monthly total row always gets text, unlike the
		// bill item, where it is hidden.
		price = (replacementPrices.hasValidRecurringReplacementPrice()) ? replacementPrices.getRecurringReplacementPrice() : new Price();
		TextView totalMonthlyTV = (TextView) rootView.findViewById(ResourceIds.sim_order_sum_monthly_tv);
		totalMonthlyTV.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Monthly, price.getPriceForDisplay()));
	}

	public final void applyBillingButton(boolean enabled) {
		ExtButton btn = (ExtButton) rootView.findViewById(ResourceIds.billingBtn);
		// Android delivers no clicks to a disabled view, so the listener set below only fires
		// after a valid price.
		btn.setEnabled(enabled);
		btn.setOnClickListener(this::onOrderClicked);
	}

	public final void applyReplacementDescription(ReplacementPrices replacementPrices) {
		TextView descTv = (TextView) rootView.findViewById(ResourceIds.sim_order_desc_tv);
		if (replacementPrices.hasValidReplacementPrice()) {
			Price price = replacementPrices.getReplacementPrice();
			if (price.isFree()) {
				descTv.setText(HtmlUtils.toSpanned(getResources().getString(StringResourceIds.Cont_Replace_SIM_Desc_Udp_Free)));
			} else {
				// The $PRICE$ placeholder in the resource text is filled with the display price.
				// The invalid-price branch below fills it with an empty string.
				descTv.setText(HtmlUtils.toSpanned(getResources().getString(StringResourceIds.Cont_Replace_SIM_Desc_Udp).replace("$PRICE$", price.getPriceForDisplay())));
			}
		} else {
			descTv.setText(HtmlUtils.toSpanned(getResources().getString(StringResourceIds.Cont_Replace_SIM_Desc_Udp).replace("$PRICE$", "")));
		}
	}

	public final void onOrderClicked(View v) {
		AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "sim_order_clicked");
		Intent billingIntent = new Intent(getHostActivity(), OrderSIM_FinalActivity.class);
		// createReplacementSim is called separately for the list extra and for fetchPrices, which
		// matches the list against priceInfos.
		billingIntent.putExtra("EXTRA_SIMLIST", SimCardLists.createReplacementSim(simCard));
		billingIntent.putExtra("EXTRA_PRICES", SimCardLists.fetchPrices(SimCardLists.createReplacementSim(simCard), priceInfos));
		// Uses the card's child subscription id, not the navigation subscription id used for the
		// price request.
		billingIntent.putExtra("EXTRA_SUBID", simCard.getChildSubscriptionId());
		// If the final activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
		// activities above it instead of stacking a new copy.
		billingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(billingIntent);
	}

	private void setupHelpLinks() {
		setupFaqLink();
	}

	private void setupFaqLink() {
		ExtTextLink replaceSimTextLink = (ExtTextLink) rootView.findViewById(ResourceIds.Order_SIM_Replace_FAQ);
		// The layout may lack this link, so it is configured only when found.
		if (replaceSimTextLink != null) {
			configureFaqView(replaceSimTextLink, StringResourceIds.Cont_Order_SIM_REPLACE_FAQ, FaqCategory.REPLACE_SIM, "replacement_sim_help_clicked", getTrackingScreenName());
		}
	}

	private void setupCallCard() {
		final TextView tvPersoenlicheTarifberatung = rootView.findViewById(ResourceIds.tv_Persönliche_Tarifberatung);
		// The header, description and button texts all come from CMS keys under "tariffChange",
		// with the description parsed as HTML.
		tvPersoenlicheTarifberatung.setText(getCmsStringFrom("tariffChange", "tariffChangeCallHeaderText"));

		final TextView tvShowHideRemainingTariffs = rootView.findViewById(ResourceIds.tv_Persönliche_Tarifberatung_desc);
		tvShowHideRemainingTariffs.setText(HtmlUtils.toSpanned(getCmsStringFrom("tariffChange", "tariffChangeCallText")));

		final TextView tvJeztAnrufen = rootView.findViewById(ResourceIds.tvJeztAnrufen);
		tvJeztAnrufen.setText(getCmsStringFrom("tariffChange", "tariffChangeCallButtonText"));

		final ExtLinearLayout linJetztAnrufen = rootView.findViewById(ResourceIds.lin_jetzt_anrufen);
		// The call container is made visible only here, so without the CMS flag it keeps the
		// layout's visibility.
		linJetztAnrufen.setVisibility(View.VISIBLE);

		callButton = rootView.findViewById(ResourceIds.btn_jetzt_anrufen);
		callButton.setOnClickListener(this::onCallClicked);

	}

	public final void onCallClicked(View v) {
		final Intent billingIntent = new Intent(getHostActivity(), HotlineLoadActivity.class);
		final Bundle bundle = new Bundle();
		// The CMS reason id must parse as a long; Long.parseLong throws NumberFormatException for
		// any other text or for null.
		final HotlineCallReason callReason = new HotlineCallReason(Long.parseLong(getCmsStringFrom("tariffChange", "tariffChangeCallFeatureReasonID")), getNavData().getCurrentSubscriptionId(), "");
		bundle.putSerializable("hotline_call_reason", callReason);
		billingIntent.putExtras(bundle);
		getHostActivity().startActivity(billingIntent);
	}
}

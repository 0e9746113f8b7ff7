/*
 * Shows the SIM cards of the current subscription that can be replaced, lets the user pick one or
 * more, and totals the one-time, monthly and shipping prices for that pick. loadData starts two
 * independent requests, and whichever callback finds both simCards and priceInfo set calls
 * updateContent. updateContent filters the SIMs, binds both lists and calls refreshTotals.
 * Checkbox toggles change the checked flag on the shared SimCardModel objects and call
 * refreshTotals again. The billing button passes the checked SIMs and their prices to
 * OrderSIM_FinalActivity, and a CMS switch can add a hotline call block.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.obdavik.SimCardLists;

import app.subscription.model.Price;
import app.subscription.model.ReplacementPrices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModelList;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardPair;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.order.GetPriceOrderInfosRequest;
import quadalia.myo2.app_requests.sim.GetSimcardsRequest;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import app.order.OrderDetails;

import quadalia.myo2.help.hotline.api.HotlineCallReason;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import faq2.FaqCategory;

import velsalix.ExtLayoutList;
import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics2.AnalyticsTracker;

import subclasses.ExtLinearLayout;

public class OrderSIM_ReplaceFragment extends BaseNavFragment {

    /**
     * FEATURE_SWITCH_FUNKTION is the CMS group passed to getCmsStringFrom together with each of
     * the key constants below it.
     */
    private static final String FEATURE_SWITCH_FUNKTION = "tariffChange";
    private static final String FEATURE_SWITCH_TARIFF_CHANGE_ENABLED = "replaceSimTariffChangeCallFeatureEnabled";
    private static final String FEATURE_SWITCH_HEADER_TEXT = "tariffChangeCallHeaderText";
    private static final String FEATURE_SWITCH_BUTTON_TEXT = "tariffChangeCallButtonText";
    private static final String FEATURE_SWITCH_TEXT = "tariffChangeCallText";
    private static final String FEATURE_SWITCH_TARIFF_CALL_REASON_ID = "tariffChangeCallFeatureReasonID";

    /**
     * Substituted for the $MSISDN$ placeholder in the replace header text.
     */
    public String msisdn;
    public OrderDetails priceInfo;
    /**
     * Stays null until the SIM request delivers a SimCardModelList, and updateContent waits for
     * that. Its SimCardModel objects are the same ones wrapped in selectedSims and billItems, so a
     * checked flag set through either list is seen by refreshTotals.
     */
    public List simCards;
    /**
     * Holds a SimCardPair only for SIMs that have valid legacy plastic prices, and backs the
     * checkable list.
     */
    public List selectedSims;
    /**
     * BillItemAdapter is built on this same list instance, so refreshTotals clearing and refilling
     * it changes what the bill list shows.
     */
    public List billItems;
    public BillItemAdapter billAdapter;
    public ExtLayoutList checkableList;
    public ExtLayoutList billList;
    public View rootView;
    public LinearLayout callButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("replacement_sim_card_order");
        billItems = new ArrayList();
        selectedSims = new ArrayList();
        msisdn = SubscriptionManager.getInstance(getHostActivity())
                .getCurrentSubscriptionTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_sim_order_replace_fragment, null);
        checkableList = rootView.findViewById(ResourceIds.checkable_list);
        // Multiple selection is needed because several SIMs can be ordered at once.
        checkableList.setSingleSelectable(false);
        billList = rootView.findViewById(ResourceIds.bill_sim_list);

        setupViews();

        // Boolean.parseBoolean gives false for null or any text other than "true" (case ignored),
        // so the call block stays hidden unless the CMS value enables it.
        final var isTariffChangeCallEnabled =
            Boolean.parseBoolean(getCmsStringFrom(FEATURE_SWITCH_FUNKTION, FEATURE_SWITCH_TARIFF_CHANGE_ENABLED));

        if (isTariffChangeCallEnabled) {
            setupTariffChangeCall();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isLoggedIn();
        if (isVisible()) {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
        }
    }

    @Override
    public void onRefresh(boolean forceRefresh) {
        super.onRefresh(forceRefresh);

        loadData(forceRefresh);
    }

    /**
     * Fills the header, HTML description and button text from CMS and makes the call block
     * visible. It is only reached when the feature switch is on.
     */
    public final void setupTariffChangeCall() {
        ((TextView) rootView.findViewById(ResourceIds.tv_Persönliche_Tarifberatung))
                .setText(getCmsStringFrom(FEATURE_SWITCH_FUNKTION, FEATURE_SWITCH_HEADER_TEXT));

        ((TextView) rootView.findViewById(ResourceIds.tv_Persönliche_Tarifberatung_desc))
                .setText(HtmlUtils.toSpanned(getCmsStringFrom(FEATURE_SWITCH_FUNKTION, FEATURE_SWITCH_TEXT)));

        ((TextView) rootView.findViewById(ResourceIds.tvJeztAnrufen))
                .setText(getCmsStringFrom(FEATURE_SWITCH_FUNKTION, FEATURE_SWITCH_BUTTON_TEXT));

        ((ExtLinearLayout) rootView.findViewById(ResourceIds.lin_jetzt_anrufen)).setVisibility(View.VISIBLE);

        callButton = (LinearLayout) rootView.findViewById(ResourceIds.btn_jetzt_anrufen);
        callButton.setOnClickListener((v) -> callHotline(v));
    }

    public void setupViews() {
        setupFaqLink();
        ((Button) rootView.findViewById(ResourceIds.billingBtn))
                .setOnClickListener((v) -> onBillingClicked(v));
        // The data area stays hidden until updateContent has both requests' results, so empty
        // lists are never shown.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
    }

    public final void requestPriceInfo(boolean force) {
        new GetPriceOrderInfosRequest(getContext(), true, getNavData().getCurrentSubscriptionId()) {
            @Override
            public void onData(RequestResult result) {
                priceInfo = (OrderDetails) result.getDataModel();
                // The price and SIM requests can finish in either order, so each callback checks
                // both fields and the later one builds the content. Content is built before any
                // failure is handled, so data delivered along with a failed result is still shown.
                if (priceInfo != null && simCards != null) {
                    updateContent();
                }
                if (result.isFailed()) {
                    handleRequestResultFailure(result);
                }
            }

            @Override
            public void onFailure(RequestResult result) {
                handleRequestResultFailure(result);
            }
        }.Execute(force);
    }

    private void requestSimCards(boolean force) {
        new GetSimcardsRequest(getContext(), true) {
            @Override
            public void onCancel(RequestResult result) {
            }

            @Override
            public void onData(RequestResult result) {
                // Without force, an already loaded list is kept. simCards is replaced only when
                // the result is a SimCardModelList, so any other model leaves it as it was,
                // possibly still null.
                if (simCards == null || force) {
                    if (result.getDataModel() instanceof SimCardModelList) {
                        SimCardModelList data = (SimCardModelList) result.getDataModel();
                        simCards = data != null ? data.getList() : Collections.emptyList();
                    }
                }
                if (priceInfo != null && simCards != null) {
                    updateContent();
                }
                if (result.isFailed()) {
                    handleRequestResultFailure(result);
                }
            }

            @Override
            public void onFailure(RequestResult result) {
                handleRequestResultFailure(result);
            }

        }.Execute(force);
    }

    /**
     * Neither request waits for the other, and the content update depends on the later of the two
     * callbacks.
     */
    public final void loadData(boolean force) {
        requestSimCards(force);
        requestPriceInfo(force);
    }

    /**
     * Requires simCards and priceInfo to be non-null, which the callers check first. The list is
     * cleared first so that repeated updates do not duplicate entries.
     */
    public final void rebuildSelectedSims() {
        selectedSims.clear();
        for (Object o : simCards) {
            SimCardModel sim = (SimCardModel) o;
            if (priceInfo.hasValidPricesForIccidLegacyPlastic(sim.getIccid())) {
                SimCardPair buf = new SimCardPair(sim,
                        priceInfo.getPricesForIccid(sim.getIccid()).getReplacementPrices());
                selectedSims.add(buf);
            }
        }
    }

    private void updateContent() {
        rebuildSelectedSims();

        // When no SIM qualifies, the warning is shown, but the screen is still filled and made
        // visible with an empty check list.
        if (selectedSims.isEmpty()) {
            showErrorDialog();
        }

        ((TextView) rootView.findViewById(ResourceIds.sim_order_desc_tv)).
                setText(HtmlUtils.toSpanned(getResources().getString(StringResourceIds.Cont_Replace_SIM_Desc)));

        String replaceHeader = getResources().getString(StringResourceIds.Cont_Replace_SIM_Replace_Header);
        replaceHeader = replaceHeader.replace("$MSISDN$", msisdn);
        ((TextView) rootView.findViewById(ResourceIds.sim_msisdn_header))
                .setText(replaceHeader);
        ((TextView) rootView.findViewById(ResourceIds.sim_order_sum_tv)).setText("");

        // New adapters are created on each update, so reloaded data replaces the old rows.
        CheckItemAdapter checkItemAdapter =
                new CheckItemAdapter(getHostActivity(), LayoutIds.o2theme_order_sim_bill_check_item, selectedSims);
        checkableList.setDivider(LayoutIds.o2theme_list_divider);
        checkableList.setAdapter(checkItemAdapter);
        billAdapter = new BillItemAdapter(getHostActivity(), LayoutIds.o2theme_order_sim_bill_item, billItems);
        billList.setAdapter(billAdapter);
        refreshTotals();

        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);
    }

    public final void showErrorDialog() {
        AlertManager.create(OrderSIM_ReplaceFragment.this)
                .asViewAlert()
                .asLayoutChild()
                .setTitle(getString(StringResourceIds.esim_generic_error_title))
                .addText(getString(StringResourceIds.esim_generic_error_text))
                .setState(AlertLevel.WARNING).withAnimations().show();
    }

    /**
     * Walks simCards and counts a SIM only if it is checked and has a valid replacement price and
     * valid shipping costs. Replacement prices are summed, recurring prices are summed when valid,
     * and shipping keeps only the largest single cost. Example: two checked SIMs priced 10 and 15
     * with shipping 3 and 5 give an item sum of 10 + 15, shipping 5, and a one-time total of that
     * sum plus 5.
     */
    public final void refreshTotals() {
        Price simCardPrice = new Price();
        Price simRecurrPrice = new Price();
        Price simCardShippingCosts = new Price();
        billItems.clear();

        for (Object obj : simCards) {
            SimCardModel sim = (SimCardModel) obj;
            if (sim.getChecked() != null && sim.getChecked()) {
                ReplacementPrices pair = getReplacementPrices(sim);
                if (pair != null
                        && pair.hasValidReplacementPrice()
                        && pair.hasValidReplacementShippingCosts()) {
                    billItems.add(new SimCardPair(sim, pair));
                    simCardPrice.add(pair.getReplacementPrice());

                    if (pair.hasValidRecurringReplacementPrice()) {
                        simRecurrPrice.add(pair.getRecurringReplacementPrice());
                    }

                    // shipping is charged once, using the highest cost of all selected SIMs
                    if (pair.getReplacementShippingCosts() != null && simCardShippingCosts
                            .isLessThan(pair.getReplacementShippingCosts())) {
                        simCardShippingCosts = pair.getReplacementShippingCosts();
                    }
                }
            }
        }

        // Setting the adapter again makes the bill list redraw from the billItems that were just
        // rebuilt.
        billList.setAdapter(billAdapter);
        TextView itemOnceTotal = rootView.findViewById(ResourceIds.sim_order_sum_tv);
        // Shipping is added only after the loop, so it enters the one-time total once and not once
        // per SIM.
        simCardPrice.add(simCardShippingCosts);
        itemOnceTotal.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Once, simCardPrice
                .getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free))));

        TextView itemMonthlyTotal = (TextView) rootView.findViewById(ResourceIds.sim_order_sum_monthly_tv);
        // Unlike the one-time total and shipping, the monthly total is shown without the "free"
        // wording.
        itemMonthlyTotal.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Monthly, simRecurrPrice.getPriceForDisplay()));

        TextView itemShippingCosts = rootView.findViewById(ResourceIds.tv_shipping);
        itemShippingCosts.setText(simCardShippingCosts
                .getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free)));
    }

    /**
     * Returns null when priceInfo has no entry for the ICCID, and refreshTotals checks for this.
     * The check here is hasPricesForIccid, which is separate from the legacy plastic check used to
     * build selectedSims.
     */
    public final ReplacementPrices getReplacementPrices(SimCardModel sim) {
        ReplacementPrices result = null;
        if (priceInfo.hasPricesForIccid(sim.getIccid())) {
            result = priceInfo.getPricesForIccid(sim.getIccid())
                    .getReplacementPrices();
        }
        return result;
    }

    private void setupFaqLink() {
        ExtTextLink faqLink = rootView.findViewById(ResourceIds.Order_SIM_Replace_FAQ);
        if (faqLink != null) {
            configureFaqView(faqLink, StringResourceIds.Cont_Order_SIM_REPLACE_FAQ, FaqCategory.REPLACE_SIM,
                    "replacement_sim_help_clicked", getTrackingScreenName());
        }
    }

    /**
     * The SIM list comes from the checked entries of selectedSims, and the prices come from the
     * checked entries of simCards looked up in priceInfo. Both read the same shared checked flags.
     */
    private void onBillingClicked(View v) {
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "sim_order_clicked");
        Intent intent = new Intent(getHostActivity(), OrderSIM_FinalActivity.class);

        intent.putExtra("EXTRA_SIMLIST", SimCardLists.filterCheckedSims(selectedSims));
        intent.putExtra("EXTRA_PRICES", SimCardLists.fetchPrices(SimCardLists.filterChecked(simCards), priceInfo));
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the final activity in the task
        // and clears the activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * callHotline startet activity zum anrufen.
     */
    public final void callHotline(View v) {
        final var intent = new Intent(getHostActivity(), HotlineLoadActivity.class);
        final var extras = new Bundle();

        // Long.parseLong throws NumberFormatException if the CMS reason ID is missing or not
        // numeric. The button that calls this is only wired up when the feature switch is on.
        extras.putSerializable("hotline_call_reason",
                new HotlineCallReason(
                        Long.parseLong(getCmsStringFrom(FEATURE_SWITCH_FUNKTION, FEATURE_SWITCH_TARIFF_CALL_REASON_ID)),
                        getNavData().getCurrentSubscriptionId(), ""));

        intent.putExtras(extras);
        getHostActivity().startActivity(intent);
    }


    /**
     * Draws one row per SimCardPair, with the ICCID, the label and a checkbox. It keeps at least
     * one SIM checked, both when rows are drawn and when they are toggled.
     */
    public class CheckItemAdapter extends ArrayAdapter {
        public List items;
        public int layoutID;

        public CheckItemAdapter(Context context, int resource, List objects) {
            super(context, resource, objects);
            layoutID = resource;
            this.items = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(layoutID, null);
            }
            if (items != null) {
                SimCardPair item;
                // A null entry or an out-of-range position returns the row without filling it in.
                try {
                    item = (SimCardPair) items.get(position);
                    if (item == null) {
                        return row;
                    }
                } catch (IndexOutOfBoundsException ex) {
                    return row;
                }

                final SimCardModel sim = item.getSimCard();

                // The type is set on each bind, so every SIM shown here is marked as a replacement
                // before it is passed on.
                sim.setType(ObdaVikType.REPLACE_SIM);

                TextView checkedName = row.findViewById(ResourceIds.checked_text_name);
                checkedName.setText(sim.getIccid());

                TextView checkedDesc = row.findViewById(ResourceIds.checked_text_desc);
                checkedDesc.setText(sim.getLabel());

                // If no SIM is checked, the first row is checked as it is drawn. For example, with
                // three unchecked SIMs, drawing position 0 checks that SIM, so the selection is
                // never empty.
                boolean allunchecked = true;
                for (Object o : items) {
                    SimCardPair simCardPair = (SimCardPair) o;
                    if (simCardPair.getSimCard().getChecked() != null && simCardPair.getSimCard().getChecked()) {
                        allunchecked = false;
                    }
                }

                if (position == 0 && allunchecked) {
                    sim.setChecked(true);
                }

                final CheckBox checkbox = (CheckBox) row.findViewById(ResourceIds.checkBox);
                checkbox.setChecked(DefaultValues.isTrue(sim.getChecked()));

                // Only an explicit false hides the checkbox, so a null checked flag leaves it
                // visible.
                if (sim.getChecked() != null && !sim.getChecked()) {
                    checkbox.setVisibility(View.GONE);
                }

                LinearLayout layout = (LinearLayout) row.findViewById(ResourceIds.sim_order_SIM_layout);

                // With a single SIM, no click listener is attached and the parent is made
                // unclickable, so the only SIM cannot be unchecked.
                if (items.size() == 1) {
                    parent.setClickable(false);
                } else {
                    layout.setOnClickListener(v -> {
                        onCheckToggled(sim, checkbox, v);
                    });
                }
            }

            return row;
        }

        /**
         * Unchecking is refused when this SIM is the only checked one. For example, with
         * countChecked equal to 1 the flag stays true and only the checkbox is re-synced.
         * refreshTotals then rebuilds the bill, because simCards holds the same SIM objects.
         */
        public final void onCheckToggled(final SimCardModel sim, final CheckBox checkbox, View param) {
            if (sim.getChecked() != null && sim.getChecked()) {
                int countChecked = SimCardLists.countChecked(items);
                if (countChecked > 1) {
                    sim.setChecked(false);
                    checkbox.setVisibility(View.GONE);
                }
            } else {
                sim.setChecked(true);
                checkbox.setVisibility(View.VISIBLE);
            }
            checkbox.setChecked(sim.getChecked());
            refreshTotals();
        }
    }

    /**
     * Draws one bill row per entry of billItems, with a description, the one-time price and, where
     * it is not free, the monthly price.
     */
    public class BillItemAdapter extends ArrayAdapter {
        public List items;
        public int layoutID;

        public BillItemAdapter(Context context, int resource, List objects) {
            super(context, resource, objects);
            layoutID = resource;
            this.items = objects;
        }

        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(layoutID, null);
            }
            if (items != null) {
                SimCardPair pair = (SimCardPair) items.get(position);
                if (pair != null) {
                    final SimCard sim = pair.getSimCard();
                    TextView descView = (TextView) row.findViewById(ResourceIds.sim_order_desc_tv);
                    // A label such as "Work" adds " (Work)" to the description, and an empty label
                    // adds nothing.
                    descView.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Desc)
                            + ((StringUtils.isNotEmpty(sim.getLabel())) ? " (" + sim.getLabel() + ")" : ""));
                    final ReplacementPrices prices = pair.getDetails();
                    TextView priceOnce = (TextView) row.findViewById(ResourceIds.sim_order_price_tv);

                    if (prices.hasValidReplacementPrice()) {
                        priceOnce.setText(
                                getString(
                                        StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Once,
                                        prices.getReplacementPrice().getPriceForDisplay(
                                                getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free))));
                    } else {
                        priceOnce.setVisibility(View.GONE);
                    }

                    TextView priceMonthly = (TextView) row.findViewById(ResourceIds.sim_order_price_monthly_tv);

                    // A free recurring price is hidden rather than shown as a zero monthly charge.
                    if (prices.hasValidRecurringReplacementPrice() && !prices.getRecurringReplacementPrice().isFree()) {
                        priceMonthly.setText(
                                getString(
                                        StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Monthly,
                                        prices.getRecurringReplacementPrice().getPriceForDisplay()));
                    } else {
                        priceMonthly.setVisibility(View.GONE);
                    }
                }
            }

            return row;
        }
    }
}

/*
 * Fills an empty-state layout with an icon, texts, an optional header and an optional action
 * button, chosen by the type of the host activity. updateForActivity picks one of the show...State
 * methods through instanceof checks. It runs when the view is created and again on every showView,
 * so hints and order status set through the setters only appear on the next such run. Each state
 * records a screen name that showView sends to the analytics tracker and that survives recreation
 * through the saved instance state. The view setters dereference views found in onCreateView, so
 * they must not be called before it.
 */
package quadalia.myo2.dialog;

import static app.resources.DrawableIds.o2theme_empty_state_itemised_bill;
import static app.resources.DrawableIds.o2theme_ic_big_add;
import static app.resources.DrawableIds.o2theme_ic_big_bill;
import static app.resources.DrawableIds.o2theme_ic_big_evn;
import static app.resources.DrawableIds.o2theme_ic_big_faq;
import static app.resources.DrawableIds.o2theme_ic_big_offer;
import static app.resources.DrawableIds.o2theme_ic_information;
import static app.resources.LayoutIds.o2theme_empty_state;
import static app.resources.ResourceIds.btn_emptypage_action;
import static app.resources.ResourceIds.emptystate_header_text;
import static app.resources.ResourceIds.img_empty_icon;
import static app.resources.ResourceIds.text_empty_main;
import static app.resources.ResourceIds.text_empty_second;
import static app.resources.StringResourceIds.EmptyState_Benefits_FirstText;
import static app.resources.StringResourceIds.EmptyState_Benefits_SecondText;
import static app.resources.StringResourceIds.EmptyState_Bill_FirstText;
import static app.resources.StringResourceIds.EmptyState_Bill_SecondText;
import static app.resources.StringResourceIds.EmptyState_DefaultText;
import static app.resources.StringResourceIds.EmptyState_EVN_FirstText;
import static app.resources.StringResourceIds.EmptyState_EVN_Hint;
import static app.resources.StringResourceIds.EmptyState_EVN_HintSimple;
import static app.resources.StringResourceIds.EmptyState_EVN_SecondText;
import static app.resources.StringResourceIds.EmptyState_FAQ_FirstText;
import static app.resources.StringResourceIds.EmptyState_FAQ_SecondText;
import static app.resources.StringResourceIds.EmptyState_Order_FirstText;
import static app.resources.StringResourceIds.EmptyState_Order_Finished_FirstText;
import static app.resources.StringResourceIds.EmptyState_Order_Open_FirstText;
import static app.resources.StringResourceIds.EmptyState_Pack_FirstText;
import static app.resources.StringResourceIds.EmptyState_Pack_SecondText;
import static app.resources.StringResourceIds.EmptyState_ThirdPartyHistory_Button;
import static app.resources.StringResourceIds.EmptyState_ThirdPartyHistory_FirstText;
import static app.resources.StringResourceIds.EmptyState_ThirdPartyHistory_SecondText;
import static app.resources.StringResourceIds.EmptyState_TopupHistory_FirstText;
import static app.resources.StringResourceIds.EmptyState_TopupHistory_Hint;
import static app.resources.StringResourceIds.EmptyState_TopupHistory_HintSimple;
import static app.resources.StringResourceIds.EmptyState_TopupHistory_SecondText;
import static app.resources.StringResourceIds.invoice24_not_itemised_bill_description;
import static app.resources.StringResourceIds.invoice24_not_itemised_bill_description_for_old;
import static app.resources.StringResourceIds.invoice24_not_itemised_bill_headline;
import static app.resources.StringResourceIds.invoice24_not_itemised_bill_headline_for_old;

import analytics2.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.NoItemisedBillActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import quadalia.myo2.help.faq.FAQViewerActivity;
import quadalia.myo2.itemised.ConnectionDetailsActivity;
import quadalia.myo2.order.b2b.OrderB2BActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.recharge.DirectDebitHistoryActivity;

import date.DateUtils;

import java.util.Date;

import subclasses.ExtButton;

public class EmptyStateFragment extends BaseNavFragment {

    /**
     * Fully qualified class name, used as the fragment tag.
     */
    public static final String TAG = EmptyStateFragment.class.getName();

    public View rootView;

    public ImageView iconView;
    public TextView headerText;
    public TextView mainText;
    public TextView secondText;
    public ExtButton actionButton;

    /**
     * Screen name sent by showView; it stays empty until a state sets it, and the default and
     * order states leave whatever value was there before.
     */
    public String trackScreenName = "";
    /**
     * Header hint arguments for the EVN and top-up states; both must be non-null for the formatted
     * hint to be used.
     */
    public String hintFirst;
    public String hintSecond;
    /**
     * The value OPEN_ORDERS selects the open-orders text, any other non-null value such as
     * "CLOSED" the finished-orders text, and null the generic order text.
     */
    public String orderStatus;

    /**
     * Views are looked up on the freshly inflated rootView and then filled at once, so the first
     * state is applied before the view is returned.
     */
    private void initViews() {
        iconView = rootView.findViewById(img_empty_icon);
        headerText = rootView.findViewById(emptystate_header_text);
        actionButton = rootView.findViewById(btn_emptypage_action);
        mainText = rootView.findViewById(text_empty_main);
        secondText = rootView.findViewById(text_empty_second);

        updateForActivity();
    }

    public void hideView() {
        rootView.setVisibility(View.GONE);
    }

    public void showView() {
        // Re-applying the state first picks up hints or order status set since creation, and makes
        // sure the tracked name matches the state now shown.
        updateForActivity();
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(trackScreenName);
        rootView.setVisibility(View.VISIBLE);
    }

    public void hideSecondText() {
        // INVISIBLE keeps the text's space in the layout, so the rest of the layout does not
        // shift.
        this.secondText.setVisibility(View.INVISIBLE);
    }

    public final void showBenefitsState() {
        trackScreenName = "empty_state_offers";
        iconView.setImageResource(o2theme_ic_big_offer);
        headerText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_Benefits_FirstText));
        secondText.setText(getResources().getString(EmptyState_Benefits_SecondText));
    }

    /**
     * The second text is left untouched here; setBillDate fills or hides it.
     */
    public final void showBillState() {
        trackScreenName = "empty_state_bill";
        iconView.setImageResource(o2theme_ic_big_bill);
        headerText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_Bill_FirstText));
    }

    public final void showEvnState() {
        trackScreenName = "empty_state_evn";
        iconView.setImageResource(o2theme_ic_big_evn);
        // Unlike most states, the header stays visible here to carry the hint.
        headerText.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_EVN_FirstText));
        secondText.setText(getResources().getString(EmptyState_EVN_SecondText));

        // If only one hint is set, the simple header without arguments is shown instead of a
        // half-filled one.
        if (hintFirst != null && hintSecond != null) {
            headerText.setText(getResources().getString(EmptyState_EVN_Hint, hintFirst, hintSecond));
        } else {
            headerText.setText(getResources().getString(EmptyState_EVN_HintSimple));
        }
    }

    public final void showTopUpDebitState() {
        trackScreenName = "empty_state_top_up_debit";
        iconView.setImageResource(o2theme_ic_big_add);
        headerText.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_TopupHistory_FirstText));
        secondText.setText(getResources().getString(EmptyState_TopupHistory_SecondText));

        if (hintFirst != null && hintSecond != null) {
            headerText.setText(getResources().getString(EmptyState_TopupHistory_Hint, hintFirst, hintSecond));
        } else {
            headerText.setText(getResources().getString(EmptyState_TopupHistory_HintSimple));
        }
    }

    /**
     * Neither the icon nor trackScreenName is changed, so both keep whatever an earlier state set.
     */
    public final void showDefaultState() {
        headerText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_DefaultText));
        secondText.setText("");
    }

    public final void showPacksState() {
        trackScreenName = "empty_state_packs";
        iconView.setImageResource(o2theme_ic_big_add);
        headerText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_Pack_FirstText));
        secondText.setText(getResources().getString(EmptyState_Pack_SecondText));
    }

    public final void showFaqState() {
        trackScreenName = "empty_state_faq";
        iconView.setImageResource(o2theme_ic_big_faq);
        headerText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        mainText.setText(getResources().getString(EmptyState_FAQ_FirstText));
        secondText.setText(getResources().getString(EmptyState_FAQ_SecondText));
    }

    public final void showOrderFinishedState() {
        // The shared order layout is applied first, then its generic main text is replaced.
        showOrderState();
        mainText.setText(getResources().getString(EmptyState_Order_Finished_FirstText));
    }

    public final void showOrderOpenState() {
        showOrderState();
        mainText.setText(getResources().getString(EmptyState_Order_Open_FirstText));
    }

    /**
     * The second text is hidden rather than cleared and no screen name is set, so trackScreenName
     * keeps its earlier value.
     */
    public final void showOrderState() {
        headerText.setVisibility(View.INVISIBLE);
        secondText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        iconView.setImageResource(o2theme_ic_information);
        mainText.setText(getResources().getString(EmptyState_Order_FirstText));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the tracked name from the bundle key written in onSaveInstanceState; a state
        // that sets its own name overwrites it when the view is created.
        if (savedInstanceState != null) {
            trackScreenName = savedInstanceState.getString("track_screen_name");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(o2theme_empty_state, container, false);
        initViews();
        rootView.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The key must match the one read in onCreate.
        outState.putString("track_screen_name", trackScreenName);
        super.onSaveInstanceState(outState);
    }

    /**
     * The only state that shows the action button; a click opens the third-party contract activity
     * through onActionClicked.
     */
    public final void showThirdPartyState() {
        trackScreenName = "empty_state_third_party_pay";
        iconView.setImageResource(o2theme_ic_big_bill);
        headerText.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        mainText.setText(getResources().getString(EmptyState_ThirdPartyHistory_FirstText));
        secondText.setText(getResources().getString(EmptyState_ThirdPartyHistory_SecondText));
        actionButton.setText(getResources().getString(EmptyState_ThirdPartyHistory_Button));

        if (actionButton != null) {
            actionButton.setOnClickListener(this::onActionClicked);
        }
    }

    public final void updateForActivity() {
        // Checks run top to bottom and the first matching activity type wins; an activity of none
        // of these types gets the default state.
        if (getActivity() instanceof DirectDebitHistoryActivity) {
            showTopUpDebitState();
        } else if (getActivity() instanceof BenefitsActivity) {
            showBenefitsState();
        } else if (getActivity() instanceof FAQViewerActivity) {
            showFaqState();
        } else if (getActivity() instanceof BillingActivity) {
            showBillState();
        } else if (getActivity() instanceof ConnectionDetailsActivity) {
            showEvnState();
        } else if (getActivity() instanceof TariffPacksActivity) {
            showPacksState();
        } else if (getActivity() instanceof ThirdPartyHistoryActivity) {
            showThirdPartyState();
        } else if (getActivity() instanceof OrderB2BActivity) {
            if (orderStatus != null) {
                if (orderStatus.equals("OPEN_ORDERS")) {
                    showOrderOpenState();
                } else {
                    showOrderFinishedState();
                }
            } else {
                showOrderState();
            }
        } else if (getActivity() instanceof NoItemisedBillActivity) {
            // The flag comes from the host activity's intent and counts as false when the extra is
            // absent.
            showNotItemisedState(getHostActivity().getIntent().getBooleanExtra("isInvoiceOlderThanSixMonth", false));
        } else {
            showDefaultState();
        }
    }

    public final void onActionClicked(final View clickedView) {
        // Launches the third-party contract screen from the host activity.
        startActivity(new Intent(getHostActivity(), ContractThirdPartyActivity.class));
    }

    /**
     * Set text to the top of the EmptyStateFragment
     *
     * @param hintFirst  first value of the header hint, ignored when null
     * @param hintSecond second value of the header hint, ignored when null
     */
    public void setHints(String hintFirst, String hintSecond) {
        // A null argument keeps the stored value, so a hint cannot be cleared here; new values
        // only show after updateForActivity runs again, for example through showView.
        if (hintFirst != null) {
            this.hintFirst = hintFirst;
        }
        if (hintSecond != null) {
            this.hintSecond = hintSecond;
        }
    }

    /**
     * Takes effect on the next updateForActivity run, such as the one in showView.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Writes straight to the second text, so the view must already exist; null makes the text
     * invisible, while a date is formatted into the bill second-text string. Later
     * updateForActivity runs in the bill state leave this text as it is.
     */
    public void setBillDate(Date billDate) {
        if (billDate == null) {
            hideSecondText();
        } else {
            secondText.setText(getResources().getString(EmptyState_Bill_SecondText, DateUtils.formatDate(billDate)));
        }
    }

    /**
     * Passes string resource ids directly, picking the older-invoice texts when the flag is true;
     * header and button become GONE, so unlike in other states they take no layout space.
     */
    public final void showNotItemisedState(boolean isInvoiceOlderThanSixMonth) {
        trackScreenName = "TODO";
        iconView.setImageResource(o2theme_empty_state_itemised_bill);
        headerText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        if (isInvoiceOlderThanSixMonth) {
            mainText.setText(invoice24_not_itemised_bill_headline_for_old);
            secondText.setText(invoice24_not_itemised_bill_description_for_old);
        } else {
            mainText.setText(invoice24_not_itemised_bill_headline);
            secondText.setText(invoice24_not_itemised_bill_description);
        }
    }
}

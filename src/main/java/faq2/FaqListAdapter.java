/*
 * Binds a list of FaqItem objects into expandable rows inside an FAQViewerActivity, each with a
 * question header, a hidden answer and an optional action button. getView builds each row and
 * wires its click handlers. setExpanded and collapseAll close every listed row before opening one
 * and record the opened position in expandedPosition, which getView reads to reopen that row when
 * it is rebuilt. Buttons finish the activity with a result, start another screen, open a URL, or
 * run a customer request whose outcome decides between tariff details and an error.
 */
package faq2;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.help.faq.FAQViewerActivity;

import velsalix.ExtLayoutList;

import java.util.List;

import subclasses.ExtButton;

public class FaqListAdapter extends ArrayAdapter {

    public Context context;
    public List items;
    public int itemLayoutId;
    /**
     * Id of an entry whose answer starts opened; getView compares it against each item's faqId.
     */
    public String selectedId;
    /**
     * Position of the row last expanded through setExpanded, or null once any row is collapsed; it
     * outlives row rebuilds.
     */
    public Integer expandedPosition;
    public FAQViewerActivity activity;
    /**
     * Holds the list that collapseAll walks, and is passed to the activity's showLayout when a
     * request fails.
     */
    public View rootView;
    /**
     * Opens tariff details after checkSubscription finds an active subscription.
     */
    public NavigationHelper navigator;

    public FaqListAdapter(FAQViewerActivity activity, Context context, int itemLayoutId, List items, String selectedId, View rootView) {
        super(context, itemLayoutId, items);
        this.activity = activity;
        this.itemLayoutId = itemLayoutId;
        this.context = context;
        this.items = items;
        this.selectedId = selectedId;
        this.rootView = rootView;
    }

    /**
     * Each call inflates a fresh row and binds the question, answer, button, open state and click
     * handlers from the item at position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Content is bound only when a new view is inflated. A new view is inflated on every call,
        // so convertView is not reused.
        View view = null;
        if (view == null) {
            // Every entry is cast to FaqItem below, so the list must hold only FaqItem objects.
            if (items != null && items.get(position) != null) {
                final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(itemLayoutId, parent, false);
                TextView questionTextView = (TextView) view.findViewById(ResourceIds.faq_question);
                if (((FaqItem) items.get(position)).getQuestion() != null) {
                    questionTextView.setText(((FaqItem) items.get(position)).getQuestion());
                } else {
                    // A missing question or answer hides the whole row, not just its text view.
                    view.setVisibility(View.GONE);
                }
                TextView answerTextView = (TextView) view.findViewById(ResourceIds.faq_answer);

                if (((FaqItem) items.get(position)).getAnswer() != null) {
                    // Only an answer equal, ignoring case, to the roaming string resource is
                    // underlined and made clickable, opening the roaming FAQ through
                    // onAnswerLinkClicked.
                    if (((FaqItem) items.get(position)).getAnswer().equalsIgnoreCase(getContext().getString(StringResourceIds.RoamingIm_Ausland_in_FAQTariffAndOption))) {
                        answerTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        enableLinkClicks(answerTextView);
                    }
                    answerTextView.setText(((FaqItem) items.get(position)).getAnswer());
                } else {
                    view.setVisibility(View.GONE);
                }

                ExtButton btn = (ExtButton) view.findViewById(ResourceIds.faq_answer_button);

                final String faqId = ((FaqItem) items.get(position)).getFaqId();
                final String buttonId = ((FaqItem) items.get(position)).getButtonId();
                final String url = ((FaqItem) items.get(position)).getButtonUrl();
                final String label = ((FaqItem) items.get(position)).getButtonLabel();

                // Internal-id buttons win over URL buttons; configureInternalButton still hides
                // the button if it does not know the id.
                if (((FaqItem) items.get(position)).hasIdButton()) {
                    configureInternalButton(btn, label, buttonId);
                } else if (((FaqItem) items.get(position)).hasUrlButton()) {
                    configureUrlButton(btn, label, url);
                } else {
                    btn.setVisibility(View.GONE);
                }

                final View questionLayout = view.findViewById(ResourceIds.faq_question_layout);
                final View answerLayout = view.findViewById(ResourceIds.faq_answer_layout);

                // A matching selectedId opens the answer and selects the question directly,
                // without setting expandedPosition or running collapseAll.
                if (selectedId != null) {
                    if (selectedId.equals(faqId)) {
                        answerLayout.setVisibility(View.VISIBLE);
                        questionLayout.setSelected(true);
                    } else {
                        answerLayout.setVisibility(View.GONE);
                    }
                } else {
                    answerLayout.setVisibility(View.GONE);
                }


                // The click toggles on the question's selected state, so a row preselected through
                // selectedId collapses on its first tap.
                questionLayout.setOnClickListener(view1 -> FaqListAdapter.this.onQuestionClicked(questionLayout, answerLayout, position, view1));

                // restore the previously expanded item
                int expandedPosition = this.expandedPosition != null ? this.expandedPosition : -1;
                // Reopening the remembered row goes through setExpanded, which first collapses
                // every row currently held by the list.
                if (position == expandedPosition) {
                    // Always expands, including a row already opened through selectedId above.
                    boolean isExpanded = true;
                    setExpanded(questionLayout, answerLayout, isExpanded, position);
                }

                // The tag holds the item object itself, not its position.
                view.setTag(items.get(position));
            }
        }

        return view;
    }

    /**
     * Requests run only while the activity is running and the current subscription is mobile;
     * otherwise checkSubscription returns without doing anything.
     */
    public final boolean isReadyForRequest() {
        return activity.isRunning() && SubscriptionManager.getInstance(activity).isMobile();
    }

    /**
     * Hands the button id back to the activity's caller under the extra buttonId with RESULT_OK,
     * then closes the activity.
     */
    public final void finishWithButtonId(String id) {
        Bundle result = new Bundle();
        result.putString("buttonId", id);
        Intent intent = new Intent();
        intent.putExtras(result);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /***
     * Un/Collapses a question item.
     */
    public final void onQuestionClicked(View questionLayout, View answerLayout, int position, View clickedView) {
        // The question layout's selected state serves as the open flag: an unselected question
        // expands and a selected one collapses.
        boolean isExpanded = !questionLayout.isSelected();
        setExpanded(questionLayout, answerLayout, isExpanded, position);
    }

    public final void onAnswerLinkClicked(View v) {
        activity.openRoamingFaq();
    }

    public final void onLoginButtonClicked(String buttonId, View v) {
        finishWithButtonId(buttonId);
    }

    public final void openThirdPartyServices(View v) {
        Intent it = new Intent(activity, ContractThirdPartyActivity.class);
        activity.startActivity(it);
    }


    public final void openCustomerData(View v) {
        Intent it = new Intent(activity, CustomerDataMainActivity.class);
        activity.startActivity(it);
    }

    public final void openInvoiceSettings(View v) {
        Intent it = new Intent(activity, BillingActivity.class);
        it.putExtra("EXTRA_PAGE", "EXTRA_BILLS_SETTINGS");
        activity.startActivity(it);
    }

    public final void showTariffInfo(View v) {
        checkSubscription();
    }

    public final void openUrl(String url, View v) {
        activity.launchBrowser(url, null);
    }

    public final void checkSubscription() {
        if (!isReadyForRequest()) return;
        // Fetches the customer and picks the subscription matching SubscriptionManager's current
        // id. A deactivated subscription reports code 6, and a missing one reports code 5 only
        // when the result did not fail.
        CustomerRequest request = new CustomerRequest(activity, true) {

            // Stays null when the customer is null or has no subscription with the current id.
            public Subscription subscription;

            @Override
            public void onData(RequestResult result) {
                final Customer customer = (Customer) result.getDataModel();
                if (customer != null) {
                    subscription = customer.getSubscription(SubscriptionManager.getInstance(FaqListAdapter.getActivity(FaqListAdapter.this)).getCurrentSubscriptionId());
                }
                if (subscription != null) {
                    if (!subscription.isDeactivated()) {
                        navigator.open(IntentFactory.openContractWithTariffDetails());
                    } else {
                        FaqListAdapter.getActivity(FaqListAdapter.this).genericRequestFailedHandling(6);
                    }
                } else if (!result.isFailed()) {
                    FaqListAdapter.getActivity(FaqListAdapter.this).genericRequestFailedHandling(5);
                }
                // A failed result is passed to the generic handler, which replaces the missing
                // subscription's code above.
                if (result.isFailed()) {
                    FaqListAdapter.getActivity(FaqListAdapter.this).genericRequestFailedHandling(result);
                }
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                // A failure both reports the error and switches rootView to the layout chosen by
                // the result's what value.
                FaqListAdapter.getActivity(FaqListAdapter.this).genericRequestFailedHandling(requestResult);
                FaqListAdapter.getActivity(FaqListAdapter.this).showLayout(FaqListAdapter.getRootView(FaqListAdapter.this), requestResult.getWhat());
            }
        };
        request.Execute(false);
    }

    public final void setExpanded(View questionLayout, View answerLayout, boolean expand, Integer position) {
        // Collapsing clears expandedPosition whichever row it is called for; collapseAll relies on
        // this.
        if (expand == false) {

            questionLayout.setSelected(false);
            answerLayout.setVisibility(View.GONE);

            expandedPosition = null;

        } else {
            // collapse all opened items before expanding the selected one
            collapseAll();

            questionLayout.setSelected(true);
            answerLayout.setVisibility(View.VISIBLE);


            expandedPosition = position;
        }

    }


    public final void enableLinkClicks(TextView textView) {
        textView.setLinksClickable(true);
        // A click anywhere on the answer text opens the roaming FAQ, not a specific link within
        // it.
        textView.setOnClickListener(this::onAnswerLinkClicked);
    }

    public final void configureInternalButton(ExtButton button, final String label, final String buttonId) {
        button.setText(label);
        // Recognised ids get a handler and become visible, and any other id hides the button even
        // though the item reported one. Both login ids finish the activity with the id as its
        // result.
        switch (buttonId) {
            case "login_register":
            case "login_password_forgotten":
                button.setOnClickListener(view -> FaqListAdapter.this.onLoginButtonClicked(buttonId, view));
                button.setVisibility(View.VISIBLE);
                break;

            case "invoices_setting":
                button.setOnClickListener(this::openInvoiceSettings);
                button.setVisibility(View.VISIBLE);
                break;

            case "show_current_tariff_info":
                button.setOnClickListener(this::showTariffInfo);
                button.setVisibility(View.VISIBLE);
                break;

            case "lock_third_party_services":
                button.setOnClickListener(this::openThirdPartyServices);
                button.setVisibility(View.VISIBLE);
                break;

            case "customer_data":
                button.setOnClickListener(this::openCustomerData);
                button.setVisibility(View.VISIBLE);
                break;

            default:
                button.setVisibility(View.GONE);
                break;
        }
    }

    public final void configureUrlButton(ExtButton button, final String label, final String url) {
        button.setText(label);
        // The row's URL is captured in the listener and opened through the activity's
        // launchBrowser.
        button.setOnClickListener(view -> FaqListAdapter.this.openUrl(url, view));
        button.setVisibility(View.VISIBLE);
    }

    public final void collapseAll() {
        // Walks the rows held by the list view inside rootView, skipping null entries.
        ExtLayoutList list = (ExtLayoutList) rootView.findViewById(ResourceIds.faq_viewer_select_list);

        for (int i = 0; i < list.getCount(); i++) {
            View view = list.getItemView(i);
            if (view != null) {
                View questionLayout = view.findViewById(ResourceIds.faq_question_layout);
                View answerLayout = view.findViewById(ResourceIds.faq_answer_layout);

                // A null position is accepted because the collapse branch ignores it.
                setExpanded(questionLayout, answerLayout, false, null);
            }
        }
    }

    /**
     * Static accessors that let the anonymous request in checkSubscription reach the adapter's
     * activity and root view.
     */
    public static FAQViewerActivity getActivity(FaqListAdapter adapter) {
        return adapter.activity;
    }

    public static View getRootView(FaqListAdapter adapter) {
        return adapter.rootView;
    }
}

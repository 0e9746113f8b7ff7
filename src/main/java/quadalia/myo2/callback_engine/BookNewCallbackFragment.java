/*
 * Shows the first step of booking a callback, with one button per subscription entry taken from
 * BaseSubSelector. generateButtonContent gives each entry a label, a type rank and a state from
 * its forbidden use case. initialiseCallbackButtons sorts the entries by state, then type, and
 * builds the buttons. A click writes the matching subscription id into the shared CallbackRequest
 * and calls onSwitchFragment on the host. When the failure flag from the arguments is set, every
 * button is disabled, the FAQ link is shown and a dismissible hint alert appears. onCreateView
 * must store the inflater before initLayout, because createButton inflates through it.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import app.subscription.model.BlockReason;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import subclasses.ExtButton;

public class BookNewCallbackFragment extends BaseNavFragment implements View.OnClickListener {

    private static final String CALLBACK_REQUEST_KEY = "CALLBACK_REQUEST_KEY";
    private static final String CALLBACK_FAILURE = "CALLBACK_FAILURE";
    /**
     * Stored in onCreateView just before initLayout runs. createButton depends on it, so this
     * order must stay.
     */
    private LayoutInflater layoutInflater;

    public static final String TAG = BookNewCallbackFragment.class.getSimpleName();

    private View mainLayout;
    private BookCallbackCommunicator mListener;

    /**
     * Read from the arguments in onCreate. It decides whether buttons get click listeners or are
     * disabled, and whether the alert and FAQ link appear.
     */
    private boolean mFailure;
    /**
     * Holds only the created buttons, so it can be shorter than callbackSubscriptions. Indexes
     * still match because state-3 entries, the only ones that get no button, sort to the end.
     */
    private List<ExtButton> buttons;
    private List<CallbackSubscription> callbackSubscriptions;

    private CallbackRequest mCallbackRequest;

    private void initLayout() {

        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Main_Title));
        BaseSubSelector subSelector = BaseSubSelector.getInstance();

        // Buttons must exist before the mFailure branch below, which attaches listeners to them or
        // disables them.
        initialiseCallbackButtons(subSelector.getSubscriptions(), subSelector.getCurrentSubscriptionType());

        TextView descriptionTextView = mainLayout.findViewById(R.id.book_new_callback_description);

        String callbackDescription = CMSResourceHelper.getInstance(getContext()).getCMSResource("callbackDescription");

        // When the CMS has no description, the text from the layout stays.
        if (callbackDescription != null) {
            descriptionTextView.setText(HtmlUtils.toSpanned(callbackDescription));
        }

        View faqLink = mainLayout.findViewById(R.id.faqLink);
        configureFaq(faqLink,R.string.Callback_Engine_Book_Callback_TimeSlot_Empty_Button_FAQ,
                FAQType.ALL, "faq_collection_clicked", getTrackScreenname());

        // Listeners are attached only in the normal case. In failure mode the buttons are disabled
        // and never wired.
        if (!mFailure) {
            faqLink.setVisibility(View.GONE);
            if (buttons != null) {
                for (Button button : buttons) {
                    button.setOnClickListener(this);
                }
            }
        } else {
            faqLink.setVisibility(View.VISIBLE);
            if (buttons != null) {
                for (Button button : buttons) {
                    button.setEnabled(false);
                }
            }
        }

    }

    public static BookNewCallbackFragment newInstance(CallbackRequest callbackRequest, boolean bFailure) {

        BookNewCallbackFragment fragment = new BookNewCallbackFragment();

        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);
        args.putBoolean(CALLBACK_FAILURE, bFailure);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The alert is added as a child of the layout, so it is shown only after the view has been
        // created.
        if (mFailure) {
            AppAlert.with(this)
                    .asViewAlert()
                    .withAnimations()
                    .asLayoutChild()
                    .addText(R.string.Callback_Engine_Not_Available)
                    .asDismissible()
                    .setState(AlertLevel.HINT)
                    .show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof BookCallbackCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }

        mListener = (BookCallbackCommunicator) context;
    }

    @Override
    public void onClick(View view) {
        int i;
        // Index i in buttons is used directly in callbackSubscriptions, which relies on the sort
        // keeping both lists aligned.
        for (i = 0; i < buttons.size(); i++) {
            if (view.equals(buttons.get(i))) {
                mCallbackRequest.setCallbackSubscriptionId(callbackSubscriptions.get(i).getSubscription().getId());
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "recall_appointments_clicked");
                mListener.onSwitchFragment(TAG);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
        mFailure = getArguments().getBoolean(CALLBACK_FAILURE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainLayout = inflater.inflate(R.layout.o2theme_book_new_callback_fragment, container, false);
        layoutInflater = inflater;
        initLayout();

        return mainLayout;
    }

    private void initialiseCallbackButtons(List<SubscriptionCoreModel> subscriptions, String subscriptionType) {
        callbackSubscriptions = generateButtonContent(subscriptions, subscriptionType);
        buttons = new ArrayList<>();
        LinearLayout container = mainLayout.findViewById(R.id.button_container);
        container.removeAllViews();

        // Entries sort by state, then by type rank. For example, current MOBILE (state 0, type 0),
        // other PREPAID (state 1, type 1) and other DSL (state 1, type 2) come out in that order.
        // Not-allowed entries (state 3) sort last.
        Collections.sort(callbackSubscriptions, (cbSub1, cbSub2) -> {
            int result = Integer.valueOf(cbSub1.getState()).compareTo(Integer.valueOf(cbSub2.getState()));
            if (result == 0) {
                result = Integer.valueOf(cbSub1.getType()).compareTo(Integer.valueOf(cbSub2.getType()));
            }
            return result;
        });

        int enabledButtons = 0;
        for (CallbackSubscription callbackSubscription : callbackSubscriptions) {
            // Only the first button actually created gets the highlight layout, because buttons is
            // still empty at that point.
            ExtButton button = createButton(callbackSubscription, buttons.isEmpty());
            if (button != null) {
                buttons.add(button);
                container.addView(button);
                if(button.isEnabled()) {
                    enabledButtons++;
                }
            }
        }

        // Disabled state-2 buttons do not count. So one bookable button plus one disabled button
        // hides the multi-subscription text.
        if (enabledButtons > 1) {
            mainLayout.findViewById(R.id.book_callback_multisubscription_text).setVisibility(View.VISIBLE);
        } else {
            mainLayout.findViewById(R.id.book_callback_multisubscription_text).setVisibility(View.GONE);
        }
    }

    @Nullable
    private ExtButton createButton(CallbackSubscription subcription, boolean isFirst) {
        ExtButton result;
 
        if (!isFirst) {
            result = (ExtButton) layoutInflater.inflate(R.layout.o2theme_button_default, null);
        } else {
            result = (ExtButton) layoutInflater.inflate(R.layout.o2theme_button_hightlight, null);
        }
        result.setText(subcription.getButtonText());

        // states 0 and 1 are bookable, 2 is shown disabled, any other state gets no button
        switch (subcription.getState()) {
            case 0:
            case 1:
                result.setEnabled(true);
                break;

            case 2:
                result.setEnabled(false);
                break;

            default:
                // A null return makes the caller skip the entry, and the inflated view is
                // discarded.
                return null;
        }

        return result;
    }

    @NonNull
    private List<CallbackSubscription> generateButtonContent(List<SubscriptionCoreModel> callbackRequestSubscriptions, String subscriptionType) {

        List<CallbackSubscription> response = new ArrayList<>();

        // Only consecutive subscriptions of the same type are merged. MOBILE, MOBILE, DSL gives
        // two entries, but MOBILE, DSL, MOBILE gives three. Null subscriptions are skipped and do
        // not reset typeName.
        String typeName = null;
        for (SubscriptionCoreModel subscription : callbackRequestSubscriptions) {
            if (subscription != null && !subscription.getSubscriptionType().name().equals(typeName)) {
                typeName = subscription.getSubscriptionType().name();
                CallbackSubscription callbackSubscription = new CallbackSubscription();
                callbackSubscription.setSubscription(subscription);

                switch (subscription.getSubscriptionType()) {
                    case DSL:
                        // When mobile subscriptions also exist, DSL gets a type-specific label:
                        // the generic label with the CMS coax name for coax lines, otherwise the
                        // DSL label. Without mobile subscriptions it gets the plain label.
                        callbackSubscription.setButtonText(getSubSelector().hasMobileSubs() ?
                                subscription.isCoax() ?
                                        getString(R.string.Callback_Engine_Book_New_Callback_Generic_Button, getCoaxString()) :
                                        getString(R.string.Callback_Engine_Book_New_Callback_DSL_Button) :
                                getString(R.string.Callback_Engine_Book_New_Callback_Button));
                        callbackSubscription.setType(2);
                        break;
                    case MOBILE:
                        callbackSubscription.setButtonText(getSubSelector().hasDSLSubs() ?
                                getString(R.string.Callback_Engine_Book_New_Callback_Mobile_Button) :
                                getString(R.string.Callback_Engine_Book_New_Callback_Button));
                        callbackSubscription.setType(0);
                        break;
                    case PREPAID_MOBILE:
                        callbackSubscription.setButtonText(getString(R.string.Callback_Engine_Book_New_Callback_Mobile_Button));
                        callbackSubscription.setType(1);
                        break;

                }

                // The SUBSCRIPTION_CALLBACK_REQUEST_SHOW use case decides the state. Its absence
                // means booking is allowed.
                ForbiddenUseCase forbiddenUseCase = subscription.getForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_CALLBACK_REQUEST_SHOW);

                // 0: current subscription type, 1: other allowed type, 2: disabled, 3: not allowed
                if (forbiddenUseCase == null) {
                    // The current subscription type is compared with the enum name, so
                    // subscriptionType must not be null. A match gives state 0, which sorts first.
                    if (subscriptionType.equals(typeName)) {
                        callbackSubscription.setState(0);
                    } else {
                        callbackSubscription.setState(1);
                    }
                } else {
                    // A null reason becomes empty. Only DISABLED yields state 2, and every other
                    // reason, including NOT_AUTHORIZED and empty, yields state 3, which gets no
                    // button.
                    String reason = forbiddenUseCase.getReason() == null ? "" : forbiddenUseCase.getReason();
                    if (reason.equals(BlockReason.DISABLED.name())) {
                        callbackSubscription.setState(2);
                    } else if (reason.equals(BlockReason.NOT_AUTHORIZED.name())) {
                        callbackSubscription.setState(3);
                    } else {
                        callbackSubscription.setState(3);
                    }
                }
                response.add(callbackSubscription);
            }
        }
        return response;
    }

    private String getCoaxString() {
        // The coax label comes from the zalvaRaSubscriptionTypes CMS map under the key coax.
        return CMSResourceHelper.getInstance(requireContext()).getCmsResourceMap("zalvaRaSubscriptionTypes").get("coax");
    }
}

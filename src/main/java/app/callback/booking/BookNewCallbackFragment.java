/*
 * Shows one button per subscription type so the user can pick which subscription a new callback is
 * booked for. onCreate reads the request and a failure flag from the arguments, and onCreateView
 * inflates the layout and runs setupViews. populateButtons turns subscriptions into CallbackState
 * items through buildItems, sorts them with compareItems and inflates each one through
 * createButton. onClick reads buttons and callbackItems by the same index, writes the chosen
 * subscription id into the shared CallbackRequest and hands control to the communicator. With the
 * failure flag set, the buttons are disabled, the FAQ link is shown and onActivityCreated adds a
 * dismissible hint.
 */
package app.callback.booking;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback2.CallbackRequest;
import app.subscription.model.BlockReason;
import app.subscription.model.ManagementAction;
import analytics2.AnalyticsTracker;
import dialogs.AlertLevel;
import dialogs.AlertManager;
import faq2.FaqCategory;

import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import subclasses.ExtButton;

public class BookNewCallbackFragment extends BaseNavFragment implements View.OnClickListener
{
    public static final String TAG = "y2.t";
    private static final String CALLBACK_REQUEST_KEY = "CALLBACK_REQUEST_KEY";
    private static final String CALLBACK_FAILURE = "CALLBACK_FAILURE";
    public LayoutInflater layoutInflater;
    public View rootView;
    public CallbackCommunicator communicator;
    public CallbackRequest callbackRequest;
    /**
     * Set only from the arguments in onCreate. When true the screen is read-only: buttons are
     * disabled and get no click listener, and the FAQ link and hint are shown.
     */
    public boolean callbackFailed = false;
    /**
     * Holds the views in on-screen order. setupViews casts every entry to ExtButton, matching what
     * createButton returns.
     */
    public List<View> buttons;
    /**
     * Sorted items from populateButtons. onClick takes callbackItems.get(i) for the i-th entry of
     * buttons, so the two lists are read as parallel.
     */
    public List<CallbackState> callbackItems;

    /**
     * The request is stored as a Serializable in the arguments bundle so onCreate can read it
     * back, also when the system recreates the fragment.
     */
    public static BookNewCallbackFragment newInstance(CallbackRequest request, boolean fail)
    {
        BookNewCallbackFragment fragment = new BookNewCallbackFragment();
        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, request);
        args.putBoolean(CALLBACK_FAILURE, fail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment has to be built through
        // newInstance.
        callbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
        callbackFailed = getArguments().getBoolean(CALLBACK_FAILURE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutIds.o2theme_book_new_callback_fragment, container, false);
        layoutInflater = inflater;
        setupViews();
        return rootView;
    }

    /* initialise all ui field */
    private void setupViews()
    {
        getActivity().setTitle(getResources().getString(StringResourceIds.Callback_Engine_Main_Title));


        SubscriptionManager sm = SubscriptionManager.requireInstance();
        populateButtons(sm.getAllSubscriptions(), sm.getCurrentSubscriptionTypeName());

        /* get description from CMS */
        CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(getContext());
        String description = cmsResourceHelper.getString("callbackDescription");
        if(description != null)
            ((TextView)rootView.findViewById(ResourceIds.book_new_callback_description)).setText(HtmlUtils.toSpanned(description));

        View faqView = rootView.findViewById(ResourceIds.faqLink);
        // The FAQ link is configured on every setup but is made visible only in the failure branch
        // below.
        configureFaqView(faqView, StringResourceIds.Callback_Engine_Book_Callback_TimeSlot_Empty_Button_FAQ, FaqCategory.ALL, "faq_collection_clicked", getTrackingScreenName());

        if (!callbackFailed)
        {
            faqView.setVisibility(View.GONE);
            if (buttons != null)
                for (ExtButton b : (List<ExtButton>)(List<?>)buttons)
                    b.setOnClickListener(this);
        } else
        {
            faqView.setVisibility(View.VISIBLE);
            if (buttons != null)
                for (ExtButton b : (List<ExtButton>)(List<?>)buttons) b.setEnabled(false);
        }

    }

    /**
     * Rebuilds the container from scratch: removeAllViews drops earlier buttons, then items are
     * built, sorted and inflated in sorted order. An item for which createButton returns null gets
     * no view but stays in callbackItems.
     */
    public final void populateButtons(List<SubscriptionInfo> allSubscriptions, String currentSubscriptionType)
    {
        callbackItems = buildItems(allSubscriptions, currentSubscriptionType);
        buttons = new ArrayList<View>();
        ViewGroup container = (LinearLayout) rootView.findViewById(ResourceIds.button_container);
        container.removeAllViews();

        // Sorting happens before inflating, so the first button on screen, which gets the
        // highlight layout, is the lowest item by status and then priority.
        Collections.sort(callbackItems, (lhs, rhs) -> compareItems(lhs, rhs));

        /* count enabled buttons */
        int i = 0;
        for (CallbackState item: callbackItems)
        {
            // isFirst comes from buttons.isEmpty(), not from the loop position. If the first item
            // yields null, the next non-null button still gets the highlight layout.
            View btn = createButton(item, buttons.isEmpty());

            if(btn != null)
            {
                buttons.add(btn);
                container.addView(btn);

                if (btn.isEnabled())
                    i++;
            }
        }

        // The multi-subscription text appears only with at least two enabled buttons, and disabled
        // status-2 buttons are not counted. Example: enabled MOBILE and PREPAID_MOBILE buttons
        // give i = 2 and show the text, while MOBILE plus a disabled DSL button gives i = 1 and
        // hides it.
        if (i > 1)
            rootView.findViewById(ResourceIds.book_callback_multisubscription_text).setVisibility(View.VISIBLE);
        else
            rootView.findViewById(ResourceIds.book_callback_multisubscription_text).setVisibility(View.GONE);
    }

    /**
     * Skips null entries and takes status from the subscription type (MOBILE 0, PREPAID_MOBILE 1,
     * DSL 2) and priority from the forbidden use case. currentSubscriptionType must not be null,
     * because equals is called on it.
     */
    public final List<CallbackState> buildItems(List<SubscriptionInfo> allSubscriptions, String currentSubscriptionType)
    {
        String lastSubscriptionType = null;
        List<CallbackState> callbackStates = new ArrayList<CallbackState>();

        /* apply content to create list of button states */
        for (SubscriptionInfo subscription : allSubscriptions)
        {
            // A subscription is skipped only when its type matches the one directly before it. So
            // [MOBILE, MOBILE, DSL] gives two items, but [MOBILE, DSL, MOBILE] gives three.
            if (subscription != null)
            {
                /* do not show twice the same type of subscription*/
                if (subscription.getSubscriptionType().name().equals(lastSubscriptionType))
                    continue;
                else
                    lastSubscriptionType = subscription.getSubscriptionType().name();

                CallbackState item = new CallbackState();
                item.setSubscription(subscription);

                /* label & type mapping */
                switch (subscription.getSubscriptionType())
                {
                    case MOBILE:
                        // The plain button label is used when there are no DSL subscriptions;
                        // otherwise the mobile-specific label tells the kinds apart.
                        item.setLabel( getNavData().hasDslSubscriptions() ? getString(StringResourceIds.Callback_Engine_Book_New_Callback_Mobile_Button)
                                : getString(StringResourceIds.Callback_Engine_Book_New_Callback_Button));
                        item.setStatus(0);
                        break;
                    case PREPAID_MOBILE:
                        item.setLabel(getString(StringResourceIds.Callback_Engine_Book_New_Callback_Mobile_Button));
                        item.setStatus(1);
                        break;
                    case DSL:
                        // With mobile subscriptions present, a coax DSL line gets the generic
                        // label filled with the CMS text from getCoaxZalvaRa, and any other DSL
                        // line gets the DSL label. Without mobile subscriptions the plain button
                        // label is used.
                        item.setLabel(getNavData().hasMobileSubscriptions()
                                ? subscription.isCoax()
                                    ? getString(StringResourceIds.Callback_Engine_Book_New_Callback_Generic_Button,getCoaxZalvaRa())
                                    : getString(StringResourceIds.Callback_Engine_Book_New_Callback_DSL_Button)
                                : getString(StringResourceIds.Callback_Engine_Book_New_Callback_Button));
                        item.setStatus(2);
                        break;
                    default: break;
                }

                /* lock if not usable */
                ForbiddenUseCase fuc = subscription.getForbiddenUseCase(ManagementAction.SUBSCRIPTION_CALLBACK_REQUEST_SHOW);

                // Here lastSubscriptionType already holds this subscription's own type name.
                // Priority 0 therefore marks an allowed item of the current type, and priority 1
                // an allowed item of another type.
                if (fuc == null)
                    if (currentSubscriptionType.equals(lastSubscriptionType))
                        item.setPriority(0);
                    else
                        item.setPriority(1);
                else
                {
                    // A missing reason becomes an empty string so that equals is safe. It then
                    // matches neither name and gets priority 3, like NOT_AUTHORIZED, while
                    // DISABLED gets 2.
                    String blockReason = fuc.getReason() == null ? "" : fuc.getReason();

                    if (blockReason.equals(BlockReason.DISABLED.name()))
                        item.setPriority(2);
                    else if(blockReason.equals(BlockReason.NOT_AUTHORIZED.name()))
                        item.setPriority(3);
                    else
                        item.setPriority(3);
                }
                callbackStates.add(item);
            }
        }
        return callbackStates;
    }

    public final ExtButton createButton(CallbackState item, boolean isFirst)
    {
        ExtButton btn;

        // Both layouts are inflated without a parent; the caller adds the button to the container.
        if (isFirst)
            btn = (ExtButton) layoutInflater.inflate(LayoutIds.o2theme_button_hightlight, null);
        else
            btn = (ExtButton) layoutInflater.inflate(LayoutIds.o2theme_button_default, null);

        btn.setText(item.getLabel());

        /* status 0 and 1 are usable, 2 is shown disabled, anything else gets no button */
        switch (item.getStatus())
        {
            case 0:
            case 1:
                btn.setEnabled(true);
                break;

            case 2:
                btn.setEnabled(false);
                break;
            default: return null;
        }
        return btn;
    }

    /**
     * Reads the coax entry of the CMS string map zalvaRaSubscriptionTypes. requireContext throws
     * if the fragment is not attached.
     */
    public final String getCoaxZalvaRa()
    {
        Context context = requireContext();
        CMSResourceHelper resourceHelper = CMSResourceHelper.getInstance(context);

        return (String) resourceHelper.getStringMap("zalvaRaSubscriptionTypes").get("coax");
    }

    /**
     * Orders by status first and by priority only on a tie. Example: MOBILE with status 0 and
     * priority 1 sorts before PREPAID_MOBILE with status 1 and priority 0.
     */
    public static int compareItems(CallbackState lhs, CallbackState rhs)
    {
        int result = ((Integer)lhs.getStatus()).compareTo(rhs.getStatus());
        if (result == 0)
            result = ((Integer) lhs.getPriority()).compareTo(rhs.getPriority());
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The hint is added only for the failure variant, once the activity exists.
        if (callbackFailed)
            AlertManager.create(this).asViewAlert().withAnimations().asLayoutChild().addText(StringResourceIds.Callback_Engine_Not_Available).asDismissible().setState(AlertLevel.HINT).show();
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        // Failing at attach time means communicator is set before any click can reach onClick.
        if( !( context instanceof CallbackCommunicator ) )
        {
            throw new RuntimeException( context.toString() + " must implement BookCallbackCommunicator" );
        }
        communicator = (CallbackCommunicator) context;
    }

    @Override
    public void onClick(View v)
    {
        // Finds the clicked view's index by equality and uses that same index in callbackItems to
        // pick the subscription; the loop stops at the first match.
        for (int i=0; i<buttons.size(); i++)
        {
            if (v.equals(buttons.get(i)))
            {
                callbackRequest.setCallbackSubscriptionId(callbackItems.get(i).getSubscription().getId());
                AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "recall_appointments_clicked");
                // TAG identifies this finished step to the communicator, after the click has been
                // tracked.
                communicator.onContinueRequested(TAG);
                break;
            }
        }
    }
}

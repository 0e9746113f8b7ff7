/*
 * Shows the intro step of reserving a cancellation: a CMS title and subheader from the
 * reserveCancellation group, plus a continue button. The host must implement
 * ReserveCancellationCommunicator. onAttach captures it, and a click on continue is tracked and
 * then forwarded to it, so the host decides the next step. Screen-open tracking happens in
 * onCreate, and views are bound once the arguments are ready.
 */
package app.valrerel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.utils.CancellationService;
import quadalia.myo2.utils.HtmlUtils;

import analytics2.AnalyticsTracker;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class ReserveCancellationDescriptionFragment extends BaseNavFragment implements View.OnClickListener {
    public static final String TAG = "G2.e";

    public ReserveCancellationRepository repository;

    public SubscriptionManager subscriptionManager;

    public CancellationService sessionHelper;

    public View rootView;
    public Button continueButton;

    public LayoutInflater layoutInflater;

    /**
     * Set in onAttach from the host context; it is null before then.
     */
    public ReserveCancellationCommunicator communicator;

    /**
     * Header text comes from the CMS key for step 2.
     */
    private void bindViews() {
        this.continueButton = (Button) rootView.findViewById(ResourceIds.continueButton);
        ((TextView)rootView.findViewById(ResourceIds.title)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step2_header")));

        TextView tvTitleDescription = (TextView) rootView.findViewById(ResourceIds.title_description_one);
        tvTitleDescription.setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step2_subheader")));
        continueButton.setOnClickListener(this);
    }

    /**
     * Creates the fragment with no arguments bundle; none is needed, since bindViews reads only
     * CMS strings.
     */
    public static ReserveCancellationDescriptionFragment newInstance() {
        ReserveCancellationDescriptionFragment fragment = new ReserveCancellationDescriptionFragment();

        return fragment;
    }

    @Override
    public void onViewArgumentsReady(Bundle arguments, Bundle savedInstanceState) {
        super.onViewArgumentsReady(arguments, savedInstanceState);
        // Runs after onCreateView has set rootView, which bindViews searches.
        bindViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setPendingTitle("contract_cancellation_process_infos");

        // Fails fast with a RuntimeException when the host does not implement the callback
        // interface, since onClick relies on communicator being set.
        if(context instanceof ReserveCancellationCommunicator) {
            this.communicator = (ReserveCancellationCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ReserveCancellationCommunicator");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the continue button is handled, and the interaction is tracked before control
        // passes to the host.
        if(view.equals(this.continueButton)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(
                    getTrackingScreenName(),
                    "click - continue contract cancellation",
                    "interaction",
                    "Note your termination now");
            this.communicator.onContinueCancellation();
        }
    }

    /****
     * Fragment Lifecycle
     ****/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a screen open each time onCreate runs.
        AnalyticsTracker.getInstance(getHostActivity()).trackOpenScreen(getTrackingScreenName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept in a field, and rootView must be set here before bindViews looks up
        // views in it.
        this.layoutInflater = inflater;
        this.rootView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_description_fragment, null);
        return this.rootView;
    }
}

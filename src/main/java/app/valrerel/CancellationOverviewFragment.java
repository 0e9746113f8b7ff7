/*
 * Shows a read-only summary of the customer and the current subscription before the cancellation
 * is finished. The reason picked earlier arrives in the view arguments under "REASON", and
 * onViewArgumentsReady then starts loading the customer. onSubscriptionLoaded takes the
 * subscription whose id matches the subscription manager's current id and calls populateViews,
 * which fills the text views, makes the container visible and wires the continue button. A click
 * on continue is tracked and then passed to the host activity's communicator, which finishes the
 * cancellation.
 */
package app.valrerel;

import app.cancellation.CancelReason;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;

import date.DateUtils;

public class CancellationOverviewFragment extends BaseNavFragment implements View.OnClickListener {

    /**
     * Host activity, cast in onAttach; attaching to a host that is not a communicator throws, so
     * this is set whenever the fragment is attached.
     */
    public ReserveCancellationCommunicator communicator;

    /** Data for current display */
    public Customer customer;
    /**
     * Picked from the customer's subscriptions by the current subscription id; if no subscription
     * matches it stays null and the views are not populated.
     */
    public Subscription subscription;
    /**
     * Optional; set only when the "REASON" argument holds a CancelReason.
     */
    public CancelReason reason;

    public View rootView;
    public Button continueButton;
    public View container;

    public SubscriptionManager subscriptionManager;

    public CustomerRepository customerRepository;

    public CancellationOverviewFragment() {
    }

    /**
     * Needs rootView and container from onCreateView and non-null customer and subscription; it is
     * called only from onSubscriptionLoaded after a matching subscription is found.
     */
    private void populateViews() {

        continueButton = rootView.findViewById(ResourceIds.continueButton);

        TextView customerView = rootView.findViewById(ResourceIds.customerView);
        TextView customerIdView = rootView.findViewById(ResourceIds.customerIdView);
        TextView tariffView = rootView.findViewById(ResourceIds.tarifView);
        TextView numberView = rootView.findViewById(ResourceIds.numberView);
        TextView dateView = rootView.findViewById(ResourceIds.dateView);
        TextView reasonView = rootView.findViewById(ResourceIds.reasonView);

        customerView.setText(customer.getCustomerName());

        // The account number and activation date are optional; when they are null their views keep
        // the text from the layout.
        if(customer.getAccount() != null) {
            String customerId = customer.getAccount().getAccountNo();
            customerIdView.setText(customerId);
        }

        tariffView.setText(subscription.getTariffFrontendName());
        numberView.setText(subscription.getDomesticMobileMsisdn());

        if(subscription.getActivationDate() != null) {
            dateView.setText(DateUtils.formatDate(subscription.getActivationDate()));
        }

        if(reason != null) reasonView.setText(reason.getReason());

        // The listener is attached only here, so continue cannot fire before the data is on
        // screen.
        continueButton.setOnClickListener(this);

        container.setVisibility(View.VISIBLE);

    }

    @Override
    public void onViewArgumentsReady(Bundle toView, Bundle fromView) {
        super.onViewArgumentsReady(toView, fromView);
        if(toView != null){
            // A missing argument or one of another type leaves reason null, which populateViews
            // allows.
            Object target = toView.getSerializable("REASON");
            if(target instanceof CancelReason) reason = (CancelReason) target;
        }

        // The repository result is cast to ApiResponse and handed to onSubscriptionLoaded.
        bind(customerRepository.readData(subscriptionManager.getTrackingParams(),false),response -> onSubscriptionLoaded((ApiResponse) response));

    }

    public final void onSubscriptionLoaded(ApiResponse response) {

        // A response without data, for example while loading or after a failure, changes nothing.
        if(response.getData() != null) {

            customer = (Customer) response.getData();

            /** Retrieve data for specific subscription */
            subscription = customer.getSubscription(subscriptionManager.getCurrentSubscriptionId());

            if(subscription != null) populateViews();

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the communicator; otherwise attaching fails at once with a
        // RuntimeException that names the context.
        if (context instanceof ReserveCancellationCommunicator) {
            communicator = (ReserveCancellationCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ReserveCancellationCommunicator");
        }
    }

    @Override
    public void onClick(View view) {
        // Tracks the click first, then hands control to the host.
        if (view.equals(continueButton)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(),"now_cancel_notice_clicked");
            communicator.onFinishCancellation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        rootView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_overview_fragment, null);
        // Looked up here so that populateViews can make it visible once the data has loaded.
        container = rootView.findViewById(ResourceIds.container);
        return rootView;
    }
}

/*
 * A customer-edit screen with two buttons, each of which opens the edit activity for one billing
 * edit type with the current customer data. It sets a pending title on creation and records an
 * analytics screen view on each resume. Its request and message callbacks do nothing, and
 * formatMessage returns null.
 */
package quadalia.myo2.customer.edit_modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bank.form.CustomerEditFragment;

import analytics2.AnalyticsTracker;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import subclasses.ExtButton;

public class BillingAdviseFragment extends CustomerEditFragment
{
    /**
     * Assigned only in onCreateView, so bindButtons must run after the inflate call there.
     */
    public View rootView;

    @Override
    public String formatMessage(String m, String... params) {
        return null;
    }

    @Override
    public void handleSuccess(String m, String... params) {

    }

    @Override
    public void onRequestFailed(int requestId, int requestCode, String errorMessage) {

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set as pending because the fragment's view does not exist yet at this
        // point.
        setPendingTitle("customerdata_change_billaddress_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(LayoutIds.o2theme_cdedit_billadvise, container, false);

        bindButtons();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking in onResume rather than onCreateView also counts a return to this screen, such
        // as coming back from an edit activity opened by one of the buttons.
        trackScreen();
    }

    private void bindButtons() {
        ((ExtButton)rootView.findViewById(ResourceIds.edit_button_billtype)).setOnClickListener(
                this::onBillTypeClick);

        ((ExtButton)rootView.findViewById(ResourceIds.edit_button_billaddress)).setOnClickListener(
                this::onBillAddressClick);
    }

    private void onBillTypeClick(View view) {
        // Only the billing-type edit passes EXTRAS_FLAG_DEFAULTACTIVE; the billing-address call
        // below passes no flag.
        Intent intent = CDEditActivity.createIntent(getHostActivity(),
                CustomerEditType.BILLING_TYPE, getCustomerData(),
                CustomerEditType.ExtraFlag.EXTRAS_FLAG_DEFAULTACTIVE);
        startActivity(intent);
    }

    private void onBillAddressClick(View view) {
        Intent intent = CDEditActivity.createIntent(getHostActivity(),
                CustomerEditType.BILLING_ADDRESS, getCustomerData());
        startActivity(intent);
    }

    private void trackScreen() {
        // The application context is passed to the tracker rather than the activity itself.
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext())
                .trackScreenView(getTrackingScreenName());
    }
}

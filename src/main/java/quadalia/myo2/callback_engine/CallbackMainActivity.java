/*
 * Hosts the callback booking flow and reacts to the navigation events its fragments report through
 * CallbackCommunicator. If the intent carries a page target, handleIntent jumps straight to the
 * time slot, description or summary fragment. Otherwise the activity loads the customer, then that
 * customer's callback requests, and then shows either the first existing request or the start
 * page. A failed load shows an empty booking page instead. The flags fromContactModules and
 * fromActionIntent change what back and cancel do: the activity either finishes or opens
 * HomeActivity. markReset makes the next back press reload everything.
 */
package quadalia.myo2.callback_engine;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import analytics2.AnalyticsTracker;
import app.callback.booking.CallbackCommunicator;
import app.callback.booking.BookNewCallbackFragment;
import app.callback.booking.CallbackDescriptionFragment;
import app.callback.booking.CallbackNavigator;
import app.callback.booking.CallbackSummaryFragment;
import app.callback.booking.TimeSlotFragment;
import app.callback2.CallbackRequest;
import app.callback2.CallbackRequestList;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.callback_engine.GetCallbackRequestsRequest;
import quadalia.myo2.app_requests.customer.CustomerGetter;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.utils.StringUtils;

import quadalia.myo2.callback_engine.data.CallbackAlertProperties;

public class CallbackMainActivity extends FragmentBackStackActivity implements CallbackCommunicator {

    /**
     * Container that both the navigator and showEmptyCallbackPage place their fragments into.
     */
    private static final int fragmentContainerId = ResourceIds.fragment_container;

    private Customer customer;

    /**
     * First callback request from the last successful load, or a blank one set by
     * showEmptyCallbackPage. A non-null value sends onBackPressed down its request branch.
     */
    private CallbackRequest callbackRequest;
    private CallbackNavigator navigator;

    /**
     * Launch flags read in onCreate and handleIntent. They decide whether leaving the flow
     * finishes the activity, opens HomeActivity or walks back through the navigator.
     */
    private boolean fromActionIntent;
    private boolean fromContactModules;
    private boolean hasPageTarget;
    private boolean pendingReset;

    /**
     * Requires hybrid mode or sandbox to be on, and the subscription to be mobile, DSL or prepaid.
     * For example, sandbox on with a prepaid subscription gives true. With neither config flag set
     * the result is false for every subscription type.
     */
    public static boolean isCallbackAvailable(SubscriptionManager subscriptionManager, AppConfig appConfig) {
        boolean allowedInProduction = appConfig.isHybridMode();
        boolean allowedInSandbox = appConfig.isSandboxEnabled();
        boolean isMobile = subscriptionManager.isMobile();
        boolean isDsl = subscriptionManager.isDsl();
        boolean isPrepaid = subscriptionManager.isPrepaid();
        return (allowedInProduction || allowedInSandbox) && (isMobile || isDsl || isPrepaid);
    }

    @Override
    public void onCreatedClosed() {
        // From contact modules the flow just closes. Otherwise the navigator is dropped and the
        // requests are reloaded, so showCallbackPage or showEmptyCallbackPage builds a new
        // navigator when the response arrives.
        if (fromContactModules) {
            finish();
        } else {
            pendingReset = false;
            hideKeyboard();
            navigator = null;
            loadCallbackRequests();
        }
    }

    @Override
    public void onContinueRequested(String target) {
        hideKeyboard();
        // Dereferences navigator without a null check, so this event must only arrive after a page
        // has been shown.
        navigator.navigateTo(target);
    }

    @Override
    public void onRequestSubmitted(String target, String transition, CallbackRequest callbackRequest) {
        hideKeyboard();
        navigator.navigateWithPending(target, transition, callbackRequest);
    }

    @Override
    public void onCancelRequested(String target) {
        hideKeyboard();
        if (fromContactModules) {
            finish();
        } else {
            navigator.handleBack(target);
        }
    }

    /**
     * Clearing callbackRequest makes later back presses take the branch that has no stored
     * request, while the navigator restarts at the first page.
     */
    @Override
    public void onBackRequested() {
        if (fromContactModules) {
            finish();
        } else {
            hideKeyboard();
            callbackRequest = null;
            navigator.resetToStart();
        }
    }

    /**
     * Overlays are closed before anything else. A pending reset wins over every other case. A back
     * press at the root of an ACTION_SHOW_CALLBACK launch opens HomeActivity, and a contact-module
     * launch finishes. Otherwise, with a stored request, the navigator gets a new request built
     * from it and its pending state is cleared before the fragment pops. Without a stored request,
     * popping the last entry restarts the flow instead of leaving the container empty. Example:
     * backStackCount 1 with callbackRequest null calls onBackRequested, which ends in
     * resetToStart.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        getController().closeAll();
        if (pendingReset) {
            onCreatedClosed();
        } else {
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (fromActionIntent && backStackCount == 0) {
                launchMainActivity();
            } else if (fromContactModules) {
                finish();
            } else {
                if (navigator != null) {
                    if (callbackRequest != null) {
                        navigator.setRequest(new CallbackRequest(callbackRequest));
                        navigator.clearPending();
                        super.onBackPressed();
                    } else {
                        if (backStackCount == 1) {
                            onBackRequested();
                        } else {
                            super.onBackPressed();
                        }
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("callback_service");
        // Reset before handleIntent, which sets it again only for an ACTION_SHOW_CALLBACK launch.
        fromActionIntent = false;
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(LayoutIds.o2theme_book_callback_engine_main, null);
        setContentView(view);
        // Both extras must be read before handleIntent, because handleIntent branches on
        // hasPageTarget.
        fromContactModules = getIntent().getBooleanExtra("callback_from_contact_modules", false);
        hasPageTarget = getIntent().hasExtra("callback_page_target");
        handleIntent();
        // With a page target, handleIntent has already navigated, so the customer and request
        // loads are skipped.
        if (!hasPageTarget) {
            loadCustomer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).trackScreenView(getTrackScreenname());
    }

    /**
     * An ACTION_SHOW_CALLBACK launch marks the activity so that back at the root and a failed
     * request load both go to HomeActivity. A valid CallbackAlertProperties extra is shown as a dialog.
     */
    private void handleIntent() {
        String action = getIntent().getAction();
        if (action != null && action.equals("ACTION_SHOW_CALLBACK")) {
            fromActionIntent = true;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The properties extra is cast directly, so a Serializable of another type would
                // throw a ClassCastException here.
                CallbackAlertProperties properties = (CallbackAlertProperties) extras.getSerializable("properties");
                if (properties != null && properties.isValid()) {
                    this.showPropertiesDialog(properties);
                }
            }
        }

        if (hasPageTarget) {
            String pageTarget = getIntent().getStringExtra("callback_page_target");
            CallbackRequest callbackRequest = (CallbackRequest) getIntent().getSerializableExtra("callback_request");
            if (navigator == null) {
                navigator = new CallbackNavigator(this, getSupportFragmentManager(), fragmentContainerId);
            }
            // A page target other than these three values still creates the navigator but shows no
            // fragment.
            if ("timeslot_chooser".equals(pageTarget)) {
                navigator.navigateWithPending(null, TimeSlotFragment.TAG, callbackRequest);
            } else if ("timeslot_description".equals(pageTarget)) {
                navigator.navigateWithPending(null, CallbackDescriptionFragment.TAG, callbackRequest);
            } else if ("timeslot_summary".equals(pageTarget)) {
                navigator.navigateWithPending(null, CallbackSummaryFragment.TAG, callbackRequest);
            }
        }
    }

    /**
     * On success the customer is stored and the request load follows, so getCustomerIdOrEmpty sees
     * it. On failure the empty booking page is shown and no requests are loaded.
     */
    private void loadCustomer() {
        new CustomerGetter(this, true) {
            @Override
            public void onData(Customer customer) {
                CallbackMainActivity.this.customer = customer;
                loadCallbackRequests();
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                showEmptyCallbackPage();
            }
        }.get(false);
    }

    private void showPropertiesDialog(CallbackAlertProperties properties) {
        new AlertDialog.Builder(this)
                .setTitle(properties.getTitle())
                .setMessage(properties.getText())
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.Generic_MsgButtonOK, null)
                .create()
                .show();
    }

    private void launchMainActivity() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
        this.finish();
    }

    private void loadCallbackRequests() {
        new GetCallbackRequestsRequest(getActivityContext(), true) {
            @Override
            public void onData(RequestResult requestResult) {
                CallbackRequestList callbackRequestList = (CallbackRequestList) requestResult.getDataModel();
                // Only the first request of the list is kept. A null or empty list leaves
                // callbackRequest unchanged, which on a first load means null and so a reset to
                // the start page.
                if (callbackRequestList != null && callbackRequestList.hasCallbackRequests()) {
                    CallbackMainActivity.this.callbackRequest = (CallbackRequest) callbackRequestList.getCallbackRequests().get(0);
                }
                showCallbackPage();
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                // For an ACTION_SHOW_CALLBACK launch a failed load leaves for HomeActivity instead
                // of showing the empty page.
                if (CallbackMainActivity.this.fromActionIntent) {
                    launchMainActivity();
                } else {
                    showEmptyCallbackPage();
                }
            }
        }.Execute(true, getCustomerIdOrEmpty());
    }

    private boolean hasValidCustomer() {
        return customer != null && !StringUtils.isBlank(customer.getCustomerId());
    }

    /**
     * Sends an empty id when the customer was never loaded or has a blank id. This is the case for
     * a reload from onCreatedClosed after the customer load failed.
     */
    private String getCustomerIdOrEmpty() {
        return hasValidCustomer() ? customer.getCustomerId() : "";
    }

    protected void showCallbackPage() {
        // The back stack is emptied first so that the flow always starts from a bare container.
        clearFragmentBackStack();
        if (navigator == null) {
            navigator = new CallbackNavigator(this, getSupportFragmentManager(), fragmentContainerId);
        }
        if (callbackRequest != null) {
            navigator.startWithRequest(new CallbackRequest(callbackRequest));
        } else {
            navigator.resetToStart();
        }
    }

    protected void showEmptyCallbackPage() {
        clearFragmentBackStack();
        if (navigator == null) {
            navigator = new CallbackNavigator(this, getSupportFragmentManager(), fragmentContainerId);
        }
        // The stored request and the request handed to the fragment are two separate new objects.
        // The fragment is placed directly in the container, without going through the navigator.
        callbackRequest = new CallbackRequest();
        final boolean showDescriptionPage = true;
        BookNewCallbackFragment fragment = BookNewCallbackFragment.newInstance(new CallbackRequest(), showDescriptionPage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.fragment_container, fragment, BookNewCallbackFragment.TAG);
        transaction.commit();
    }

    /**
     * Makes the next onBackPressed reload the flow through onCreatedClosed instead of popping a
     * fragment.
     */
    public void markReset() {
        pendingReset = true;
    }
}

/*
 * View model for the prepaid SIM screen. It exposes click triggers and CMS-driven texts to the
 * layout, and routes each click to analytics plus a navigation call. onLoad starts the customer
 * read, and onSubscriptionLoaded turns its result into the portOutRequested flag.
 * checkPortOutSwitch ignores port-out clicks while that flag is null. Once the flag is set, true
 * starts a one-time portability read answered by onPortOutResponse, and false opens the port-out
 * screen directly. The texts and the activation link are read from cmsHelper on each call rather
 * than cached.
 */
package quadalia.myo2.product.tariffpacks;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import java.util.Objects;

import model.Model;

import allera.PortOutErrorDialog;

import quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementConfig;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository;
import quadalia.myo2.contract.allera.data.PortOutInfo;

public class PrepaidSimViewModel extends ViewModelBase {

    /**
     * Both triggers are built in the constructor as FilteredTrigger wrappers around
     * onPortOutClicked and onInboxClicked. The getters below hand out these same instances.
     */
    public final ObservableTrigger portOutListener;
    public final ObservableTrigger inboxListener;
    public final PortOutErrorDialog errorHandler;
    /**
     * The anonymous listeners read analytics, router and cmsHelper, which are assigned later in
     * the constructor. This only works because execute runs on a click, after construction has
     * finished.
     */
    public final ObservableTrigger manageSimListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            analytics.trackStandardClick(getScreenName(), "btn_tarifoptionen_simverwalten");
            router.open(IntentFactory.openPrepaidSimManagement());
        }
    };
    /**
     * Tracks the contract-information click under the current screen name, then opens the prepaid
     * postbox screen.
     */
    public final ObservableTrigger contractInfoListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            String title = getScreenName();
            analytics.trackCustomInteraction(title, "click - inbox contract information", "interaction", null);
            router.open(IntentFactory.openEeccPrepaidPostbox());
        }
    };

    public final SubscriptionManager session;
    public final AnalyticsTracker analytics;
    public final NavigationHelper router;
    /**
     * Reads the link text from cmsHelper on every click, parses it into a Uri and passes it to
     * router with ACTION_VIEW.
     */
    public final ObservableTrigger activationLinkListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            String linkText = cmsHelper.getString("prepaidZalviLiaPortalLink");
            Uri intentUri = Uri.parse(linkText);

            router.launchUri(Intent.ACTION_VIEW, intentUri);
        }
    };


    public final PhoneNumberOutPortingRepository portabilityRepository;
    public final CMSResourceHelper cmsHelper;
    public final CustomerRepository customerRepository;
    /**
     * Has three states: null until a valid customer response arrives, then TRUE or FALSE.
     * checkPortOutSwitch treats null as not ready.
     */
    public Boolean portOutRequested = null;
    public Customer customer;

    public PrepaidSimViewModel(
        SubscriptionManager session,
        AnalyticsTracker analytics,
        NavigationHelper router,
        CMSResourceHelper cmsHelper,
        CustomerRepository customerRepository,
        PhoneNumberOutPortingRepository portabilityRepository,
        PortOutErrorDialog errorHandler
    ) {

        this.session = session;
        this.analytics = analytics;
        this.router = router;
        this.cmsHelper = cmsHelper;
        this.customerRepository = customerRepository;
        this.portabilityRepository = portabilityRepository;
        this.portOutListener = new FilteredTrigger(this::onPortOutClicked);
        this.inboxListener = new FilteredTrigger(this::onInboxClicked);
        this.errorHandler = errorHandler;
    }

    /**
     * Builds the request parameters for the portability read: the session's current subscription
     * ID plus a new Model as the data model.
     */
    private ParamSet buildSubscriptionRequest() {
        return ParamSet.builder()
            .putString(ParamKey.SUBSCRIPTION_ID, session.getCurrentSubscriptionId())
            .setDataModel(new Model());
    }

    private void onPortOutClicked(Object o) {
        checkPortOutSwitch();
    }

    private void onInboxClicked(Object o) {
        navigateToInbox();
    }

    /**
     * Starts the customer read with the session's tracking params and false, and observeAndTrack
     * delivers each result to onSubscriptionLoaded.
     */
    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        observeAndTrack(
            customerRepository.readData(session.getTrackingParams(), false),
            this::onSubscriptionLoaded
        );

        // The CMS lookup for "prepaidSimManagement" as PrepaidSimManagementConfig is passed to Objects.requireNonNull
        // after the customer load has started.
        Objects.requireNonNull(cmsHelper.getObjectOfClass(
            "prepaidSimManagement", PrepaidSimManagementConfig.class));
    }

    public String getActivationSubtext() {
        return cmsHelper.getText("prepaidZalviLiaPortalSubtext");
    }

    /**
     * The choice depends only on the CMS text. An empty text gives View.GONE and any non-empty
     * text gives View.VISIBLE. This method reads getText, while the click handler reads getString
     * for the same key.
     */
    public int getActivationLinkVisibility() {
        String linkText = cmsHelper.getText("prepaidZalviLiaPortalLink");
        return linkText.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public ObservableTrigger getInboxListener() {
        return inboxListener;
    }

    public ObservableTrigger getContractInfoListener() {
        return contractInfoListener;
    }

    public ObservableTrigger getPortOutListener() {
        return portOutListener;
    }

    public String getPostboxMenuTitle() {
        return cmsHelper.getStringOrRes(
            "eeccPostboxMenuTitle",
            StringResourceIds.contract_prepaid_postbox_entry_text
        );
    }

    public PrepaidSimManagementConfig getNavigationArgs() {
        return null;
    }

    public ObservableTrigger getActivationLinkListener() {
        return activationLinkListener;
    }

    public ObservableTrigger getManageSimListener() {
        return manageSimListener;
    }

    /**
     * True for any session that the SubscriptionManager does not report as postpaid or business.
     */
    public boolean isPrepaidCustomer() {
        return !session.isPostpaidOrBusiness();
    }

    /**
     * A valid response with non-null data opens the port-out info screen, with that data cast to
     * PortOutInfo. Otherwise, only an empty response shows the failure dialog, whose callback
     * finishes the activity. A response that passes neither check gets no action here.
     */
    public final void onPortOutResponse(ApiResponse response) {
        if (isResponseValid(response) && response.getData() != null) {
            router.open(IntentFactory.openAlleRaPortOutInfo((PortOutInfo) response.getData()));
        } else if (isResponseEmpty(response)) {
            errorHandler.showPortOutFailure(response, router::finishActivity);
        }
    }

    /**
     * Only valid responses change state. portOutRequested becomes TRUE only when the customer, its
     * subscription and the subscription's flag are all present and true. A null customer, for
     * example, yields FALSE, so a later click opens the port-out screen with false. The && chain
     * checks the customer, then the subscription, before the flag is read. An invalid response
     * leaves the flag as it was, which is null before the first valid load.
     */
    public final void onSubscriptionLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            customer = (Customer) response.getData();
            portOutRequested = customer != null &&
                customer.getSubscription() != null &&
                customer.getSubscription().getPortOutRequested();
        }
    }

    /**
     * Wraps onPortOutResponse as a ResponseCallback, so the one-shot observeOnce in
     * checkPortOutSwitch can deliver the portability result to it.
     */
    public final ResponseCallback getPortOutCallback() {
        return response -> onPortOutResponse((ApiResponse) response);
    }

    public final void navigateToInbox() {
        router.open(IntentFactory.openContractTermination());
    }

    public void checkPortOutSwitch() {
        // nothing to do until the subscription has been loaded
        if (portOutRequested == null) {
            return;
        }

        // The click is tracked only after the null check, so clicks made before the customer load
        // are neither tracked nor acted on.
        analytics.trackStandardClick("mnp_port_out_switch", "mnp_port_out_switch_to_other");
        // Boolean.TRUE.equals compares without unboxing. The true branch reads the portability
        // data once and hands the result to getPortOutCallback.
        if (Boolean.TRUE.equals(portOutRequested)) {
            observeOnce(portabilityRepository
                .readData(buildSubscriptionRequest(), true), getPortOutCallback());
        } else {
            router.open(IntentFactory.openAlleRaWithPortOutRequested(false));
        }
    }
}

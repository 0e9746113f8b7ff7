/*
 * Backs a contract screen for a SIM subscription. It exposes LiveData for a DSL address and two
 * feature flags, lists of service links, and click triggers that track analytics and navigate. The
 * constructor only stores collaborators and builds the click triggers. onLoad must run before the
 * LiveData and link getters are used, since that is where those fields get their values.
 * Termination and cancel-notice clicks both read the shared static CancellationState.currentStatus
 * to choose their target screen.
 */
package app.contract.di;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.proof.ProofOptionType;
import app.resources.StringResourceIds;
import app.subscription.model.ManagementAction;
import app.tariff2.ContractDetails;
import app.tariff2.ContractDetailsViewModel;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.external.ServiceLinkHelper;

import profile.CancellationState;

import java.util.List;

public class ContractSimViewModel extends ViewModelBase {

    /**
     * These fields, along with dslServiceAction, serviceLinks and dslAddressLinks, stay null until
     * onLoad assigns them, so their getters return null before that.
     */
    public LiveData dslAddress;
    public LiveData reserveCancellationEnabled;
    public LiveData youngPeopleEnabled;
    public ObservableTrigger dslServiceAction;
    public List serviceLinks;
    public final ObservableTrigger youngPeopleAction;
    public final ObservableTrigger terminationAction;
    public final ObservableTrigger cancelNoticeAction;

    public final ContractDetailsViewModel dslDataSource;
    public final SubscriptionManager subscriptionManager;
    public final CustomerFeatureFilter customerFeatureFilter;
    public final NavigationHelper navigator;

    public final AnalyticsTracker tracker;
    public final CMSResourceHelper cmsResourceHelper;
    public final ActivityTracker contextProvider;
    public final ServiceLinkHelper serviceLinkHelper;

    public final ObservableTrigger prepaidPortalAction;
    public List dslAddressLinks;

    public final FeatureManager featureManager;

    public ContractSimViewModel(FeatureManager featureManager,
                                  SubscriptionManager subscriptionManager,
                                  ServiceLinkHelper serviceLinkHelper,
                                  NavigationHelper navigator,
                                  CustomerFeatureFilter customerFeatureFilter,
                                  AnalyticsTracker tracker,
                                  CMSResourceHelper cmsResourceHelper,
                                  ActivityTracker contextProvider,
                                  ContractDetailsViewModel dslDataSource) {

        // Each lambda calls an instance method, so fields are only reached when a trigger
        // executes, after construction has finished.
        youngPeopleAction = new FilteredTrigger(v -> onYoungPeopleClick(v));
        terminationAction = new FilteredTrigger(v -> onTerminationClick(v));
        cancelNoticeAction = new FilteredTrigger(v -> onCancelNoticeClick(v));
        // The portal link is read from CMS at every execution rather than once. The anonymous
        // class uses the constructor parameters cmsResourceHelper and navigator, so it works even
        // though the fields are assigned after it.
        prepaidPortalAction = new ObservableTrigger() {
            @Override
            public void execute(Object value) {
                String link = cmsResourceHelper.getString("prepaidZalviLiaPortalLink");
                final Uri uri = Uri.parse(link);

                navigator.launchUri(Intent.ACTION_VIEW, uri);
            }
        };

        this.subscriptionManager = subscriptionManager;
        this.navigator = navigator;
        this.serviceLinkHelper = serviceLinkHelper;
        this.tracker = tracker;
        this.customerFeatureFilter = customerFeatureFilter;
        this.cmsResourceHelper = cmsResourceHelper;
        this.contextProvider = contextProvider;
        this.dslDataSource = dslDataSource;
        this.featureManager = featureManager;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Refresh is requested before dslAddress is mapped from getContractLiveData, and
        // getDslAddressOrEmpty turns a null ContractDetails into an empty string, so a missing
        // contract maps to an empty address rather than failing.
        dslDataSource.refresh();
        // loadServiceLinks reads the current subscription through a chain of calls, so a
        // subscription must be selected in SubscriptionManager by the time onLoad runs.
        serviceLinks = loadServiceLinks();
        dslServiceAction = serviceLinkHelper.createLinkAction(this.getScreenName(), "dsl_service");
        dslAddress = mapLiveData(dslDataSource.getContractLiveData(), ContractSimViewModel::getDslAddressOrEmpty);
        dslAddressLinks = serviceLinkHelper.loadLinks("dslAddressLinks");

        // Both flags come from the same feature stream and are inverted tests: youngPeopleEnabled
        // is true when the predicate rejects the young-people verification action, and
        // reserveCancellationEnabled is true when it rejects reserve cancellation.
        youngPeopleEnabled = mapLiveData(customerFeatureFilter.observeFeatures(), ContractSimViewModel::isYoungPeopleVerificationMissing);
        reserveCancellationEnabled = mapLiveData(customerFeatureFilter.observeFeatures(), ContractSimViewModel::isReserveCancellationNotBooked);
    }

    public String getPrepaidSubtext() {
        return cmsResourceHelper.getText("prepaidZalviLiaPortalSubtext");
    }

    public String getPrepaidHeader() {
        return cmsResourceHelper.getText("prepaidZalviLiaPortalHeader");
    }

    public int getPrepaidLinkVisibility() {
        // hidden when no portal link is configured
        return cmsResourceHelper.getText("prepaidZalviLiaPortalLink").isEmpty() ? View.GONE : View.VISIBLE;
    }

    public static String getDslAddressOrEmpty(ContractDetails contractDetails) {
        return contractDetails != null ? contractDetails.getDslAddress() : "";
    }

    public static Boolean isYoungPeopleVerificationMissing(CustomerFeatureFilter.UseCasePredicate predicate) {
        return !predicate.test(ManagementAction.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE);
    }

    public static Boolean isReserveCancellationNotBooked(CustomerFeatureFilter.UseCasePredicate predicate) {
        return !predicate.test(ManagementAction.SUBSCRIPTION_RESERVE_CANCELLATION);
    }

    public List getDslAddressLinks() {
        return dslAddressLinks;
    }

    public ObservableTrigger getTerminationAction() {
        return terminationAction;
    }

    public LiveData getDslAddressLive() {
        return dslAddress;
    }

    /**
     * Resolves the title from the Context the ActivityTracker currently holds, so a tracked
     * context must exist at call time.
     */
    public String getFixedNetAddressTitle() {
        Context context = contextProvider.getCurrentContext();
        int resourceValue = StringResourceIds.Cont_ItemTitleFixedNetAddress;

        return context.getResources().getString(resourceValue);
    }

    public ObservableTrigger getDslServiceAction() {
        return dslServiceAction;
    }

    public List getServiceLinks() {
        return serviceLinks;
    }

    /**
     * Maps the subscription's fixed-line access type to a link key. For example, "ftth" in any
     * case gives FTTH and the key "dslFiberServiceLinks", while an unmatched or null value falls
     * back to UNKNOWN and "dslServiceLinks".
     */
    public final List loadServiceLinks() {
        return serviceLinkHelper.loadLinks(ServiceLinkType.parse(subscriptionManager.getCurrentSubscription().getSubTypeModel().getFixedLineAccessType()).getServiceLink());
    }

    public ObservableTrigger getPrepaidPortalAction() {
        return prepaidPortalAction;
    }

    public LiveData getYoungPeopleEnabledLive() {
        return youngPeopleEnabled;
    }

    public ObservableTrigger getYoungPeopleAction() {
        return youngPeopleAction;
    }

    private void onYoungPeopleClick(Object ignored) {
        openYoungPeopleEvidence();
    }

    /**
     * Tracks the click under the screen name before navigating to the proof entry for
     * YOUNG_PEOPLE, so the event is already sent if opening the screen throws.
     */
    public final void openYoungPeopleEvidence() {
        final String titleKey = getScreenName();
        final String trackingKey = "evidence_young_people_clicked";

        tracker.trackStandardClick(titleKey, trackingKey);

        app.operation.ClassOperation navIntent = IntentFactory.openProofEntry(ProofOptionType.YOUNG_PEOPLE);
        navigator.open(navIntent);
    }

    public final void onTerminationClick(Object ignored) {
        handleTermination();
    }

    public final void onCancelNoticeClick(Object ignored) {
        trackCancelNotice();
    }

    /**
     * A null status, or any status other than the two listed, opens contract termination. For
     * those two, the method hands off to trackCancelNotice, which re-reads the status and, if it
     * is still non-null, opens reserve cancellation.
     */
    public final void handleTermination() {
        String cancellationStatus = CancellationState.currentStatus;

        // contracts already terminated or being terminated go to the cancellation notice instead
        if (cancellationStatus == null) {
            navigator.open(IntentFactory.openContractTermination());
        } else if (cancellationStatus.equals("TERMINATED") || CancellationState.currentStatus.equals("TERMINATION_IN_PROGRESS")) {
            trackCancelNotice();
        } else {
            navigator.open(IntentFactory.openContractTermination());
        }
    }

    /**
     * The click is always tracked, but navigation happens only when a cancellation status is set;
     * with a null status the method returns after tracking.
     */
    public final void trackCancelNotice() {
        final String titleKey = getScreenName();
        final String trackingKey = "cancel_notice_clicked";

        tracker.trackStandardClick(titleKey, trackingKey);

        if (CancellationState.currentStatus != null) {
            navigator.open(IntentFactory.openReserveCancellation());
        }
    }
}

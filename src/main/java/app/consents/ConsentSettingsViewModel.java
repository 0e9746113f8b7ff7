/*
 * Backs the consent settings screen: it exposes a LiveData of the customer's ConsentGroupList,
 * refreshes it when visibility changes, and opens the editor when a group is tapped. For a
 * subscription that is pre-active without an active one, onLoad and onVisibilityChanged set up no
 * consent LiveData. Otherwise both follow the customer feature stream through switchMap, which
 * rebuilds the inner LiveData on each feature change. A predicate that accepts
 * SUBSCRIPTION_CONSENTS swaps the request for a LiveData holding null.
 */
package app.consents;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.base.nav.LiveDataUtils;
import app.consent4.ConsentGroup;
import app.consent4.ConsentGroupList;
import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.subscription.model.ManagementAction;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;
import quadalia.myo2.utils.StringUtils;

public class ConsentSettingsViewModel extends ViewModelBase {
    public final FeatureManager featureManager;
    public final SubscriptionManager subscriptionManager;
    /**
     * Set by settingsFromResponse for every mapped response; true only while a non-null response
     * reports loading.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ConsentSettingsSource consentSettingsSource;
    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;
    public final CustomerFeatureFilter customerFeatureFilter;
    public final ComsCmsService cmsService;
    public StringResourceFormatter resources;

    /**
     * Stays null until onLoad runs, and stays null afterwards for a pre-active-without-active
     * subscription, so getConsentSettingsLiveData can return null.
     */
    public LiveData consentSettingsLiveData;
    public Bundle savedState;

    public final ObservableTrigger listener = new ObservableTrigger() {
        @Override
        public void execute(Object item) {
            onConsentSelected((ConsentGroup) item);
        }

        // Records the click with the group's id as event info before opening the editor for that
        // group; execute casts its item, so any other item type throws ClassCastException.
        public void onConsentSelected(ConsentGroup consentGroup) {
            tracker.trackCustomEventWithInfo("customerdata", "customerdata_consent_settings_edit_clicked", consentGroup.getId());
            navigator.open(IntentFactory.openConsentSettingsEditor(consentGroup));
        }
    };

    public ConsentSettingsViewModel(FeatureManager featureManager, SubscriptionManager subscriptionManager, ConsentSettingsSource consentSettingsSource, AnalyticsTracker tracker, NavigationHelper navigator, CustomerFeatureFilter customerFeatureFilter, ComsCmsService cmsService, StringResourceFormatter resources) {
        this.featureManager = featureManager;
        this.subscriptionManager = subscriptionManager;
        this.consentSettingsSource = consentSettingsSource;
        this.tracker = tracker;
        this.navigator = navigator;
        this.customerFeatureFilter = customerFeatureFilter;
        this.cmsService = cmsService;
        this.resources = resources;
    }

    /**
     * Tracking parameters from the subscription manager with FAILURE_SELF_HANDLED set to false,
     * passed to both readData and refresh.
     */
    private ParamSet failureState() {
        return subscriptionManager.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, false);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        if (!subscriptionManager.isPreActiveWithoutActive()) {
            // Each feature emission switches to a fresh refresh LiveData that carries the
            // visibility flag from this call.
            addSources(Transformations.switchMap(customerFeatureFilter.observeFeatures(),
                    useCasePredicate -> refreshLiveData(isVisible, useCasePredicate)));
        }
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        this.savedState = bundle;

        if (!subscriptionManager.isPreActiveWithoutActive()) {
            // Assigned here, not in the constructor, so the field is null before onLoad, and
            // loadSettingsLiveData runs again on every feature change.
            consentSettingsLiveData = Transformations.switchMap(customerFeatureFilter.observeFeatures(),
                    useCasePredicate -> loadSettingsLiveData(useCasePredicate));
        }
    }

    public String resolveCmsText(String id) {
        return cmsService.findGroupConfigText(id);
    }

    public String resolveCmsTitle(String id) {
        return cmsService.findGroupConfigValue(id);
    }

    public ObservableTrigger getListener() {
        return this.listener;
    }

    public ObservableBoolean getLoading() {
        return this.isLoading;
    }

    public LiveData getConsentSettingsLiveData() {
        return this.consentSettingsLiveData;
    }

    public final ConsentGroupList settingsFromResponse(ApiResponse response) {
        isLoading.set(response != null && response.isLoading());

        // A null response clears isLoading and yields null; a response that is not usable also
        // yields null, so observers see null until data is usable.
        return response != null && response.isUsable() ? (ConsentGroupList) response.getData() : null;
    }

    public final LiveData loadSettingsLiveData(CustomerFeatureFilter.UseCasePredicate useCasePredicate) {
        if (!useCasePredicate.test(ManagementAction.SUBSCRIPTION_CONSENTS)) {
            // readData is called with failureState and true, and each ApiResponse is mapped
            // through settingsFromResponse, so observers get a ConsentGroupList or null.
            return mapLiveData(consentSettingsSource.readData(failureState(), true), response1 -> settingsFromResponse((ApiResponse)response1));
        } else {
            return LiveDataUtils.createLiveData(null);
        }
    }

    public final LiveData refreshLiveData(boolean isVisible, CustomerFeatureFilter.UseCasePredicate useCasePredicate) {
        if (!useCasePredicate.test(ManagementAction.SUBSCRIPTION_CONSENTS)) {
            // Unlike loadSettingsLiveData, the refresh result is returned unmapped, so isLoading
            // is not updated on this path.
            return consentSettingsSource.refresh(failureState(), isVisible);
        } else {
            return LiveDataUtils.createLiveData(null);
        }
    }

    public String overviewText(ConsentGroup consent) {
        // Empty overview text falls back to a resource string: the group with id PSEUDO_CONSENTS
        // gets the no-permissions text and any other group the no-consents text; non-empty text is
        // returned unchanged.
        if (StringUtils.isEmpty(consent.getConsentOverViewText())) {
            return consent.getId().equals("PSEUDO_CONSENTS")
                ? resources.formatString(StringResourceIds.consent_settings_no_permissions_granted_text)
                : resources.formatString(StringResourceIds.consent_settings_no_consents_granted_text);
        } else {
            return consent.getConsentOverViewText();
        }
    }
}

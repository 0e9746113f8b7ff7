/*
 * Backs a privacy settings view with an analytics tracking toggle, a hint text, a privacy link and
 * a progress event. onLoad sets the toggle's starting value from either a stored legacy opt-out or
 * a CMS default, then attaches a listener that writes later toggle changes to the analytics
 * tracker, and loads the hint from CMS. One trigger opens the CMS-configured privacy URL in a web
 * bridge browser, and the other posts true to the progress event. The remaining getters pass
 * through to the consent manager.
 */
package app.privacy;

import app.base.nav.NavResult;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.viewmodel.SingleLiveEvent;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import javax.inject.Inject;

public class PrivacyViewModel extends ViewModelBase {

    /**
     * Starts as an empty string and is replaced only when the CMS hint is non-empty, so a missing
     * hint leaves "" rather than null.
     */
    private final ObservableField<String> privacyHint =
            new ObservableField<>("");
    private final ObservableBoolean privacyAnalyticsEnabled =
            new ObservableBoolean(false);

    private final AnalyticsTracker analyticsTracker;
    private final CMSResourceHelper cmsResources;
    private final NavigationHelper navigator;
    /**
     * Taken from the Application in the constructor and used only to resolve the privacy header
     * title string.
     */
    private final Context context;
    private final ConsentManager consentManager;
    private final SingleLiveEvent progress = new SingleLiveEvent();

    @Inject
    public PrivacyViewModel(final AnalyticsTracker analyticsTracker,
                            final CMSResourceHelper cmsResources, final NavigationHelper navigator,
                            final ConsentManager consentManager, final Application application) {
        this.analyticsTracker = analyticsTracker;
        this.cmsResources = cmsResources;
        this.navigator = navigator;
        this.consentManager = consentManager;
        this.context = application.getApplicationContext();
    }

    @Override
    public NavResult getDialogMode(boolean isBackAllowed) {
        // Always GO_BACK, whatever isBackAllowed is.
        return NavResult.GO_BACK;
    }

    //Use this moment to init the data we need
    @Override
    public void onLoad(Bundle pSavedInstanceState) {
        super.onLoad(pSavedInstanceState);
        //Fetch the Privacy state from preferences / CMS services
        final var privacyToggleEnabledByCMS =
                cmsResources.getBool("privacyAnalyticsToggleEnabled", false);
        final var sentTrackingEnabled = analyticsTracker.isTrackingEnabledInPrefs();
        final var hasLegacyConsentStatus = analyticsTracker.hasLegacyOptOut();
        //no legacy consent status stored, use the default from CMS
        if (!hasLegacyConsentStatus) {
            privacyAnalyticsEnabled.set(privacyToggleEnabledByCMS);
        } else {
            //legacy consent status present, reuse the tracking value from preferences
            privacyAnalyticsEnabled.set(sentTrackingEnabled);
        }
        //update any changes to view
        observePrivacyToggle();
        //fetch hint text from CMS
        final var cmsPrivacyHint =
                cmsResources.getString("privacyAnalyticsHint");
        if (StringUtils.isNotEmpty(cmsPrivacyHint)) {
            privacyHint.set(cmsPrivacyHint);
        }
    }

    //update model observable properties..auto refresh UI
    private void observePrivacyToggle() {
        // Registered after onLoad sets the initial value, so that starting value is not written
        // back to the tracker, and only later changes from the view reach setTrackingEnabled.
        privacyAnalyticsEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable pObservable, final int pI) {
                // ObservableBoolean notifies only when its value actually changes, so setting the
                // same value again inside this callback does not trigger it again.
                if (pObservable instanceof ObservableBoolean) {
                    //update internal state
                    privacyAnalyticsEnabled.set(((ObservableBoolean) pObservable).get());

                    //store the new state in the analytics preferences
                    analyticsTracker.setTrackingEnabled(((ObservableBoolean) pObservable).get());
                }
            }
        });
    }

    public ObservableField<String> getPrivacyHint() {
        return privacyHint;
    }

    public ObservableBoolean getPrivacyAnalyticsToggleState() {
        return privacyAnalyticsEnabled;
    }

    public Boolean isB2bCustomer() {
        return consentManager.isConsentEnabled();
    }

    public SingleLiveEvent<Boolean> getProgressIndicator() {
        return progress;
    }

    public ObservableTrigger getPrivacyLinkAction() {
        return privacyLinkAction;
    }

    public ObservableTrigger getSuccessAction() {
        return successAction;
    }

    public String getCustomerName() {
        return consentManager.getMenuItem();
    }

    public ConsentManager getConsentManager() {
        return consentManager;
    }

    /**
     * Field initializers run before the constructor body, but these anonymous classes read
     * cmsResources, navigator and context only when executed, by which time those fields are
     * assigned.
     */
    private final ObservableTrigger privacyLinkAction = new ObservableTrigger<String>() {

        @Override
        public void execute(String pLinkType) {
            openPrivacyLink(pLinkType);
        }

        private void openPrivacyLink(final String pLinkType) {
            // The URL comes from the CMS entry datenschutzURL, and the page title comes from the
            // login privacy header string.
            final var url =
                    cmsResources.getString("datenschutzURL");
            navigator.open(IntentFactory.openWebBridgeBrowser(WebBridgeConfig
                    .fromUrl(url).setTitle(context.getString(StringResourceIds.login_privacy_header))));
        }
    };


    private final ObservableTrigger successAction = new ObservableTrigger<Void>() {

        @Override
        public void execute(Void pValue) {
            onSuccess(pValue);
        }

        public void onSuccess(Void pVoid) {
            // Posts true through the single live event each time the trigger runs.
            progress.setValue(true);
        }
    };
}

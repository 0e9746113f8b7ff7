/*
 * Handles the choice between installing the eSIM on this device or on another one. onLoad takes
 * the current context as its host navigator and prepares the button label. Both click triggers
 * call hasSelectedSim first, which either shows the generic error through the host or closes the
 * host flow. Only after that check passes is the click tracked and the next screen opened: the
 * camera screen for another device, or profile installation with the INTERNAL entry page for this
 * one.
 */
package quadalia.myo2.esim.orderactivation;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import quadalia.myo2.esim.util.ESimAlertType;

import android.os.Bundle;

public class EsimDeviceSelectionViewModel extends ViewModelBase {

    public final ActivityTracker activityTracker;
    public final NavigationHelper navigator;
    public final StringResourceFormatter stringProvider;
    public final AnalyticsTracker tracker;

    /**
     * Set in onLoad, which must run before any click, since hasSelectedSim reads it.
     */
    public EZalviLiaNavigator host;

    public String continueLabel;

    public EsimDeviceSelectionViewModel(ActivityTracker activityTracker, NavigationHelper navigator,
            StringResourceFormatter stringProvider, AnalyticsTracker tracker) {
        this.activityTracker = activityTracker;
        this.navigator = navigator;
        this.stringProvider = stringProvider;
        this.tracker = tracker;
    }

    public final ObservableTrigger otherDeviceListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            onClick((String) data);
        }

        public void onClick(String text) {
            // A failed check leaves the user on this screen with the error shown, and no click is
            // tracked.
            if (hasSelectedSim()) {
                tracker.trackStandardClick(getScreenName(),"other_device_clicked");
                navigator.navigate(ESimScreens.cameraScreen());
            }
        }
    };

    public final ObservableTrigger sameDeviceListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            onClick((String) data);
        }

        public void onClick(String text) {
            if (hasSelectedSim()) {
                tracker.trackStandardClick(getScreenName(),"same_device_clicked");
                navigator.navigate(ESimScreens.profileInstallScreen(ESimEntryPage.INTERNAL));
            }
        }
    };

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // The current context must implement EZalviLiaNavigator, otherwise this cast throws
        // ClassCastException.
        this.host = (EZalviLiaNavigator) this.activityTracker.getCurrentContext();
        this.continueLabel = this.stringProvider.formatString(StringResourceIds.esim_activation_device_selection_btn_label);
    }

    public String getContinueLabel() {
        return this.continueLabel;
    }

    // Shows the generic error while no activation info is available yet.
    public final boolean hasSelectedSim() {

        // A missing source and a source without a value both count as no selection; on success the
        // host flow is closed before the caller navigates.
        if (host.getActivationInfoSource() == null || host.getActivationInfoSource().getValue() == null) {
            host.showError(ESimAlertType.GENERIC);
            return false;
        }
        host.closeFlow();
        return true;
    }

    public ObservableTrigger getOtherDeviceListener() {
        return otherDeviceListener;
    }

    public ObservableTrigger getSameDeviceListener() {
        return sameDeviceListener;
    }
}

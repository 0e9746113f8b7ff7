/*
 * Backs the companion app screen of eSIM activation. onLoad fills two display strings: a device
 * hint that embeds a tablet or smartphone tag, chosen by a boolean resource, and the continue
 * label. Three click triggers each log a standard click under the screen name and then navigate:
 * to profile installation when the app is not installed, to the QR profile screen when it is, or
 * to the find-app screen.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.resources.BoolResources;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.arch.services.BooleanResourceReader;
import quadalia.myo2.arch.services.StringResourceFormatter;

public class EsimCompanionAppViewModel extends ViewModelBase {

    public final BooleanResourceReader deviceInfo;
    public final StringResourceFormatter stringProvider;
    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;

    /**
     * Both strings stay empty until onLoad runs, so bindings read before then show nothing.
     */
    public String deviceHint = "";
    public String continueLabel = "";

    public EsimCompanionAppViewModel(BooleanResourceReader deviceInfo, NavigationHelper navigator,
            StringResourceFormatter stringProvider, AnalyticsTracker tracker) {
        this.deviceInfo = deviceInfo;
        this.navigator = navigator;
        this.stringProvider = stringProvider;
        this.tracker = tracker;
    }

    public final ObservableTrigger appNotInstalledListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            // The cast accepts only a String or null; any other payload throws ClassCastException
            // before tracking.
            onClick((String) data);
        }

        public void onClick(String text) {
            tracker.trackStandardClick(getScreenName(),"app_not_installed_clicked");
            // Uses EXTERNAL as entry page, the same value the error screen's QR link button
            // passes.
            navigator.navigate(ESimScreens.profileInstallScreen(ESimEntryPage.EXTERNAL));
        }
    };

    public final ObservableTrigger appInstalledListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            onClick((String) data);
        }

        public void onClick(String text) {
            tracker.trackStandardClick(getScreenName(),"app_installed_clicked");
            // Passes COMPANION as entry page, while the camera screen passes CAMERA for the same
            // destination.
            navigator.navigate(ESimScreens.qrProfileScreen(ESimEntryPage.COMPANION));
        }
    };

    public final ObservableTrigger findAppListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            onClick((String) data);
        }

        public void onClick(String text) {
            tracker.trackStandardClick(getScreenName(),"find_app_page_clicked");
            navigator.navigate(ESimScreens.findAppScreen());
        }
    };

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // Picks the tag by device type and formats it into the hint. Example: on a tablet the
        // tablet tag string is formatted first, and its result becomes the single argument of the
        // hint text.
        boolean isTablet = this.deviceInfo.getBoolean(BoolResources.isTablet);
        this.deviceHint = this.stringProvider.formatString(
                StringResourceIds.esim_activation_companion_additional_sim_device_hint,
                this.stringProvider.formatString(isTablet ? StringResourceIds.esim_activation_companion_app_tablet_tag :
                        StringResourceIds.esim_activation_companion_app_smartphone_tag));
        this.continueLabel = this.stringProvider.formatString(StringResourceIds.Generic_MsgButtonContinue);
    }

    public String getDeviceHint() {
        return this.deviceHint;
    }

    public String getContinueLabel() {
        return this.continueLabel;
    }

    public ObservableTrigger getFindAppListener() {
        return findAppListener;
    }

    public ObservableTrigger getAppNotInstalledListener() {
        return appNotInstalledListener;
    }
}

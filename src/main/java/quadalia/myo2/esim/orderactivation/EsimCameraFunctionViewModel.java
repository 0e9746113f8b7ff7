/*
 * Handles the two answers on the camera question screen. Each trigger first logs a standard click
 * under the current screen name and then navigates: without a camera to the companion app screen,
 * with one to the QR profile screen.
 */
package quadalia.myo2.esim.orderactivation;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

public class EsimCameraFunctionViewModel extends ViewModelBase {

    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;

    public EsimCameraFunctionViewModel(NavigationHelper navigator, AnalyticsTracker tracker) {
        this.navigator = navigator;
        this.tracker = tracker;
    }

    public final ObservableTrigger cameraUnavailableListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            tracker.trackStandardClick(getScreenName(),"camera_not_available_clicked");
            navigator.navigate(ESimScreens.companionAppScreen());
        }
    };

    public final ObservableTrigger cameraAvailableListener = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            tracker.trackStandardClick(getScreenName(),"camera_available_clicked");
            // Passes CAMERA as entry page, while the companion app path passes COMPANION for the
            // same destination.
            navigator.navigate(ESimScreens.qrProfileScreen(ESimEntryPage.CAMERA));
        }
    };

    public ObservableTrigger getCameraUnavailableListener() {
        return cameraUnavailableListener;
    }

    public ObservableTrigger getCameraAvailableListener() {
        return cameraAvailableListener;
    }
}

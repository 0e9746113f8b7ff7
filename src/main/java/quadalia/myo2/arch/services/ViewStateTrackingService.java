package quadalia.myo2.arch.services;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

/**
 * Change tracking of the view state of the current activity, when it is a BaseNavDrawerActivity.
 */
public class ViewStateTrackingService {
    private final ActivityContextProvider activityContextProvider;

    public ViewStateTrackingService(ActivityContextProvider activityContextProvider) {
        this.activityContextProvider = activityContextProvider;
    }

    /**
     * Whether the view state differs from the one last saved; false when no BaseNavDrawerActivity
     * is current.
     */
    public boolean isViewStateChanged() {
        Context context = activityContextProvider.getContext();
        return context instanceof BaseNavDrawerActivity && ((BaseNavDrawerActivity) context).isViewStateChanged();
    }

    /**
     * Saves the current view state as the new baseline.
     */
    public void updateViewState() {
        Context context = activityContextProvider.getContext();
        if (context instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) context).updateViewStateMonitoring();
        }
    }
}

package quadalia.myo2.app_utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.support.ViewStateUtils;

import quadalia.myo2.arch.services.ActivityContextProvider;

import java.util.Collections;

import viewstate.ViewStates;

/**
 * Takes and restores snapshots of the view states of the current activity's content, leaving out
 * the view with the given id.
 */
public class ViewStateService {
    private final ActivityContextProvider activityContextProvider;

    public ViewStateService(ActivityContextProvider activityContextProvider) {
        this.activityContextProvider = activityContextProvider;
    }

    /**
     * Gives null when no activity is current.
     */
    public ViewStates createSnapshot(int excludedViewId) {
        View contentView = getContentView();
        if (contentView == null) {
            return null;
        }
        return ViewStateUtils.captureStates(contentView, Collections.singleton(excludedViewId));
    }

    public void restoreSnapshot(ViewStates snapshot, int excludedViewId) {
        View contentView = getContentView();
        if (contentView != null) {
            ViewStateUtils.restoreStates(contentView, snapshot, Collections.singleton(excludedViewId));
        }
    }

    private View getContentView() {
        Context context = activityContextProvider.getContext();
        if (!(context instanceof Activity)) {
            return null;
        }
        return ((Activity) context).findViewById(android.R.id.content);
    }
}

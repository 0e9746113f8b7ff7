/*
 * A view model that keeps the ActivityTracker it is built with; its onLoad only runs the base
 * class behaviour.
 */
package app.esim.secondfactor;

import android.os.Bundle;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.ActivityTracker;

public class SecureCodeFragment extends ViewModelBase {
    public final ActivityTracker activityTracker;

    public SecureCodeFragment(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
    }
}

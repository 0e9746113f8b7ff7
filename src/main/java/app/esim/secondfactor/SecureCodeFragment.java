package app.esim.secondfactor;

import android.os.Bundle;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.ActivityTracker;

/**
 * Holds the injected ActivityTracker; onCreate adds nothing to the base class behaviour.
 */
public class SecureCodeFragment extends ViewModelBase {
    public final ActivityTracker analyticsService;

    public SecureCodeFragment(ActivityTracker analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
    }
}

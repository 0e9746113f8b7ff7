package quadalia.myo2.arch.view.controller;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen that shows its steps as fragments in one of its containers.
 */
public interface HasFragmentFlow {

    /**
     * Shows the next step in the container, optionally keeping the current one on the back stack;
     * bundle holds the step's arguments.
     */
    void onShowNextFragment(int containerId, boolean addToBackStack, @Nullable Bundle bundle);
}

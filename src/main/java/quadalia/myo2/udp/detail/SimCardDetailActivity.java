/*
 * Activity that hosts the SIM detail screen. It builds a fragment from the SIM detail layout under
 * a fixed screen name and switches progress display to the layered style once the binding exists.
 * An entry page must be present by the time the binding is created. It reports back, toolbar,
 * navigation and close as visible and the SIM card as available.
 */
package quadalia.myo2.udp.detail;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.resources.LayoutIds;

import app.viewmodel.AbstractViewModel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.udp.common.SimCardActivity;
import quadalia.myo2.udp.common.SimCardProvider;

public class SimCardDetailActivity extends SimCardActivity implements SimCardProvider {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder b) {
        return b.layout(LayoutIds.o2theme_udp_sim_detail)
                .screenName("manage_sim_details")
                .buildFragment(new ScreenListener<AbstractViewModel>() {
                    @Override
                    public void onBindingCreated(AbstractViewModel vm, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, binding, savedInstanceState);
                        setProgressType(NavigationStyle.LAYER);
                        // Fails fast with IllegalArgumentException when entryPage is still null at
                        // binding time, so it must be set before the fragment binding is created.
                        if (SimCardDetailActivity.this.entryPage == null) {
                            throw new IllegalArgumentException("PARAM_ENTRY_PAGE");
                        }
                    }
                });
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }

    @Override
    public boolean isCloseVisible() {
        return true;
    }

    /**
     * SimCardDetailAllSimCardsFragment reads this as its eligibility flag, so any card shown under
     * this activity counts as eligible.
     */
    @Override
    public boolean isSimCardAvailable() {
        return true;
    }

}

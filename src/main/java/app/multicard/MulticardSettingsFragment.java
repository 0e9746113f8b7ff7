/*
 * Screen for the multicard SMS and call settings. newInstance packs the SIM list into the
 * arguments under SIM_CARDS. createBinding wires the layout, MulticardSettingsViewModel, title and
 * screen name with refresh turned off, and forwards those arguments so the view model's onLoad can
 * read the list.
 */
package app.multicard;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.RefreshMode;

import java.util.ArrayList;

public class MulticardSettingsFragment extends ArchFragment<MulticardSettingsViewModel> {

    public static final String TAG = "v4.a";

    public static MulticardSettingsFragment newInstance(ArrayList<SimCard> params) {
        MulticardSettingsFragment fragment = new MulticardSettingsFragment();
        Bundle args = new Bundle();
        // The key must match the SIM_CARDS key that MulticardSettingsViewModel.onLoad looks for.
        args.putSerializable("SIM_CARDS", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_multicard_sms_call_settings)
                .viewModel(MulticardSettingsViewModel.class, 42)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .setTitle(getString(StringResourceIds.multicard_sms_call_settings_label))
                .screenName("multicard_settings")
                .build();
    }

    /**
     * False when no view model exists yet; otherwise true only when some SIM's ringing or
     * SMS-primary setting differs from what was loaded.
     */
    public boolean hasPendingChanges() {
        return getViewModel() != null && getViewModel().hasChanges();
    }
}

/*
 * Builds the eSIM number-selection screen by binding a SimSelectionViewModel to the choose-number
 * layout with the fragment's arguments. The bundle's PARAM_IS_FROM_PKK flag picks the title, and
 * the view model is told it is visible as soon as the binding exists.
 */
package app.esim.secondfactor;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Fragment responsible for number selection for esim installation.
 */
public class NumberSelectionFragment extends ArchFragment<SimSelectionViewModel> {

    public static final String TAG = "P3.a";

    /**
     * Arguments must be set here before the fragment is attached, because createBinding reads them
     * for the title and passes them on to the view model.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new NumberSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // Example: PARAM_IS_FROM_PKK true gives the PKK web-view title; false or a missing key
        // gives the eSIM installation title, since Bundle.getBoolean returns false when the key is
        // absent.
        return builder
                .viewModel(SimSelectionViewModel.class, 42)
                .layout(LayoutIds.o2theme_esim_installation_choose_number)
                .arguments(getArguments())
                .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED)
                .setTitle(getString(getArguments().getBoolean("PARAM_IS_FROM_PKK") ? StringResourceIds.pkk_webview_screen_title : StringResourceIds.esim_installation_title))
                .screenName("esim_rufnummer_waehlen")
                .build(new ScreenListener<SimSelectionViewModel>() {
                    @Override
                    public void onBindingCreated(SimSelectionViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, binding, savedInstanceState);
                        // The null check skips the visibility call when no view model was supplied
                        // to the listener.
                        if (viewModel != null) {
                            viewModel.onVisibilityChanged(true);
                        }
                    }
                });
    }
}

/*
 * Fragment for the eSIM profile error screen. newInstance stores the given Bundle as its
 * arguments. createBinding then builds the screen from a fixed layout, the
 * ESimProfileErrorViewModel class, disabled refresh and those same arguments.
 */
package esim.error;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Displays the error message when a new eSIM must be requested
 */
public class ESimProfileErrorFragment extends ArchFragment<ESimProfileErrorViewModel> {

	public static final String TAG = "O3.c";

	public static ESimProfileErrorFragment newInstance(Bundle bundle) {
		ESimProfileErrorFragment esimProfileErrorFragment = new ESimProfileErrorFragment();
		// Arguments must be set before the binding is built, because createBinding forwards
		// getArguments() to the screen builder.
		esimProfileErrorFragment.setArguments(bundle);

		return esimProfileErrorFragment;
	}

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
		return screenBuilder
				.layout(LayoutIds.o2theme_esim_profile_error)
				.viewModel(ESimProfileErrorViewModel.class, 10)
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.arguments(getArguments())
				.build();
	}
}

/*
 * Hosts the national usage details screen, which is backed by NationalUsageViewModel. It builds
 * the screen's binding from a layout, the screen name data_national_details and the fragment's
 * arguments. newInstanceWithArgs is the variant that carries a Bundle, and the screen listener
 * only forwards to the default behaviour.
 */
package app.usagedetails;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

public class NationalUsageFragment extends ArchFragment<NationalUsageViewModel> {

	public static final String TAG = "p5.n";

	public static NationalUsageFragment newInstance() {
		return new NationalUsageFragment();
	}

	public static NationalUsageFragment newInstanceWithArgs(Bundle initialArgs) {
		NationalUsageFragment fragment = newInstance();
		fragment.setArguments(initialArgs);
		return fragment;
	}

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
		// getArguments is read when the binding is created, so arguments must be set before then,
		// as newInstanceWithArgs does.
		return builder.viewModel(NationalUsageViewModel.class, 10).
				layout(LayoutIds.o2theme_mibevo_details_ngocs_national_usage).
				screenName("data_national_details").
				arguments(getArguments()).
				build(new ScreenListener<NationalUsageViewModel>() {
					@Override
					public void onBindingCreated(NationalUsageViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
						super.onBindingCreated(viewModel, binding, savedInstanceState);
					}
				});
	}
}

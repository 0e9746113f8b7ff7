/*
 * Test fragment that describes its controller with FloatLabelInputTestViewModel and the float
 * label input test layout.
 */
package quadalia.myo2.arch.test;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

/**
 * Extends ArchFragment without a type argument, so the builder and the resource are raw types
 * here.
 */
public class FloatLabelInputTestFragment extends ArchFragment {
	@NonNull
	@Override
	public FragmentResource provideFragmentResource(final ControllerBuilder builder) {
		return builder
				.setViewModelClass(FloatLabelInputTestViewModel.class, 10)
				.setLayoutId(R.layout.o2theme_arch_float_label_input_test)
				.buildForFragment();
	}
}

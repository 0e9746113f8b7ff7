/*
 * Test fragment that only describes its controller: DynamicButtonTestViewModel as the view model
 * and the dynamic button test layout, built for a fragment.
 */
package quadalia.myo2.arch.test;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class DynamicButtonTestFragment extends ArchFragment<DynamicButtonTestViewModel> {
	@NonNull
	@Override
	public FragmentResource<DynamicButtonTestViewModel> provideFragmentResource(final ControllerBuilder<DynamicButtonTestViewModel> builder) {
		// Each builder call returns the builder, so the chain ends in buildForFragment, which
		// produces the resource.
		return builder
				.setViewModelClass(DynamicButtonTestViewModel.class, 10)
				.setLayoutId(R.layout.o2theme_arch_dynamic_button_test)
				.buildForFragment();
	}
}

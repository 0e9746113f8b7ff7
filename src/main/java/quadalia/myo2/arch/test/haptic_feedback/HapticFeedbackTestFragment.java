/*
 * Describes the haptic feedback test screen: provideFragmentResource configures the given builder
 * with HapticFeedBackTestViewModel, the value 10 and the haptic feedback test layout, then builds
 * the fragment resource from it.
 */
package quadalia.myo2.arch.test.haptic_feedback;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class HapticFeedbackTestFragment extends ArchFragment<HapticFeedBackTestViewModel> {
    @NonNull
    @Override
    public FragmentResource<HapticFeedBackTestViewModel> provideFragmentResource(ControllerBuilder<HapticFeedBackTestViewModel> builder) {
        return builder
                .setViewModelClass(HapticFeedBackTestViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_arch_haptic_feedback_test)
                .buildForFragment();
    }
}

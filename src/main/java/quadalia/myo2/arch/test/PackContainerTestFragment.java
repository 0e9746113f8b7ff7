/*
 * Declares the pack container test screen. provideFragmentResource tells the controller builder to
 * inflate o2theme_arch_pack_container_test and to create PackContainerTestViewModel with it,
 * passing 10 alongside the class.
 */
package quadalia.myo2.arch.test;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class PackContainerTestFragment extends ArchFragment {

    @NonNull
    @Override
    public FragmentResource provideFragmentResource(ControllerBuilder builder) {
        return builder
                .setLayoutId(R.layout.o2theme_arch_pack_container_test)
                .setViewModelClass(PackContainerTestViewModel.class, 10)
                .buildForFragment();
    }
}

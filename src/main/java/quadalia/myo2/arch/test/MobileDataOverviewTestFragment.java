/*
 * Fragment for the mobile data overview demo. It configures the controller builder with the layout
 * to inflate and the view model class to create, and returns the resulting FragmentResource to
 * ArchFragment.
 */
package quadalia.myo2.arch.test;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class MobileDataOverviewTestFragment extends ArchFragment<MobileDataOverviewTestViewModel> {

    @NonNull
    @Override
    public FragmentResource<MobileDataOverviewTestViewModel> provideFragmentResource(ControllerBuilder<MobileDataOverviewTestViewModel> builder) {
        return builder
                .setLayoutId(R.layout.o2theme_mobile_data_overview_test)
                .setViewModelClass(MobileDataOverviewTestViewModel.class, 10)
                .buildForFragment();
    }
}

/*
 * Fragment for the add-device lower tab. It has no logic of its own; it only tells the controller
 * builder which view model class, layout, arguments and refresh type to use, and ArchFragment does
 * the wiring.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class LowerTabFragment extends ArchFragment<LowerTabViewModel> {
    public static final String TAG = LowerTabFragment.class.getName();

    /**
     * Arguments are attached here so that provideFragmentResource can forward the same Bundle to
     * the view model through getArguments. Without them the builder receives null.
     */
    public static LowerTabFragment newInstance(Bundle args) {
        LowerTabFragment fragment = new LowerTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<LowerTabViewModel> provideFragmentResource(ControllerBuilder<LowerTabViewModel> builder) {

        return builder
                .setViewModelClass(LowerTabViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_add_device_lower_tab)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.NONE)
                .buildForFragment();
    }
}

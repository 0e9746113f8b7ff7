/*
 * Screen fragment hosting NationalNgDetailViewModel. It gives the controller builder the view
 * model class, the layout, the screen tracking name and its own arguments, and its controller
 * layer only delegates to the base onCreate.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class NationalNgDetailFragment extends ArchFragment<NationalNgDetailViewModel> {
    public static final String TAG = NationalNgDetailFragment.class.getName();

    @Override
    @NonNull
    public FragmentResource<NationalNgDetailViewModel> provideFragmentResource(ControllerBuilder<NationalNgDetailViewModel> controllerBuilder) {
        // The fragment arguments are forwarded as the bundle, so values passed through
        // newInstance(Bundle) reach the controller.
        return controllerBuilder
                .setViewModelClass(NationalNgDetailViewModel.class, 10)
                .setLayoutId(R.layout.o2theme_mibevo_details_ngocs_national_usage)
                .setTrackScreenName("data_national_details")
                .setBundle(getArguments())
                .buildForFragment(new ControllerLayer<NationalNgDetailViewModel>() {
                    @Override
                    public void onCreate(@Nullable NationalNgDetailViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onCreate(viewModel, binding, savedInstanceState);
                    }
                });
    }

    public static NationalNgDetailFragment newInstance() {
        return new NationalNgDetailFragment();
    }

    /**
     * Stores the bundle as fragment arguments, which provideFragmentResource later reads via
     * getArguments.
     */
    public static NationalNgDetailFragment newInstance(Bundle bundle) {
        NationalNgDetailFragment fragment = newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }
}

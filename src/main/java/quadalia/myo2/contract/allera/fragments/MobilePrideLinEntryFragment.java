/*
 * Shows the intro screen for moving a phone number. It is built through the shared controller
 * builder from a layout, a title and a tracking name, with refresh turned off. The builder's view
 * model class supplies the screen's data and commands. The fragment only wires these up and
 * reports a screen view each time it resumes.
 */
package quadalia.myo2.contract.allera.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class MobilePrideLinEntryFragment extends ArchFragment<MobilePrideLinEntryViewModel> {


    /**
     * Simple class name, usable as a fragment tag.
     */
    public static final String TAG = MobilePrideLinEntryFragment.class.getSimpleName();

    /**
     * Attaches the given bundle as the fragment's arguments; the resource built below does not
     * read them.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MobilePrideLinEntryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<MobilePrideLinEntryViewModel> provideFragmentResource(@NonNull ControllerBuilder<MobilePrideLinEntryViewModel> builder) {
        return builder.setViewModelClass(MobilePrideLinEntryViewModel.class, 42)
                      .setLayoutId(R.layout.o2theme_number_portability_entry)
                      .setTitle(getString(R.string.number_portability_entry_title))
                      .setTrackScreenName("call_number_to_o2")
                      .setRefreshType(RefreshType.REFRESH_DISABLED)
                      .buildForFragment(new ControllerLayer<MobilePrideLinEntryViewModel>() {
                          // Runs the base layer's resume first, then sends a screen view under the
                          // tracking name set above.
                          @Override
                          public void onResume(@Nullable MobilePrideLinEntryViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                              super.onResume(viewModel, binding, savedInstanceState);
                              GATracker.getInstance(getContext()).trackScreenView(getTrackScreenname());
                          }
                      });
    }
}

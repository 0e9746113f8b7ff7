/*
 * Fragment shell for SyleRoOverviewViewModel. It gives the builder its layout, view model class,
 * tracking name, its own arguments and a threshold refresh type. It also adds a controller layer
 * that refreshes the view model on every resume.
 */
package quadalia.myo2.contract.pin_puk_view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SyleRoOverviewFragment extends ArchFragment<SyleRoOverviewViewModel>
{
    public static final String TAG = SyleRoOverviewFragment.class.getSimpleName();

    @NonNull
    @Override
    public FragmentResource<SyleRoOverviewViewModel> provideFragmentResource(final ControllerBuilder<SyleRoOverviewViewModel> fragment)
    {
        return fragment
                .setLayoutId(R.layout.o2theme_pin_puk_overview)
                .setViewModelClass(SyleRoOverviewViewModel.class, 10)
                .setTrackScreenName("pin_puk_see")
                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_BY_TRESHOLD)
                .buildForFragment(new ControllerLayer<SyleRoOverviewViewModel>(){
                    // Runs the base resume first, then forces a refresh each time the screen
                    // resumes; when the view model is null nothing is refreshed.
                    @Override
                    public void onResume(@Nullable SyleRoOverviewViewModel viewModel, @NonNull ViewDataBinding viewDataBinding, @Nullable Bundle savedInstance)
                    {
                        super.onResume(viewModel, viewDataBinding, savedInstance);
                        if (viewModel != null) {
                            viewModel.refresh(true);
                        }
                    }
                });
    }

    /**
     * The bundle becomes the fragment's arguments, which provideFragmentResource later passes on
     * through setBundle.
     */
    public static SyleRoOverviewFragment newInstance(final Bundle bundle)
    {
        SyleRoOverviewFragment fragment = new SyleRoOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

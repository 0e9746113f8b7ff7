/*
 * Shows the overview screen for changing the main number. It wires the layout, tracking screen
 * name, arguments, view model class and manual refresh mode through ControllerBuilder. A
 * controller layer asks the view model for a refresh on every resume, so the data reloads each
 * time the screen returns to the foreground.
 */
package quadalia.myo2.authentication.veldeRia;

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

public class MsisdnOverviewFragment extends ArchFragment<MsisdnOverviewViewModel> {

    public static final String TAG = MsisdnOverviewFragment.class.getName();

    /**
     * The bundle is set before the fragment is used, so getArguments in provideFragmentResource
     * returns it and passes it to the builder.
     */
    public static MsisdnOverviewFragment newInstance(Bundle bundle) {
        MsisdnOverviewFragment fragment = new MsisdnOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passed to setTrackScreenName as the name under which this screen is tracked.
     */
    public static final String SCREEN_NAME = "customerdata_change_main_number";

    @NonNull
    @Override
    public FragmentResource<MsisdnOverviewViewModel> provideFragmentResource(ControllerBuilder<MsisdnOverviewViewModel> builder) {
        return builder.setLayoutId(R.layout.o2theme_personal_msisdn_overview)
                      .setTrackScreenName(SCREEN_NAME)
                      .setBundle(getArguments())
                      .setViewModelClass(MsisdnOverviewViewModel.class, 42)
                      .setRefreshType(RefreshType.REFRESH_MANUAL_ALLOWED)
                      .buildForFragment(new ControllerLayer<MsisdnOverviewViewModel>() {
                          @Override
                          public void onResume(@Nullable MsisdnOverviewViewModel viewScopeModel, @NonNull ViewDataBinding binding, @Nullable Bundle arguments) {
                              // The base layer's resume handling runs before the refresh.
                              super.onResume(viewScopeModel, binding, arguments);
                              // The view model argument may be null, and in that case the refresh
                              // is skipped without an error.
                              if (viewScopeModel!=null) {
                                  viewScopeModel.refresh(true);
                              }
                          }
                      });
    }
}

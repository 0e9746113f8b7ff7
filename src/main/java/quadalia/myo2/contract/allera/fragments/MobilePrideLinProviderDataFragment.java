/*
 * Shows the form where the user enters the number to move, picks its current provider and chooses
 * a customer type. The fragment passes its arguments to the builder, and the view model reads them
 * on init. It also sets the layout, title and tracking name, turns refresh off and reports a
 * screen view on every resume.
 */
package quadalia.myo2.contract.allera.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class MobilePrideLinProviderDataFragment extends ArchFragment<MobilePrideLinProviderDataViewModel> {
    /**
     * Simple class name, usable as a fragment tag.
     */
    public static final String TAG = MobilePrideLinProviderDataFragment.class.getSimpleName();

    /**
     * The bundle may carry a PrideLinObject under KEY_NUMBER_PORTING_OBJECT, and the view model
     * then prefills the customer type, provider and number from it. Without one, the form starts
     * from a fresh object.
     */
    public static MobilePrideLinProviderDataFragment newInstance(Bundle bundle) {
        MobilePrideLinProviderDataFragment fragment = new MobilePrideLinProviderDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<MobilePrideLinProviderDataViewModel> provideFragmentResource(@NonNull ControllerBuilder<MobilePrideLinProviderDataViewModel> builder){
        // Unlike the entry screen, this one hands its arguments to the builder. processInit looks
        // for a PrideLinObject in its bundle and starts a new one if it finds none.
        return builder.setViewModelClass(MobilePrideLinProviderDataViewModel.class, 42)
                      .setLayoutId(R.layout.o2theme_mobile_number_porting_provider_data)
                      .setTrackScreenName("form_number_to_o2")
                      .setBundle(getArguments())
                      .setTitle(getString(R.string.number_portability_form_title))
                      .setRefreshType(RefreshType.REFRESH_DISABLED)
                      .buildForFragment(new ControllerLayer<MobilePrideLinProviderDataViewModel>() {
                          // The base resume runs first; the screen view is then sent under the
                          // form's tracking name.
                          @Override
                          public void onResume(@Nullable MobilePrideLinProviderDataViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                              super.onResume(viewModel, binding, savedInstanceState);
                              GATracker.getInstance(getContext()).trackScreenView(getTrackScreenname());
                          }
                      });
    }
}

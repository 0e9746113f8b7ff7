/*
 * Shows the activation waiting screen and wires it to ZalnoRixActivationWaitingViewModel through
 * ControllerBuilder. provideFragmentResource sets the layout, the view model class, the tracking
 * name and a disabled refresh, and passes the fragment arguments on as the bundle. A
 * ControllerLayer hooks onStop so the view model's pending timers are cancelled when the screen
 * stops.
 */
package quadalia.myo2.zalnorix.activation.fragments;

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

public class ZalnoRixActivationWaitingFragment extends ArchFragment<ZalnoRixActivationWaitingViewModel> {
    public static final String TAG = ZalnoRixActivationWaitingFragment.class.getSimpleName();

    /**
     * The Bundle set here is what getArguments() returns later in provideFragmentResource, where
     * it is passed on through setBundle.
     */
    public static ZalnoRixActivationWaitingFragment newInstance(Bundle args) {
        ZalnoRixActivationWaitingFragment fragment = new ZalnoRixActivationWaitingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ZalnoRixActivationWaitingViewModel> provideFragmentResource(@NonNull ControllerBuilder<ZalnoRixActivationWaitingViewModel> controllerBuilder) {
        return controllerBuilder
                .setLayoutId(R.layout.o2theme_early_selfcare_activation_waiting)
                .setViewModelClass(ZalnoRixActivationWaitingViewModel.class, 42)
                .setTrackScreenName("early_selfcare_activation_waiting")
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment(new ControllerLayer<ZalnoRixActivationWaitingViewModel>() {
                    // Calls super first and then cancels every callback posted on the view model's
                    // handler. That covers both the 180-second status timer and the 300-second
                    // failure timer, so neither can navigate after the screen has stopped. The
                    // view model may be null here, hence the check.
                    @Override
                    public void onStop(@Nullable ZalnoRixActivationWaitingViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable ViewDataBinding parentBinding) {
                        super.onStop(viewModel, binding, parentBinding);
                        if(viewModel != null){
                            viewModel.stopHandler();
                        }
                    }
                });
    }
}

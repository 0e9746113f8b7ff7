/*
 * Hosts the SIM card type screen of the add-device flow. It configures the shared controller with
 * the view model, layout, arguments, title and tracking name, and disables refresh. On every
 * resume it reports its page to the host activity.
 */
package quadalia.myo2.udp.adddevice;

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
import quadalia.myo2.udp.adddevice.navigation.AddDevicePage;

public class SimCardTypeFragment extends ArchFragment<SimCardTypeViewModel> {
    public static final String TAG = SimCardTypeFragment.class.getName();
    /**
     * The page constant supplies both the tracked screen name and the value published to the
     * activity on resume, so the two always match.
     */
    private static final AddDevicePage PAGE = AddDevicePage.SIM_CARD;

    /**
     * The bundle is handed to the controller in `provideFragmentResource` and later read by the
     * view model, so it must carry the keys the view model expects.
     */
    public static SimCardTypeFragment newInstance(Bundle bundle) {
        SimCardTypeFragment fragment = new SimCardTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SimCardTypeViewModel> provideFragmentResource(ControllerBuilder<SimCardTypeViewModel> builder) {
        return builder.setViewModelClass(SimCardTypeViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_add_device_sim_card)
                .setBundle(getArguments())
                .setTrackScreenName(PAGE.getScreenName())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.add_device_sim_card_title))
                .buildForFragment(new ControllerLayer<SimCardTypeViewModel>() {
                    // The host activity must implement `AddDeviceCommunicator`, otherwise the cast
                    // throws `ClassCastException`. Resuming reasserts this page, for example after
                    // returning from a later step.
                    @Override
                    public void onResume(@Nullable SimCardTypeViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                        super.onResume(viewModel, binding, savedInstanceState);
                        ((AddDeviceCommunicator)getActivity()).getPage().setValue(PAGE);
                    }
                });
    }
}

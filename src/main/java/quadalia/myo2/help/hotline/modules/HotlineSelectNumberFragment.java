/*
 * Shows the screen for picking a hotline phone number, bound to HotlineSelectNumberViewModel.
 * newInstance stores the arguments and disables view-state monitoring; provideFragmentResource
 * passes those arguments on to the controller with the layout, the view model class and refresh
 * turned off. The tracker field is filled by the members injector and read on every resume to log
 * a screen view, so injection has to happen before the first resume.
 */
package quadalia.myo2.help.hotline.modules;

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

import javax.inject.Inject;

@SuppressWarnings("unused")
public class HotlineSelectNumberFragment extends ArchFragment<HotlineSelectNumberViewModel> {
    public static final String TAG = HotlineSelectNumberFragment.class.getName();

    public static final String HOTLINE_CALL_SELECT_PHONE_NUMBER = "hotline_call_select_phone_number";

    /**
     * Package-private so HotlineSelectNumberFragment_MembersInjector can assign it.
     */
    @Inject
    GATracker tracker;

    public static HotlineSelectNumberFragment newInstance(final Bundle bundle) {
        HotlineSelectNumberFragment fragment = new HotlineSelectNumberFragment();
        fragment.setArguments(bundle);
        fragment.setViewStateMonitoringEnabled(false);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<HotlineSelectNumberViewModel> provideFragmentResource(@NonNull final ControllerBuilder<HotlineSelectNumberViewModel> controllerBuilder) {
        // The arguments set in newInstance reach the controller as its bundle, refresh is disabled
        // for this screen, and the ControllerLayer below hooks resume.
        return controllerBuilder.setLayoutId(R.layout.o2theme_hotline_select_number_fragment)
                // 10 is the data binding variable id of the view model
                .setViewModelClass(HotlineSelectNumberViewModel.class, 10)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment(new ControllerLayer<HotlineSelectNumberViewModel>() {
                    @Override
                    public void onResume(@Nullable final HotlineSelectNumberViewModel hss_vm,
                                         @NonNull final ViewDataBinding dataBinding,
                                         @Nullable final Bundle savedInstanceState) {
                        // Runs on every resume, so coming back to the screen logs another view.
                        super.onResume(hss_vm, dataBinding, savedInstanceState);
                        tracker.trackScreenView(HOTLINE_CALL_SELECT_PHONE_NUMBER);
                    }
                });
    }
}

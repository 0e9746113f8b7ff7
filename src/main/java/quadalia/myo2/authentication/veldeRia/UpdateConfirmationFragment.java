/*
 * Shows the personal subscription confirmation layout as a fragment backed by
 * UpdateConfirmationViewModel and forwards its arguments to that view model.
 */
package quadalia.myo2.authentication.veldeRia;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class UpdateConfirmationFragment extends ArchFragment<UpdateConfirmationViewModel> {

    public static final String TAG = UpdateConfirmationFragment.class.getName();
    private static final String SCREEN_NAME = "TODO";

    /**
     * The bundle becomes the fragment arguments, which provideFragmentResource hands on through
     * setBundle; it should carry the keys that UpdateConfirmationViewModel.processInit reads, and
     * that method rejects a null bundle.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new UpdateConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<UpdateConfirmationViewModel> provideFragmentResource(ControllerBuilder<UpdateConfirmationViewModel> builder) {
        return builder.setLayoutId(R.layout.o2theme_personal_subscription_confirmation)
                .setViewModelClass(UpdateConfirmationViewModel.class, 10)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .setTrackScreenName(SCREEN_NAME)
                .buildForFragment();
    }
}

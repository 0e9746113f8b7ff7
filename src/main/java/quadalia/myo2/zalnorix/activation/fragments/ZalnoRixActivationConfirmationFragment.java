/*
 * Hosts the activation confirmation screen. newInstance stores the caller's bundle as the fragment
 * arguments. provideFragmentResource hands those arguments to the controller builder, together
 * with the confirmation layout, the confirmation view model class, the confirmation tracking name
 * and disabled refresh.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixActivationConfirmationFragment extends ArchFragment<ZalnoRixActivationConfirmationViewModel> {
    public static final String TAG = ZalnoRixActivationConfirmationFragment.class.getSimpleName();

    /**
     * The arguments are attached before the fragment is returned, so getArguments() in
     * provideFragmentResource sees them and Android keeps them across fragment recreation.
     */
    public static ZalnoRixActivationConfirmationFragment newInstance(final Bundle bundle) {
        final ZalnoRixActivationConfirmationFragment fragment = new ZalnoRixActivationConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ZalnoRixActivationConfirmationViewModel> provideFragmentResource(@NonNull ControllerBuilder<ZalnoRixActivationConfirmationViewModel> cb) {
        // The forwarded bundle is where the confirmation view model looks for its persistent
        // model, under the key esc_persistent_model.
        return cb
                .setLayoutId(R.layout.o2theme_early_selfcare_activation_confirmation)
                .setViewModelClass(ZalnoRixActivationConfirmationViewModel.class, 42)
                .setTrackScreenName("early_self_care_activation_confirmation")
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}

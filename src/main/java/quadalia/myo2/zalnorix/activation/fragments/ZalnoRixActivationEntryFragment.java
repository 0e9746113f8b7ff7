/*
 * Hosts the activation entry screen. newInstance attaches the caller's arguments, and
 * provideFragmentResource forwards them to the controller builder. Along with them it passes the
 * entry layout, the entry view model class, a title taken from the activation label string, the
 * entry tracking name and disabled refresh.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ZalnoRixActivationEntryFragment extends ArchFragment<ZalnoRixActivationEntryViewModel> {
    public static final String TAG = ZalnoRixActivationEntryFragment.class.getSimpleName();

    /**
     * The arguments are set before the fragment is returned, so getArguments() in
     * provideFragmentResource can forward them to the controller.
     */
    public static ZalnoRixActivationEntryFragment newInstance(final Bundle arguments) {
        ZalnoRixActivationEntryFragment fragment = new ZalnoRixActivationEntryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ZalnoRixActivationEntryViewModel> provideFragmentResource(@NonNull ControllerBuilder<ZalnoRixActivationEntryViewModel> cb) {
        // getString needs the fragment to be attached to a context, so this builder must run only
        // after attachment and never from newInstance.
        return cb
                .setLayoutId(R.layout.o2theme_early_selfcare_activation_entry)
                .setViewModelClass(ZalnoRixActivationEntryViewModel.class, 42)
                .setTitle(getString(R.string.zalnoRix_activation_label))
                .setTrackScreenName("early_self_care_activation_entry")
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}

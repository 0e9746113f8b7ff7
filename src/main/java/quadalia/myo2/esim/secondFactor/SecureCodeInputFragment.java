/*
 * A fragment that shows the secure code input layout backed by `SecureCodeInputViewModel`.
 * `newInstance` stores the bundle as arguments, and the builder later forwards it to the view
 * model.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SecureCodeInputFragment extends ArchFragment<SecureCodeInputViewModel> {
    public static final String TAG = SecureCodeInputFragment.class.getName();

    /**
     * Use this instead of the bare constructor, since the resource built below reads
     * `getArguments()`.
     */
    public static SecureCodeInputFragment newInstance(final Bundle bundle) {
        SecureCodeInputFragment fragment = new SecureCodeInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SecureCodeInputViewModel> provideFragmentResource(@NonNull final ControllerBuilder<SecureCodeInputViewModel> builder) {
        // The bundle comes from `getArguments()`, so it is null unless `newInstance` or
        // `setArguments` ran first.
        return builder
                .setLayoutId(R.layout.o2theme_secure_code_input_fragment)
                .setViewModelClass(SecureCodeInputViewModel.class, 42)
                .setBundle(getArguments())
                .buildForFragment();
    }
}

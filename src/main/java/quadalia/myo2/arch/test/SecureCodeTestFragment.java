/*
 * Declares the secure code test screen. newInstance creates the fragment with the given arguments,
 * and provideFragmentResource binds the o2theme_secure_code_test layout to
 * SecureCodeTestViewModel, passing 42 with the class.
 */
package quadalia.myo2.arch.test;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SecureCodeTestFragment extends ArchFragment<SecureCodeTestViewModel> {
    /**
     * Fully qualified class name, usable as the tag when the fragment is added.
     */
    public static final String TAG = SecureCodeTestFragment.class.getName();

    public static Fragment newInstance(Bundle bundle) {
        SecureCodeTestFragment fragment = new SecureCodeTestFragment();
        // Arguments are set right after construction, before the fragment is added anywhere, which
        // is when the framework accepts them.
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SecureCodeTestViewModel> provideFragmentResource(@NonNull ControllerBuilder<SecureCodeTestViewModel> builder) {
        return builder
                .setLayoutId(R.layout.o2theme_secure_code_test)
                .setViewModelClass(SecureCodeTestViewModel.class, 42)
                .buildForFragment();
    }
}

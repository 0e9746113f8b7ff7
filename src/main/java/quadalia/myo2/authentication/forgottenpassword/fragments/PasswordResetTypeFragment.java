/*
 * Hosts the step where the user picks how to reset the password. It gives the controller builder
 * the PasswordResetTypeViewModel class, its layout, disabled refresh and the fragment arguments.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class PasswordResetTypeFragment extends ArchFragment<PasswordResetTypeViewModel> {
    public static final String TAG = PasswordResetTypeFragment.class.getName();

    /**
     * The only factory method takes arguments, since provideFragmentResource forwards
     * getArguments() as the view model bundle. A null bundle is stored as is.
     */
    public static PasswordResetTypeFragment newInstance(Bundle args) {
        PasswordResetTypeFragment passwordResetTypeFragment = new PasswordResetTypeFragment();
        passwordResetTypeFragment.setArguments(args);
        return passwordResetTypeFragment;
    }

    @NonNull
    @Override
    public FragmentResource<PasswordResetTypeViewModel> provideFragmentResource(ControllerBuilder<PasswordResetTypeViewModel> controllerBuilder) {
        return controllerBuilder
                .setViewModelClass(PasswordResetTypeViewModel.class, 42)
                .setBundle(getArguments())
                .setLayoutId(R.layout.o2theme_forgotten_password_password_reset_type)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }
}

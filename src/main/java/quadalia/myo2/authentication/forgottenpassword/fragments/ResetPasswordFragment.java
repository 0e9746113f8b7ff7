/*
 * Shows the reset-password screen by binding ResetPasswordViewModel to its layout through
 * ControllerBuilder. It passes the fragment arguments on as the view model's bundle, tracks the
 * screen view, disables refresh, and on create sets up the FAQ link in the layout.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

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
import quadalia.myo2.databinding.O2themeForgottenPasswordResetPasswordLayoutBinding;
import quadalia.myo2.help.faq.FAQType;

public class ResetPasswordFragment extends ArchFragment<ResetPasswordViewModel> {

    /**
     * Class name used as the fragment tag.
     */
    public static final String TAG = ResetPasswordFragment.class.getName();

    @NonNull
    @Override
    public FragmentResource<ResetPasswordViewModel> provideFragmentResource(@NonNull ControllerBuilder<ResetPasswordViewModel> builder) {
        // The arguments set through newInstance(Bundle) reach the view model here, so a fragment
        // created without them gives the view model a null bundle.
        return builder
                .setViewModelClass(ResetPasswordViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_forgotten_password_reset_password_layout)
                .setBundle(getArguments())
                .setTrackScreenName("password_forgotten_step2_o2_network")
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment(new ControllerLayer<ResetPasswordViewModel>() {
                    @Override
                    public void onCreate(@Nullable ResetPasswordViewModel vm, @NonNull ViewDataBinding binding, @Nullable Bundle bundle) {
                        super.onCreate(vm, binding, bundle);
                        // Binds the FAQ link in the layout to the secure-password FAQ, with its
                        // own click event and screen name for tracking.
                        ResetPasswordFragment.this.configureFaq(((O2themeForgottenPasswordResetPasswordLayoutBinding) binding).forgottenPasswordEmailResetFaqLink,
                                R.string.forgotten_password_reset_faq_info_text, FAQType.SECURE_PASSWORD, "password_forgotten_faq_clicked",
                                "password_forgotten_step2_email");
                    }
                });
    }

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    /**
     * Arguments must be attached before the fragment is added, since provideFragmentResource reads
     * them through getArguments.
     */
    public static ResetPasswordFragment newInstance(Bundle bundleForNewInstance) {
        final ResetPasswordFragment resetPasswordFragment = newInstance();
        resetPasswordFragment.setArguments(bundleForNewInstance);
        return resetPasswordFragment;
    }
}

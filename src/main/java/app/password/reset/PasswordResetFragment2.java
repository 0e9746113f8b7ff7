/*
 * Fragment for step two of the password reset. It builds its screen from PasswordResetViewModel,
 * the reset-password layout, the fragment's arguments, a tracking screen name taken from
 * passwordFlowKeys, and a disabled refresh mode. Once the binding exists, it wires the layout's
 * link text to the secure-password FAQ with its tracking names. passwordFlowKeys must be injected
 * before createBinding runs, because the screen name is read from it there.
 */
package app.password.reset;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.databinding.TextLinkBinding4;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;
import faq2.FaqCategory;

public class PasswordResetFragment2 extends ArchFragment<PasswordResetViewModel> {
    public static final String TAG = "Z1.m";
    /**
     * Set by PasswordResetFragmentInjector; until then it is null and createBinding would throw
     * NullPointerException.
     */
    public PasswordFlowKeys passwordFlowKeys;

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // 42: data binding variable id of the view model
        return builder.viewModel(PasswordResetViewModel.class, 42)
                .layout(LayoutIds.o2theme_forgotten_password_reset_password_layout)
                .arguments(getArguments())
                .screenName(passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.STEP2_NETWORK))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        // The base listener runs before the FAQ link is configured.
                        super.onBindingCreated(viewModel, binding, savedInstanceState);
                        // The layout's binding must be a TextLinkBinding4, or this cast throws
                        // ClassCastException.
                        configureFaqView(
                                ((TextLinkBinding4) binding).linkText,
                                StringResourceIds.forgotten_password_reset_faq_info_text, FaqCategory.SECURE_PASSWORD,
                                "password_forgotten_faq_clicked",
                                "password_forgotten_step2_email"
                        );
                    }
                });

    }


    public static PasswordResetFragment2 newInstance() {
        return new PasswordResetFragment2();
    }

    /**
     * The arguments are set before the screen is built, so createBinding passes them to the view
     * model through getArguments().
     */
    public static PasswordResetFragment2 newInstanceWithArgs(Bundle args) {
        PasswordResetFragment2 fragment = newInstance();
        fragment.setArguments(args);
        return fragment;
    }
}

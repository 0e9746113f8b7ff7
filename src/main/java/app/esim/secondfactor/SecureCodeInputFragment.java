/*
 * Creates the secure-code input screen by binding SecureCodeViewModel to the secure-code layout
 * and handing it the fragment's arguments. The view model's onLoad reads these arguments for the
 * title, the SIM cards and a pending return code.
 */
package app.esim.secondfactor;

import android.os.Bundle;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class SecureCodeInputFragment extends ArchFragment<SecureCodeViewModel> {

    public static final String TAG = "P3.P";

    /**
     * Arguments must be set here; createBinding forwards them unchanged to the view model.
     */
    public static SecureCodeInputFragment newInstance(Bundle bundle) {
        SecureCodeInputFragment secureCodeInputFragment = new SecureCodeInputFragment();
        secureCodeInputFragment.setArguments(bundle);
        return secureCodeInputFragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        // 42 is the data binding variable id of the view model
        return screenBuilder.layout(LayoutIds.o2theme_secure_code_input_fragment)
                .viewModel(SecureCodeViewModel.class, 42)
                .arguments(getArguments())
                .build();
    }
}

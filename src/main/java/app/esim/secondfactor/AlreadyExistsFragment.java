/*
 * Hosts the screen shown when a code already exists. newInstance stores the given Bundle as the
 * fragment's arguments, and createBinding later hands them to the screen builder together with the
 * letter-received layout, the AlreadyExistsViewModel class, disabled refresh and a CMS title.
 */
package app.esim.secondfactor;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import quadalia.myo2.app_navigation.RefreshMode;

public class AlreadyExistsFragment extends ArchFragment<AlreadyExistsViewModel> {

    public static final String TAG = "P3.j";

    /**
     * params may be null; it is stored unchanged and read again in createBinding.
     */
    public static AlreadyExistsFragment newInstance(Bundle params) {

        AlreadyExistsFragment fragment = new AlreadyExistsFragment();

        fragment.setArguments(params);

        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.layout(
                        LayoutIds.o2theme_letter_received_fragment)
                .viewModel(AlreadyExistsViewModel.class, 42)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .setTitle(getCmsString("sfaNotPossibleQRCodeAlreadyExistsTitle"))
                .screenName("TODO")
                .build();
    }
}

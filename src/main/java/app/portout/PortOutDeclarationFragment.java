/*
 * Builds the port-out declaration screen. newInstance creates the fragment and stores the bundle
 * as its arguments. createBinding wires the number-porting-out entry layout, a bottom-sheet basket
 * header and PortOutDeclarationViewModel under the screen name used for tracking, with refresh
 * turned off.
 */
package app.portout;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import quadalia.myo2.app_navigation.RefreshMode;

public class PortOutDeclarationFragment extends ArchFragment<PortOutDeclarationViewModel> {

    public static final String TAG = "Q2.a";

    /**
     * The bundle is only stored as the fragment's arguments; nothing in it is read here.
     */
    public static Fragment newInstance(Bundle paramSet) {
        Fragment fragment = new PortOutDeclarationFragment();
        fragment.setArguments(paramSet);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.layout(LayoutIds.o2theme_number_porting_out_entry)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .viewModel(PortOutDeclarationViewModel.class, 10)
                .screenName("mnp_port_out_declaration")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }
}

/*
 * Hosts the order-QR-code screen. Either factory method creates the fragment, the second also
 * storing a Bundle as arguments, and createBinding hands those arguments, with the layout, the
 * OrderQrCodeViewModel class, a CMS title and the screen name, to the screen builder.
 */
package app.esim.secondfactor;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

public class OrderQrCodeFragment extends ArchFragment<OrderQrCodeViewModel> {

    public static final String TAG = "P3.n";

    /**
     * Creates the fragment without arguments, so getArguments returns null in createBinding.
     */
    public static OrderQrCodeFragment newInstance() {

        return new OrderQrCodeFragment();
    }

    public static OrderQrCodeFragment newInstanceWithArguments(Bundle params) {

        OrderQrCodeFragment fragment = new OrderQrCodeFragment();

        fragment.setArguments(params);

        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {

        return screenBuilder.layout(
                        LayoutIds.o2theme_order_qr_code_fragment)
                .viewModel(OrderQrCodeViewModel.class, 42)
                .setTitle(getCmsString("sfaSMSReceptionNotPossibleTitle"))
                .arguments(getArguments())
                .screenName("esim_order_qr_code_page")
                .build();
    }
}

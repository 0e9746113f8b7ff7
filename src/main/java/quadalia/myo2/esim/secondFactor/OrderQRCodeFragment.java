/*
 * Fragment that wires OrderQRCodeViewModel to its layout. It supplies a CMS title, the fragment
 * arguments and a tracking screen name through the controller builder.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class OrderQRCodeFragment extends ArchFragment<OrderQRCodeViewModel> {
    public static final String TAG = OrderQRCodeFragment.class.getName();

    public static OrderQRCodeFragment newInstance() {
        return new OrderQRCodeFragment();
    }

    public static OrderQRCodeFragment newInstance(Bundle bundle) {
        OrderQRCodeFragment fragment = new OrderQRCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<OrderQRCodeViewModel> provideFragmentResource(@NonNull ControllerBuilder<OrderQRCodeViewModel> delegate) {
        // With the no-argument newInstance, getArguments() returns null, so setBundle receives
        // null and no sim card is supplied. Arguments are read here at build time, so setArguments
        // must happen before this method runs.
        return delegate.setLayoutId(R.layout.o2theme_order_qr_code_fragment)
                .setViewModelClass(OrderQRCodeViewModel.class, 42)
                .setTitle(getCmsString("sfaSMSReceptionNotPossibleTitle"))
                .setBundle(getArguments())
                .setTrackScreenName("esim_order_qr_code_page")
                .buildForFragment();
    }
}

/*
 * Hosts the eSIM order basket screen. It builds an EObdaVikBasketViewModel through the shared
 * controller builder, using the basket layout and the shopping-cart title. It forwards its own
 * arguments bundle to the view model and turns refresh off. Each time the screen resumes, it
 * reports the basket page to the hosting activity, so the activity knows this step of the flow is
 * showing.
 */
package quadalia.myo2.esim.orderswap;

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
import quadalia.myo2.esim.util.EObdaVikSIMCommunicator;
import quadalia.myo2.esim.util.EObdaVikSIMPage;

public class EObdaVikBasketFragment extends ArchFragment<EObdaVikBasketViewModel> {
    public final static String TAG = EObdaVikBasketFragment.class.getName();

    private static final EObdaVikSIMPage PAGE = EObdaVikSIMPage.ESIM_ORDER_BASKET;

    /**
     * The bundle is stored with setArguments so it is kept when the fragment is recreated.
     * provideFragmentResource reads it back through getArguments and passes it to the view model's
     * init.
     */
    public static EObdaVikBasketFragment newInstance(Bundle bundle) {
        EObdaVikBasketFragment esimOrderBasketFragment = new EObdaVikBasketFragment();
        esimOrderBasketFragment.setArguments(bundle);
        return esimOrderBasketFragment;
    }

    @NonNull
    @Override
    public FragmentResource<EObdaVikBasketViewModel> provideFragmentResource(ControllerBuilder<EObdaVikBasketViewModel> builder) {
        return builder.setViewModelClass(EObdaVikBasketViewModel.class, 42)
            .setRefreshType(RefreshType.REFRESH_DISABLED)
            .setBundle(getArguments())
            .setLayoutId(R.layout.o2theme_esim_order_basket)
            .setTitle(getString(R.string.generic_shopping_cart_title))
            .buildForFragment(new ControllerLayer<EObdaVikBasketViewModel>() {
                @Override
                public void onResume(@Nullable EObdaVikBasketViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle bundle) {
                    // After the base resume, this publishes PAGE on the activity's page holder.
                    // The cast below requires the host activity to implement
                    // EObdaVikSIMCommunicator, otherwise it throws a ClassCastException.
                    super.onResume(viewModel, binding, bundle);
                    ((EObdaVikSIMCommunicator)getActivity()).getPage().setValue(PAGE);
                }

            });
    }
}

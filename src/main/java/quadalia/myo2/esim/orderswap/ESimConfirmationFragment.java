/*
 * Hosts the eSIM order confirmation screen, binding ESimConfirmationViewModel to the confirmation
 * layout with its page title and with refresh turned off. Unlike the basket screen, it sets no
 * arguments bundle. On every resume it tells the hosting activity that the confirmation page is
 * showing, which requires that activity to implement EObdaVikSIMCommunicator.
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

public class ESimConfirmationFragment extends ArchFragment<ESimConfirmationViewModel> {
    public final static String TAG = ESimConfirmationFragment.class.getName();

    private static final EObdaVikSIMPage PAGE = EObdaVikSIMPage.ESIM_ORDER_CONFIRMATION;

    /**
     * No arguments are set here, and provideFragmentResource forwards no bundle.
     */
    public static ESimConfirmationFragment newInstance() {
        return new ESimConfirmationFragment();
    }

    @NonNull
    @Override
    public FragmentResource<ESimConfirmationViewModel> provideFragmentResource(ControllerBuilder<ESimConfirmationViewModel> builder) {
        return builder.setViewModelClass(ESimConfirmationViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_esim_order_confirmation)
                .setTitle(getString(R.string.esim_order_confirmation_page_title))
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment(new ControllerLayer<ESimConfirmationViewModel>() {
                    @Override
                    public void onResume(@Nullable ESimConfirmationViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle bundle) {
                        // Publishing PAGE after the base resume keeps the activity's page state
                        // current each time this screen becomes active again, for example when the
                        // user comes back to it.
                        super.onResume(viewModel, binding, bundle);
                        ((EObdaVikSIMCommunicator)getActivity()).getPage().setValue(PAGE);
                    }
                });
    }
}

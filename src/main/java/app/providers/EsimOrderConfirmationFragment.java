package app.providers;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

import confirmation.ConfirmationHostActivity;
import confirmation.ConfirmationType;

/**
 * Confirmation screen for an eSIM order. It must be hosted by a ConfirmationHostActivity.
 */
public class EsimOrderConfirmationFragment extends ArchFragment<EsimOrderConfirmationViewModel> {

    public final static String TAG = "M3.b";

    /**
     * Sent to the host activity once the screen is ready, so the host knows which confirmation is
     * showing.
     */
    public final static ConfirmationType CONFIRMATION_TYPE = ConfirmationType.ESIM_ORDER_CONFIRMATION;

    public static ConfirmationType getConfirmationType(){
        return CONFIRMATION_TYPE;
    }

    public static EsimOrderConfirmationFragment newInstance(){return new EsimOrderConfirmationFragment();}

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.forViewModel(EsimOrderConfirmationViewModel.class, 42)
            .layout(LayoutIds.o2theme_esim_order_confirmation)
            .title(getString(StringResourceIds.esim_order_confirmation_page_title))
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .listener(new ScreenListener<EsimOrderConfirmationViewModel>() {
                @Override
                public void onScreenReady(EsimOrderConfirmationViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                    // getActivity() is cast without a check, so any other host throws
                    // ClassCastException. LiveData.setValue must be called on the main thread.
                    super.onScreenReady(viewModel, binding, savedInstanceState);
                    ((ConfirmationHostActivity)getActivity()).getConfirmationTypeLiveData().setValue(getConfirmationType());
                }
            });
    }
}

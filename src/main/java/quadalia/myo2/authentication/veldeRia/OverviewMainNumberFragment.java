/*
 * Shows the main-number overview screen with VeldeRiaViewModel, its layout, a fixed screen name
 * and manual refresh allowed. After the binding is built, a listener tells the view model that the
 * screen has become visible.
 */
package quadalia.myo2.authentication.veldeRia;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.RefreshMode;

public class OverviewMainNumberFragment extends ArchFragment<VeldeRiaViewModel> {

    public static final String TAG = "quadalia.myo2.authentication.veldeRia.g";

    /**
     * The bundle is stored as the fragment arguments and handed to the screen builder in
     * createBinding.
     */
    public static OverviewMainNumberFragment newInstance(Bundle args) {
        OverviewMainNumberFragment message = new OverviewMainNumberFragment();
        message.setArguments(args);
        return message;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder sb) {
        return sb
                .layout(LayoutIds.o2theme_personal_msisdn_overview)
                .screenName("customerdata_change_main_number")
                .arguments(getArguments())
                .viewModel(VeldeRiaViewModel.class, 42)
                .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED)
                .build(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        // The cast relies on withViewModel above naming VeldeRiaViewModel. A
                        // null viewModel casts to null, which is what the check below guards.
                        VeldeRiaViewModel sharedVM = (VeldeRiaViewModel) viewModel;
                        // The base listener's handling runs first, so the view model hears about
                        // visibility only after it.
                        super.onBindingCreated(viewModel, binding, savedInstanceState);
                        if (sharedVM != null) {
                            // Called with true each time a binding is created; nothing in this
                            // file ever reports false.
                            sharedVM.onVisibilityChanged(true);
                        }
                    }
                });
    }
}

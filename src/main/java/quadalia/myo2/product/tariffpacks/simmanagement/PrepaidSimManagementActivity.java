/*
 * Activity that describes the prepaid SIM management screen to the ScreenBuilder: its layout,
 * PrepaidSimManagementViewModel, disabled refresh and screen name. It also supplies a listener
 * that calls init on the view model once the binding exists.
 */
package quadalia.myo2.product.tariffpacks.simmanagement;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.ViewModelBase;


import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class PrepaidSimManagementActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_prepaid_sim_management)
            .viewModel(PrepaidSimManagementViewModel.class, 10)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .screenName("sim_card_management")
            .buildFragment(
                new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase p, ViewDataBinding b, Bundle savedState) {
                        // Casts the generic view model to PrepaidSimManagementViewModel before
                        // delegating. A view model of another class would throw ClassCastException
                        // here.
                        onScreen((PrepaidSimManagementViewModel) p, b, savedState);
                    }

                    public void onScreen(PrepaidSimManagementViewModel p, ViewDataBinding b, Bundle savedState) {
                        // The ScreenListener's own binding handling runs first. init follows only
                        // when a view model was supplied.
                        super.onBindingCreated(p, b, savedState);
                        if (p != null) {
                            p.init();
                        }
                    }
                }
            );
    }
}

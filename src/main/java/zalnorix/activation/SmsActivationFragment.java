/*
 * Hosts the SMS activation info screen. It binds the layout to SmsActivationViewModel under
 * binding variable 42, turns off refresh, and forwards the fragment arguments so the view model's
 * onLoad can read the activation model. Once the binding exists, it hides the host activity's
 * navigation drawer button.
 */
package zalnorix.activation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class SmsActivationFragment extends ArchFragment<SmsActivationViewModel> {
    public static final String TAG = "E3.s";

    /**
     * The arguments should carry the serialized activation model under "esc_persistent_model";
     * otherwise the view model's activationModel stays null.
     */
    public static SmsActivationFragment newInstance(Bundle args) {
        SmsActivationFragment fragment = new SmsActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_early_selfcare_activation_sms)
                .viewModel(SmsActivationViewModel.class, 42)
                .screenName("early_self_care_activation_sms_info")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .build(new ScreenListener<SmsActivationViewModel>() {
                    @Override
                    public void onBindingCreated(SmsActivationViewModel viewModel, ViewDataBinding binding, Bundle args) {
                        // This line needs the host activity's layout to contain the drawer button
                        // view, because setVisibility is called on whatever findViewById returns.
                        super.onBindingCreated(viewModel, binding, args);
                        // The navigation drawer button is hidden on this screen
                        SmsActivationFragment.this.getHostActivity().findViewById(ResourceIds.navigation_drawer_image_button).setVisibility(View.GONE);
                    }
                });
    }
}

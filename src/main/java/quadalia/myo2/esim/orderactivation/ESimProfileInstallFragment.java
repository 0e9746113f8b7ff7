/*
 * Builds the eSIM profile-install screen. newInstance stores the given bundle as the fragment's
 * arguments, and createBinding passes them to the builder along with the view model and layout.
 * Once the binding exists, the screen listener calls the view model's onLoad with the
 * savedInstanceState it is handed.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

public class ESimProfileInstallFragment extends ArchFragment<ESimProfileInstallViewModel> {
    public static final String TAG = "quadalia.myo2.esim.orderactivation.G";

    public static ESimProfileInstallFragment newInstance(Bundle arguments) {
        ESimProfileInstallFragment instance = new ESimProfileInstallFragment();
        // The bundle is kept unchanged and is read back through getArguments() in createBinding.
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(ESimProfileInstallViewModel.class, 42)
                .layout(LayoutIds.o2theme_esim_activation_profile_install)
                .arguments(getArguments())
                .build(new ScreenListener<ESimProfileInstallViewModel>() {
                    @Override
                    public void onBindingCreated(ESimProfileInstallViewModel viewModel, ViewDataBinding rootView, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, rootView, savedInstanceState);
                        // onLoad is called here with the screen's arguments. The view model reads its
                        // entry page and activation info there, and nothing is shown before it
                        // runs.
                        if (viewModel != null) {
                            // If there is no view model, nothing calls onLoad and the screen's
                            // LiveData stays unset.
                            viewModel.onLoad(savedInstanceState);
                        }
                    }
                });
    }
}

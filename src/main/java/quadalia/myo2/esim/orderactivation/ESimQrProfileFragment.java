/*
 * Builds the QR profile screen. newInstance stores the given bundle as arguments, and
 * createBinding passes them to the builder with the view model, layout and a screen name. Once the
 * binding exists, the screen listener connects the view model's QR image LiveData to the image
 * view.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.databinding.EsimQrBinding;
import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

public class ESimQrProfileFragment extends ArchFragment<ESimQRProfileViewModel> {
    public static final String TAG = "quadalia.myo2.esim.orderactivation.K";

    public static ESimQrProfileFragment newInstance(Bundle arguments) {
        ESimQrProfileFragment instance = new ESimQrProfileFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(ESimQRProfileViewModel.class, 42)
                .layout(LayoutIds.o2theme_esim_activation_qr_profile)
                .arguments(getArguments())
                .screenName("esim_activation_qr_profile_page")
                .build(new ScreenListener<ESimQRProfileViewModel>() {
                    @Override
                    public void onBindingCreated(ESimQRProfileViewModel viewModel, ViewDataBinding rootView, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, rootView, savedInstanceState);
                        if (viewModel != null) {
                            // The fragment is the lifecycle owner, so image updates reach the view
                            // only while it is active and stop once it is destroyed. The root
                            // binding is cast to EsimQrBinding, so the layout must produce that
                            // binding type.
                            viewModel.getQrCodeImage().observe(ESimQrProfileFragment.this, ((EsimQrBinding) rootView).qrImage::setImageDrawable);
                        }
                    }
                });
    }
}

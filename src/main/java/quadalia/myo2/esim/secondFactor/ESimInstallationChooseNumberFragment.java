/*
 * Shows the eSIM installation step where the user picks which mobile number receives the security
 * code, backed by ESimInstallationViewModel. The fragment only configures the controller: the
 * layout, the view model, the arguments bundle that carries the SIM card to install, manual
 * refresh, the title and the tracked screen name. Each time the screen resumes, it asks the model
 * to refresh.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ESimInstallationChooseNumberFragment extends ArchFragment<ESimInstallationViewModel>  {
    public static final String TAG = ESimInstallationChooseNumberFragment.class.getName();

    @Override
    @NonNull
    public FragmentResource<ESimInstallationViewModel> provideFragmentResource(@NonNull ControllerBuilder<ESimInstallationViewModel> controllerBuilder) {
        return controllerBuilder
                .setViewModelClass(ESimInstallationViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_esim_installation_choose_number)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_MANUAL_ALLOWED)
                .setTitle(getString(R.string.esim_installation_title))
                .setTrackScreenName("esim_rufnummer_waehlen")
                .buildForFragment(new ControllerLayer<ESimInstallationViewModel>() {
                    @Override
                    public void onResume(@Nullable ESimInstallationViewModel model, @NonNull ViewDataBinding dataBinding, @Nullable Bundle savedState) {
                        super.onResume(model,dataBinding,savedState);
                        // Refresh is skipped when the controller has no model yet, because the
                        // model argument is nullable.
                        if(model!=null) {
                            model.refresh(true);
                        }
                    }
                });
    }

    /**
     * Arguments are attached as given; the view model reads the SIM card to install from them
     * under the key PARAM_SIM_CARD.
     */
    public static Fragment newInstance(Bundle b) {
        Fragment fragment = new ESimInstallationChooseNumberFragment();
        fragment.setArguments(b);
        return fragment;
    }

}

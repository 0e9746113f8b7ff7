/*
 * Shows the eSIM replacement chooser screen: the fragment ties its layout, title and arguments to
 * EObdaVikSIMChooserViewModel through a ControllerBuilder, and on each resume reports its page to
 * the host activity.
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

public class EObdaVikSIMChooserFragment extends ArchFragment<EObdaVikSIMChooserViewModel> {

    /**
     * The value written to the host's page holder on every resume.
     */
    private static final EObdaVikSIMPage PAGE = EObdaVikSIMPage.ESIM_ICCID_CHOOSER;


    /**
     * Storing the bundle as fragment arguments lets it survive recreation by the framework;
     * provideFragmentResource later passes it to the controller through setBundle.
     */
    public static EObdaVikSIMChooserFragment newInstance(Bundle bundle) {
        EObdaVikSIMChooserFragment fragment = new EObdaVikSIMChooserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<EObdaVikSIMChooserViewModel> provideFragmentResource(ControllerBuilder<EObdaVikSIMChooserViewModel> controllerBuilder) {
        // Refresh is disabled for this screen. The arguments bundle from newInstance is handed
        // over as is, together with the chooser layout and the replacement title from string
        // resources.
        return controllerBuilder
                .setViewModelClass(EObdaVikSIMChooserViewModel.class, 42)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .setLayoutId(R.layout.o2theme_esim_order_sim_chooser)
                .setTitle(getString(R.string.order_esim_replace_title))
                .buildForFragment(
                        new ControllerLayer<EObdaVikSIMChooserViewModel>() {
                            // Runs on every resume, so returning to this page tells the host
                            // activity again which page is showing. The cast fails unless the host
                            // implements EObdaVikSIMCommunicator.
                            @Override
                            public void onResume(@Nullable EObdaVikSIMChooserViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle params) {
                                super.onResume(viewModel, binding, params);
                                ((EObdaVikSIMCommunicator) getActivity()).getPage().setValue(PAGE);
                            }
                        }

                );
    }
}

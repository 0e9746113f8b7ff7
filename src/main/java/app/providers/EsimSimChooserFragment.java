/*
 * Hosts the SIM chooser screen of the eSIM replacement flow, bound to EsimSimChooserViewModel with
 * the chooser layout, a title and refresh disabled. Once the binding exists, it writes the chooser
 * step into the host activity's step LiveData. The replacement view model observes that LiveData
 * to set its button text and bottom bar.
 */
package app.providers;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.esim.EsimFlowHost;
import app.esim.EsimStep;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class EsimSimChooserFragment extends ArchFragment<EsimSimChooserViewModel> {


    public static final EsimStep INITIAL_STEP = EsimStep.ESIM_ICCID_CHOOSER;
    /**
     * Returns ESIM_ICCID_CHOOSER, the step pushed into the flow host once the binding is created.
     */
    public static EsimStep getInitialStep() { return INITIAL_STEP; }

    public static EsimSimChooserFragment newInstance(Bundle args) {
        EsimSimChooserFragment fragment = new EsimSimChooserFragment();
        // These arguments are handed on to the view model binding in createBinding.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder rulebook) {
        // 42 is the data binding variable id of the view model
        return rulebook.viewModel(EsimSimChooserViewModel.class, 42)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .layout(LayoutIds.o2theme_esim_order_sim_chooser)
                .setTitle(getString(StringResourceIds.order_esim_replace_title))
                .build(new ScreenListener<EsimSimChooserViewModel>() {
                    @Override
                    public void onBindingCreated(EsimSimChooserViewModel viewModel,
                                       ViewDataBinding viewDataBinding,
                                       Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, viewDataBinding, savedInstanceState);
                        // Start with the first available step
                        EsimFlowHost flowHost = (EsimFlowHost)getActivity();
                        flowHost.getStepLiveData().setValue(getInitialStep());
                    }
                });
    }
}

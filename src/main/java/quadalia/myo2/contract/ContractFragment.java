/*
 * Binds the contract layout to a SimAdministrationViewModel and passes the host intent's extras
 * both as extras and as arguments. It also observes a trigger on an ActionTriggerViewModel scoped
 * to the activity, so a post to that trigger from anywhere in the same activity resets this
 * screen's view model to its normal state.
 */
package quadalia.myo2.contract;

import app.contract.di.ActionTriggerViewModel;
import app.contract.di.SimAdministrationViewModel;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import app.resources.LayoutIds;

import app.base.nav.ArchFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public class ContractFragment extends ArchFragment<SimAdministrationViewModel> {
    public ActionTriggerViewModel contractViewModel;

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(SimAdministrationViewModel.class, 10).layout(LayoutIds.o2theme_contract)
                .withExtras(getIntent2().getExtras()).arguments(getIntent2().getExtras()).build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping to the activity shares one instance with other fragments there. Using the
        // fragment as lifecycle owner stops delivery once the fragment is destroyed.
        contractViewModel = new ViewModelProvider(requireActivity()).get(ActionTriggerViewModel.class);
        contractViewModel.getTrigger().observe(this, this::onRefreshChanged);

    }

    /**
     * The emitted value is ignored, so true, false or null all set the normal state.
     */
    public final void onRefreshChanged(Boolean value) {
        SimAdministrationViewModel viewModel = getViewModel();
        viewModel.setNormalState(true);
    }
}

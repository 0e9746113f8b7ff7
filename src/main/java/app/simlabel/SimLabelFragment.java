/*
 * Hosts the SIM label screen and gives its view model the SIM to rename and the screen the flow
 * started from. When the binding is first created, both values come from the saved bundle if it
 * holds them under the keys that SimLabelNavigation.forSimLabel writes. Otherwise they come from
 * the host context, which must implement SimCardProvider. On restore the view model only re-runs
 * its overlay check. Both values are also kept in the fragment's public fields.
 */
package app.simlabel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;

public class SimLabelFragment extends ArchFragment<SimLabelViewModel> {
    public SimCard selectedSimCard;
    public SimCardScreen entryPage;

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_udp_sim_label)
                .viewModel(SimLabelViewModel.class, 10)
                .arguments(getArguments())
                .setTitle(getString(StringResourceIds.udp_sim_label_title))
                .build(new ScreenListener<SimLabelViewModel>() {
                    @Override
                    public void onBindingCreated(SimLabelViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        onBindLabel(viewModel, binding, savedInstanceState);
                    }

                    @Override
                    public void onBindingRestored(SimLabelViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        onRefreshLabel(viewModel, binding, savedInstanceState);
                    }

                    // True only when both keys are present and hold values of the expected types.
                    // A bundle with just one of them falls back to the provider path.
                    public final boolean hasSimLabelArguments(Bundle savedInstanceState) {
                        return savedInstanceState != null
                                && savedInstanceState.containsKey("pickerToLabelModel")
                                && savedInstanceState.getSerializable("pickerToLabelModel") != null
                                && savedInstanceState.getSerializable("pickerToLabelModel") instanceof SimCard
                                && savedInstanceState.containsKey("simLabelEntryPage")
                                && savedInstanceState.getSerializable("simLabelEntryPage") != null
                                && savedInstanceState.getSerializable("simLabelEntryPage") instanceof SimCardScreen;
                    }

                    public void onBindLabel(SimLabelViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(viewModel, binding, savedInstanceState);
                        Context context = SimLabelFragment.this.getContext();
                        if (!(context instanceof SimCardProvider)) {
                            // The casts below need the host to be a SimCardProvider, so any other
                            // context stops setup here with a RuntimeException.
                            throw new RuntimeException(context.toString() + " must implement SimCardProvider");
                        }
                        boolean skipCheck = false;

                        if (hasSimLabelArguments(savedInstanceState)) {
                            selectedSimCard = (SimCard) savedInstanceState.getSerializable("pickerToLabelModel");
                            entryPage = (SimCardScreen) savedInstanceState.getSerializable("simLabelEntryPage");

                            // Values that come from the bundle skip the check, which makes
                            // SimLabelViewModel defer its overlay validation.
                            skipCheck = true;
                        } else {
                            selectedSimCard = ((SimCardProvider) context).getSimCard();
                            entryPage = ((SimCardProvider) context).getScreen();
                            // A SIM_CHOOSER entry is stored as SIM_DETAILS, so a later save
                            // returns to the SIM details screen instead of reopening the chooser.
                            // Entry pages taken from the bundle are kept as they are.
                            if (SimCardScreen.SIM_CHOOSER.equals(entryPage)) {
                                entryPage = SimCardScreen.SIM_DETAILS;
                            }
                        }
                        if (viewModel != null) {
                            viewModel.setSelectedSim(selectedSimCard, skipCheck, entryPage);
                        }
                    }

                    public void onRefreshLabel(SimLabelViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingRestored(viewModel, binding, savedInstanceState);
                        if (viewModel != null) {
                            // Restoring the binding only re-checks whether the overlay should
                            // show. The selected SIM and entry page are not read again.
                            viewModel.refreshValidation();
                        }
                    }
                })
                ;
    }

    public static SimLabelFragment newInstance(Bundle bundle) {
        final SimLabelFragment fragment = new SimLabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}

/*
 * Shows the SIM card labeling screen, bound to SimCardLabelViewModel. provideFragmentResource sets
 * the layout, view model class, argument bundle and title, then attaches a ControllerLayer. That
 * layer's onCreate picks the SIM card and entry page and hands them to the view model. Its
 * onResume asks the view model to check for an overlay dialog. The SIM card and entry page come
 * from the saved-state bundle only when it holds both values with the right types; otherwise they
 * come from the hosting context, which must implement SimCardProvider.
 */
package quadalia.myo2.udp.labeling;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

public class SimCardLabelFragment extends ArchFragment<SimCardLabelViewModel> {

    /**
     * Both fields are assigned in the layer's onCreate, so they are unset before that callback
     * runs.
     */
    private UnifiedSimCardModel simCard;
    private SimCardDetailsEntryPage entryPage;

    /**
     * The bundle becomes the fragment arguments, which provideFragmentResource later passes to the
     * builder through getArguments().
     */
    public static SimCardLabelFragment newInstance(Bundle bundle) {
        SimCardLabelFragment simCardLabelFragment = new SimCardLabelFragment();
        simCardLabelFragment.setArguments(bundle);
        return simCardLabelFragment;
    }

    @NonNull
    @Override
    public FragmentResource<SimCardLabelViewModel> provideFragmentResource(ControllerBuilder<SimCardLabelViewModel> defaultBuilder) {

        // The title string is resolved with getString when the resource is built, so this method
        // needs the fragment attached to resources.
        return defaultBuilder
                .setLayoutId(R.layout.o2theme_udp_sim_label)
                .setViewModelClass(SimCardLabelViewModel.class, 10)
                .setBundle(getArguments())
                .setTitle(getString(R.string.udp_sim_label_title))
                .buildForFragment(new ControllerLayer<SimCardLabelViewModel>() {
                    @Override
                    public void onCreate(@Nullable SimCardLabelViewModel viewModel,
                                         @NonNull ViewDataBinding viewDataBinding,
                                         @Nullable Bundle savedInstanceState) {
                        super.onCreate(viewModel, viewDataBinding, savedInstanceState);

                        Context context = getContext();
                        // A host that does not implement SimCardProvider fails immediately with a
                        // descriptive RuntimeException, instead of a ClassCastException at the
                        // casts further down.
                        if (!(context instanceof SimCardProvider)) {
                            throw new RuntimeException(context.toString() + " must implement SimCardProvider");
                        }

                        // Stays false unless the saved-state branch is taken; the view model
                        // receives this flag together with the model.
                        boolean isEnteredFromSimCardPickerPage = false;
                        if (isFlowEnteredFromSimCardPicker(savedInstanceState)) {
                            isEnteredFromSimCardPickerPage = true;
                            // The casts cannot fail here because isFlowEnteredFromSimCardPicker
                            // has already checked both values for non-null and type.
                            simCard = (UnifiedSimCardModel) savedInstanceState
                                    .getSerializable(SimCardLabelTargets.PICKER_TO_LABEL_MODEL_KEY);
                            entryPage = (SimCardDetailsEntryPage) savedInstanceState
                                    .getSerializable(SimCardLabelTargets.SIM_LABEL_ENTRY_PAGE_KEY);
                        } else {
                            simCard = ((SimCardProvider) context).provideSimCard();
                            entryPage = ((SimCardProvider) context).provideSimCardEntryPage();
                            // Only the provider path remaps SIM_CHOOSER. For example, a host
                            // returning SIM_CHOOSER makes the view model receive SIM_DETAILS,
                            // while a SIM_CHOOSER read from the saved bundle is passed through
                            // unchanged.
                            if (SimCardDetailsEntryPage.SIM_CHOOSER.equals(entryPage)) {
                                entryPage = SimCardDetailsEntryPage.SIM_DETAILS;
                            }
                        }

                        // With a null view model the fields are still set, but nothing is
                        // forwarded.
                        if (viewModel != null) {
                            viewModel.setInitialValues(simCard, isEnteredFromSimCardPickerPage, entryPage);
                        }
                    }

                    @Override
                    public void onResume(@Nullable SimCardLabelViewModel viewModel,
                                         @NonNull ViewDataBinding viewDataBinding,
                                         @Nullable Bundle savedInstanceState) {
                        super.onResume(viewModel, viewDataBinding, savedInstanceState);
                        if (viewModel != null) {
                            // Runs on every resume, not only the first, so the overlay check
                            // repeats after the screen returns from the background.
                            viewModel.checkForOverlayDialog();
                        }
                    }

                    // Requires all of the following: a non-null bundle, both keys present, and
                    // both values non-null and of the expected types. If any check fails, the
                    // whole bundle is ignored. For example, a bundle with a valid model but no
                    // entry-page key sends onCreate to the SimCardProvider path.
                    private boolean isFlowEnteredFromSimCardPicker(@Nullable Bundle savedInstanceState) {
                        return savedInstanceState != null
                                && savedInstanceState.containsKey(SimCardLabelTargets.PICKER_TO_LABEL_MODEL_KEY)
                                && savedInstanceState.getSerializable(SimCardLabelTargets.PICKER_TO_LABEL_MODEL_KEY) != null
                                && savedInstanceState.getSerializable(SimCardLabelTargets.PICKER_TO_LABEL_MODEL_KEY) instanceof UnifiedSimCardModel
                                && savedInstanceState.containsKey(SimCardLabelTargets.SIM_LABEL_ENTRY_PAGE_KEY)
                                && savedInstanceState.getSerializable(SimCardLabelTargets.SIM_LABEL_ENTRY_PAGE_KEY) != null
                                && savedInstanceState.getSerializable(SimCardLabelTargets.SIM_LABEL_ENTRY_PAGE_KEY) instanceof SimCardDetailsEntryPage;
                    }
                });
    }
}

/*
 * Decides when the label screen's save action is enabled and, when run, sends the edited label for
 * the selected SIM to the SIM card repository. It reads all of its state through
 * SimLabelViewModel's static accessors: the selected SIM, the label field, the CMS label pattern,
 * the loaded name lists and the length limit. The repository's LiveData result is observed once by
 * a SaveResponseHandler, which gets this command back so it can reach the same view model and the
 * same subscription ID rule.
 */
package app.simlabel;

import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.params.ParamKey;
import app.params.ParamSet;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.udp.common.SimCard;

import java.util.Collections;

public class SaveCommand extends ObservableTrigger {
    public final SimLabelViewModel viewModel;

    public SaveCommand(SimLabelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Static bridge that lets SaveResponseHandler compute the same subscription ID that the save
     * request used.
     */
    public static String resolveSubscriptionIdOf(SaveCommand command, SimCard simCard) {
        return command.resolveSubscriptionId(simCard);
    }

    @Override
    public boolean isEnabled(Object data) {
        // True only when a SIM is selected and the label is non-null, non-empty, different from
        // the SIM's current label, matched in full by the CMS label pattern, unused in every
        // loaded SIM list and within the CMS length limit. For example, an unchanged label keeps
        // save disabled even though the field validator rates it FILLED.
        return SimLabelViewModel.getSelectedSimData(viewModel).get() != null && SimLabelViewModel.getLabelState(viewModel).get() != null
                && !SimLabelViewModel.getLabelState(viewModel).get().isEmpty() && !SimLabelViewModel.getLabelState(viewModel).get().equals(SimLabelViewModel.getSelectedSimData(viewModel).get().getLabel())
                && matchesRegex(SimLabelViewModel.getLabelState(viewModel).get()) && SimLabelViewModel.isNameAvailableFor(viewModel, SimLabelViewModel.getLabelState(viewModel).get())
                && SimLabelViewModel.isLengthValidFor(viewModel, SimLabelViewModel.getLabelState(viewModel).get());
    }

    public final boolean matchesRegex(final String label) {
        return SimLabelViewModel.getLabelRegex(viewModel).matcher(label).matches();
    }

    @Override
    public void execute(Object data) {
        final LiveData result = SimLabelViewModel.getSimCardsRepository(viewModel).putData(buildSaveRequest());
        SimLabelViewModel.observeData(viewModel, result, new SaveResponseHandler(this));
    }

    private ParamSet buildSaveRequest() {
        final SimCard simcard = SimLabelViewModel.getSelectedSimData(viewModel).get();
        if (simcard == null) {
            return null;
        }

        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, resolveSubscriptionId(simcard))
                .setDataList(Collections.singletonList(newSimCardEntry(simcard.getIccid(), SimLabelViewModel.getLabelState(viewModel).get())));
    }

    private SimCardModel newSimCardEntry(String iccid, String label) {
        SimCardModel simCardModel = new SimCardModel();
        simCardModel.setIccid(iccid);
        simCardModel.setLabel(label);
        return simCardModel;
    }

    /**
     * Multi-card SIMs are saved under the subscription manager's current subscription ID, and any
     * other SIM uses its own child subscription ID.
     */
    private String resolveSubscriptionId(SimCard simCard) {
        return simCard.getSimCardType().isMultiCardType()
                ? SimLabelViewModel.getSubscriptionManager(viewModel).getCurrentSubscriptionId()
                : simCard.getChildSubscriptionId();
    }
}

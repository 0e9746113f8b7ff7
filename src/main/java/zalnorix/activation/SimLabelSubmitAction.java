/*
 * Save trigger for the SIM labelling screen, enabled only while the presenter reports a changed,
 * valid label. On execute it records the click and sends the new label for the saved card through
 * the repository's putData; with an empty label it goes straight to confirmation. A saved label is
 * tracked with the card's ICCID and leads to confirmation. A failed save is tracked and shows a
 * dialog whose OK button still leads to confirmation. Every value is read through
 * SimLabelPresenter's static accessors at call time.
 */
package zalnorix.activation;

import action.model.ObservableTrigger;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;
import navigation.commands.ActivationTrackingEvents;

import java.util.Collections;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class SimLabelSubmitAction extends ObservableTrigger {
    private final SimLabelPresenter presenter;

    public SimLabelSubmitAction(SimLabelPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    private ParamSet buildRequest() {
        // Returns null when the saved model has no SIM card; otherwise the request carries one
        // SimCardModel with the card's ICCID and the current label.
        if (SimLabelPresenter.getSimCardModel(presenter).getSimCard() == null) {
            return null;
        }
        return ParamSet
                .builder()
                .putString(
                        ParamKey.SUBSCRIPTION_ID,
                        getSubscriptionIdFor(SimLabelPresenter.getSimCardModel(presenter).getSimCard()))
                .setDataList(Collections.singletonList(createSimCardDto(SimLabelPresenter.getSimCardModel(presenter).getSimCard().getIccid(),
                        SimLabelPresenter.getLabelTextLive(presenter).getValue())));
    }

    /**
     * A response that is neither saved nor failed is ignored.
     */
    private void handleLabelResponse(ApiResponse apiResponse) {
        if (SimLabelPresenter.isLabelSaved(presenter, apiResponse)) {
            SimLabelPresenter.getRouterForSaved(presenter).trackCustomEventWithInfo(
                    presenter.getScreenName(),
                    "early_selfcare_set_label_successful",
                    SimLabelPresenter.getSimCardModel(presenter).getSimCard().getIccid());
            SimLabelPresenter.getTrackerForSave(presenter)
                    .navigate(ActivationTrackingEvents.confirmationEvent(SimLabelPresenter.getSimCardModel(presenter)));
        } else if (SimLabelPresenter.isLabelSaveFailed(presenter, apiResponse)) {
            SimLabelPresenter.getRouterForFailed(presenter).trackCustomEventWithInfo(
                    presenter.getScreenName(),
                    "early_selfcare_set_label_failed",
                    SimLabelPresenter.getSimCardModel(presenter).getSimCard().getIccid());
            // A failure does not block progress: the dialog's OK button navigates to the same
            // confirmation as a success.
            showNotNowDialog();
        }
    }

    @Override
    public boolean isEnabled(Object object) {
        return SimLabelPresenter.canSubmit(presenter);
    }

    @Override
    public void execute(Object object) {
        SimLabelPresenter.getRouter(presenter).trackStandardClick(
                presenter.getScreenName(),
                "to_next_page");
        // An empty or null label skips the request and navigates to confirmation directly.
        if (StringUtils.isNotEmpty(SimLabelPresenter.getLabelTextLive(presenter).getValue())) {
            SimLabelPresenter.observeLiveData(
                    presenter,
                    SimLabelPresenter.getSimCardsRepository(presenter).putData(buildRequest()),
                    this::handleLabelResponse
            );
        } else {
            SimLabelPresenter.getTrackerForNotNow(presenter)
                    .navigate(ActivationTrackingEvents.confirmationEvent(SimLabelPresenter.getSimCardModel(presenter)));
        }
    }

    public final SimCardModel createSimCardDto(String iccid, String label) {
        SimCardModel simCardModel = new SimCardModel();
        simCardModel.setIccid(iccid);
        simCardModel.setLabel(label);
        return simCardModel;
    }

    public final String getSubscriptionIdFor(SimCard simCard) {
        // Multi-card types use the saved model's subscription id, and other types use the card's
        // own child subscription id. Example: a card that is not a multi-card type, with child id
        // "c1", is labelled under "c1".
        return simCard.getSimCardType().isMultiCardType() ?
                SimLabelPresenter.getSimCardModel(presenter).getSubscriptionId() :
                simCard.getChildSubscriptionId();
    }

    public final void showNotNowDialog() {
        // The title and text come from two CMS keys, and pressing OK routes through
        // onNotNowClicked.
        final Button button = SimLabelPresenter.getAlertFactory(presenter).create().asTextButton()
                .addText(StringResourceIds.Generic_MsgButtonOK)
                .setButtonListener((alert, el) -> {
                    onNotNowClicked(alert, el);
                })
                .build();
        SimLabelPresenter.getAlertFactory(presenter).create()
                .asDialogAlert()
                .asDismissible()
                .setTitle(SimLabelPresenter.getCmsHelper(presenter).getString("simNameValidationNotNowHeadline"))
                .addText(SimLabelPresenter.getCmsHelper(presenter).getString("simNameValidationNotNowText"))
                .addButton(button)
                .show();
    }

    public final void onNotNowClicked(Alert alert, Object view) {
        // Ignores both arguments and navigates to confirmation with the saved model, just as a
        // successful save does.
        SimLabelPresenter.getTrackerForCancel(presenter)
                .navigate(ActivationTrackingEvents.confirmationEvent(SimLabelPresenter.getSimCardModel(presenter)));
    }

}

/*
 * Drives the SIM activation page. processInit takes a UnifiedSimCardModel from the extras; if
 * there is none, it shows a generic error alert and stops. Otherwise it decides whether this is a
 * SIM swap. For a swap it loads a CMS footer; for any other case it triggers reads of customer and
 * inactive SIM data for the current subscription. In both cases it then sets the CMS title. The
 * activateSim command posts the card's ICCID and multicard flag under a chosen subscription ID. On
 * complete success it navigates to the confirmation page, and on error it shows the same alert.
 */
package quadalia.myo2.additionalsimorder.separatedactivation.fragments;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedActivationPage;
import quadalia.myo2.alerts.AlertService;
import app.subscription.model.ActivationType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cardactivation.api.CardActivationPostModel;
import quadalia.myo2.contract.cardactivation.api.CardActivationSimCardModel;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

public class SeparatedActivationZalviLiaViewModel extends ViewModelBase {

    private final AlertService alertService;
    private final BaseSubSelector baseSubSelector;
    private final CustomerRepository customerRepository;
    private final GATracker gaTracker;
    private final InactiveSimCardsRepository inactiveSimCardsRepository;
    private final NavigationService navigationService;
    private final SimCardActivationRepository simCardActivationRepository;
    private final TextAccessor textAccessor;
    private final CMSResourceHelper cmsResourceHelper;

    /**
     * Stays false unless the card's next possible action is SIMCARD_SWAP, and also stays false
     * when no card was passed.
     */
    private boolean isSwap;
    private UnifiedSimCardModel simCard;
    private String title;
    /**
     * Set only in the swap branch of processInit; otherwise it stays null.
     */
    private Spanned footer;

    private final Command<Object> activateSim = new Command<Object>() {
        @Override
        public boolean canExecute(Object param) {
            // The command reports itself executable only once processInit has found a valid card.
            return simCard != null;
        }

        @Override
        public void execute(Object param) {
            gaTracker.trackButtonClick(getTrackScreenName(), "activate_sim");
            // The response handler checks two conditions separately. A response that is neither a
            // complete success nor an error leads to no navigation and no alert.
            bindOnce(
                    simCardActivationRepository.postData(createZalviLiaParameter()),
                    simCardActivationResponse -> {
                        if (isCompleteSuccessResponse(simCardActivationResponse)) {
                            gaTracker.trackEvent(getTrackScreenName(), "esim_activation_success");
                            navigationService.navigate(toConfirmationFragment());
                        }
                        if (isErrorResponse(simCardActivationResponse)) {
                            gaTracker.trackEvent(getTrackScreenName(), "esim_activation_failed");
                            showGeneralAlert();
                        }
                    }
            );
        }

        private ApiParameter createZalviLiaParameter() {
            CardActivationPostModel data = new CardActivationPostModel();
            // Reads simCard directly. It relies on simCard being set, which is exactly what
            // canExecute reports.
            data.setPendingSimcard(new CardActivationSimCardModel(simCard.getIccid(), simCard.isMulticard()));

            // Data cards with their own child subscription are activated on that subscription
            String subscriptionId = SimCardType.DATA_CARD.equals(simCard.getSimCardType()) && StringUtils.isNotEmpty(simCard.getChildSubscriptionId())
                    ? simCard.getChildSubscriptionId() : baseSubSelector.getCurrentSubscriptionId();

            // For example, a DATA_CARD with child subscription "123" is posted under "123". The
            // same card with an empty child ID, or any other card type, is posted under the
            // currently selected subscription.
            return ApiParameter.create()
                    .setDataModel(data)
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscriptionId);
        }

        private NavigationFragmentTarget toConfirmationFragment() {
            // The CONFIRMATION ordinal is used as the page index, so reordering
            // SeparatedActivationPage changes where this navigates.
            return NavigationFragmentTarget.to(SeparatedActivationPage.CONFIRMATION.ordinal(), true,
                    new NavigationParameter[0]);
        }
    };

    @Inject
    public SeparatedActivationZalviLiaViewModel(AlertService alertService,
                                                     BaseSubSelector baseSubSelector,
                                                     CustomerRepository customerRepository,
                                                     GATracker gaTracker,
                                                     InactiveSimCardsRepository inactiveSimCardsRepository,
                                                     NavigationService navigationService,
                                                     SimCardActivationRepository simCardActivationRepository,
                                                     TextAccessor textAccessor,
                                                     CMSResourceHelper cmsResourceHelper) {
        this.alertService = alertService;
        this.baseSubSelector = baseSubSelector;
        this.customerRepository = customerRepository;
        this.gaTracker = gaTracker;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.navigationService = navigationService;
        this.simCardActivationRepository = simCardActivationRepository;
        this.textAccessor = textAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    public Command<Object> getActivateSim() {
        return activateSim;
    }

    public Spanned getFooter() {
        return footer;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSwap() {
        return isSwap;
    }

    @Override
    protected void processInit(@Nullable Bundle extras) {
        super.processInit(extras);

        // The instanceof check also rejects a missing value or a value of another type. In both
        // cases simCard is left null.
        simCard = extras != null && extras.getSerializable("PARAM_SIM_CARD") instanceof UnifiedSimCardModel
                ? (UnifiedSimCardModel) extras.getSerializable("PARAM_SIM_CARD") : null;

        // Returning early here also leaves title and footer null, and the activate command stays
        // unavailable.
        if (simCard == null) {
            showGeneralAlert();
            return;
        }

        isSwap = ActivationType.SIMCARD_SWAP.equals(simCard.getNextPossibleSimcardAction());
        if (isSwap) {
            footer = textAccessor.parseHtml(cmsResourceHelper.getCMSResourceFrom("eStop_esimActivation", "footer"));
        } else {
            // The combiner ignores both responses and returns FALSE, so this only triggers the two
            // reads for the current subscription. Their results are not stored in this class.
            multiBindOnce(
                    customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    inactiveSimCardsRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    (customerResponse, inactiveSimCardsResponse) -> Boolean.FALSE
            );
        }

        // Reached on both the swap path and the non-swap path, but never on the missing-card path.
        title = cmsResourceHelper.getCMSResource("eZalviLiaDescriptionAdditionalCard");
    }

    private void showGeneralAlert() {
        // The OK button comes from one create() chain and is added to a dialog from a second
        // create() call. The cast is needed because addText's return type is not
        // TextButtonBuilder.
        Button okButton = ((TextButtonBuilder) alertService.create().asTextButton()
                .addText(R.string.Generic_Ok))
                .build();
        // The title, text and button are all fixed string resources, so every failure shows the
        // same dialog.
        alertService.create().asDialogAlert()
                .setTitle(R.string.Generic_MsgTitleHint)
                .addText(R.string.consent_failed_call_error_text)
                .addButton(okButton)
                .show();
    }
}

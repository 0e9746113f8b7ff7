/*
 * Builds the list of subscription kinds the user holds and, when one of them is tapped, fetches
 * contact reasons for a matching subscription and moves on. processInit fills the list from
 * BaseSubSelector. The click command then tracks the choice, resolves a concrete subscription id
 * and reads ContactReasonsRepository with that id. It then either opens the contact-reason screen
 * or shows a dismissible hint. The list and the command are exposed through getters.
 */
package quadalia.myo2.help.zalvara.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.zalvara.api.ContactReasons;
import quadalia.myo2.help.zalvara.api.ContactReasonsRepository;
import quadalia.myo2.help.zalvara.navigation.ZalvaRaTargets;
import quadalia.myo2.utils.StringUtils;

import java.util.LinkedList;
import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class ChooseSubscriptionViewModel extends ViewModelBase {

    /**
     * Filled in processInit and read through getSubscriptions. Each fill adds at most one of each
     * type, in display order.
     */
    private final List<SubscriptionType> subscriptions = new LinkedList<>();

    private final AlertService alertService;
    private final BaseSubSelector baseSubSelector;
    private final ContactReasonsRepository contactReasonsRepository;
    private final GATracker gaTracker;
    private final NavigationService navigationService;
    private final TextAccessor textAccessor;
    /**
     * Click handler for one subscription row. Its helpers use the outer view model's services, so
     * it lives exactly as long as the view model.
     */
    private final Command<SubscriptionType> clickOnSubscription = new Command<SubscriptionType>() {
        // If the tapped type is the type of the currently selected subscription, that
        // subscription's id is returned directly. Otherwise the first subscription of that type is
        // used; for DSL it is the first one that is not coax. COAX and any type not listed give an
        // empty string.
        private String determineSubscriptionId(@NonNull SubscriptionType typeToBuy) {
            if (typeToBuy.equals(baseSubSelector.getCurrentSubscription().getSubscriptionType())) {
                return baseSubSelector.getCurrentSubscriptionId();
            }
            switch (typeToBuy) {
                case UNKNOWN:
                case MOBILE:
                    return ((SubscriptionInfo) baseSubSelector.getMobileSubscriptions().get(0)).getId();
                case DSL:
                    return StreamSupport.stream(baseSubSelector.getDSLSubscriptions()).filter(sub -> !sub.isCoax()).findFirst().get().getId();
                case JALVENIX:
                    return baseSubSelector.getJalveNixSubscriptions().get(0).getId();
                case COAX:
                default:
                    return "";
            }
        }

        private ApiParameter getSubscriptionIdHolder(@NonNull String subId) {
            return ApiParameter.create().setValue(ApiParameterKeys.SUBSCRIPTION_ID, subId);
        }

        // Shows the no-service text as a dismissible hint. It is used both when the reasons have
        // no selectable entry and when the repository marked the failure as self-handled.
        private void showError() {
            alertService.create().asViewAlert().withAnimations().asLayoutChild()
                    .addText(textAccessor.getText(R.string.DataProvider_MsgNoService))
                    .setState(AlertLevel.HINT).asDismissible().show();
        }

        @Override
        public void execute(SubscriptionType subType) {
            gaTracker.trackEventExtraInfo(getTrackScreenName(), "zalvaRa_subscription_selected", subType.name());
            // the postpaid entry (UNKNOWN) is resolved through the mobile subscriptions
            String subscriptionId = determineSubscriptionId(SubscriptionType.UNKNOWN.equals(subType) ? SubscriptionType.MOBILE : subType);
            // A blank id, which COAX yields, skips the request entirely, so such a tap only
            // records the tracking event.
            if (!StringUtils.isBlank(subscriptionId)) {
                // The id reaches the repository as the SUBSCRIPTION_ID parameter that its URL is
                // built from.
                bindOnce(contactReasonsRepository.readData(getSubscriptionIdHolder(subscriptionId), true), apiResponse -> {
                    if (isCompleteSuccessResponse(apiResponse)) {
                        ContactReasons reasons = apiResponse.getBody();
                        // Navigates only if at least one entry is valid. The whole reasons object
                        // and the id are handed to the next screen.
                        if (reasons.hasValidEntries()) {
                            navigationService.navigate(ZalvaRaTargets.toContactReason(reasons, subscriptionId));
                        } else {
                            showError();
                        }
                    }
                    // This is a separate if, not an else. A response that is neither a complete
                    // success nor a self-handled failure passes both checks without any message.
                    if (isSelfHandledErrorResponse(apiResponse)) {
                        showError();
                    }
                });
            }
        }
    };

    @Inject
    public ChooseSubscriptionViewModel(
            AlertService alertService,
            BaseSubSelector baseSubSelector,
            ContactReasonsRepository contactReasonsRepository,
            GATracker gaTracker,
            NavigationService navigationService,
            TextAccessor textAccessor) {
        this.alertService = alertService;
        this.baseSubSelector = baseSubSelector;
        this.contactReasonsRepository = contactReasonsRepository;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
    }

    /**
     * Appends without clearing, so a second processInit call adds every entry again. Order is
     * MOBILE, DSL, COAX, JALVENIX, then UNKNOWN for postpaid.
     */
    private void fillSubscriptions() {
        if (baseSubSelector.hasMobileSubs()) {
            subscriptions.add(SubscriptionType.MOBILE);
        }

        // Two passes over the DSL list add at most one DSL row and one COAX row, however many
        // lines exist. For example, two non-coax lines and one coax line give DSL, then COAX.
        for (SubscriptionCoreModel sub : baseSubSelector.getDSLSubscriptions()) {
            if (!sub.isCoax()) {
                subscriptions.add(SubscriptionType.DSL);
                break;
            }
        }

        for (SubscriptionCoreModel sub : baseSubSelector.getDSLSubscriptions()) {
            if (sub.isCoax()) {
                subscriptions.add(SubscriptionType.COAX);
                break;
            }
        }
        if (baseSubSelector.hasJalveNixSubs()) {
            subscriptions.add(SubscriptionType.JALVENIX);
        }
        if (hasAnyPostPaidSubs()) {
            subscriptions.add(SubscriptionType.UNKNOWN);
        }
    }

    private boolean hasAnyPostPaidSubs() {
        // Casts each mobile entry to SubscriptionInfo and compares its tariff type with POSTPAID,
        // ignoring case.
        return StreamSupport.stream(baseSubSelector.getMobileSubscriptions()).anyMatch(sub -> ((SubscriptionInfo) sub).getTariffType().equalsIgnoreCase("POSTPAID"));
    }

    public Command<SubscriptionType> getClickOnSubscription() {
        return clickOnSubscription;
    }

    public List<SubscriptionType> getSubscriptions() {
        return subscriptions;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);
        fillSubscriptions();
    }
}

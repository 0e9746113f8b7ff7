/*
 * Handles a tap on a subscription type offered by SubscriptionSelectionViewModel. It logs the
 * choice, finds a subscription id for the type, and requests the contact categories for that id
 * once. It then either navigates to the contact reason screen or shows a dismissible no-service
 * hint. It keeps no state beyond the view model and reaches the view model's dependencies only
 * through that class's static accessors.
 */
package quadalia.myo2.help.zalvara.fragments;

import action.model.ObservableTrigger;
import app.zalvara.ZalvaRaParams;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse;
import quadalia.myo2.utils.StringUtils;
import dialogs.AlertLevel;

public class SubscriptionSelectionListener extends ObservableTrigger {
    public final SubscriptionSelectionViewModel viewModel;

    public SubscriptionSelectionListener(SubscriptionSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSelected(SubscriptionType type) {
        SubscriptionSelectionViewModel.getAnalytics(viewModel).trackCustomEventWithInfo(viewModel.getScreenName(), "zalvaRa_subscription_selected", type.name());

        // UNKNOWN is looked up as MOBILE, but the original type still goes to analytics and on to
        // handleResponse.
        String subscriptionId = findSubscriptionId(SubscriptionType.UNKNOWN.equals(type) ? SubscriptionType.MOBILE : type);

        // A blank id ends the flow with no request and no alert.
        if (!StringUtils.isBlank(subscriptionId)) {
            // observeData observes the request LiveData once, so the callback handles a single
            // response.
            SubscriptionSelectionViewModel.observeData(viewModel, SubscriptionSelectionViewModel.getContactRepository(viewModel).readData(buildSubscriptionQuery(subscriptionId), true), (response) -> handleResponse(subscriptionId, type, (ApiResponse) response));
        }
    }

    public final ParamSet buildSubscriptionQuery(String subId) {
        return ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, subId);
    }

    public final void handleResponse(String subscriptionId, SubscriptionType type, ApiResponse response) {

        // The two checks are independent. A successful response without valid entries and an error
        // response both show the alert, while a response that is neither does nothing.
        if (SubscriptionSelectionViewModel.isSuccessfulResponse(viewModel, response)) {

            FrontendCategoriesResponse categories = (FrontendCategoriesResponse) response.getData();

            if (categories.hasValidEntries()) {
                SubscriptionSelectionViewModel.getNavigator(viewModel).navigate(ZalvaRaParams.contactReason(categories, subscriptionId, type, SubscriptionSelectionViewModel.isFromHotlineLink(viewModel)));
            }
            else {
                showNoServiceAlert();
            }
        }

        if (SubscriptionSelectionViewModel.isErrorResponse(viewModel, response)) {
            showNoServiceAlert();
        }
    }

    public final void showNoServiceAlert() {
        SubscriptionSelectionViewModel.getAlertBuilder(viewModel).create().asViewAlert().withAnimations().asLayoutChild()
                .addText(SubscriptionSelectionViewModel.getResourceProvider(viewModel).getString(StringResourceIds.DataProvider_MsgNoService))
                .setState(AlertLevel.HINT)
                .asDismissible()
                .show();
    }

    public final String findSubscriptionId(SubscriptionType type) {

        // When its type matches, the current subscription takes precedence, so its id is used
        // instead of the first entry in that type's list.
        if (type.equals(SubscriptionSelectionViewModel.getSubscriptionState(viewModel).getCurrentSubscription().getSubscriptionType())) {
            return SubscriptionSelectionViewModel.getSubscriptionState(viewModel).getCurrentSubscriptionId();
        }

        // Each list branch expects at least one entry. COAX and any other type fall to default and
        // return "", which onSelected treats as blank unless the current subscription has that
        // type.
        switch (type) {
            case MOBILE:
            case UNKNOWN:
                return ((SubscriptionInfo) SubscriptionSelectionViewModel.getSubscriptionState(viewModel).getMobileSubscriptions().get(0)).getId();
            case DSL:
                return ((SubscriptionInfo) SubscriptionSelectionViewModel.getSubscriptionState(viewModel).getDslSubscriptions().get(0)).getId();
            case JALVENIX:
                return ((SubscriptionInfo) SubscriptionSelectionViewModel.getSubscriptionState(viewModel).getHardwareSubscriptions().get(0)).getId();

            default:
                return "";
        }
    }

    /**
     * Expects the value to be a SubscriptionType; any other value fails the cast.
     */
    @Override
    public void execute(Object value) {
        onSelected((SubscriptionType) value);
    }

}

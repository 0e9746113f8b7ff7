/*
 * Drives the SIM activation screen. On load it reads the order ids and up to two SIM cards from
 * the bundle, builds one display entry per card and picks a one-card or two-card CMS info text.
 * Its submitAction, an ActivationSubmitAction, reads this presenter's state through the static
 * accessors to send the activation request and navigate on the result. showWhyTwoSimCardsAction
 * opens a dialog that explains the second card. onLoad must run before submitting, since the
 * request and the enabled check both depend on firstSim.
 */
package zalnorix.activation;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.simcard.CardActivationRequest;
import app.viewmodel.ResponseCallback;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import java.util.Objects;

import zalnorix.activation.vm.BaseActivationFragment;

import messages.InfoMessage;

import java.util.LinkedList;
import java.util.List;

import org.hitogo.button.core.Button;

public class ActivationPresenter extends BaseActivationFragment {

    public final DialogService alertBuilder;
    public final CMSResourceHelper cmsHelper;
    public final JsonParser jsonParser;
    public final StringResourceFormatter stringProvider;
    public final CardActivationRequest cardActivationRequest;
    public final FeatureManager featureManager;

    /**
     * Set by onLoad to the one-card or two-card CMS text and empty until then.
     */
    public String activationInfo = "";
    public String subtitle = "";
    public String statusText = "";
    public boolean loading = false;
    /**
     * Holds one ActivationInfo per non-null SIM, appended by addSimCards with the first card's
     * entry ahead of the second's.
     */
    public LinkedList orderDetails = new LinkedList();
    public String orderId = "";
    public String frontendOrderId = "";
    public String subscriptionId = "";
    /**
     * Null until onLoad fills it from the bundle; submitAction stays disabled while it is null,
     * and the activation request is built from this card alone.
     */
    public SimCard firstSim = null;
    /**
     * Only its presence matters, through hasSecondSim, which selects the two-card text here and
     * the two-card navigation after submitting.
     */
    public SimCard secondSim = null;

    /**
     * Holds a reference to this presenter, so it reads the fields when it executes, not when it is
     * constructed.
     */
    public final ObservableTrigger submitAction = new ActivationSubmitAction(this);

    public final ObservableTrigger showWhyTwoSimCardsAction = new ObservableTrigger() {
        @Override
        public void execute(Object argument) {
            // Tracks the click, builds the close button first, then hands it to asDismissible on a
            // dialog whose title and introduction come from two CMS text keys.
            getRouterForDialog(ActivationPresenter.this).trackStandardClick(ActivationPresenter.this.getScreenName(), "show_why_two_sim_cards");
            Button closeButton = getAlertFactory(ActivationPresenter.this).create().asCloseButton().setView(ResourceIds.close_icon).build();
            getAlertFactory(ActivationPresenter.this).create()
                    .asDialogAlert()
                    .setLayout(LayoutIds.o2theme_why_two_simcards_overlay_dialog)
                    .addText(ResourceIds.overlay_dialog_title, getCmsHelper(ActivationPresenter.this).getText("zalnoRixUIHeader"))
                    .addText(ResourceIds.overlay_dialog_introduction, getCmsHelper(ActivationPresenter.this).getText("zalnoRixUIText"))
                    .asDismissible(closeButton)
                    .show();
        }
    };

    /**
     * The first four services go to the base class, which exposes them as analyticsTracker and
     * navigator for the accessors below; the rest are stored here.
     */
    public ActivationPresenter(DialogService dialogService, CMSResourceHelper resourceHelper, AnalyticsTracker analyticsTracker, SubscriptionManager subscriptionManager, ActivityTracker activityTracker, JsonParser parser, NavigationHelper navigationHelper, StringResourceFormatter formatter, CardActivationRequest request, FeatureManager featureManager) {
        super(analyticsTracker, navigationHelper, subscriptionManager, activityTracker);
        alertBuilder = dialogService;
        cmsHelper = resourceHelper;
        jsonParser = parser;
        stringProvider = formatter;
        cardActivationRequest = request;
        this.featureManager = featureManager;
    }

    /**
     * Parses the CMS JSON under "simCardNumberInfo" as InfoMessage and posts the result, which may
     * be null.
     */
    private void postSimCardNumberInfo() {
        Objects.requireNonNull(jsonParser.fromJsonClassOrNull(cmsHelper.getString("simCardNumberInfo"), InfoMessage.class));
    }

    /**
     * Closes every alert open in alertBuilder, then requires the CMS "simCardActivationInfo" JSON
     * to parse; a null parse result throws NullPointerException. It runs both on load and on every
     * visibility change.
     */
    private void postActivationInfo() {
        alertBuilder.closeAllAlerts();
        Objects.requireNonNull(jsonParser.fromJsonClassOrNull(cmsHelper.getString("simCardActivationInfo"), InfoMessage.class));
    }

    /**
     * Several accessors below return the same object under different names. getRouter,
     * getRouterForDialog and getRouterForAlert all return analyticsTracker, and every getTracker* variant
     * returns navigator.
     */
    public static AnalyticsTracker getRouter(ActivationPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static CardActivationRequest getCardActivationRequest(ActivationPresenter presenter) {
        return presenter.cardActivationRequest;
    }

    public static NavigationHelper getTracker(ActivationPresenter presenter) {
        return presenter.navigator;
    }

    public static NavigationHelper getTrackerForSuccess(ActivationPresenter presenter) {
        return presenter.navigator;
    }

    public static NavigationHelper getTrackerForError(ActivationPresenter presenter) {
        return presenter.navigator;
    }

    public static String getFrontendOrderId(ActivationPresenter presenter) {
        return presenter.frontendOrderId;
    }

    /**
     * Delegates to the inherited isResponseValid; isActivationError and isErrorResponse both
     * delegate to isResponseError, so those two give the same answer.
     */
    public static boolean isActivationSuccess(ActivationPresenter presenter, ApiResponse response) {
        return presenter.isResponseValid(response);
    }

    public static boolean isActivationError(ActivationPresenter presenter, ApiResponse response) {
        return presenter.isResponseError(response);
    }

    public static AnalyticsTracker getRouterForDialog(ActivationPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static DialogService getAlertFactory(ActivationPresenter presenter) {
        return presenter.alertBuilder;
    }

    public static CMSResourceHelper getCmsHelper(ActivationPresenter presenter) {
        return presenter.cmsHelper;
    }

    /**
     * Subscribes through the inherited observeOnce; ActivationSubmitAction uses it to receive the
     * activation response.
     */
    public static void observeLiveData(ActivationPresenter presenter, LiveData data, ResponseCallback<ApiResponse> callback) {
        presenter.observeOnce(data, callback);
    }

    public static JsonParser getJsonParser(ActivationPresenter presenter) {
        return presenter.jsonParser;
    }

    public static String getSubscriptionId(ActivationPresenter presenter) {
        return presenter.subscriptionId;
    }

    public static String getOrderId(ActivationPresenter presenter) {
        return presenter.orderId;
    }

    public static SimCard getFirstSim(ActivationPresenter presenter) {
        return presenter.firstSim;
    }

    public static SimCard getSecondSim(ActivationPresenter presenter) {
        return presenter.secondSim;
    }

    public static AnalyticsTracker getRouterForAlert(ActivationPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static boolean isErrorResponse(ActivationPresenter presenter, ApiResponse response) {
        return presenter.isResponseError(response);
    }

    /**
     * Each card goes through addSimDetails, so a null card adds nothing and, with both present,
     * the first card's entry comes before the second's.
     */
    public final void addSimCards(SimCard simCard1, SimCard simCard2) {
        addSimDetails(simCard1);
        addSimDetails(simCard2);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // After the base handling, postActivationInfo runs again, which first closes the alerts
        // open in alertBuilder.
        super.onVisibilityChanged(visible);
        postActivationInfo();
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        postActivationInfo();
        postSimCardNumberInfo();
        // Without a bundle the order ids keep their empty defaults and both SIMs stay null, so no
        // details are added, the one-card text is chosen and submitting stays disabled.
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so an absent key replaces the
            // empty-string default with null.
            orderId = bundle.getString("order_id");
            frontendOrderId = bundle.getString("frontend_order_id");
            subscriptionId = bundle.getString("order_subscription_id");
            firstSim = toUdpMessage(bundle.getSerializable("first_sim"));
            secondSim = toUdpMessage(bundle.getSerializable("second_sim"));
            // Notified only after firstSim is set, since the trigger's isEnabled reads it.
            submitAction.notifyObservers();
        }
        // Runs after the bundle read so the entries reflect the cards just loaded; each call
        // appends to the existing list.
        addSimCards(firstSim, secondSim);
        // Example: with both SIMs present the two-card text is used; with only the first SIM
        // present the one-card text is used.
        activationInfo = hasSecondSim() ? cmsHelper.getString("zalnoRixActivationInfoTwoCards") : cmsHelper.getString("zalnoRixActivationInfoOneCards");
    }

    public final void addSimDetails(SimCard simCard) {
        if (simCard != null) {
            String boldCardLabel = stringProvider.formatString(StringResourceIds.activation_order_meta_sim_card_device_name, simCard.getLabel());
            String simCardNumber = StringUtils.joinObjects(
                    stringProvider.formatString(StringResourceIds.activation_order_meta_text_iccid_plastic),
                    " ",
                    simCard.getFormattedIccidWithBoldEnding()
            );
            orderDetails.add(new ActivationInfo(boldCardLabel, simCardNumber));
        }
    }

    public String getActivationInfo() {
        return activationInfo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatusText() {
        return statusText;
    }

    public ObservableTrigger getShowWhyAction() {
        return showWhyTwoSimCardsAction;
    }

    public List getOrderDetails() {
        return orderDetails;
    }

    public ObservableTrigger getSubmitAction() {
        return submitAction;
    }

    /**
     * Drives the text choice in onLoad and the navigation branch in
     * ActivationSubmitAction.showResult.
     */
    public boolean hasSecondSim() {
        return secondSim != null;
    }

    public boolean isLoading() {
        return loading;
    }

}

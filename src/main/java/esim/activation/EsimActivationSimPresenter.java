/*
 * Drives the screen that activates one SIM card. onLoad restores the card from the Bundle, decides
 * whether this is a SIM swap, and prepares the footer and description texts. The
 * ActivateSimListener trigger is enabled only while a card is held. It posts an activation request
 * for that card, navigates to the confirmation screen on a valid response and shows an error
 * dialog on an error. The simCard, simSwap, footerText and description fields are state read by
 * the view and by the listener.
 */
package esim.activation;

import analytics2.AnalyticsTracker;
import app.confirm.ConfirmationKind;
import app.navigation.NavigationHelper;
import app.operation.EnumOperation;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.simcard.CardActivationRequest;
import app.simcard.PendingSimcard;
import app.simcard.SimcardOrder;
import app.subscription.model.ActivationType;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import android.os.Bundle;
import android.text.Spanned;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import org.hitogo.button.core.Button;

public class EsimActivationSimPresenter extends ViewModelBase {

  public final DialogService dialogFactory;
  public final SubscriptionManager subscriptionManager;
  public final CustomerRepository customerRepository;
  public final AnalyticsTracker analytics;
  public final InactiveSimCardsRepository dataRepository;
  public final NavigationHelper navigator;
  public final CardActivationRequest simCardService;
  public final StringResourceFormatter textFormatter;
  public final CMSResourceHelper cmsResources;

  /**
   * True when the card's next possible action is SIMCARD_SWAP. Only then is footerText set;
   * otherwise footerText stays null.
   */
  public boolean simSwap;
  public Spanned footerText;
  public SimCard simCard;

  public String description;

  public EsimActivationSimPresenter(
      DialogService dialogFactory,
      SubscriptionManager subscriptionManager,
      CustomerRepository customerRepository,
      AnalyticsTracker analytics,
      InactiveSimCardsRepository dataRepository,
      NavigationHelper navigator,
      CardActivationRequest simCardService,
      StringResourceFormatter textFormatter,
      CMSResourceHelper cmsResources) {
    this.dialogFactory = dialogFactory;
    this.subscriptionManager = subscriptionManager;
    this.customerRepository = customerRepository;
    this.analytics = analytics;
    this.dataRepository = dataRepository;
    this.navigator = navigator;
    this.simCardService = simCardService;
    this.textFormatter = textFormatter;
    this.cmsResources = cmsResources;
  }

  public final ObservableTrigger listener = new ActivateSimListener(this);

  public ObservableTrigger getListener() {
    return listener;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Two builds come from the same dialog factory: first a text button labelled OK, then the alert
   * that holds it. No click handler is set on the button here.
   */
  public final void showErrorDialog() {
    Button button = dialogFactory
        .create()
        .asTextButton()
        .addText(StringResourceIds.Generic_Ok)
        .build();

    dialogFactory
        .create()
        .asDialogAlert()
        .setTitle(StringResourceIds.Generic_MsgTitleHint)
        .addText(StringResourceIds.consent_failed_call_error_text)
        .addButton(button)
        .show();
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    SimCard simCard = null;
    // Reading with getSerializable and checking instanceof means that a missing key or a value of
    // another type both leave simCard null instead of throwing a ClassCastException.
    if (savedInstanceState != null && savedInstanceState.getSerializable("PARAM_SIM_CARD") instanceof SimCard) {
      simCard = (SimCard) savedInstanceState.getSerializable("PARAM_SIM_CARD");
    }
    this.simCard = simCard;

    // Without a card, the error dialog is shown and onLoad returns early. simSwap and footerText
    // keep their prior values, description is not set, and the listener stays disabled.
    if (null == simCard) {
      showErrorDialog();
      return;
    }

    simSwap = ActivationType.SIMCARD_SWAP.equals(simCard.getNextPossibleSimcardAction());

    if(simSwap) {
      footerText = textFormatter.toSpanned(cmsResources.getStringField("eStop_esimActivation","footer"));
    }
    else {
      // Both repository reads use the same tracking parameters and pass true as their second
      // argument.
      observeUntilTrue(customerRepository.readData(subscriptionManager.getTrackingParams(), true),
          dataRepository.readData(subscriptionManager.getTrackingParams(), true),
          (customer, simCards) -> combineResponses((ApiResponse) customer, (ApiResponse) simCards));
    }

    description = cmsResources.getString("eZalviLiaDescriptionAdditionalCard");
  }

  // The combined result is not used; both responses are only loaded.
  public static Boolean combineResponses(ApiResponse customerResponse, ApiResponse simCardsResponse) {
    return false;
  }

  /**
   * Reads the presenter's simCard at call time, so both enablement and the request follow whatever
   * onLoad last stored.
   */
  public static class ActivateSimListener extends ObservableTrigger {
    public final EsimActivationSimPresenter presenter;

    public ActivateSimListener(EsimActivationSimPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public boolean isEnabled(Object data) {
      return presenter.simCard != null;
    }

    @Override
    public void execute(Object data) {
      presenter.analytics.trackStandardClick(presenter.getScreenName(), "activate_sim");
      presenter.observeData(presenter.simCardService.postData(buildPostRequest()), this::handleResponse);
    }

    public final ParamSet buildPostRequest() {
      SimcardOrder order = new SimcardOrder();
      order.setPendingSimcard(new PendingSimcard(presenter.simCard.getIccid(), presenter.simCard.isMulticard()));

      // The card's child subscription is used only for a DATA_CARD whose child id is non-empty.
      // For example, a DATA_CARD with an empty child id, or any other card type, falls back to the
      // current subscription id.
      String subscriptionIdToReference = SimCardType.DATA_CARD.equals(presenter.simCard.getSimCardType())
          && StringUtils.isNotEmpty(presenter.simCard.getChildSubscriptionId())
          ? presenter.simCard.getChildSubscriptionId() : presenter.subscriptionManager.getCurrentSubscriptionId();

      return ParamSet.builder()
          .setDataModel(order)
          .putString(ParamKey.SUBSCRIPTION_ID, subscriptionIdToReference);
    }

    /**
     * These are two independent ifs rather than if/else, so each response is tested against both
     * conditions, and a response matching neither triggers nothing.
     */
    private void handleResponse(ApiResponse response) {
      if (presenter.isResponseValid(response)) {
        presenter.analytics.trackCustomEvent(presenter.getScreenName(), "esim_activation_success");
        presenter.navigator.navigate(createConfirmationNavigation());
      }

      if (presenter.isResponseError(response)) {
        presenter.analytics.trackCustomEvent(presenter.getScreenName(), "esim_activation_failed");
        presenter.showErrorDialog();
      }
    }

    public final EnumOperation createConfirmationNavigation() {
      // The target is chosen by the ordinal of ConfirmationKind.CONFIRMATION, so reordering that
      // enum's constants changes which target is requested.
      return EnumOperation.of(ConfirmationKind.CONFIRMATION.ordinal(), true);
    }
  }
}

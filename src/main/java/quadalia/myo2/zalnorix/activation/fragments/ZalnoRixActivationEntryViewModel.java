/*
 * Drives the first screen of SIM activation. processInit reads the order ids and up to two SIM
 * card models from the arguments, shows a CMS hint alert, and fills the texts and the card list
 * that the layout binds to. The toNextStep command stays disabled until a first card is present.
 * When run, it posts that card's activation through the repository and then, going by the response
 * and the card count, sends the user to the two-card, error or waiting page. The firstCard and
 * secondCard fields feed the info list, hasTwoCards and the navigation model, so they must be set
 * before any of those run.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.QuestionAnswerModel;
import quadalia.myo2.cms.models.TitleMessageModel;
import quadalia.myo2.contract.cardactivation.api.CardActivationPostModel;
import quadalia.myo2.contract.cardactivation.api.CardActivationSimCardModel;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.zalnorix.activation.utils.SimpleTwoStringContainer;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;

/**
 * View model for the activation entry page; its bindable state is filled in processInit and read
 * through the getters below.
 */
public class ZalnoRixActivationEntryViewModel extends ZalnoRixBaseViewModel
{
  /**
   * CMS text for the page, chosen in processInit by card count; it stays empty until then.
   */
  private String infoText = "";
  /**
   * numberInfo and numberInfoText hold the question and answer from the CMS entry
   * "simCardNumberInfo"; the visibility flag turns true only when both are non-empty.
   */
  private String numberInfo = "";
  private String numberInfoText = "";
  private boolean numberInfoVisibility = false;
  /**
   * Holds one label/value pair per card present, first card before second; the layout reads it
   * through getSimCardInfo.
   */
  private LinkedList<SimpleTwoStringContainer> simCardInfo = new LinkedList<>();

  /**
   * Order identifiers from the launch arguments; they feed the activation request, the tracking
   * and the persistent model handed to the next page.
   */
  private String orderId = "";
  private String frontendOrderId = "";
  private String subscriptionId = "";

  /**
   * Cards taken from the arguments; firstCard gates the next-step command and secondCard decides
   * between the one-card and two-card flow.
   */
  private UnifiedSimCardModel firstCard = null;
  private UnifiedSimCardModel secondCard = null;

  private final TextAccessor textAccessor;
  private final AlertService alertService;
  private final CMSResourceHelper cmsResourceHelper;
  private final SimCardActivationRepository simCardActivationRepository;
  private final JsonConverter jsonConverter;
  private final FeatureManager featureManager;

  @Inject
  public ZalnoRixActivationEntryViewModel(AlertService alertService, CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
                                               BaseSubSelector subSelector, ActivityContextProvider contextProvider,
                                               JsonConverter jsonConverter, NavigationService navigationService, TextAccessor textAccessor,
                                               SimCardActivationRepository simCardActivationRepository, FeatureManager featureManager)
  {
    super(gaTracker, navigationService, subSelector, contextProvider);
    this.alertService = alertService;
    this.cmsResourceHelper = cmsResourceHelper;
    this.jsonConverter = jsonConverter;
    this.textAccessor = textAccessor;
    this.simCardActivationRepository = simCardActivationRepository;
    this.featureManager = featureManager;
  }

  /**
   * Order matters: the alert and number info need only CMS, while the card list and info text need
   * the cards that only the arguments supply.
   */
  @Override
  protected void processInit(@Nullable Bundle extras)
  {
    super.processInit(extras);
    // Runs before the extras are read, so the hint also appears when no arguments arrive.
    showInitialAlert();
    setNumberInfo();

    if (extras != null)
    {
      orderId = extras.getString("order_id");
      frontendOrderId = extras.getString("frontend_order_id");
      subscriptionId = extras.getString("order_subscription_id");
      // extractSimModel turns the values under "first_sim" and "second_sim" into models; a missing
      // key leaves that card absent for the checks below.
      firstCard = extractSimModel(extras.getSerializable("first_sim"));
      secondCard = extractSimModel(extras.getSerializable("second_sim"));

      // canExecute depends on firstCard, so the bound button is told to check again now that the
      // card may have arrived.
      toNextStep.raiseCanExecuteChanged();
    }

    // aktualisiere SIM-Karten-Informationen
    populateSimCardInfo(firstCard, secondCard);
    // abhängig von der Anzahl der Karten wird hier ein geeigneter Text ausgelesen
    infoText = hasTwoCards() ? cmsResourceHelper.getCMSResource("zalnoRixActivationInfoTwoCards") : cmsResourceHelper.getCMSResource("zalnoRixActivationInfoOneCards");
  }

  /**
   * Appends one label/value pair for a card and does nothing for null, so a missing second card
   * simply yields a one-entry list.
   */
  private void generateSimInfo(@Nullable UnifiedSimCardModel simModel)
  {
    if (simModel == null)
    {
      return;
    }

    // erste Info: Gerätename der SIM-Karte
    final String id = textAccessor.getText(R.string.activation_order_meta_sim_card_device_name, simModel.getLabel());
    // zweite Info: ICCID mit fett hervorgehobenem Ende
    final String value = StringUtils.join(new String[]{textAccessor.getText(R.string.activation_order_meta_text_iccid_plastic), " ", simModel.getFormattedIccidWithBoldEnding()});
    // The label is the device-name text filled with the card label; the value is the ICCID
    // caption, a single space, then the formatted ICCID with its bold ending.
    simCardInfo.add(new SimpleTwoStringContainer(id, value));
  }

  /**
   * Each call adds up to two entries to simCardInfo, the first card before the second.
   */
  private void populateSimCardInfo(@Nullable UnifiedSimCardModel card1, @Nullable UnifiedSimCardModel card2)
  {
    generateSimInfo(card1);
    generateSimInfo(card2);
  }

  /**
   * If the CMS JSON does not convert, or the question or answer is empty, the three fields keep
   * their defaults and the info stays hidden.
   */
  private void setNumberInfo()
  {
    final String json = cmsResourceHelper.getCMSResource("simCardNumberInfo");
    final QuestionAnswerModel questionAnswerModel = jsonConverter.convertJsonToObject(json, QuestionAnswerModel.class);

    if (questionAnswerModel != null &&
        StringUtils.isNotEmpty(questionAnswerModel.getQuestion()) &&
        StringUtils.isNotEmpty(questionAnswerModel.getAnswer()))
    {
      numberInfo = questionAnswerModel.getQuestion();
      numberInfoText = questionAnswerModel.getAnswer();
      numberInfoVisibility = true;
    }
  }

  /**
   * Also called from refresh, so every refresh rebuilds the hint.
   */
  private void showInitialAlert()
  {
    // All open alerts are closed first, so repeated calls do not stack copies of the same hint.
    alertService.closeAll();
    final String json = cmsResourceHelper.getCMSResource("simCardActivationInfo");
    final TitleMessageModel titleMessageModel = jsonConverter.convertJsonToObject(json, TitleMessageModel.class);

    // A CMS entry that does not convert to a title/message model produces no alert at all, not an
    // empty one.
    if (titleMessageModel != null)
    {
      ((ViewAlertBuilder) alertService.create()
                  .asViewAlert()
                  .asLayoutChild()
                  .withAnimations(false)
                  .setState(AlertLevel.HINT)
                  .setTitle(titleMessageModel.getTitle())
                  .addText(titleMessageModel.getMessage()))
                  .show();
    }
  }

  /**
   * Tracks the click, then opens the overlay dialog explaining two SIM cards, with its header and
   * text taken from CMS.
   */
  private final Command<Object> showTwoSimCardsInfoBox = new Command<Object>()
  {
    @Override
    public void execute(Object parameter)
    {
      gaTracker.trackButtonClick(getTrackScreenName(), "show_why_two_sim_cards");
      // The close button is bound to the close_icon view of the dialog layout and passed to
      // asDismissible, so tapping that icon dismisses the dialog.
      final Button closeDialogButton = alertService.create().asCloseButton().setView(R.id.close_icon).build();
      alertService.create().asDialogAlert().setLayout(R.layout.o2theme_why_two_simcards_overlay_dialog)
                  .addText(R.id.overlay_dialog_title, cmsResourceHelper.getCMSResourceSafe("zalnoRixUIHeader"))
                  .addText(R.id.overlay_dialog_introduction, cmsResourceHelper.getCMSResourceSafe("zalnoRixUIText"))
                  .asDismissible(closeDialogButton)
                  .show();
    }
  };

  /**
   * Posts the activation of the first card and routes by the response; its enabled state follows
   * canExecute.
   */
  private final Command toNextStep = new Command()
  {
    // Builds the request from firstCard, which canExecute keeps non-null whenever the command
    // runs; only the first card is sent as the pending SIM.
    private ApiParameter createZalviLiaParameter()
    {
      final CardActivationPostModel dataModel = new CardActivationPostModel();
      dataModel.setPendingSimcard(new CardActivationSimCardModel(firstCard.getIccid(), firstCard.isMulticard()));
      dataModel.setSalcusOrderId(orderId);
      dataModel.setFrontendOrderId(frontendOrderId);
      // A data card with a non-empty child subscription id sends that id, e.g. DATA_CARD with
      // child "S2" sends "S2"; any other card type, or an empty child id, sends the order's
      // subscriptionId.
      final String subscription = (SimCardType.DATA_CARD.equals(firstCard.getSimCardType()) && StringUtils.isNotEmpty(firstCard.getChildSubscriptionId())) ?
                                  firstCard.getChildSubscriptionId() : subscriptionId;

      return ApiParameter.create().setDataModel(dataModel).setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscription);
    }

    @Override
    public boolean canExecute(final Object parameter)
    {
      // Sobald die erste Karte geladen ist, ist diese Seite "startbereit" und der Button klickbar.
      return firstCard != null;
    }

    @Override
    public void execute(final Object parameter)
    {
      gaTracker.trackButtonClick(getTrackScreenName(), "to_next_page");
      // A complete success moves on without passing the response, and an error passes it on so its
      // message can be read; a response that is neither leaves the user on this page.
      bindOnce(simCardActivationRepository.postData(createZalviLiaParameter()), response -> {
        if (isCompleteSuccessResponse(response))
        {
          navigateToNextScreen("early_selfcare_sim_activation_success", null);
        } else if (isErrorResponse(response))
        {
          navigateToNextScreen("early_selfcare_sim_activation_error", response);
        }
      });
    }

    // GA is the tracking event name; response is null on the success path.
    private void navigateToNextScreen(final String GA, @Nullable final ApiResponse<String> response)
    {
      // errorMessage stays empty when there is no response or when its body does not convert to an
      // ErrorModel.
      String errorMessage = "";
      if(response != null)
      {
        final ErrorModel errorModel = jsonConverter.convertJsonToObject(response.getBody(), ErrorModel.class);
        if (errorModel != null)
        {
          errorMessage = errorModel.getMessage();
        }
      }

      final ZalnoRixActivationPersistentModel persistentModel =
          new ZalnoRixActivationPersistentModel(subscriptionId, orderId, firstCard, secondCard, hasTwoCards());

      // The tracking extra info is the error message when there is one, else the order id.
      gaTracker.trackEventExtraInfo(getTrackScreenName(), GA, StringUtils.isEmpty(errorMessage) ? orderId : errorMessage);

      // Two cards always go to the two-card page, with an ERROR alert after an error response and
      // HINT otherwise. One card goes to the error page only when a message was read, so an error
      // without a readable message still ends on the waiting page.
      if (hasTwoCards())
      {
        navigationService.navigate(ZalnoRixActivationTargets.toTwoCardPage(persistentModel, isErrorResponse(response) ? EscAlert.ERROR : EscAlert.HINT));
      } else
      {
        if(StringUtils.isNotEmpty(errorMessage))
        {
          navigationService.navigate(ZalnoRixActivationTargets.toErrorPage(persistentModel));
        }else
        {
          navigationService.navigate(ZalnoRixActivationTargets.toWaitingPage(persistentModel));
        }
      }
    }
  };

  public boolean isNumberInfoVisibility()
  {
    return numberInfoVisibility;
  }

  public String getInfoText()
  {
    return infoText;
  }

  public String getNumberInfo()
  {
    return numberInfo;
  }

  public String getNumberInfoText()
  {
    return numberInfoText;
  }

  /**
   * Two-card mode depends only on whether a second card arrived.
   */
  public boolean hasTwoCards()
  {
    return secondCard != null;
  }

  @Override
  public Command getToNextStep()
  {
    return toNextStep;
  }

  @Override
  public void refresh(boolean isOnResume)
  {
    super.refresh(isOnResume);
    showInitialAlert();
  }

  /**
   * Returns the backing list itself, not a copy.
   */
  public List<SimpleTwoStringContainer> getSimCardInfo()
  {
    return simCardInfo;
  }

  public Command<Object> getShowTwoSimCardsInfoBox()
  {
    return showTwoSimCardsInfoBox;
  }

}

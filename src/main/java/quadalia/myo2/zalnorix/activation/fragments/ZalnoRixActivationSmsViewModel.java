/*
 * Runs the SMS re-send step of an activation flow. processInit reads the shared persistent model
 * from the navigation bundle and resets the send button. sendSMSAgain posts a retransmission
 * request and locks the button for a timed interval, and toNextStep moves on to the label page.
 * The button text and enabled state are LiveData for the view to observe, and a response can keep
 * the button off for good through enableButtonAgain. processInit has to run before either command,
 * since both read persistentModel.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.EmptyModel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SMSRetransmissionsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.fcm.FcmManagementService;

import javax.inject.Inject;

public class ZalnoRixActivationSmsViewModel extends ZalnoRixBaseViewModel {

  /**
   * Set only in processInit from the "esc_persistent_model" bundle entry; it supplies the
   * subscription and order ids for the request and is handed on to the label page.
   */
  private ZalnoRixActivationPersistentModel persistentModel;

  /**
   * Observed by the view; both are written by processInit, by the click handler, by the delayed
   * re-enable and by the response handler.
   */
  private final MutableLiveData<String> sendSMSButtonText = new MutableLiveData<>();
  private final MutableLiveData<Boolean> sendSMSButtonEnabled = new MutableLiveData<>();

  /**
   * Stays null until a response carries one of the two handled error messages, then becomes false;
   * the delayed re-enable reads it, so null or true lets the button come back and false keeps it
   * off.
   */
  private final MutableLiveData<Boolean> enableButtonAgain = new MutableLiveData<>();

  private final CMSResourceHelper cmsResourceHelper;
  private final SMSRetransmissionsRepository smsRetransmissionsRepository;
  private final TextAccessor textAccessor;
  private final JsonConverter jsonConverter;
  private final ActivityContextProvider contextProvider;
  private final FcmManagementService fcmManagementService;
  private final FeatureManager featureManager;

  @Inject
  public ZalnoRixActivationSmsViewModel(
      GATracker gaTracker,
      NavigationService navigationService,
      BaseSubSelector baseSubSelector,
      TextAccessor textAccessor,
      CMSResourceHelper cmsResourceHelper,
      SMSRetransmissionsRepository smsRetransmissionsRepository,
      JsonConverter jsonConverter,
      ActivityContextProvider contextProvider,
      FcmManagementService fcmManagementService,
      FeatureManager featureManager) {
    super(gaTracker, navigationService, baseSubSelector, contextProvider);

    this.textAccessor = textAccessor;
    this.cmsResourceHelper = cmsResourceHelper;
    this.smsRetransmissionsRepository = smsRetransmissionsRepository;
    this.jsonConverter = jsonConverter;
    this.contextProvider = contextProvider;
    this.fcmManagementService = fcmManagementService;
    this.featureManager = featureManager;
  }

  public MutableLiveData<Boolean> getSendSMSButtonEnabled() {
    return sendSMSButtonEnabled;
  }

  public MutableLiveData<String> getSendSMSButtonText() {
    return sendSMSButtonText;
  }

  private final Command sendSMSAgain =
      new Command() {
        @Override
        public void execute(Object unused) {
          gaTracker.trackButtonClick(getTrackScreenName(), "send_sms_again");

          // The request goes out first and the button is locked right after, so the response may
          // land before or after the delayed re-enable; either order ends disabled on a handled
          // error, because the handler sets both sendSMSButtonEnabled and enableButtonAgain.
          bindOnce(
              smsRetransmissionsRepository.postData(createParameter()),
              response -> {
                // Only responses that isSelfHandledErrorResponse accepts are inspected; any other
                // response leaves the button to the timer.
                if (isSelfHandledErrorResponse(response)) {
                  ErrorModel errorModel =
                      jsonConverter.convertJsonToObject(response.getBody(), ErrorModel.class);

                  // A body that converts to null gives an empty message, which matches neither
                  // code below, so the button is left to the timer.
                  String errorMessage = errorModel != null ? errorModel.getMessage() : "";
                  if ("MCE_SMS_ERROR".equals(errorMessage)
                      || "MCE_INVALID_ORDER".equals(errorMessage)) {
                    gaTracker.trackEventExtraInfo(
                        getTrackScreenName(), "sms_retransmission_error", response.getBody());
                    sendSMSButtonEnabled.setValue(false);
                    enableButtonAgain.setValue(false);
                  }
                }
              });

          // Shows the sent label and disables the button until the delayed task below runs.
          sendSMSButtonText.setValue(
              textAccessor.getText(R.string.zalnoRix_activation_sms_is_send_btn_text));
          sendSMSButtonEnabled.setValue(false);

          // Default delay in milliseconds, kept whenever parseInt rejects the CMS value: "5000"
          // gives 5000 ms, while "5s" throws NumberFormatException and the 3000 stays.
          int buttonReactivationMillis = 3000;

          try {
            buttonReactivationMillis =
                Integer.parseInt(
                    cmsResourceHelper.getCMSResource("simCardActivationSmsButtonTimer"));
          } catch (NumberFormatException ignored) {}

          new Handler()
              .postDelayed(
                  () -> {
                    sendSMSButtonText.setValue(
                        textAccessor.getText(
                            R.string.zalnoRix_activation_resend_sms_btn_text));
                    // Restores the resend label and re-enables the button unless a handled error
                    // response has set enableButtonAgain to false.
                    sendSMSButtonEnabled.setValue(
                        enableButtonAgain.getValue() == null || enableButtonAgain.getValue());
                  },
                  buttonReactivationMillis);
        }

        // Builds the request from the persistent model's subscription and order ids with an
        // EmptyModel body; it needs processInit to have received a bundle, since it reads
        // persistentModel.
        private ApiParameter createParameter() {
          return ApiParameter.create()
              .setValue(ApiParameterKeys.SUBSCRIPTION_ID, persistentModel.getSubscriptionId())
              .setValue(ApiParameterKeys.ORDER_ID, persistentModel.getOrderId())
              .setDataModel(new EmptyModel());
        }
      };

  public Command getSendSMSAgain() {
    return sendSMSAgain;
  }

  /**
   * Tracks the click and navigates to the label page, passing on the same persistent model.
   */
  private final Command<Object> toNextStep =
      new Command<Object>() {
        @Override
        public void execute(Object obj) {
          gaTracker.trackButtonClick(getTrackScreenName(), "to_next_page");
          navigationService.navigate(
              ZalnoRixActivationTargets.toLabelPage(persistentModel));
        }
      };

  @Override
  public Command getToNextStep() {
    return toNextStep;
  }

  /**
   * Restores the persistent model when a bundle is present, then puts the button in its resend,
   * enabled state and calls resetNotifications on the FCM service every time the screen
   * initializes.
   */
  @Override
  protected void processInit(@Nullable Bundle navigationBundle) {
    super.processInit(navigationBundle);

    if (navigationBundle != null) {
      persistentModel =
          (ZalnoRixActivationPersistentModel)
              navigationBundle.getSerializable("esc_persistent_model");
    }

    sendSMSButtonText.setValue(
        textAccessor.getText(R.string.zalnoRix_activation_resend_sms_btn_text));
    sendSMSButtonEnabled.setValue(true);
    fcmManagementService.resetNotifications();
  }
}

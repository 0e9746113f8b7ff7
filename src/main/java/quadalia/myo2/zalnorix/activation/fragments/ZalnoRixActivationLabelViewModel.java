/*
 * Drives the step where the user names a SIM card during activation. The constructor reads the
 * maximum length, the allowed-character regex and two hint texts from CMS. processInit restores
 * the persistent model from the bundle and prefills the label with the device name. The validator
 * gives live feedback on the input field. The toNextStep command is enabled only for a valid,
 * changed label; it sends the label to SimCardsRepository and then moves to the confirmation page,
 * showing a dialog if saving fails. persistentModel is set only in processInit, and isValidLabel
 * and the command both read it.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.logging.L;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class ZalnoRixActivationLabelViewModel extends ZalnoRixBaseViewModel {

  private final AlertService alertService;
  private final MutableLiveData<String> labelInput = new MutableLiveData<>();
  private final CMSResourceHelper cmsResourceHelper;
  private final SimCardsRepository simCardsRepository;
  /**
   * Upper bound on label length in characters, read from CMS at construction, with "20" passed as
   * the fallback value.
   */
  private int maxLabelLength;
  /**
   * Compiled once at construction. The ".*" fallback makes every label pass the character check.
   */
  private Pattern labelRegex;
  private String simNameValidationLengthHint;
  private String simNameValidationInvalidCharacterHint;
  /**
   * Assigned only in processInit, from the bundle. The command, navigation targets and
   * isValidLabel all read it.
   */
  private ZalnoRixActivationPersistentModel persistentModel;

  /**
   * canExecute allows the command only while isValidLabel holds. dependsOn(labelInput) at the end
   * links the command to changes of the label value.
   */
  private final Command<Object> toNextStep = new Command<Object>() {
    @Override
    public boolean canExecute(Object viewObject) {
      return isValidLabel();
    }

    @Override
    public void execute(Object viewObject) {
      gaTracker.trackButtonClick(getTrackScreenName(), "to_next_page");

      // With an empty label nothing is saved, and the flow goes straight to the confirmation page.
      if (StringUtils.isNotEmpty(labelInput.getValue())) {
        bindOnce(simCardsRepository.putData(createApiParameter()),
                response -> {
                  // Responses that are neither a complete success nor an error are ignored, so
                  // intermediate states trigger nothing.
                  if (isCompleteSuccessResponse(response)) {
                    gaTracker.trackEventExtraInfo(getTrackScreenName(), "early_selfcare_set_label_successful", persistentModel.getSimCard().getIccid());
                    navigationService.navigate(ZalnoRixActivationTargets.toConfirmationPage(persistentModel));
                  } else if (isErrorResponse(response)) {
                    gaTracker.trackEventExtraInfo(getTrackScreenName(), "early_selfcare_set_label_failed", persistentModel.getSimCard().getIccid());
                    // After a failure the user still reaches the confirmation page, but only after
                    // tapping OK in the dialog.
                    handleError();
                  }
                });
      } else {
        navigationService.navigate(ZalnoRixActivationTargets.toConfirmationPage(persistentModel));
      }
    }

    // Returns null when the persistent model has no SIM card. Otherwise it sends a single
    // SimCardModel carrying the SIM's ICCID and the new label.
    @Nullable
    private ApiParameter createApiParameter() {
      if (persistentModel.getSimCard() == null) {
        return null;
      }
      return ApiParameter.create()
              .setValue(ApiParameterKeys.SUBSCRIPTION_ID, getCorrectSubscriptionIdForSimCard(persistentModel.getSimCard()))
              .setDataModelList(Collections.singletonList(buildSimCard(persistentModel.getSimCard().getIccid(), labelInput.getValue())));
    }

    // Multi-card SIM types use the subscription ID stored in the persistent model; all other types
    // use the SIM card's own child subscription ID.
    @NonNull
    private String getCorrectSubscriptionIdForSimCard(@NonNull UnifiedSimCardModel simCard) {
      return simCard.getSimCardType().isMultiCardType()
              ? persistentModel.getSubscriptionId()
              : simCard.getChildSubscriptionId();
    }

    private SimCardModel buildSimCard(String iccid, String label) {
      SimCardModel simCard = new SimCardModel();
      simCard.setIccid(iccid);
      simCard.setLabel(label);
      return simCard;
    }

    private void handleError() {
      Button button = alertService.create()
              .asTextButton()
              .addText(R.string.Generic_MsgButtonOK)
              .setButtonListener((alert, o) ->
                      navigationService.navigate(ZalnoRixActivationTargets.toConfirmationPage(persistentModel)))
              .build();

      // The dialog title and text come from CMS. The dialog is dismissible, and its OK button,
      // built above, navigates to confirmation.
      alertService.create()
              .asDialogAlert()
              .asDismissible()
              .setTitle(cmsResourceHelper.getCMSResource("simNameValidationNotNowHeadline"))
              .addText(cmsResourceHelper.getCMSResource("simNameValidationNotNowText"))
              .addButton(button)
              .show();
    }
  }.dependsOn(labelInput);

  private final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {

    @Override
    protected String onGetValidationMessage(CharSequence s, ValidationState result) {
      // Example with a maximum length of 20: a 25-character input validates as WARNING and gets
      // the length hint. ERROR always gets the invalid-character hint, and every other state gets
      // an empty string.
      if (result.equals(ValidationState.WARNING) && !labelLengthValid(s.toString())) {
        return simNameValidationLengthHint;
      } else if (result.equals(ValidationState.ERROR)) {
        return simNameValidationInvalidCharacterHint;
      } else {
        return "";
      }
    }

    @Override
    protected ValidationState onValidate(CharSequence s) {
      // The checks run in this order, so a label that is both too long and has bad characters
      // reports WARNING, not ERROR.
      if (StringUtils.isEmpty(s)) return ValidationState.EMPTY;
      if (!labelLengthValid(s.toString())) return ValidationState.WARNING;
      if (!labelIsValid(s.toString())) return ValidationState.ERROR;
      return ValidationState.FILLED;
    }
  };

  @Inject
  public ZalnoRixActivationLabelViewModel(GATracker gaTracker,
                                               NavigationService navigationService,
                                               BaseSubSelector sub,
                                               ActivityContextProvider context,
                                               SimCardsRepository simCardsRepository,
                                               CMSResourceHelper cmsResourceHelper,
                                               AlertService alertService) {
    super(gaTracker, navigationService, sub, context);
    this.simCardsRepository = simCardsRepository;
    this.cmsResourceHelper = cmsResourceHelper;
    this.alertService = alertService;
    // CMS values are loaded in the constructor, so the validator has its limits and hints before
    // processInit runs.
    getValuesFromCMS();
  }

  /**
   * The CMS value is URL-decoded as UTF-8 before compiling. If it is blank, or decoding or
   * compiling fails, the pattern ".*" is used, which accepts any label.
   */
  private Pattern getRegexFromCMS() {
    String regexString = cmsResourceHelper.getCMSResource("multicardLabellingRegex");
    Pattern pattern = null;
    if (!StringUtils.isBlank(regexString)) {
      try {
        pattern = Pattern.compile(URLDecoder.decode(regexString, "UTF-8"));
      } catch (UnsupportedEncodingException | IllegalArgumentException e) {
        L.e(e);
      }
    }
    return pattern == null ? Pattern.compile(".*") : pattern;
  }

  private void getValuesFromCMS() {
    // A CMS value that is not an integer makes parseInt throw NumberFormatException out of the
    // constructor.
    maxLabelLength = Integer.parseInt(cmsResourceHelper.getCMSResource("SimLabelMaxLength", "20"));
    labelRegex = getRegexFromCMS();
    simNameValidationLengthHint = cmsResourceHelper.getCMSResource("simNameValidationLengthHint");
    simNameValidationInvalidCharacterHint = cmsResourceHelper.getCMSResource("simNameValidationInvalidCharacterHint");
  }

  /**
   * All five conditions must hold. Example: for a SIM labelled "Phone", the input "Phone" returns
   * false, so an unchanged label cannot be submitted.
   */
  private boolean isValidLabel() {
    return persistentModel.getSimCard() != null
            && labelInput.getValue() != null
            && !labelInput.getValue().equals(persistentModel.getSimCard().getLabel())
            && labelIsValid(labelInput.getValue())
            && labelLengthValid(labelInput.getValue());
  }

  private boolean labelIsValid(String name) {
    return labelRegex.matcher(name).matches();
  }

  /**
   * Labels that StringUtils.isBlank reports as blank fail. With a maximum of 20, a 20-character
   * label passes and a 21-character one fails.
   */
  private boolean labelLengthValid(@NonNull String name) {
    return !StringUtils.isBlank(name) && name.length() <= maxLabelLength;
  }

  public MutableLiveData<String> getLabelInput() {
    return labelInput;
  }

  @Override
  public Command getToNextStep() {
    return toNextStep;
  }

  public FloatLabelInput.ExternalValidator getValidator() {
    return validator;
  }

  @Override
  protected void processInit(@Nullable Bundle bundle) {
    super.processInit(bundle);
    if (bundle != null) {
      // Without a bundle, persistentModel keeps its earlier value, which is null on a freshly
      // built view model.
      this.persistentModel = (ZalnoRixActivationPersistentModel) bundle.getSerializable("esc_persistent_model");
    }
    // Prefill the label with the device name, depending on what the platform version exposes
    String label = "";
    // SDK 25 and up reads the global device name, and 24 reads the secure bluetooth_name setting.
    // 19 and below use the default Bluetooth adapter's name, and 20 to 23 fall back to
    // Build.MODEL. The settings lookups can return null, which leaves labelInput null and
    // isValidLabel false.
    if (Build.VERSION.SDK_INT >= 25) {
      label = Settings.Global.getString(contextProvider.getContext().getContentResolver(), Settings.Global.DEVICE_NAME);
    } else if (Build.VERSION.SDK_INT == 24) {
      label = Settings.Secure.getString(contextProvider.getContext().getContentResolver(), "bluetooth_name");
    } else if (Build.VERSION.SDK_INT <= 19) {
      BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
      // If getDefaultAdapter() returns null, the label stays the empty string.
      if (myDevice != null) {
        label = myDevice.getName();
      }
    } else {
      label = Build.MODEL;
    }
    // Overwrites any earlier label, so each processInit call resets the input to the device name.
    labelInput.setValue(label);
  }
}

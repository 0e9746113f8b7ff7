/*
 * Shows the first registration step, where the user enters a phone number and submits it for
 * verification. The registration object comes in through the fragment arguments and is read back
 * in onActivityCreated. A successful request stores the number and moves the host to step 1. A
 * failure marks the number as taken, shows an error under the field and a tagged crouton, and that
 * state stays until the text changes or is deleted. The continue button is enabled only while the
 * field has text and no submission is pending.
 */
package fragments;

import app.registration.AccountRegistration;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import analytics3.AppLogger;

import button.model.ValidationState;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.deeplink.VerifyAndWriteNumberRequest;
import quadalia.myo2.utils.SimpleTextWatcher;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

import verification.VerificationNavigator;

public class EmailNumberFragment extends BaseNavFragment {

  public static final String TAG = "A3.j";

  public VerificationNavigator host;

  public AccountRegistration verificationData;

  public ExtButton continueButton;

  public FloatLabelInput numberField;

  /**
   * True after a failed submission, until clearNumberError resets it; it keeps repeated resets
   * from touching the views.
   */
  public boolean numberTaken;

  public static EmailNumberFragment newInstance(AccountRegistration accountRegistration) {
    EmailNumberFragment emailNumberFragment = new EmailNumberFragment();

    Bundle args = new Bundle();
    // The same key is read in onActivityCreated; the object must be Serializable to travel in the
    // Bundle.
    args.putSerializable("verification_object", accountRegistration);
    emailNumberFragment.setArguments(args);

    return emailNumberFragment;
  }

  public final void clearNumberError() {
    if (numberTaken) {
      // The tag is the same string that the failure crouton is tagged with, so this closes that
      // crouton.
      getController().closeByTag(getString(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Message));

      numberTaken = false;

      continueButton.setEnabled(false);

      numberField.setValidationResult(ValidationState.EMPTY);
      numberField.setValidationMessage(null);
    }
  }

  private void onDeleteClicked(View view) {
    clearNumberError();
  }

  private void onContinueClicked(View view) {
    submitNumber();
  }

  public final void submitNumber() {
    // Disabled before the request, so a second tap cannot send it twice; only a text change
    // enables it again.
    continueButton.setEnabled(false);

    hideKeyboard2();

    VerifyAndWriteNumberRequest request = new VerifyAndWriteNumberRequest(getContext(), true) {
      @Override
      public void onSuccess(RequestResult result) {
        // The number is read from the field when the request succeeds, not when it was sent.
        verificationData.setNumber(numberField.getText().toString());

        host.showStep(1, true);
      }

      @Override
      public void onFailure(int resultWhat, int resultCode, String errorMessage) {
        // Keeps the button disabled until the user edits the field, which calls clearNumberError
        // through the text watcher.
        numberTaken = true;

        continueButton.setEnabled(false);

        numberField.setValidationResult(ValidationState.ERROR);
        numberField.setValidationMessage(StringResourceIds.Deep_Link_Email_Retail_Start_Number_Existing_Error);

        Button linkButton = AlertManager.create(EmailNumberFragment.this).asViewButton()
          .setView(ResourceIds.button_link)
          .setButtonListener((alert, context) -> onCroutonButtonClicked(alert, context))
          .addText(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Button)
          .build();

        ViewAlertBuilder croutonAlert = AlertManager.create(EmailNumberFragment.this).asViewAlert()
          .setTitle(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Title)
          .addText(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Message)
          .addButton(linkButton)
          .asLayoutChild()
          .withAnimations()
          .setState(AlertLevel.HINT)
          .setTag(getString(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Message));

        croutonAlert.show();
      }
    };

    request.Execute(numberField.getText().toString());
  }

  public static void onCroutonButtonClicked(Alert alert, Object context) {
    AppLogger.logVerbose("Crouton button clicked.");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated without a parent, so the layout is not attached to the container here.
    View view = inflater.inflate(LayoutIds.o2theme_login_retail_start, null);

    numberField = (FloatLabelInput) view.findViewById(ResourceIds.number_field);
    numberField.setValidator(FloatLabelInput.nullValidator);
    numberField.addTextWatcher(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {

        // Runs before the enable logic. After a failure, typing "1" first disables the button in
        // clearNumberError, and then the non-empty branch enables it again.
        clearNumberError();

        if (text.toString().isEmpty()) {
          if (continueButton.isEnabled()) {
            continueButton.setEnabled(false);
          }
        } else if (!continueButton.isEnabled()) {
          continueButton.setEnabled(true);
        }
      }
    });
    // Clearing the field through its delete control also resets the error state.
    numberField.setDeleteOnClickListener(view1 -> onDeleteClicked(view1));

    continueButton = (ExtButton) view.findViewById(ResourceIds.button_continue);
    continueButton.setOnClickListener(view1 -> onContinueClicked(view1));
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Throws ClassCastException if the host activity does not implement VerificationNavigator.
    this.host = (VerificationNavigator) getActivity();

    Bundle args = getArguments();

    // Without the argument, verificationData stays null, and a later successful submission would
    // fail on setNumber.
    if (args != null && args.containsKey("verification_object")) {
      verificationData = (AccountRegistration) args.getSerializable("verification_object");
    }

    ViewAlertBuilder croutonAlert = AlertManager.create(this).asViewAlert()
      .setTitle(getString(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Email_Title))
      .addText(getString(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Email_Message))
      .asLayoutChild()
      .withAnimations()
      .setState(AlertLevel.SUCCESS);

    // Shows a success crouton one second (1000 ms) after the view is ready; it has no tag, so
    // clearNumberError does not close it.
    croutonAlert.showDelayed(1000L);
  }
}

/*
 * Verifies the account with the SMS code sent to the registered number. A login with the number
 * and code resets the session state and cached responses, then loads the subscription. If the
 * subscription is applied, the host moves to step 2. The email field only shows the stored
 * address, and only the code field controls the continue button. Login failures and most
 * subscription failures re-enable the button and show a blocking failure dialog.
 */
package fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.ResponseCache;
import app.registration.AccountRegistration;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.TestAccountManager;

import analytics2.AnalyticsTracker;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.login.LoginRequest;
import quadalia.myo2.app_requests.subscription.SubsAuthorizedRequest;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.SimpleTextWatcher;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

import verification.VerificationNavigator;

public class EmailVerificationFragment extends BaseNavFragment {

  public static final String TAG = "A3.f";

  public VerificationNavigator host;

  public ExtButton continueButton;

  public FloatLabelInput emailField;
  public FloatLabelInput smsCodeField;

  public AccountRegistration verificationData;

  public LoginData loginData;
  public AppConfig appConfig;

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * The dialog cannot be cancelled by tapping outside or pressing back, so the OK button is the
   * only way to close it.
   */
  private void showRegistrationFailure() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getHostActivity());
    alertDialogBuilder.setMessage(this.getString(StringResourceIds.NewLogin_Registration_Failure_Message));
    alertDialogBuilder.setTitle(this.getString(StringResourceIds.Generic_MsgTitleHint));
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setPositiveButton(this.getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> dismissDialog(dialog, which));
    alertDialogBuilder.create().show();
  }

  public static EmailVerificationFragment newInstance(AccountRegistration accountRegistration) {
    EmailVerificationFragment emailVerificationFragment = new EmailVerificationFragment();

    Bundle args = new Bundle();
    args.putSerializable("verification_object", accountRegistration);
    emailVerificationFragment.setArguments(args);

    return emailVerificationFragment;
  }

  public final void onContinueClicked(View view) {
    requestLogin();
  }

  /**
   * Loads the subscription of the freshly logged in account and finishes the verification on success.
   */
  public void loadSubscription() {
    SubsAuthorizedRequest request = new SubsAuthorizedRequest(getContext(), true) {
      @Override
      public void onCancel(RequestResult dataModel) {
        // A cancelled subscription load clears the session data just set up by the login.
        loginData.resetSessionData();
      }

      @Override
      public void onData(RequestResult dataModel) {
        SubscriptionAccount subsAcc = (SubscriptionAccount) dataModel.getDataModel();
        SubscriptionManager subsMgr = SubscriptionManager.getInstance(getContext());

        // Verification finishes only if the subscription manager accepts the customer data;
        // otherwise nothing more happens here.
        if (subsMgr.applyCustomerData(subsAcc)) {
          completeVerification();
        }
      }

      @Override
      public void onFailure(RequestResult dataModel) {
        // The button is re-enabled before the checks, so the user can retry even when no dialog is
        // shown.
        continueButton.setEnabled(true);
        int what = dataModel.getWhat();
        // These result codes and status 510 end the failure quietly, without the dialog.
        if (what == -111 || what == -110 || what == -109 || dataModel.getStatusCode() == 510) {
          return;
        }

        dataModel.getStatusCode();
        showRegistrationFailure();
      }
    };

    request.Execute(false);
  }

  public final void completeVerification() {
    AnalyticsTracker.getInstance(getContext()).updateTariffType();

    // Stores the account only when the app is not in production mode.
    if (appConfig.isNotProdMode()) {
      TestAccountManager.getInstance(getContext()).saveCurrentAccount();
    }

    // A blocked user stays on this screen instead of moving to step 2.
    if (!getNavData().isUserBlocked()) {
      host.showStep(2, false);
    }
  }

  public final void requestLogin() {
    continueButton.setEnabled(false);

    hideKeyboard2();

    LoginRequest loginRequest = new LoginRequest(getContext(), true) {
      @Override
      public void onSuccess(int errorCode, int versionCode, String accountType) {
        // The stored login name and password come from the registration number and the typed SMS
        // code.
        loginData.putPersistentLoginName(verificationData.getNumber());
        loginData.setCurrentPassword(smsCodeField.getText().toString());

        ReauthData.getInstance(getContext()).resetReauthTries();

        O2Application app = (O2Application) getActivity().getApplication();
        app.resetSession();

        // The order matters: reauth tries, the session and cached responses are all reset before
        // loadSubscription starts fresh authorized requests.
        ResponseCache.getInstance(getContext()).clearAll();

        loadSubscription();
      }

      @Override
      public void onFailure(int errorCode, int resultCode, String message) {
        continueButton.setEnabled(true);
        showRegistrationFailure();
      }
    };

    // Uses the number from the registration object, so the arguments must be present before
    // continue is tapped.
    loginRequest.doLogin(verificationData.getNumber(), smsCodeField.getText().toString());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.o2theme_login_retail_sms, null);

    emailField = (FloatLabelInput) view.findViewById(ResourceIds.email_field);
    emailField.setValidator(FloatLabelInput.nullValidator);

    smsCodeField = (FloatLabelInput) view.findViewById(ResourceIds.sms_code_field);
    smsCodeField.setValidator(FloatLabelInput.nullValidator);
    // An empty code disables continue and any text enables it; the content itself is not checked.
    smsCodeField.addTextWatcher(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.toString().isEmpty()) {
          if (continueButton.isEnabled()) {
            continueButton.setEnabled(false);
          }
        } else if (!continueButton.isEnabled()) {
          continueButton.setEnabled(true);
        }
      }
    });

    continueButton = (ExtButton) view.findViewById(ResourceIds.button_continue);
    continueButton.setOnClickListener(view1 -> onContinueClicked(view1));

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    this.host = (VerificationNavigator) getActivity();
    loginData = LoginData.getInstance(getContext());

    Bundle args = getArguments();

    if (args != null && args.containsKey("verification_object")) {

      verificationData = (AccountRegistration) args.getSerializable("verification_object");

      // The views exist by this point because onCreateView has already run.
      emailField.setText(verificationData.getEmail());

      TextView helpText = (TextView) getView().findViewById(ResourceIds.help_text);
      // The help text is HTML in which the placeholder #mobile_number# is replaced by the
      // registered number before parsing.
      helpText.setText(Html.fromHtml(
        getString(StringResourceIds.Deep_Link_Email_Retail_SMS_Help_Text)
          .replace("#mobile_number#", verificationData.getNumber()), Html.FROM_HTML_MODE_LEGACY
      ));
    }
  }
}

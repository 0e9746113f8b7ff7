/*
 * Final registration step: the user picks a password twice and can choose whether it is
 * remembered. Both fields share one text watcher, which enables login only while they are
 * non-empty and equal. The save switch writes straight into LoginData, and a successful request
 * stores the password as the current one. Depending on the switch, it also saves or removes the
 * stored copy, then sends the host home.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.deeplink.SetPasswordRequest;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.SimpleTextWatcher;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

import verification.VerificationNavigator;

public class SetPasswordFragment extends BaseNavFragment {

  public static final String TAG = "A3.c";

  public VerificationNavigator host;

  public ExtButton loginButton;

  public FloatLabelInput passwordField;
  public FloatLabelInput repeatPasswordField;

  public LoginData loginData;

  /**
   * Shared by both fields, so an edit to either one re-checks the pair. For example, "abc" and
   * "abc" enable login, while "abc" and "ab", or either field empty, disable it.
   */
  public SimpleTextWatcher textWatcher = new SimpleTextWatcher() {

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
      if (!passwordField.getText().toString().isEmpty() && !repeatPasswordField.getText().toString().isEmpty()) {
        if (passwordField.getText().toString().equals(repeatPasswordField.getText().toString())) {
          loginButton.setEnabled(true);
        } else {
          if (loginButton.isEnabled()) {
            loginButton.setEnabled(false);
          }
        }
      } else {
        if (loginButton.isEnabled()) {
          loginButton.setEnabled(false);
        }
      }
    }
  };

  private void onLoginClicked(View view) {
    submitPassword();
  }

  public static SetPasswordFragment newInstance() {
    return new SetPasswordFragment();
  }

  /**
   * Changes the saved preference right away, before any submission.
   */
  public final void onSaveCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    loginData.setSaveLoginPassword(isChecked);
  }

  public final void submitPassword() {
    // Disabled during the request; only a failure re-enables it, because success leaves the
    // screen.
    loginButton.setEnabled(false);

    hideKeyboard2();

    SetPasswordRequest request = new SetPasswordRequest(getContext(), true) {
      @Override
      public void onSuccess(RequestResult result) {
        loginData.setCurrentPassword(passwordField.getText().toString());

        // The choice is read when the request succeeds, so the switch's final state decides
        // whether the password is stored or removed.
        if (loginData.hasSaveLoginPassword()) {
          loginData.putPersistentPassword(passwordField.getText().toString());
        } else {
          loginData.removePersistentPassword();
        }

        host.goHome();
      }

      @Override
      public void onFailure(int resultWhat, int resultCode, String errorMessage) {
        loginButton.setEnabled(true);
      }
    };

    // Sending the request uses the password field, which the watcher has checked against the
    // repeat field.
    request.setPassword(passwordField.getText().toString());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.o2theme_login_retail_password, null);

    passwordField = (FloatLabelInput) view.findViewById(ResourceIds.password_base_field);
    passwordField.setValidator(FloatLabelInput.nullValidator);

    repeatPasswordField = (FloatLabelInput) view.findViewById(ResourceIds.password_repeat_field);
    repeatPasswordField.setValidator(FloatLabelInput.nullValidator);

    passwordField.addTextWatcher(textWatcher);
    repeatPasswordField.addTextWatcher(textWatcher);

    ExtSwitch extSwitch = (ExtSwitch) view.findViewById(ResourceIds.switch_save_password);
    // The listener is set here, and the switch is checked later in onActivityCreated, after
    // loginData is set, so that change reaches LoginData without a null reference.
    extSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onSaveCheckedChanged(compoundButton, isChecked));

    loginButton = (ExtButton) view.findViewById(ResourceIds.button_login);
    loginButton.setOnClickListener(view1 -> onLoginClicked(view1));

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    this.host = (VerificationNavigator) getActivity();
    loginData = LoginData.getInstance(getContext());

    ExtSwitch extSwitch = (ExtSwitch) getView().findViewById(ResourceIds.switch_save_password);
    // Saving the password is on by default; this fires the listener if the switch was unchecked.
    extSwitch.setChecked(true);
  }
}

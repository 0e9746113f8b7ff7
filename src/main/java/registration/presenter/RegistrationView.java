/*
 * Callbacks a screen implements so the presenter can show messages and the already-registered flow
 * on it.
 */
package registration.presenter;

import quadalia.myo2.app_requests.login.data.RegistrationStatus;

import app.screen.binding.ResultListener;

public interface RegistrationView extends ResultListener {
    void showMessage(String title, String message, boolean finish);

    void showAlreadyRegistered(String login);

    void onRegistrationStatus(String loginName, RegistrationStatus registrationStatus);
}

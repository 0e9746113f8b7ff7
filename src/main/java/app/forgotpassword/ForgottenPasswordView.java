/*
 * Screen callbacks for a loading state, messages with an error flag, and enabling the submit
 * button.
 */
package app.forgotpassword;

import app.screen.binding.ResultListener;

public interface ForgottenPasswordView extends ResultListener {

	void showLoading();

	void showMessage(final String message, boolean showError);

	void hideLoading();

	void setSubmitEnabled(final boolean enabled);
}

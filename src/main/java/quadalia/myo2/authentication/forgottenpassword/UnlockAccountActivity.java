/*
 * Reuses the whole forgotten-password flow and changes only the header title; PasswordFlowKeys
 * checks for this subclass to switch to the account-disabled tracking keys.
 */
package quadalia.myo2.authentication.forgottenpassword;

import app.resources.StringResourceIds;

public class UnlockAccountActivity extends ForgottenPasswordActivity
{
	@Override
	public String getHeaderTitle()
	{
		return getString(StringResourceIds.unlock_account_title);
	}
}

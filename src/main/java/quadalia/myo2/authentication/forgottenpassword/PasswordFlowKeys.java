/*
 * Maps each FlowKey to an analytics tracking string, choosing one of two key sets at construction
 * from the type of the activity the ActivityTracker reports as current. An UnlockAccountActivity
 * gets the account-disabled set and a ForgottenPasswordActivity the forgotten-password set.
 * UnlockAccountActivity is tested first because it extends ForgottenPasswordActivity and would
 * also pass the second check. Any other context leaves the map empty, and getKey then returns null
 * for every key.
 */
package quadalia.myo2.authentication.forgottenpassword;

import quadalia.myo2.arch.services.ActivityTracker;

import java.util.EnumMap;
import java.util.Map;

public class PasswordFlowKeys
{
	/**
	 * Raw Map backed by an EnumMap, so each FlowKey holds at most one string and getKey must cast
	 * the value back to String.
	 */
	public Map keys = new EnumMap<>(FlowKey.class);

	public enum FlowKey
	{MAIN, STEP1, STEP1_SELECT, SELECT_SMS_CLICKED, SELECT_EMAIL_CLICKED, SELECT_PKK_CLICKED,
		SELECT_CONTINUE_CLICKED, SELECT_SEND_OK_CLICKED, STEP2, ABORT_CONTINUE_CLICKED, ABORT_CANCEL_CLICKED, STEP2_NETWORK,
		EVENT_SUCCESS, EVENT_FAILED, START_CLICKED, SEND_CLICKED, TOKEN_EXPIRED_CANCEL_CLICKED}

	/**
	 * The current context is read only here, so the chosen set does not follow later activity
	 * changes unless a load method is called again.
	 */
	public PasswordFlowKeys(ActivityTracker activityTracker)
	{
		if (activityTracker.getCurrentContext() instanceof UnlockAccountActivity)
		{
			loadAccountDisabledKeys();
		}
		else
		{
			if (activityTracker.getCurrentContext() instanceof ForgottenPasswordActivity)
			{
				loadForgottenPasswordKeys();
			}
		}
	}

	/**
	 * Writes all seventeen FlowKey values, the same keys as loadAccountDisabledKeys, so calling
	 * either after the other replaces every entry.
	 */
	public final void loadForgottenPasswordKeys()
	{
		keys.put(FlowKey.MAIN, "password_forgotten");
		keys.put(FlowKey.STEP1, "password_forgotten_step1");
		keys.put(FlowKey.STEP1_SELECT, "password_forgotten_step1_selector");
		keys.put(FlowKey.SELECT_SMS_CLICKED, "password_forgotten_selector_sms_clicked");
		keys.put(FlowKey.SELECT_EMAIL_CLICKED, "password_forgotten_selector_email_clicked");
		keys.put(FlowKey.SELECT_PKK_CLICKED, "password_forgotten_selector_pkk_clicked");
		keys.put(FlowKey.SELECT_CONTINUE_CLICKED, "password_forgotten_selector_continue_clicked");
		keys.put(FlowKey.SELECT_SEND_OK_CLICKED, "password_forgotten_selector_email_send_ok_clicked");
		keys.put(FlowKey.STEP2, "password_forgotten_step2");
		keys.put(FlowKey.ABORT_CONTINUE_CLICKED, "password_forgotten_abort_continue");
		keys.put(FlowKey.ABORT_CANCEL_CLICKED, "password_forgotten_abort_cancel");
		keys.put(FlowKey.STEP2_NETWORK, "password_forgotten_step2_o2_network");
		keys.put(FlowKey.START_CLICKED, "password_forgotten_next");
		keys.put(FlowKey.SEND_CLICKED, "password_forgotten_change_password2");
		keys.put(FlowKey.EVENT_SUCCESS, "password_forgotten_change_password_success");
		keys.put(FlowKey.EVENT_FAILED, "login_password_forgotten_failed");
		keys.put(FlowKey.TOKEN_EXPIRED_CANCEL_CLICKED, "password_forgotten_token_expired_cancel");
	}

	public void loadAccountDisabledKeys()
	{
		keys.put(FlowKey.MAIN, "account_disabled");
		keys.put(FlowKey.STEP1, "account_disabled_step1");
		keys.put(FlowKey.STEP1_SELECT, "account_disabled_step1_selector");
		keys.put(FlowKey.SELECT_SMS_CLICKED, "account_disabled_selector_sms_clicked");
		keys.put(FlowKey.SELECT_EMAIL_CLICKED, "account_disabled_selector_email_clicked");
		keys.put(FlowKey.SELECT_PKK_CLICKED, "account_disabled_selector_pkk_clicked");
		keys.put(FlowKey.SELECT_CONTINUE_CLICKED, "account_disabled_selector_continue_clicked");
		keys.put(FlowKey.SELECT_SEND_OK_CLICKED, "account_disabled_selector_email_send_ok_clicked");
		keys.put(FlowKey.STEP2, "account_disabled_step2");
		keys.put(FlowKey.ABORT_CONTINUE_CLICKED, "account_disabled_abort_continue");
		keys.put(FlowKey.ABORT_CANCEL_CLICKED, "account_disabled_abort_cancel");
		keys.put(FlowKey.STEP2_NETWORK, "account_disabled_step2_o2_network");
		keys.put(FlowKey.START_CLICKED, "account_disabled_unlock_password");
		keys.put(FlowKey.SEND_CLICKED, "account_disabled_unlock_password2");
		keys.put(FlowKey.EVENT_SUCCESS, "login_password_unlocking_success");
		keys.put(FlowKey.EVENT_FAILED, "login_password_unlocking_failed");
		keys.put(FlowKey.TOKEN_EXPIRED_CANCEL_CLICKED, "account_disabled_token_expired_cancel");
	}

	/**
	 * Returns null when the map lacks the key, as after a constructor that saw neither activity
	 * type; screenName and trackStandardClick then receive null.
	 */
	public String getKey(FlowKey key)
	{
		return (String) keys.get(key);
	}
}

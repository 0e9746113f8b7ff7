/*
 * Builds the modal dialogs of the password-reset flow through DialogService and reports the abort
 * dialog's button clicks to the analytics tracker. Each show method receives the
 * ForgottenPasswordActivity and wires its button listeners back into it: leaving toward login
 * calls showLoading, and leaving otherwise disarms the back intercept and repeats the back press.
 * Both tracked clicks use the STEP2 key from PasswordFlowKeys as their screen key.
 */
package quadalia.myo2.authentication.forgottenpassword;

import analytics2.AnalyticsTracker;

import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

public class ForgottenPasswordDialogs extends ViewModelBase
{
	public final DialogService dialogService;
	public final AnalyticsTracker tracker;
	public final StringResourceFormatter resourceHelper;
	public final PasswordFlowKeys passwordFlowKeys;

	public ForgottenPasswordDialogs(DialogService dialogService, AnalyticsTracker tracker, StringResourceFormatter resourceFormatter,
									PasswordFlowKeys passwordFlowKeys)
	{
		this.dialogService = dialogService;
		this.tracker = tracker;
		this.resourceHelper = resourceFormatter;
		this.passwordFlowKeys = passwordFlowKeys;
	}

	/**
	 * Both tracked clicks report under this key, whichever reset page is currently shown.
	 */
	public final String getStep2Key()
	{
		return passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.STEP2);
	}

	/**
	 * With showLogin true the OK button sends the user to login via onDismissAndExit; otherwise a
	 * plain OK button from the string id is added instead.
	 */
	public void showMessageDialog(ForgottenPasswordActivity activity, String message, boolean showLogin)
	{
		Button button = dialogService.create().asTextButton()
				.addText(StringResourceIds.Generic_Ok)
				.setButtonListener((dialog, payload) -> onDismissAndExit(activity, dialog, payload))
				.build();

		DialogAlertBuilder alertBuilder = dialogService.create()
				.asDialogAlert()
				.asDismissible(false)
				.setTitle(StringResourceIds.NewLoginGeneric_Msg_Title)
				.addText(StringUtils.isNotEmpty(message) ? message : resourceHelper.formatString(StringResourceIds.Generic_error_text));

		if (showLogin)
		{
			alertBuilder.addButton(button);
		}
		else
		{
			alertBuilder.addButton(StringResourceIds.Generic_Ok);
		}

		alertBuilder.show();
	}

	/**
	 * Ignores dialog and payload and only routes to the activity's showLoading, which opens login
	 * and finishes the activity.
	 */
	public static void onDismissAndExit(ForgottenPasswordActivity activity, Alert dialog, Object payload)
	{
		activity.showLoading();
	}

	/**
	 * Clearing the intercept before onBackPressed is required: with it still set, the back press
	 * would open this abort dialog again instead of navigating.
	 */
	public final void onLeaveClicked(boolean showLogin, ForgottenPasswordActivity activity, Alert dialog, Object payload)
	{
		tracker.trackStandardClick(getStep2Key(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.ABORT_CONTINUE_CLICKED));

		if (showLogin)
		{
			activity.showLoading();
		}
		else
		{
			activity.setSubmitEnabled(false);
			activity.onBackPressed();
		}
	}

	public final void onCancelClicked(Alert dialog, Object payload)
	{
		tracker.trackStandardClick(getStep2Key(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.ABORT_CANCEL_CLICKED));
	}

	/**
	 * message is a string resource id, not text; showLogin is captured by the Leave listener and
	 * decides where Leave goes.
	 */
	public void showAbortDialog(ForgottenPasswordActivity activity, int message, boolean showLogin)
	{
		Button okButton = dialogService.create().asTextButton()
				.addText(StringResourceIds.Generic_MsgButtonLeave)
				.setButtonListener((dialog, payload) -> onLeaveClicked(showLogin, activity, dialog, payload))
				.build();

		Button cancelButton = dialogService.create().asTextButton()
				.addText(StringResourceIds.Generic_MsgButtonCancel)
				.setButtonListener(this::onCancelClicked)
				.build();

		dialogService.create()
				.asDialogAlert()
				.asDismissible(false)
				.setTitle(StringResourceIds.Generic_MsgTitleHint)
				.addText(message)
				.addButton(okButton, cancelButton)
				.show();
	}
}

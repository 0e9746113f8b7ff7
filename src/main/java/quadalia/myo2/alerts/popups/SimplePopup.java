package quadalia.myo2.alerts.popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_utils.ContextUtils;
import quadalia.myo2.utils.HtmlUtils;

import java.security.InvalidParameterException;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertParams;
import org.hitogo.core.HitogoContainer;

/**
 * A simple popup with a title and a text.
 */
public class SimplePopup extends AlertImpl<DialogAlertParams> implements DialogAlert
{
	/**
	 * Shows a simple popup with a title and a text.
	 *
	 * @param context the context
	 * @param title the title of the popup
	 * @param text the text of the popup
	 */
	public static void show(@NonNull Context context, @NonNull String title, @NonNull String text)
	{
		// Only a context whose activity implements HitogoContainer can show the popup; any other
		// context makes this call do nothing, with no error.
		HitogoContainer hitogoContainer = null;
		Activity activity = ContextUtils.getActivityFromContext(context);
		if (activity instanceof HitogoContainer)
		{
			hitogoContainer = (HitogoContainer) activity;
		}

		if (hitogoContainer != null)
		{
			AppAlert.with(hitogoContainer)
					.asDialogAlert(SimplePopup.class)
					.setTitle(title)
					.addText(text)
					.build()
					.show();
		}
	}

	@Override
	protected void onShowDefault(@NonNull Context context)
	{
		super.onShowDefault(context);
		getDialog().show();
	}

	@Override
	protected void onCloseDefault(@NonNull Context context)
	{
		super.onCloseDefault(context);
		getDialog().dismiss();
	}

	@Override
	@Nullable
	protected Dialog onCreateDialog(LayoutInflater inflater, @NonNull Context context, @NonNull DialogAlertParams params)
	{
		LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.o2theme_alert_simple, null);
		TextView tvTitle = dialogView.findViewById(R.id.alert_simple_title);

		tvTitle.setText(HtmlUtils.toSpanned(params.getTitle()));
		TextView tvText = dialogView.findViewById(R.id.alert_simple_text);
		// Only the first text entry is shown; further texts added to the params are not displayed.
		tvText.setText(HtmlUtils.toSpanned(params.getTextMap().valueAt(0)));

		// The isClosing check keeps close from running twice when a button tap and a cancel arrive
		// close together.
		dialogView.findViewById(R.id.alert_simple_close).setOnClickListener(o -> { if (!isClosing()) close(); });

		// The dialog is cancelable by back press, and the cancel listener routes that through
		// close() so the alert's own state follows the dismissal.
		AlertDialog dialog = new AlertDialog.Builder(getContext())
				.setView(dialogView)
				.setCancelable(true)
				.setOnCancelListener(dialog1 -> {
					if (!isClosing())
						close();
				})
				.create();

		return dialog;
	}

	@Override
	protected void onCheck(@NonNull DialogAlertParams params)
	{
		super.onCheck(params);
		// Params are rejected when the text is missing, since the dialog shows the first text
		// entry; a title alone does not pass this check.
		if (params.getTextMap().size() == 0)
			throw new InvalidParameterException("You need to add a title and text to this alert.");
	}

	@Override
	protected void onCreate(@NonNull DialogAlertParams params)
	{
		super.onCreate(params);
	}
}

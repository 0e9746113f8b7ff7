/*
 * Holds one pending error message and shows messages as an OK-only alert on the owning Activity,
 * posted through a Handler.
 */
package quadalia.myo2.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

public class ErrorDialog
{
	private String errorMessage;

	/**
	 * Created along with the object, so the runnable runs on the looper of the thread that built
	 * this ErrorDialog.
	 */
	private Handler mHandler = new Handler();
	private Activity mActivity;
	private String mMessage;

	final Runnable mRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			// Prefixes a fixed label and keeps at most the first 200 characters: a 350-character
			// message shows 200, a 50-character one shows all 50.
			AlertDialog.Builder builderDelete = new AlertDialog.Builder(mActivity)
			    .setMessage("Fehler: " + mMessage.substring(0, Math.min(200, mMessage.length())))
			    .setPositiveButton("OK", (dialog, which) -> {
				    // bleibt leer
			    });

			builderDelete.create();
			builderDelete.show();
		}
	};

	public void clearError()
	{
		errorMessage = null;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public boolean hasError()
	{
		return errorMessage != null;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public boolean showError(Context context)
	{
		if (!hasError())
			return false;

		// Shows the stored message, then clears it, so a second call returns false until a new
		// message is set.
		showError(context, errorMessage);
		clearError();
		return true;
	}

	public void showError(Context context, String message)
	{
		// The context must be an Activity; only the null case is handled below.
		Activity activity = (Activity)context;

		if (activity == null)
			return;

		if (message != null)
		{
			// Skips activities that are already finishing, so no alert is posted onto a closing
			// screen.
			if (activity.isFinishing())
				return;

			mActivity = activity;
			mMessage = message;

			mHandler.post(mRunnable);
		}
	}
}

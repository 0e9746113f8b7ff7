/*
 * Uploads a verification document together with form fields as a multipart POST while a horizontal
 * progress dialog is shown. Each public verification method builds its parts with the
 * application's MultipartBuilder and calls startUpload. startUpload stores the URL and parts,
 * creates the cancel listener and the dialog, and only then starts the async task. doAsyncWith
 * reads the stored parts and listener, and the provider's progress callback moves the dialog.
 * onAsyncResult maps the result code to onSuccess, onFailure, onCancel or an activity-level
 * signal, then dismisses the dialog.
 */
package quadalia.myo2.app_requests.upload;

import app.resources.StringResourceIds;

import data.BodyPart;
import data.MultipartBuilder;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.BaseAsyncRequest;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public abstract class FileUploader extends BaseAsyncRequest {
	private Box7RequestProvider mRequestProvider;
	/**
	 * Held in a field because doAsyncWith receives only string params; startUpload sets it before
	 * the task starts.
	 */
	private List<BodyPart> parts;
	private ProgressDialog mProgressDialog;
	private BaseCancelListener mCancelListener;
	/**
	 * The percent is truncated to an int on the dialog's 0 to 100 scale, so 42.9 shows as 42. The
	 * guard skips updates when the dialog does not yet exist or is no longer showing.
	 */
	private Box7RequestProvider.ProgressCallback mProgressCallback = new Box7RequestProvider.ProgressCallback() {
		@Override
		public void progress(float percent) {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.setProgress((int)percent);
			}
		}
	};

	public FileUploader(Context context) {
		// No URL is known at construction; startUpload sets it before starting the task.
		super(context, null, null, null, false);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	private void startUpload(final String endpoint, final List<BodyPart> parts) {
		setUrl(endpoint);

		this.parts = parts;

		// A new listener is created for each upload and given both to the dialog and to the
		// provider call, so cancelling the dialog reaches the same listener the transfer holds.
		mCancelListener = new BaseCancelListener(getContext());

		mProgressDialog = new ProgressDialog(getContext());
		mProgressDialog.setOnCancelListener(mCancelListener);
		// The back key and outside touches cannot dismiss the dialog. The negative button calls
		// cancel(), and that triggers the cancel listener.
		mProgressDialog.setCancelable(false);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setTitle(getContext().getString(StringResourceIds.Proof_Upload_Progress_Dialog_Title));
		mProgressDialog.setMessage(getContext().getString(StringResourceIds.Proof_Upload_Progress_Dialog_Message));
		mProgressDialog.setProgress(0);
		mProgressDialog.setMax(100);
		mProgressDialog.setButton(
			DialogInterface.BUTTON_NEGATIVE,
			getContext().getString(StringResourceIds.Generic_MsgButtonCancel),
			(di, i) ->  mProgressDialog.cancel()
		);
		mProgressDialog.show();

		// This must come last, because the URL, parts and cancel listener have to be set before
		// the background work reads them.
		startAsyncTask();
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
		return mRequestProvider.postMultiPartData(context, url, parts, true, null, mCancelListener, mProgressCallback);
    }

	@Override
	public void onAsyncResult(RequestResult result) {
		// For example, a what of 1 calls onSuccess, -105 calls onCancel, and any code not listed
		// falls through to onFailure with its own what value.
		switch (result.getWhat()) {
		case -40:
		case -10:
		case -1:
			onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
			break;
		case 1:
			onSuccess(result.getWhat(), result.getStatusCode(), result.getContent());
			break;
		case -105:
			onCancel();
			break;
		// For -100 and -101, if the context is a BaseNavDrawerActivity, only the activity is
		// signalled and no subclass callback runs. In any other context the subclass gets
		// onFailure with the what code rewritten to -10.
		case -100:
			if (getContext() instanceof BaseNavDrawerActivity) {
				((BaseNavDrawerActivity) getContext()).signalAppLogout();
			} else {
				onFailure(-10, result.getStatusCode(), result.getContent());
			}
			break;
		case -101:
			if (getContext() instanceof BaseNavDrawerActivity) {
				((BaseNavDrawerActivity) getContext()).signalAppStoredCredentialsWrong();
			} else {
				onFailure(-10, result.getStatusCode(), result.getContent());
			}
			break;
		case -111:
		case -110:
		case -109:
			onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
			break;
		default:
			onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
			break;
		}
		// This runs after every branch, so the dialog is closed whatever the outcome.
		mProgressDialog.dismiss();
	}

	public abstract void onCancel();
	public abstract void onFailure(int what, int statusCode, String result);
	public abstract void onSuccess(int what, int statusCode, String result);


	/**
	 * Sends the four name-change form fields followed by the file under the part name "file".
	 * changeAddressToo is passed through unchanged as a string form value.
	 */
	public void nameChangeVerification(String firstName, String lastName, String changeAddressToo, String email, File file) {
		MultipartBuilder mb = ((O2Application)this.getContext().getApplicationContext()).getAppComponent().getMultipartBuilder();
		startUpload(
			Box7.getPostVerificationUrl("nameChange"),
			Arrays.asList(
				  mb.formField("newFirstname", firstName)
				, mb.formField("newLastname", lastName)
				, mb.formField("changeNameForBillingAddressToo", changeAddressToo)
				, mb.formField("contactMail", email)
				, mb.filePart("file", file)
			)
		);
	}

	/**
	 * Sends the age-class id, type id and contact mail as form fields, followed by the file, to
	 * the youngPeople verification URL.
	 */
	public void youngVerification(String ageClassId, String typeId, String email, File file) {
		MultipartBuilder mb = ((O2Application)this.getContext().getApplicationContext()).getAppComponent().getMultipartBuilder();
		startUpload(
			Box7.getPostVerificationUrl("youngPeople"),
			Arrays.asList(
				  mb.formField("verificationAgeClassId", ageClassId)
				, mb.formField("verificationTypeId", typeId)
				, mb.formField("contactMail", email)
				, mb.filePart("file", file)
			)
		);
	}

	/**
	 * Sends the type id and contact mail as form fields, followed by the file, to the soho
	 * verification URL.
	 */
	public void sohoVerification(String typeId, String email, File file) {
		MultipartBuilder mb = ((O2Application)this.getContext().getApplicationContext()).getAppComponent().getMultipartBuilder();
		startUpload(
			Box7.getPostVerificationUrl("soho"),
			Arrays.asList(
				  mb.formField("verificationTypeId", typeId)
				, mb.formField("contactMail", email)
				, mb.filePart("file", file)
			)
		);
	}
}

/*
 * Lets the user enter a new email address twice and confirm it. A single TextWatcher on both
 * fields enables the change button only while both are non-empty. The click handler first tests
 * the first entry against Android's Patterns.EMAIL_ADDRESS and then checks that both entries are
 * equal. The first failing check shows a non-cancelable dialog through msgError; if both pass, the
 * hosting activity is finished. onResume sets the activity title.
 */
package quadalia.myo2.deeplink.email_login.webstore;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class VerificationChangeEmailFragment extends BaseNavFragment {

	public static final String TAG = VerificationChangeEmailFragment.class.getSimpleName();

	private View mMainLayout;
	private ExtButton mChangeButton;
	private ExtEditText mEmailEdit;
	private ExtEditText mEmailRepeatEdit;

	public VerificationChangeEmailFragment() {
	}

	private void doButtonLogic() {
		if ((mEmailEdit.getText().length() > 0 && mEmailRepeatEdit.getText().length() > 0)) {
			mChangeButton.setEnabled(true);
		} else {
			mChangeButton.setEnabled(false);
		}
	}

	private void initLayout() {

		mChangeButton = (ExtButton) mMainLayout.findViewById(R.id.button_change);
		mChangeButton.setEnabled(false);

		mEmailEdit = (ExtEditText) mMainLayout.findViewById(R.id.edittext_email);
		mEmailRepeatEdit = (ExtEditText) mMainLayout.findViewById(R.id.edittext_email_repeat);

		// The checks run in order, so a malformed address reports the format message even if the
		// entries differ; equality is exact, so entries differing only in case are rejected.
		mChangeButton.setOnClickListener(view -> {
			String password = mEmailEdit.getText().toString();
			String repeat = mEmailRepeatEdit.getText().toString();

			if (!Patterns.EMAIL_ADDRESS.matcher(password).matches()) {
				msgError(getString(R.string.Email_Login_Registration_Email_Invalid_Message), false);
				return;
			}
			if (!repeat.equals(password)) {
				msgError(getString(R.string.NewLoginGeneric_Msg_Password_Confirmation), false);
				return;
			}
			getActivity().finish();
		});

		// One watcher instance serves both fields; each change re-reads both fields, whichever one
		// was edited.
		TextWatcher textWatcher = new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				doButtonLogic();
			}
		};
		mEmailEdit.addTextChangedListener(textWatcher);
		mEmailRepeatEdit.addTextChangedListener(textWatcher);
	}

	/**
	 * The dialog is not cancelable, so only OK dismisses it; both callers pass false, so the
	 * activity stays open after an error.
	 */
	private void msgError(String msg, final boolean finishOnError) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
		builder.setMessage(msg)
				.setTitle(getString(R.string.NewLoginGeneric_Msg_Title))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.Generic_MsgButtonOK),
						(dialog, which) -> {
							if (finishOnError) {
								getActivity().finish();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public static VerificationChangeEmailFragment newInstance() {
		VerificationChangeEmailFragment verificationFragment = new VerificationChangeEmailFragment();
		return verificationFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent; initLayout needs mMainLayout set before it runs.
		mMainLayout = inflater.inflate(R.layout.o2theme_login_verification_change_email, null);

		initLayout();

		return mMainLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(R.string.NewLogin_Verification_Change_Email_Title);
	}

}

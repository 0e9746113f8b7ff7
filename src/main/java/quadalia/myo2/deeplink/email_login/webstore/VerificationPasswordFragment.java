/*
 * Asks for a new password twice. Watchers on both fields call doButtonLogic, which enables the
 * button only when each field has at least eight characters, and pass the text to
 * LoginLengthHelper. The click handler checks the first entry's length and then that the two
 * entries are equal. A failing check shows a non-cancelable dialog; when both pass, the hosting
 * activity is finished. onAttach requires the host to implement VerificationCommunicator.
 */
package quadalia.myo2.deeplink.email_login.webstore;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;
import quadalia.myo2.utils.LoginLengthHelper;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class VerificationPasswordFragment extends BaseNavFragment {

	public static final String TAG = VerificationPasswordFragment.class.getSimpleName();

	/**
	 * Minimum length for both entries, used by the button state and again by the click check.
	 */
	private final int mMinPasswordLength = 8;

	private VerificationCommunicator mListener;

	private View mMainLayout;
	private ExtButton mLoginButton;
	private ExtEditText mPasswordSet;
	private ExtEditText mPasswordRepeat;

	public VerificationPasswordFragment() {
	}

	private void doButtonLogic() {

		// For example, "abcdefgh" with "abcdefg" gives lengths 8 and 7, so the button stays
		// disabled.
		if (mPasswordSet.length() >= mMinPasswordLength && mPasswordRepeat.length() >= mMinPasswordLength) {
			mLoginButton.setEnabled(true);
		} else {
			mLoginButton.setEnabled(false);
		}
	}

	private void initLayout() {

	   mLoginButton = (ExtButton) mMainLayout.findViewById(R.id.button_login);

		mPasswordSet = (ExtEditText) mMainLayout.findViewById(R.id.password);
		mPasswordRepeat = (ExtEditText) mMainLayout.findViewById(R.id.password_repeat);

		final TextView headline = (TextView) mMainLayout.findViewById(R.id.password_headline);
		LinearLayout link = (LinearLayout) mMainLayout.findViewById(R.id.password_info_link);

		// linkText is looked up inside the password_info_link container, so the text set here is
		// the child of that container.
		TextView linkText = (TextView) link.findViewById(R.id.linkText);
		linkText.setText(getString(R.string.NewLogin_Verification_Password_Info_Text));

		mLoginButton.setText(getString(R.string.NewLogin_Verification_New_Password_Button_Text));
		headline.setText(getString(R.string.NewLogin_Verification_New_Password_Headline));

		mLoginButton.setEnabled(false);

		mPasswordSet.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				doButtonLogic();
				LoginLengthHelper.checkPasswordLength(getActivityContext(), s.toString());
			}
		});

		mPasswordRepeat.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				doButtonLogic();
				// The repeat field also passes its own text to LoginLengthHelper, not the first
				// entry.
				LoginLengthHelper.checkPasswordLength(getActivityContext(), s.toString());
			}
		});

		mLoginButton.setOnClickListener(clickedView -> {
			String password = mPasswordSet.getText().toString();
			String repeat = mPasswordRepeat.getText().toString();

			// Only the first entry's length is checked here; the equality check that follows
			// covers the repeat, so "abcdefgh" with "abcdefgi" passes this check and fails on
			// confirmation.
			if (password.length() < mMinPasswordLength) {
				msgError(getString(R.string.NewLoginGeneric_Msg_Password_TooShort), false);
				return;
			}
			if (!repeat.equals(password)) {
				msgError(getString(R.string.NewLoginGeneric_Msg_Password_Confirmation), false);
				return;
			}
			getActivity().finish();
		});
	}

	/**
	 * OK is the only way to close the dialog; both callers pass false, so the activity stays open
	 * and the user can correct the input.
	 */
	private void msgError(String msg, final boolean finishOnError) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
		builder.setMessage(msg)
				.setTitle(getString(R.string.NewLoginGeneric_Msg_Title))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.Generic_MsgButtonOK),
						(dialog, which) -> {
							if(finishOnError){
								getActivity().finish();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public static VerificationPasswordFragment newInstance() {
		VerificationPasswordFragment verificationFragment = new VerificationPasswordFragment();
		// An empty bundle is set, so getArguments returns a non-null value even though no keys are
		// stored.
		Bundle bundle = new Bundle();
		verificationFragment.setArguments(bundle);
		return verificationFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof VerificationCommunicator) {
			mListener = (VerificationCommunicator) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement VerificationCommunicator");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMainLayout = inflater.inflate(R.layout.o2theme_login_verification_password, null);

		initLayout();

		return mMainLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title is set on every resume, so it is restored when returning to this screen.
		getActivity().setTitle(getString(R.string.NewLogin_Verification_New_Password_Title));
	}

}

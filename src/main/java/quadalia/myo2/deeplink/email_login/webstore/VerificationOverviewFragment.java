/*
 * Renders the login step after verification, with the layout chosen by verification_case. IBAN
 * turns the password field into a visible four-character entry and hides the save switch and
 * forgotten link. PASSWORD and VERIFICATION_SUCCESSFUL show a password field, and the latter also
 * fills in the email read from the arguments. doButtonLogic and the click handler apply the same
 * length rules: exactly four characters for IBAN, at least eight otherwise. A valid click either
 * asks the host to start fragment 2 or to start the main activity. onAttach requires the host to
 * implement VerificationCommunicator; onCreate reads mEmail before onCreateView builds the layout.
 */
package quadalia.myo2.deeplink.email_login.webstore;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import app.verification.HotlineStatus;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_utils.LayoutMessage;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;
import quadalia.myo2.utils.LoginLengthHelper;
import quadalia.myo2.utils.SimpleTextWatcher;

import subclasses.ExtButton;
import subclasses.ExtEditText;
import subclasses.ExtSwitch;
import subclasses.ExtTextInputLayout;

public class VerificationOverviewFragment extends BaseNavFragment {

	private static final int PASSWORD = 2;

	public static final String TAG = VerificationOverviewFragment.class.getSimpleName();

	private HotlineStatus verification_case;

	/**
	 * Minimum password length for the password cases; for example, "secret12" has 8 characters and
	 * qualifies.
	 */
	private final int mMinPasswordLength = 8;
	/**
	 * Exact entry length required in the IBAN case.
	 */
	private final int mIBANLength = 4;

	private VerificationCommunicator mListener;

	private View mMainLayout;
	private ExtEditText mPasswordEdit;
	private ExtButton mLoginButton;
	private String mEmail;

	public VerificationOverviewFragment() {
	}

	/**
	 * For example, in the IBAN case "AB12" has length 4 and enables the button while "AB1" does
	 * not; in any other case 8 or more characters enable it.
	 */
	private void doButtonLogic() {
		if (verification_case.equals(HotlineStatus.IBAN)) {
			if (mPasswordEdit.length() == mIBANLength) {
				mLoginButton.setEnabled(true);
			} else {
				mLoginButton.setEnabled(false);
			}
		} else {
			if (mPasswordEdit.length() >= mMinPasswordLength) {
				mLoginButton.setEnabled(true);
			} else {
				mLoginButton.setEnabled(false);
			}
		}
	}

	private void initLayout() {
		final TextView headline = (TextView) mMainLayout.findViewById(R.id.verification_headline);
		final LinearLayout linearLayout = (LinearLayout) mMainLayout.findViewById(R.id.message_holder);

		ExtEditText emailEdit = (ExtEditText) mMainLayout.findViewById(R.id.edittext_email);

		ExtTextInputLayout til = (ExtTextInputLayout) mMainLayout.findViewById(R.id.text_input_layout_password);

		mPasswordEdit = (ExtEditText) mMainLayout.findViewById(R.id.edittext_password);
		ExtSwitch savePassSwitch = (ExtSwitch) mMainLayout.findViewById(R.id.switch_save_password);
		mLoginButton = (ExtButton) mMainLayout.findViewById(R.id.button_login);
		Button forgottenlink = (ExtButton) mMainLayout.findViewById(R.id.forgotten_link);

		mLoginButton.setEnabled(false);

		mPasswordEdit.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				doButtonLogic();
				// Passes the current text to LoginLengthHelper on every change, after the button
				// state is updated.
				LoginLengthHelper.checkPasswordLength(getActivityContext(), editable.toString());
			}
		});

		if (verification_case.equals(HotlineStatus.IBAN)) {
			til.setHint(getString(R.string.NewLogin_Verification_IBAN_Hint));
			headline.setText(getString(R.string.NewLoginGeneric_Not_Verified_Verification_Headline_IBAN));
			mLoginButton.setText(getString(R.string.Generic_MsgButtonContinue));

			savePassSwitch.setVisibility(View.GONE);
			forgottenlink.setVisibility(View.GONE);
			// The length filter caps input at four characters, so together with the exact-length
			// check the button enables only when the field is full.
			mPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mIBANLength)});
			// Replacing the input type with plain text shows the characters, and the visibility
			// toggle is turned off to match.
			mPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
			til.setPasswordVisibilityToggleEnabled(false);
		} else if (verification_case.equals(HotlineStatus.PASSWORD)) {
			// The hint here is a literal string, unlike the resource used in the IBAN branch.
			til.setHint("Kennwort");
			headline.setText(getString(R.string.NewLoginGeneric_Not_Verified_Verification_Headline_Password));
			mLoginButton.setText(getString(R.string.Generic_Login_Now));
		} else if (verification_case.equals(HotlineStatus.VERIFICATION_SUCCESSFUL)) {
			til.setHint("Kennwort");
			headline.setText(getString(R.string.NewLoginGeneric_Not_Verified_Verification_Headline_Password));
			mLoginButton.setText(getString(R.string.Generic_Login_Now));

			// Only this case fills in the email; in the other cases the field keeps whatever the
			// layout provides.
			emailEdit.setText(mEmail);
		}

		// The email field is read-only in every case.
		emailEdit.setEnabled(false);
		emailEdit.setFocusable(false);

		// The verification success message is added to message_holder each time the view is
		// created.
		LayoutMessage.addEmbeddedMessage(getActivityContext(),
				linearLayout,
				this.getResources().getString(R.string.NewLoginGeneric_Verification_Success_Alert_Message),
				null);

		mLoginButton.setOnClickListener(clickedView -> {
			// The lengths are checked again at click time; a status outside these three cases, or
			// a wrong length, does nothing.
			if (verification_case.equals(HotlineStatus.IBAN) && mPasswordEdit.getText().length() == mIBANLength) {
				mListener.onStartFragment(2, true);
			} else if ((verification_case.equals(HotlineStatus.PASSWORD) || verification_case.equals(HotlineStatus.VERIFICATION_SUCCESSFUL)) && mPasswordEdit.getText().length() >= mMinPasswordLength) {
				mListener.onStartMainActivity();
			}
		});
	}

	public static VerificationOverviewFragment newInstance(String email) {
		VerificationOverviewFragment verificationFragment = new VerificationOverviewFragment();
		Bundle bundle = new Bundle();
		bundle.putString("email", email);
		verificationFragment.setArguments(bundle);
		return verificationFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Failing here surfaces a host that lacks the interface at attach time instead of at the
		// first click.
		if (context instanceof VerificationCommunicator) {
			mListener = (VerificationCommunicator) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement VerificationCommunicator");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// mEmail stays null when no arguments were set; newInstance always sets them.
			mEmail = getArguments().getString("email");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMainLayout = inflater.inflate(R.layout.o2theme_login_verification_overview, null);

		initLayout();

		return mMainLayout;
	}



}

/*
 * Runs a password reset flow on three pages of a ViewFlipper: a login name page, a page that sets
 * a new password directly when the name matches the account identified for the current connection,
 * and a page that needs an activation code as well as the new password. On create it asks
 * AccountInfoService for the identified account, unless it is rebuilding from saved state. The
 * Next button and both set-password buttons lead to asynchronous requests whose results arrive in
 * Handler subclasses, which call the next step method or show a dialog. Fields such as
 * mIdentifiedLoginName, mLoginName, mIsRegistered and mNotAllowed carry results between steps and
 * are saved across recreation. DoButtonLogic must run after every page change or edit, and on
 * success the credentials are stored through LoginData and returned as the activity result.
 */
package quadalia.myo2.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.AccountInfoService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseBackNavActivity;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.utils.LoginLengthHelper;
import quadalia.myo2.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import subclasses.ExtSwitch;

public class ForgottenPasswordActivity extends BaseBackNavActivity
{

	/**
	 * Keys into the map built by getGaTags. STEP1, STEP2 and STEP2_NETWORK name the three pages
	 * for screen views, while START, SEND, SUCCESS and FAILED are passed alongside a page key for
	 * clicks and events.
	 */
	public enum GA_TAGS {
		STEP1, STEP2, STEP2_NETWORK, SUCCESS, FAILED,START, SEND
	}

	/**
	 * Obtained once in onCreate, and every account request in this activity goes through it.
	 */
	private AccountInfoService mDataProvider;

	private ViewFlipper mViewFlipper;

	/**
	 * Root of the inflated layout, and EnablePasswordEdit looks up edit_layout through it.
	 */
	private View mMainLayout;
	private EditText mLoginNameEdit;
	private ImageView mLoginNameDelete;
	private Button mNextButton;
	private EditText mPasswordEdit1;
	private ImageView mPasswordEdit1Delete;
	private EditText mPasswordConfirmEdit1;
	private ImageView mPasswordConfirmEdit1Delete;
	private ExtSwitch mSaveLoginDataSwitch1;
	private Button mSetPasswordButton1;
	/**
	 * Shows the login name grouped by StringUtils.formatGrouped on the direct set-password page,
	 * and is filled only on the fast path of ForgetStep2.
	 */
	private TextView mLoginNameInfo;
	private EditText mTempPasswordEdit2;
	private ImageView mTempPasswordEdit2Delete;
	private EditText mPasswordEdit2;
	private ImageView mPasswordEdit2Delete;
	private EditText mPasswordConfirmEdit2;
	private ImageView mPasswordConfirmEdit2Delete;
	private ExtSwitch mSaveLoginDataSwitch2;
	private Button mSetPasswordButton2;

	/**
	 * Read from the "msisdn" intent extra or from saved state, and used only to prefill the login
	 * name field when it is non-empty.
	 */
	private String mMSISDN;
	/**
	 * Login name reported by the initial account request, taken only when the reply has
	 * networkIdentified set. ForgetStep2 compares it with the typed name, and ForgetStep2c
	 * compares it with mLoginName, to choose between the direct page and the activation code path.
	 */
	private String mIdentifiedLoginName = null;
	/**
	 * Account name that the activation and password requests are sent for. It is set from the
	 * identified name on the fast path, and otherwise from the loginName of the server replies in
	 * ForgetStep2b and ForgetStep3. ForgetFinal persists it.
	 */
	private String mLoginName = null;
	/**
	 * Copied from the first new-password field in ForgetStep4 before posting, so ForgetFinal can
	 * store and return it after the reply.
	 */
	private String mLoginPassword = null;
	/**
	 * Set from the reply's "status" string, compared case-insensitively with "REGISTERED", and
	 * stays false when the status is missing.
	 */
	private boolean mIsRegistered = false;
	/**
	 * Set from the same "status" string, compared case-insensitively with "NOT_ALLOWED".
	 */
	private boolean mNotAllowed = false;
	/**
	 * Starts true, and both save switches write to it, so the last toggle on either page decides
	 * whether ForgetFinal stores the password.
	 */
	private boolean mSavePassword = true;
	/**
	 * True only when onCreate receives a bundle written by onSaveInstanceState, and in that case
	 * the identity request is skipped.
	 */
	private boolean mRestored;

	/**
	 * Exact length an activation code must have. An entry of 7 or 9 characters keeps the password
	 * fields disabled and fails the click check.
	 */
	private final int mTempPasswordLength = 8;
	/**
	 * Minimum password length. A 7-character password keeps the set button disabled and is
	 * rejected again on click.
	 */
	private final int mMinPasswordLength = 8;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mDataProvider = AccountInfoService.getInstance(this);

		// Intent extras are read first so that the saved-state block below overrides them. A
		// restored null msisdn replaces the extra.
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			mMSISDN = extras.getString("msisdn");
		}

		if (savedInstanceState != null) {
			mRestored = savedInstanceState.getBoolean("restored", false);
			mMSISDN = savedInstanceState.getString("msisdn", null);
			mIdentifiedLoginName = savedInstanceState.getString("identifiedloginname", null);
			mLoginName = savedInstanceState.getString("loginname", null);
			mLoginPassword = savedInstanceState.getString("loginpassword", null);
			mIsRegistered = savedInstanceState.getBoolean("isregistered", false);
			mNotAllowed = savedInstanceState.getBoolean("notallowed", false);
			// Has no default, so it would read false if the key were missing, but
			// onSaveInstanceState always writes it.
			mSavePassword = savedInstanceState.getBoolean("savepassword");
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and kept in mMainLayout, so views are found before the layout
		// is set as content.
		mMainLayout = inflater.inflate(R.layout.o2theme_login_forget, null);

		mViewFlipper = (ViewFlipper)mMainLayout.findViewById(R.id.viewflipper_forget);
		mLoginNameEdit = (EditText)mMainLayout.findViewById(R.id.edittext_loginname);
		mLoginNameDelete = (ImageView)mMainLayout.findViewById(R.id.edittext_loginname_delete);
		mNextButton = (Button)mMainLayout.findViewById(R.id.button_next);
		mLoginNameInfo = (TextView)mMainLayout.findViewById(R.id.textview_loginname_info);
		mPasswordEdit1 = (EditText)mMainLayout.findViewById(R.id.edittext_password1);
		mPasswordEdit1Delete = (ImageView)mMainLayout.findViewById(R.id.edittext_password1_delete);
		mPasswordConfirmEdit1 = (EditText)mMainLayout.findViewById(R.id.edittext_password_confirm1);
		mPasswordConfirmEdit1Delete = (ImageView)mMainLayout.findViewById(R.id.edittext_password_confirm1_delete);
		mSaveLoginDataSwitch1 = (ExtSwitch)mMainLayout.findViewById(R.id.switch_save_password1);
		mSetPasswordButton1 = (Button)mMainLayout.findViewById(R.id.button_setpassword1);
		mTempPasswordEdit2 = (EditText)mMainLayout.findViewById(R.id.edittext_temppassword2);
		mTempPasswordEdit2Delete = (ImageView)mMainLayout.findViewById(R.id.edittext_temppassword2_delete);
		mPasswordEdit2 = (EditText)mMainLayout.findViewById(R.id.edittext_password2);
		mPasswordEdit2Delete = (ImageView)mMainLayout.findViewById(R.id.edittext_password2_delete);
		mPasswordConfirmEdit2 = (EditText)mMainLayout.findViewById(R.id.edittext_password_confirm2);
		mPasswordConfirmEdit2Delete = (ImageView)mMainLayout.findViewById(R.id.edittext_password_confirm2_delete);
		mSaveLoginDataSwitch2 = (ExtSwitch)mMainLayout.findViewById(R.id.switch_save_password2);
		mSetPasswordButton2 = (Button)mMainLayout.findViewById(R.id.button_setpassword2);

		// Stays hidden until passwordForgottenStep1 has processed the identity check, unless the
		// state was restored.
		mViewFlipper.setVisibility(View.INVISIBLE);

		// Content must be set before InitLayout, because InitLayout and DoButtonLogic look up the
		// page layouts through the activity's findViewById to get their flipper index.
		this.setContentView(mMainLayout);

		// Runs before the identity request so page 1, its listeners and the msisdn prefill are in
		// place when the reply handler fills the login name.
		InitLayout();

		// identify the account unless the state was restored
		if( !mRestored )
			CheckIdentity();
		else {
			// Restored fields already hold the identity result, so the pages are shown at once and
			// the buttons are evaluated for the displayed page.
			mViewFlipper.setVisibility(View.VISIBLE);
			DoButtonLogic();
		}

	}

	@Override
	protected void onResume(){

		// Reports a screen view for whichever page is shown when the activity comes to the front.
		// layout_forget2 maps to STEP2_NETWORK and layout_forget3 maps to STEP2.
		if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget1)) ) {
			GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackScreenView( getGaTags().get(GA_TAGS.STEP1));
		}
		else if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget2)) ) {
			GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackScreenView( getGaTags().get(GA_TAGS.STEP2_NETWORK));
		}
		else if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget3)) ) {
			GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackScreenView( getGaTags().get(GA_TAGS.STEP2));
		}
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Save UI state changes to the savedInstanceState.
		// This bundle will be passed to onCreate if the process is
		// killed and restarted.
		outState.putBoolean("restored", true);
		// Every flow field, including the new password, is written so that onCreate can rebuild
		// the flow without a new identity request, and "restored" is always true here.
		outState.putString("msisdn", mMSISDN);
		outState.putString("identifiedloginname", mIdentifiedLoginName);
		outState.putString("loginname", mLoginName);
		outState.putString("loginpassword", mLoginPassword);
		outState.putBoolean("isregistered", mIsRegistered);
		outState.putBoolean("notallowed", mNotAllowed);
		outState.putBoolean("savepassword", mSavePassword);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// start monitor of data display state
		startViewStateMonitoring();
	}

	@Override
	public void onBackPressed() {

		// Only page 1 leaves the activity. From either password page, back slides to page 1 with
		// reversed animations and keeps the entered text.
		if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget1)) ) {
			super.onBackPressed();
		}
		else {
			mViewFlipper.setInAnimation(this, R.anim.o2theme_slide_in_left);
			mViewFlipper.setOutAnimation(this, R.anim.o2theme_slide_out_right);
			mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget1)));

			GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackScreenView( getGaTags().get(GA_TAGS.STEP1));
		}
	}

	private void InitLayout() {

		// Page 1 is selected first so that DoButtonLogic, fired by the prefill at the end of this
		// method, applies page 1 rules.
		mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget1)));

		// step 1

		mLoginNameEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable aEditable)
			{
				// Every watcher below calls DoButtonLogic after each edit, so button enablement
				// and delete icons always follow the current text.
				DoButtonLogic();
				LoginLengthHelper.checkLoginLength(ForgottenPasswordActivity.this, aEditable.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}

			@Override
			public void onTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}
		});

		mLoginNameDelete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Clearing the text fires the watcher, which disables Next and hides this delete
				// icon again.
				mLoginNameEdit.setText("");
			}
		});

		// ACTION: Next -> Step2 activation code request
		mNextButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackButtonClick( getGaTags().get(GA_TAGS.STEP1), getGaTags().get(GA_TAGS.START) );
				// ForgetStep2 decides whether to use the stored identity result or to look the
				// typed name up on the server.
				ForgetStep2();
			}
		});

		// step 2a

		mPasswordEdit1.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable aEditable)
			{
				DoButtonLogic();
				LoginLengthHelper.checkPasswordLength(ForgottenPasswordActivity.this, aEditable.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}

			@Override
			public void onTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}
		});

		mPasswordEdit1Delete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				mPasswordEdit1.setText("");
			}
		});

		mPasswordConfirmEdit1.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable aEditable)
			{
				DoButtonLogic();
				LoginLengthHelper.checkPasswordLength(ForgottenPasswordActivity.this, aEditable.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}

			@Override
			public void onTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}
		});

		mPasswordConfirmEdit1Delete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				mPasswordConfirmEdit1.setText("");
			}
		});

		// Both switches start from the same mSavePassword, so a choice restored from saved state
		// appears on whichever page is reached.
		mSaveLoginDataSwitch1.setChecked(mSavePassword);

		mSaveLoginDataSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton aView, boolean aIsChecked)
			{
				mSavePassword = aIsChecked;
			}

		});

		// ACTION: set the new password
		mSetPasswordButton1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackButtonClick( getGaTags().get(GA_TAGS.STEP2_NETWORK), getGaTags().get(GA_TAGS.SEND) );
				String pw1 = mPasswordEdit1.getText().toString();
				String pw2 = mPasswordConfirmEdit1.getText().toString();

				// Checks run in order: length first, then the match with the confirmation. For
				// example, "abc12345" with "abc1234" passes the length check and fails the match.
				if( pw1.length() < mMinPasswordLength ) {
					MsgError( getString(R.string.NewLoginGeneric_Msg_Password_TooShort), false );
				}
				else if( !pw2.equals(pw1) ) {
					MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Confirmation), false );
				}
				else {
					ForgetStep4();
				}
			}
		});

		// step 2b

		mTempPasswordEdit2.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable aEditable)
			{
				DoButtonLogic();
			}

			@Override
			public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}

			@Override
			public void onTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}
		});

		mTempPasswordEdit2Delete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				mTempPasswordEdit2.setText("");
			}
		});

		mPasswordEdit2.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable aEditable)
			{
				DoButtonLogic();
				LoginLengthHelper.checkPasswordLength(ForgottenPasswordActivity.this, aEditable.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}

			@Override
			public void onTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}
		});

		mPasswordEdit2Delete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				mPasswordEdit2.setText("");
			}
		});

		mPasswordConfirmEdit2.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable aEditable)
			{
				DoButtonLogic();
				LoginLengthHelper.checkPasswordLength(ForgottenPasswordActivity.this, aEditable.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}

			@Override
			public void onTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2)
			{
			}
		});

		mPasswordConfirmEdit2Delete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				mPasswordConfirmEdit2.setText("");
			}
		});

		mSaveLoginDataSwitch2.setChecked(mSavePassword);

		mSaveLoginDataSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton aView, boolean aIsChecked)
			{
				mSavePassword = aIsChecked;
			}

		});

		// ACTION: set the new password with the activation code
		mSetPasswordButton2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackButtonClick( getGaTags().get(GA_TAGS.STEP2), getGaTags().get(GA_TAGS.SEND) );
				String tempCode = mTempPasswordEdit2.getText().toString();
				String pw1 = mPasswordEdit2.getText().toString();
				String pw2 = mPasswordConfirmEdit2.getText().toString();

				// The code length is checked before the passwords. A 7-character code gives the
				// bad-length message even when both passwords are valid and equal.
				if( tempCode.length() != mTempPasswordLength ) {
					MsgError( getString(R.string.NewLoginGeneric_Msg_TempPassword_BadLength), false );
				}
				else if( pw1.length() < mMinPasswordLength ) {
					MsgError( getString(R.string.NewLoginGeneric_Msg_Password_TooShort), false );
				}
				else if( !pw2.equals(pw1) ) {
					MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Confirmation), false );
				}
				else {
					ForgetStep4();
				}
			}
		});




		// prefill login name if provided when calling the activity
		if( mMSISDN!=null && !mMSISDN.isEmpty() )
		{
			mLoginNameEdit.setText(mMSISDN);
		}
	}

	/**
	 * Greys edit_layout to half alpha and disables the new-password fields and switch. The
	 * activation code field itself always stays editable, and the set button is handled separately
	 * in DoButtonLogic.
	 */
	private void EnablePasswordEdit(boolean aEnable)
	{
		View edit = mMainLayout.findViewById(R.id.edit_layout);

		if( aEnable ) {
			edit.setEnabled(true);
			edit.setAlpha(1.0f);
			mPasswordEdit2.setEnabled(true);
			mPasswordConfirmEdit2.setEnabled(true);
			mSaveLoginDataSwitch2.setEnabled(true);
		}
		else {
			edit.setEnabled(false);
			edit.setAlpha(0.5f);
			mPasswordEdit2.setEnabled(false);
			mPasswordConfirmEdit2.setEnabled(false);
			mSaveLoginDataSwitch2.setEnabled(false);
		}
	}

	/**
	 * Applies the rules of the page currently displayed, found by comparing the flipper index with
	 * each page layout. A page matching none of the three layouts is left unchanged.
	 */
	private void DoButtonLogic() {
		// check state

		if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget1)) ) {

			// Next needs more than four characters plus LoginLengthHelper validity, so four
			// characters keep it disabled and five can enable it.
			if (mLoginNameEdit.length() > 4 && LoginLengthHelper.isValid(mLoginNameEdit)) {
				mNextButton.setEnabled(true);
			} else {
				mNextButton.setEnabled(false);
			}

			if (mLoginNameEdit.length() > 0) {
				mLoginNameDelete.setVisibility(View.VISIBLE);
			} else {
				mLoginNameDelete.setVisibility(View.GONE);
			}
		}
		else if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget2)) ) {

			// Both fields only need the minimum length and helper validity here, and equality is
			// checked when the button is clicked.
			if (LoginLengthHelper.isValid(mPasswordEdit1, mPasswordConfirmEdit1) && mPasswordEdit1.length() >= mMinPasswordLength && mPasswordConfirmEdit1.length() >= mMinPasswordLength) {
				mSetPasswordButton1.setEnabled(true);
			} else {
				mSetPasswordButton1.setEnabled(false);
			}

			if (mPasswordEdit1.length() > 0) {
				mPasswordEdit1Delete.setVisibility(View.VISIBLE);
			} else {
				mPasswordEdit1Delete.setVisibility(View.GONE);
			}

			if (mPasswordConfirmEdit1.length() > 0) {
				mPasswordConfirmEdit1Delete.setVisibility(View.VISIBLE);
			} else {
				mPasswordConfirmEdit1Delete.setVisibility(View.GONE);
			}
		}
		else if ( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(ForgottenPasswordActivity.this.findViewById(R.id.layout_forget3)) ) {
			// The password part unlocks only at exactly the code length. Typing an eighth
			// character enables it, and a ninth disables it again.
			EnablePasswordEdit(mTempPasswordEdit2.length() == mTempPasswordLength);

			if (mTempPasswordEdit2.length() == mTempPasswordLength && LoginLengthHelper.isValid(mPasswordEdit2, mPasswordConfirmEdit2) && mPasswordEdit2.length() >= mMinPasswordLength && mPasswordConfirmEdit2.length() >= mMinPasswordLength) {
				mSetPasswordButton2.setEnabled(true);
			} else {
				mSetPasswordButton2.setEnabled(false);
			}

			if (mTempPasswordEdit2.length() > 0) {
				mTempPasswordEdit2Delete.setVisibility(View.VISIBLE);
			} else {
				mTempPasswordEdit2Delete.setVisibility(View.GONE);
			}

			if (mPasswordEdit2.length() > 0) {
				mPasswordEdit2Delete.setVisibility(View.VISIBLE);
			} else {
				mPasswordEdit2Delete.setVisibility(View.GONE);
			}

			if (mPasswordConfirmEdit2.length() > 0) {
				mPasswordConfirmEdit2Delete.setVisibility(View.VISIBLE);
			} else {
				mPasswordConfirmEdit2Delete.setVisibility(View.GONE);
			}
		}
	}

	//////////////////////////////////////////////////////////////////////

	private class GetAccountInfoDoneHandler extends Handler
	{
		/**
		 * Reply to the initial identity request. Code 1 with data, or -1, continues to
		 * passwordForgottenStep1, which shows the pages. -105 closes the activity, -111 shows a
		 * no-connection dialog that closes it on OK, -110 shows a connection-failed dialog that
		 * keeps it open, and any other code leads to no action.
		 */
		@Override
		public void handleMessage(Message msg)
		{
			String data = null;
			ForgottenPasswordActivity activity = ForgottenPasswordActivity.this;

			Bundle dat = msg.getData();
			if (dat != null) {
				data = dat.getString("data");
			}

			// message codes of AccountInfoService
			switch (msg.what) {
				case 1:
					if (data != null) {
						activity.passwordForgottenStep1(data);
					} else {
						// Passes true, so the activity closes on OK when code 1 arrives without
						// data.
						activity.MsgReadFailed(activity.getResources().
								getString(R.string.DataProvider_MsgNoService), 0, true);
					}
					break;

				case -105:
					activity.finish();
					break;

				case -1:
					activity.passwordForgottenStep1();
					break;

				case -111:
					activity.MsgReadFailed(activity.getResources().
							getString(R.string.DataProvider_MsgNoConnection), 0, true);
					break;
				case -110:
					activity.MsgReadFailed(activity.getResources().
							getString(R.string.DataProvider_MsgConnectionFailed), 0, false);
					break;
			}

			super.handleMessage(msg);
		}
	}

	private void CheckIdentity()
	{
		// The handler is created here on the thread running onCreate, so its replies are handled
		// on that thread and may update views.
		mDataProvider.getAccountInfo(this, new GetAccountInfoDoneHandler());
	}

	private void passwordForgottenStep1() {
		passwordForgottenStep1(null);
	}

	/**
	 * Whether or not the reply parses, the flipper becomes visible and the buttons are evaluated.
	 * Identity fields are updated only when networkIdentified is true, and otherwise they keep
	 * their defaults.
	 */
	private void passwordForgottenStep1(String data) {

		JSONObject obj = JSONUtils.newJSONObjectDef(data);

		if (obj != null)
		{
			boolean networkIdentified = JSONUtils.getJSONBooleanDef(obj, "networkIdentified");

			if ( networkIdentified ) {
				mIdentifiedLoginName = JSONUtils.getJSONStringDef(obj, "loginName");
				if (mIdentifiedLoginName != null && mIdentifiedLoginName.length() != 0) {
					// Replaces any msisdn prefill with the identified name, which fires the login
					// name watcher.
					mLoginNameEdit.setText(mIdentifiedLoginName);
				}

				String status = JSONUtils.getJSONStringDef(obj, "status");
				mIsRegistered = status != null
						&& status.equalsIgnoreCase("REGISTERED");
				mNotAllowed = status != null
						&& status.equalsIgnoreCase("NOT_ALLOWED");
			}

			mViewFlipper.setVisibility(View.VISIBLE);
			DoButtonLogic();
		}
		else{
			mViewFlipper.setVisibility(View.VISIBLE);
			DoButtonLogic();
		}

	}

	private void RequestActivationCode()
	{
		// The body is assembled by hand, with JSONObject.quote escaping the name as a JSON string.
		// This runs only from the OK button of the activation code dialog.
		String data = "{ \"loginName\": " + JSONObject.quote(mLoginName) + "}";
		mDataProvider.postAccountInfo(this, mLoginName, data, new PostAccountInfoDoneHandler1());
	}

	private class PostAccountInfoDoneHandler1 extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Reply to the activation code request. Code 1 with data goes to ForgetStep3. For -1,
			// a status of 400 is checked for the fraud marker in the body, 403 shows the
			// not-allowed dialog, and any other status shows no-service with the status appended.
			// No dialog here closes the activity.
			String data = null;
			int statusCode = 0;
			ForgottenPasswordActivity activity = ForgottenPasswordActivity.this;

			Bundle dat = msg.getData();
			if (dat != null) {
				statusCode = dat.getInt("statusCode");
				data = dat.getString("data");
			}

			switch (msg.what) {
				case 1:
					if (data != null) {
						activity.ForgetStep3(data);
					} else {
						activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoService), 0, false);
					}
					break;

				case -1:
					if (statusCode == 400) {
						if (data != null && StringUtils.isNotEmpty(data) && data.contains("VALIDATION - activationCode:fraud")) {
							activity.MsgActivationCodeFraud();
						} else {
							activity.MsgFailedGeneric();
						}
					}
					else if (statusCode == 403) {
						activity.MsgNotAllowed();
					}
					else {
						activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoService), statusCode, false);
					}
					break;

				case -111:
					activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoConnection), 0, false);
					break;
				case -110:
					activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgConnectionFailed), 0, false);
					break;
			}

			super.handleMessage(msg);
		}
	}

	private void ForgetStep2()
	{
		// The fast path applies only when the typed name equals the identified name exactly,
		// including case. Any other name, including one that differs only in case, is looked up
		// with a request.
		String loginName = mLoginNameEdit.getText().toString();
		boolean checkAcount = false;

		if( mIdentifiedLoginName != null && mIdentifiedLoginName.length() != 0 && loginName.equals(mIdentifiedLoginName) ) {
			checkAcount = true;
		}

		if( !checkAcount ) {
			mDataProvider.getAccountInfo(this, loginName, new GetAccountInfoDoneHandler2());
		}
		else {
			// The registration check comes before the not-allowed check, so an unregistered status
			// shows the not-registered dialog.
			if( !mIsRegistered ) {
				MsgNotRegistered();
			}
			else if( mNotAllowed ) {
				MsgNotAllowed();
			}
			else {
				mLoginName = mIdentifiedLoginName;
				mLoginNameInfo.setText( StringUtils.formatGrouped(mLoginName) );
				// mLoginName now equals the non-empty identified name, so ForgetStep2c always
				// moves to the direct set-password page from here.
				ForgetStep2c(null);
			}
		}
	}

	private class GetAccountInfoDoneHandler2 extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Reply to the lookup of a typed name. Code 1 with data goes to ForgetStep2b. For -1,
			// status 400 shows the generic failure, 403 shows not-allowed, and any other status
			// shows no-service with its number.
			String data = null;
			int statusCode = 0;
			ForgottenPasswordActivity activity = ForgottenPasswordActivity.this;

			Bundle dat = msg.getData();
			if (dat != null) {
				statusCode = dat.getInt("statusCode");
				data = dat.getString("data");
			}

			switch (msg.what) {
				case 1:
					if (data != null) {
						activity.ForgetStep2b(data);
					} else {
						activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoService), 0, false);
					}
					break;

				case -1:

					if (statusCode == 400) {
						activity.MsgFailedGeneric();
					}
					else if (statusCode == 403) {
						activity.MsgNotAllowed();
					}
					else {
						activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoService), statusCode, false);
					}
					break;

				case -111:
					activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoConnection), 0, false);
					break;
				case -110:
					activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgConnectionFailed), 0, false);
					break;
			}

			super.handleMessage(msg);
		}
	}

	private void ForgetStep2b(String data) {

		// mLoginName comes from the reply and can differ from the typed text. ForgetStep2c then
		// compares it with the identified name, so a reply naming the identified account still
		// leads to the direct page.
		JSONObject obj = JSONUtils.newJSONObjectDef(data);

		if (obj != null)
		{
			String status = JSONUtils.getJSONStringDef(obj, "status");
			mIsRegistered = status != null
					&& status.equalsIgnoreCase("REGISTERED");
			mNotAllowed = status != null
					&& status.equalsIgnoreCase("NOT_ALLOWED");
			mLoginName = JSONUtils.getJSONStringDef(obj, "loginName");

			if ( mIsRegistered && mNotAllowed ) {
				MsgNotAllowed();
			}
			else if ( mIsRegistered ) {
				ForgetStep2c(null);
			}
			else {

				// For an unregistered account, a loginName of "invalid_brand" in any case selects
				// the wrong-app dialog instead of not-registered.
				if( mLoginName != null && mLoginName.equalsIgnoreCase("invalid_brand")) {
					MsgWrongApp();
				}
				else {
					MsgNotRegistered();
				}
			}
		}
		else{
			// An unparseable reply leaves the previous status fields as they were and shows the
			// generic failure.
			MsgFailedGeneric();
		}

	}

	private void ForgetStep2c(String data)
	{
		// The direct password page is used only when the account to reset is the one identified.
		// Any other account must first confirm an activation code request.
		boolean checkAcount = false;

		if( mIdentifiedLoginName != null && mIdentifiedLoginName.length() != 0 && mLoginName != null && mLoginName.equals(mIdentifiedLoginName) ) {
			checkAcount = true;
		}

		if( checkAcount ) {
			mViewFlipper.setInAnimation(this,R.anim.o2theme_slide_in_right);
			mViewFlipper.setOutAnimation(this, R.anim.o2theme_slide_out_left);
			mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(findViewById(R.id.layout_forget2)));

			DoButtonLogic();

			GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackScreenView( getGaTags().get(GA_TAGS.STEP2_NETWORK));
		}
		else {
			AskForActivationCode();
		}
	}

	private void AskForActivationCode() {

		// Every dialog method here returns early when the activity is finishing, so no dialog is
		// shown on a closing window. Cancel in this dialog only dismisses it and leaves the user
		// on page 1.
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( getString(R.string.NewLoginGeneric_Msg_ActivationCodeGeneric) )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> RequestActivationCode())
		       .setNegativeButton( getString(R.string.Generic_MsgButtonCancel),
		               (dialog, id) -> {

		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void ForgetStep3(String data)
	{
		// Moves to the activation code page only when activationCode equals "pending" in any case
		// and the reply names a login. mLoginName is overwritten from the reply even when the step
		// fails.
		JSONObject obj = JSONUtils.newJSONObjectDef(data);

		if (obj != null)
		{
			String code = JSONUtils.getJSONStringDef(obj, "activationCode");
			mLoginName = JSONUtils.getJSONStringDef(obj, "loginName");

			if( code != null && code.equalsIgnoreCase("pending") && mLoginName != null) {
				mViewFlipper.setInAnimation(this,R.anim.o2theme_slide_in_right);
				mViewFlipper.setOutAnimation(this, R.anim.o2theme_slide_out_left);
				mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(findViewById(R.id.layout_forget3)));

				DoButtonLogic();

				GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackScreenView( getGaTags().get(GA_TAGS.STEP2) );
			}
			else {
				MsgFailedGeneric();
			}
		}
		else{
			MsgFailedGeneric();
		}

	}

	private void ForgetStep4()
	{
		// The displayed page decides the body. The direct page sends name, password and
		// confirmation, and any other page also sends the activation code. Both bodies are posted
		// for mLoginName and answered by PostAccountInfoDoneHandler2.
		String pw1;
		String data;

		if( mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(findViewById(R.id.layout_forget2)) )
		{
			pw1 = mPasswordEdit1.getText().toString();
			// Stored before the request so ForgetFinal can persist and return the password once
			// the reply arrives.
			mLoginPassword = pw1;
			String pw2 = mPasswordConfirmEdit1.getText().toString();

			data = "{ \"loginName\": " + JSONObject.quote(mLoginName);
			data += ", \"password\": " + JSONObject.quote(pw1);
			data += ", \"passwordConfirmation\": " + JSONObject.quote(pw2) + " }";

			mDataProvider.postAccountInfo(this, mLoginName, data, new PostAccountInfoDoneHandler2());
		}
		else {

			String tempCode = mTempPasswordEdit2.getText().toString();
			pw1 = mPasswordEdit2.getText().toString();
			mLoginPassword = pw1;
			String pw2 = mPasswordConfirmEdit2.getText().toString();

			data = "{ \"loginName\": " + JSONObject.quote(mLoginName);
			data += ", \"activationCode\": " + JSONObject.quote(tempCode);
			data += ", \"password\": " + JSONObject.quote(pw1);
			data += ", \"passwordConfirmation\": " + JSONObject.quote(pw2) + " }";

			mDataProvider.postAccountInfo(this, mLoginName, data, new PostAccountInfoDoneHandler2());
		}
	}

	private class PostAccountInfoDoneHandler2 extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Reply to the password change. Code 1 with data goes to ForgetFinal. Failure codes
			// record a FAILED event, and -1 with status 400 passes the body to
			// ForgetErrorHandling. -105 only records the event and shows no dialog.
			String data = null;
			int statusCode = 0;
			ForgottenPasswordActivity activity = ForgottenPasswordActivity.this;

			Bundle dat = msg.getData();
			if (dat != null) {
				statusCode = dat.getInt("statusCode");
				data = dat.getString("data");
			}

			switch (msg.what) {
				case 1:
					if (data != null) {
						activity.ForgetFinal(data);
					} else {
						activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoService), 0, false);
					}
					break;

				case -105:
					GATracker.getInstance(activity.getApplicationContext()).trackEvent( activity.getGaTags().get(GA_TAGS.STEP2), activity.getGaTags().get(GA_TAGS.FAILED) );
					break;


				case -1:
					if (statusCode == 400) {
						GATracker.getInstance(activity.getApplicationContext()).trackEvent( activity.getGaTags().get(GA_TAGS.STEP2), activity.getGaTags().get(GA_TAGS.FAILED) );
						activity.ForgetErrorHandling(data);
					}
					else if (statusCode == 403) {
						activity.MsgNotAllowed();
					}
					else {
						activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoService), statusCode, false);
					}
					break;

				case -111:
					GATracker.getInstance(activity.getApplicationContext()).trackEvent( activity.getGaTags().get(GA_TAGS.STEP2), activity.getGaTags().get(GA_TAGS.FAILED) );
					activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgNoConnection), 0, false);
					break;
				case -110:
					GATracker.getInstance(activity.getApplicationContext()).trackEvent( activity.getGaTags().get(GA_TAGS.STEP2), activity.getGaTags().get(GA_TAGS.FAILED) );
					activity.MsgReadFailed(activity.getResources().getString(R.string.DataProvider_MsgConnectionFailed), 0, false);
					break;
			}

			super.handleMessage(msg);
		}
	}

	private void ForgetErrorHandling(String data)
	{
		// Needs a non-zero "ErrorCode" and an "errors" object, and otherwise shows the generic
		// failure. Only the first field present, in the order loginName, activationCode, password,
		// birthdate, produces a message. For example, errors holding both password
		// "invalid_tooWeak" and activationCode "invalid" show the activation code message.
		JSONObject obj = JSONUtils.newJSONObjectDef(data);
		int errorCode = 0;

		if (obj != null)
		{
			errorCode = JSONUtils.getJSONIntDef(obj, "ErrorCode");

			JSONObject errorsObject  = JSONUtils.getJSONObjectDef(obj, "errors");

			if (errorsObject != null && errorCode != 0 )
			{
				String errorLoginname = JSONUtils.getJSONStringDef(errorsObject, "loginName");
				String errorTempCode = JSONUtils.getJSONStringDef(errorsObject, "activationCode");
				String errorPassword = JSONUtils.getJSONStringDef(errorsObject, "password");
				String errorBirthday = JSONUtils.getJSONStringDef(errorsObject, "birthdate");

				if( errorLoginname != null )
				{
					if(  errorLoginname.equalsIgnoreCase("tooShort") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_TooShort), false );
					}
					else if(  errorLoginname.equalsIgnoreCase("tooLong") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_TooLong), false );
					}
					else if(  errorLoginname.equalsIgnoreCase("invalid") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_Invalid), false );
					}
					else if(  errorLoginname.equalsIgnoreCase("exclusion") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_Exclusion), false );
					}
					else if(  errorLoginname.equalsIgnoreCase("blank") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_Blank), false );
					}
					else if(  errorLoginname.equalsIgnoreCase("taken") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_Taken), false );
					}
					else if(  errorLoginname.equalsIgnoreCase("invalid_notRegistered") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Loginname_Invalid_NotRegistered), false );
					}
					else
					{
						// Any unrecognised login name error value falls back to the generic
						// failure text.
						MsgError( getString(R.string.NewLoginGeneric_Msg_ForgetFailedGeneric), false );
					}
				}
				else if( errorTempCode != null )
				{
					if(  errorTempCode.equalsIgnoreCase("invalid") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_TempPassword_Invalid), false );
					}
					else if(  errorTempCode.equalsIgnoreCase("blank") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_TempPassword_Blank), false );
					}
					else if(  errorTempCode.equalsIgnoreCase("blocked") )
					{
						// A blocked activation code shows a dialog that closes the activity on OK,
						// while the other code errors leave it open for another attempt.
						MsgError( getString(R.string.NewLoginGeneric_Msg_TempPassword_Blocked), true );
					}
					else
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_TempPassword_Invalid), false );
					}
				}
				else if( errorPassword != null )
				{
					if(  errorPassword.equalsIgnoreCase("blank") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Blank), false );
					}
					else if(  errorPassword.equalsIgnoreCase("tooShort") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_TooShort), false );
					}
					else if(  errorPassword.equalsIgnoreCase("tooLong") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_TooLong), false );
					}
					else if(  errorPassword.equalsIgnoreCase("invalid") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Invalid), false );
					}
					else if(  errorPassword.equalsIgnoreCase("invalid_tooWeak") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Invalid_TooWeak), false );
					}
					else if(  errorPassword.equalsIgnoreCase("invalid_likeLoginName") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Invalid_LikeLoginName), false );
					}
					else if(  errorPassword.equalsIgnoreCase("invalid_format") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Invalid_Format), false );
					}
					else if(  errorPassword.equalsIgnoreCase("exclusion") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Exclusion), false );
					}
					else if(  errorPassword.equalsIgnoreCase("confirmation") )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Confirmation), false );
					}
					else
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Password_Invalid), false );
					}
				}
				else if( errorBirthday != null )
				{
					// The birthdate branch is chosen by ErrorCode rather than the value, except
					// for "blocked" under 400. ErrorCode 412 shows not-available and closes on OK,
					// and 400 with "blocked" also closes.
					if( (errorCode == 412) )
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Birthday_Invalid_NotAvailable), true );
					}
					else if( (errorCode == 400) )
					{
						if(  errorBirthday.equalsIgnoreCase("blocked") )
						{
							MsgError( getString(R.string.NewLoginGeneric_Msg_Birthday_Blocked), true );
						}
						else
						{
							MsgError( getString(R.string.NewLoginGeneric_Msg_Birthday_Invalid), false );
						}
					}
					else
					{
						MsgError( getString(R.string.NewLoginGeneric_Msg_Birthday_Invalid), false );
					}
				}
				else
				{
					MsgFailedGeneric();
				}
			}
			else
			{
				MsgFailedGeneric();
			}
		}
		else
		{
			MsgFailedGeneric();
		}
	}

	private void MsgFailedGeneric()
	{
		// OK only dismisses the dialog, leaving the user on the current page to retry.
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( getString(R.string.NewLoginGeneric_Msg_ForgetFailedGeneric) )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> {

		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void MsgNotRegistered()
	{
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( getString(R.string.NewLoginGeneric_Msg_NotRegistered) )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> {

		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void MsgNotAllowed()
	{
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Shows the same generic failure text as MsgFailedGeneric, and OK only dismisses it.
		builder.setMessage( getString(R.string.NewLoginGeneric_Msg_ForgetFailedGeneric) )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> {

		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void MsgWrongApp()
	{
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( getString(R.string.NewLoginGeneric_Msg_Wrong_App) )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Wrong_App_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> {

		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * The message text comes from the caller. When finish is true, OK also closes the activity, as
	 * for blocked codes and birthdates.
	 */
	private void MsgError(String error, final boolean finish)
	{
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( error )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> {
							if( finish ) {finish();}
		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void MsgActivationCodeFraud()
	{
		if ( isFinishing() )
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( getString(R.string.NewLoginGeneric_Msg_ActivationCodeFraud) )
		       .setTitle( getString(R.string.NewLoginGeneric_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> {

		               });

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void ForgetFinal(String data)
	{
		JSONObject obj = JSONUtils.newJSONObjectDef(data);

		if (obj != null)
		{
			// The login name and the save flag are always persisted. The password is stored only
			// when saving is on, and otherwise any stored password is removed.
			LoginData loginData = LoginData.getInstance(this);

			loginData.putPersistentLoginName(mLoginName);
			loginData.setSaveLoginPassword(mSavePassword);
			if (mSavePassword) {
				loginData.putPersistentPassword(mLoginPassword);
			}
            else {
                loginData.removePersistentPassword();
            }

			Bundle bun = new Bundle();
			bun.putString("loginName", mLoginName);
			// The result always carries the new password, whatever the save switch says.
			bun.putString("password", mLoginPassword);

			Intent intent = new Intent();
			intent.putExtras(bun);
			// The result is set before the success dialog, so finishing from its OK button returns
			// RESULT_OK with these extras.
			this.setResult(RESULT_OK, intent);

			MsgSuccess();
		}
		else{
			MsgFailedGeneric();
		}

	}

	private void MsgSuccess()
	{
		if ( isFinishing() )
			return;

		// SUCCESS is recorded under STEP2 for both password pages.
		GATracker.getInstance(ForgottenPasswordActivity.this.getApplicationContext()).trackEvent( getGaTags().get(GA_TAGS.STEP2), getGaTags().get(GA_TAGS.SUCCESS) );

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage( getString(R.string.NewLoginForget_Msg_Success) )
		       .setTitle( getString(R.string.NewLoginForget_Msg_Title) )
		       .setCancelable(false)
		       .setPositiveButton( getString(R.string.Generic_MsgButtonOK),
		               (dialog, id) -> finish());

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void MsgReadFailed(String message, int statusCode, final boolean finish) {
		if (isFinishing())
			return;

		// Appends the status only for values of 400 or more. For example, 503 appends "\n(503)",
		// while 0 leaves the message unchanged.
		if (statusCode >= 400) {
			message += "\n" + "(" + String.valueOf(statusCode) + ")";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(message)
				.setTitle(getString(R.string.DataProvider_MsgLoadDataFailedTitle))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.Generic_MsgButtonOK),
						(dialog, id) -> {
							if (finish) {
								finish();
							}
						});

		AlertDialog alert = builder.create();
		alert.show();
	}



	/**
	 * Built on first use by getGaTags and never cleared.
	 */
	private Map<GA_TAGS, String> gaTagsMap;

	/**
	 * Builds the key-to-label map once and returns the same instance on every later call.
	 */
	protected Map<GA_TAGS, String> getGaTags() {
		if(gaTagsMap == null) {
			gaTagsMap = new HashMap<>();
			gaTagsMap.put(GA_TAGS.STEP1, "password_forgotten_step1");
			gaTagsMap.put(GA_TAGS.STEP2, "password_forgotten_step2_activation_code");
			gaTagsMap.put(GA_TAGS.STEP2_NETWORK, "password_forgotten_step2_o2_network");
			gaTagsMap.put(GA_TAGS.START, "password_forgotten_next");
			gaTagsMap.put(GA_TAGS.SEND, "password_forgotten_change_password2");
			gaTagsMap.put(GA_TAGS.SUCCESS, "password_forgotten_change_password_success");
			gaTagsMap.put(GA_TAGS.FAILED, "login_password_forgotten_failed");
		}
		return gaTagsMap;
	};
}

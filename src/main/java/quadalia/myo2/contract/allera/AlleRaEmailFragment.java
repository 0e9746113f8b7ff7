/*
 * Collects a contact email for a number-porting order and posts the order to the backend as JSON.
 * On view creation the layout is built and hidden, the customer's stored email is fetched, and
 * once it arrives it is put into the input box and the layout is shown. Edits update mEmail and
 * toggle the confirm button. A click validates the address, writes it into the shared porting
 * option, builds a PrideLinModel from that option and posts it. A success dialog closes the
 * activity and may reopen ContractActivity; a failure dialog only dismisses.
 */
package quadalia.myo2.contract.allera;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.contract.allera.ChangeTime;
import quadalia.myo2.app_datamodels.contract.allera.PrideLinModel;
import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.app_requests.porting.PostPhonePrideLinRequest;
import app.support.EmailValidator;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

/**
 * Create this through newInstance, which puts the chosen porting option both in the static field
 * and in the arguments that onCreate reads back.
 */
public class AlleRaEmailFragment extends BaseNavFragment {
	public static final String TAG = AlleRaEmailFragment.class.getSimpleName();

	/**
	 * Intent extra key, set to true when ContractActivity is reopened after a successful post.
	 */
	public static final String RESTART = "restart";

	private View mMainLayout;
	private CDInputBoxHelper mEmailInput;
	/**
	 * Held statically, so every instance shares the option last passed to newInstance. It is also
	 * kept in the fragment's arguments, from which onCreate sets it again when the fragment is
	 * restored, and sendRequest writes the contact mail into this shared object.
	 */
	private static PrideLinObject mOption;
	/**
	 * Starts as the fetched customer email and is then replaced by each edit of the input box;
	 * sendRequest validates it before use.
	 */
	private String mEmail;
	/**
	 * Assigned anew from GsonFactory on every getWriteData call.
	 */
	private Gson mGson;

	public static AlleRaEmailFragment newInstance(PrideLinObject option)
	{
		AlleRaEmailFragment frag = new AlleRaEmailFragment();
		setOption(option);
		Bundle args = new Bundle();
		args.putSerializable("option_picked", option);
		frag.setArguments(args);
		return frag;
	}

	private static void setOption(PrideLinObject option)
	{
		mOption = option;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Reloading from the arguments sets the static option back to this fragment's own option,
		// even if a later newInstance call replaced it.
		if (getArguments() != null)
		{
			setOption((PrideLinObject)getArguments().getSerializable("option_picked"));
		}

		getActivity().setTitle(getString(R.string.number_portability_email_title));

		setTrackScreenname("check_email");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mMainLayout = inflater.inflate(R.layout.o2theme_proof_check_email, null);

		initLayout();

		// Runs after initLayout because onDone calls fillLayout, which needs mEmailInput and
		// mMainLayout to exist; until then the layout stays GONE.
		fetchCustomerEmail();

		return mMainLayout;
	}

	/**
	 * initiiert das Laden der Kunden-E-Mail von der Backendseite,
	 * die in einigen Fällen bei der Portierung als Kontaktemailadresse
	 * verwendet werden kann
	 */
	private void fetchCustomerEmail()
	{
		new CustomerEmailGetter(getActivityContext(), true) {
			@Override
			protected void onDone(String email)
			{
				mEmail = email;
				fillLayout();
			}
		}.get();
	}

	/**
	 * füllt Kontrollelemente mit Anwenderdaten
	 */
	private void fillLayout()
	{
		mEmailInput.setText(mEmail);
		// Shows the layout that initLayout hid, so the form appears only after the fetched email
		// is in place.
		mMainLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStart()
	{
		super.onStart();

		startViewStateMonitoring();
	}

	/**
	 * Initialisiert das Layout mit festen Texten und Submit Button Klickverhalten
	 */
	private void initLayout()
	{
		// The use_photo button of the shared layout acts here as the send button, and its label is
		// replaced below.
		final ExtButton confirm_button = (ExtButton)mMainLayout.findViewById(R.id.use_photo);
		confirm_button.setOnClickListener(view -> {
			// GA Tracking
			GATracker.getInstance(getActivity().getApplicationContext()).trackButtonClick(getTrackScreenname(), "send_now_clicked");

			sendRequest();
		});
		confirm_button.setText(getString(R.string.number_portability_email_btn));

		View email_ib_root = mMainLayout.findViewById(R.id.edit_inputbox_email);

		mEmailInput = new CDInputBoxHelper(email_ib_root, true) {
			@Override
			public String getErrorMsg()
			{
				return getString(R.string.CDEdit_EmailMsgEmailWrong);
			}

			@Override
			public boolean isValid(String input)
			{
				return EmailValidator.isValid(input);
			}

			// Always reports no change, whatever the raw input is.
			@Override
			public boolean isChanged(String raw)
			{
				return false;
			}

			@Override
			public void onFocusChanged(EditText view, boolean hasFocus)
			{

			}

			@Override
			public void onEditTextChanged(Editable editable)
			{
				// Only emptiness is checked here, so a non-empty but malformed address still
				// enables the button; sendRequest then returns without posting.
				if (editable.length() > 0)
				{
					confirm_button.setEnabled(true);
				}
				else
				{
					confirm_button.setEnabled(false);
				}
				// Keeps mEmail in step with the box, so sendRequest sends what is currently typed.
				mEmail = editable.toString();
			}

			@Override
			public void onInit(View widget, ExtTextInputLayout inputModel, TextInputEditText editView)
			{
				inputModel.setHint(getString(R.string.Proof_Check_Email_Hint));
				editView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				editView.setSingleLine(true);
				// Caps the input at 100 characters.
				editView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
			}
		};

		TextView description = (TextView)mMainLayout.findViewById(R.id.check_email_description);
		description.setText(getString(R.string.number_portability_email_desc));

		// Hidden until fillLayout runs after the email fetch.
		mMainLayout.setVisibility(View.GONE);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Activity Title
		getActivity().setTitle(getString(R.string.number_portability_email_title));

		// GA Tracking
		GATracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
	}

	/**
	 * Sendet die generierten Daten an den Server
	 *
	 * @param jsonData Chgange JSON Objekt
	 */
	protected void putChange(String jsonData)
	{
		// onCancel is empty, so a cancelled request shows neither dialog.
		new PostPhonePrideLinRequest(getContext(), true)
		{
			@Override
			protected void onCancel() {}

			@Override
			protected void onSuccess(RequestResult result)
			{
				showConfirmation();
			}

			@Override
			protected void onFailure(int statusCode, int id, String message)
			{
				showError();
			}
		}.Execute(jsonData);
	}

	/**
	 * Versendet die gespeicherten telefonnummernbezogenen Daten an
	 * das Backend und generiert die JSON-Struktur für die Übertragung
	 */
	public void sendRequest()
	{
		// mEmail is null until the fetch completes or the user types. In either failing case the
		// method returns silently, with no message and no request.
		if (mEmail == null || !EmailValidator.isValid(mEmail))
		{
			return;
		}
		// Must happen before getWriteData, which copies the contact mail from the option into the
		// model.
		mOption.setContactMail(mEmail);
		
		putChange(getWriteData());
	}

	/**
	 * Generiert die JSON-Struktur für die Übertragung an das Backend
	 */
	private String getWriteData()
	{
		mGson = GsonFactory.getGson();

		// Uses the old NDC prefix, or an empty string when there is no NDC. For example, with no
		// NDC and old number N, the result is PhoneNumber("", N).
		mOption.setPhoneNumberForPorting(new PhoneNumber(mOption.getOldNDC() != null ? mOption.getOldNDC().getPrefix() : "", mOption.getOldNumber()));
		// The porting moment is derived from the option's change value through ChangeTime.getType.
		mOption.setPortingMoment(ChangeTime.getType(mOption.getChange()));
		mOption.setCustomerType(mOption.getCustomerType());

		PrideLinModel porting = new PrideLinModel();
		porting.setFirstName(mOption.getFirstName());
		porting.setLastName(mOption.getLastName());
		porting.setFrontendOrderId(mOption.getFrontendOrderId());
		porting.setCompany(mOption.getCompany());
		porting.setCustomerNumber(mOption.getCustomerNumber());
		// The provider id string is parsed as a long, so it must hold a decimal number; otherwise
		// parseLong throws NumberFormatException and nothing is sent.
		porting.setOldProviderId(Long.parseLong(mOption.getProvider().getId()));
		porting.setContactMail(mOption.getContactMail());
		porting.setCurrentO2PhoneNumber(mOption.getCurrentO2PhoneNumber());
		porting.setPhoneNumberForPorting(mOption.getPhoneNumberForPorting());
		porting.setCustomerType(mOption.getCustomerType());
		porting.setPortingMoment(mOption.getPortingMoment());
		porting.setBirthdayDate(mOption.getBirthdayDate());
		// The free-text comment is always sent as an empty string.
		porting.setComment("");

		String data = mGson.toJson(porting);

		return data;
	}

	/**
	 * Zeigt ein Bestätigungsdialog an.
	 */
	private void showConfirmation()
	{
		// GA Tracking
		GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "call_pickup_send_success");

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
		builder.setMessage(getString(R.string.number_portability_success_text))
				.setTitle(getString(R.string.number_portability_success_header))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.Generic_MsgButtonOK), (dialog, id) -> {
					dialog.dismiss();
					// The hosting activity is finished before the optional restart.
					getActivity().finish();

					// ContractActivity is restarted only when the current subscription is not
					// pre-active. FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
					// ContractActivity instance in the task, which then gets the RESTART extra.
					if(!getSubSelector().isCurrentSubscriptionPreActive()) {
						Intent intent = new Intent(getActivityContext(), ContractActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra(RESTART, true);
						startActivity(intent);
					}
				});

		AlertDialog alert         = builder.create();

		// Not cancelable, so the only way out is the OK button and its finish logic.
		alert.show();
	}

	/**
	 * Zeigt ein Fehlerdialog an.
	 */
	private void showError()
	{
		// GA Tracking
		GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "call_pickup_send_failed");

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
		builder.setMessage(getString(R.string.number_portability_error_text))
				.setTitle(getString(R.string.number_portability_error_header))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.Generic_MsgButtonOK), (dialog, id) -> {
					// Only dismisses, which leaves the user on the form with the email in place so
					// they can send again.
					dialog.dismiss();
				});

		AlertDialog alert         = builder.create();

		alert.show();
	}
}

/*
 * Screen that loads the customer's e-mail address, shows it in a validated input, and passes the
 * confirmed address to the hosting activity. onCreateView inflates the layout and starts the load,
 * and the button and input handler are built only once the address arrives through onDone, so
 * confirmButton and emailInput stay null until then. The host must implement
 * ProofNavigationController, which onAttach checks. showUploadSuccess opens a dialog that cannot
 * be cancelled, and its OK button closes the activity and opens the customer-data or the contract
 * screen.
 */
package app.proof;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

import analytics2.AnalyticsTracker;
import app.forms.EmailInputHandler;
import app.forms.InputChangeListener;
import app.forms.InputFieldModel;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;

import subclasses.ExtButton;

public class ProofEmailCheckFragment extends BaseNavFragment implements InputChangeListener {

    public static final String TAG = "W2.d";
    /**
     * Set in onAttach from the hosting context; it receives the submitted address.
     */
    public ProofNavigationController navigationController;

    public View rootView;
    public String email;
    public ExtButton confirmButton;
    public EmailInputHandler emailInput;

    // Loads the customer's e-mail address and lets the user confirm or correct it.

    private void fetchEmail() {
        // setUpViews runs from onDone, so it relies on rootView, which onCreateView assigns before
        // starting this load.
        new CustomerEmailGetter(getHostActivity(), true){
            @Override
            public void onDone(String mail) {
                email = mail;
                setUpViews();
            }
        }.get();
    }

    private void setUpViews() {
        // Looked up inside the inflated rootView; the photo preview screen uses the same id for
        // its use-photo button.
        confirmButton = (ExtButton) rootView.findViewById(ResourceIds.use_photo);
        View emailInputView = rootView.findViewById(ResourceIds.proof_messageholder_email);
        String emailError = getResources().getString(StringResourceIds.Generic_Contact_Data_Confirmation_Mail_Error);

        confirmButton.setOnClickListener((View v) -> { onConfirmClicked(v); } );

        // The model carries the hint, the loaded address as the initial text, the input's
        // container view and the error text for an invalid address.
        InputFieldModel emailInputModel = new InputFieldModel(getResources().getString(StringResourceIds.Callback_Engine_Contact_Data_Confirmation_Mail_Hint), email, getHostActivity(), emailInputView, emailError);
        emailInput = new EmailInputHandler(rootView.findViewById(ResourceIds.edit_inputbox_email), true, emailInputModel, this);
    }

    private void onConfirmClicked(View view) {
        AnalyticsTracker.getInstance(getActivity().getApplicationContext())
                .trackStandardClick(getTrackingScreenName(), "confirm_and_change_now_clicked");

        // The click is always tracked, but only a valid address is handed to the host.
        if (emailInput.isValid())
            navigationController.onEmailSubmitted(emailInput.getText());
    }

    /**
     * Finishes this activity, then starts the target with FLAG_ACTIVITY_CLEAR_TOP and "restart"
     * set to true. Name-change proofs go to customer data and all others to the contract screen.
     * Reads the option type from the arguments that newInstance sets.
     */
    private void onSuccessDialogOk(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        getActivity().finish();
        Intent intent;
        // == works here because the stored value is an enum constant, and Java keeps an enum's
        // identity through deserialization.
        if (getArguments().getSerializable("option_type") == OptionType.NAMECHANGE) {
            intent = new Intent(getHostActivity(), CustomerDataMainActivity.class);
        } else {
            intent = new Intent(getHostActivity(), ContractActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("restart", true);
        startActivity(intent);
    }

	/**
	 * The option's type goes into the arguments, which the fragment keeps when it is restored.
	 */
	public static ProofEmailCheckFragment newInstance(OptionModel proofOptionPicked) {
		ProofEmailCheckFragment fragment = new ProofEmailCheckFragment();
		Bundle args = new Bundle();
		args.putSerializable("option_type", proofOptionPicked.getOptionType());
		fragment.setArguments(args);
        return fragment;
	}

    @Override
    public void onValueChanged(String value) {
        // Called back by the input handler, which gets this fragment as its listener; any
        // non-empty text such as "a" enables the button and "" disables it.
        if (value.length() > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onValidityChanged(int id, boolean isValid) {
        // A valid state disables the button and an invalid one enables it; whichever of this and
        // onValueChanged runs last decides the button's state.
        if (isValid) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    public void showUploadSuccess() {
        // The event is logged first, then the dialog opens; with setCancelable(false), back and
        // outside taps do not close it, so OK is the only way on.
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "image_upload_success");

        AlertDialog.Builder dialog = new AlertDialog.Builder(getHostActivity());
        dialog.setMessage(getString(StringResourceIds.Proof_Check_Email_Confirmation_Message))
                .setTitle(getString(StringResourceIds.Talrovik_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (DialogInterface dlg, int id) -> {
                    onSuccessDialogOk(dlg, id);
                });

        dialog.create().show();
    }

    public void showUploadFailure() {
        // Only logs the failure; nothing is shown to the user.
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "image_upload_failed");
    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails at attach time when the host lacks the callback interface, before any click can
		// need it.
		if (context instanceof ProofNavigationController) {
			navigationController = (ProofNavigationController) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement ProofNavigationController");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPendingTitle("e_mail_check");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(LayoutIds.o2theme_proof_check_email, null);

		// The load restarts each time the view is created, so the views are rebuilt on every
		// recreation.
		fetchEmail();

        return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(StringResourceIds.Proof_Check_Email_Title);

		// Screen tracking
		AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
	}
}

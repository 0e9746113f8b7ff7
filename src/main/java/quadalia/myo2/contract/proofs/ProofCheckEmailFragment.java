/*
 * Shows a screen where the user confirms or edits an email address before a proof is uploaded.
 * onCreateView inflates the layout and starts fetching the customer's email; only when that fetch
 * reports back does initLayout wire the confirm button and the email input box prefilled with the
 * fetched address. The input box reports edits and validation results back through the listener
 * methods, which toggle the confirm button. A valid address is handed to the hosting activity,
 * which must implement ProofNavigationController; afterwards the host calls showConfirmation or
 * trackFailure.
 */
package quadalia.myo2.contract.proofs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.utils.InputBoxes.EmailInputBox;
import quadalia.myo2.utils.InputBoxes.InputBoxModel;
import quadalia.myo2.utils.InputBoxes.InputBoxValidationListener;

import subclasses.ExtButton;

public class ProofCheckEmailFragment extends BaseNavFragment implements InputBoxValidationListener {

    /**
     * The option type is the only argument this fragment stores; it is read back in
     * showConfirmation to choose where to return.
     */
    public static final String TAG = ProofCheckEmailFragment.class.getSimpleName();

    public static final String RESTART = "restart";

    private static final String ARG_OPTION_TYPE = "option_type";

    private View mMainLayout;

    private ExtButton mConfirmButton;

    private EmailInputBox mEmailInput;

    private String mEmail;

    private ProofNavigationController mListener;

    /**
     * The getter reports its result through onDone, and only then is the layout wired, so the
     * button and input box stay null until the email arrives.
     */
    private void fetchCustomerEmail() {
        CustomerEmailGetter getter = new CustomerEmailGetter(getActivityContext(), true) {
            @Override
            protected void onDone(String email) {
                mEmail = email;
                initLayout();
            }
        };
        getter.get();
    }

    private void initLayout() {
        mConfirmButton = (ExtButton) mMainLayout.findViewById(R.id.use_photo);

        /*
        container for messages
         */
        View messageHolder = mMainLayout.findViewById(R.id.proof_messageholder_email);

        String mailErrorMessage = getResources().getString(R.string.Generic_Contact_Data_Confirmation_Mail_Error);

        // An invalid address is tracked as a click but never passed on, so the button can stay
        // enabled without triggering an upload.
        mConfirmButton.setOnClickListener(v -> {
            GATracker.getInstance(getActivity().getApplicationContext()).trackButtonClick(getTrackScreenname(), "confirm_and_change_now_clicked");
            if (mEmailInput.isValid()) {
                mListener.onUploadProof(mEmailInput.getText());
            }
        });

        final InputBoxModel inputBoxModel = new InputBoxModel(getResources().getString(R.string.Callback_Engine_Contact_Data_Confirmation_Mail_Hint), mEmail, getActivityContext(), messageHolder, mailErrorMessage);
        mEmailInput = new EmailInputBox(mMainLayout.findViewById(R.id.edit_inputbox_email), true, inputBoxModel, this);
    }

    /**
     * Stores only the option type, not the whole model, since nothing else from the option is
     * needed here.
     */
    public static ProofCheckEmailFragment newInstance(OptionModel option) {
        ProofCheckEmailFragment fragment = new ProofCheckEmailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_OPTION_TYPE, option.getOptionType());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast with a RuntimeException when the host cannot receive the upload callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProofNavigationController) {
            mListener = (ProofNavigationController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ProofNavigationController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("e_mail_check");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_proof_check_email, null);
        fetchCustomerEmail();
        return mMainLayout;
    }

    /**
     * Relies on initLayout having already run; an empty address disables confirmation and any
     * non-empty text enables it.
     */
    @Override
    public void onEmailChanged(String email) {

        if (email.length() > 0) {
            mConfirmButton.setEnabled(true);
        } else {
            mConfirmButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.Proof_Check_Email_Title);
        GATracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    /**
     * An address that is present but invalid still enables the button, leaving the isValid check
     * in the click handler to block the upload.
     */
    @Override
    public void onValidationFailed(int inputBoxType, boolean isEmpty) {
        if (isEmpty) {
            mConfirmButton.setEnabled(false);
        } else {
            mConfirmButton.setEnabled(true);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, which finishes this activity and
     * opens CustomerDataMainActivity for a name change or ContractActivity for every other type.
     * FLAG_ACTIVITY_CLEAR_TOP together with the RESTART extra lets an existing target instance be
     * reused and told to restart.
     */
    public void showConfirmation() {
        GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "image_upload_success");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getString(R.string.Proof_Check_Email_Confirmation_Message))
                .setTitle(getString(R.string.Talrovik_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.Generic_MsgButtonOK), (dialogInterface, i) -> {
                    dialogInterface.dismiss();

                    getActivity().finish();

                    Intent toMainActivity;
                    if (getArguments().getSerializable(ARG_OPTION_TYPE) == OptionType.NAMECHANGE) {
                        toMainActivity = new Intent(getActivityContext(), CustomerDataMainActivity.class);
                    } else {
                        toMainActivity = new Intent(getActivityContext(), ContractActivity.class);
                    }
                    toMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    toMainActivity.putExtra(RESTART, true);
                    startActivity(toMainActivity);
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void trackFailure() {
        GATracker.getInstance(getActivityContext()).trackEvent(getTrackScreenname(), "image_upload_failed");
    }
}

/*
 * Collects the e-mail address for the number swap and hands it to the host. onCreateView only
 * inflates the layout and starts a CustomerEmailGetter. The input box and send button are created
 * in initLayout, which runs from that getter's onDone, so the fetched address can prefill the box.
 * After that, the EmailInputBox reports edits and validation results back through this class as
 * InputBoxValidationListener, and these switch the send button on and off. A click with a valid
 * address calls onSendNumberSwap on the host that was set in onAttach.
 */
package quadalia.myo2.contract.swapNumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.utils.InputBoxes.EmailInputBox;
import quadalia.myo2.utils.InputBoxes.InputBoxModel;
import quadalia.myo2.utils.InputBoxes.InputBoxValidationListener;

import subclasses.ExtButton;

public class SwapNumberEmailFragment extends BaseNavFragment implements InputBoxValidationListener {

    public static final String TAG = SwapNumberEmailFragment.class.getSimpleName();

    private EmailInputBox mEmailInput;

    private ExtButton sendButton;

    private View mMainLayout;

    /**
     * Address returned by the getter, used as the input box's initial value.
     */
    private String mEmail;

    private SwapNumberCommunicator mListener;

    public SwapNumberEmailFragment() {
    }

    private void initLayout() {
        this.sendButton = mMainLayout.findViewById(R.id.send_number_swap_button);

        if (null != this.sendButton) {
            this.sendButton.setOnClickListener(v -> {
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "send_now_clicked");

                // Focus is cleared and the keyboard hidden before the validity check, even when
                // the address turns out to be invalid.
                this.mEmailInput.clearFocus();
                this.hideKeyboard();

                // An invalid address sends nothing, although the click has already been tracked.
                if (mEmailInput.isValid()) {
                    mListener.onSendNumberSwap(this.mEmailInput.getText());
                }
            });
        }
        /* Message Holder */
        View messageHolder = this.mMainLayout.findViewById(R.id.proof_messageholder_email);

        /* Create contact data input boxes */
        final String errorMsg = getResources().getString(R.string.Generic_Contact_Data_Confirmation_Mail_Error);
        // The model ties the hint, the prefilled address, the message holder view and the error
        // text to the box.
        InputBoxModel inputBoxModel = new InputBoxModel(getResources().getString(R.string.Callback_Engine_Contact_Data_Confirmation_Mail_Hint),
                mEmail,
                getActivityContext(),
                messageHolder,
                errorMsg);

        this.mEmailInput = new EmailInputBox(this.mMainLayout.findViewById(R.id.edit_inputbox_email),
                true,
                inputBoxModel,
                this);
    }

    public static SwapNumberEmailFragment newInstance() {

        SwapNumberEmailFragment switch_fragment = new SwapNumberEmailFragment();

        return switch_fragment;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (!(context instanceof SwapNumberCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement SwapNumberCommunicator");
        }
        this.mListener = (SwapNumberCommunicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTrackScreenname("e_mail_check");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mMainLayout = inflater.inflate(R.layout.o2theme_contract_swap_number_email, null);
        fetchCustomerEmail();
        return this.mMainLayout;
    }

    /**
     * Fetches the customer's e-mail address, then builds the layout
     */
    private void fetchCustomerEmail() {
        // The layout is built only in onDone, so sendButton and mEmailInput stay null until the
        // address arrives.
        new CustomerEmailGetter(getActivityContext(), true) {
            @Override
            protected void onDone(String email) {
                mEmail = email;
                initLayout();
            }
        }.get();
    }

    @Override
    public void onEmailChanged(String text) {
        // Any non-empty text enables sending; the address format is checked only on click, through
        // isValid.
        if (text.length() > 0) {
            this.sendButton.setEnabled(true);
        } else {
            this.sendButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.Cont_SIM_Swap_Number_Email_Title);
        GATracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname()); // Tracking
    }

    @Override
    public void onStart() {
        super.onStart();
        startViewStateMonitoring();
    }

    @Override
    public void onValidationFailed(int errorResIDForIcon, boolean isFreeing) {
        // The flag alone decides the button state, and errorResIDForIcon is not used here.
        if (isFreeing) {
            this.sendButton.setEnabled(false);
        } else {
            this.sendButton.setEnabled(true);
        }
    }
}

/*
 * Screen of the number-swap flow where the customer confirms an email address and submits it.
 * onAttach requires the host activity to implement SwapNumberCommunicator. After the view is
 * inflated, the stored customer email is fetched. When it arrives, setupViews wires the send
 * button and an email input prefilled with it. Input callbacks then enable or disable the send
 * button, and a valid address is handed to the host through submitEmail.
 */
package app.swap.ui;

import app.forms.EmailInputHandler;
import app.forms.InputChangeListener;
import app.forms.InputFieldModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;

import subclasses.ExtButton;

public class SwapEmailFragment extends BaseNavFragment implements InputChangeListener {
    public static final String TAG = "e3.f";

    public View rootView;
    public SwapNumberCommunicator listener;
    /**
     * Both emailInput and sendButton stay null until the email lookup delivers and setupViews
     * runs.
     */
    public EmailInputHandler emailInput;
    public ExtButton sendButton;
    /**
     * Prefill value received in onDone from CustomerEmailGetter.
     */
    public String email;

    public static SwapEmailFragment newInstance() {
        return new SwapEmailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time surfaces a wrong host immediately rather than when listener is
        // first used.
        if (context instanceof SwapNumberCommunicator) {
            listener = (SwapNumberCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SwapNumberCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("e_mail_check");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, no layout params from container are applied to the inflated root.
        rootView = inflater.inflate(LayoutIds.o2theme_contract_swap_number_email, null);
        // rootView must already be assigned here, because setupViews searches it once the lookup
        // finishes.
        loadCustomerEmail();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume so it is restored when the screen comes back from the
        // back stack.
        getActivity().setTitle(StringResourceIds.Cont_SIM_Swap_Number_Email_Title);
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }

    private void loadCustomerEmail() {
        // onDone stores the address and only then builds the views, so the input is created with
        // the fetched email as its value.
        new CustomerEmailGetter(getHostActivity(), true) {
            @Override
            public void onDone(String emailAddress) {
                SwapEmailFragment.this.email = emailAddress;
                setupViews();
            }
        }.get();
    }

    private void setupViews() {
        sendButton = rootView.findViewById(ResourceIds.send_number_swap_button);
        // A click listener is attached only when the layout provides the button.
        if (sendButton != null) {
            sendButton.setOnClickListener(this::onSendClicked);
        }

        View messageHolder = rootView.findViewById(ResourceIds.proof_messageholder_email);
        String emailErrorText = getResources().getString(StringResourceIds.Generic_Contact_Data_Confirmation_Mail_Error);
        // Hint, prefilled email, host, message holder view and error text are bundled here and
        // passed to EmailInputHandler together with the input box.
        InputFieldModel emailFieldModel = new InputFieldModel(
                getResources().getString(StringResourceIds.Callback_Engine_Contact_Data_Confirmation_Mail_Hint),
                email,
                getHostActivity(),
                messageHolder,
                emailErrorText);
        // Passing this registers the fragment for the onValueChanged and onValidityChanged
        // callbacks.
        emailInput = new EmailInputHandler(rootView.findViewById(ResourceIds.edit_inputbox_email), true, emailFieldModel, this);
    }

    private void onSendClicked(View v) {
        // The click is tracked before validation, so it is recorded even when the address is then
        // rejected.
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "send_now_clicked");
        emailInput.releaseFocus();
        hideKeyboard2();
        // Only a valid address reaches the host; an invalid one ends the click here.
        if (emailInput.isValid()) {
            listener.submitEmail(emailInput.getText());
        }
    }

    @Override
    public void onValueChanged(String text) {
        // Any non-empty text enables send: typing "a" enables it, and clearing the field disables
        // it again.
        if (text.length() > 0) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public void onValidityChanged(int fieldId, boolean hasError) {
        // This callback and onValueChanged both set the same flag, so the last one to fire wins.
        // Typing after an error can therefore re-enable the button until validity is reported
        // again.
        if (hasError) {
            sendButton.setEnabled(false);
        } else {
            sendButton.setEnabled(true);
        }
    }
}

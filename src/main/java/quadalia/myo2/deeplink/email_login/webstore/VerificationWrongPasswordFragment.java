/*
 * Asks for a four-character entry in one field and enables continue only when exactly four
 * characters are present. Tapping continue asks the host activity to start the fragment identified
 * by PASSWORD. The host must implement VerificationCommunicator and is captured in onAttach,
 * before the view and its click handler exist.
 */
package quadalia.myo2.deeplink.email_login.webstore;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class VerificationWrongPasswordFragment extends BaseNavFragment {

    public static final String TAG = VerificationWrongPasswordFragment.class.getSimpleName();

    private VerificationCommunicator mListener;
    private View mMainLayout;
    /**
     * Screen code passed to the host's onStartFragment when continue is tapped.
     */
    private static final int PASSWORD = 2;

    //view Elements
    private ExtButton continueButton;


    public VerificationWrongPasswordFragment(){
    }

    public static VerificationWrongPasswordFragment newInstance(){
        VerificationWrongPasswordFragment fragment = new VerificationWrongPasswordFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws so that a host without the callback interface fails at attach time rather than on
        // click.
        if (context instanceof VerificationCommunicator) {
            mListener = (VerificationCommunicator) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement VerificationCommunicator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mMainLayout = inflater.inflate(R.layout.o2theme_login_wrong_password, null);

        initLayout();

        return mMainLayout;
    }

    private void initLayout(){

        ExtEditText ibanEdit = mMainLayout.findViewById(R.id.edittext_iban);
        // Caps typed input at 4 characters, so the watcher below only ever sees lengths 0 to 4.
        ibanEdit.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(4) });
        continueButton = mMainLayout.findViewById(R.id.button_continue);
        // Starts disabled because the field starts empty.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener((view) -> {
            mListener.onStartFragment(PASSWORD, false);
        });

        ibanEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly 4 enables: typing the fourth character enables the button, and
                // deleting back to 3 disables it again.
                if(editable.length() == 4){
                    continueButton.setEnabled(true);
                }else{
                    continueButton.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.NewLogin_Wrong_Password_Title);
    }

}

/*
 * Shows a form of four text fields (first name, surname, date, order number) and a continue button
 * that stays disabled until every field holds enough text. One shared TextWatcher reruns the check
 * after every edit. When continue is tapped, the host activity is asked to start the fragment
 * identified by CHANGE_EMAIL. The host must implement VerificationCommunicator and is captured in
 * onAttach, before the view and its click handler are built.
 */
package quadalia.myo2.deeplink.email_login.webstore;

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
import app.verification.HotlineStatus;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.deeplink.email_login.commen.VerificationCommunicator;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class VerificationUnknownEmailFragment extends BaseNavFragment {

    public static final String TAG = VerificationUnknownEmailFragment.class.getSimpleName();
    private static final String CASE = "verification_case";
    /**
     * Screen code handed to the host's onStartFragment when continue is tapped.
     */
    private static final int CHANGE_EMAIL = 4;

    /**
     * Host activity, set in onAttach; the click handler calls it without a null check.
     */
    private VerificationCommunicator mListener;
    private View mMainLayout;

    /**
     * Read from the arguments in onCreate and stays null when there are none; newInstance sets no
     * arguments itself.
     */
    private HotlineStatus verification_case;

    //view Elements
    private ExtButton continueButton;
    private ExtEditText firstNameEdit;
    private ExtEditText surNameEdit;
    private ExtEditText dateEdit;
    private ExtEditText orderNumberEdit;

    public VerificationUnknownEmailFragment(){
    }

    public static VerificationUnknownEmailFragment newInstance(){
        VerificationUnknownEmailFragment fragment = new VerificationUnknownEmailFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws a RuntimeException so that a host lacking the callback interface fails at attach
        // time rather than on the first click.
        if (context instanceof VerificationCommunicator) {
            mListener = (VerificationCommunicator) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement VerificationCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null){
            verification_case = (HotlineStatus) getArguments().getSerializable(CASE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mMainLayout = inflater.inflate(R.layout.o2theme_login_verification_unknown_email, null);

        initLayout();

        return mMainLayout;
    }

    private void initLayout(){

        // Order number info text
        TextView contactOTextInfo =(TextView) ((LinearLayout) mMainLayout.findViewById(R.id.info)).findViewById(R.id.linkText);

        if (contactOTextInfo != null) {
            contactOTextInfo.setText(getString(R.string.NewLogin_Verification_Unknown_Email_Order_Number_Info_Text));
        }

        continueButton = mMainLayout.findViewById(R.id.button_continue);
        // Starts disabled because all four fields begin empty; doButtonLogic enables it later.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener((view) -> {
            mListener.onStartFragment(CHANGE_EMAIL, false);
        });

        firstNameEdit = mMainLayout.findViewById(R.id.edittext_firstname);
        surNameEdit = mMainLayout.findViewById(R.id.edittext_surname);
        dateEdit = mMainLayout.findViewById(R.id.edittext_date);
        orderNumberEdit = mMainLayout.findViewById(R.id.edittext_ordernumber);

        // One watcher serves all four fields, so any edit re-evaluates the whole form, not just
        // the changed field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                doButtonLogic();
            }
        };

        firstNameEdit.addTextChangedListener(textWatcher);
        surNameEdit.addTextChangedListener(textWatcher);
        dateEdit.addTextChangedListener(textWatcher);
        orderNumberEdit.addTextChangedListener(textWatcher);

    }

    /**
     * Enables continue only when first name, surname and order number are non-empty and the date
     * has at least 8 characters. Example: names "A" and "B", date "1234567" and order "9" keep it
     * disabled; typing one more date character makes 8 and enables it.
     */
    private void doButtonLogic() {
        if(firstNameEdit.getText().length() > 0 && surNameEdit.getText().length() > 0 && dateEdit.getText().length() >= 8 && orderNumberEdit.getText().length() > 0){
            continueButton.setEnabled(true);
        }else{
            continueButton.setEnabled(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity title on every resume, so it comes back after another screen has
        // changed it.
        getActivity().setTitle(R.string.NewLogin_Verification_Unknown_Email_Title);
    }

}

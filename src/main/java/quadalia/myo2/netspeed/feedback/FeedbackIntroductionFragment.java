/*
 * Starts the feedback flow by collecting a location and a phone number, with a locate-me icon, a
 * clear button and a CMS-provided legal note. Each edit is reported to the host
 * NetspeedFeedbackActivity and updates the continue button, which is enabled only while both
 * fields have text. setAddress and setPhoneNumber can be called before or after the view exists:
 * values are cached and applied in onCreateView. The host is told that a feedback begins in
 * onCreate.
 */
package quadalia.myo2.netspeed.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;

import subclasses.ExtButton;
import subclasses.ExtEditText;
import subclasses.ExtImageView;

public class FeedbackIntroductionFragment extends BaseNavFragment {
    public static final String TAG = FeedbackIntroductionFragment.class.getSimpleName();

    private View mMainLayout;
    private FeedbackFragmentCommunicator listener;

    /**
     * Cached so that values set before onCreateView are written into the fields when they are
     * created.
     */
    private String address = "", phoneNumber = "";

    private ExtEditText locationEdit;
    private ExtEditText phoneEdit;
    private ExtButton continueButton;

    public static FeedbackIntroductionFragment newInstance() {
        return new FeedbackIntroductionFragment();
    }

    /**
     * Shows the CMS text under the key "legalLivecheck". If that text is null or empty, the label
     * is hidden instead.
     */
    private void setLegalText() {
        String legalMessage = CMSResourceHelper.getInstance(getActivityContext())
                .getCMSResource("legalLivecheck");

        TextView legalTextView = (TextView) mMainLayout.findViewById(R.id.legal_notification);
        if (legalTextView != null) {
            if (legalMessage != null && legalMessage.length() > 0)
                legalTextView.setText(legalMessage);
            else
                legalTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Enables continue only when both fields are non-empty; a single space counts as text.
     */
    private void updateButtonState() {
        String address = locationEdit.getText().toString();
        String phone = phoneEdit.getText().toString();

        if (address.length() > 0 && phone.length() > 0)
            continueButton.setEnabled(true);
        else
            continueButton.setEnabled(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Any host other than NetspeedFeedbackActivity makes attaching fail with a
        // ClassCastException.
        if (activity instanceof NetspeedFeedbackActivity)
            listener = (NetspeedFeedbackActivity) activity;
        else
            throw new ClassCastException(activity.toString() +
                    " must implement FeedbackFragmentCommunicator");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having already set the listener; the fragment lifecycle calls
        // onAttach before onCreate.
        listener.onInstantiateFeedback();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_netspeed_feedback_introduction, null);
        locationEdit = (ExtEditText) mMainLayout.findViewById(R.id.location_edit);
        phoneEdit = (ExtEditText) mMainLayout.findViewById(R.id.phone_edit);

        ImageButton clearButton = (ImageButton)
                mMainLayout.findViewById(R.id.autocomplete_clear);
        ExtImageView locatorIcon = (ExtImageView) mMainLayout.findViewById(R.id.location_icon);

        continueButton = (ExtButton) mMainLayout.findViewById(R.id.continue_feedback_button);

        setLegalText();
        setUpParent(mMainLayout);

        TextWatcher addressTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                listener.onAddressChanged(editable.toString());
                updateButtonState();
            }
        };

        // The cached text is set before the watcher is added, so restoring it does not report a
        // change to the host.
        locationEdit.setText(address);
        locationEdit.addTextChangedListener(addressTextWatcher);

        TextWatcher phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                listener.onPhoneNumberChanged(editable.toString());
                updateButtonState();
            }
        };

        phoneEdit.setText(phoneNumber);
        phoneEdit.addTextChangedListener(phoneTextWatcher);

        locatorIcon.setOnClickListener(view -> listener.onLocateMe());

        continueButton.setOnClickListener(view -> listener.onContinueClicked());

        // Clears the phone field. The phone watcher then reports an empty number to the host and
        // disables continue.
        clearButton.setOnClickListener(view -> phoneEdit.setText(""));

        // Sets the starting button state, since the watchers were added after the fields were
        // filled.
        updateButtonState();

        return mMainLayout;
    }

    /**
     * When the field exists, setText fires the address watcher, so the new value is reported back
     * to the host through onAddressChanged.
     */
    public void setAddress(String address) {
        this.address = address;

        if (locationEdit != null)
            locationEdit.setText(address);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;

        if (phoneEdit != null)
            phoneEdit.setText(phoneNumber);
    }

    /**
     * Recursively gives every non-EditText view a non-consuming touch listener that hides the
     * keyboard and clears focus from both fields. Text fields themselves are skipped so they can
     * still be focused by a tap.
     */
    protected void setUpParent(final View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard();
                locationEdit.clearFocus();
                phoneEdit.clearFocus();
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setUpParent(innerView);
            }
        }
    }
}

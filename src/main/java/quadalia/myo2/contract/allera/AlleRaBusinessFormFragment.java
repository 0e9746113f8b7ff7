/*
 * Form page of the AlleRa flow that asks for a company name and a customer number. newInstance
 * stores a PrideLinObject in the arguments, onAttach binds the host activity as the navigation
 * listener, and onCreateView reads the object back and builds two input helpers through
 * initLayout. Every edit in either input re-runs checkButtonState, which enables continue only
 * while both fields hold text. A click copies both texts into the same PrideLinObject and asks the
 * host to show the third form page.
 */
package quadalia.myo2.contract.allera;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

/**
 * Form step that collects a company name and customer number. It writes both into the
 * PrideLinObject and passes it to the host controller.
 */
public class AlleRaBusinessFormFragment extends BaseNavFragment {

    public static final String TAG = AlleRaBusinessFormFragment.class.getSimpleName();

    /**
     * Bundle key under which newInstance stores the PrideLinObject. The object goes through
     * putSerializable.
     */
    public static final String OPTION_PICKED = "option_picked";

    /**
     * Set in onAttach and used only by the continue click, which cannot happen before the view
     * exists.
     */
    private AlleRaNavigationController mListener;

    private View mMainLayout;

    private CDInputBoxHelper mCompanyNameInput;
    private CDInputBoxHelper mCustomerNumberInput;

    private ExtButton continueBtn;

    /**
     * Read back from the arguments in onCreateView; the continue click updates this object in
     * place before passing it to the listener.
     */
    private PrideLinObject mOption;

    public static AlleRaBusinessFormFragment newInstance(PrideLinObject option) {
        AlleRaBusinessFormFragment fragment = new AlleRaBusinessFormFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(OPTION_PICKED, option);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AlleRaNavigationController. Any other host
        // fails as soon as the fragment attaches.
        if (context instanceof AlleRaNavigationController) {
            mListener = (AlleRaNavigationController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NavigationController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same screen name is used for the screen view in onResume and for the continue click
        // event.
        setTrackScreenname("changeover_time_number_to_o2");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_number_portability_business_form, null);
        // Without arguments mOption keeps its previous value, which is null on a fresh instance.
        if (getArguments() != null) {
            mOption = (PrideLinObject) getArguments().getSerializable(OPTION_PICKED);
        }
        // Must come after the inflate, because initLayout looks up all its views inside
        // mMainLayout.
        initLayout();
        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and screen view are set on every resume, so coming back to this page from a later
        // one restores both.
        getActivity().setTitle(getString(R.string.number_portability_form_title));
        GATracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    public void initLayout() {

        continueBtn = mMainLayout.findViewById(R.id.continue_button);
        // Starts disabled; only checkButtonState turns it on, after an edit.
        continueBtn.setEnabled(false);

        continueBtn.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "continue_clicked");
            // Both numbers must already be set; if either is null, the click is tracked but
            // nothing is saved and no page opens.
            if (mOption.getNumber() != null && mOption.getOldNumber() != null) {
                // Texts are copied only at click time, so typed values reach mOption only when
                // continue is pressed.
                mOption.setCompany(mCompanyNameInput.getText());
                mOption.setCustomerNumber(mCustomerNumberInput.getText());
                // The target page is the THIRD_FORM ordinal, so reordering AlleRaPage
                // changes where this leads.
                mListener.onShowNextFragment(mOption, true, AlleRaPage.THIRD_FORM.ordinal());
            }
        });

        // Neither helper validates anything: isValid is always true, isChanged always false and
        // the error message empty, so checkButtonState is the only gate.
        mCompanyNameInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_company_name), true) {
            @Override
            public boolean isChanged(String newValue) {
                return false;
            }

            @Override
            public boolean isValid(String newValue) {
                return true;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onEditTextChanged(Editable editable) {
                checkButtonState();
            }

            @Override
            public void onInit(View parentView, ExtTextInputLayout til, TextInputEditText tie) {
                til.setHint(getString(R.string.number_portability_business_form_company_hint));

                tie.setInputType(InputType.TYPE_CLASS_TEXT);
                tie.setSingleLine(true);
            }
        };
        // Uses plain text input like the company field, so the customer number may hold letters
        // and symbols.
        mCustomerNumberInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_customer_number), true) {
            @Override
            public boolean isChanged(String newValue) {
                return false;
            }

            @Override
            public boolean isValid(String newValue) {
                return true;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }

            @Override
            public void onEditTextChanged(Editable editable) {
                checkButtonState();
            }

            @Override
            public void onInit(View parentView, ExtTextInputLayout til, TextInputEditText tie) {
                til.setHint(getString(R.string.number_portability_business_form_customer_number_hint));

                tie.setInputType(InputType.TYPE_CLASS_TEXT);
                tie.setSingleLine(true);
            }
        };
    }

    /**
     * Enabled only when both texts are non-empty. For example, company "ACME" with an empty
     * customer number stays disabled, and a single space counts as text because isEmpty does not
     * trim.
     */
    private void checkButtonState(){
        if(!mCompanyNameInput.getText().isEmpty() && !mCustomerNumberInput.getText().isEmpty()){
            continueBtn.setEnabled(true);
        }else{
            continueBtn.setEnabled(false);
        }
    }
}

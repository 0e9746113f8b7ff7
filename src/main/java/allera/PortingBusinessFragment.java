/*
 * Form step that collects a business customer's company name and customer number for a number
 * porting request. The host must implement NavigationController, which onAttach checks.
 * onCreateView reads the PortingDetails passed by newInstance from the arguments and builds the
 * two input fields and a continue button. Every text change in either field re-evaluates the
 * button. On continue, the two values are written into portingData and the controller moves to the
 * third form step with it.
 */
package allera;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import porting.model.PortingDetails;

import quadalia.myo2.app_navigation.BaseNavFragment;

import com.google.android.material.textfield.TextInputEditText;

import app.bank.form.InputBox;

import analytics2.AnalyticsTracker;

import subclasses.ExtButton;
import subclasses.ExtTextInputLayout;

public class PortingBusinessFragment extends BaseNavFragment {

  public static final String TAG = "M2.c";
  /**
   * Set in onAttach from the host context and used to move to the next step.
   */
  public NavigationController navigationController;
  public View view;
  public PortingDetails portingData;
  public InputBox companyField;
  public InputBox customerNumberField;
  public ExtButton continueButton;

  /**
   * Static bridge that the anonymous InputBox subclasses call on every edit.
   */
  public static void onFieldsChanged(PortingBusinessFragment portingBusinessFragment) {
    PortingBusinessFragment fragment = portingBusinessFragment;
    fragment.updateContinueButton();
  }

  private void onContinueClicked(View view) {
    AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "continue_clicked");
    // Stops silently unless portingData already holds both the number and the old number.
    if (portingData.getNumber() == null || portingData.getOldNumber() == null) {
      return;
    }
    portingData.setCompany(companyField.getText());
    portingData.setCustomerNumber(customerNumberField.getText());
    // The step index is FormStep.THIRD_FORM's ordinal, so reordering FormStep changes which step
    // is opened.
    navigationController.navigateTo(portingData, true, FormStep.THIRD_FORM.ordinal());
  }

  public static PortingBusinessFragment newInstance(PortingDetails portingData) {
    PortingBusinessFragment initializedFragment = new PortingBusinessFragment();
    Bundle args = new Bundle();
    args.putSerializable("option_picked", portingData);
    initializedFragment.setArguments(args);
    return initializedFragment;
  }

  public final void updateContinueButton() {
    // Enabled only when both fields hold text: company "X" with an empty customer number keeps it
    // disabled. Whitespace counts as text.
    if (companyField.getText().isEmpty() || customerNumberField.getText().isEmpty()) {
      continueButton.setEnabled(false);
    } else {
      continueButton.setEnabled(true);
    }
  }

  public void initViews() {
    continueButton = (ExtButton) view.findViewById(ResourceIds.continue_button);
    // Starts disabled; only a text change in either field calls updateContinueButton to enable it.
    continueButton.setEnabled(false);
    continueButton.setOnClickListener(v -> PortingBusinessFragment.this.onContinueClicked(v));
    companyField = new InputBox(view.findViewById(ResourceIds.edit_company_name), true) {
      @Override
      public String getLabel() {
        return "";
      }

      @Override
      public boolean checkValid(String text) {
        return false;
      }

      @Override
      public boolean checkAcceptable(String text) {
        // Any text is acceptable; the only requirement on this field is that it is non-empty,
        // enforced through the button state.
        return true;
      }

      @Override
      public void onTextChanged2(Editable s) {
        PortingBusinessFragment.onFieldsChanged(PortingBusinessFragment.this);
      }

      @Override
      public void setupViews(View textInputLayoutInnerView, ExtTextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        textInputLayout.setHint(PortingBusinessFragment.this.getString(StringResourceIds.number_portability_business_form_company_hint));
        // plain text input
        textInputEditText.setInputType(1);
        textInputEditText.setSingleLine(true);
      }
    };
    customerNumberField = new InputBox(view.findViewById(ResourceIds.edit_customer_number), true) {
      @Override
      public String getLabel() {
        return "";
      }

      @Override
      public boolean checkValid(String text) {
        return false;
      }

      @Override
      public boolean checkAcceptable(String text) {
        return true;
      }

      @Override
      public void onTextChanged2(Editable s) {
        PortingBusinessFragment.onFieldsChanged(PortingBusinessFragment.this);
      }

      @Override
      public void setupViews(View textInputLayoutInnerView, ExtTextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        textInputLayout.setHint(PortingBusinessFragment.this.getString(StringResourceIds.number_portability_business_form_customer_number_hint));
        // plain text input
        textInputEditText.setInputType(1);
        textInputEditText.setSingleLine(true);
      }
    };
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof NavigationController) {
      navigationController = (NavigationController) context;
      return;
    }
    // Fails fast when the host does not implement NavigationController, since onContinueClicked
    // relies on it.
    throw new RuntimeException(context.toString() + " must implement NavigationController");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPendingTitle("changeover_time_number_to_o2");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(LayoutIds.o2theme_number_portability_business_form, null);
    if (getArguments() != null) {
      // Reads the details under the same option_picked key that newInstance writes.
      portingData = (PortingDetails) getArguments().getSerializable("option_picked");
    }
    // Runs after the view is inflated and portingData is read, since initViews looks up its views
    // in view.
    initViews();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title is set on every resume rather than once in onCreate.
    getActivity().setTitle(getString(StringResourceIds.number_portability_form_title));
    AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
  }
}

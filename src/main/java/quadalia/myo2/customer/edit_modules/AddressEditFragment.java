/*
 * Edits a customer's contact or billing address in a form with a street variant and a PO box
 * variant, chosen through a segmented switcher. After a local check that the current variant's
 * required fields are filled, the entered address goes to validateAddress. The overrides then
 * write it (onOk), show candidate addresses to pick from (onNotUnique), refill the fields with a
 * revised address (onUpdated) or flag fields (onValidationFailed). The write posts a new address
 * or puts over the existing one, and handleSuccess then either finishes the activity or shows a
 * dialog that can chain into a billing-address edit. Selection mode, the candidate list, the
 * chosen index and the revised flag survive recreation through the saved instance state.
 */
package quadalia.myo2.customer.edit_modules;

import app.bank.form.AddressFormBase;
import app.bank.form.FloatLabelInputBase;
import app.bank.form.MceGenericError;

import app.json.GsonFactory;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.support.JsonUtils;

import analytics2.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.ContactAddress;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.PostalAddress;

import com.google.gson.Gson;

import velsalix.ExtLayoutList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import subclasses.BasicFloatLabelInput;
import subclasses.ExtButton;
import subclasses.ExtSegmentedGroup;

public class AddressEditFragment extends AddressFormBase {
    public FloatLabelInputBase companyInput;
    public FloatLabelInputBase nameInput;
    public FloatLabelInputBase streetInput;
    public FloatLabelInputBase houseNumberInput;
    public FloatLabelInputBase additionalInfoInput;
    public FloatLabelInputBase zipInput;
    public FloatLabelInputBase poBoxInput;
    public FloatLabelInputBase cityInput;

    public View rootView;
    public ExtSegmentedGroup switcher;
    public View contentLayout;
    public View inputLayout;
    public ExtLayoutList selectionList;
    public ExtButton confirmButton;

    /**
     * True while the candidate list from onNotUnique replaces the input fields; it decides what
     * the confirm button and the back key do.
     */
    public boolean selectionMode;
    /**
     * Candidate addresses from the last onNotUnique call; the selection list is built from them,
     * and the confirmed row index is read back from this array.
     */
    public JSONArray addresses;
    /**
     * Set when onUpdated has replaced the fields with a revised address and cleared after a
     * successful write; in isEnsureValidContactAddress mode it makes onOk write the revised
     * address instead of just finishing.
     */
    public boolean revised;
    /**
     * Index of the picked candidate row, or -1 for none; in selection mode the confirm button is
     * enabled only when it is 0 or more.
     */
    public int selectedIndex = -1;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys are read back in onCreate; addresses is stored as JSON text only when
        // present, and on restore selection and revised default to -1 and false.
        savedInstanceState.putBoolean("isselectionmode", selectionMode);
        if (addresses != null) {
            savedInstanceState.putString("addresses", addresses.toString());
        }
        savedInstanceState.putInt("selection", selectedIndex);
        savedInstanceState.putBoolean("revised", revised);
        super.onSaveInstanceState(savedInstanceState);
    }

    public final boolean isStreetMode() {
        // Street mode means the street segment is checked; any other checked id counts as PO box
        // mode for validation and for building requests.
        return switcher.getCheckedRadioButtonId() == ResourceIds.edit_switcher_street;
    }

    public final void onConfirmClicked(View view) {
        AnalyticsTracker.getInstance(getContext()).trackStandardClick(getTrackingScreenName(), "customerdata_change_now_clicked");
        // In selection mode a picked candidate is written directly, with no validation round trip,
        // and with no pick the button returns to the input form. In input mode only a passing
        // local check starts validation through confirmAddress.
        if (selectionMode) {
            if (selectionList.hasSelection()) {
                JSONObject selected = JsonUtils.getJsonObjectAt(addresses, selectionList.getSelection());
                submitWriteData(buildWriteData(selected));
            } else {
                setSelectionMode(false);
            }
        } else {
            if (validateInput()) {
                confirmAddress();
            }
        }
    }

    public final void onSelectionChanged(View view, int selection) {
        // Takes the index from the list rather than from the callback argument, then recomputes
        // the confirm button from it.
        selectedIndex = selectionList.getSelection();
        updateConfirmButton();
    }

    public final void onSwitcherChanged(RadioGroup buttonGroup, int buttonId) {
        // Street mode shows street and house number, and PO box mode shows only the PO box field;
        // zip and city stay visible in both. refreshFields then drops old error marks and
        // re-evaluates the confirm button for the new mode.
        if (buttonId == ResourceIds.edit_switcher_street) {
            streetInput.setVisible(true);
            houseNumberInput.setVisible(true);
            poBoxInput.setVisible(false);
        } else if (buttonId == ResourceIds.edit_switcher_pobox) {
            streetInput.setVisible(false);
            houseNumberInput.setVisible(false);
            poBoxInput.setVisible(true);
        }

        refreshFields();
    }

    @Override
    public boolean isBackEnabled() {
        // In selection mode back returns to the input form and returns false, so the press is
        // consumed; otherwise the caller may go back normally.
        if (selectionMode) {
            setSelectionMode(false);
            return false;
        } else {
            return true;
        }
    }

    public final void onCancelWrite(DialogInterface dialogInterface, int i) {
        // Result code 1 is also set by onChangeWriteClicked, while finishWithResult uses 2.
        getEditActivity().setResult(1);
        getEditActivity().finish();
    }

    public final void onChangeWriteClicked(String[] data, DialogInterface dialogInterface, int i) {
        getEditActivity().setResult(1);
        // Sets result 1 but leaves finishing to takeContactData, which first opens the
        // billing-address edit.
        takeContactData(data);
    }

    public final void takeContactData(String... data) {
        try {
            // data[0] must be contact address JSON. It is merged into the cached customer's
            // contact address, and the customer is handed to a new billing-address edit flagged to
            // take the contact address; setupSelectionViews in that screen copies the contact
            // fields. This activity then finishes. Any failure, including a missing data[0], is
            // rethrown unchecked.
            Gson gson = GsonFactory.createGson();
            Customer customer = getCustomerData();
            ContactAddress contactAddress = gson.fromJson(data[0], ContactAddress.class);
            customer.getContactAddress().updateWith(contactAddress);

            startActivity(CDEditActivity.createIntent(getHostActivity(), CustomerEditType.BILLING_ADDRESS, customer, CustomerEditType.ExtraFlag.EXTRAS_FLAG_TAKE_CONTACTADDRESS));
            getEditActivity().finish();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Take Data", e);
        }
    }

    private void setupViews() {
        // Order matters: all inputs, the switcher and confirmButton must exist before
        // setupSelectionViews. setSelectionMode toggles the switcher, clears the inputs' error
        // states and ends in updateConfirmButton, which reads the inputs and enables the button.
        updateTitle();
        updateAdditionalInfo();

        // The shipping address block is shown only when this activity flag is set; otherwise its
        // visibility is left as inflated.
        if (((CDEditActivity) getActivity()).isObdaVik()) {
            rootView.findViewById(ResourceIds.shipping_address_layout).setVisibility(View.VISIBLE);
        }

        createCompanyInput();
        createNameInput();
        createStreetInput();
        createHouseNumberInput();
        createAdditionalInfoInput();
        createPoBoxInput();
        createZipInput();
        createCityInput();

        setupSwitcher();
        setupConfirmButton();
        setupSelectionViews();
    }

    public final void updateAdditionalInfo() {
        TextView additionalInformation = (TextView) rootView.findViewById(ResourceIds.edit_additional_information);
        if (getEditModule() == CustomerEditType.BILLING_ADDRESS) {
            // For billing the CMS text is used when it is non-empty, and the bundled string
            // otherwise; for contact edits the info view is hidden.
            additionalInformation.setText(
                !getCmsString("foreignBillingAddressChangeBlockedInfo").equals("") ?
                getCmsString("foreignBillingAddressChangeBlockedInfo") : getString(StringResourceIds.CDEdit_BillAddressAdditionalInfo)
            );
        } else {
            additionalInformation.setVisibility(View.GONE);
        }
    }

    public final void setupSelectionViews() {
        contentLayout = rootView.findViewById(ResourceIds.edit_layout);
        inputLayout = rootView.findViewById(ResourceIds.edit_input_layout);
        selectionList = (ExtLayoutList) rootView.findViewById(ResourceIds.edit_selection_list);
        selectionList.setOnItemSelectedListener((view, selection) -> onSelectionChanged(view, selection));

        // Reapplies the mode restored in onCreate (false on a fresh start), which also sets
        // visibilities and the confirm button state.
        setSelectionMode(selectionMode);

        if (getEditModule() == CustomerEditType.BILLING_ADDRESS) {
            // When this screen was opened from takeContactData, the billing fields start with the
            // contact address values and the PO box is cleared.
            if (getEditActivity().isTakeContactAddress()) {
                streetInput.setValue(getContactStreet());
                houseNumberInput.setValue(getContactHouseNumber());
                additionalInfoInput.setValue(getContactAdditionalInfo());
                zipInput.setValue(getContactZip());
                cityInput.setValue(getContactCity());
                poBoxInput.setValue(null);
            }
        }

        // The content layout stays hidden while the given contact address is confirmed
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS) {
            // In isEnsureValidContactAddress mode the given contact address is checked at once,
            // without user input. A passing local check sends it to validation, whose overrides
            // show the form again or finish; a failing one shows the form straight away.
            if (getEditActivity().isEnsureValidContactAddress()) {
                contentLayout.setVisibility(View.GONE);

                // In this case we want to check if the address is valid
                if (validateInput()) {
                    confirmAddress();
                } else {
                    // If not we show the content layout again
                    showContactAddressTitle();
                }
            }
        }
    }

    public final void setupSwitcher() {
        switcher = (ExtSegmentedGroup) rootView.findViewById(ResourceIds.edit_switcher);
        switcher.setOnCheckedChangeListener((buttonGroup, buttonId) -> onSwitcherChanged(buttonGroup, buttonId));
        // Hidden for contact address edits, so the mode cannot be switched there.
        switcher.setVisibility(getEditModule() == CustomerEditType.CONTACT_ADDRESS ? View.GONE : View.VISIBLE);
    }

    public final void setupConfirmButton() {
        confirmButton = (ExtButton) rootView.findViewById(ResourceIds.edit_button_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        // Starts disabled; updateConfirmButton, reached through setSelectionMode and the inputs'
        // text hooks, decides when to enable it.
        confirmButton.setEnabled(false);
    }

    public final void updateTitle() {
        TextView titleView = (TextView) rootView.findViewById(ResourceIds.edit_boxtitle);
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS) {
            // The contact title depends on the same activity flag that shows the shipping block;
            // billing always uses one title.
            if (((CDEditActivity) getActivity()).isObdaVik()) {
                titleView.setText(getString(StringResourceIds.Cont_Order_SIM_Address_Change_Header));
            } else {
                titleView.setText(getString(StringResourceIds.CDEdit_ContactAddressBoxTitle));
            }
        } else {
            titleView.setText(getString(StringResourceIds.CDEdit_BillAddressBoxTitle));
        }
    }

    public final boolean validateInput() {
        // Old error marks are cleared first, so only fields failing this run stay flagged.
        clearValidationErrors();

        if (isStreetMode()) {
            return validateStreetFields();
        } else {
            return validateBillingFields();
        }
    }

    public final boolean validateStreetFields() {
        // Checks street, house number, zip and city in that order and stops at the first empty
        // one, flagging only that field and alerting with its hint. Example: street filled and
        // house number empty gives one alert with the house number hint and marks that field. It
        // returns false without looking at zip or city.
        if (streetInput.isFilled()) {
            if (houseNumberInput.isFilled()) {
                if (zipInput.isFilled()) {
                    if (cityInput.isFilled()) {
                        return true;
                    } else {
                        showHintAlert(cityInput.getHint());
                        cityInput.updateValidationState(true);
                    }
                } else {
                    showHintAlert(zipInput.getHint());
                    zipInput.updateValidationState(true);
                }
            } else {
                showHintAlert(houseNumberInput.getHint());
                houseNumberInput.updateValidationState(true);
            }
        } else {
            showHintAlert(streetInput.getHint());
            streetInput.updateValidationState(true);
        }

        return false;
    }

    public final boolean validateBillingFields() {
        // The PO box variant of the same first-empty-field check, in the order PO box, zip, city.
        if (poBoxInput.isFilled()) {
            if (zipInput.isFilled()) {
                if (cityInput.isFilled()) {
                    return true;
                } else {
                    showHintAlert(cityInput.getHint());
                    cityInput.updateValidationState(true);
                }
            } else {
                showHintAlert(zipInput.getHint());
                zipInput.updateValidationState(true);
            }
        } else {
            showHintAlert(poBoxInput.getHint());
            poBoxInput.updateValidationState(true);
        }

        return false;
    }

    public final void submitValidationData() {
        // validateAddress receives only the current mode's fields plus zip and city, as built by
        // buildValidationData.
        validateAddress(buildValidationData());
    }

    public final void setSelectionMode(boolean selectionMode) {
        // Selection mode hides the switcher and the form, rebuilds the list from addresses and
        // restores selectedIndex on it.
        if (selectionMode) {
            switcher.setVisibility(View.GONE);
            inputLayout.setVisibility(View.GONE);
            selectionList.setVisibility(View.VISIBLE);
            populateSelectionList();
            selectionList.setSelection(selectedIndex);
        } else {
            // The switcher reappears only for billing, matching setupSwitcher, which hides it for
            // contact edits.
            if (getEditModule() == CustomerEditType.BILLING_ADDRESS) {
                switcher.setVisibility(View.VISIBLE);
            }

            inputLayout.setVisibility(View.VISIBLE);
            selectionList.setVisibility(View.GONE);
            refreshFields();
        }
        // The field must be set before updateConfirmButton, which branches on it.
        this.selectionMode = selectionMode;
        updateConfirmButton();
    }

    public final void showWriteSuccessDialog(final String message, final String... params) {
        // The dialog cannot be cancelled, so the user must choose. No sets result 1 and finishes;
        // Change forwards params to takeContactData, which reads params[0].
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getHostActivity());
        dialogBuilder.setMessage(message)
                .setTitle(getString(StringResourceIds.CDEdit_MsgTitleWriteSuccess))
                .setCancelable(false)
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonNo), (dialogInterface, i) -> onCancelWrite(dialogInterface, i))
                .setPositiveButton(getString(StringResourceIds.CDEdit_ChangeButton), (dialogInterface, i) -> onChangeWriteClicked(params, dialogInterface, i));
        dialogBuilder.create().show();
    }

    public final void reportWriteSuccess() {
        // The event name depends on the edit module and on whether the customer already has such
        // an address. For example, billing with an existing billing address logs the change
        // variant, and without one the create variant. Other modules log nothing.
        switch (getEditModule()) {
            case CONTACT_ADDRESS:
                if (getCustomerData().hasContactAddress()) {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_contactaddress_success");
                } else {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_create_contactaddress_success");
                }
                break;
            case BILLING_ADDRESS:
                if (getCustomerData().hasBillingAddress()) {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billaddress_success");
                } else {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_create_billaddress_success");
                }
                break;
        }
    }

    public final void reportWriteFailure() {
        // Same choice as reportWriteSuccess, with the failed event names.
        switch (getEditModule()) {
            case CONTACT_ADDRESS:
                if (getCustomerData().hasContactAddress()) {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_contactaddress_failed");
                } else {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_create_contactaddress_failed");
                }
                break;
            case BILLING_ADDRESS:
                if (getCustomerData().hasBillingAddress()) {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_change_billaddress_failed");
                } else {
                    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "customerdata_create_billaddress_failed");
                }
                break;
        }
    }

    private void populateSelectionList() {
        // Nothing is rebuilt when no candidates are stored.
        if (addresses != null) {
            ArrayList<String> items = new ArrayList<String>();

            for (int i = 0; i < addresses.length(); ++i) {
                JSONObject address = JsonUtils.getJsonObjectAt(addresses, i);
                // Each candidate is formatted with the PO box label, entries that format to null
                // are left out, and line breaks become commas, so a two-line result "A\nB" shows
                // as "A, B".
                String temp = JsonUtils.formatAddress(address, getString(StringResourceIds.CDEdit_AddressPoBoxHint));
                if (temp != null) {
                    items.add(temp.replace("\n", ", "));
                }
            }

            // Single selection allows one picked row, which onSelectionChanged turns into
            // selectedIndex.
            selectionList.setDivider(LayoutIds.o2theme_list_divider);
            selectionList.setSingleSelectable(true);
            AddressSelectAdapter adapter = new AddressSelectAdapter(getHostActivity(), LayoutIds.o2theme_cdedit_address_select_item, items);
            selectionList.setAdapter(adapter);
        }
    }

    public final JSONObject buildValidationData() {
        JSONObject data = new JSONObject();
        try {
            // Street mode sends street and houseNumber, and PO box mode sends pobox; zip and city
            // are always included, all as the raw input text.
            if (isStreetMode()) {
                data.put("street", streetInput.getText());
                data.put("houseNumber", houseNumberInput.getText());
            } else {
                data.put("pobox", poBoxInput.getText());
            }
            data.put("zip", zipInput.getText());
            data.put("city", cityInput.getText());
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Validation Data", e);
        }

        return data;
    }

    public final JSONObject buildWriteData(JSONObject base) {
        JSONObject data;
        try {
            // base is changed in place, not copied, so a candidate taken from addresses also loses
            // its addressId and gains the added keys.
            data = base;
            data.remove("addressId");

            // additionalInfo is sent only when it differs from the stored value.
            if (additionalInfoInput.isValidatable()) {
                data.put("additionalInfo", additionalInfoInput.getText());
            }

            data.put("country", getString(StringResourceIds.App_Data_Country));

            // For billing, companyName is sent only when changed, and a first billing address also
            // carries the customer's first and last name.
            if (getEditModule() == CustomerEditType.BILLING_ADDRESS) {
                if (companyInput.isValidatable()) {
                    data.put("companyName", companyInput.getText());
                }
                if (!getCustomerData().hasBillingAddress()) {
                    data.put("firstName", getFirstName2());
                    data.put("lastName", getLastName2());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot create Write Data", e);
        }

        return data;
    }

    public final void confirmAddress() {
        // Serves both the confirm button and the start-up check in setupSelectionViews; it only
        // starts validation, and any write follows later in onOk.
        submitValidationData();
    }

    public final void showContactAddressTitle() {
        // Restores the activity title and makes visible the content layout that
        // setupSelectionViews hides in isEnsureValidContactAddress mode.
        getEditActivity().setTitle(getString(StringResourceIds.CDEdit_ContactAddressTitle));
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final void finishWithResult() {
        // Result 2 is set only here; the write-success dialog paths set 1.
        getEditActivity().setResult(2);
        getEditActivity().finish();
    }

    public final void refreshFields() {
        // Runs after mode changes: clears error marks, then recomputes the confirm button.
        clearValidationErrors();
        updateConfirmButton();
    }

    public final void clearValidationErrors() {
        // Company, name and additional info are not reset because no validation path in this class
        // flags them.
        streetInput.updateValidationState(false);
        houseNumberInput.updateValidationState(false);
        poBoxInput.updateValidationState(false);
        zipInput.updateValidationState(false);
        cityInput.updateValidationState(false);
    }

    @Override
    public String formatMessage(String type, String... data) {
        Customer customer;
        try {
            // Returns null when the customer has no address of this kind yet or when anything
            // throws. Otherwise data[0] is merged into the cached customer's contact or billing
            // address and the whole customer is returned as JSON. Other edit modules return the
            // customer unchanged.
            Gson gson = GsonFactory.createGson();
            customer = getCustomerData();
            switch (getEditModule()) {
                case CONTACT_ADDRESS:
                    if (!customer.hasContactAddress()) {
                        return null;
                    }

                    ContactAddress contactAddress = gson.fromJson(data[0], ContactAddress.class);
                    customer.getContactAddress().updateWith(contactAddress);
                    break;
                case BILLING_ADDRESS:
                    if (!customer.hasBillingAddress()) {
                        return null;
                    }

                    PostalAddress postalAddress = gson.fromJson(data[0], PostalAddress.class);
                    customer.getAccount().getBillingAddress().updateWith(postalAddress);
                    break;
            }

            return gson.toJson(customer);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void handleSuccess(String viewToLoad, String... params) {
        // Base handling, the success event and clearing revised all happen before deciding how to
        // end.
        super.handleSuccess(viewToLoad, params);

        reportWriteSuccess();
        revised = false;

        switch (getEditModule()) {
            case CONTACT_ADDRESS:
                // Contact edits in isEnsureValidContactAddress mode finish with result 2. Other
                // contact edits show a dialog and pass params only when a billing address exists,
                // so the Change button has data for takeContactData.
                if (getEditModule() == CustomerEditType.CONTACT_ADDRESS && getEditActivity().isEnsureValidContactAddress()) {
                    finishWithResult();
                } else {
                    if (getCustomerData().hasBillingAddress()) {
                        showWriteSuccessDialog(getString(StringResourceIds.CDEdit_ContactAddressMsgWriteSuccessWithBillingAddress), params);
                    } else {
                        showWriteSuccessDialog(getString(StringResourceIds.CDEdit_ContactAddressMsgWriteSuccess));
                    }
                }
                break;

            case BILLING_ADDRESS:
                showWriteSuccessDialog(getString(StringResourceIds.CDEdit_BillingAddressMsgWriteSuccess));
                break;
        }
    }

    public final void submitWriteData(JSONObject data) {
        // An existing address is put to its id, and a missing one is posted as new; billing
        // addresses go under the account id.
        switch (getEditModule()) {
            case CONTACT_ADDRESS:
                if (getCustomerData().hasContactAddress()) {
                    putCustomerAddress(getContactAddressId(), data.toString());
                } else {
                    postCustomerAddress(data.toString());
                }
                break;

            case BILLING_ADDRESS:
                if (getCustomerData().hasBillingAddress()) {
                    putAccountAddress(getAccountId2(), getBillingAddressId(), data.toString());
                } else {
                    postAccountAddress(getAccountId2(), data.toString());
                }
                break;
        }
    }

    @Override
    public void onValidationFailed(MceGenericError error) {
        // Only MCE_UNKNOWN flags fields, namely all fields of the current mode; other errors flag
        // none but still reach the check below.
        switch (error) {
            case MCE_UNKNOWN:
                if (isStreetMode()) {
                    streetInput.updateValidationState(true);
                    houseNumberInput.updateValidationState(true);
                    zipInput.updateValidationState(true);
                    cityInput.updateValidationState(true);
                } else {
                    poBoxInput.updateValidationState(true);
                    zipInput.updateValidationState(true);
                    cityInput.updateValidationState(true);
                }
                break;
        }

        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS && getEditActivity().isEnsureValidContactAddress()) {
            showContactAddressTitle();
        }
    }

    @Override
    public void onNotUnique(JSONArray data) {
        // New candidates replace any earlier list and the old pick is cleared, so the confirm
        // button starts disabled in selection mode.
        addresses = data;
        selectedIndex = -1;
        setSelectionMode(true);

        // Show that the address which is given as Parameter is not valid
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS && getEditActivity().isEnsureValidContactAddress()) {
            showContactAddressTitle();
        }
    }

    @Override
    public void onUpdated(JSONObject data) {
        // Missing keys set null values. revised makes a later onOk in isEnsureValidContactAddress
        // mode write the revised address instead of finishing without a write.
        streetInput.setValue(JsonUtils.getStringOrNull(data, "street"));
        houseNumberInput.setValue(JsonUtils.getStringOrNull(data, "houseNumber"));
        poBoxInput.setValue(JsonUtils.getStringOrNull(data, "pobox"));
        zipInput.setValue(JsonUtils.getStringOrNull(data, "zip"));
        cityInput.setValue(JsonUtils.getStringOrNull(data, "city"));

        revised = true;

        // Show that the address which is given as Parameter is not valid
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS && getEditActivity().isEnsureValidContactAddress()) {
            showContactAddressTitle();
        }
    }

    @Override
    public void onOk(JSONObject preparedData) {
        // Show that the address given as a parameter is valid and select as current address
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS && getEditActivity().isEnsureValidContactAddress() && !revised) {
            // An unrevised contact address in this mode needs no write; otherwise, and in every
            // other case, the prepared data becomes write data and is sent.
            finishWithResult();
        } else {
            submitWriteData(buildWriteData(preparedData));
        }
    }

    /**
     * A cancelled request changes nothing on screen.
     */
    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFailed(int tag, int status, String reason) {
        reportWriteFailure();
        // The failure is logged first in both cases. Status 510 goes to
        // handleRequestFailedWithTimestamp with timestamp 0, and any other status shows the
        // generic write-failed dialog.
        if (status == 510) {
            handleRequestFailedWithTimestamp(tag, status, reason, 0L);
        } else {
            showWriteFailedDialog(getString(StringResourceIds.CDEdit_MsgWriteWriteFailed));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before setupViews, which looks up every view from it.
        rootView = inflater.inflate(LayoutIds.o2theme_cdedit_address, container, false);
        setupViews();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pending title is the change or create tracking key, depending on whether the address
        // already exists. State is restored here, before onCreateView, so setupSelectionViews sees
        // the restored selectionMode.
        CustomerEditType editType = getEditModule();
        if (editType == CustomerEditType.CONTACT_ADDRESS) {
            if (getCustomerData().hasContactAddress()) {
                setPendingTitle("customerdata_change_contactaddress");
            } else {
                setPendingTitle("customerdata_create_contactaddress");
            }
        } else if (editType == CustomerEditType.BILLING_ADDRESS) {
            if (getCustomerData().hasBillingAddress()) {
                setPendingTitle("customerdata_change_billaddress");
            } else {
                setPendingTitle("customerdata_create_billaddress");
            }
        }
        if (savedInstanceState != null) {
            selectionMode = savedInstanceState.getBoolean("isselectionmode");
            addresses = JsonUtils.parseJsonArray(savedInstanceState.getString("addresses"));
            selectedIndex = savedInstanceState.getInt("selection", -1);
            revised = savedInstanceState.getBoolean("revised", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only on first display.
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(getHostActivity().getApplicationContext());
        tracker.trackScreenView(getTrackingScreenName());
    }

    public final void createCompanyInput() {

        // Reports itself as never filled and has no hint, so neither validation method checks it;
        // it counts only through isValidatable, which is true once its text differs from the
        // stored company name.
        companyInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_company_1))
        {

            @Override
            public void initView()
            {
                setValue(getCompanyName2());
                setupValidator();
            }

            @Override
            public boolean isRequired()
            {
                return true;
            }

            @Override
            public String getHint()
            {
                return null;
            }

            @Override
            public boolean isFilled()
            {
                return false;
            }

            @Override
            public boolean isValidatable() {
                return !getText().equals(getCompanyName2());
            }

            @Override
            public void onTextChanged(Editable editable) {
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {

            }
        };

        // Company is billing-only; buildWriteData also reads it only for billing.
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS) {
            companyInput.setVisible(false);
        }
    }

    public final void createNameInput() {

        // Always reports filled and validatable and does not refresh the confirm button on edits.
        nameInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_name_1))
        {

            @Override
            public void initView()
            {
                setValue(getName2());
                setupValidator();
            }

            @Override
            public boolean isRequired()
            {
                return true;
            }

            @Override
            public String getHint()
            {
                return null;
            }

            @Override
            public boolean isFilled() {
                return true;
            }

            @Override
            public boolean isValidatable()
            {
                return true;
            }

            @Override
            public void onTextChanged(Editable editable)
            {

            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {

            }
        };

        // Hidden for contact edits, like the company input.
        if (getEditModule() == CustomerEditType.CONTACT_ADDRESS) {
            nameInput.setVisible(false);
        }
    }

    public final void createStreetInput() {

        streetInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_street_1))
        {

            @Override
            public void initView() {
                // Street counts as changed only when it is non-empty and differs from the stored
                // street; focusing it logs a switch-to-street click.
                setupValidator();
                setValue(getStreet2());
            }

            @Override
            public boolean isRequired() {
                return false;
            }

            @Override
            public String getHint() {
                return getString(StringResourceIds.CDEdit_AddressMsgBadDataSingle);
            }

            @Override
            public boolean isFilled() {
                return !TextUtils.isEmpty(getText());
            }

            @Override
            public boolean isValidatable() {
                return !getText().isEmpty() && !getText().equals(getStreet2());
            }

            @Override
            public void onTextChanged(Editable editable) {
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus) {
                if (hasFocus) AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "customerdata_switch_to_street");
            }
        };
    }

    public final void createAdditionalInfoInput() {

        // Always counts as filled, so it is optional; it counts as changed whenever its text
        // differs from the stored value, even when cleared.
        additionalInfoInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_additional_1))
        {

            @Override
            public void initView()
            {
                setValue(getAdditionalInfo3());
                setupValidator();
            }

            @Override
            public boolean isRequired()
            {
                return false;
            }

            @Override
            public String getHint()
            {
                return null;
            }

            @Override
            public boolean isFilled() {
                return true;
            }

            @Override
            public boolean isValidatable() {
                return !getText().equals(getAdditionalInfo3());
            }

            @Override
            public void onTextChanged(Editable editable) {
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {

            }
        };
    }

    public final void createHouseNumberInput() {

        // Same pattern as street: changed only when non-empty and different from the stored house
        // number.
        houseNumberInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_houseno_1))
        {

            @Override
            public void initView()
            {
                setValue(getHouseNumber2());
                setupValidator();
            }

            @Override
            public boolean isRequired()
            {
                return false;
            }

            @Override
            public String getHint()
            {
                return getString(StringResourceIds.CDEdit_AddressMsgBadDataSingle);
            }

            @Override
            public boolean isFilled() {
                return !TextUtils.isEmpty(getText());
            }

            @Override
            public boolean isValidatable() {
                return !getText().isEmpty() && !getText().equals(getHouseNumber2());
            }

            @Override
            public void onTextChanged(Editable editable) {
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {

            }
        };
    }

    public final void createZipInput() {

        zipInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_zip_1))
        {

            @Override
            public void initView()
            {
                // Zip uses a five-character length validator instead of setupValidator.
                setLengthValidator(5, "");
                setValue(getZip2());
            }

            @Override
            public boolean isRequired()
            {
                return false;
            }

            @Override
            public String getHint()
            {
                return getString(StringResourceIds.CDEdit_AddressMsgBadDataSingle);
            }

            @Override
            public boolean isFilled()
            {
                return !TextUtils.isEmpty(getText());
            }

            @Override
            public boolean isValidatable()
            {
                return !getText().isEmpty() && !getText().equals(getZip2());
            }

            @Override
            public void onTextChanged(Editable editable)
            {
                // Each edit re-flags the zip unless it has exactly five characters and then
                // recomputes the confirm button; "1234" is flagged, "12345" is not.
                refreshZipState(AddressEditFragment.this);
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {
                // Focusing the zip logs its own switch click, as the street input does.
                if (hasFocus) AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "customerdata_switch_to_plz");
            }
        };
    }

    public final void createCityInput() {

        // City follows the street pattern: changed when non-empty and different from the stored
        // city.
        cityInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_city_1))
        {

            @Override
            public void initView()
            {
                setValue(getCity2());
                setupValidator();
            }

            @Override
            public boolean isRequired()
            {
                return false;
            }

            @Override
            public String getHint()
            {
                return getString(StringResourceIds.CDEdit_AddressMsgBadDataSingle);
            }

            @Override
            public boolean isFilled()
            {
                return !getText().isEmpty();
            }

            @Override
            public boolean isValidatable() {
                return !getText().isEmpty() && !getText().equals(getCity2());
            }

            @Override
            public void onTextChanged(Editable editable) {
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {

            }
        };
    }

    public final void createPoBoxInput() {

        // PO box follows the same pattern against the stored PO box.
        poBoxInput = new FloatLabelInputBase((BasicFloatLabelInput) rootView.findViewById(ResourceIds.edit_inputbox_pobox_1))
        {

            @Override
            public void initView()
            {
                setValue(getPoBox2());
                setupValidator();
            }

            @Override
            public boolean isRequired()
            {
                return false;
            }

            @Override
            public String getHint()
            {
                return getString(StringResourceIds.CDEdit_AddressMsgBadDataSingle);
            }

            @Override
            public boolean isFilled()
            {
                return !TextUtils.isEmpty(getText());
            }

            @Override
            public boolean isValidatable() {
                return !getText().isEmpty() && !getText().equals(getPoBox2());
            }

            @Override
            public void onTextChanged(Editable editable) {
                refreshConfirmButton(AddressEditFragment.this);
            }

            @Override
            public void onFocusStateChanged(EditText editText, boolean hasFocus)
            {

            }
        };
        // Hidden at start; onSwitcherChanged shows it when the PO box segment is checked.
        poBoxInput.setVisible(false);
    }

    /**
     * These static helpers are called from the anonymous inputs with AddressEditFragment.this,
     * because plain this there is the input.
     */
    public static void refreshZipState(AddressEditFragment context) {
        context.updateZipValidation();
    }

    public final void updateZipValidation() {
        // The error state is on for any length other than five, so both "1234" and "123456" are
        // flagged.
        zipInput.updateValidationState(zipInput.getLength() != 5);
    }

    public static void refreshConfirmButton(AddressEditFragment context) {
        context.updateConfirmButton();
    }

    private void updateConfirmButton() {
        boolean confirmState;
        if (selectionMode) {
            // In selection mode only a picked row enables confirming; -1 keeps it disabled.
            confirmState = selectedIndex >= 0;
        } else {
            // Some field must differ from the stored address and the zip must have five characters
            confirmState = (companyInput.isValidatable() || additionalInfoInput.isValidatable()
                    || zipInput.isValidatable() && zipInput.getLength() == 5 || cityInput.isValidatable())
                    | (isStreetMode() ? streetInput.isValidatable() || houseNumberInput.isValidatable() : poBoxInput.isValidatable())
                    && zipInput.getLength() == 5;
        }

        // The activity's data-changed flag always mirrors the button state.
        getEditActivity().setDataChanged(confirmState);
        confirmButton.setEnabled(confirmState);
    }

    /**
     * Renders the formatted candidate strings from populateSelectionList; the list itself tracks
     * the selection.
     */
    public class AddressSelectAdapter extends ArrayAdapter {
        public Context context;
        public int layoutResId;
        public ArrayList items;

        public AddressSelectAdapter(Context context, int resourceId, ArrayList items) {
            super(context, resourceId, items);
            this.layoutResId = resourceId;
            this.context = context;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            // A row is inflated and filled only when no row is passed in and the item at position
            // is non-null; the text goes into the checked_text view if the layout has one.
            if (row == null && items != null && items.get(position) != null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResId, parent, false);
                TextView value = (TextView) row.findViewById(ResourceIds.checked_text);
                if (value != null) {
                    value.setText((CharSequence) items.get(position));
                }
            }

            return row;
        }
    }
}

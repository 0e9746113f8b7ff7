/*
 * Edits a customer's contact or billing address in one fragment, choosing behaviour by
 * getEditType. initLayout wires input helpers whose text callbacks run doButtonLogic to enable the
 * confirm button. Confirm runs a local required-field check and then the inherited address
 * validation. Its callbacks either write the address, load revised fields, or switch to a list of
 * candidate addresses to pick from. Writes update an existing address or create a new one, and the
 * write callbacks track and report the outcome; after a contact change they may offer to edit the
 * billing address next. Selection mode, the candidate list, the chosen row and the revised flag
 * survive recreation through the saved instance state.
 */
package quadalia.myo2.customer.edit_modules;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.BillingAddress;
import quadalia.myo2.app_datamodels.customer.ContactAddress;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.common.GsonFactory;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import velsalix.ExtLayoutList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import subclasses.ExtButton;
import subclasses.ExtSegmentedGroup;
import subclasses.ExtTextInputLayout;

/**
 * Holds all view and flow state for one address edit. The input helpers, mSwitcher and the button
 * exist only after onCreateView has run initLayout, so methods that touch them assume the view is
 * built.
 */
public class CDEditAddressFragment extends CDAbstractEditAddressFragment
{
	private View mMainLayout;
	/**
	 * True while the candidate list replaces the input fields. It is read by doButtonLogic, the
	 * confirm handler and shouldFinish, and it is restored from saved state.
	 */
	private boolean mIsSelectionMode;
	private ExtButton mButtonConfirm;
	private View mEditLayout, mInputLayout;
	private ExtLayoutList mSelectionList;
	private ExtSegmentedGroup mSwitcher;
	private CDInputBoxHelper mCompanyInput;
	private CDInputBoxHelper mStreetInput;
	private CDInputBoxHelper mHouseNoInput;
	private CDInputBoxHelper mAdditionalInput;
	private CDInputBoxHelper mPoBoxInput;
	private CDInputBoxHelper mZipInput;
	private CDInputBoxHelper mCityInput;
	/**
	 * Candidate addresses from the last non-unique validation result; null until one arrives.
	 */
	private JSONArray mJsonAddresses;
	/**
	 * Maps each row of the selection list to its index in mJsonAddresses, because addresses that
	 * produce no display string are left out of the list.
	 */
	private ArrayList<Integer> mSelectionIndices = new ArrayList<Integer>();
	/**
	 * Chosen list row, -1 for none; reset to -1 whenever new candidates arrive.
	 */
	private int mSelection = -1;
	/**
	 * Set once the validator returned a revised address and cleared after a successful write; it
	 * makes a later validation success write the data even on the contact check path.
	 */
	private boolean mRevised;


	//-------------------------------------------------------------------------------------------------
	private boolean isSwitcherStreet()
	{
		// Decides street versus post-box mode; validation, the request data and error marking all
		// read the current switch state rather than a stored flag.
		return mSwitcher.getCheckedRadioButtonId() == R.id.edit_switcher_street;
	}

	//-------------------------------------------------------------------------------------------------
	private void trackWriteSuccess()
	{
		// Picks the event from the edit type and from whether the address already existed, so
		// change and create outcomes are counted apart; other edit types send nothing.
		switch (getEditType())
		{
			case CONTACT_ADDRESS:
			{
				if (getEditData().hasContactAddress())
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_contactaddress_success");
				}
				else
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_create_contactaddress_success");
				}
				break;
			}

			case BILLING_ADDRESS:
			{
				if (getEditData().hasBillingAddress())
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_billaddress_success");
				}
				else
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_create_billaddress_success");
				}
				break;
			}
			default:
				break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	private void trackWriteFailure()
	{
		// Mirrors trackWriteSuccess with the failure event names.
		switch (getEditType())
		{
			case CONTACT_ADDRESS:
			{
				if (getEditData().hasContactAddress())
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_contactaddress_failed");
				}
				else
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_create_contactaddress_failed");
				}
				break;
			}

			case BILLING_ADDRESS:
			{
				if (getEditData().hasBillingAddress())
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_change_billaddress_failed");
				}
				else
				{
					GATracker.getInstance(getActivityContext().getApplicationContext()).trackEvent(getTrackScreenname(), "customerdata_create_billaddress_failed");
				}
				break;

			}
			default:
				break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	private void doButtonLogic()
	{
		// compute the buttons state and reflect that boolean onto the button!
		boolean bState = false;
		// In selection mode only a chosen row matters; typed changes are ignored.
		if (mIsSelectionMode)
		{
			bState = mSelection >= 0;
		}
		else
		{
			boolean bCompany = mCompanyInput.isChanged();
			boolean bAdditional = mAdditionalInput.isChanged();
			boolean bZip = mZipInput.isChanged();
			boolean bCity = mCityInput.isChanged();

			// Only the fields of the active mode count, so edits to the hidden street fields do
			// not enable the button in post-box mode. For example, in street mode with only the
			// city changed, bState ends true.
			if (isSwitcherStreet())
			{
				bState = mStreetInput.isChanged();
				bState |= mHouseNoInput.isChanged();
			}
			else
			{
				bState = mPoBoxInput.isChanged();
			}

			bState |= bCompany || bAdditional || bZip || bCity;
		}
		// The activity's changed flag and the button are both set from the same value, so they
		// stay in step.
		getEditActivity().setDataChanged(bState);
		mButtonConfirm.setEnabled(bState);
	}

	//-------------------------------------------------------------------------------------------------
	private void resetMarker()
	{
		// Clears only the fields preCheckInput can mark; company and additional info are never
		// validated here.
		mStreetInput.setMarked(false);
		mHouseNoInput.setMarked(false);
		mPoBoxInput.setMarked(false);
		mZipInput.setMarked(false);
		mCityInput.setMarked(false);
	}

	//-------------------------------------------------------------------------------------------------
	private boolean preCheckInput()
	{
		// Earlier marks are cleared first, so only the field failing now stays marked.
		resetMarker();
		// do validation on the client side and pass it to the server if the data
		// has the correct basic structure.
		if (isSwitcherStreet())
		{
			// Fields are checked in display order, and the check stops at the first empty one, so
			// each attempt shows one message and one mark; company and additional info are
			// optional and not checked.
			if (mStreetInput.isValid())
			{
				if (mHouseNoInput.isValid())
				{
					if (mZipInput.isValid())
					{
						if (mCityInput.isValid())
						{
							return true;
						}
						else
						{
							msgValidationResponseInfo(mCityInput.getErrorMsg());
							mCityInput.setMarked(true);
						}
					}
					else
					{
						msgValidationResponseInfo(mZipInput.getErrorMsg());
						mZipInput.setMarked(true);
					}
				}
				else
				{
					msgValidationResponseInfo(mHouseNoInput.getErrorMsg());
					mHouseNoInput.setMarked(true);
				}
			}
			else
			{
				msgValidationResponseInfo(mStreetInput.getErrorMsg());
				mStreetInput.setMarked(true);
			}
		}
		else
		{
			// Post-box mode swaps street and house number for the post-box field; zip and city are
			// required in both modes.
			if (mPoBoxInput.isValid())
			{
				if (mZipInput.isValid())
				{
					if (mCityInput.isValid())
					{
						return true;
					}
					else
					{
						msgValidationResponseInfo(mCityInput.getErrorMsg());
						mCityInput.setMarked(true);
					}
				}
				else
				{
					msgValidationResponseInfo(mZipInput.getErrorMsg());
					mZipInput.setMarked(true);
				}
			}
			else
			{
				msgValidationResponseInfo(mPoBoxInput.getErrorMsg());
				mPoBoxInput.setMarked(true);
			}
		}
		// Reached only after one field failed and was marked.
		return false;
	}

	// -------------------------------------------------------------------------------------------------
	private void buildSelectionList()
	{
		// With no candidates there is nothing to build, and the list is left as it was.
		if (mJsonAddresses == null)
		{
			return;
		}

		ArrayList<String> dataList = new ArrayList<String>();
		mSelectionIndices.clear();

		// Example: with three candidates where the second yields no address string, the list shows
		// two rows and mSelectionIndices holds 0 and 2, so row 1 maps to candidate 2.
		for (int i = 0; i < mJsonAddresses.length(); i++)
		{
			JSONObject jso = JSONUtils.getJSONObjectDef(mJsonAddresses, i);
			String sData = JSONUtils.jsonToAddressString(jso, getString(R.string.CDEdit_AddressPoBoxHint));
			if (sData != null)
			{
				// Multi-line address text is flattened to one line for the list row.
				sData = sData.replace("\n", ", ");
				dataList.add(sData);
				mSelectionIndices.add(i);
			}
		}

		// Single selection lets the list report one position, which the selection listener copies
		// into mSelection.
		mSelectionList.setDivider(R.layout.o2theme_list_divider);
		mSelectionList.setSingleSelectable(true);
		SelectionListAdapter adapter = new SelectionListAdapter(getActivityContext(), R.layout.o2theme_cdedit_address_select_item, dataList);
		mSelectionList.setAdapter(adapter);
	}

	//-------------------------------------------------------------------------------------------------
	private void doValidation()
	{
		// Called only after preCheckInput has returned true.
		validateAddress();
	}

	//-------------------------------------------------------------------------------------------------
	private JSONObject createValidationData()
	{
		// Builds the checked address fields from the inputs: street and house number or post box,
		// depending on the switch, plus zip and city.
		JSONObject jsoResult = new JSONObject();

		try
		{
			if (isSwitcherStreet())
			{
				jsoResult.put("street", mStreetInput.getText());
				jsoResult.put("houseNumber", mHouseNoInput.getText());
			}
			else
			{
				jsoResult.put("pobox", mPoBoxInput.getText());
			}

			jsoResult.put("zip", mZipInput.getText());
			jsoResult.put("city", mCityInput.getText());

			return jsoResult;
		}
		catch (Exception e)
		{
			// JSON errors from put are turned into an unchecked exception, so callers need no
			// catch.
			throw new RuntimeException("Cannot create Validation Data", e);
		}
	}

	//-------------------------------------------------------------------------------------------------
	private JSONObject createWriteData(JSONObject validatedAddress)
	{
		try
		{
			// Modifies and returns the given object itself; the address id is removed before the
			// address is written.
			validatedAddress.remove("addressId");

			// Additional info and company are sent only when they differ from the stored values.
			if (mAdditionalInput.isChanged())
			{
				validatedAddress.put("additionalInfo", mAdditionalInput.getText());
			}

			// The country always comes from a string resource, never from user input.
			validatedAddress.put("country", getString(R.string.App_Data_Country));

			if (getEditType() == CDEditType.BILLING_ADDRESS)
			{
				if (mCompanyInput.isChanged())
				{
					validatedAddress.put("companyName", mCompanyInput.getText());
				}

				// First and last name are added only when a billing address is being created,
				// taken from getSafeFirstName and getSafeLastName.
				if (!getEditData().hasBillingAddress())
				{
					validatedAddress.put("firstName", getSafeFirstName());
					validatedAddress.put("lastName", getSafeLastName());
				}
			}
			return validatedAddress;
		}
		catch (Exception e)
		{
			throw new RuntimeException("Cannot create Write Data", e);
		}
	}

	//-------------------------------------------------------------------------------------------------
	private void setSelectionMode(boolean selMode)
	{
		// List mode hides the switcher and inputs, rebuilds the rows from mJsonAddresses and
		// restores the chosen row.
		if (selMode)
		{
			mSwitcher.setVisibility(View.GONE);
			mInputLayout.setVisibility(View.GONE);
			mSelectionList.setVisibility(View.VISIBLE);
			buildSelectionList();
			mSelectionList.setSelection(mSelection);
		}
		else
		{
			// The switcher comes back only for billing addresses; contact addresses never offer
			// post-box mode.
			if (getEditType() == CDEditType.BILLING_ADDRESS)
			{
				mSwitcher.setVisibility(View.VISIBLE);
			}
			mInputLayout.setVisibility(View.VISIBLE);
			mSelectionList.setVisibility(View.GONE);
			resetMessage();
		}
		// The flag is stored before doButtonLogic because that method reads it.
		mIsSelectionMode = selMode;
		doButtonLogic();
	}

	//-------------------------------------------------------------------------------------------------
	private void initLayout()
	{
		// box title
		TextView tv = mMainLayout.findViewById(R.id.edit_boxtitle);
		// The box title depends on the edit type and, for contact addresses, on isObdaVik.
		if (getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (((CDEditActivity) getActivity()).isObdaVik())
			{
				tv.setText(getString(R.string.Cont_Order_SIM_Address_Change_Header));
			}
			else
			{
				tv.setText(getString(R.string.CDEdit_ContactAddressBoxTitle));
			}
		}
		else
		{
			tv.setText(getString(R.string.CDEdit_BillAddressBoxTitle));
		}

		// show the shipping address layout for SIM orders
		if (((CDEditActivity) getActivity()).isObdaVik())
		{
			View shippingHint = mMainLayout.findViewById(R.id.shipping_address_layout);
			shippingHint.setVisibility(View.VISIBLE);
		}

		// company input
		mCompanyInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_company), false)
		{
			@Override
			public boolean isChanged(String text)
			{
				// Any difference from the stored company name counts as a change, an empty field
				// included.
				return !text.equals(getSafeCompanyName());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				// company can be empty, error check here not needed.
				return true;
			}

			@Override
			public String getErrorMsg()
			{
				return null;
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressCompanyHint));
				edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				edit.setSingleLine(true);
				edit.setText(getSafeCompanyName());
			}
		};
		mCompanyInput.setEnabled(false);

		if (getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			mCompanyInput.setVisible(false);
		}

		// name input
		CDInputBoxHelper nameInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_name), false)
		{
			@Override
			public boolean isChanged(String text)
			{
				// Always reports a change, but doButtonLogic never reads this helper and its text
				// callback does nothing.
				return true;
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
			}

			@Override
			public boolean isValid(String text)
			{
				// name can be empty, error check here not needed.
				return true;
			}

			@Override
			public String getErrorMsg()
			{
				return null;
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressNameHint));
				edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				edit.setSingleLine(true);
				edit.setText(getSafeName());
			}
		};
		nameInput.setEnabled(false);

		if (getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			nameInput.setVisible(false);
		}

		// street input
		mStreetInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_street), true)
		{
			@Override
			public boolean isChanged(String text)
			{
				// An emptied field counts as unchanged, so clearing a required field alone does
				// not enable the button; if other fields enable it, preCheckInput then rejects the
				// empty one.
				return !text.isEmpty() && !text.equals(getSafeStreet());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				return !text.isEmpty();
			}

			@Override
			public String getErrorMsg()
			{
				return getString(R.string.CDEdit_AddressMsgBadDataSingle);
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
				if (focused)
				{
					// button tracking switch
					GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "customerdata_switch_to_street");
				}
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressStreetHint));
				edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				edit.setSingleLine(true);
				// Length limits: street, additional info and city 100 characters, house number and
				// post box 10, zip 5.
				edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
				edit.setText(getSafeStreet());
			}
		};

		// house number input
		mHouseNoInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_houseno), true)
		{
			@Override
			public boolean isChanged(String text)
			{
				return !text.isEmpty() && !text.equals(getSafeHouseNumber());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				return !text.isEmpty();
			}

			@Override
			public String getErrorMsg()
			{
				return getString(R.string.CDEdit_AddressMsgBadDataSingle);
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressHouseNoHint));
				edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				edit.setSingleLine(true);
				edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
				edit.setText(getSafeHouseNumber());
			}
		};

		// additional input
		mAdditionalInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_additional), true)
		{
			@Override
			public boolean isChanged(String text)
			{
				// Unlike the required fields, emptying additional info counts as a change, so
				// createWriteData sends the cleared value.
				return !text.equals(getSafeAdditionalInfo());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				return true;
			}

			@Override
			public String getErrorMsg()
			{
				return null;
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressAdditionalHint));
				edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				edit.setSingleLine(true);
				edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
				edit.setText(getSafeAdditionalInfo());
			}
		};

		// pobox input
		mPoBoxInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_pobox), true)
		{
			@Override
			public boolean isChanged(String text)
			{
				return !text.isEmpty() && !text.equals(getSafePoBox());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				return !text.isEmpty();
			}

			@Override
			public String getErrorMsg()
			{
				return getString(R.string.CDEdit_AddressMsgBadDataSingle);
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressPoBoxHint));
				// Post box and zip use the number input type, so the keyboard offers digits.
				edit.setInputType(InputType.TYPE_CLASS_NUMBER);
				edit.setSingleLine(true);
				edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
				edit.setText(getSafePoBox());
			}
		};
		// Post box starts hidden; the switcher listener swaps it with street and house number.
		mPoBoxInput.setVisible(false);

		// zip input
		mZipInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_zip), true)
		{
			@Override
			public boolean isChanged(String text)
			{
				return !text.isEmpty() && !text.equals(getSafeZip());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				return !text.isEmpty();
			}

			@Override
			public String getErrorMsg()
			{
				return getString(R.string.CDEdit_AddressMsgBadDataSingle);
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
				if (focused)
				{
					// button tracking postcode/city
					GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "customerdata_switch_to_plz");
				}
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressZipHint));
				edit.setInputType(InputType.TYPE_CLASS_NUMBER);
				edit.setSingleLine(true);
				edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
				edit.setText(getSafeZip());
			}
		};

		// city input
		mCityInput = new CDInputBoxHelper(mMainLayout.findViewById(R.id.edit_inputbox_city), true)
		{
			@Override
			public boolean isChanged(String text)
			{
				return !text.isEmpty() && !text.equals(getSafeCity());
			}

			@Override
			public void onEditTextChanged(Editable s)
			{
				doButtonLogic();
			}

			@Override
			public boolean isValid(String text)
			{
				return !text.isEmpty();
			}

			@Override
			public String getErrorMsg()
			{
				return getString(R.string.CDEdit_AddressMsgBadDataSingle);
			}

			@Override
			public void onFocusChanged(EditText edit, boolean focused)
			{
			}

			@Override
			public void onInit(View layoutView, ExtTextInputLayout layout, TextInputEditText edit)
			{
				layout.setHint(getString(R.string.CDEdit_AddressCityHint));
				edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				edit.setSingleLine(true);
				edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
				edit.setText(getSafeCity());
			}
		};

		// switcher handling
		mSwitcher = mMainLayout.findViewById(R.id.edit_switcher);
		mSwitcher.setOnCheckedChangeListener((group, checkedId) -> {
			// child views are made visible/invisible whenever check state is changed
			// here depending on the change type (street or pobox).
			if (checkedId == R.id.edit_switcher_street)
			{
				mStreetInput.setVisible(true);
				mHouseNoInput.setVisible(true);
				mPoBoxInput.setVisible(false);
			}
			else if (checkedId == R.id.edit_switcher_pobox)
			{
				mStreetInput.setVisible(false);
				mHouseNoInput.setVisible(false);
				mPoBoxInput.setVisible(true);
			}

			resetMessage();
		});

		// Only billing addresses show the switcher, matching the rule in setSelectionMode.
		if (getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			mSwitcher.setVisibility(View.GONE);
		}
		else
		{
			mSwitcher.setVisibility(View.VISIBLE);
		}

		// confirm button handling
		mButtonConfirm = mMainLayout.findViewById(R.id.edit_button_confirm);
		// Tracking comes first, so every tap is counted whichever path follows.
		mButtonConfirm.setOnClickListener(v -> {
			// button tracking of button click on 'change...'
			GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(), "customerdata_change_now_clicked");

			if (mIsSelectionMode)
			{
				// A chosen candidate is written directly, without another validation round.
				if (mSelectionList.hasSelection())
				{
					// The list position is mapped back to its index in mJsonAddresses.
					JSONObject jso = JSONUtils.getJSONObjectDef(mJsonAddresses, mSelectionIndices.get(mSelectionList.getSelection()));
					writeData(createWriteData(jso));
				}
				else
				{
					// drop back to regular mode and wait for new input from user (discard selection)
					setSelectionMode(false);
				}
			}
			else
			{
				// Input mode: the local required-field check runs first, and the server validation
				// only if it passes.
				if (preCheckInput())
				{
					doValidation();
				}
			}
		});
		// Starts disabled; the setSelectionMode call below recomputes the state.
		mButtonConfirm.setEnabled(false);

		// edit and switcher layout handling, we need some short cuts to know what view
		// is visible or not (list or edit/input).
		mEditLayout = mMainLayout.findViewById(R.id.edit_layout);
		mInputLayout = mMainLayout.findViewById(R.id.edit_input_layout);
		mSelectionList = mMainLayout.findViewById(R.id.edit_selection_list);

		// selection list handling
		mSelectionList.setOnItemSelectedListener((view, position) -> {
			mSelection = mSelectionList.getSelection();
			doButtonLogic();
		});
		// Must run after every helper, the switcher, the button and the list are assigned, because
		// this call and doButtonLogic touch all of them. After recreation it also restores list
		// mode, the rows and the chosen row from the state loaded in onCreate.
		setSelectionMode(mIsSelectionMode); // this call also updates the button logic

		// billing address: prefill the inputs from the contact address if requested
		if (getEditType() == CDEditType.BILLING_ADDRESS)
		{
			// Copies the contact address fields into the billing inputs and clears the post box.
			if (getEditActivity().shouldTakeContactAddress())
			{
				mStreetInput.setText(getSafeContactStreet());
				mHouseNoInput.setText(getSafeContactHouseNumber());
				mAdditionalInput.setText(getSafeContactAdditionalInfo());
				mZipInput.setText(getSafeContactZip());
				mCityInput.setText(getSafeContactCity());
				mPoBoxInput.setText(null);
			}
		}

		// contact address: verify the existing address if requested
		if (getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditActivity().shouldEnsureValidContactAddress())
			{
				// The form stays hidden while the stored address is checked. Success or cancel
				// finishes the activity, while the other validation outcomes reveal the form
				// through onCheckAddressFailed.
				mEditLayout.setVisibility(View.GONE);
				if (preCheckInput())
				{
					this.doValidation();
				}
				else
				{
					// A stored address that fails the local check skips the server and goes
					// straight to the form.
					onCheckAddressFailed();
				}
			}
		}
	}

	//-------------------------------------------------------------------------------------------------
	private void launchEditBillingAddress(String ...extras)
	{
		// The ContactAddress parsed from extras[0] is merged into the edit data, so the billing
		// screen starts from the updated contact address.
		try
		{
			Gson gson = GsonFactory.getGson();
			CustomerData custData = getEditData();
			ContactAddress contAddr = gson.fromJson(extras[0], ContactAddress.class);
			custData.getContactAddress().updateWith(contAddr);

			// Opens a new edit activity for the billing address with the take-contact-address
			// flag, then closes this one; the billing branch of initLayout prefills from the
			// contact address when shouldTakeContactAddress is true.
			Intent intent =
					CDEditActivity.makeIntent(getActivityContext(),
					CDEditType.BILLING_ADDRESS, custData,
					CDEditType.ExtraFlag.EXTRAS_FLAG_TAKE_CONTACTADDRESS);
			startActivity(intent);
			getEditActivity().finish();
		}
		catch (Exception e)
		{
			// A missing or unparsable extra ends in an unchecked exception rather than a silent
			// return.
			throw new RuntimeException("Cannot create Take Data", e);
		}
	}

	//-------------------------------------------------------------------------------------------------
	private void msgWriteSuccessOption(String message, String ...extras)
	{
		// dialog to reflect success in writing the data and offer to edit the billing address too.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
		builder
			.setMessage(message)
			.setTitle(getString(R.string.CDEdit_MsgTitleWriteSuccess))
			.setCancelable(false) // don't allow cancel or back at this point
			.setNegativeButton(getString(R.string.Generic_MsgButtonNo), (dialog, id) -> {
						// Both buttons set the same result before leaving: No just closes, and the
						// positive button passes extras on to launchEditBillingAddress.
						getEditActivity().setResult(Activity.RESULT_FIRST_USER);
						getEditActivity().finish(); // done with us here, finish
					})
			.setPositiveButton(getString(R.string.CDEdit_ChangeButton), (dialog, id) -> {
						getEditActivity().setResult(Activity.RESULT_FIRST_USER);
						launchEditBillingAddress(extras);
					});
		AlertDialog alert = builder.create();
		alert.show();
	}

	//-------------------------------------------------------------------------------------------------
	private void onCheckAddressSuccess()
	{
		// finish this activity with result code 2.
		getEditActivity().setResult(2);
		getEditActivity().finish();
	}

	//-------------------------------------------------------------------------------------------------
	private void onCheckAddressCanceled()
	{
		// Closes without calling setResult.
		getEditActivity().finish();
	}

	//-------------------------------------------------------------------------------------------------
	private void onCheckAddressFailed()
	{
		// show the edit layout so the user can correct the address.
		getEditActivity().setTitle(getString(R.string.CDEdit_ContactAddressTitle));
		// Undoes the hiding done in initLayout on the check path, so the address can be corrected.
		mEditLayout.setVisibility(View.VISIBLE);
	}

	//-------------------------------------------------------------------------------------------------
	private void writeData(JSONObject validatedAddress)
	{
		// An existing address is updated by its id, and a missing one is created; billing
		// addresses go under the account id. Other edit types write nothing.
		switch (getEditType())
		{
			case CONTACT_ADDRESS:
			{
				if (getEditData().hasContactAddress())
				{
					putCustomerAddress(getSafeContactAddressId(), validatedAddress.toString());
				}
				else
				{
					postCustomerAddress(validatedAddress.toString());
				}
				break;
			}
			case BILLING_ADDRESS:
			{
				if (getEditData().hasBillingAddress())
				{
					putAccountAddress(getSafeAccountId(), getSafeBillingAddressId(), validatedAddress.toString());
				}
				else
				{
					postAccountAddress(getSafeAccountId(), validatedAddress.toString());
				}
				break;
			}
			default:
				break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The address list is saved only when present, so on restore Bundle.getString hands null
		// to newJSONArrayDef.
		outState.putBoolean("isselectionmode", mIsSelectionMode);
		if (mJsonAddresses != null)
		{
			outState.putString("addresses", mJsonAddresses.toString());
		}
		outState.putInt("selection", mSelection);
		outState.putBoolean("revised", mRevised);
		super.onSaveInstanceState(outState);
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The screen name chosen here is read by onResume and by the view listeners, all of which
		// run after onCreate; for other edit types none is set here.
		CDEditType ctSelection = getEditType();

		// conditions, set screen name depending on what we do.
		if (ctSelection == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditData().hasContactAddress())
			{
				setTrackScreenname("customerdata_change_contactaddress");
			}
			else
			{
				setTrackScreenname("customerdata_create_contactaddress");
			}
		}
		else if (ctSelection == CDEditType.BILLING_ADDRESS)
		{
			if (getEditData().hasBillingAddress())
			{
				setTrackScreenname("customerdata_change_billaddress");
			}
			else
			{
				setTrackScreenname("customerdata_create_billaddress");
			}
		}

		//  retrieve saved instance data for the re-creation of the fragment.
		if (savedInstanceState != null)
		{
			mIsSelectionMode = savedInstanceState.getBoolean("isselectionmode");
			mJsonAddresses = JSONUtils.newJSONArrayDef(savedInstanceState.getString("addresses"));
			// Missing keys fall back to no selection and not revised.
			mSelection = savedInstanceState.getInt("selection", -1);
			mRevised = savedInstanceState.getBoolean("revised", false);
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// mMainLayout must be set before initLayout, which looks up every view in it.
		mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_address, container, false);
		initLayout();
		return mMainLayout;
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public void onResume()
	{
		super.onResume();
		GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
	}

	//-------------------------------------------------------------------------------------------------
	private class SelectionListAdapter extends ArrayAdapter<String>
	{
		/**
		 * The context must be an Activity, because getView casts it to get a layout inflater.
		 */
		Context mContext;
		int mLayoutResourceId;
		ArrayList<String> mData = null;

		//---------------------------------------------------------------------------------------------
		public SelectionListAdapter(Context context, int layoutResourceId, ArrayList<String> data)
		{
			super(context, layoutResourceId, data);
			mLayoutResourceId = layoutResourceId;
			mContext = context;
			mData = data;
		}

		//---------------------------------------------------------------------------------------------
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new row is inflated only when no reusable view is passed and the item text is not
			// null; the text goes into the checked_text view when the row has one.
			View listItem = convertView;
			if (listItem == null)
			{
				if (mData != null)
				{
					if (mData.get(position) != null)
					{
						LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
						listItem = inflater.inflate(mLayoutResourceId, parent, false);
						TextView textView = listItem.findViewById(R.id.checked_text);
						if (textView != null)
						{
							textView.setText(mData.get(position));
						}
					}
				}
			}
			return listItem;
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public boolean shouldFinish()
	{
		// if selection mode is active, then exit selection mode and fall back
		// to edit (text input) mode but do not finish.
		if (mIsSelectionMode)
		{
			setSelectionMode(false);
			return false;
		}
		return true;
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected String onGetUpdatedData(String modelId, String ...extras)
	{
		// Returns the whole customer data as JSON with the received address merged in. It returns
		// null when no address existed before and on any exception.
		try
		{
			Gson gson = GsonFactory.getGson();
			CustomerData custData = this.getEditData();
			switch (this.getEditType())
			{
				case CONTACT_ADDRESS:
				{
					if (!custData.hasContactAddress())
					{
						return null;
					}
					// extras[0] is parsed as the address model and merged into the existing
					// contact address.
					ContactAddress contAddr = gson.fromJson(extras[0], ContactAddress.class);
					custData.getContactAddress().updateWith(contAddr);
					break;
				}
				case BILLING_ADDRESS:
				{
					if (!custData.hasBillingAddress())
					{
						return null;
					}
					BillingAddress billAddr = gson.fromJson(extras[0], BillingAddress.class);
					custData.getAccount().getBillingAddress().updateWith(billAddr);
					break;
				}
				default:
					break;
			}
			// For other edit types the data is serialized unchanged.
			String newModelJson = gson.toJson(custData);
			return newModelJson;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onAddressValidationSuccess(JSONObject validatedAddress)
	{
		// On the contact check path an unrevised address is already valid, so the activity
		// finishes without writing; after a revision the accepted address is written like a normal
		// edit.
		if (this.getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditActivity().shouldEnsureValidContactAddress() && !mRevised)
			{
				this.onCheckAddressSuccess();
				return;
			}
		}

		writeData(createWriteData(validatedAddress));

	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onAddressValidationRevision(JSONObject revisedAddress)
	{
		// Every field is set from the revised address, post box included, whatever the current
		// mode.
		mStreetInput.setText(JSONUtils.getJSONStringDef(revisedAddress, "street"));
		mHouseNoInput.setText(JSONUtils.getJSONStringDef(revisedAddress, "houseNumber"));
		mPoBoxInput.setText(JSONUtils.getJSONStringDef(revisedAddress, "pobox"));
		mZipInput.setText(JSONUtils.getJSONStringDef(revisedAddress, "zip"));
		mCityInput.setText(JSONUtils.getJSONStringDef(revisedAddress, "city"));
		// Makes the next validation success write the data instead of just finishing on the check
		// path.
		mRevised = true;

		// On the check path the hidden form is revealed, so the revision can be reviewed.
		if (this.getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditActivity().shouldEnsureValidContactAddress())
			{
				this.onCheckAddressFailed();
				return;
			}
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onAddressValidationNotUnique(JSONArray addresses)
	{
		// New candidates replace any earlier list, and the old row choice is dropped before the
		// list is built.
		mJsonAddresses = addresses;
		mSelection = -1;
		setSelectionMode(true);

		if (this.getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditActivity().shouldEnsureValidContactAddress())
			{
				this.onCheckAddressFailed();
				return;
			}
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onAddressValidationError(CDAddressValidationError error)
	{
		switch (error)
		{
		// Only this error marks fields, namely every required field of the active mode; other
		// errors leave the marks as they are.
		case MCE_UNKNOWN:
			if (this.isSwitcherStreet())
			{
				mStreetInput.setMarked(true);
				mHouseNoInput.setMarked(true);
				mZipInput.setMarked(true);
				mCityInput.setMarked(true);
			}
			else
			{
				mPoBoxInput.setMarked(true);
				mZipInput.setMarked(true);
				mCityInput.setMarked(true);
			}
			break;
		default:
			break;
		}

		if (this.getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditActivity().shouldEnsureValidContactAddress())
			{
				this.onCheckAddressFailed();
				return;
			}
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onAddressValidationCanceled()
	{
		// Outside the contact check path, a canceled validation leaves the form open and
		// unchanged.
		if (this.getEditType() == CDEditType.CONTACT_ADDRESS)
		{
			if (getEditActivity().shouldEnsureValidContactAddress())
			{
				this.onCheckAddressCanceled();
				return;
			}
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onWriteSuccess(String data, String ...extras)
	{
		// Base handling runs before tracking and the result dialogs.
		super.onWriteSuccess(data, extras);

		// tracking and handling cleanup
		this.trackWriteSuccess();
		// Cleared so that a later validation starts unrevised.
		mRevised = false;

		switch (getEditType())
		{
			case CONTACT_ADDRESS:
			{
				if (getEditType() == CDEditType.CONTACT_ADDRESS)
				{
					// The check path finishes at once, with no dialog.
					if (getEditActivity().shouldEnsureValidContactAddress())
					{
						this.onCheckAddressSuccess();
						return;
					}
				}

				// With a billing address present, the user is offered the chance to edit it next;
				// the write extras are passed on for launchEditBillingAddress.
				if (this.getEditData().hasBillingAddress())
				{
					// ask if the user wants to change the billing address as well
					msgWriteSuccessOption(getString(R.string.CDEdit_ContactAddressMsgWriteSuccessWithBillingAddress), extras);
				}
				else
				{
					msgWriteSuccess(getString(R.string.CDEdit_ContactAddressMsgWriteSuccess));
				}
				break;
			}

			case BILLING_ADDRESS:
			{
				msgWriteSuccess(getString(R.string.CDEdit_BillingAddressMsgWriteSuccess));
				break;
			}
			default:
				break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onWriteCanceled()
	{
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	protected void onWriteFailed(int httpcode, int dsl, String message)
	{
		// Tracked before any message, so failures are counted even when the generic handling takes
		// over.
		this.trackWriteFailure();

		// A dsl value of 510 goes to the generic request-failure handling with 0L as its last
		// argument; every other value shows the write-failed message.
		if (dsl == 510)
		{
			this.genericRequestFailedHandling(httpcode, dsl, message, 0L);
		}
		else
		{
			msgWriteFailure(getString(R.string.CDEdit_MsgWriteWriteFailed));
		}
	}
}

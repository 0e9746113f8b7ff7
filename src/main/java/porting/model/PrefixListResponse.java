/*
 * Response wrapper for a list of phone number prefixes read from the phoneNumberPrefixModels key.
 */
package porting.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;

public class PrefixListResponse extends Model {

	@SerializedName("phoneNumberPrefixModels")
	private List<PhoneNumberPrefixModel> prefixList;

	public List<PhoneNumberPrefixModel> getPrefixList() {
		// A missing list reads as an immutable empty list, so callers can iterate without a null
		// check but cannot add to the result.
		return prefixList == null ? Collections.<PhoneNumberPrefixModel>emptyList() : prefixList;
	}
}

package porting.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class PrefixListResponse extends Model {

	@SerializedName("phoneNumberPrefixModels")
	private List<NumberPrefixed> prefixList;

	public List<NumberPrefixed> getPrefixList() {
		// A response without phoneNumberPrefixModels yields an immutable empty list instead of
		// null.
		return prefixList == null ? Collections.<NumberPrefixed>emptyList() : prefixList;
	}
}

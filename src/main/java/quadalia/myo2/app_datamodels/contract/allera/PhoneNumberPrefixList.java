/*
 * Gson wrapper around the list of number prefixes found under the phoneNumberPrefixModels key.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class PhoneNumberPrefixList extends Model
{
	@SerializedName("phoneNumberPrefixModels")
	private List<PhoneNumberPrefixModel> prefixList = null;

	@NonNull
	public List<PhoneNumberPrefixModel> getPrefixList()
	{
		// Returns an empty immutable list when the key was missing, so callers need no null check
		// but must not add to the result.
		return prefixList != null ? prefixList : Collections.emptyList();
	}
}

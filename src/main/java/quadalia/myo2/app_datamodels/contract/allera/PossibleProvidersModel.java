/*
 * Gson holder for the provider list found under the providerModels key.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PossibleProvidersModel extends Model
{
	@SerializedName("providerModels")
	private List<ProviderModel> providersList;

	@Nullable
	public List<ProviderModel> getProvidersList()
	{
		return providersList;
	}

	public boolean hasProviders()
	{
		// False both when the key was missing and the list is null, and when the list is empty, so
		// check this before iterating getProvidersList.
		return providersList != null && !providersList.isEmpty();
	}
}

/*
 * Response wrapper for a provider list read from the providerModels key.
 */
package porting.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

public class ProvidersResponse extends Model {
    @SerializedName("providerModels")
    private List<Provider2> providersList;

    public List<Provider2> getProvidersList() {
        // Returns the list as parsed, which may be null; hasProviders checks for both null and
        // empty.
        return providersList;
    }

    public boolean hasProviders() {
        return providersList != null && ! providersList.isEmpty();
    }
}

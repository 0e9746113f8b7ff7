/*
 * Gson-mapped model of an eligibility check response, holding the provider name and whether the
 * number is eligible.
 */
package quadalia.myo2.contract.allera.api;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class EligibilityCheckResult extends Model {
	@SerializedName("provider")
	private String provider;
	@SerializedName("eligible")
	private boolean eligible;

	public String getProvider() {
		return provider;
	}

	public boolean isEligible() {
		return eligible;
	}
}

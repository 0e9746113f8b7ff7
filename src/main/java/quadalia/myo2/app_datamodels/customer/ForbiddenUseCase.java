/*
 * Pairs a forbidden use case with its reason, which Gson maps from the JSON fields useCase and
 * reason; with no setters, values stay as built.
 */
package quadalia.myo2.app_datamodels.customer;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ForbiddenUseCase extends Model {
	@SerializedName("useCase") private String useCase;
	@SerializedName("reason") private String reason;
	
	
	public ForbiddenUseCase()
	{}

	
	public ForbiddenUseCase(String useCase, String reason) {
		this.useCase = useCase;
		this.reason = reason;
	}

	
	public String getReason() {
		return reason;
	}

	
	public String getUseCase() {
		return useCase;
	}
}

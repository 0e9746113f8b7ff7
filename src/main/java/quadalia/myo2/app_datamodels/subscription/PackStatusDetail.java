/*
 * Pairs a pack status with a text, which Gson reads from the JSON fields status and text; it is
 * Serializable instead of extending Model.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackStatusDetail implements Serializable {
	@SerializedName("status") private PackStatus packStatus;
	@SerializedName("text") private String text;

	public PackStatusDetail() {
	}


	public PackStatusDetail(PackStatus packStatus, String text) {
		this.packStatus = packStatus;
		this.text = text;
	}


	public PackStatus getPackStatus() {
		return packStatus;
	}

	public String getText() {
		return text;
	}
}

/*
 * Holds a callback category as a deserialized id and display name, with value equality on both.
 */
package quadalia.myo2.app_datamodels.callback_engine;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class FrontendCategory
		extends Model {

	@SerializedName("categoryId")
	private String categoryId;

	@SerializedName("frontendName")
	private String frontendName;

	@Override
	public boolean equals(Object obj) {
		// Model's equality is tried first; failing that, two categories of the same class are
		// equal when id and name match, with null matching null.
		if (super.equals(obj)) {
			return true;
		}
		if (obj == null || !getClass().equals(obj.getClass())) {
			return false;
		}

		FrontendCategory that = (FrontendCategory) obj;

		if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null) {
			return false;
		}
		return frontendName != null ? frontendName.equals(that.frontendName) : that.frontendName == null;

	}

	@Nullable
	public String getCategoryId() {
		return categoryId;
	}

	@Nullable
	public String getFrontendName() {
		return frontendName;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields as equals, as 31 * hash(id) + hash(name), with 0 for null.
		int result = categoryId != null ? categoryId.hashCode() : 0;
		result = 31 * result + (frontendName != null ? frontendName.hashCode() : 0);
		return result;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setFrontendName(String frontendName) {
		this.frontendName = frontendName;
	}
}

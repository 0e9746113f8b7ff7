/*
 * Holds one named pack family from JSON, with optional minimum and maximum item counts. Only the
 * pack list has a getter, and OfferInfo.getPacks joins these lists across all groups.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_datamodels.common.PacksEntry;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class OfferInfoPackGroup extends Model
{

	@SerializedName("family")
	private String family;

	/**
	 * Boxed Integer, so a missing bound stays null rather than becoming 0.
	 */
	@SerializedName("minItems")
	private Integer minItems;

	@SerializedName("maxItems")
	private Integer maxItems;

	@SerializedName("name")
	private String name;

	@SerializedName("packs")
	private List<PacksEntry> packs;

	public @NonNull List<PacksEntry> getPacks()
	{
		return packs != null ? packs : Collections.<PacksEntry>emptyList();
	}
}

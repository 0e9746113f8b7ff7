/*
 * Identifies a subscription item by id and a raw type string, which getType turns into an
 * ItemType.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SubscriptionItem extends Model {

	@SerializedName("id") private String id;
	@SerializedName("itemType") private String itemType;


	public SubscriptionItem(String id, String itemType) {
		this.id = id;
		this.itemType = itemType;
	}

	public String getId() {
		return this.id;
	}

	public String getItemType() {
		return this.itemType;
	}

	/**
	 * Parsed on each call, so a type set later through setItemType takes effect; unrecognised text
	 * yields UNKNOWN.
	 */
	public ItemType getType() {
		return ItemType.from(this.itemType);
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
}

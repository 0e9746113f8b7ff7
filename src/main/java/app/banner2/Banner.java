/*
 * Holds one banner read by Gson from the JSON keys named in the annotations; the action stays raw
 * text and is converted on each getActionType call.
 */
package app.banner2;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * model for single Banner content
 */
public class Banner extends Model {

	@SerializedName("id")
	private String		id;

	@SerializedName("imagePath")
	private String		imagePath;

	@SerializedName("actionType")
	private String		actionType;

	@SerializedName("clickUrl")
	private String		clickUrl;

	/**
	 * Filled from the JSON key "tag", not "analyticsTag".
	 */
	@SerializedName("tag")
	private String		analyticsTag;

	@SerializedName("category")
	private String		category;


	public ActionType getActionType() {
		return ActionType.fromValue(actionType);
	}


	public String getAnalyticsTag() {
		return analyticsTag;
	}


	public String getClickUrl() {
		return clickUrl;
	}


	public String getId() {
		return id;
	}


	public String getImagePath() {
		return imagePath;
	}


	/**
	 * An "app" banner fails even with every field filled, as does a "web" banner with an empty
	 * click URL.
	 */
	public boolean isValidBanner() {
		return (getActionType() == ActionType.WEB || getActionType() == ActionType.EXTERNALWEB) && StringUtils.isNotEmpty(id) && StringUtils.isNotEmpty(imagePath)
				&& StringUtils.isNotEmpty(clickUrl);
	}
}

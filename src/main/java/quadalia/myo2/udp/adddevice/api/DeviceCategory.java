/*
 * Maps one device category from the JSON response onto fields with plain getters; the follow-up
 * name and the icon URL may be absent.
 */
package quadalia.myo2.udp.adddevice.api;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class DeviceCategory extends Model
{
	@SerializedName("followUpName")
	private String followUpName;

	@SerializedName("name")
	private String name;

	@SerializedName("ranking")
	private long ranking;

	@SerializedName("type")
	private String type;			//String identification of device category

	/**
	 * Filled from the JSON key urlAndroid, so the field name differs from the key name.
	 */
	@SerializedName("urlAndroid")
	private String urlIcon;

	@Nullable
	public String getFollowUpName()
	{
		return followUpName;
	}

	public String getName()
	{
		return name;
	}

	public long getRanking()
	{
		return ranking;
	}

	public String getType()
	{
		return type;
	}

	@Nullable
	public String getUrlIcon()
	{
		return urlIcon;
	}
}

/*
 * A provider entry read by Gson, with an id, name, short code and top-provider flag. compare,
 * equals and hashCode all depend on the name alone, so two entries with different ids but the same
 * name count as equal and collide in hash-based collections.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class ProviderModel extends Model
{
	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("shortCode")
	private String shortCode;

	@SerializedName("topProvider")
	private boolean topProvider;

	/**
	 * Used by PrideLinObject.getProvider() as a fallback when no provider is set.
	 */
	public ProviderModel()
	{

	}

	public ProviderModel(@NonNull String name, boolean topProvider)
	{
		this.name = name;
		this.topProvider = topProvider;
	}

	public boolean compare(@Nullable ProviderModel other)
	{
		// Compares this object's raw name against the other's getName, which turns null into an
		// empty string. A null argument is never equal.
		return other != null && StringUtils.equalsNullSafe(name, other.getName());
	}

	@Override
	public boolean equals(@Nullable Object other)
	{
		return other instanceof ProviderModel && compare((ProviderModel) other);
	}

	@Nullable
	public String getId()
	{
		return id;
	}

	@NonNull
	public String getName()
	{
		return StringUtils.nullToEmpty(name);
	}

	@Override
	public int hashCode()
	{
		// Hashes getName, so a null name hashes the same as an empty one.
		return getName().hashCode();
	}

	public boolean isNormalProvider()
	{
		// Simply the negation of topProvider, which stays false when the JSON key is missing.
		return !topProvider;
	}

	public boolean isTopProvider()
	{
		return topProvider;
	}
}

/*
 * An id and prefix pair that Gson reads or that code builds; toString returns only the prefix.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberPrefixModel extends Model
{
	/**
	 * The arguments are annotated non-null, but the getters stay nullable because Gson can fill or
	 * create instances without going through this constructor.
	 */
	public PhoneNumberPrefixModel(@NonNull String id, @NonNull String prefix)
	{
		this.id = id;
		this.prefix = prefix;
	}

	@SerializedName("id")
	private String id;

	@SerializedName("prefix")
	private String prefix;

	@Nullable
	public String getId()
	{
		return id;
	}

	@Nullable
	public String getPrefix()
	{
		return prefix;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	@Override
	@Nullable
	public String toString()
	{
		// Any text built from this object through toString shows just the prefix, or null when the
		// JSON had none.
		return prefix;
	}
}

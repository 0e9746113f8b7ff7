package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * One entry of a pack's sub-text configuration.
 */
public class SubText extends Model
{
	@SerializedName("text")
	private String text;

	public String getText()
	{
		return text;
	}
}

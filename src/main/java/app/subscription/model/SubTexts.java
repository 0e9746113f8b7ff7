/*
 * Wraps a JSON list of SubText entries and hands back an empty list when the field is missing.
 */
package app.subscription.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class SubTexts extends Model
{
	@SerializedName("subTexts")
	private List<SubText> subTexts;

	@NonNull
	public List<SubText> getSubTexts()
	{
		return subTexts == null ? Collections.emptyList() : subTexts;
	}
}

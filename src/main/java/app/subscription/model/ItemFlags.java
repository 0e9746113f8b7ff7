/*
 * Holds two JSON flags saying whether an item can be cancelled or deleted.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ItemFlags extends Model
{
	@SerializedName("cancelable") private boolean cancelable;

	@SerializedName("deletable") private boolean deletable;

	public ItemFlags()
	{
	}

	public ItemFlags(boolean isDeletable, boolean isCancelable)
	{
		deletable = isDeletable;

		cancelable = isCancelable;
	}

	/**
	 * Leaves deletable at its default of false.
	 */
	public ItemFlags(boolean isCancelable)
	{
		cancelable = isCancelable;
	}

	public boolean isCancelable()
	{
		return cancelable;
	}

	public boolean isDeletable()
	{
		return deletable;
	}
}

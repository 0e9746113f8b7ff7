package quadalia.myo2.alerts.popups;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.popups.Popup;

import com.google.gson.annotations.SerializedName;

/**
 * A model that persists the popup tracking status.
 */
public class PopupPersistModel
{
	/**
	 * These names are the stored JSON keys; changing them stops older stored data from mapping
	 * onto the fields.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("ts")
	private long ts;

	/**
	 * Creates an instance of this class.
	 * @param popup the popup
	 */
	public PopupPersistModel(@NonNull Popup popup)
	{
		this.count = popup.getCount();
		this.ts = popup.getTs();
	}

	/**
	 * Increment the counter of this popup model.
	 */
	public void count()
	{
		// Each count also moves ts to the current epoch milliseconds, so ts holds the time of the
		// last count, not of creation.
		count++;
		ts = System.currentTimeMillis();
	}

	/**
	 * Returns the count of this model.
	 *
	 * @return the counter
	 */
	public int getCount()
	{
		return count;
	}

	/**
	 * Returns the timestamp of this model.
	 *
	 * @return the timestamp
	 */
	public long getTs()
	{
		return ts;
	}
}

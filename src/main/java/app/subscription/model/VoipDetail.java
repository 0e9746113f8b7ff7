/*
 * Holds a VoIP phone number and an optional directory entry read from JSON.
 */
package app.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class VoipDetail extends Model
{
	// members
	@SerializedName("directoryEntry")
	private Contact directoryEntry = null;

	@SerializedName("voipPhoneNumber")
	private PhoneNumber2 voipPhoneNumber = null;

	// constructors
	public VoipDetail(@NonNull PhoneNumber2 voipPhoneNumber, @Nullable Contact directoryEntry)
	{
		this.voipPhoneNumber = voipPhoneNumber;

		this.directoryEntry = directoryEntry;
	}

	/**
	 * Swaps a null number for a new empty PhoneNumber2, so Subscription can chain formatting calls
	 * on the result.
	 */
	@NonNull
	public PhoneNumber2 getVoipPhoneNumber()
	{
		return (voipPhoneNumber != null) ? voipPhoneNumber : new PhoneNumber2();
	}
}

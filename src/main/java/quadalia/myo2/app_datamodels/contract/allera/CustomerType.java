/*
 * Private or business customer type with German display labels, and parse reads a stored constant
 * name back into the enum.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.NonNull;

public enum CustomerType
{
	PRIVATE_CUSTOMER("Privatkunde"),
	BUSINESS_CUSTOMER("Geschäftskunde");

	CustomerType(@NonNull String value)
	{
		this.value = value;
	}

	private String value;

	@NonNull
	public String getValue()
	{
		return value;
	}

	/**
	 * Anything but the exact string BUSINESS_CUSTOMER, such as null, a lower-case spelling or the
	 * German label, yields PRIVATE_CUSTOMER.
	 */
	public static CustomerType parse(String value)
	{
		return BUSINESS_CUSTOMER.name().equals(value) ? BUSINESS_CUSTOMER : PRIVATE_CUSTOMER;
	}
}

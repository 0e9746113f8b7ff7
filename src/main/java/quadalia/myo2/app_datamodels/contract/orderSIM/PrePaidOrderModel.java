/*
 * Carries the fields of a prepaid SIM order for Gson serialization. The order type is kept as the
 * enum constant's name string, and the action type starts as "REPLACEMENT" with no setter to
 * change it, so every order built in code goes out as a replacement with an optional reason.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import model.Model;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import quadalia.myo2.app_datamodels.common.SimTechnology;

import com.google.gson.annotations.SerializedName;

public class PrePaidOrderModel extends Model
{
	@SerializedName("orderType")
	private String orderType;

	@SerializedName("simTechnology")
	private SimTechnology simTechnology;

	@SerializedName("prepaidOrderActionType")
	private String prepaidOrderActionType = "REPLACEMENT";

	@SerializedName("replacementReason")
	private String replacementReason;

	public String getOrderType()
	{
		return orderType;
	}

	public String getPrepaidOrderActionType()
	{
		return prepaidOrderActionType;
	}

	public String getReplacementReason()
	{
		return replacementReason;
	}

	public SimTechnology getSimTechnology()
	{
		return simTechnology;
	}

	public void setOrderType(OrderType orderType)
	{
		// Passing null throws NullPointerException from name(); otherwise the constant's name
		// becomes the serialized string.
		this.orderType = orderType.name();
	}

	public void setReplacementReason(String replacementReason)
	{
		this.replacementReason = replacementReason;
	}

	public void setSimTechnology(SimTechnology simTechnology)
	{
		this.simTechnology = simTechnology;
	}
}

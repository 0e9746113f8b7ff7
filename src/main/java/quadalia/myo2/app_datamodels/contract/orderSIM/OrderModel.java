/*
 * Collects the fields of a SIM card order for Gson serialization under the names in each
 * SerializedName annotation. The simcards list is built from ICCIDs through addSimcards or
 * addSingleSimcard, and each call replaces any earlier list rather than appending, so calling one
 * after the other keeps only the cards from the last call. The order type is stored as the enum
 * constant's name string.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderModel extends Model {

	@SerializedName("deliveryAddress")
	private DeliveryAddress deliveryAddress;

	@SerializedName("orderType")
	private String orderType;

	@SerializedName("quantity")
	private int quantity;

	@SerializedName("simTechnology")
	private SimTechnology simTechnology;

	@SerializedName("simCardOrderActionType")
	private String simCardOrderActionType;

	@SerializedName("bookUdpPackToo")
	private boolean bookUdpPackToo;

	@SerializedName("simcards")
	private List<SimCardOrderItem> simcards;


	public void addSimcards(List<SimCardModel> value)
	{
		// Starts a new list on every call, so a null input leaves an empty list rather than null
		// and earlier entries are dropped.
		simcards = new ArrayList<>();

		if (value != null)
		{
			for (SimCardModel simcard : value)
			{
				simcards.add(new SimCardOrderItem(simcard.getIccid()));
			}
		}
	}

	public void addSingleSimcard(String iccid)
	{
		simcards = new ArrayList<>();

		// A null or empty ICCID leaves an empty list, so the order then carries no cards.
		if (StringUtils.isNotEmpty(iccid))
		{
			simcards.add(new SimCardOrderItem(iccid));
		}
	}

	public @Nullable DeliveryAddress getDeliveryAddress()
	{
		return deliveryAddress;
	}

	public @Nullable String getOrderType()
	{
		return orderType;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public @Nullable String getSimCardOrderActionType()
	{
		return simCardOrderActionType;
	}

	public SimTechnology getSimTechnology()
	{
		return simTechnology;
	}

	public boolean isBookUdpPackToo()
	{
		return bookUdpPackToo;
	}

	public void setBookUdpPackToo(boolean bookUdpPackToo)
	{
		this.bookUdpPackToo = bookUdpPackToo;
	}

	public void setDeliveryAddress(DeliveryAddress deliveryAddress)
	{
		this.deliveryAddress = deliveryAddress;
	}

	public void setOrderType(OrderType orderType)
	{
		// Stores the constant's name, so an OrderType constant X is sent as the string "X";
		// passing null throws NullPointerException from name().
		this.orderType = orderType.name();
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public void setSimCardOrderActionType(String simCardOrderActionType)
	{
		this.simCardOrderActionType = simCardOrderActionType;
	}

	public void setSimTechnology(SimTechnology simTechnology)
	{
		this.simTechnology = simTechnology;
	}
}

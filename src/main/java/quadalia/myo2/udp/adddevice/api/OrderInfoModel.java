/*
 * Describes one orderable option: a raw order-type string plus separate price sets for a plastic
 * SIM and an eSIM. Callers pick a technology with a boolean and get back a Price. When a price set
 * or one of its entries is missing, they get a shared zero price instead of null.
 */
package quadalia.myo2.udp.adddevice.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import quadalia.myo2.app_datamodels.common.Price;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInfoModel extends Model
{
	@SerializedName("priceInfo")
	private PriceInfo plasticPriceInfo;

	@SerializedName("esimPriceInfo")
	private PriceInfo esimPriceInfo;

	@SerializedName("categories")
	private List<DeviceCategory> categories;

	@SerializedName("orderType")
	private String orderType;

	/**
	 * Shared fallback returned when a price set or one of its entries is missing; every caller
	 * receives this same instance.
	 */
	private static final Price ZEROS = new Price(0.);

	private Price getActivationPrice(PriceInfo priceInfo) {
		return priceInfo != null && priceInfo.getActivationPrice() != null ? priceInfo.getActivationPrice().getPrice() : ZEROS;
	}

	private Price getFrequentPrice(@Nullable PriceInfo priceInfo) {
		return priceInfo != null && priceInfo.getFrequentPrice() != null ? priceInfo.getFrequentPrice().getPrice() : ZEROS;
	}

	private Price getShippmentPrice(PriceInfo priceInfo) {
		return priceInfo != null && priceInfo.getShipmentPrice() != null ? priceInfo.getShipmentPrice().getPrice() : ZEROS;
	}

	/**
	 * true selects the eSIM set and false the plastic set; for example, with esimPriceInfo absent,
	 * passing true returns ZEROS even when plastic prices exist.
	 */
	public Price getActivationPriceBasedOnTechnology(boolean isESim) {
		return isESim ? this.getActivationPrice(esimPriceInfo) : getActivationPrice(plasticPriceInfo);
	}

	public List<DeviceCategory> getCategories()
	{
		return categories;
	}


	@Nullable
	public PriceInfo getEsimPriceInfo()
	{
		return esimPriceInfo;
	}

	@NonNull
	public Price getFrequentPriceBasedOnTechnology(boolean isESim) {
		return isESim ? getFrequentPrice(esimPriceInfo) : getFrequentPrice(plasticPriceInfo);
	}

	public OrderType getOrderType()
	{
		// Parses the stored string on every call rather than caching the result.
		return OrderType.parse(orderType);
	}

	@Nullable
	public PriceInfo getPlasticPriceInfo()
	{
		return plasticPriceInfo;
	}

	public Price getShipmentPriceBasedOnTechnology(boolean isESim) {
		return isESim ? getShippmentPrice(esimPriceInfo) : getShippmentPrice(plasticPriceInfo);
	}

	public boolean hasAnyPrice() {
		return hasPlasticPriceInfo() || hasESimPriceInfo();
	}

	public boolean hasESimPriceInfo()
	{
		return getEsimPriceInfo() != null;
	}

	public boolean hasPlasticPriceInfo()
	{
		return getPlasticPriceInfo() != null;
	}

	/**
	 * Checks only the price set for the chosen technology, so the other set has no effect; true
	 * requires activation, frequent and shipment entries to be present.
	 */
	public boolean hasPricesForAdditionalSimCard(boolean isEObdaVik) {
		if(isEObdaVik) {
			return hasESimPriceInfo() && esimPriceInfo.hasAllPricesForAdditionalSim();
		}
		return hasPlasticPriceInfo() && plasticPriceInfo.hasAllPricesForAdditionalSim();
	}

	/**
	 * Calls equals on the constant, so a null result from parse yields false instead of throwing.
	 */
	public boolean isDatacardOrder()
	{
		return OrderType.UDP_DATA_CARD.equals(OrderType.parse(orderType));
	}

	public boolean isMulticardOrder()
	{
		return OrderType.SIM_CARD_ORDER.equals(OrderType.parse(orderType));
	}
}

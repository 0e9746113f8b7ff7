/*
 * Holds a deserialized order-info response: a list of OrderInfoModel entries picked out by order
 * type, and a map of prices keyed by ICCID that is queried per SIM card.
 */
package quadalia.myo2.udp.adddevice.api;

import model.Model;
import quadalia.myo2.app_datamodels.common.IccidDependentPrices;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.TreeMap;

import java9.util.stream.StreamSupport;

public class CompleteOrderInfoModel extends Model {
	@SerializedName("orderInfoModels")
	private List<OrderInfoModel> orderInfoModels;
	@SerializedName("iccidDependentPrices")
	private TreeMap<String, IccidDependentPrices> iccidDependentPrices;

	/**
	 * Streams the list and returns the first entry whose parsed order type is the data-card type,
	 * or null when none matches; later matches are ignored.
	 */
	public OrderInfoModel getDataCardInfoModel() {
		return java9.util.stream.StreamSupport.stream(orderInfoModels)
				.filter(OrderInfoModel::isDatacardOrder).findFirst().orElse(null);
	}

	/**
	 * Returns multi card order info model or null if there's none with matching type.
	 */
	public OrderInfoModel getMultiCardInfoModel() {
		return java9.util.stream.StreamSupport.stream(orderInfoModels)
				.filter(OrderInfoModel::isMulticardOrder).findFirst().orElse(null);
	}

	public List<OrderInfoModel> getOrderInfoModels() {
		return orderInfoModels;
	}

	/**
	 * Returns null both when the iccid is absent and when it maps to a null entry.
	 */
	public IccidDependentPrices getPricesForIccid(String iccid) {
		return iccidDependentPrices.get(iccid);
	}

	//this is for checking if a non-null price entry exists for the iccid
	public boolean hasPricesForIccid(String iccid) {
		return iccidDependentPrices.containsKey(iccid) && iccidDependentPrices.get(iccid) != null;
	}

	/**
	 * True only when the entry exists and its replacement prices report a valid price, valid
	 * shipping costs and a valid recurring price; the first missing layer short-circuits to false.
	 */
	public boolean hasValidPricesForIccidLegacyPlastic(String iccid) {
		return iccidDependentPrices.containsKey(iccid) && iccidDependentPrices.get(iccid) != null && iccidDependentPrices.get(iccid).getReplacementPrices() != null && iccidDependentPrices.get(iccid).getReplacementPrices().hasValidReplacementPrice() && iccidDependentPrices.get(iccid).getReplacementPrices().hasValidReplacementShippingCosts() && iccidDependentPrices.get(iccid).getReplacementPrices().hasValidRecurringReplacementPrice();
	}

}

/*
 * Pairs a Price with an optional billing-cycle description; the empty constructor leaves both
 * fields null.
 */
package quadalia.myo2.udp.adddevice.api;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;

import com.google.gson.annotations.SerializedName;

public class PriceType extends Model
{
	@SerializedName("cycleInfo")
	private String cycleInfo;

	@SerializedName("price")
	private Price price;

	public PriceType() {}

	public PriceType(Price price) {
		this.price = price;
	}

	public double getAmount() {
		return price != null ? price.getAmount() : 0.;
	}

	public String getCycleInfo()
	{
		return cycleInfo;
	}

	@Nullable
	public Price getPrice()
	{
		return price;
	}

	/**
	 * Changes this instance and returns it so calls can be chained, as in new
	 * PriceType().setPrice(p).
	 */
	public PriceType setPrice(Price price) {
		this.price = price;
		return this;
	}
}

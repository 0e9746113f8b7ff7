/*
 * Gson-mapped porting-fee data, made of a maximum fee Price and a validity period string, with
 * helpers that format the fee and test completeness.
 */
package quadalia.myo2.contract.allera.data;

import app.subscription.model.Price;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class PortingFeeInfo extends Model {
	@SerializedName("maximumFee")
	Price maximumFee;
	@SerializedName("portingValidityPeriod")
	String portingValidityPeriod;

	public Price getMaximumFee() {
		return maximumFee;
	}

	public String getMaximumFeeForDisplay() {
		if (maximumFee == null) {
			return null;
		}
		String portingFee;
		// Uses the price's own text when it is not blank and otherwise falls back to the formatted
		// display price. A null maximumFee returns null before this point.
		if (StringUtils.isNotBlank(maximumFee.getPriceText())) {
			portingFee = maximumFee.getPriceText();
		} else {
			portingFee = maximumFee.getPriceForDisplay();
		}
		return portingFee;
	}

	public String getPortingValidityPeriod() {
		return portingValidityPeriod;
	}

	public boolean isValid() {
		// The info counts as valid only when StringUtils.allNotBlank accepts both the display fee
		// and the validity period.
		return StringUtils.allNotBlank(getMaximumFeeForDisplay(), getPortingValidityPeriod());
	}
}

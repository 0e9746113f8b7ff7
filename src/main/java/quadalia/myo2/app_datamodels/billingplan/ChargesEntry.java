/*
 * Represents one deserialized charge of a billing plan and formats its amount and name for
 * display; its raw state text is mapped to an enum that tells open charges from the others.
 */
package quadalia.myo2.app_datamodels.billingplan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.Date;

public class ChargesEntry
        extends Model {
	
	@SerializedName("amount")
	private Price amount;
	
	@SerializedName("dueDate")
	private Date dueDate;
	
	@SerializedName("state")
	private String state;

	@SerializedName("name")
	private String name;

	@SerializedName("lastUpdateDate")
	private Date lastUpdateDate;
	
	@NonNull
	private String getPriceForDisplayWithZero() {
		// DecimalFormat with pattern 00.00 uses the default locale's decimal separator, so zero
		// appears with two integer and two fraction digits.
		return new DecimalFormat("00.00").format(0) + " \u20ac";
	}
	
	@NonNull
	private StateType getState() {
		return StateType.fromValue(state);
	}

	@NonNull
	public String getAmountForDisplay() {
		if (amount != null) {
			return amount.getPriceForDisplay();
		} else {
			return getPriceForDisplayWithZero();
		}
	}

	@Nullable
	public Date getDueDate() {
		return dueDate;
	}

	@NonNull
	public String getNameForDisplay() {
		if(StringUtils.isNotEmpty(name)) {
			// Drops only one leading zero, e.g. "05" becomes "5" and "005" becomes "05".
			if (name.startsWith("0")) {
				return name.substring(1);
			} else {
				return name;
			}
		} else {
			return "";
		}
	}
	
	public boolean isOpen() {
		return getState() == StateType.OPEN;
	}
	
	private enum StateType {
		OPEN("offen"),
		CLEARED("abgerechnet"),
		CANCELED("storniert");

		private String value;

		StateType(String value) {
			this.value = value;
		}

		@NonNull
		public static StateType fromValue(String value) {
			// Null, empty or unknown state text falls through to OPEN, so isOpen is true for such
			// charges.
			if (StringUtils.isNotEmpty(value)) {
				for (StateType type : StateType.values()) {
					if (type.value.equals(value)) {
						return type;
					}
				}
			}
			// we default to OPEN
			return OPEN;
		}
	}
}

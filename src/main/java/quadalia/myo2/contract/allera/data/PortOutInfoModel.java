/*
 * Holds the port-out conditions read by Gson from JSON: a maximum fee and a porting validity
 * period. It also works out the fee text to display and whether both values are present.
 */
package quadalia.myo2.contract.allera.data;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class PortOutInfoModel extends Model {
    @SerializedName(value = "maximumFee")
    Price maximumFee;

    @SerializedName(value = "portingValidityPeriod")
    String portingValidityPeriod;

    public Price getMaximumFee() {
        return maximumFee;
    }

    /**
     * Prefers the price's own text when it is not blank and otherwise falls back to
     * getPriceForDisplay(). It returns null when no fee was sent at all.
     */
    @Nullable
    public String getMaximumFeeForDisplay() {
        if (maximumFee == null) {
            return null;
        } else if (StringUtils.isNotBlank(maximumFee.getPriceText())) {
            return maximumFee.getPriceText();
        } else {
            return maximumFee.getPriceForDisplay();
        }
    }

    @Nullable
    public String getPortingValidityPeriod() {
        return portingValidityPeriod;
    }

    /**
     * True only when both the display fee and the validity period are non-blank. For example, a
     * missing fee gives null here, so the model counts as invalid.
     */
    public boolean isValid() {
        return StringUtils.allNotBlank(getMaximumFeeForDisplay(), getPortingValidityPeriod());
    }
}

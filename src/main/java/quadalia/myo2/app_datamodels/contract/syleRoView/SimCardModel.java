/*
 * Extends SimCard with Gson-mapped activation code, PUK and PIN fields; only the activation code
 * and multicard flag go through helpers before being returned, while PIN and PUK come back as
 * stored.
 */
package quadalia.myo2.app_datamodels.contract.syleRoView;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class SimCardModel extends SimCard {

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("puk1")
    private String puk1;

    @SerializedName("pin1")
    private String pin1;

    public String getActivationCode() {
        return StringUtils.nullToEmpty(this.activationCode);
    }

    /**
     * Wraps the inherited isMulticard() value in DefaultValues.isTrue so callers get a primitive
     * boolean.
     */
    public boolean getMulticard() {
        return DefaultValues.isTrue(isMulticard());
    }

    public String getPin1() {
        return pin1;
    }

    public String getPuk1() {
        return puk1;
    }

}

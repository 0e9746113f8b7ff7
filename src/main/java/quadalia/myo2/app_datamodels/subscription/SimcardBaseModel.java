/*
 * Maps one SIM card's JSON record, read by Gson through the SerializedName keys, to fields for
 * identifiers, dates, primary-service flags and values kept as raw strings. The getters for
 * status, SIM technology, card type and SMDP status turn those strings into enums through
 * EnumHelper.parse, passing UNKNOWN as the fallback. The action getter replaces null with
 * ActivationType.UNKNOWN. Helpers such as isActive, isESim and hasNextActionSimSwap compare an
 * enum constant with these getters' results. The Boolean getters pass the raw boxed value through.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

import model.Model;
import app.subscription.model.ActivationType;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.EnumHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SimcardBaseModel extends Model {

    @SerializedName("usageId")
    protected String usageId;

    @SerializedName("msisdn")
    protected String msisdn;

    @SerializedName("iccid")
    protected String iccid;

    /**
     * Kept as the raw JSON string; getStatus converts it on every call, so isActive, isDeactivated
     * and isShipped all depend on that conversion.
     */
    @SerializedName("status")
    protected String status;

    @SerializedName("activationDate")
    protected Date activationDate;

    @SerializedName("deactivationDate")
    protected Date deactivationDate;

    @SerializedName("nextPossibleSimcardAction")
    protected ActivationType nextPossibleSimcardAction;

    @SerializedName("iccidSwap")
    protected String iccidSwap;

    @SerializedName("multicard")
    protected Boolean multicard;

    @SerializedName("smsPrimary")
    protected Boolean smsPrimary;

    @SerializedName("mmsPrimary")
    protected Boolean mmsPrimary;

    @SerializedName("lbsPrimary")
    protected Boolean lbsPrimary;

    @SerializedName("replacementPrice")
    protected Price replacementPrice;

    @SerializedName("simType")
    protected String simType;

    @SerializedName("label")
    protected String label;

    @SerializedName("data3GUnlimited")
    protected Boolean data3GUnlimited;

    @SerializedName("simcardCardType")
    protected String simcardCardType;

    @SerializedName("simTechnology")
    private String simTechnology;

    @SerializedName("dataSharingEnabled")
    private Boolean dataSharingEnabled;

    @SerializedName("parallelRingingActive")
    protected Boolean parallelRingingActive;

    @SerializedName("smdpStatus")
    private String smdpStatus;

    public Date getActivationDate() {
        return activationDate;
    }

    public Date getDeactivationDate() {
        return deactivationDate;
    }

    @NonNull
    public String getIccid() {
        return StringUtils.nullToEmpty(iccid);
    }

    @NonNull
    public String getIccidForDisplay() {
        if (StringUtils.isNotEmpty(iccid)) {
            // Masks the last four characters and keeps the rest. For example, a 20-character iccid
            // keeps its first 16 characters and gets four asterisks appended, so the displayed
            // length stays 20.
            return iccid.substring(0, iccid.length() - 4) + "****";
        }

        return "";
    }

    public String getIccidSwap() {
        return iccidSwap;
    }

    @NonNull
    public String getLabel() {
        // A null or empty label both come back as "", which keeps the NonNull contract.
        if (StringUtils.isNotEmpty(label)) {
            return label;
        }

        return "";
    }

    public String getMsisdn() {
        return msisdn;
    }

    @NonNull
    public ActivationType getNextPossibleSimcardAction() {
        // Substituting UNKNOWN for a missing value gives hasNextActionSimSwap a non-null action to
        // compare.
        return nextPossibleSimcardAction == null ? ActivationType.UNKNOWN : nextPossibleSimcardAction;
    }

    public Price getReplacementPrice() {
        return replacementPrice;
    }

    @NonNull
    public SimTechnology getSimTechnology() {
        return EnumHelper.parse(SimTechnology.class, simTechnology, SimTechnology.UNKNOWN);
    }

    public String getSimType() {
        return simType;
    }

    @NonNull
    public SimCardType getSimcardCardType() {
        return EnumHelper.parse(SimCardType.class, simcardCardType, SimCardType.UNKNOWN);
    }

    @NonNull
    public SmdpStatus getSmdpStatus() {
        // A null string skips parsing and yields UNKNOWN directly; any other string goes to
        // EnumHelper.parse with the same UNKNOWN fallback.
        return smdpStatus != null ? EnumHelper.parse(SmdpStatus.class, smdpStatus, SmdpStatus.UNKNOWN) :
                SmdpStatus.UNKNOWN;
    }

    @NonNull
    public ContractStatus getStatus() {
        return EnumHelper.parse(ContractStatus.class, status, ContractStatus.UNKNOWN);
    }

    public String getUsageId() {
        return usageId;
    }

    /**
     * Calls equals on the constant, so the result depends only on the getter's value.
     */
    public boolean hasNextActionSimSwap() {
        return ActivationType.SIMCARD_SWAP.equals(getNextPossibleSimcardAction());
    }

    public boolean isActive() {
        return ContractStatus.ACTIVE.equals(getStatus());
    }

    /**
     * Returns the boxed field as read, which is null when the JSON lacked the key, so unboxing it
     * straight into a boolean would throw a NullPointerException.
     */
    public Boolean isDataSharingEnabled() {
        return dataSharingEnabled;
    }

    public boolean isDeactivated() {
        return ContractStatus.DEACTIVATED.equals(getStatus());
    }

    public boolean isESim() {
        return SimTechnology.ESIM.equals(getSimTechnology());
    }

    public Boolean isLbsPrimary() {
        return lbsPrimary;
    }

    public Boolean isMmsPrimary() {
        return mmsPrimary;
    }

    public Boolean isMulticard() {
        return multicard;
    }

    public Boolean isParallelRingingActive() {
        return parallelRingingActive;
    }

    /**
     * Both isPlastic and isESim are false when getSimTechnology yields anything other than their
     * constant, for example UNKNOWN.
     */
    public boolean isPlastic() {
        return SimTechnology.PLASTIC.equals(getSimTechnology());
    }

    public boolean isShipped() {
        return ContractStatus.SHIPPED.equals(getStatus());
    }

    public Boolean isSmsPrimary() {
        return smsPrimary;
    }

    /**
     * Returns the value read from the JSON key "data3GUnlimited", and is null when that key is
     * absent.
     */
    public Boolean isUnlimitedUsage() {
        return data3GUnlimited;
    }

}

/*
 * Holds one SIM card's data, filled by Gson from the JSON keys named in the annotations or by the
 * long constructor. Getters turn the raw strings for status, technology, card type and SM-DP
 * status into enums through EnumUtils.parseEnumOrDefault, with an UNKNOWN constant as the
 * fallback. The yes/no checks (isActive, isESim, hasNextActionSimSwap and the rest) compare those
 * parsed enums, so a missing or unrecognized value makes them false instead of failing. The class
 * has no setters.
 */
package quadalia.myo2.app_datamodels.subscription;

import app.subscription.model.ActivationType;
import app.subscription.model.CardType;
import app.subscription.model.ContractStatus;
import app.subscription.model.Price;
import quadalia.myo2.app_datamodels.common.SmdpStatus;

import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.EnumUtils;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

public class SimCard extends Model {

    /**
     * Only Gson fills this field, because the long constructor has no parameter for it;
     * getSimcardCardType parses it on every call.
     */
    @SerializedName("simcardCardType")
    protected String simcardCardType;

    @SerializedName("msisdn")
    protected String msisdn;

    @SerializedName("iccid")
    protected String iccid;

    @SerializedName("label")
    protected String label;

    @SerializedName("multicard")
    protected Boolean multicard;

    @SerializedName("replacementPrice")
    protected Price replacementPrice;

    @SerializedName("activationDate")
    protected Date activationDate;

    @SerializedName("deactivationDate")
    protected Date deactivationDate;

    @SerializedName("simType")
    protected String simType;

    @SerializedName("usageId")
    protected String usageId;

    @SerializedName("data3GUnlimited")
    protected Boolean data3GUnlimited;

    @SerializedName("status")
    protected String status;

    @SerializedName("iccidSwap")
    protected String iccidSwap;

    @SerializedName("nextPossibleSimcardAction")
    protected ActivationType nextPossibleSimcardAction;

    @SerializedName("smsPrimary")
    protected Boolean smsPrimary;

    @SerializedName("mmsPrimary")
    protected Boolean mmsPrimary;

    @SerializedName("lbsPrimary")
    protected Boolean lbsPrimary;

    @SerializedName("dataSharingEnabled")
    private Boolean dataSharingEnabled;

    @SerializedName("simTechnology")
    private String simTechnology;

    @SerializedName("smdpStatus")
    private String smdpStatus;

    @SerializedName("parallelRingingActive")
    protected Boolean parallelRingingActive;

    @SerializedName("fiveGSACapable")
    protected String fiveGSACapable;

    /**
     * Constructor used by Gson.
     */
    public SimCard() {

    }

    /**
     * Leaves simcardCardType null, so instances built here report whatever getSimcardCardType
     * yields for a null value.
     */
    public SimCard(String msisdn, String iccid, String label, Boolean multicard, Price replacementPrice,
            Date activationDate, Date deactivationDate, String simType, String usageId,
            Boolean data3GUnlimited, String status, String iccidSwap,
            ActivationType nextPossibleSimcardAction, Boolean smsPrimary, Boolean mmsPrimary,
            Boolean lbsPrimary, Boolean dataSharingEnabled, String simTechnology, String smdpStatus,
            Boolean parallelRingingActive, String fiveGSACapable) {

        this.msisdn = msisdn;
        this.iccid = iccid;
        this.label = label;
        this.multicard = multicard;
        this.replacementPrice = replacementPrice;
        this.activationDate = activationDate;
        this.deactivationDate = deactivationDate;
        this.simType = simType;
        this.usageId = usageId;
        this.data3GUnlimited = data3GUnlimited;
        this.status = status;
        this.iccidSwap = iccidSwap;
        this.nextPossibleSimcardAction = nextPossibleSimcardAction;
        this.smsPrimary = smsPrimary;
        this.mmsPrimary = mmsPrimary;
        this.lbsPrimary = lbsPrimary;
        this.dataSharingEnabled = dataSharingEnabled;
        this.simTechnology = simTechnology;
        this.smdpStatus = smdpStatus;
        this.parallelRingingActive = parallelRingingActive;
        this.fiveGSACapable = fiveGSACapable;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public Date getDeactivationDate() {
        return deactivationDate;
    }

    public String getFiveGSACapable() {
        return fiveGSACapable;
    }

    /**
     * Never returns null: a missing ICCID comes back as an empty string.
     */
    public String getIccid() {
        return StringUtils.nullToEmpty(iccid);
    }

    /**
     * Masks the last four characters for on-screen use; for example "12345678" becomes "1234****".
     * A null or empty ICCID gives "".
     */
    public String getIccidForDisplay() {
        String result="";
        if (StringUtils.isNotEmpty(iccid)) {
            // Requires at least four characters, because the end index length() - 4 must not be
            // negative.
            result = iccid.substring(0, iccid.length() - 4) + "****";
        }
        return result;
    }

    public String getIccidSwap() {
        return iccidSwap;
    }

    /**
     * Returns "" for both a null and an empty label, so callers never get null.
     */
    public String getLabel() {
        if (StringUtils.isNotEmpty(label)) {
            return label;
        }
        return "";
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Maps a missing action to UNKNOWN, so the three next-action checks below return false instead
     * of comparing against null.
     */
    public ActivationType getNextPossibleSimcardAction() {
        if (nextPossibleSimcardAction == null) {
            return ActivationType.UNKNOWN;
        }
        else {
            return nextPossibleSimcardAction;
        }
    }

    public Price getReplacementPrice() {
        return replacementPrice;
    }

    /**
     * Parses the stored string on each call; isESim and isPlastic both depend on this result.
     */
    public CardType getSimTechnology() {
        return EnumUtils.parseEnumOrDefault(CardType.class, simTechnology, CardType.UNKNOWN);
    }

    public String getSimType() {
        return simType;
    }

    public SimCardType getSimcardCardType() {
        return EnumUtils.parseEnumOrDefault(SimCardType.class,
                simcardCardType, SimCardType.UNKNOWN);
    }

    /**
     * Checks for null before parsing, so a missing SM-DP status always yields UNKNOWN.
     */
    public SmdpStatus getSmdpStatus() {
        if (smdpStatus != null) {
            return EnumUtils.parseEnumOrDefault(SmdpStatus.class, smdpStatus, SmdpStatus.UNKNOWN);
        } else {
            return SmdpStatus.UNKNOWN;
        }
    }

    /**
     * The status string is parsed again on each call; isActive, isDeactivated and isShipped each
     * go through this method.
     */
    public ContractStatus getStatus() {
        return EnumUtils.parseEnumOrDefault(ContractStatus.class, status, ContractStatus.UNKNOWN);
    }

    public String getUsageId() {
        return usageId;
    }

    public boolean hasNextActionAdditionalSimcardActivation() {
        return ActivationType.ADDITIONAL_SIMCARD_ACTIVATION == getNextPossibleSimcardAction();
    }

    public boolean hasNextActionSimSwap() {
        return ActivationType.SIMCARD_SWAP == getNextPossibleSimcardAction();
    }

    /**
     * True when the next possible action is SUBSCRIPTION_ACTIVATION.
     */
    public boolean isZalnoRixCard() {
        return ActivationType.SUBSCRIPTION_ACTIVATION == getNextPossibleSimcardAction();
    }

    public boolean isActive() {
        return ContractStatus.ACTIVE == getStatus();
    }

    /**
     * Returns the wrapper as stored, so it is null when the JSON lacked the key; callers that
     * unbox it must handle null. The same holds for every other Boolean getter here.
     */
    public Boolean isDataSharingEnabled() {
        return dataSharingEnabled;
    }

    public boolean isDeactivated() {
        return ContractStatus.DEACTIVATED == getStatus();
    }

    public boolean isESim() {
        return CardType.ESIM == getSimTechnology();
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

    public boolean isPlastic() {
        return CardType.PLASTIC == getSimTechnology();
    }

    public boolean isShipped() {
        return ContractStatus.SHIPPED == getStatus();
    }

    public Boolean isSmsPrimary() {
        return smsPrimary;
    }

    /**
     * Reads the data3GUnlimited field, so it is null when that key was absent.
     */
    public Boolean isUnlimitedUsage() {
        return data3GUnlimited;
    }
}

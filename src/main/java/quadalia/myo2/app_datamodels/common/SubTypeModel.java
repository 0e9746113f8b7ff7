/*
 * Holds subscription details read from JSON by Gson field names (contract, phone number, DSL
 * address, VoIP entries, SIM cards, dates, flags) and derives display strings from them. Most
 * String and List getters turn null into "" or an empty list, so callers need no null check. Phone
 * number lookups prefer the phoneNumber field and fall back to the first VoIP entry. The domestic
 * and spaced variants fall back only when type equals "DSL" ignoring case; getPhoneNumber falls
 * back for every type.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;
import quadalia.myo2.app_datamodels.subscription.LinesEntry;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.FeatureAvailability;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SubTypeModel extends Model {
    /**
     * One shared instance with every field at its default; setMulitcardProduct on it changes it
     * for every holder.
     */
    public static final SubTypeModel EMPTY = new SubTypeModel();

    @SerializedName("articleName")
    private String articleName;

    @SerializedName("cancellationDate")
    private Date cancellationDate;

    @SerializedName("contractNo")
    private String contractNo;

    @SerializedName("contractTerminationStatus")
    private EarlyDeactivationStatus contractTerminationStatus;

    @SerializedName("dslAddress")
    private DslAddress dslAddress;

    @SerializedName("earlyDeactivationAllowed")
    private boolean earlyDeactivationAllowed;

    @SerializedName("eligibleForMulticard")
    private boolean eligibleForMulticard;

    @SerializedName("fixedLineAccessType")
    private String fixedLineAccessType;

    @SerializedName("homeZoneAddress")
    private HomeZoneAddress homeZoneAddress;

    @SerializedName("simcardInfos")
    private List<SimCard> simcardInfos;

    @SerializedName("genionFLN")
    private GenionFLN genionFLN;

    @SerializedName("imei")
    private String imei;

    @SerializedName("lines")
    private List<LinesEntry> lines;

    @SerializedName("migrationType")
    private String migrationType;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("mulitcardProduct")
    private boolean mulitcardProduct;

    @SerializedName("phoneNumber")
    private PhoneNumber phoneNumber;

    @SerializedName("purchaseDate")
    private Date purchaseDate;

    @SerializedName("type")
    private String type;

    @SerializedName("udpSimCards")
    private List<ChildSubscription> udpSimCards;

    @SerializedName("udpStatus")
    private FeatureAvailability udpStatus;

    @SerializedName("voipDetails")
    private List<VoipDetailsEntry> voipDetails;

    /*--- Getter ---*/

    @NonNull
    public String getArticleName() {
        return StringUtils.isNotEmpty(articleName) ? articleName : "";
    }

    public Date getCancellationDate() {
        return cancellationDate;
    }

    @NonNull
    public String getContractNumber() {
        return StringUtils.isNotEmpty(contractNo) ? contractNo : "";
    }

    public EarlyDeactivationStatus getContractTerminationStatus() {
        return contractTerminationStatus;
    }

    /**
     * Builds a street line, then an optional info line, then zip and city. Example: "Main St",
     * "5", extension "a", zip "12345", city "Town", no info gives "Main St 5a\n12345 Town". Each
     * DslAddress getter used here must return non-null, since isEmpty is called on it directly.
     */
    @NonNull
    public String getDisplayDslAddress() {
        String address = "";
        if (dslAddress != null) {
            if (!dslAddress.getStreet().isEmpty()) {
                address += dslAddress.getStreet();
            }

            if (!dslAddress.getHouseNumber().isEmpty()) {
                address += " " + dslAddress.getHouseNumber();
            }

            // The extension is appended without a space, and only when a house number is present.
            if (!dslAddress.getHouseNumber().isEmpty() && !dslAddress.getHouseNumberExtension().isEmpty()) {
                address += dslAddress.getHouseNumberExtension();
            }

            // The newline is added only if the street line has content, so an address without
            // street or number starts directly with the info or zip.
            if (!address.isEmpty()) {
                address += "\n";
            }

            if (!dslAddress.getAdditionalInfo().isEmpty()) {
                address += dslAddress.getAdditionalInfo() + "\n";
            }

            if (!dslAddress.getZip().isEmpty()) {
                address += dslAddress.getZip();
            }

            // With an empty zip the city keeps its leading space, e.g. " Town".
            if (!dslAddress.getCity().isEmpty()) {
                address += " " + dslAddress.getCity();
            }
        }
        return address;
    }

    /**
     * Joins the numbers of each VoIP entry with newlines. The separator goes in before the number
     * is checked, so an empty middle entry leaves a blank line: "A", "", "C" gives "A\n\nC". An
     * empty first entry adds nothing, because numbers is still empty when the next entry arrives.
     */
    @NonNull
    public String getDisplayVoipPhoneNumbers() {
        String numbers = "";
        for (VoipDetailsEntry voipDetailsEntry : getVoipDetails()) {
            if (!numbers.isEmpty()) {
                numbers += "\n";
            }

            final String numberWithoutCountryCode = voipDetailsEntry.getVoipPhoneNumber().getNumberWithoutCountryCodeButSpace();
            if (StringUtils.isNotEmpty(numberWithoutCountryCode)) {
                numbers += numberWithoutCountryCode;
            }
        }

        return numbers;
    }

    /**
     * Unlike getDomesticMsisdn, there is no VoIP fallback; "" when phoneNumber is absent.
     */
    @NonNull
    public String getDomesticMobileMsisdn() {
        if (phoneNumber != null) {
            return phoneNumber.getNumberWithoutCountryCode();
        }
        return "";
    }

    /**
     * Prefers phoneNumber. Only for type "DSL" (any case) does it use the first VoIP entry, and
     * otherwise it returns "".
     */
    @NonNull
    public String getDomesticMsisdn() {
        if (phoneNumber != null) {
            return phoneNumber.getNumberWithoutCountryCodeAndHyphen();
        } else if (getType().equalsIgnoreCase("DSL")) {
            if (!getVoipDetails().isEmpty()) {
                return getVoipDetails().get(0).getVoipPhoneNumber().getNumberWithoutCountryCodeAndHyphen();
            }
        }
        return "";
    }

    @Nullable
    public DslAddress getDslAddress() {
        return dslAddress;
    }

    @NonNull
    public String getFixedLineAccessType() {
        return fixedLineAccessType != null ? fixedLineAccessType : "";
    }

    @Nullable
    public GenionFLN getGenionFLN() {
        return genionFLN;
    }

    @Nullable
    public HomeZoneAddress getHomeZoneAddress() {
        return homeZoneAddress;
    }

    public String getImei() {
        return imei;
    }

    @NonNull
    public String getMigrationType() {
        return migrationType != null ? migrationType : "";
    }

    @NonNull
    public String getMsisdn() {
        return StringUtils.isNotEmpty(msisdn) ? msisdn : "";
    }

    /**
     * Falls back to the first VoIP entry for any type, skipping a null first entry; returns null
     * when neither source exists.
     */
    @Nullable
    public PhoneNumber getPhoneNumber() {
        if (phoneNumber != null) {
            return phoneNumber;
        }

        if (!getVoipDetails().isEmpty()) {
            if (getVoipDetails().get(0) != null) {
                return getVoipDetails().get(0).getVoipPhoneNumber();
            }
        }

        return null;
    }

    /**
     * Same choice of source as getDomesticMsisdn, but in the spaced format.
     */
    @NonNull
    public String getPhoneNumberWithSpace() {
        if (phoneNumber != null) {
            return phoneNumber.getNumberWithoutCountryCodeButSpace();
        } else if (getType().equalsIgnoreCase("DSL")) {
            if (!getVoipDetails().isEmpty()) {
                return getVoipDetails().get(0).getVoipPhoneNumber().getNumberWithoutCountryCodeButSpace();
            }
        }
        return "";
    }

    @Nullable
    public Date getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * May return null, unlike getUdpSimCards and getVoipDetails.
     */
    public List<SimCard> getSimcardInfos() {
        return simcardInfos;
    }

    @NonNull
    public String getType() {
        return type != null ? type : "";
    }

    @NonNull
    public List<ChildSubscription> getUdpSimCards() {
        return udpSimCards == null ? Collections.emptyList() : udpSimCards;
    }

    @NonNull
    public FeatureAvailability getUdpStatus() {
        // Missing status becomes FeatureAvailability.UNKNOWN.
        return udpStatus != null ? udpStatus : FeatureAvailability.UNKNOWN;
    }

    @NonNull
    public List<VoipDetailsEntry> getVoipDetails() {
        return voipDetails != null ? voipDetails : Collections.emptyList();
    }

    public boolean isEarlyDeactivationAllowed() {
        return earlyDeactivationAllowed;
    }

    public boolean isMulitcardProduct() {
        return mulitcardProduct;
    }

    /*--- Setter ---*/

    public void setMulitcardProduct(final Boolean v) {
        // v must not be null, because unboxing a null Boolean throws NullPointerException.
        mulitcardProduct = v;
    }
}

/*
 * Holds the contract data of one subscription as read from JSON: article names, contract number
 * and dates, addresses, the mobile number, SIM and child-subscription lists and VoIP details. Most
 * string and list getters swap null for an empty value so callers can chain calls, while dates,
 * the IMEI, getSimcardInfos and the address objects return null when unset. The number getters
 * fall back from the mobile phoneNumber to the first VoIP detail, which lets a contract without a
 * mobile number still show one.
 */
package app.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;
import quadalia.myo2.app_datamodels.subscription.FeatureAvailability;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import model.Model;

public class Subscription extends Model
{
	/**
	 * Shared instance with every field at its default, so a change through setMulitcardProduct is
	 * seen by every holder of it.
	 */
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static final Subscription EMPTY = new Subscription();

	public Subscription()
	{

	}

	public Subscription(
			boolean mulitcardProduct,
			ServiceAddress homeZoneAddress,
			PhoneNumber2 phoneNumber,
			List<? extends SimCard> simcardInfos,
			List<? extends ChildSubscription> udpSimcards,
			FeatureAvailability udpStatus,
			PhoneNumber genionFLN,
			String imei,
			boolean eligibleForMulticard,
			List<Object> lines,
			String migrationType,
			String msisdn,
			String type,
			String fmsArticleName,
			Date purchaseDate,
			PostalAddress dslAddress,
			List<? extends VoipDetail> voipDetails,
			String contractNr,
			EarlyDeactivationStatus contractTerminationStatus,
			Date cancellationDate,
			boolean earlyDeactivationAllowed,
			String articleName,
			MailingAddress fmsAddress,
			String fixedLineAccessType
	)
	{
	}

	@SerializedName("articleName")
	private String articleName;

	@SerializedName("fmsArticleName")
	private String fmsArticleName;

	@SerializedName("cancellationDate")
	private Date cancellationDate;

	@SerializedName("contractNo")
	private String contractNo;

	@SerializedName("contractTerminationStatus")
	private EarlyDeactivationStatus contractTerminationStatus;

	@SerializedName("dslAddress")
	private PostalAddress dslAddress;

	@SerializedName("earlyDeactivationAllowed")
	private boolean earlyDeactivationAllowed;

	@SerializedName("eligibleForMulticard")
	private boolean eligibleForMulticard;

	@SerializedName("fixedLineAccessType")
	private String fixedLineAccessType;

	@SerializedName("fmsAddress")
	private MailingAddress fmsAddress;

	@SerializedName("genionFLN")
	private PhoneNumber genionFLN;

	@SerializedName("homeZoneAddress")
	private ServiceAddress homeZoneAddress;

	@SerializedName("imei")
	private String imei;

	@SerializedName("lines")
	private List<Object> lines;

	@SerializedName("migrationType")
	private String migrationType;

	@SerializedName("msisdn")
	private String msisdn;

	@SerializedName("mulitcardProduct")
	private boolean mulitcardProduct;

	@SerializedName("phoneNumber")
	private PhoneNumber2 phoneNumber;

	@SerializedName("purchaseDate")
	private Date purchaseDate;

	@SerializedName("simcardInfos")
	private List<SimCard> simcardInfos;

	@SerializedName("type")
	private String type;

	@SerializedName("udpSimCards")
	private List<ChildSubscription> udpSimCards;

	@SerializedName("udpStatus")
	private FeatureAvailability udpStatus;

	@SerializedName("voipDetails")
	private List<VoipDetail> voipDetails;

	@NonNull
	public String getArticleName()
	{
		return StringUtils.isNotEmpty(articleName) ? articleName : "";
	}

	public Date getCancellationDate()
	{
		return cancellationDate;
	}

	@NonNull
	public String getContractNumber()
	{
		return StringUtils.isNotEmpty(contractNo) ? contractNo : "";
	}

	public EarlyDeactivationStatus getContractTerminationStatus()
	{
		return contractTerminationStatus;
	}

	/**
	 * Builds up to three lines: street, house number and extension; additional info; zip and city.
	 * With street "Main", number "5", extension "a", zip "12345" and city "Town" it yields "Main
	 * 5a\n12345 Town", and a null dslAddress gives an empty string. The PostalAddress getters must
	 * return non-null strings, since isEmpty is called on each.
	 */
	@NonNull
	public String getDisplayDslAddress()
	{
		String dslAddressStr = "";
		if(dslAddress != null)
		{
			if(!dslAddress.getStreet().isEmpty())
			{
				dslAddressStr += dslAddress.getStreet();
			}
			if(!dslAddress.getHouseNumber().isEmpty())
			{
				dslAddressStr += " " + dslAddress.getHouseNumber();
			}
			// The extension is appended only after a house number, directly and without a space.
			if(!dslAddress.getHouseNumber().isEmpty() && !dslAddress.getHouseNumberExtension().isEmpty())
			{
				dslAddressStr += dslAddress.getHouseNumberExtension();
			}
			// Ends the street line only when something was written, so an address with neither
			// street nor number starts with the info or zip line.
			if(!dslAddressStr.isEmpty())
			{
				dslAddressStr +="\n";
			}
			if(!dslAddress.getAdditionalInfo().isEmpty())
			{
				dslAddressStr += dslAddress.getAdditionalInfo() + "\n";
			}
			if(!dslAddress.getZip().isEmpty())
			{
				dslAddressStr += dslAddress.getZip();
			}
			if(!dslAddress.getCity().isEmpty())
			{
				dslAddressStr += " " + dslAddress.getCity();
			}
		}

		return dslAddressStr;
	}

	@NonNull
	public String getDisplayVoipPhoneNumbers()
	{
		String voipPhoneNumbers = "";
		// Joins each VoIP number in its spaced domestic form, one per line; getVoipPhoneNumber
		// never returns null, so the call chain cannot fail on a missing number.
		for (VoipDetail voipDetail : getVoipDetails())
		{
			// The separator goes in before each entry once something has been written, so a single
			// number comes back without any newline.
			if (!voipPhoneNumbers.isEmpty())
			{
				voipPhoneNumbers += "\n";
			}

			String voipPhoneNumber = voipDetail.getVoipPhoneNumber().getNumberWithoutCountryCodeButSpace();
			if (StringUtils.isNotEmpty(voipPhoneNumber))
			{
				voipPhoneNumbers += voipPhoneNumber;
			}
		}
		return voipPhoneNumbers;
	}

	/**
	 * Uses only the mobile phoneNumber, without the VoIP fallback the other number getters apply.
	 */
	@NonNull
	public String getDomesticMobileMsisdn() {
		return (phoneNumber != null) ? phoneNumber.getNumberWithoutCountryCode() : "";
	}

	/**
	 * Prefers the mobile number without country code or hyphen; without one, a contract of type
	 * "DSL" in any case with VoIP details uses the first VoIP number, and anything else gives an
	 * empty string.
	 */
	@NonNull
	public String getDomesticMsisdn() {
		String domesticMsisdn = "";

		if (phoneNumber != null) {
			domesticMsisdn = phoneNumber.getNumberWithoutCountryCodeAndHyphen();
		} else if (getType().equalsIgnoreCase("DSL") && !getVoipDetails().isEmpty()) {
			domesticMsisdn = getVoipDetails().get(0).getVoipPhoneNumber().getNumberWithoutCountryCodeAndHyphen();
		}

		return domesticMsisdn;
	}

	public PostalAddress getDslAddress()
	{
		return dslAddress;
	}

	@NonNull
	public String getFixedLineAccessType()
	{
		return (fixedLineAccessType != null) ? fixedLineAccessType : "";
	}

	public MailingAddress getFmsAddress()
	{
		return fmsAddress;
	}

	@NonNull
	public String getFmsArticleName()
	{
		return StringUtils.isNotEmpty(fmsArticleName) ? fmsArticleName : "";
	}

	public PhoneNumber getGenionFLN()
	{
		return genionFLN;
	}

	public ServiceAddress getHomeZoneAddress()
	{
		return homeZoneAddress;
	}

	public String getImei()
	{
		return imei;
	}

	public String getMigrationType() {
		return (migrationType != null) ? migrationType : "";
	}

	@NonNull
	public String getMsisdn()
	{
		return StringUtils.isNotEmpty(msisdn) ? msisdn : "";
	}

	public boolean isMulitcardProduct()
	{
		return mulitcardProduct;
	}

	public void setMulitcardProduct(Boolean mulitcardProduct) {
		this.mulitcardProduct = mulitcardProduct;
	}

	/**
	 * Unlike getDomesticMsisdn, falls back to the first VoIP number for any contract type, and
	 * returns null when neither exists.
	 */
	@Nullable
	public PhoneNumber2 getPhoneNumber() {
		if (phoneNumber != null) {
			return phoneNumber;
		}

		// Skips a null first entry, which getVoipDetails does not filter out.
		if (!getVoipDetails().isEmpty() && getVoipDetails().get(0) != null) {
			return getVoipDetails().get(0).getVoipPhoneNumber();
		}

		return null;
	}

	/**
	 * Same fallback order as getDomesticMsisdn, but keeps the spaces of the formatted number.
	 */
	@NonNull
	public String getPhoneNumberWithSpace() {
		String phoneNumberWithSpace = "";

		if (phoneNumber != null) {
			phoneNumberWithSpace = phoneNumber.getNumberWithoutCountryCodeButSpace();
		} else if (getType().equalsIgnoreCase("DSL") && !getVoipDetails().isEmpty()) {
			phoneNumberWithSpace = getVoipDetails().get(0).getVoipPhoneNumber().getNumberWithoutCountryCodeButSpace();
		}

		return phoneNumberWithSpace;
	}

	public Date getPurchaseDate()
	{
		return purchaseDate;
	}

	/**
	 * Returns the raw list, which is null when the JSON has no simcardInfos, unlike the UDP and
	 * VoIP list getters.
	 */
	public List<SimCard> getSimcardInfos()
	{
		return simcardInfos;
	}

	@NonNull
	public String getType() {
		return (type != null) ? type : "";
	}

	@NonNull
	public List<ChildSubscription> getUdpSimCards()
	{
		return udpSimCards == null ? Collections.emptyList() : udpSimCards;
	}

	/**
	 * An absent status reads as UNKNOWN.
	 */
	@NonNull
	public FeatureAvailability getUdpStatus() {
		return (udpStatus != null) ? udpStatus : FeatureAvailability.UNKNOWN;
	}

	@NonNull
	public List<VoipDetail> getVoipDetails()
	{
		return voipDetails != null ? voipDetails : Collections.emptyList();
	}

	public boolean isEarlyDeactivationAllowed()
	{
		return earlyDeactivationAllowed;
	}
}

/*
 * Gson-mapped model of a subscription's port-out state. It holds the holder's names and birth
 * date, the MSISDN, service provider code, company name and id, end and planned deactivation
 * dates, remaining days, whether a port-out was requested, and a notFoundReason text. Every field
 * is read through a getter only, and no setters exist.
 */
package quadalia.myo2.contract.allera.data;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class PortOutInfo extends Model {
	@SerializedName("lastName")
	private String lastName;
	@SerializedName("firstName")
	private String firstName;
	/**
	 * Dates are kept as the raw JSON strings. They are neither parsed nor checked here.
	 */
	@SerializedName("endDate")
	private String endDate;
	@SerializedName("plannedDeactivationDate")
	private String plannedDeactivationDate;
	@SerializedName("birthDate")
	private String birthDate;
	@SerializedName("msisdn")
	private String msisdn;
	@SerializedName("serviceProviderCode")
	private String serviceProviderCode;
	/**
	 * This is a boxed Integer, so an absent value stays null rather than becoming 0. Callers of
	 * getRemainingDaysForPortOut must handle null.
	 */
	@SerializedName("remainingDaysForPortOut")
	private Integer remainingDaysForPortOut;
	/**
	 * This is a primitive, so a missing JSON field reads as false.
	 */
	@SerializedName("portOutRequested")
	private boolean portOutRequested;
	@SerializedName("companyName")
	private String companyName;
	@SerializedName("companyId")
	private String companyId;
	@SerializedName("notFoundReason")
	private String notFoundReason;

	public String getLastName() {
		return lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPlannedDeactivationDate() {
		return plannedDeactivationDate;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getServiceProviderCode() {
		return serviceProviderCode;
	}

	public Integer getRemainingDaysForPortOut() {
		return remainingDaysForPortOut;
	}

	public boolean isPortOutRequested() {
		return portOutRequested;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getNotFoundReason() {
		return notFoundReason;
	}
}

/*
 * Request body for a porting order whose JSON keys come from its SerializedName annotations,
 * several of which differ from the Java field names. Setters fill it, and only customer type,
 * first and last name and order id can be read back. Customer type is stored as the enum's name,
 * so the JSON carries that text rather than the German label.
 */
package porting.model;

import app.subscription.model.PhoneNumber2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

public class PortingRequest extends Model {

	/**
	 * Sent under the key birthdate; the text format of this Date depends on how the Gson instance
	 * is configured.
	 */
	@SerializedName("birthdate")
	private Date birthdayDate;

	@SerializedName("comment")
	private String comment;

	@SerializedName("portingCompanyName")
	private String portingCompanyName;

	@SerializedName("contactMail")
	private String contactMail;

	@SerializedName("currentO2PhoneNumber")
	private PhoneNumber2 currentO2PhoneNumber;

	@SerializedName("portingCompanyContractNumber")
	private String portingCompanyContractNumber;

	@SerializedName("firstname")
	private String firstName;

	@SerializedName("lastname")
	private String lastName;

	/**
	 * A boxed Long, so it can stay null when no provider id is set.
	 */
	@SerializedName("oldProviderId")
	private Long oldProviderId;

	@SerializedName("phoneNumberForPorting")
	private PhoneNumber2 phoneNumberForPorting;

	@SerializedName("portingMoment")
	private String portingMoment;

	@SerializedName("frontendOrderId")
	private String frontendOrderId;

	@SerializedName("customerType")
	private String customerType;

	public void setCustomerType(CustomerType customerType) {
		// A null customerType throws NullPointerException at name().
		setCustomerType(customerType.name());
	}

	private void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * @return the frontendOrderId
	 */
	public String getFrontendOrderId() {
		return frontendOrderId;
	}

	public String getLastName() {
		return lastName;
	}

	public void setBirthdayDate(Date birthdayDate) {
		this.birthdayDate = birthdayDate;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCompany(String company) {
		// The company name is written to portingCompanyName and sent under that key.
		this.portingCompanyName = company;
	}

	public void setContactMail(String contactMail) {
		this.contactMail = contactMail;
	}

	public void setCurrentO2PhoneNumber(PhoneNumber2 currentO2PhoneNumber) {
		this.currentO2PhoneNumber = currentO2PhoneNumber;
	}

	public void setCustomerNumber(String customerNumber) {
		// The customer number is written to portingCompanyContractNumber and sent under that key.
		this.portingCompanyContractNumber = customerNumber;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @param frontendOrderId the frontendOrderId to set
	 */
	public PortingRequest setFrontendOrderId(String frontendOrderId) {
		this.frontendOrderId = frontendOrderId;
		// Returning the object lets this call be chained with construction.
		return this;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setOldProviderId(Long oldProviderId) {
		this.oldProviderId = oldProviderId;
	}

	public void setPhoneNumberForPorting(PhoneNumber2 phoneNumberForPorting) {
		this.phoneNumberForPorting = phoneNumberForPorting;
	}

	public void setPortingMoment(String portingMoment) {
		this.portingMoment = portingMoment;
	}
}

/*
 * Mutable form state for a number-porting order, written field by field through setters and read
 * back through getters. Customer type is kept as the enum's name and turned back into a
 * CustomerType on each read, so an unset type reads as PRIVATE_CUSTOMER. The provider getter never
 * returns null and substitutes a fresh empty Provider2 that it does not store.
 */
package porting.model;

import app.subscription.model.PhoneNumber2;

import java.io.Serializable;
import java.util.Date;

import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;

/**
 * Serializable holder for porting form state. Any PhoneNumber2, Provider2 or PhoneNumberPrefixModel field
 * that is set must be Serializable too, or writing the object throws NotSerializableException.
 */
public class PortingDetails implements Serializable {
	/**
	 * These four string fields start empty rather than null; all other fields start null until
	 * set.
	 */
	private String firstName = "";
	private String lastName = "";
	private String company;
	private String customerNumber;
	private String number = "";
    private PhoneNumber2 phoneNumberForPorting;
	private String oldNumber = "";
    private PhoneNumber2 currentO2PhoneNumber;
	/**
	 * Holds CustomerType.name() rather than the enum, so the stored text is what gets serialized.
	 */
	private String customerType;
	private Date birthdayDate;
	private String contactMail;
	private String frontendOrderId;
	private ChangeType change;
	/**
	 * May stay null; getProvider hides that from callers.
	 */
	private Provider2 provider;
	private PhoneNumberPrefixModel oldNDC;
	private String portingMoment;

	public void setCustomerType(CustomerType customerType) {
		// A null customerType throws NullPointerException at name().
		setCustomerType(customerType.name());
	}

	private void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public Date getBirthdayDate() {
		return birthdayDate;
	}

	public ChangeType getChange() {
		return change;
	}

	public String getCompany() {
		return company;
	}

	public String getContactMail() {
		return contactMail;
	}

	/**
	 * @return the currentO2PhoneNumber
	 */
    public PhoneNumber2 getCurrentO2PhoneNumber() {
		return currentO2PhoneNumber;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public CustomerType getCustomerType() {
		// Parses on every call; null or unrecognized text gives PRIVATE_CUSTOMER.
		return CustomerType.parse(customerType);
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

	public String getNumber() {
		return number;
	}

	public PhoneNumberPrefixModel getOldNDC() {
		return oldNDC;
	}

	public String getOldNumber() {
		return oldNumber;
	}

	/**
	 * @return the phoneNumberForPorting
	 */
    public PhoneNumber2 getPhoneNumberForPorting() {
		return phoneNumberForPorting;
	}

	public String getPortingMoment() {
		return portingMoment;
	}

	public Provider2 getProvider() {
		// When unset, each call returns a new empty Provider2, so changes made to it are lost
		// unless it is passed to setProvider.
		return (provider == null) ? new Provider2() : provider;
	}

	public void setBirthdayDate(Date birthdayDate) {
		this.birthdayDate = birthdayDate;
	}

	public void setChange(ChangeType change) {
		this.change = change;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setContactMail(String contactMail) {
		this.contactMail = contactMail;
	}

	/**
	 * @param currentO2PhoneNumber the currentO2PhoneNumber to set
	 */
    public void setCurrentO2PhoneNumber(PhoneNumber2 currentO2PhoneNumber) {
		this.currentO2PhoneNumber = currentO2PhoneNumber;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @param frontendOrderId the frontendOrderId to set
	 */
	public PortingDetails setFrontendOrderId(String frontendOrderId) {
		this.frontendOrderId = frontendOrderId;
		// Returning the object lets this call be chained, unlike the other setters, which return
		// nothing.
		return this;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setOldNDC(PhoneNumberPrefixModel oldNDC) {
		this.oldNDC = oldNDC;
	}

	public void setOldNumber(String oldNumber) {
		this.oldNumber = oldNumber;
	}

	/**
	 * @param phoneNumberForPorting the phoneNumberForPorting to set
	 */
    public void setPhoneNumberForPorting(PhoneNumber2 phoneNumberForPorting) {
		this.phoneNumberForPorting = phoneNumberForPorting;
	}

	public void setPortingMoment(String portingMoment) {
		this.portingMoment = portingMoment;
	}

	public void setProvider(Provider2 provider) {
		this.provider = provider;
	}

}

/*
 * Serializable in-memory form of a porting request, holding the request data plus the selections
 * behind it: old provider, old number prefix, change time, and the typed new and old numbers. It
 * has no JSON annotations and keeps company and customer number under those names, unlike
 * PrideLinModel. Customer type is stored as the enum name and parsed again on every read.
 * getProvider never returns null.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.PhoneNumber;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization of this object also needs every non-null object field, such as the
 * PhoneNumber, ProviderModel and PhoneNumberPrefixModel values, to be Serializable.
 */
public class PrideLinObject implements Serializable
{
	/**
	 * The enum name string, null until setCustomerType runs; getCustomerType reads null as
	 * PRIVATE_CUSTOMER.
	 */
	private String customerType;
	/**
	 * The name and number fields start as empty strings rather than null, so they can be read
	 * before anything is set.
	 */
	private String firstName = "";
	private String lastName = "";
	private String number = "";
	private String oldNumber = "";
	private PhoneNumber currentO2PhoneNumber;
	private String portingMoment;
	private PhoneNumber phoneNumberForPorting;
	private String frontendOrderId;
	private Date birthdayDate;
	private String customerNumber;
	private String company;
	private String contactMail;
	private ChangeTime change;
	private PhoneNumberPrefixModel oldNDC;
	private ProviderModel provider;

	public Date getBirthdayDate()
	{
		return birthdayDate;
	}

	public ChangeTime getChange()
	{
		return change;
	}

	public String getCompany()
	{
		return company;
	}

	public String getContactMail()
	{
		return contactMail;
	}

	public PhoneNumber getCurrentO2PhoneNumber()
	{
		return currentO2PhoneNumber;
	}

	public String getCustomerNumber()
	{
		return customerNumber;
	}

	public CustomerType getCustomerType()
	{

		// Parsing on each call means an unset type or any unknown string comes back as
		// PRIVATE_CUSTOMER.
		return CustomerType.parse(customerType);
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getFrontendOrderId()
	{
		return frontendOrderId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getNumber()
	{
		return number;
	}

	public PhoneNumberPrefixModel getOldNDC()
	{
		return oldNDC;
	}

	public String getOldNumber()
	{
		return oldNumber;
	}

	public PhoneNumber getPhoneNumberForPorting()
	{
		return phoneNumberForPorting;
	}

	public String getPortingMoment()
	{
		return portingMoment;
	}

	@NonNull
	public ProviderModel getProvider()
	{
		// With no provider set, a fresh empty ProviderModel is returned, with an empty name and
		// isTopProvider false. It is not stored, so each call gives a new instance, and changes to
		// it are lost.
		return provider != null ? provider : new ProviderModel();
	}

	public void setBirthdayDate(Date birthdayDate)
	{
		this.birthdayDate = birthdayDate;
	}

	public void setChange(ChangeTime change)
	{
		this.change = change;
	}

	public void setCompany(String company)
	{
		this.company = company;
	}

	public void setContactMail(String contactMail)
	{
		this.contactMail = contactMail;
	}

	public void setCurrentO2PhoneNumber(PhoneNumber currentO2PhoneNumber)
	{
		this.currentO2PhoneNumber = currentO2PhoneNumber;
	}

	public void setCustomerNumber(String customerNumber)
	{
		this.customerNumber = customerNumber;
	}

	public void setCustomerType(CustomerType type)
	{
		// A null type throws NullPointerException from name().
		setCustomerType(type.name());
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	/**
	 * Returns this so it can be chained.
	 */
	public PrideLinObject setFrontendOrderId(String number)
	{
		this.frontendOrderId = number;
		return this;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public void setOldNDC(PhoneNumberPrefixModel oldNDC)
	{
		this.oldNDC = oldNDC;
	}

	public void setOldNumber(String oldNumber)
	{
		this.oldNumber = oldNumber;
	}

	public void setPhoneNumberForPorting(PhoneNumber phoneNumberForPorting)
	{
		this.phoneNumberForPorting = phoneNumberForPorting;
	}

	public void setPortingMoment(String portingMoment)
	{
		this.portingMoment = portingMoment;
	}

	public void setProvider(ProviderModel provider)
	{
		this.provider = provider;
	}

	/**
	 * Private, so the stored string always comes from a CustomerType constant's name.
	 */
	private void setCustomerType(String customerType)
	{
		this.customerType = customerType;
	}
}

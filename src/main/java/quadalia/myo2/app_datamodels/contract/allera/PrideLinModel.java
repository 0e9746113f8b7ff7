/*
 * Gson request body for porting a phone number, holding the customer's name, type, birth date and
 * contact mail, the current O2 number, the number to port, the old provider id and company data,
 * and the porting moment. Each field goes out under the JSON key in its annotation. Most fields
 * can only be written; only customer type, names and frontend order id have getters. With Gson's
 * default settings, fields still null are left out of the JSON.
 */
package quadalia.myo2.app_datamodels.contract.allera;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PrideLinModel extends Model
{
	@SerializedName("birthdate")
	private Date birthdayDate = null;
	@SerializedName("comment")
	private String comment = null;
	@SerializedName("contactMail")
	private String contactMail = null;
	@SerializedName("currentO2PhoneNumber")
	private PhoneNumber currentO2PhoneNumber = null;
	/**
	 * Holds a CustomerType constant name such as BUSINESS_CUSTOMER rather than its German label,
	 * because the only public way to set it passes type.name().
	 */
	@SerializedName("customerType")
	private String customerType;
	@SerializedName("firstname")
	private String firstName;
	@SerializedName("frontendOrderId")
	private String frontendOrderId;
	@SerializedName("lastname")
	private String lastName;
	@SerializedName("oldProviderId")
	private Long oldProviderId = null;
	@SerializedName("phoneNumberForPorting")
	private PhoneNumber phoneNumberForPorting = null;
	@SerializedName("portingCompanyContractNumber")
	private String portingCompanyContractNumber = null;
	@SerializedName("portingCompanyName")
	private String portingCompanyName = null;
	@SerializedName("portingMoment")
	private String portingMoment = null;

	@Nullable
	public String getCustomerType()
	{
		return customerType;
	}

	@Nullable
	public String getFirstName()
	{
		return firstName;
	}

	public String getFrontendOrderId()
	{
		return frontendOrderId;
	}

	@Nullable
	public String getLastName()
	{
		return lastName;
	}

	public void setBirthdayDate(Date birthdayDate)
	{
		this.birthdayDate = birthdayDate;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	/**
	 * Fills portingCompanyName, so the setter name and the JSON field name differ.
	 */
	public void setCompany(String company)
	{
		this.portingCompanyName = company;
	}

	public void setContactMail(String contactMail)
	{
		this.contactMail = contactMail;
	}

	public void setCurrentO2PhoneNumber(PhoneNumber currentO2PhoneNumber)
	{
		this.currentO2PhoneNumber = currentO2PhoneNumber;
	}

	/**
	 * Fills portingCompanyContractNumber; there is no field called customerNumber here.
	 */
	public void setCustomerNumber(String customerNumber)
	{
		this.portingCompanyContractNumber = customerNumber;
	}

	public void setCustomerType(CustomerType type)
	{
		// A null type throws NullPointerException when name() is called.
		setCustomerType(type.name());
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	/**
	 * Returns this so the order id can be set inside a call chain while the request is built.
	 */
	public PrideLinModel setFrontendOrderId(String number)
	{
		this.frontendOrderId = number;
		return this;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public void setOldProviderId(Long oldProviderId)
	{
		this.oldProviderId = oldProviderId;
	}

	public void setPhoneNumberForPorting(PhoneNumber phoneNumberForPorting)
	{
		this.phoneNumberForPorting = phoneNumberForPorting;
	}

	public void setPortingMoment(String portingMoment)
	{
		this.portingMoment = portingMoment;
	}

	/**
	 * Private, so callers can only set the type from a CustomerType constant.
	 */
	private void setCustomerType(String customerType)
	{
		this.customerType = customerType;
	}
}

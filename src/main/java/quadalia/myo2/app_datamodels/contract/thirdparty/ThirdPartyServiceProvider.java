/*
 * Gson-mapped contact details for a provider of a third-party service: name, email, phone number,
 * website and contact address. ThirdPartyServicePayment uses this type for both its service
 * provider and its content provider. Each getter may return null, and the setters replace single
 * fields after construction.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.customer.ContactAddress;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyServiceProvider extends Model {

  @SerializedName("name")
  private String name;

  @SerializedName("contactEmail")
  private String contactEmail;

  @SerializedName("contactPhoneNumber")
  private PhoneNumber contactPhoneNumber;

  @SerializedName("website")
  private String website;


  @SerializedName("contactAddress")
  private ContactAddress contactAddress;


  /**
   * Stores every argument as given, with no null or format checks. No no-argument constructor is
   * declared, so code must pass all five values and use null for unknown ones.
   */
  public ThirdPartyServiceProvider(@Nullable String name, @Nullable String contactEmail, @Nullable PhoneNumber contactPhoneNumber, @Nullable String website, @Nullable ContactAddress contactAddress) {
    this.name = name;
    this.contactEmail = contactEmail;
    this.contactPhoneNumber = contactPhoneNumber;
    this.website = website;
    this.contactAddress = contactAddress;
  }


  @Nullable
  public ContactAddress getContactAddress() {

    return contactAddress;
  }

  @Nullable
  public String getContactEmail() {

    return contactEmail;
  }

  @Nullable
  public PhoneNumber getContactPhoneNumber() {

    return contactPhoneNumber;
  }

  @Nullable
  public String getName() {

    return name;
  }

  @Nullable
  public String getWebsite() {

    return website;
  }

  /**
   * Setters overwrite fields without validation, so a null stored here is later returned by the
   * matching getter.
   */
  public void setContactAddress(ContactAddress contactAddress) {
    this.contactAddress = contactAddress;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  public void setContactPhoneNumber(PhoneNumber contactPhoneNumber) {
    this.contactPhoneNumber = contactPhoneNumber;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setWebsite(String website) {
    this.website = website;
  }


}

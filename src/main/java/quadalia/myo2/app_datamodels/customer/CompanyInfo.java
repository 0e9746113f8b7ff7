/*
 * Gson-mapped company details with registry city and number plus contact phone and fax numbers;
 * the one accessor returns the company name and turns a missing value into an empty string so it
 * can be shown directly.
 */
package quadalia.myo2.app_datamodels.customer;

import app.subscription.model.PhoneNumber2;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class CompanyInfo extends Model {

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("companyRegistryCity")
    private String companyRegistryCity;

    @SerializedName("companyRegistryNumber")
    private String companyRegistryNumber;

    @SerializedName("contactFaxNumber")
    private PhoneNumber2 contactFaxNumber;

    @SerializedName("contactPhoneNumber")
    private PhoneNumber2 contactPhoneNumber;

    public String getCompanyName() {
        return this.companyName != null ? this.companyName : "";
    }

}

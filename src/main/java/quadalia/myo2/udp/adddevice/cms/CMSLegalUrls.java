/*
 * Holds the legal-document links that Gson fills from JSON keys matching each @SerializedName, and
 * exposes them through getters. Most getters pass the field through StringUtils.nullToEmpty, so a
 * key absent from the JSON comes back as an empty string rather than null. The price-list getter
 * works differently and chooses between two fields.
 */
package quadalia.myo2.udp.adddevice.cms;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class CMSLegalUrls
{

    @SerializedName("revocationURL")
    private String revocationURL;

    @SerializedName("agbURL")
    private String agbURL;

    @SerializedName("conditionsOfDeliveryURL")
    private String conditionsOfDeliveryURL;

    @SerializedName("priceListURL")
    private String priceListURL;

    /**
     * Has no getter of its own and is read only by getPriceListURL, where it is weighed against
     * priceListURL.
     */
    @SerializedName("priceListURLSwitcher")
    private String priceListURLSwitcher;

    @SerializedName("privacyProtectionURL")
    private String privacyProtectionURL;

    @SerializedName("productInformationURL")
    private String productInformationURL;

    @SerializedName("serviceDescriptionURL")
    private String serviceDescriptionURL;

    @NonNull
    public String getAgbURL()
    {
        return StringUtils.nullToEmpty(agbURL);
    }

    @NonNull
    public String getConditionsOfDeliveryURL()
    {
        return StringUtils.nullToEmpty(conditionsOfDeliveryURL);
    }

    @NonNull
    public String getPriceListURL()
    {
        // Unlike the other getters, this one does not call nullToEmpty; it hands
        // priceListURLSwitcher and priceListURL to StringUtils.defaultIfNull, so its result
        // depends on both fields.
        return StringUtils.defaultIfNull(priceListURLSwitcher, priceListURL);
    }

    @NonNull
    public String getPrivacyProtectionURL()
    {
        return StringUtils.nullToEmpty(privacyProtectionURL);
    }

    @NonNull
    public String getProductInformationURL()
    {
        return StringUtils.nullToEmpty(productInformationURL);
    }

    @NonNull
    public String getRevocationURL()
    {
        return StringUtils.nullToEmpty(revocationURL);
    }

    @NonNull
    public String getServiceDescriptionURL()
    {
        return StringUtils.nullToEmpty(serviceDescriptionURL);
    }

}

package quadalia.myo2.customer.coms.nativefrontend.data;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for revoking consents. The private constructor forces creation through
 * forConsentGroup.
 */
public class ConsentRevoke extends BaseDataModel {

    /**
     * The JSON key is fixed by the annotation, so renaming the field leaves the payload unchanged.
     */
    @SerializedName("consentFilter")
    private String consentFilter;

    private ConsentRevoke() {}

    public static ConsentRevoke forConsentGroup(String consentGroupName) {
        ConsentRevoke consentRevoke = new ConsentRevoke();
        consentRevoke.consentFilter = consentGroupName;
        return consentRevoke;
    }
}

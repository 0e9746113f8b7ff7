package quadalia.myo2.contract.cardactivation.cms;

import com.google.gson.annotations.SerializedName;

/**
 * The CMS entry "simCardActivationNumeration": the numbered steps shown after a SIM card
 * activation. Multi-card SIMs get their own third step. Each getter returns null when its key is
 * missing.
 */
public class SimCardActivationSuccessNumerationModel {

    @SerializedName("first")
    private String first;

    @SerializedName("second")
    private String second;

    @SerializedName("third")
    private String third;

    @SerializedName("thirdMulticard")
    private String thirdMulticard;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getThirdMulticard() {
        return thirdMulticard;
    }
}

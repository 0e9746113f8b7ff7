package quadalia.myo2.app_datamodels.subscription;

import app.subscription.model.Condition;
import app.subscription.model.TariffDuration;
import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a tariff's identifier, release type, display name and conditions, filled by its
 * constructor or by Gson. The getters replace missing values with an empty name, Condition.EMPTY
 * or a new TariffDuration.
 */
public class TariffInfo extends Model {
    @SerializedName("tariffIdentifier")
    private TariffDuration tariffIdentifier;
    @SerializedName("productReleaseType")
    private String productReleaseType;
    @SerializedName("tariffFrontendName")
    private String tariffFrontendName;
    @SerializedName("conditions")
    private Condition conditions;

    public TariffInfo(TariffDuration tariffIdentifier, String productReleaseType, String tariffFrontendName, Condition conditions) {
        this.tariffIdentifier = tariffIdentifier;
        this.productReleaseType = productReleaseType;
        this.tariffFrontendName = tariffFrontendName;
        this.conditions = conditions;
    }

    /**
     * Leaves every field null, so the getters' fallbacks apply until values are set.
     */
    public TariffInfo() {
    }

    public Condition getConditions() {
        return this.conditions != null ? this.conditions : Condition.EMPTY;
    }

    public String getTariffFrontendName() {
        return this.tariffFrontendName != null ? this.tariffFrontendName : "";
    }

    public TariffDuration getTariffIdentifier() {
        // Builds a new TariffDuration on each call while the field is null, so changes made to it
        // are not kept.
        return this.tariffIdentifier != null ? this.tariffIdentifier : new TariffDuration();
    }

    public void setTariffFrontendName(String str) {
        this.tariffFrontendName = str;
    }
}

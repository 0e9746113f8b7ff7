/*
 * Gson-mapped candidate tariff with its conditions, display name and service item code. Each
 * getter replaces a missing value with Condition.EMPTY or an empty string, so none returns null.
 */
package quadalia.myo2.app_datamodels.tariffs;

import androidx.annotation.NonNull;

import model.Model;
import app.subscription.model.Condition;

import com.google.gson.annotations.SerializedName;

public class PossibleTariffsEntry extends Model {

    @SerializedName("conditions")
    private Condition conditions;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("serviceItemCode")
    private String serviceItemCode;


    @NonNull
    public Condition getConditions() {
        return (conditions != null) ? conditions : Condition.EMPTY;
    }

    @NonNull
    public String getFrontendName() {
        return (frontendName != null) ? frontendName : "";
    }

    @NonNull
    public String getServiceItemCode() {
        return (serviceItemCode != null) ? serviceItemCode : "";
    }

}

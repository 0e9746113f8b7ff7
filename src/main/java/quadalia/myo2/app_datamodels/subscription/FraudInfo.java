/*
 * Holds the raw fraud status string from deserialized data and converts it into a FraudStatus
 * value on each read.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class FraudInfo extends Model {
    @SerializedName("fraudStatus")
    private String fraudStatus;

    public FraudStatus getFraudStatus(){
        return FraudStatus.parse(fraudStatus);
    }

    public enum FraudStatus{
        UNKNOWN, NONE, FRAUD;

        /**
         * Matches constant names ignoring case, so "fraud" gives FRAUD, while null or any
         * unmatched string gives UNKNOWN.
         */
        public static FraudStatus parse(String string){
            for (FraudStatus fraudStatus : values()){
                if (fraudStatus.name().equalsIgnoreCase(string))
                    return fraudStatus;
            }
            return UNKNOWN;
        }
    }
}

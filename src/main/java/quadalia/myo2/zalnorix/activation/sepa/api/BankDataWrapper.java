/*
 * Wraps one BankData so that Gson writes it under the JSON key bankData; it is the model type that
 * BankDataRepository is built on.
 */
package quadalia.myo2.zalnorix.activation.sepa.api;

import model.Model;
import quadalia.myo2.app_datamodels.customer.BankData;

import com.google.gson.annotations.SerializedName;

public class BankDataWrapper extends Model {

    @SerializedName("bankData")
    private final BankData bankData;

    public BankDataWrapper(BankData bankData) {
        this.bankData = bankData;
    }

    public BankData getBankData() {
        return bankData;
    }
}

/*
 * Gson payload that wraps one BankData object, serialized under the JSON key "bankData".
 */
package app.accountdata;

import quadalia.myo2.app_datamodels.customer.BankData;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class BankDataPayload extends Model {

    @SerializedName("bankData")
    private final BankData bankData;

    /**
     * A null argument is stored as given.
     */
    public BankDataPayload(BankData bankData) {
        this.bankData = bankData;
    }

    public BankData getBankData() {
        return bankData;
    }
}

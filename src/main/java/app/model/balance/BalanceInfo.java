/*
 * Pairs the money balance with the prepaid usage counters in one Gson-mapped object. Either part
 * can be replaced through its setter, and either getter returns null when that part was absent
 * from the JSON.
 */
package app.model.balance;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class BalanceInfo extends Model {

    @SerializedName("balance")
    private AmountBalance balance;

    @SerializedName("prepaidCounterInfo")
    private PrepaidCounterInfo prepaidCounterInfo;

    public AmountBalance getBalance() {
        return balance;
    }

    public PrepaidCounterInfo getPrepaidCounterInfo() {
        return prepaidCounterInfo;
    }


    public void setBalance(AmountBalance balance) {
        this.balance = balance;
    }

    public void setPrepaidCounterInfo(PrepaidCounterInfo prepaidCounterInfo) {
        this.prepaidCounterInfo = prepaidCounterInfo;
    }
}

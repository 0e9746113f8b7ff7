package quadalia.myo2.app_datamodels.balancecounters;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 *  dataModel Klasse zum deserialisieren der antwort von getBalanceCounter
 */
//------------------------------------------------------------------------------
public class BalanceCounter extends Model {

	/**
	 * Both parts are null when the response lacks them. The setters let callers set or replace
	 * them after deserialization.
	 */
	@SerializedName("balance")
	private Balance             balance;             //Guthaben oder Bonus auf der SIM-Karte

	@SerializedName("prepaidCounterInfo")
	private PrepaidCounterInfo  prepaidCounterInfo;  //Infos über alle auf einer Prepaid SIM verbuchte Einheiten wie Inklusiv SMS, Megabyte, ...

	//------------------------------------------------------------------------------
	public BalanceCounter() {}

	//------------------------------------------------------------------------------
	/**
	 *  Guthaben oder Bonus auf der SIM-Karte
	 */
	//------------------------------------------------------------------------------
	@Nullable
	public Balance getBalance() {
		return balance;
	}

	//------------------------------------------------------------------------------
	/**
	 *  Infos über alle auf einer Prepaid-SIM verbuchte Einheiten wie Inklusiv SMS, Megabyte, ...
	 */
	//------------------------------------------------------------------------------
	@Nullable
	public PrepaidCounterInfo getPrepaidCounterInfo() {
		return prepaidCounterInfo;
	}

	//------------------------------------------------------------------------------
	public void setBalance(Balance balance) {
		// Accepts null and does no check, so readers must keep the null check even after a set.
		this.balance = balance;
	}

	//------------------------------------------------------------------------------
	public void setPrepaidCounterInfo(PrepaidCounterInfo prepaidCounterInfo) {
		this.prepaidCounterInfo = prepaidCounterInfo;
	}

}

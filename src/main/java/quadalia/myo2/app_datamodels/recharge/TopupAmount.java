/*
 * Holds a money value as a double with a currency code, and supplies static helpers that the
 * recharge classes use to compare values within a tolerance and to test inclusive ranges.
 * Instances are filled by the two-argument constructor, where a null currency becomes EUR, or by
 * parseJSON. clearMember marks an instance as empty by setting amount to -1.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONException;
import org.json.JSONObject;

public class TopupAmount{
	private double amount;
	private String currency;
    /**
     * Tolerance for getValuesAreEqual: 10.0 and 10.0005 count as equal, but 10.0 and 10.002 do
     * not.
     */
    private final static double EPS = 1e-3;

	public TopupAmount(){ }

	public TopupAmount(double amount, String currency){
		this.amount = amount;
        if (currency != null) this.currency = currency;
        else this.currency = "EUR";
	}

    /**
     * Truncates toward zero instead of rounding, so 12.99 gives "12".
     */
    public static String getCurrencyValue(double amount)
    {
        return String.valueOf((int) amount);
    }

    public static boolean getValuesAreEqual(double amountLeft, double amountRight) {
        return Math.abs(amountLeft - amountRight) < EPS;
    }

    public void clearMember()
    {
        amount = -1;
        currency = null;
    }

	/**
	 * A null argument clears this instance instead of leaving its old values.
	 */
	public void Copy(TopupAmount amount){
		if (amount != null)
        {
            this.amount = amount.amount;
            this.currency = amount.currency;
        }
        else clearMember();
	}

	public double getAmount(){
		return amount;
	}

    public String getAmountString() {
        return String.valueOf((int) amount);
    }

	public String getCurrency(){
		return currency;
	}

    /**
     * A null currency or "EUR" gives " €"; any other code is shown after a space, so "GBP" gives "
     * GBP".
     */
    public String getCurrencySign()
    {
        if (currency == null) return " €";
        if (currency.equals("EUR")) return " €";
        return " " + currency;
    }

	public double getNativeValue() {
		return amount;
	}

    /**
     * The threshold is below half a cent, so 0.004 and the cleared value -1 count as empty, while
     * 0.005 does not.
     */
    public boolean isEmpty()
    {
        return (amount < 0.005);
    }

    public boolean isEqual(double nativeValue) {
        return getValuesAreEqual(getNativeValue(), nativeValue);
    }

    /**
     * Bounds are inclusive, and a left bound above the right one makes the check fail:
     * ("5","50","50") is true and ("50","5","10") is false. A null or unparsable string makes
     * Double.valueOf throw, and the method returns false.
     */
    public static boolean getIsInRange(String nativeValueLeft, String nativeValueRight, String nativeValueToCheck)
    {
        boolean result = false;
        try {
            double valueLeft = Double.valueOf(nativeValueLeft);
            double valueRight = Double.valueOf(nativeValueRight);
            double valueToCheck = Double.valueOf(nativeValueToCheck);

            if ((valueLeft <= valueRight) && (valueToCheck <= valueRight) && (valueToCheck >= valueLeft)) {
                result = true;
            }
        }
        catch (Exception e) {
            // Do nothing
        }
        return result;
    }

    public static boolean getIsInRange(double valueLeft, double valueRight, String nativeValueToCheck)
    {
        boolean result = false;
        try {
            double valueToCheck = Double.valueOf(nativeValueToCheck);

            if ((valueLeft <= valueRight) && (valueToCheck <= valueRight) && (valueToCheck >= valueLeft)) {
                result = true;
            }
        }
        catch (Exception e) {
            // Do nothing
        }
        return result;
    }

    public static boolean getIsInRange(double valueLeft, double valueRight, double valueToCheck)
    {
        boolean result = false;
        if ((valueLeft <= valueRight) && (valueToCheck <= valueRight) && (valueToCheck >= valueLeft)) {
            result = true;
        }
        return result;
    }

   /**
    * Produces {"amount":{"amount":…,"currency":…}} with EUR for a null currency, or an empty
    * string if the JSON library rejects a value.
    */
   public static String getJSON_TopupRequest(double amount, String currency)
    {
        try {
            JSONObject objAmount = new JSONObject();
            JSONObject json = new JSONObject();
            objAmount.put("amount", amount);
            objAmount.put("currency", currency != null ? currency : "EUR");
            json.put("amount", objAmount );
            return json.toString();
        } catch (JSONException ex) {
            return "";
        }
    }

    /**
     * Missing or null keys keep the current fields, so a fresh instance keeps amount 0.0 and a
     * null currency. A type mismatch returns false.
     */
    public boolean parseJSON(JSONObject json)
    {
        try {

            if (!json.isNull("amount")) {
                if (json.get("amount") instanceof Integer) amount = json.getInt("amount");
                else amount = json.getDouble("amount");
            }
            if (!json.isNull("currency")) currency = json.getString("currency");

        }
        catch (Exception e) {
            return false;
        }

        return true;
    }

    public String getEmptyAmount()
    {
        return "0";
    }

}

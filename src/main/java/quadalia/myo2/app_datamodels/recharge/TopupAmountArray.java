/*
 * Holds TopupAmount entries parsed from a JSON array, optionally keeping only those inside an
 * inclusive range, and lets callers look up an entry by value and sort the list ascending.
 */
package quadalia.myo2.app_datamodels.recharge;

import quadalia.myo2.app_utils.FloatingPointUtils;
import quadalia.myo2.logging.L;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopupAmountArray extends ArrayList<TopupAmount>
{
	/**
	 * Matches on value alone, within TopupAmount's tolerance and ignoring currency, and returns
	 * the first match or -1.
	 */
	public int getIndexOf(TopupAmount aTopupAmount){
		if (aTopupAmount == null) return -1;
		for (int n = 0; n < this.size(); n++) {
			if (this.get(n).isEqual(aTopupAmount.getNativeValue())) return n;
		}
		return -1;
	}
	
	/**
	 * Returns -1 for an index outside the list or for a null element; the out-of-range exception
	 * is logged, not thrown.
	 */
	public double getNativeValue(int n) {
		double result = -1;
		try {
			TopupAmount ta = this.get(n);
			if (ta != null) result = ta.getNativeValue();
		}
		catch (Exception e) {
			L.e(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Appends to the existing contents without clearing them. Each entry is added even if its own
	 * parse fails. A non-object entry throws and ends the loop with false, keeping the entries
	 * added before it.
	 */
	public boolean parseJSON(JSONArray jObjsArr)
	{
		if (jObjsArr == null) return false;
		try {
			for (int n = 0; n < jObjsArr.length(); n++) {
                JSONObject entry = jObjsArr.getJSONObject(n);
				if (entry != null) {
                    TopupAmount newObject = new TopupAmount();
                    newObject.parseJSON(entry);
                    this.add(newObject);
				}
			}
		}
		catch (Exception e) {
            L.e(e.getMessage(), e);
            return false;
		}
		return true;
	}

    public void sortList(){
        Collections.sort(this, (amount1, amount2) ->
            {
                double nativeValue1 = amount1.getNativeValue();
                double nativeValue2 = amount2.getNativeValue();
                // Values that FloatingPointUtils.equalsAlmost reports as equal compare as ties;
                // otherwise smaller values come first.
                return FloatingPointUtils.equalsAlmost(nativeValue1, nativeValue2) ? 0 : (nativeValue1 > nativeValue2) ? 1 : -1;
            }
        );
    }

    /**
     * Works like the one-argument form but skips amounts outside [lowerValue, upperValue]; with 5
     * and 50, an entry of 60 is dropped.
     */
    public boolean parseJSON(JSONArray jObjsArr, double lowerValue, double upperValue)
    {
        if (jObjsArr == null) return false;
        try {
            for (int n = 0; n < jObjsArr.length(); n++) {
                JSONObject entry = jObjsArr.getJSONObject(n);
                if (entry != null) {
                    TopupAmount newObject = new TopupAmount();
                    newObject.parseJSON(entry);
                    if (TopupAmount.getIsInRange(lowerValue, upperValue, newObject.getNativeValue()))
                    this.add(newObject);
                }
            }
        }
        catch (Exception e) {
            L.e(e.getMessage(), e);
            return false;
        }
        return true;
    }

}

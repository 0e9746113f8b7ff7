/*
 * Gson wrapper for the list of cancel reasons found under the reasons key, with a getter that
 * never returns null.
 */
package quadalia.myo2.app_datamodels.contract.cancellation;

import app.cancellation.CancelReason;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReserveCancellationReasons extends Model
{
	@SerializedName("reasons")
	private List<CancelReason> reasons = null;

	public List<CancelReason> getReasons()
	{
		// A missing list gives a new mutable empty list on each call, so anything added to it is
		// not kept; call setReasons to store a list.
		return reasons != null ? reasons : new ArrayList<>();
	}

	public void setReasons(List<CancelReason> possibleReasons)
	{
		this.reasons = possibleReasons;
	}
}

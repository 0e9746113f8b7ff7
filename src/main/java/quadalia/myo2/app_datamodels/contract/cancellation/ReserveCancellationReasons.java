package quadalia.myo2.app_datamodels.contract.cancellation;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReserveCancellationReasons extends BaseDataModel
{
	@SerializedName("reasons")
	private List<ReserveCancellationReason> reasons = null;

	public List<ReserveCancellationReason> getReasons()
	{
		// When the key is absent, every call returns a new empty list, so anything added to it is
		// not kept.
		return reasons != null ? reasons : new ArrayList<>();
	}

	public void setReasons(List<ReserveCancellationReason> possibleReasons)
	{
		this.reasons = possibleReasons;
	}
}

/*
 * Gson model for setting up a reserve cancellation. It holds a contact number, opening times with
 * their display names, the possible reasons, the date of a reserved cancellation and a flag for a
 * recent one. Every field has a plain getter and setter with no checks. Every object field is null
 * when its JSON key is missing.
 */
package quadalia.myo2.app_datamodels.contract.cancellation;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.shopFinder.OpeningTimes;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ReserveCancellationConfigModel extends Model
{
	@SerializedName("contactNumber")
	private PhoneNumber contactNumber = null;

	/**
	 * Primitive, so a missing key leaves false rather than null.
	 */
	@SerializedName("didReserveCancellationInLastDays")
	private boolean didReserveCancellationInLastDays = false;

	@SerializedName("openingTime")
	private OpeningTimes openingTime = null;

	@SerializedName("openingTimeFrontendNames")
	private List<String> openingTimeFrontendNames = null;

	/**
	 * A wrapper object rather than a list; the reasons themselves are read through its getReasons.
	 */
	@SerializedName("possibleReasons")
	private ReserveCancellationReasons possibleReasons = null;

	/**
	 * Null when the response carried no reserved cancellation date, and the getter passes that
	 * null through.
	 */
	@SerializedName("reserveCancellationDate")
	private Date reserveCancellationDate = null;


	public PhoneNumber getContactNumber()
	{
		return contactNumber;
	}

	public OpeningTimes getOpeningTime()
	{
		return openingTime;
	}

	public List<String> getOpeningTimeFrontendNames()
	{
		// Returned as is and may be null, unlike ReserveCancellationReasons.getReasons.
		return openingTimeFrontendNames;
	}

	public ReserveCancellationReasons getPossibleReasons()
	{
		return possibleReasons;
	}

	public Date getReserveCancellationDate()
	{
		return reserveCancellationDate;
	}

	public boolean isDidReserveCancellationInLastDays()
	{
		return didReserveCancellationInLastDays;
	}

	public void setContactNumber(PhoneNumber contactNumber)
	{
		this.contactNumber = contactNumber;
	}

	public void setDidReserveCancellationInLastDays(boolean didReserveCancellationInLastDays)
	{
		this.didReserveCancellationInLastDays = didReserveCancellationInLastDays;
	}

	public void setOpeningTime(OpeningTimes openingTime)
	{
		this.openingTime = openingTime;
	}

	public void setOpeningTimeFrontendNames(List<String> openingTimeFrontendNames)
	{
		this.openingTimeFrontendNames = openingTimeFrontendNames;
	}

	public void setPossibleReasons(ReserveCancellationReasons possibleReasons)
	{
		this.possibleReasons = possibleReasons;
	}

	public void setReserveCancellationDate(Date reserveCancellationDate)
	{
		this.reserveCancellationDate = reserveCancellationDate;
	}

}

/*
 * Describes a callback time slot by its start, end and count of available callbacks. Ordering and
 * hash code use only start and end. Equality compares only start and end unless Model's own
 * equality already holds, so slots that differ only in callback count are equal.
 */
package quadalia.myo2.app_datamodels.callback_engine;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Date;

public class CallbackTimeSlot
		extends Model
		implements Comparable<CallbackTimeSlot> {

	@SerializedName("availableCallbacks")
	private int availableCallbacks;

	@SerializedName("finishedAt")
	private Date finishedAt;

	@SerializedName("startedAt")
	private Date startedAt;

	@Override
	public boolean equals(Object obj) {
		// If Model's own equality already holds, the slots are equal; otherwise start and end are
		// compared null-safely, and availableCallbacks plays no part.
		if (super.equals(obj)) {
			return true;
		}
		if (obj == null || !getClass().equals(obj.getClass())) {
			return false;
		}

		CallbackTimeSlot that = (CallbackTimeSlot) obj;

		if (startedAt != null ? !startedAt.equals(that.startedAt) : that.startedAt != null) {
			return false;
		}
		return finishedAt != null ? finishedAt.equals(that.finishedAt) : that.finishedAt == null;

	}

	public int getAvailableCallbacks() {
		return availableCallbacks;
	}

	@Nullable
	public Date getFinishedAt() {
		return finishedAt;
	}

	@Nullable
	public Date getStartedAt() {
		return startedAt;
	}

	@Override
	public int hashCode() {
		// Combines start and end as 31 * hash(start) + hash(end), with 0 for a missing date,
		// matching the fields equals compares.
		int result = startedAt != null ? startedAt.hashCode() : 0;
		result = 31 * result + (finishedAt != null ? finishedAt.hashCode() : 0);
		return result;
	}

	public void setAvailableCallbacks(Integer availableCallbacks) {
		this.availableCallbacks = availableCallbacks;
	}

	public void setFinishedAt(Date finishedAt) {
		this.finishedAt = finishedAt;
	}

	public void setStartedAt(Date startedAt) {
		this.startedAt = startedAt;
	}

	/**
	 * Orders by start, then by end. A missing date sorts after any present date; two missing dates
	 * are equal.
	 */
	@Override
	public int compareTo(CallbackTimeSlot callbackTimeSlot) {
		// With all four dates present, the earlier start sorts first, e.g. 9:00 before 10:00;
		// equal starts fall back to the earlier end.
		if (this.startedAt != null && callbackTimeSlot.getStartedAt() != null
				&& this.finishedAt != null && callbackTimeSlot.getFinishedAt() != null) {
			int res = this.startedAt.compareTo(callbackTimeSlot.getStartedAt());
			if (res == 0) {
				return this.finishedAt.compareTo(callbackTimeSlot.getFinishedAt());
			} else {
				return res;
			}
		} else {
			// For example, a slot with no start sorts after one starting at 9:00, whatever their
			// ends.
			Comparator<Date> missingLast = Comparator.nullsLast(Comparator.naturalOrder());
			int res = missingLast.compare(this.startedAt, callbackTimeSlot.getStartedAt());
			return res != 0 ? res : missingLast.compare(this.finishedAt, callbackTimeSlot.getFinishedAt());
		}
	}
}

/*
 * Holds the deserialized callback time slots and answers day-based queries on them: the distinct
 * days that have slots, the slots of one day in order, and whether any slot starts before a given
 * slot ends.
 */
package quadalia.myo2.app_datamodels.callback_engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.date.DateTime;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CallbackTimeSlots
        extends Model {
	
	@SerializedName("timeSlots")
	private List<CallbackTimeSlot> timeSlots;

	@NonNull
	public List<Date> getAllDaysWithTimeSlots() {
		List<Date> dates = new ArrayList<>();
		if (timeSlots != null) {
			for (CallbackTimeSlot slot : timeSlots) {
				// Duplicates are removed through Date.equals on the trimmed values, and the list
				// is then sorted ascending; every slot needs a start date.
				Date d = DateTime.trimDate(slot.getStartedAt());
				if (!dates.contains(d)) {
					dates.add(d);
				}
			}
			Collections.sort(dates);
		}
		return dates;
	}

	@Nullable
	public List<CallbackTimeSlot> getTimeSlots() {
		return timeSlots;
	}

	@NonNull
	public List<CallbackTimeSlot> getTimeSlotsOfDay(Date day) {
		List<CallbackTimeSlot> currentDayTimeSlots = new ArrayList<>();
		if (timeSlots != null) {
			// Matches by year and day of year in the default time zone, so a slot at 23:30 and one
			// at 00:30 the next day fall on different days.
			Calendar calender1 = Calendar.getInstance();
			calender1.setTime(day);
			Calendar cal2 = Calendar.getInstance();
			for (CallbackTimeSlot slot : timeSlots) {
				cal2.setTime(slot.getStartedAt());
				boolean sameYear = calender1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
				boolean sameDay = calender1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
				if (sameYear && sameDay) {
					currentDayTimeSlots.add(slot);
				}
			}
			Collections.sort(currentDayTimeSlots);
		}
		return currentDayTimeSlots;
	}

	public boolean nextDaysEmpty(CallbackTimeSlot slot) {
		// Returns false as soon as any slot starts before the given slot finishes, e.g. a slot
		// starting at 10:30 against one ending at 11:00; requires a non-null slot list.
		for (CallbackTimeSlot cts : timeSlots) {
			if (cts.getStartedAt().before(slot.getFinishedAt())) {
				return false;
			}
		}
		return true;
	}

	public void setTimeSlots(List<CallbackTimeSlot> callbackTimeSlots) {
		this.timeSlots = callbackTimeSlots;
	}
}

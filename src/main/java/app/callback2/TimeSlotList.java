package app.callback2;

import com.google.gson.annotations.SerializedName;

import date.CalendarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import model.Model;

public class TimeSlotList extends Model {

  @SerializedName("timeSlots")
  private List<TimeSlot> timeSlots;

  // ------------------------------------------
  //   Initialize

  public TimeSlotList() {
  }

  /**
   * Finds for all days wich exists timeslots.
   *
   * @return sorted sorted list of all days wich exists timeslots
   */
  public List<Date> getAllDaysWithTimeSlots() {
    List <Date> days = new ArrayList();

    // A null slot list yields an empty, non-null result.
    if (timeSlots != null) {
      for (TimeSlot timeSlot: timeSlots) {
        Date day = CalendarDate.truncateToDay( timeSlot.getStartedAt());
        // Duplicate days are removed with Date.equals, so every slot on one day must truncate to
        // the same instant.
        if (!days.contains( day)) {
          days.add( day);
        }
      }
      Collections.sort( days);
    }

    return days;
  }

  public List<TimeSlot>  getTimeSlots() {
    return timeSlots;
  }

  public List<TimeSlot> getTimeSlotsOfDay( Date day) {
    List <TimeSlot> filteredTimeSlots = new ArrayList();

    if (timeSlots != null) {
      // Days are matched in the default time zone by year and day of year. The time of day is
      // ignored.
      Calendar cal1 = Calendar.getInstance();
      cal1.setTime( day);
      Calendar cal2 = Calendar.getInstance();

      for (TimeSlot timeSlot: timeSlots) {
        cal2.setTime( timeSlot.getStartedAt());
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
          filteredTimeSlots.add( timeSlot);
        }
      }

      // Sorts by start, then by finish, using TimeSlot.compareTo.
      Collections.sort( filteredTimeSlots);
    }

    return filteredTimeSlots;
  }

  /**
   * Iterates over all timeslots after the given selected timeslot and
   * decide if the days after the timeslot are empty or not.
   *
   * @param timeSlot timeslot to start reference to the next days
   * @return false iff some timeslot starts before the selected timeslot finishes
   */
  public boolean nextDaysEmpty( TimeSlot timeSlot) {
    boolean result = true;

    // Unlike the other methods, this loop has no null check, so timeSlots must be set before
    // calling it.
    for (TimeSlot ts: timeSlots) {
      // Every slot in the list is checked, whatever its position relative to the given one. The
      // first early start ends the loop.
      if ( ts.getStartedAt().before(timeSlot.getFinishedAt())) {
        result = false;
        break;
      }
    }

    return result;
  }

  public void setTimeSlots( List<TimeSlot> timeSlots) {
    this.timeSlots = timeSlots;
  }
}

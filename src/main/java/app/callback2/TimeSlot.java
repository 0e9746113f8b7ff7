package app.callback2;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Date;

import model.Model;

/**
 * The customer may book a callback for a specific
 * category at a specific point in time.
 */
public class TimeSlot extends Model implements Comparable<TimeSlot> {

  @SerializedName("availableCallbacks")
  private int availableCallbacks;

  @SerializedName("finishedAt")
  private Date finishedAt;

  @SerializedName("startedAt")
  private Date startedAt;

  public TimeSlot() {
  }

  /**
   * For correct sorting, the timeslot must match this rules:
   * 2 timeslots are equals if the startedAt/finishedAt are equal.
   * If the startedAt are different two cases are possible:
   * 1. startedAt1 < startedAt2 =&gt; TimeSlot1 < TimeSlot2
   * 2. startedAt1 > startedAt2 =&gt; TimeSlot1 > TimeSlot2
   * If the startedAt are equal:
   * 1. finishedAt1 < finishedAt2 =&gt; TimeSlot1 < TimeSlot2
   * 2. finishedAt1 > finishedAt2 =&gt; TimeSlot1 > TimeSlot2
   * A missing date sorts after any present date; two missing dates are equal.
   *
   * @param compareTimeSlot <code>TimeSlot</code> to compare
   */
  public int compareTo( TimeSlot compareTimeSlot) {
    // If either slot lacks a date, missing dates sort after present ones, from either side.
    int     result = -1;

    if (startedAt == null || compareTimeSlot.getStartedAt() == null ||
        finishedAt == null || compareTimeSlot.getFinishedAt() == null) {
      // One of the timeslots don't have a date
      // order by start, then finish, with missing dates last
      Comparator<Date> missingLast = Comparator.nullsLast(Comparator.naturalOrder());
      result = missingLast.compare( startedAt, compareTimeSlot.getStartedAt());
      return result != 0 ? result : missingLast.compare( finishedAt, compareTimeSlot.getFinishedAt());
    }

    // Start time decides first. For example, 9:00–10:00 against 9:00–9:30 ties on start, then the
    // later finish gives a positive result.
    result = startedAt.compareTo( compareTimeSlot.getStartedAt());
    if (result == 0) {
      result = finishedAt.compareTo(compareTimeSlot.getFinishedAt());
    }
    return result;
  }

  public boolean equals( Object  obj) {
    if (super.equals( obj)) {
      return true;
    }
    // The exact class must match, so an instance of a subclass never equals a plain TimeSlot.
    if (obj == null || !getClass().equals(obj.getClass())) {
      return false;
    }
    TimeSlot timeslot = (TimeSlot)obj;

    // availableCallbacks is ignored, so slots with the same dates are equal whatever their
    // remaining capacity.
    if (startedAt != null ? !startedAt.equals( timeslot.startedAt) : timeslot.startedAt != null) {
      return false;
    }

    return finishedAt != null ? finishedAt.equals( timeslot.finishedAt) : timeslot.finishedAt == null;
  }

  public int getAvailableCallbacks() {
    return availableCallbacks;
  }

  public Date getFinishedAt() {
    return finishedAt;
  }

  public Date getStartedAt() {
    return startedAt;
  }

  public int hashCode() {
    // The hash uses the same two dates as equals, so equal slots hash alike.
    int result = startedAt != null ? startedAt.hashCode() : 0;
    return 31 * result + ( finishedAt != null ? finishedAt.hashCode() : 0);
  }

  public void setAvailableCallbacks( Integer availableCallbacks) {
    // A null argument throws NullPointerException.
    this.availableCallbacks = availableCallbacks.intValue();
  }

  public void setFinishedAt( Date finishedAt) {
    this.finishedAt = finishedAt;
  }

  public void setStartedAt( Date startedAt) {
    this.startedAt = startedAt;
  }
}

/*
 * Keeps the date shown by a date picker so edits can be detected and the date put back.
 */
package viewstate;

import android.view.View;

import java.util.Date;

import java9.util.Objects;

import subclasses.ExtDatePicker;

public class DateState implements ViewState, java.io.Serializable
{
  private Date startDate;

  public DateState(ExtDatePicker datePicker)
  {
    startDate = datePicker.getDate();
  }

  @Override
  public boolean hasChanged(View view)
  {
    return hasChanged((ExtDatePicker) view);
  }

  public boolean hasChanged(ExtDatePicker datePicker)
  {
    // Objects.equals treats two null dates as equal, and exactly one null counts as a change.
    return !Objects.equals(startDate, datePicker.getDate());
  }

  @Override
  public void restore(View view)
  {
    restore((ExtDatePicker) view);
  }

  public void restore(ExtDatePicker datePicker)
  {
    // A null snapshot is passed unchanged to setDate.
    datePicker.setDate(startDate);
  }
}

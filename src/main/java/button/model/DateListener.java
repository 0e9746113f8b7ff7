/*
 * Callback interface that receives the new Date each time a date changes.
 */
package button.model;

import java.util.Date;

public interface DateListener {
    void onDateChanged (Date date);
}

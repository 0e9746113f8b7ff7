package app.callback2;

/**
 * 
 * This indicates the ways to remind the user for the appointment.
 *  MAIL - indicates that the remind is using an email
 *  SMS  - indicates that the remind is using an text message
 *  PUSH_NOTIFICATION - indicates that the remind is via the appli push notification mechanism
 */
public enum ReminderType {
  /**
   * Gson writes and reads these constants by name, so renaming one changes the JSON value.
   */
  MAIL,
  SMS,
  PUSH_NOTIFICATION
}

/*
 * Holds one callback booking request, with Gson field names given by SerializedName, plus a
 * client-side flag recording local edits. A request counts as booked once it has a non-empty
 * callbackRequestId. After that, each setter for phone numbers, category, description, email or
 * timeslot sets isAlreadyBookedRequestUpdated before storing the value. The copy constructor lets
 * a caller edit a duplicate without changing the original's reminder list.
 */
package app.callback2;

import app.json.ClientState;
import app.json.SerializeExclude;
import app.subscription.model.PhoneNumber2;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import model.Model;

public class CallbackRequest extends Model {

  @SerializedName("callbackPhoneNumber")
  private PhoneNumber2 callbackPhoneNumber;

  @SerializedName("callbackRequestId")
  private String callbackRequestId;

  @SerializedName("callbackSubscriptionId")
  private String callbackSubscriptionId;

  @SerializedName("category")
  private Category category;

  @SerializedName("description")
  private String description;

  @SerializedName("email")
  private String email;

  @SerializeExclude
  @SerializedName("errorStatus")
  private int errorStatus;

  @SerializedName("remindingTypes")
  private List<ReminderType> remindingTypes;

  @SerializedName("smsPhoneNumber")
  private PhoneNumber2 smsPhoneNumber;

  @SerializedName("timeslot")
  private TimeSlot timeslot;

  @SerializeExclude
  @SerializedName("isEditable")
  private Boolean isEditable;

  /**
   * Indicates if a booked CallbackRequest was updated.
   * It is set only on booked CallbackRequests to indicate that some
   * data was updated locally.
   */
  @ClientState
  @SerializeExclude
  private boolean isAlreadyBookedRequestUpdated = false;

  // ------------------------------------------
  //   Initialize

  public CallbackRequest() {
    // A new request starts with its own mutable list, so callers can add or remove reminder types
    // straight away.
    remindingTypes = new ArrayList();
    // add MAIL and SMS by default
    remindingTypes.add(ReminderType.MAIL);
    remindingTypes.add(ReminderType.SMS);
  }

  /** Copy constructor. */
  public CallbackRequest(CallbackRequest original) {
    this.callbackRequestId = original.getCallbackRequestId();
    this.callbackSubscriptionId = original.getCallbackSubscriptionId();
    this.callbackPhoneNumber = original.getCallbackPhoneNumber();
    this.smsPhoneNumber =  original.getSmsPhoneNumber();
    this.email =  original.getEmail();
    this.timeslot =  original.getTimeslot();
    this.category =  original.getCategory();
    this.description =  original.getDescription();
    // Only the list is duplicated, so changing reminders on the copy leaves the original alone.
    // Phone numbers, timeslot and category still point to the same objects as the original.
    this.remindingTypes =  original.getRemindingTypes() != null ?  new ArrayList(original.getRemindingTypes()) : null;
    this.errorStatus = original.getErrorStatus();
    // Reads the field rather than isEditable() so that an unset value stays null in the copy
    // instead of turning into true.
    this.isEditable = original.isEditable;
    this.isAlreadyBookedRequestUpdated = original.isAlreadyBookedRequestUpdated;
  }

  public PhoneNumber2 getCallbackPhoneNumber() {
    return callbackPhoneNumber;
  }

  public String getCallbackRequestId() {
    return callbackRequestId;
  }

  public String getCallbackSubscriptionId() {
    return callbackSubscriptionId;
  }

  public Category getCategory() {
    return category;
  }

  public String getDescription() {
    return description;
  }

  public String getEmail() {
    return email;
  }

  public int getErrorStatus() {
    return errorStatus;
  }

  public List<ReminderType> getRemindingTypes() {
    return remindingTypes;
  }

  public PhoneNumber2 getSmsPhoneNumber() {
    return smsPhoneNumber;
  }

  public TimeSlot getTimeslot() {
    return timeslot;
  }

  public boolean isAlreadyBookedRequestUpdated() {
    return isAlreadyBookedRequestUpdated;
  }

  public boolean isCallbackRequestAlreadyBooked() {
    // Booked state is worked out from the request id alone; no separate flag is stored.
    return StringUtils.isNotEmpty( callbackRequestId );
  }

  public boolean isEditable() {
    // An unset value counts as editable, so only an explicit false blocks editing.
    return   isEditable == null
           ? Boolean.TRUE
           : isEditable;
  }

  public void setCallbackPhoneNumber( PhoneNumber2 callbackPhoneNumber) {
    // The check runs before the assignment, and nothing in this class clears the flag again.
    // Calling setCallbackSubscriptionId, setErrorStatus or setRemindingTypes never sets it.
    if (isCallbackRequestAlreadyBooked()) {
      this.isAlreadyBookedRequestUpdated = true;
    }
    this.callbackPhoneNumber = callbackPhoneNumber;
  }

  public void setCallbackSubscriptionId( String callbackSubscriptionId) {
    this.callbackSubscriptionId = callbackSubscriptionId;
  }

  public void setCategory( Category category) {
    if (isCallbackRequestAlreadyBooked()) {
      this.isAlreadyBookedRequestUpdated = true;
    }
    this.category = category;
  }

  public void setDescription( String description) {
    if (isCallbackRequestAlreadyBooked()) {
      this.isAlreadyBookedRequestUpdated = true;
    }
    this.description = description;
  }

  public void setEmail( String email) {
    if (isCallbackRequestAlreadyBooked()) {
      this.isAlreadyBookedRequestUpdated = true;
    }
    this.email = email;
  }

  /**
   * Unboxes the argument, so passing null throws a NullPointerException.
   */
  public void setErrorStatus( Integer errorStatus) {
    this.errorStatus = errorStatus;
  }

  public void setRemindingTypes( List<ReminderType> remindingTypes) {
    this.remindingTypes = remindingTypes;
  }

  public void setSmsPhoneNumber( PhoneNumber2 smsPhoneNumber) {
    if (isCallbackRequestAlreadyBooked()) {
      this.isAlreadyBookedRequestUpdated = true;
    }
    this.smsPhoneNumber = smsPhoneNumber;
  }

  public void setTimeslot( TimeSlot timeslot) {
    if (isCallbackRequestAlreadyBooked()) {
      this.isAlreadyBookedRequestUpdated = true;
    }
    this.timeslot = timeslot;
  }
}

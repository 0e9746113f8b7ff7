/*
 * Models a callback booking request exchanged as JSON: contact numbers, email, time slot,
 * category, description and reminder channels. A non-empty request id marks the request as already
 * booked. From then on, the setters for contact data, time slot, category and description also set
 * a flag recording that the booked request was changed. A copy constructor duplicates a request,
 * including that flag and the raw editable value.
 */
package quadalia.myo2.app_datamodels.callback_engine;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import app.json.ClientState;
import app.json.SerializeExclude;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CallbackRequest
		extends Model {

	@Nullable
	@SerializedName("callbackRequestId")
	private String callbackRequestId;

	@SerializedName("callbackSubscriptionId")
	private String callbackSubscriptionId;

	@SerializedName("callbackPhoneNumber")
	private PhoneNumber callbackPhoneNumber;

	@SerializedName("smsPhoneNumber")
	private PhoneNumber smsPhoneNumber;

	@SerializedName("email")
	private String email;

	@SerializedName("timeslot")
	private CallbackTimeSlot timeslot;

	@SerializedName("category")
	private FrontendCategory category;

	@SerializedName("description")
	private String description;

	@SerializedName("remindingTypes")
	private List<CallbackRemindingType> remindingTypes;

	/**
	 * Set by the tracked setters only when the request is already booked; nothing in this class
	 * resets it.
	 */
	@SerializeExclude
	@ClientState
	private boolean isAlreadyBookedRequestUpdated = false;

	@SerializeExclude
	@SerializedName("errorStatus")
	private int errorStatus;

	/**
	 * Boxed so that an absent value stays null, which isEditable reads as true.
	 */
	@SerializedName("isEditable")
	private Boolean isEditable;

	/**
	 * A new request starts with both mail and SMS reminders in a mutable list.
	 */
	public CallbackRequest() {
		remindingTypes = new ArrayList<>();
		remindingTypes.add(CallbackRemindingType.MAIL);
		remindingTypes.add(CallbackRemindingType.SMS);
	}

	@Nullable
	public PhoneNumber getCallbackPhoneNumber() {
		return callbackPhoneNumber;
	}

	@Nullable
	public String getCallbackRequestId() {
		return callbackRequestId;
	}

	public String getCallbackSubscriptionId() {
		return callbackSubscriptionId;
	}

	@Nullable
	public FrontendCategory getCategory() {
		return category;
	}

	@Nullable
	public String getDescription() {
		return description;
	}

	@Nullable
	public String getEmail() {
		return email;
	}

	public int getErrorStatus() {
		return errorStatus;
	}

	@Nullable
	public List<CallbackRemindingType> getRemindingTypes() {
		return remindingTypes;
	}

	@Nullable
	public PhoneNumber getSmsPhoneNumber() {
		return smsPhoneNumber;
	}

	@Nullable
	public CallbackTimeSlot getTimeslot() {
		return timeslot;
	}

	public boolean isAlreadyBookedRequestUpdated() {
		return isAlreadyBookedRequestUpdated;
	}

	public boolean isCallbackRequestAlreadyBooked() {
		// Booked means the id is non-null and non-empty as judged by StringUtils.isNotEmpty.
		return StringUtils.isNotEmpty(callbackRequestId);
	}

	/**
	 * if not set, it will be true
	 */
	public boolean isEditable() {
		if(isEditable == null) {
			return true;
		} else {
			return isEditable;
		}
	}

	public void setCallbackPhoneNumber(PhoneNumber callbackPhoneNumber) {
		// Checks the booking state before assigning, so the flag marks a change to an already
		// booked request; setting the same value again still sets the flag.
		if (isCallbackRequestAlreadyBooked()) {
			isAlreadyBookedRequestUpdated = true;
		}
		this.callbackPhoneNumber = callbackPhoneNumber;
	}

	public void setCallbackSubscriptionId(String callbackSubscriptionId) {
		this.callbackSubscriptionId = callbackSubscriptionId;
	}

	public void setCategory(FrontendCategory category) {
		if (isCallbackRequestAlreadyBooked()) {
			isAlreadyBookedRequestUpdated = true;
		}
		this.category = category;
	}

	public void setDescription(String description) {
		if (isCallbackRequestAlreadyBooked()) {
			isAlreadyBookedRequestUpdated = true;
		}
		this.description = description;
	}

	public void setEmail(String email) {
		if (isCallbackRequestAlreadyBooked()) {
			isAlreadyBookedRequestUpdated = true;
		}
		this.email = email;
	}

	/**
	 * The Integer argument is unboxed, so passing null throws a NullPointerException.
	 */
	public void setErrorStatus(Integer errorStatus) {
		this.errorStatus = errorStatus;
	}

	/**
	 * Like setCallbackSubscriptionId and setErrorStatus, this setter does not mark a booked
	 * request as updated.
	 */
	public void setRemindingTypes(List<CallbackRemindingType> remindingTypes) {
		this.remindingTypes = remindingTypes;
	}

	public void setSmsPhoneNumber(PhoneNumber smsPhoneNumber) {
		if (isCallbackRequestAlreadyBooked()) {
			isAlreadyBookedRequestUpdated = true;
		}
		this.smsPhoneNumber = smsPhoneNumber;
	}

	public void setTimeslot(CallbackTimeSlot timeslot) {
		if (isCallbackRequestAlreadyBooked()) {
			isAlreadyBookedRequestUpdated = true;
		}
		this.timeslot = timeslot;
	}

	public CallbackRequest(CallbackRequest request) {
		this.callbackRequestId = request.getCallbackRequestId();
		this.callbackSubscriptionId = request.getCallbackSubscriptionId();
		this.callbackPhoneNumber = request.getCallbackPhoneNumber();
		this.smsPhoneNumber = request.getSmsPhoneNumber();
		this.email = request.getEmail();
		this.timeslot = request.getTimeslot();
		this.category = request.getCategory();
		this.description = request.getDescription();
		// Copies the reminder list into a new ArrayList, so adding or removing reminder types on
		// the copy leaves the source alone; phone numbers, time slot and category remain shared
		// references.
		this.remindingTypes = request.getRemindingTypes() != null ? new ArrayList<>(request.getRemindingTypes()) : null;
		this.errorStatus = request.getErrorStatus();

		// Reads the field directly rather than through isEditable, so an unset value stays null
		// instead of becoming true.
		this.isEditable = request.isEditable;

		this.isAlreadyBookedRequestUpdated = request.isAlreadyBookedRequestUpdated;
	}
}

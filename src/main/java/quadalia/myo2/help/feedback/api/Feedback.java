/*
 * Holds one feedback report as a Gson-mapped model, with each field serialized under the name in
 * its SerializedName annotation. Setters return the same instance, so FeedbackDetailViewModel
 * fills it in one chained expression and hands it to the repository as the POST body.
 */
package quadalia.myo2.help.feedback.api;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Feedback extends Model {

	/**
	 * Defaults to ANDROID and has no setter, so every report built here carries that value.
	 */
	@SerializedName("os") private String os = "ANDROID";
	/**
	 * FeedbackDetailViewModel fills this with the name of the feedback type's id.
	 */
	@SerializedName("messageType") private String messageType;
	/**
	 * FeedbackDetailViewModel leaves this null when no subscription is present.
	 */
	@SerializedName("phoneNumber") private PhoneNumber phoneNumber;
	@SerializedName("message") private String message;
	@SerializedName("email") private String email;
	@SerializedName("username") private String username;
	@SerializedName("subscriptionType") private SubscriptionType subscriptionType;
	@SerializedName("appVersion") private String appVersion;
	@SerializedName("deviceName") private String deviceName;
	@SerializedName("osVersion") private String osVersion;
	/**
	 * Holds the date picked on the details screen, which FeedbackDetailViewModel has already
	 * clamped so it is not after the screen's creation time.
	 */
	@SerializedName("dateTime") private Date dateTime;

	/**
	 * Gson can call this no-arg constructor, so the os default also applies to deserialized
	 * instances.
	 */
	public Feedback() {}

	public String getAppVersion() {
		return this.appVersion;
	}

	public Date getDateTime() {
		return this.dateTime;
	}

	public String getDeviceName() {
		return this.deviceName;
	}

	public String getEmail() {
		return this.email;
	}

	public String getMessage() {
		return this.message;
	}

	public String getMessageType() {
		return this.messageType;
	}
	public String getOsVersion() {
		return this.osVersion;
	}
	public PhoneNumber getPhoneNumber() {
		return this.phoneNumber;
	}
	public SubscriptionType getSubscriptionType() {return this.subscriptionType;}
	public String getUsername() {
		return this.username;
	}

	/**
	 * Each setter stores the value unchanged, null included, and returns this for chaining.
	 */
	public Feedback setAppVersion(final String appVersion) {
		this.appVersion = appVersion;
		return this;
	}

	public Feedback setDateTime(final Date dateTime) {
		this.dateTime = dateTime;
		return this;
	}

	public Feedback setDeviceName(final String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public Feedback setEmail(final String email) {
		this.email = email;
		return this;
	}

	public Feedback setMessage(final String message) {
		this.message = message;
		return this;
	}

	public Feedback setMessageType(final String messageType) {
		this.messageType = messageType;
		return this;
	}
	public Feedback setOsVersion(final String osVersion) {
		this.osVersion = osVersion;
		return this;
	}
	public Feedback setPhoneNumber(final PhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
		return this;
	}
	public Feedback setSubscriptionType(final SubscriptionType subscriptionType) {
		this.subscriptionType = subscriptionType;
		return this;
	}
	public Feedback setUsername(final String username) {
		this.username = username;
		return this;
	}
}

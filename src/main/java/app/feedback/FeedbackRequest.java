/*
 * Gson-serialized body of a feedback submission. Each field maps to the JSON key named in its
 * SerializedName annotation. The setters return this, so a request can be filled in one chained
 * expression and then read back through the getters.
 */
package app.feedback;

import app.subscription.model.PhoneNumber2;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

public class FeedbackRequest extends Model {

    /**
     * The setter stores the caller's Date reference, so changing that Date later also changes the
     * value in this request.
     */
    @SerializedName("dateTime")
    private Date dateTime;
    /**
     * No member of this class writes os, so every instance built here keeps "ANDROID".
     */
    @SerializedName("os")
    private String os = "ANDROID";
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("phoneNumber")
    private PhoneNumber2 phoneNumber;
    @SerializedName("username")
    private String username;
    @SerializedName("subscriptionType")
    private SubscriptionType subscriptionType;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("email")
    private String email;
    @SerializedName("message")
    private String message;

    /**
     * Fields stay null until their setters are called.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public PhoneNumber2 getPhoneNumber() {
        return phoneNumber;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The setters do no validation, and passing null clears a field.
     */
    public FeedbackRequest setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public FeedbackRequest setDateTime(Date dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public FeedbackRequest setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public FeedbackRequest setEmail(String email) {
        this.email = email;
        return this;
    }

    public FeedbackRequest setMessage(String message) {
        this.message = message;
        return this;
    }

    public FeedbackRequest setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public FeedbackRequest setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public FeedbackRequest setPhoneNumber(PhoneNumber2 phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public FeedbackRequest setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
        return this;
    }

    public FeedbackRequest setUsername(String username) {
        this.username = username;
        return this;
    }
}

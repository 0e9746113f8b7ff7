package quadalia.myo2.splunk;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the monitoring properties. The JSON keys come from the SerializedName values, not
 * the field names, so renaming a field leaves the payload unchanged but editing an annotation
 * changes it. Every field stays null until it is set or deserialized, and with Gson's default
 * settings null fields are left out of the JSON.
 */
public final class Properties extends Model {

  @SerializedName("Channel")
  private String channel;

  @SerializedName("CustomerId")
  private String customerId;

  @SerializedName("Lifecycle")
  private String lifecycle;

  @SerializedName("Purpose")
  private String purpose;

  @SerializedName("StatusMessage")
  private String statusMessage;

  /**
   * This key is lowercase, unlike the others. The exact case is part of the payload.
   */
  @SerializedName("stream")
  private String stream;

  @SerializedName("UserId")
  private String userId;

  @SerializedName("UserType")
  private String userType;

  /**
   * Returns the value of the {@link #channel} property.
   */
  public final String getChannel() {
    return this.channel;
  }

  /**
   * Returns the value of the {@link #customerId} property.
   */
  public final String getCustomerId() {
    return this.customerId;
  }

  /**
   * Returns the value of the {@link #lifecycle} property.
   */
  public final String getLifecycle() {
    return this.lifecycle;
  }

  /**
   * Returns the value of the {@link #purpose} property.
   */
  public final String getPurpose() {
    return this.purpose;
  }

  /**
   * Returns the value of the {@link #statusMessage} property.
   */
  public final String getStatusMessage() {
    return this.statusMessage;
  }

  /**
   * Returns the value of the {@link #stream} property.
   */
  public final String getStream() {
    return this.stream;
  }

  /**
   * Returns the value of the {@link #userId} property.
   */
  public final String getUserId() {
    return this.userId;
  }

  /**
   * Returns the value of the {@link #userType} property.
   */
  public final String getUserType() {
    return this.userType;
  }

  /**
   * Sets the {@link #channel} property.
   * @param channel The new value of the property.
   */
  public final void setChannel(String channel) {
    this.channel = channel;
  }

  /**
   * Sets the {@link #customerId} property.
   * @param customerId The new value of the property.
   */
  public final void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  /**
   * Sets the {@link #lifecycle} property.
   * @param lifecycle The new value of the property.
   */
  public final void setLifecycle(String lifecycle) {
    this.lifecycle = lifecycle;
  }

  /**
   * Sets the {@link #purpose} property.
   * @param purpose The new value of the property.
   */
  public final void setPurpose(String purpose) {
    this.purpose = purpose;
  }

  /**
   * Sets the {@link #statusMessage} property.
   * @param statusMessage The new value of the property.
   */
  public final void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  /**
   * Sets the {@link #stream} property.
   * @param stream The new value of the property.
   */
  public final void setStream(String stream) {
    this.stream = stream;
  }

  /**
   * Sets the {@link #userId} property.
   * @param userId The new value of the property.
   */
  public final void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Sets the {@link #userType} property.
   * @param userType The new value of the property.
   */
  public final void setUserType(String userType) {
    this.userType = userType;
  }
}

/*
 * Gson-mapped record of one third-party charge: when it was paid, the amount, whether it recurs,
 * the service name, the service and content providers, and an optional content-provider
 * representation. Instances come from JSON, the empty constructor or the full constructor.
 * compareTo orders them by payment time, with undated entries first.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ThirdPartyServicePayment extends Model implements Comparable<ThirdPartyServicePayment> {

  //model
  @SerializedName("paidAt")
  private Date paidAt;

  @SerializedName("amount")
  private Price amount;

  @SerializedName("isRecurring")
  private boolean isRecurring;

  @SerializedName("serviceName")
  private String serviceName;

  @SerializedName("serviceProvider")
  private ThirdPartyServiceProvider serviceProvider;

  @SerializedName("contentProvider")
  private ThirdPartyServiceProvider contentProvider;

  /**
   * Read through getOptionalServiceProviderRepresentation. Neither this field nor contentProvider
   * has a setter, so they are set only by Gson or by the full constructor.
   */
  @SerializedName("optionalContentProviderRepresentation")
  private OptionalContentProviderRepresentation optionalContentProviderRepresentation;

  /**
   * Leaves every field at its default: null references and isRecurring false.
   */
  public ThirdPartyServicePayment() { }

  @Nullable
  public Price getAmount() {

    return amount;
  }

  @Nullable
  public ThirdPartyServiceProvider getContentProvider() {

    return contentProvider;
  }

  @Nullable
  public OptionalContentProviderRepresentation getOptionalServiceProviderRepresentation() {

    return optionalContentProviderRepresentation;
  }

  @Nullable
  public Date getPaidAt() {

    return paidAt;
  }

  @Nullable
  public String getServiceName() {

    return serviceName;
  }

  @Nullable
  public ThirdPartyServiceProvider getServiceProvider() {

    return serviceProvider;
  }

  public boolean isRecurring() {

    return isRecurring;
  }

  public void setAmount(Price amount) {
    this.amount = amount;
  }
  public void setPaidAt(Date paidAt) {
    this.paidAt = paidAt;
  }

  public void setRecurring(boolean recurring) {
    isRecurring = recurring;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public void setServiceProvider(
          ThirdPartyServiceProvider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public ThirdPartyServicePayment(@Nullable Date paidAt, @Nullable Price amount, boolean isRecurring, @Nullable String serviceName, @Nullable ThirdPartyServiceProvider serviceProvider, @Nullable ThirdPartyServiceProvider contentProvider, @Nullable OptionalContentProviderRepresentation optionalContentProviderRepresentation) {
    this.paidAt = paidAt;
    this.amount = amount;
    this.isRecurring = isRecurring;
    this.serviceName = serviceName;
    this.serviceProvider = serviceProvider;
    this.contentProvider = contentProvider;
    this.optionalContentProviderRepresentation = optionalContentProviderRepresentation;
  }

  // interface Compareable
  //==================================================================================================================

  // Comparison ==================================================================================

  @Override
  public int compareTo(@NonNull ThirdPartyServicePayment o) {

    // Sorting

    if ((this.paidAt != null) && (o.getPaidAt() != null)) {
      // When both dates are present, the order follows Date.compareTo, so earlier payments sort
      // first.
      return this.paidAt.compareTo(o.getPaidAt()); // comparing ascending
    }

    // A null paidAt sorts before any dated payment. A null here against a dated one gives -1, and
    // two nulls give 0. Reaching the final return means this one is dated and o is not, which
    // gives 1. For example, sorting [dated, null] yields [null, dated].
    if (this.paidAt == null) {
      return (o.getPaidAt() == null) ? 0 : -1;
    }
    return 1;
  }
}

/*
 * Declares the abstract binding for the o2theme_billingplan_summary layout. It holds final fields
 * for the contract, device, repair, activation, state and fragment-container views, plus a
 * bindable BillingplanSummaryViewModel that a subclass stores through setDataContext. The static
 * inflate and bind factories all resolve to R.layout.o2theme_billingplan_summary, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and return the binding whose
 * fields the subclass constructor filled.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import quadalia.myo2.R;
import quadalia.myo2.billingplan.BillingplanSummaryViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public abstract class O2themeBillingplanSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateNewSimHeader;

  @NonNull
  public final ExtTextLink activateNewSimLink;

  @NonNull
  public final LinearLayout activateSimLL;

  /**
   * A FragmentContainerView, so the binding holds only the container; the fragment inside it is
   * managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView bannerFragment;

  @NonNull
  public final TextView billingPlanSummaryContractEndTV;

  @NonNull
  public final TextView billingPlanSummaryContractNumberTV;

  @NonNull
  public final TextView billingPlanSummaryContractRemainingMonthsTV;

  @NonNull
  public final TextView billingPlanSummaryContractStartTV;

  @NonNull
  public final TextView billingPlanSummaryDeviceNameTV;

  @NonNull
  public final ExtLinearLayout billingPlanSummaryLL;

  @NonNull
  public final ExtButton billingPlanSummaryNewestDevicesButton;

  @NonNull
  public final TextView billingPlanSummaryOpenBalanceTV;

  @NonNull
  public final ExtScrollView billingPlanSummarySV;

  @NonNull
  public final ExtButton billingPlanSummaryToBillingPlanButton;

  @NonNull
  public final TextView billingPlanSummaryTotalAmountTV;

  @NonNull
  public final TextView billingPlanSummaryTotalPriceMonthlyRateTV;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ExtTextLink faqsLL;

  @NonNull
  public final ExtTextLink paymentInAdvance;

  @NonNull
  public final ExtTextLink repairOrderLL;

  @NonNull
  public final ExtTextLink repairStatusLL;

  @NonNull
  public final TextView repairTitleTV;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Same kind of container as bannerFragment; any fragment shown in it is reached through the
   * fragment manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView valueAddedTaxFragment;

  @Bindable
  protected BillingplanSummaryViewModel mDataContext;

  /**
   * Many parameters share a type (TextView, ExtTextLink, LinearLayout, ExtButton), so a subclass
   * passing views out of order still compiles but binds the wrong view. The order must match the
   * subclass's slot casts.
   */
  protected O2themeBillingplanSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateNewSimHeader, ExtTextLink activateNewSimLink,
      LinearLayout activateSimLL, FragmentContainerView bannerFragment,
      TextView billingPlanSummaryContractEndTV, TextView billingPlanSummaryContractNumberTV,
      TextView billingPlanSummaryContractRemainingMonthsTV,
      TextView billingPlanSummaryContractStartTV, TextView billingPlanSummaryDeviceNameTV,
      ExtLinearLayout billingPlanSummaryLL, ExtButton billingPlanSummaryNewestDevicesButton,
      TextView billingPlanSummaryOpenBalanceTV, ExtScrollView billingPlanSummarySV,
      ExtButton billingPlanSummaryToBillingPlanButton, TextView billingPlanSummaryTotalAmountTV,
      TextView billingPlanSummaryTotalPriceMonthlyRateTV, LinearLayout dataLayout,
      ExtTextLink faqsLL, ExtTextLink paymentInAdvance, ExtTextLink repairOrderLL,
      ExtTextLink repairStatusLL, TextView repairTitleTV, ImageView stateImage,
      LinearLayout stateLayout, TextView stateText, FragmentContainerView valueAddedTaxFragment) {
    // Hands the component, the root and the observable-field count to the base class before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is kept as a final field, so callers can reach it directly without looking it up
    // in the view tree.
    this.activateNewSimHeader = activateNewSimHeader;
    this.activateNewSimLink = activateNewSimLink;
    this.activateSimLL = activateSimLL;
    this.bannerFragment = bannerFragment;
    this.billingPlanSummaryContractEndTV = billingPlanSummaryContractEndTV;
    this.billingPlanSummaryContractNumberTV = billingPlanSummaryContractNumberTV;
    this.billingPlanSummaryContractRemainingMonthsTV = billingPlanSummaryContractRemainingMonthsTV;
    this.billingPlanSummaryContractStartTV = billingPlanSummaryContractStartTV;
    this.billingPlanSummaryDeviceNameTV = billingPlanSummaryDeviceNameTV;
    this.billingPlanSummaryLL = billingPlanSummaryLL;
    this.billingPlanSummaryNewestDevicesButton = billingPlanSummaryNewestDevicesButton;
    this.billingPlanSummaryOpenBalanceTV = billingPlanSummaryOpenBalanceTV;
    this.billingPlanSummarySV = billingPlanSummarySV;
    this.billingPlanSummaryToBillingPlanButton = billingPlanSummaryToBillingPlanButton;
    this.billingPlanSummaryTotalAmountTV = billingPlanSummaryTotalAmountTV;
    this.billingPlanSummaryTotalPriceMonthlyRateTV = billingPlanSummaryTotalPriceMonthlyRateTV;
    this.dataLayout = dataLayout;
    this.faqsLL = faqsLL;
    this.paymentInAdvance = paymentInAdvance;
    this.repairOrderLL = repairOrderLL;
    this.repairStatusLL = repairStatusLL;
    this.repairTitleTV = repairTitleTV;
    this.stateImage = stateImage;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.valueAddedTaxFragment = valueAddedTaxFragment;
  }

  /**
   * Left to the subclass, which stores the model and decides which views refresh when it changes.
   */
  public abstract void setDataContext(@Nullable BillingplanSummaryViewModel dataContext);

  @Nullable
  public BillingplanSummaryViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeBillingplanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeBillingplanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeBillingplanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id, so the returned binding is for o2theme_billingplan_summary.
    return ViewDataBinding.<O2themeBillingplanSummaryBinding>inflateInternal(inflater, R.layout.o2theme_billingplan_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeBillingplanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<O2themeBillingplanSummaryBinding>inflateInternal(inflater, R.layout.o2theme_billingplan_summary, null, false, component);
  }

  public static O2themeBillingplanSummaryBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeBillingplanSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call for this layout id to this type.
    return (O2themeBillingplanSummaryBinding)bind(component, view, R.layout.o2theme_billingplan_summary);
  }
}

/*
 * Declares the abstract binding for the o2theme_billing layout, exposing six views as final
 * fields. It offers static inflate and bind factories that all resolve to
 * R.layout.o2theme_billing. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the base bind.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public abstract class O2themeBillingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billingDataLL;

  @NonNull
  public final TabButton billingLastInvoicesRB;

  @NonNull
  public final ExtSegmentedGroup billingSegmentedGroup;

  @NonNull
  public final TextView billingSettingsAccountNr;

  @NonNull
  public final TabButton billingSettingsRB;

  @NonNull
  public final TabButton billingYearOverviewRB;

  /**
   * Subclasses must pass the views in this parameter order. Three of them are TabButtons, so
   * swapping two of those still compiles but binds the wrong button.
   */
  protected O2themeBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billingDataLL, TabButton billingLastInvoicesRB,
      ExtSegmentedGroup billingSegmentedGroup, TextView billingSettingsAccountNr,
      TabButton billingSettingsRB, TabButton billingYearOverviewRB) {
    // The base class records the component, the root and how many observable fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingDataLL = billingDataLL;
    this.billingLastInvoicesRB = billingLastInvoicesRB;
    this.billingSegmentedGroup = billingSegmentedGroup;
    this.billingSettingsAccountNr = billingSettingsAccountNr;
    this.billingSettingsRB = billingSettingsRB;
    this.billingYearOverviewRB = billingYearOverviewRB;
  }

  @NonNull
  public static O2themeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach choice to inflateInternal along with this layout id.
    return ViewDataBinding.<O2themeBillingBinding>inflateInternal(inflater, R.layout.o2theme_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeBillingBinding>inflateInternal(inflater, R.layout.o2theme_billing, null, false, component);
  }

  public static O2themeBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call for this layout id to this type.
    return (O2themeBillingBinding)bind(component, view, R.layout.o2theme_billing);
  }
}

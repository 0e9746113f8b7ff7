/*
 * Abstract binding for the tariff section detail layout. It exposes eleven views as public final
 * fields and holds a bindable CurrentTariffSectionViewModel data context. Subclasses supply the
 * views through the constructor and implement setDataContext. The static factories wrap bind and
 * inflateInternal for the detail layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.tariff.CurrentTariffSectionViewModel;

public abstract class O2themeTariffSectionDetailBinding extends ViewDataBinding {
  @Bindable
  protected CurrentTariffSectionViewModel mDataContext;

  @NonNull
  public final LinearLayout contractSectionEndDateLL;

  @NonNull
  public final TextView contractSectionEndDateTextTV;

  @NonNull
  public final LinearLayout contractSectionMinimumDurationLL;

  @NonNull
  public final TextView contractSectionMinimumDurationTextTV;

  @NonNull
  public final TextView contractSectionMinimumDurationTimeTV;

  @NonNull
  public final TextView contractSectionPriceTV;

  @NonNull
  public final LinearLayout contractSectionSublineLL;

  @NonNull
  public final TextView contractSectionSublineTV;

  @NonNull
  public final TextView descriptionDiscounts;

  @NonNull
  public final LinearLayout descriptionDiscountsHolder;

  @NonNull
  public final TextView termsAndConditionsTv;

  /**
   * Stores the views exactly as passed; which layout view goes into which field is decided by the
   * subclass constructor.
   */
  protected O2themeTariffSectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contractSectionEndDateLL,
      TextView contractSectionEndDateTextTV, LinearLayout contractSectionMinimumDurationLL,
      TextView contractSectionMinimumDurationTextTV, TextView contractSectionMinimumDurationTimeTV,
      TextView contractSectionPriceTV, LinearLayout contractSectionSublineLL,
      TextView contractSectionSublineTV, TextView descriptionDiscounts,
      LinearLayout descriptionDiscountsHolder, TextView termsAndConditionsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractSectionEndDateLL = contractSectionEndDateLL;
    this.contractSectionEndDateTextTV = contractSectionEndDateTextTV;
    this.contractSectionMinimumDurationLL = contractSectionMinimumDurationLL;
    this.contractSectionMinimumDurationTextTV = contractSectionMinimumDurationTextTV;
    this.contractSectionMinimumDurationTimeTV = contractSectionMinimumDurationTimeTV;
    this.contractSectionPriceTV = contractSectionPriceTV;
    this.contractSectionSublineLL = contractSectionSublineLL;
    this.contractSectionSublineTV = contractSectionSublineTV;
    this.descriptionDiscounts = descriptionDiscounts;
    this.descriptionDiscountsHolder = descriptionDiscountsHolder;
    this.termsAndConditionsTv = termsAndConditionsTv;
  }

  public static O2themeTariffSectionDetailBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffSectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id being bound to an instance of this class.
    return (O2themeTariffSectionDetailBinding)bind(component, view, R.layout.o2theme_tariff_section_detail);
  }

  @NonNull
  public static O2themeTariffSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeTariffSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeTariffSectionDetailBinding)inflateInternal(inflater, R.layout.o2theme_tariff_section_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeTariffSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root starts detached.
    return (O2themeTariffSectionDetailBinding)inflateInternal(inflater, R.layout.o2theme_tariff_section_detail, null, false, component);
  }

  @Nullable
  public CurrentTariffSectionViewModel getDataContext() {
    // Returns the stored model as it is, which is null until one is set.
    return mDataContext;
  }

  /**
   * Each implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setDataContext(@Nullable CurrentTariffSectionViewModel dataContext);
}

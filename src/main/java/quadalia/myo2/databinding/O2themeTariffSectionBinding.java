/*
 * Abstract binding for the tariff section layout resource. It holds five views as public final
 * fields that subclasses pass in, and offers static bind and inflate factories. The factories
 * without a component use DataBindingUtil's default component, and all of them bind or inflate the
 * same layout id.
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

import subclasses.ExtLinearLayout;

public abstract class O2themeTariffSectionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contractSectionNameTV;

  @NonNull
  public final ExtLinearLayout packsSummary;

  @NonNull
  public final LinearLayout tariffSectionDetailHolderLL;

  /**
   * Only stores the view references. Finding the views, and the local field count, come from the
   * subclass constructor.
   */
  protected O2themeTariffSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, LinearLayout contentLayout, TextView contractSectionNameTV,
      ExtLinearLayout packsSummary, LinearLayout tariffSectionDetailHolderLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.contractSectionNameTV = contractSectionNameTV;
    this.packsSummary = packsSummary;
    this.tariffSectionDetailHolderLL = tariffSectionDetailHolderLL;
  }

  public static O2themeTariffSectionBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id being bound to an instance of this class; a view from
    // another layout would fail the cast.
    return (O2themeTariffSectionBinding)bind(component, view, R.layout.o2theme_tariff_section);
  }

  @NonNull
  public static O2themeTariffSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeTariffSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so they mean the same as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeTariffSectionBinding)inflateInternal(inflater, R.layout.o2theme_tariff_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeTariffSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent and no
    // layout params from one.
    return (O2themeTariffSectionBinding)inflateInternal(inflater, R.layout.o2theme_tariff_section, null, false, component);
  }
}

/*
 * Typed binding for the price tariff archive help layout. It exposes no views as fields and
 * carries a single PriceTariffArchiveViewModel variable. The static factories pass
 * R.layout.help_price_tariff_archive_layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those calls return the concrete subclass that implements setViewModel, and
 * the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.help.archive.PriceTariffArchiveViewModel;

public abstract class HelpPriceTariffArchiveLayoutBinding extends ViewDataBinding {
  @Bindable
  protected PriceTariffArchiveViewModel mViewModel;

  /**
   * Takes no view arguments because the layout declares no views for direct field access; the
   * local field count is chosen by the subclass.
   */
  protected HelpPriceTariffArchiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so that the concrete subclass decides which dirty bits to set and whether to
   * request a rebind when the model changes.
   */
  public abstract void setViewModel(@Nullable PriceTariffArchiveViewModel viewModel);

  @Nullable
  public PriceTariffArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HelpPriceTariffArchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpPriceTariffArchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the tree is returned unattached.
    return ViewDataBinding.<HelpPriceTariffArchiveLayoutBinding>inflateInternal(inflater, R.layout.help_price_tariff_archive_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HelpPriceTariffArchiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpPriceTariffArchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpPriceTariffArchiveLayoutBinding>inflateInternal(inflater, R.layout.help_price_tariff_archive_layout, null, false, component);
  }

  public static HelpPriceTariffArchiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpPriceTariffArchiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from help_price_tariff_archive_layout.
    return (HelpPriceTariffArchiveLayoutBinding)bind(component, view, R.layout.help_price_tariff_archive_layout);
  }
}

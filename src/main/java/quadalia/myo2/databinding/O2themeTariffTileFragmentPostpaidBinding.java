/*
 * Gives typed access to the postpaid tile layout. It exposes the details button and the tariff
 * label as final fields, plus a bindable view model slot filled by the concrete subclass's
 * setViewModel. The inflate and bind factories pass this layout's resource id to the data binding
 * library, which creates the matching concrete binding. The shorter overloads supply the library's
 * default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.mibevo.elements.TariffTileViewModel;

public abstract class O2themeTariffTileFragmentPostpaidBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The concrete binding attaches the view model's toDetails
   * command to this button on each model pass.
   */
  @NonNull
  public final Button myTariffTileDetailsBtn;

  /**
   * Receives the tariff name value whenever that LiveData or the model changes.
   */
  @NonNull
  public final TextView myTariffTileTariffLabel;

  /**
   * Null until setViewModel runs; getViewModel only returns this field.
   */
  @Bindable
  protected TariffTileViewModel mViewModel;

  protected O2themeTariffTileFragmentPostpaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button myTariffTileDetailsBtn, TextView myTariffTileTariffLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTariffTileDetailsBtn = myTariffTileDetailsBtn;
    this.myTariffTileTariffLabel = myTariffTileTariffLabel;
  }

  public abstract void setViewModel(@Nullable TariffTileViewModel viewModel);

  @Nullable
  public TariffTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeTariffTileFragmentPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, the caller attaches
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeTariffTileFragmentPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffTileFragmentPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeTariffTileFragmentPostpaidBinding>inflateInternal(inflater, R.layout.o2theme_tariff_tile_fragment_postpaid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeTariffTileFragmentPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeTariffTileFragmentPostpaidBinding>inflateInternal(inflater, R.layout.o2theme_tariff_tile_fragment_postpaid, null, false, component);
  }

  public static O2themeTariffTileFragmentPostpaidBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the postpaid layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffTileFragmentPostpaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from this layout's resource id.
    return (O2themeTariffTileFragmentPostpaidBinding)bind(component, view, R.layout.o2theme_tariff_tile_fragment_postpaid);
  }
}

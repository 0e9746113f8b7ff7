/*
 * Gives typed access to the tariff tile layout. It holds two included tile bindings, postpaid and
 * prepaid, as final fields, plus a bindable view model slot that the concrete subclass fills
 * through setViewModel. Every static inflate and bind factory ends in the data binding library
 * with this layout's resource id, and the library chooses the concrete class. Overloads without a
 * component pass the library's default component.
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
import quadalia.myo2.mibevo.elements.TariffTileViewModel;

public abstract class O2themeTariffTileFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the included postpaid layout. The concrete binding
   * pushes the shared view model into it on each pass.
   */
  @NonNull
  public final O2themeTariffTileFragmentPostpaidBinding postpaidTariffTile;

  @NonNull
  public final O2themeTariffTileFragmentPrepaidBinding prepaidTariffTile;

  /**
   * Written by the concrete setViewModel. getViewModel returns null until a model has been set.
   */
  @Bindable
  protected TariffTileViewModel mViewModel;

  protected O2themeTariffTileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, O2themeTariffTileFragmentPostpaidBinding postpaidTariffTile,
      O2themeTariffTileFragmentPrepaidBinding prepaidTariffTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postpaidTariffTile = postpaidTariffTile;
    this.prepaidTariffTile = prepaidTariffTile;
  }

  public abstract void setViewModel(@Nullable TariffTileViewModel viewModel);

  @Nullable
  public TariffTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeTariffTileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A null root with false gives a
    // detached tree that the caller must attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeTariffTileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffTileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeTariffTileFragmentBinding>inflateInternal(inflater, R.layout.o2theme_tariff_tile_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeTariffTileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeTariffTileFragmentBinding>inflateInternal(inflater, R.layout.o2theme_tariff_tile_fragment, null, false, component);
  }

  public static O2themeTariffTileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffTileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from this layout's resource id.
    return (O2themeTariffTileFragmentBinding)bind(component, view, R.layout.o2theme_tariff_tile_fragment);
  }
}

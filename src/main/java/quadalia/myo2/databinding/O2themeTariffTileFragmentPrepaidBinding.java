/*
 * Gives typed access to the prepaid tile layout. It exposes one included binding, typed as the
 * postpaid tile binding, as a final field, and a bindable view model slot that a concrete subclass
 * fills through setViewModel. Its inflate and bind factories pass the prepaid layout's resource id
 * to the data binding library, which chooses the concrete class. Overloads without a component use
 * the library's default component.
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

public abstract class O2themeTariffTileFragmentPrepaidBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. It is typed as the postpaid tile binding, so it carries that
   * binding's button, label and view model slot.
   */
  @NonNull
  public final O2themeTariffTileFragmentPostpaidBinding postpaidTariffTile;

  /**
   * Null until setViewModel is called. The parent tile binding calls it on every new model or
   * invalidate-all pass.
   */
  @Bindable
  protected TariffTileViewModel mViewModel;

  protected O2themeTariffTileFragmentPrepaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, O2themeTariffTileFragmentPostpaidBinding postpaidTariffTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postpaidTariffTile = postpaidTariffTile;
  }

  public abstract void setViewModel(@Nullable TariffTileViewModel viewModel);

  @Nullable
  public TariffTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeTariffTileFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root. Otherwise the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeTariffTileFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffTileFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeTariffTileFragmentPrepaidBinding>inflateInternal(inflater, R.layout.o2theme_tariff_tile_fragment_prepaid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeTariffTileFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeTariffTileFragmentPrepaidBinding>inflateInternal(inflater, R.layout.o2theme_tariff_tile_fragment_prepaid, null, false, component);
  }

  public static O2themeTariffTileFragmentPrepaidBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the prepaid layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffTileFragmentPrepaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from the prepaid layout's resource id.
    return (O2themeTariffTileFragmentPrepaidBinding)bind(component, view, R.layout.o2theme_tariff_tile_fragment_prepaid);
  }
}

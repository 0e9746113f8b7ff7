/*
 * Declares the binding for the tariff offer fragment layout. It exposes two buttons and a divider
 * layout as public final fields and holds a TariffOfferViewModel for a concrete subclass to bind.
 * Its static inflate and bind factories all resolve the same layout resource through the data
 * binding library, and the forms without a component argument use the default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.tariff.TariffOfferViewModel;

import subclasses.ExtButton;

public abstract class O2themeTariffOfferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtButton twButton;

  @NonNull
  public final ExtButton vvlButton;

  @NonNull
  public final LinearLayout vvlDivider;

  /**
   * Null until the subclass implementation of setDataContext stores a model; getDataContext
   * returns it unchanged.
   */
  @Bindable
  protected TariffOfferViewModel mDataContext;

  protected O2themeTariffOfferFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtButton twButton, ExtButton vvlButton, LinearLayout vvlDivider) {
    // _localFieldCount comes from the subclass and sizes the observer slots in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.twButton = twButton;
    this.vvlButton = vvlButton;
    this.vvlDivider = vvlDivider;
  }

  public abstract void setDataContext(@Nullable TariffOfferViewModel dataContext);

  @Nullable
  public TariffOfferViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeTariffOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view has
    // no parent.
    return ViewDataBinding.<O2themeTariffOfferFragmentBinding>inflateInternal(inflater, R.layout.o2theme_tariff_offer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeTariffOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeTariffOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<O2themeTariffOfferFragmentBinding>inflateInternal(inflater, R.layout.o2theme_tariff_offer_fragment, null, false, component);
  }

  public static O2themeTariffOfferFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeTariffOfferFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a layout inflated from this resource for the lookup to yield this
    // binding type.
    return (O2themeTariffOfferFragmentBinding)bind(component, view, R.layout.o2theme_tariff_offer_fragment);
  }
}

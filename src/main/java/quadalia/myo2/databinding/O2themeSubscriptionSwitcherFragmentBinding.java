/*
 * Declares the binding for the subscription switcher fragment layout. Its static factories either
 * inflate that layout or wrap an already inflated view, and each path ends in the data binding
 * library returning a concrete subclass instance typed as this class. The constructor stores the
 * looked-up views in public final fields that callers use directly. The view model is held in
 * mDataContext and can be replaced only through the abstract setter the subclass implements.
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
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.switcher.SwitcherViewModel;

import velsalix.ExtTextLink;

/**
 * Base type for the subscription switcher screen. The public fields are the layout views with ids,
 * and the concrete subclass binds them to a SwitcherViewModel.
 */
public abstract class O2themeSubscriptionSwitcherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateNewSimHeader;

  @NonNull
  public final ExtTextLink activateNewSimLink;

  @NonNull
  public final LinearLayout activateSimLL;

  @NonNull
  public final ExtListContainer udpSubscriptionSwitcherCoaxList;

  @NonNull
  public final ExtListContainer udpSubscriptionSwitcherDslList;

  @NonNull
  public final ExtListContainer udpSubscriptionSwitcherMobileList;

  @NonNull
  public final ExtListContainer udpSubscriptionSwitcherMyhandyList;

  @Bindable
  protected SwitcherViewModel mDataContext;

  protected O2themeSubscriptionSwitcherFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateNewSimHeader, ExtTextLink activateNewSimLink,
      LinearLayout activateSimLL, ExtListContainer udpSubscriptionSwitcherCoaxList,
      ExtListContainer udpSubscriptionSwitcherDslList,
      ExtListContainer udpSubscriptionSwitcherMobileList,
      ExtListContainer udpSubscriptionSwitcherMyhandyList) {
    // _localFieldCount tells the base class how many observer slots to reserve for the observables
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateNewSimHeader = activateNewSimHeader;
    this.activateNewSimLink = activateNewSimLink;
    this.activateSimLL = activateSimLL;
    this.udpSubscriptionSwitcherCoaxList = udpSubscriptionSwitcherCoaxList;
    this.udpSubscriptionSwitcherDslList = udpSubscriptionSwitcherDslList;
    this.udpSubscriptionSwitcherMobileList = udpSubscriptionSwitcherMobileList;
    this.udpSubscriptionSwitcherMyhandyList = udpSubscriptionSwitcherMyhandyList;
  }

  public abstract void setDataContext(@Nullable SwitcherViewModel dataContext);

  @Nullable
  public SwitcherViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeSubscriptionSwitcherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSubscriptionSwitcherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root when attachToRoot is true; otherwise root
    // only supplies layout parameters. It then returns the binding created for that layout.
    return ViewDataBinding.<O2themeSubscriptionSwitcherFragmentBinding>inflateInternal(inflater, R.layout.o2theme_subscription_switcher_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeSubscriptionSwitcherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSubscriptionSwitcherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<O2themeSubscriptionSwitcherFragmentBinding>inflateInternal(inflater, R.layout.o2theme_subscription_switcher_fragment, null, false, component);
  }

  public static O2themeSubscriptionSwitcherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeSubscriptionSwitcherFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts the result, so view must be
    // the root of a layout inflated from this resource.
    return (O2themeSubscriptionSwitcherFragmentBinding)bind(component, view, R.layout.o2theme_subscription_switcher_fragment);
  }
}

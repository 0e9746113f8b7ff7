/*
 * Declares the binding type for the o2theme_personal_msisdn_overview_item layout, the row layout
 * that O2themeVeldeRiaOverviewBindingImpl hands to its ExtListContainer. It exposes the row's
 * ExtCheckedTextView and two bindable variables: the row's MsisdnListItem and the parent
 * MsisdnOverviewViewModel. The inflate and bind overloads work as in the other bindings, all with
 * this layout resource. Both setters are abstract, for the subclass to implement.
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
import quadalia.myo2.authentication.veldeRia.MsisdnOverviewViewModel;
import quadalia.myo2.authentication.veldeRia.list.MsisdnListItem;

import velsalix.ExtCheckedTextView;

public abstract class O2themeVeldeRiaOverviewItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the checked text view directly; the subclass takes it from
   * bindings index 1.
   */
  @NonNull
  public final ExtCheckedTextView checkedText;
  /**
   * The list's owning view model, which the subclass uses for the row's select command.
   */
  @Bindable
  protected MsisdnOverviewViewModel mParentDataContext;
  /**
   * The row's own item; its checked state, name and last-item flag feed the row.
   */
  @Bindable
  protected MsisdnListItem mDataContext;

  protected O2themeVeldeRiaOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtCheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  public abstract void setParentDataContext(@Nullable MsisdnOverviewViewModel parentDataContext);

  @Nullable
  public MsisdnOverviewViewModel getParentDataContext() {
    return mParentDataContext;
  }

  public abstract void setDataContext(@Nullable MsisdnListItem dataContext);

  @Nullable
  public MsisdnListItem getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeVeldeRiaOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeVeldeRiaOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeVeldeRiaOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeVeldeRiaOverviewItemBinding>inflateInternal(inflater, R.layout.o2theme_personal_msisdn_overview_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeVeldeRiaOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeVeldeRiaOverviewItemBinding>inflateInternal(inflater, R.layout.o2theme_personal_msisdn_overview_item, root, attachToRoot, component);
  }

  public static O2themeVeldeRiaOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeVeldeRiaOverviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns.
    return (O2themeVeldeRiaOverviewItemBinding)bind(component, view, R.layout.o2theme_personal_msisdn_overview_item);
  }
}

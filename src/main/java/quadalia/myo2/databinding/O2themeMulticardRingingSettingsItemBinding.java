/*
 * Declares the typed binding for one row of the ringing settings list. It exposes the row's
 * container, two text views and the switch, and holds two bindable variables: the row item and the
 * parent settings view model. Concrete subclasses implement the two setters, and the getters
 * return the stored fields. The static inflate overloads build the row from the ringing settings
 * item layout, and bind wraps a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel;

import subclasses.ExtSwitch;

public abstract class O2themeMulticardRingingSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout multicardSettingsCallItems;

  @NonNull
  public final TextView multicardSettingsItemMsisdn;

  @NonNull
  public final ExtSwitch multicardSettingsItemSwitch;

  @NonNull
  public final TextView multicardSettingsItemText;

  /**
   * The row's own item; the subclass reads its texts, last-item flag and ringing LiveData from it,
   * and passes it along with the parent's command.
   */
  @Bindable
  protected MulticardSMSCallSettingsItem mDataContext;

  /**
   * Kept apart from the item so rows can share the screen's view model; its ringing command is
   * bound to the switch.
   */
  @Bindable
  protected MulticardSMSCallSettingsViewModel mParentDataContext;

  protected O2themeMulticardRingingSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout multicardSettingsCallItems,
      TextView multicardSettingsItemMsisdn, ExtSwitch multicardSettingsItemSwitch,
      TextView multicardSettingsItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multicardSettingsCallItems = multicardSettingsCallItems;
    this.multicardSettingsItemMsisdn = multicardSettingsItemMsisdn;
    this.multicardSettingsItemSwitch = multicardSettingsItemSwitch;
    this.multicardSettingsItemText = multicardSettingsItemText;
  }

  /**
   * The concrete setter stores the item and schedules a rebind; views change only on the next
   * binding pass.
   */
  public abstract void setDataContext(@Nullable MulticardSMSCallSettingsItem dataContext);

  @Nullable
  public MulticardSMSCallSettingsItem getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(
      @Nullable MulticardSMSCallSettingsViewModel parentDataContext);

  @Nullable
  public MulticardSMSCallSettingsViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeMulticardRingingSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeMulticardRingingSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMulticardRingingSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<O2themeMulticardRingingSettingsItemBinding>inflateInternal(inflater, R.layout.o2theme_multicard_ringing_settings_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeMulticardRingingSettingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<O2themeMulticardRingingSettingsItemBinding>inflateInternal(inflater, R.layout.o2theme_multicard_ringing_settings_item, null, false, component);
  }

  public static O2themeMulticardRingingSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMulticardRingingSettingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the ringing settings item layout for the returned
    // binding to match this type.
    return (O2themeMulticardRingingSettingsItemBinding)bind(component, view, R.layout.o2theme_multicard_ringing_settings_item);
  }
}

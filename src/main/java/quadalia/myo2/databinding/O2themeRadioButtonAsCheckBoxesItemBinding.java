/*
 * Binds the checkbox-row layout to two variables: the row's CheckBoxItem and a CheckBoxContainer.
 * The static inflate and bind methods produce the concrete subclass for that layout. Callers set
 * each variable through its abstract setter, and the getters return the last stored objects.
 * Because the two variables are separate, either one can change without resetting the other.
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
import quadalia.myo2.zalnorix.activation.utils.CheckBoxContainer;
import quadalia.myo2.zalnorix.activation.utils.CheckBoxItem;

public abstract class O2themeRadioButtonAsCheckBoxesItemBinding extends ViewDataBinding {
  /**
   * This field holds the row's item; it is null until setDataContext runs.
   */
  @Bindable
  protected CheckBoxItem mDataContext;

  /**
   * This field holds the second variable, which is set on its own and null until
   * setParentDataContext runs.
   */
  @Bindable
  protected CheckBoxContainer mParentDataContext;

  /**
   * _localFieldCount is passed straight to the base class; the implementing class passes 1 for its
   * single LiveData slot.
   */
  protected O2themeRadioButtonAsCheckBoxesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, sets its dirty bit and schedules a rebind.
   */
  public abstract void setDataContext(@Nullable CheckBoxItem dataContext);

  /**
   * The implementation stores the container, sets its own dirty bit and schedules a rebind.
   */
  public abstract void setParentDataContext(@Nullable CheckBoxContainer parentDataContext);

  @Nullable
  public CheckBoxItem getDataContext() {
    return mDataContext;
  }

  @Nullable
  public CheckBoxContainer getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeRadioButtonAsCheckBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeRadioButtonAsCheckBoxesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeRadioButtonAsCheckBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeRadioButtonAsCheckBoxesItemBinding>inflateInternal(inflater, R.layout.o2theme_radio_button_as_check_boxes_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeRadioButtonAsCheckBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeRadioButtonAsCheckBoxesItemBinding>inflateInternal(inflater, R.layout.o2theme_radio_button_as_check_boxes_item, root, attachToRoot, component);
  }

  public static O2themeRadioButtonAsCheckBoxesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeRadioButtonAsCheckBoxesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the checkbox-row layout.
    return (O2themeRadioButtonAsCheckBoxesItemBinding)bind(component, view, R.layout.o2theme_radio_button_as_check_boxes_item);
  }
}

/*
 * Base binding type for the callback module layout: it exposes that layout's appetizer text, book
 * button and timeslot text as final fields and holds a CallbackViewModel as dataContext. Static
 * inflate overloads fill in the default DataBindingComponent and forward to deprecated ones that
 * call inflateInternal with the module-callback layout. bind wraps an already inflated view.
 * Subclasses supply setDataContext.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.help.zalvara.modules.CallbackViewModel;

import subclasses.ExtButton;

public abstract class O2themeZalvaRaModuleCallbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView callbackModuleAppetizer;

  @NonNull
  public final ExtButton callbackModuleBookButton;

  @NonNull
  public final TextView callbackModuleTimeslot;

  @Bindable
  protected CallbackViewModel mDataContext;

  protected O2themeZalvaRaModuleCallbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callbackModuleAppetizer, ExtButton callbackModuleBookButton,
      TextView callbackModuleTimeslot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callbackModuleAppetizer = callbackModuleAppetizer;
    this.callbackModuleBookButton = callbackModuleBookButton;
    this.callbackModuleTimeslot = callbackModuleTimeslot;
  }

  public abstract void setDataContext(@Nullable CallbackViewModel dataContext);

  @Nullable
  public CallbackViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeZalvaRaModuleCallbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeZalvaRaModuleCallbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaModuleCallbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_callback, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaModuleCallbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false the layout is not attached; the caller adds the
    // root view itself.
    return inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_callback, null, false, bindingComponent);
  }

  public static O2themeZalvaRaModuleCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeZalvaRaModuleCallbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.o2theme_contact_strategy_module_callback);
  }
}

/*
 * Gives typed access to the inline hint layout, exposing its divider, title and message views as
 * final fields so callers reach them without looking them up. Instances come either from the
 * inflate overloads, which inflate that layout and build the binding in one step, or from bind,
 * which attaches to a view already inflated from it. Both routes end in the ViewDataBinding
 * helpers, and the subclass passes the views into the constructor.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeInlineHintContainerBinding extends ViewDataBinding {
  @NonNull
  public final View hintContainerDivider;

  @NonNull
  public final TextView hintContainerMessage;

  @NonNull
  public final TextView hintContainerTitle;

  protected O2themeInlineHintContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hintContainerDivider, TextView hintContainerMessage,
      TextView hintContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintContainerDivider = hintContainerDivider;
    this.hintContainerMessage = hintContainerMessage;
    this.hintContainerTitle = hintContainerTitle;
  }

  @NonNull
  public static O2themeInlineHintContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeInlineHintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<O2themeInlineHintContainerBinding>inflateInternal(inflater, R.layout.o2theme_inline_hint_container, null, false, component);
  }

  @NonNull
  public static O2themeInlineHintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeInlineHintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeInlineHintContainerBinding>inflateInternal(inflater, R.layout.o2theme_inline_hint_container, root, attachToRoot, component);
  }

  public static O2themeInlineHintContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeInlineHintContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view inflated from this same layout, and the result is cast to this
    // type.
    return (O2themeInlineHintContainerBinding)bind(component, view, R.layout.o2theme_inline_hint_container);
  }
}

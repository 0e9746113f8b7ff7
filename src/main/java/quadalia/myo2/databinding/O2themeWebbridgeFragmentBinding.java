/*
 * Gives typed access to layout o2theme_webbridge_fragment. A busy ProgressBar, a failure title and
 * text, and the WebView are public final fields, and a WebBridgeViewModel is held as the data
 * context. The static inflate and bind factories all end in ViewDataBinding with
 * R.layout.o2theme_webbridge_fragment, and the component-less overloads fill in
 * DataBindingUtil.getDefaultComponent(). setDataContext has no body here; a subclass supplies it.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.webviews.webbridge.WebBridgeViewModel;

public abstract class O2themeWebbridgeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar busyProgress;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final TextView failedTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebBridgeViewModel mDataContext;

  /**
   * The four views are located by the subclass and assigned once here, so the fields never change
   * for the binding's life.
   */
  protected O2themeWebbridgeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar busyProgress, TextView failedText, TextView failedTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyProgress = busyProgress;
    this.failedText = failedText;
    this.failedTitle = failedTitle;
    this.webView = webView;
  }

  public abstract void setDataContext(@Nullable WebBridgeViewModel dataContext);

  @Nullable
  public WebBridgeViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeWebbridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeWebbridgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeWebbridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false it comes back
    // detached, and root, when given, serves only for layout parameters.
    return ViewDataBinding.<O2themeWebbridgeFragmentBinding>inflateInternal(inflater, R.layout.o2theme_webbridge_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeWebbridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller has to place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<O2themeWebbridgeFragmentBinding>inflateInternal(inflater, R.layout.o2theme_webbridge_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static O2themeWebbridgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeWebbridgeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeWebbridgeFragmentBinding)bind(component, view, R.layout.o2theme_webbridge_fragment);
  }
}

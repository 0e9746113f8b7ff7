/*
 * Abstract binding for the feedback message layout. It holds the FeedbackMessageViewModel that the
 * layout is bound to. Its static factories either inflate R.layout.o2theme_feedback_message or
 * bind a view that is already inflated, and each returns the concrete binding that ViewDataBinding
 * builds for that layout. The model is written only through the abstract setDataContext, so the
 * subclass can mark its views for rebinding; reading it is a plain getter.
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
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;

public abstract class O2themeFeedbackMessageBinding extends ViewDataBinding {
  /**
   * Starts as null and stays so until the subclass's setDataContext stores a model; getDataContext
   * returns the field as it is.
   */
  @Bindable
  protected FeedbackMessageViewModel mDataContext;

  protected O2themeFeedbackMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable FeedbackMessageViewModel aDataContext);

  @Nullable
  public FeedbackMessageViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload does the inflation and
   * attaches the root only when attachToRoot is true.
   */
  @NonNull
  public static O2themeFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeFeedbackMessageBinding>inflateInternal(inflater, R.layout.o2theme_feedback_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is not attached to any view
   * group.
   */
  @NonNull
  public static O2themeFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeFeedbackMessageBinding>inflateInternal(inflater, R.layout.o2theme_feedback_message, null, false, component);
  }

  public static O2themeFeedbackMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id, so the view passed in must come from the
   * o2theme_feedback_message layout.
   */
  @Deprecated
  public static O2themeFeedbackMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeFeedbackMessageBinding)bind(component, view, R.layout.o2theme_feedback_message);
  }
}

/*
 * Abstract binding for one feedback-type row. It holds the FeedbackType shown in
 * R.layout.o2theme_feedback_message_feedback_type and gives factories that inflate that layout or
 * bind a view already inflated from it. The model is set through the abstract setDataContext,
 * which the subclass implements to schedule a rebind. ExtListContainer uses this layout to bind
 * the feedback types in the message screen's spinner.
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
import quadalia.myo2.help.feedback.FeedbackType;

public abstract class O2themeFeedbackMessageFeedbackTypeBinding extends ViewDataBinding {
  /**
   * Starts as null and stays so until setDataContext stores a type; the getter returns it
   * unchanged.
   */
  @Bindable
  protected FeedbackType mDataContext;

  protected O2themeFeedbackMessageFeedbackTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable FeedbackType aDataContext);

  @Nullable
  public FeedbackType getDataContext() {
    return mDataContext;
  }

  /**
   * Uses the default component from DataBindingUtil; the root is attached only when attachToRoot
   * is true.
   */
  @NonNull
  public static O2themeFeedbackMessageFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeFeedbackMessageFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeFeedbackMessageFeedbackTypeBinding>inflateInternal(inflater, R.layout.o2theme_feedback_message_feedback_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row view is returned without being
   * attached.
   */
  @NonNull
  public static O2themeFeedbackMessageFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeFeedbackMessageFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeFeedbackMessageFeedbackTypeBinding>inflateInternal(inflater, R.layout.o2theme_feedback_message_feedback_type, null, false, component);
  }

  public static O2themeFeedbackMessageFeedbackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the row layout id, so the view must come from that layout.
   */
  @Deprecated
  public static O2themeFeedbackMessageFeedbackTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeFeedbackMessageFeedbackTypeBinding)bind(component, view, R.layout.o2theme_feedback_message_feedback_type);
  }
}

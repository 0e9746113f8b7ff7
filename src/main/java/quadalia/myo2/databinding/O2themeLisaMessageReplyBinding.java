/*
 * Gives typed access to the o2theme_lisa_message_reply layout and holds a LisaBotMessageViewModel
 * for the message along with the enclosing LisaViewModel. The static inflate and bind methods
 * without a component supply the default binding component and delegate to the deprecated forms,
 * which pass this layout's id to ViewDataBinding. The setters are abstract, so a concrete subclass
 * decides how new values are pushed to the views.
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
import quadalia.myo2.lisa.vm.LisaBotMessageViewModel;
import quadalia.myo2.lisa.vm.LisaViewModel;

public abstract class O2themeLisaMessageReplyBinding extends ViewDataBinding {
  /**
   * Bot message view model for this reply, written by the subclass setter and returned by
   * getDataContext.
   */
  @Bindable
  protected LisaBotMessageViewModel mDataContext;

  /**
   * Enclosing view model, bound next to the message so the layout can read state held outside it.
   */
  @Bindable
  protected LisaViewModel mParentDataContext;

  /**
   * The local field count is passed to ViewDataBinding, which tracks that many observed fields.
   */
  protected O2themeLisaMessageReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule the views that read it for refresh.
   */
  public abstract void setDataContext(@Nullable LisaBotMessageViewModel dataContext);

  @Nullable
  public LisaBotMessageViewModel getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable LisaViewModel parentDataContext);

  @Nullable
  public LisaViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeLisaMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeLisaMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing view from this layout instead of inflating a new one.
   */
  public static O2themeLisaMessageReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeLisaMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding yields the binding that belongs to this layout id.
    return ViewDataBinding.<O2themeLisaMessageReplyBinding>inflateInternal(inflater, R.layout.o2theme_lisa_message_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeLisaMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeLisaMessageReplyBinding>inflateInternal(inflater, R.layout.o2theme_lisa_message_reply, null, false, component);
  }

  @Deprecated
  public static O2themeLisaMessageReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding from the layout id, and the result is then cast to this
    // type.
    return (O2themeLisaMessageReplyBinding)bind(component, view, R.layout.o2theme_lisa_message_reply);
  }
}

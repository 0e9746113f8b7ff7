/*
 * Typed binding for the contract rename layout. It exposes the save button, the content container,
 * the floating-label input and the scroll view as final fields, and holds an EditContractViewModel
 * as its data context. Each static factory passes R.layout.edit_contract_fragment to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls return the concrete
 * subclass that resolves the views and observes the model. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.contract.editContract.edit.EditContractViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

public abstract class EditContractFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtButton button;

  @NonNull
  public final ExtLinearLayout content;

  @NonNull
  public final FloatLabelInput floatLabelEmail;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected EditContractViewModel mDataContext;

  /**
   * Field order matters: the subclass passes the views in exactly this order, cast from fixed
   * slots of its bindings array.
   */
  protected EditContractFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtButton button, ExtLinearLayout content, FloatLabelInput floatLabelEmail,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.floatLabelEmail = floatLabelEmail;
    this.scrollView = scrollView;
  }

  public abstract void setDataContext(@Nullable EditContractViewModel dataContext);

  @Nullable
  public EditContractViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static EditContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root, and the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<EditContractFragmentBinding>inflateInternal(inflater, R.layout.edit_contract_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditContractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<EditContractFragmentBinding>inflateInternal(inflater, R.layout.edit_contract_fragment, null, false, component);
  }

  public static EditContractFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditContractFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view whose layout is edit_contract_fragment.
    return (EditContractFragmentBinding)bind(component, view, R.layout.edit_contract_fragment);
  }
}

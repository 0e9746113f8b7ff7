/*
 * Abstract binding for the number porting in/out selection layout. It holds a PortOutViewModel in
 * a bindable field, and the concrete subclass implements setDataContext and the view updates. The
 * static factories inflate that layout or wrap an existing view of it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart.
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
import portout.PortOutViewModel;

public abstract class O2themePrideLinInOutSelectionBinding extends ViewDataBinding {

    @Bindable
    protected PortOutViewModel mDataContext;

    protected O2themePrideLinInOutSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * Implementations store the context, mark it dirty and request a rebind.
   */
  public abstract void setDataContext(@Nullable PortOutViewModel dataContext);

  @Nullable
  public PortOutViewModel getDataContext() {
    return mDataContext;
  }

    @NonNull
    public static O2themePrideLinInOutSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot work as with LayoutInflater: they choose the parent whose layout
        // params are used and whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themePrideLinInOutSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates o2theme_number_porting_in_out_selection and returns its
        // binding, which is cast to this type.
        return (O2themePrideLinInOutSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_number_porting_in_out_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themePrideLinInOutSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themePrideLinInOutSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the view itself.
        return (O2themePrideLinInOutSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_number_porting_in_out_selection, null, false, bindingComponent);
    }
    public static O2themePrideLinInOutSelectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@Deprecated public static O2themePrideLinInOutSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themePrideLinInOutSelectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_number_porting_in_out_selection);
    }
}

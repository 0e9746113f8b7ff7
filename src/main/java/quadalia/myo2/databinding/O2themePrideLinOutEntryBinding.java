/*
 * Abstract binding for the number porting out entry layout. It holds a PortOutDeclarationViewModel
 * in a bindable field, and the concrete subclass implements setDataContext and the view updates.
 * The static factories inflate that layout or wrap an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts.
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
import app.portout.PortOutDeclarationViewModel;

public abstract class O2themePrideLinOutEntryBinding extends ViewDataBinding {

    /**
     * Only written by the subclass's setDataContext; null until a context is set.
     */
    @Bindable
    protected PortOutDeclarationViewModel mDataContext;

    protected O2themePrideLinOutEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * Implementations store the context, mark it dirty and request a rebind.
   */
  public abstract void setDataContext(@Nullable PortOutDeclarationViewModel dataContext);

  @Nullable
  public PortOutDeclarationViewModel getDataContext() {
    return mDataContext;
  }

    @NonNull
    public static O2themePrideLinOutEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot choose the parent whose layout params are used and whether the
        // view is added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themePrideLinOutEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates o2theme_number_porting_out_entry and returns its binding, which
        // is cast to this type.
        return (O2themePrideLinOutEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_number_porting_out_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themePrideLinOutEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themePrideLinOutEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (O2themePrideLinOutEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_number_porting_out_entry, null, false, bindingComponent);
    }
    public static O2themePrideLinOutEntryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@Deprecated public static O2themePrideLinOutEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themePrideLinOutEntryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_number_porting_out_entry);
    }
}

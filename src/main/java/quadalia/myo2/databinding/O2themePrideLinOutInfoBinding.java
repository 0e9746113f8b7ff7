/*
 * Declares the binding for an info screen whose single data value is a PortOutInfoViewModel, and
 * exposes a FaqButton from the layout as a public final field. Static inflate and bind factories
 * pass a fixed layout resource to ViewDataBinding. The setter is abstract, so the subclass
 * controls how setting the model schedules view updates.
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
import app.portout.PortOutInfoViewModel;

import velsalix.FaqButton;

public abstract class O2themePrideLinOutInfoBinding extends ViewDataBinding {
    @NonNull
  public final FaqButton AlleRaFAQ;

    protected O2themePrideLinOutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FaqButton AlleRaFAQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AlleRaFAQ = AlleRaFAQ;
    }
    /**
     * Abstract; the subclass stores the model and decides which dirty bits it marks.
     */
    public abstract void setDataContext(@Nullable PortOutInfoViewModel DataContext);

    @Nullable
    public PortOutInfoViewModel getDataContext() {
        return mDataContext;
    }

  /**
   * Holds the model last passed to the subclass setter; it is null until then.
   */
  @Bindable
    protected PortOutInfoViewModel mDataContext;

    @NonNull
    public static O2themePrideLinOutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this and the four-argument overload inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePrideLinOutInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themePrideLinOutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the root to a view hierarchy.
        return ViewDataBinding.<O2themePrideLinOutInfoBinding>inflateInternal(inflater, R.layout.o2theme_number_porting_out_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static O2themePrideLinOutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themePrideLinOutInfoBinding>inflateInternal(inflater, R.layout.o2theme_number_porting_out_info, root, attachToRoot, component);
    }
    public static O2themePrideLinOutInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }       
    @Deprecated
    public static O2themePrideLinOutInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (O2themePrideLinOutInfoBinding)bind(component, view, R.layout.o2theme_number_porting_out_info);
    }
}

/*
 * Declares the abstract data-binding base for R.layout.o2theme_number_porting_out_success, whose
 * only binding state is a PortOutSuccessViewModel. It exposes no view fields, so callers reach the
 * layout only through the root view. Its factories work the same way as the other bindings': the
 * short overloads add the default component, and the deprecated ones inflate or bind this layout
 * and cast the result.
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
import app.portout.PortOutSuccessViewModel;

public abstract class O2themePrideLinOutSuccessBinding extends ViewDataBinding {
    /**
     * Holds the current view model; the concrete setter writes it and getDataContext returns it,
     * possibly null.
     */
    @Bindable
    protected PortOutSuccessViewModel mDataContext;

    /**
     * The int is the number of observed fields the subclass registers; no views are passed because
     * none are exposed here.
     */
    protected O2themePrideLinOutSuccessBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static O2themePrideLinOutSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themePrideLinOutSuccessBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PortOutSuccessViewModel getDataContext() {
        return this.mDataContext;
    }

    public abstract void setDataContext(@Nullable PortOutSuccessViewModel portOutSuccessViewModel);

    @Deprecated
    public static O2themePrideLinOutSuccessBinding bind(@NonNull View view, @Nullable Object obj) {
        // Fails at the cast unless the runtime produced a binding for this layout.
        return (O2themePrideLinOutSuccessBinding) bind(obj, view, R.layout.o2theme_number_porting_out_success);
    }

    @Deprecated
    @NonNull
    public static O2themePrideLinOutSuccessBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so the usual LayoutInflater attach rules
        // apply.
        return (O2themePrideLinOutSuccessBinding) ViewDataBinding.inflateInternal(inflate, R.layout.o2theme_number_porting_out_success, root, attachToRoot, component);
    }

    @NonNull
    public static O2themePrideLinOutSuccessBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themePrideLinOutSuccessBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
        // No parent is given, so the view is returned detached.
        return (O2themePrideLinOutSuccessBinding) ViewDataBinding.inflateInternal(inflate, R.layout.o2theme_number_porting_out_success, (ViewGroup) null, false, component);
    }
}

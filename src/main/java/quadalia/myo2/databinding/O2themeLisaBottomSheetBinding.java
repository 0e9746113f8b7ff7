/*
 * Declares the typed binding for the o2theme_lisa_bottom_sheet layout. It exposes the
 * lisaGdprNotice TextView and the lisaInputField FloatLabelInput, and holds the LisaViewModel data
 * context for a subclass to fill. It also offers static inflate and bind factories that all end in
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.lisa.vm.LisaViewModel;

import subclasses.FloatLabelInput;

public abstract class O2themeLisaBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView lisaGdprNotice;
    @NonNull
    public final FloatLabelInput lisaInputField;
    /**
     * Read through getDataContext; only a subclass assigns it, inside its setDataContext.
     */
    @Bindable
    protected LisaViewModel mDataContext;

    protected O2themeLisaBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView LisaGdprNotice
        , FloatLabelInput LisaInputField
    ) {
        // _localFieldCount is the number of LiveData fields the concrete binding observes; the two
        // views come from the bindings array that subclass builds.
        super(_bindingComponent, _root, _localFieldCount);
        this.lisaGdprNotice = LisaGdprNotice;
        this.lisaInputField = LisaInputField;
    }
    public abstract void setDataContext(@Nullable LisaViewModel DataContext);

    @Nullable
    public LisaViewModel getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeLisaBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default from
        // DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeLisaBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeLisaBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_lisa_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeLisaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeLisaBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached and
        // the caller must add it to a view tree.
        return (O2themeLisaBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_lisa_bottom_sheet, null, false, bindingComponent);
    }
    public static O2themeLisaBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeLisaBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from o2theme_lisa_bottom_sheet.
        return (O2themeLisaBottomSheetBinding)bind(bindingComponent, view, R.layout.o2theme_lisa_bottom_sheet);
    }
}

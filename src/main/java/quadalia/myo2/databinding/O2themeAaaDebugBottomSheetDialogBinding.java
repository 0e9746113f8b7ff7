/*
 * Declares the binding type for the o2theme_aaa_debug_bottom_sheet_dialog layout, whose single
 * variable is a BottomSheetTestViewModel held in mDataContext. Static inflate and bind overloads
 * supply DataBindingUtil's default component and reach inflateInternal or bind with this layout's
 * id. Storing the variable and scheduling a rebind are left to the subclass's setDataContext.
 * getDataContext only returns the stored value, which is null until one is set.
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
import quadalia.myo2.debug.BottomSheetTestViewModel;

public abstract class O2themeAaaDebugBottomSheetDialogBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can assign it in setDataContext; the implementation
     * in this document then notifies id 10.
     */
    @Bindable
    protected BottomSheetTestViewModel mDataContext;

    @NonNull
    public static O2themeAaaDebugBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAaaDebugBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static O2themeAaaDebugBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeAaaDebugBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root may be null.
        return ViewDataBinding.<O2themeAaaDebugBottomSheetDialogBinding>inflateInternal(inflater, R.layout.o2theme_aaa_debug_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static O2themeAaaDebugBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeAaaDebugBottomSheetDialogBinding>inflateInternal(inflater, R.layout.o2theme_aaa_debug_bottom_sheet_dialog, null, false, component);
    }

    @Deprecated
    public static O2themeAaaDebugBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeAaaDebugBottomSheetDialogBinding)bind(component, view, R.layout.o2theme_aaa_debug_bottom_sheet_dialog);
    }

    protected O2themeAaaDebugBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation has to store the value in mDataContext, or getDataContext will not return
     * it.
     */
    public abstract void setDataContext(@Nullable BottomSheetTestViewModel DataContext);

    @Nullable
    public BottomSheetTestViewModel getDataContext() {
        return mDataContext;
    }
}

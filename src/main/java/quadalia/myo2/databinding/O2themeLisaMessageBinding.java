/*
 * Declares the typed binding for the o2theme_lisa_message layout, which exposes no views as
 * fields. It holds two bindable inputs, the row's LisaUserMessageViewModel and the parent
 * LisaViewModel, both assigned by a subclass, plus static inflate and bind factories tied to that
 * layout id.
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
import quadalia.myo2.lisa.vm.LisaUserMessageViewModel;
import quadalia.myo2.lisa.vm.LisaViewModel;

public abstract class O2themeLisaMessageBinding extends ViewDataBinding {
    @Bindable
    protected LisaUserMessageViewModel mDataContext;
    @Bindable
    protected LisaViewModel mParentDataContext;

    protected O2themeLisaMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount tells the base class how many LiveData slots to reserve for
        // observation.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDataContext(@Nullable LisaUserMessageViewModel DataContext);

    public abstract void setParentDataContext(@Nullable LisaViewModel ParentDataContext);

    @Nullable
    public LisaUserMessageViewModel getDataContext() {
        return mDataContext;
    }

    @Nullable
    public LisaViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @NonNull
    public static O2themeLisaMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeLisaMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // o2theme_lisa_message.
        return (O2themeLisaMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_lisa_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeLisaMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeLisaMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row view is returned unattached.
        return (O2themeLisaMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_lisa_message, null, false, bindingComponent);
    }
    public static O2themeLisaMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeLisaMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree that is expected to come from o2theme_lisa_message.
        return (O2themeLisaMessageBinding)bind(bindingComponent, view, R.layout.o2theme_lisa_message);
    }
}

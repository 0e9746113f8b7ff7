/*
 * Declares the binding for the o2theme_legalaffairs_entry layout. Its one variable is a
 * LegalAffairsEntryViewModel stored as DataContext. The overloads without a component supply
 * DataBindingUtil's default component to deprecated overloads, which call ViewDataBinding.bind or
 * inflateInternal with this layout and cast the result. setDataContext is left to the
 * implementation, while getDataContext returns the stored value, which is null until set.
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
import quadalia.myo2.help.legalaffairs.entry.LegalAffairsEntryViewModel;

public abstract class O2themeLegalaffairsEntryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LegalAffairsEntryViewModel mDataContext;

    /**
     * The local field count is passed through unchanged; the implementation passes 0 because it
     * observes no fields.
     */
    protected O2themeLegalaffairsEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Delegates with the default component to the overload that binds and casts for this layout.
     */
    public static O2themeLegalaffairsEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeLegalaffairsEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LegalAffairsEntryViewModel getDataContext() {
        return mDataContext;
    }

    @Deprecated
    public static O2themeLegalaffairsEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeLegalaffairsEntryBinding) ViewDataBinding.bind(component, view,
                R.layout.o2theme_legalaffairs_entry);
    }

    @Deprecated
    @NonNull
    public static O2themeLegalaffairsEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout parameters.
        return (O2themeLegalaffairsEntryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.o2theme_legalaffairs_entry, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeLegalaffairsEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLegalaffairsEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return (O2themeLegalaffairsEntryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.o2theme_legalaffairs_entry, null, false, component);
    }

    public abstract void setDataContext(@Nullable LegalAffairsEntryViewModel DataContext);
}

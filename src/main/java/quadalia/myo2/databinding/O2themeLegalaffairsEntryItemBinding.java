/*
 * Abstract data-binding class for the legal affairs entry item layout. It stores three bindable
 * variables: the row item, the parent view model and a first-item flag. It also offers static
 * factories that inflate or bind that layout. Subclasses implement the setters, and the getters
 * here only return what was last set. The overloads without a component delegate to the deprecated
 * ones using DataBindingUtil's default component, so every path ends in ViewDataBinding with
 * R.layout.o2theme_legalaffairs_entry_item.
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
import quadalia.myo2.help.legalaffairs.entry.LegalAffairsItem;

public abstract class O2themeLegalaffairsEntryItemBinding extends ViewDataBinding {
    @Bindable
    protected LegalAffairsItem mDataContext;
    @Bindable
    protected Boolean mIsFirstItem;
    @Bindable
    protected LegalAffairsEntryViewModel mParentDataContext;

    /**
     * _localFieldCount is the number of observable field slots the subclass watches; the
     * implementation passes zero.
     */
    protected O2themeLegalaffairsEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable LegalAffairsItem dataContext);

    @Nullable
    public LegalAffairsItem getDataContext() {
        return this.mDataContext;
    }

    public abstract void setParentDataContext(@Nullable LegalAffairsEntryViewModel parentDataContext);

    @Nullable
    public LegalAffairsEntryViewModel getParentDataContext() {
        return this.mParentDataContext;
    }

    public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

    @Nullable
    public Boolean getIsFirstItem() {
        return this.mIsFirstItem;
    }

    @NonNull
    public static O2themeLegalaffairsEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLegalaffairsEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeLegalaffairsEntryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_legalaffairs_entry_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static O2themeLegalaffairsEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLegalaffairsEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return (O2themeLegalaffairsEntryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_legalaffairs_entry_item, (ViewGroup) null, false, bindingComponent);
    }

    public static O2themeLegalaffairsEntryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeLegalaffairsEntryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the cast assumes the view
        // came from R.layout.o2theme_legalaffairs_entry_item.
        return (O2themeLegalaffairsEntryItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_legalaffairs_entry_item);
    }
}

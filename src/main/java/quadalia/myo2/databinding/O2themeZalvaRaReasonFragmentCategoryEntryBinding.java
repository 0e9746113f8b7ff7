/*
 * Declares the binding for one category entry row of the contact reason list. It carries three
 * variables: the parent ContactReasonViewModel, a nullable Boolean telling whether the row is
 * first, and the ContactReasonsEntry shown. Setters are abstract for the concrete binding to
 * implement, while the getters just return the protected fields. The static inflate and bind
 * factories all resolve to the category entry layout resource, and use DataBindingUtil's default
 * component when the caller passes none.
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
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel;

public abstract class O2themeZalvaRaReasonFragmentCategoryEntryBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ContactReasonViewModel mParentDataContext;
    /**
     * Boxed, so null is a possible value apart from true and false.
     */
    @Bindable
    protected Boolean mIsFirstItem;
    @Bindable
    protected ContactReasonsEntry mDataContext;

    protected O2themeZalvaRaReasonFragmentCategoryEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setters are abstract; the concrete binding decides how a new value marks its expressions
     * dirty.
     */
    public abstract void setParentDataContext(@Nullable ContactReasonViewModel ParentDataContext);
    @Nullable
    public ContactReasonViewModel getParentDataContext() {
    return mParentDataContext;    }
    public abstract void setIsFirstItem(@Nullable Boolean IsFirstItem);
    @Nullable
    public Boolean getIsFirstItem() {
    return mIsFirstItem;    }
    public abstract void setDataContext(@Nullable ContactReasonsEntry DataContext);
    @Nullable
    public ContactReasonsEntry getDataContext() {
    return mDataContext;    }

    /**
     * The single-argument form inflates without a parent and without attaching.
     */
    @NonNull
    public static O2themeZalvaRaReasonFragmentCategoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    public static O2themeZalvaRaReasonFragmentCategoryEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and cast the result of
     * inflateInternal to this type.
     */
    @Deprecated
    @NonNull
    public static O2themeZalvaRaReasonFragmentCategoryEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (O2themeZalvaRaReasonFragmentCategoryEntryBinding)inflateInternal(inflater, R.layout.o2theme_contact_strategy_reason_fragment_category_entry, (ViewGroup)null, false, component);
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaReasonFragmentCategoryEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeZalvaRaReasonFragmentCategoryEntryBinding)inflateInternal(inflater, R.layout.o2theme_contact_strategy_reason_fragment_category_entry, root, attachToRoot, component);
    }
    /**
     * Binds an existing view inflated from the category entry layout, using the default component.
     */
    public static O2themeZalvaRaReasonFragmentCategoryEntryBinding bind(@NonNull View view) {
        return (O2themeZalvaRaReasonFragmentCategoryEntryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.o2theme_contact_strategy_reason_fragment_category_entry);
    }
    @Deprecated
    public static O2themeZalvaRaReasonFragmentCategoryEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeZalvaRaReasonFragmentCategoryEntryBinding)bind(component, view, R.layout.o2theme_contact_strategy_reason_fragment_category_entry);
    }

}

/*
 * Declares a view binding for a section layout that holds a TextBlock and a first-item flag.
 * Static inflate and bind factories pass a fixed layout resource to ViewDataBinding. The getters
 * return the two bindable fields. The setters are abstract, so the implementing subclass decides
 * how a new value schedules a view refresh.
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
import quadalia.myo2.arch.services.TextBlock;

public abstract class O2themePrideLinOutEntryTermsSectionBinding extends ViewDataBinding {

    /**
     * Passes the binding component, root view and count of observed local fields straight to
     * ViewDataBinding; the subclass supplies that count.
     */
    protected O2themePrideLinOutEntryTermsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
          ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so storing the value and marking views dirty happen in the subclass; the getter
     * below only returns what was stored.
     */
    public abstract void setDataContext(@Nullable TextBlock DataContext);

    @Nullable
    public TextBlock getDataContext() {
        return mDataContext;
    }

    public abstract void setIsFirstItem(@Nullable Boolean IsFirstItem);

    @Nullable
    public Boolean getIsFirstItem() {
        return mIsFirstItem;
    }

  /**
   * Both fields are written only by the subclass setters and stay null until a setter runs.
   */
  @Bindable
    protected TextBlock mDataContext;
    @Bindable
    protected Boolean mIsFirstItem;

    @NonNull
    public static O2themePrideLinOutEntryTermsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this and the four-argument overload inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePrideLinOutEntryTermsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themePrideLinOutEntryTermsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return ViewDataBinding.<O2themePrideLinOutEntryTermsSectionBinding>inflateInternal(inflater, R.layout.o2theme_number_porting_out_entry_terms_section, null, false, component);
    }

    @NonNull
    @Deprecated
    public static O2themePrideLinOutEntryTermsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themePrideLinOutEntryTermsSectionBinding>inflateInternal(inflater, R.layout.o2theme_number_porting_out_entry_terms_section, root, attachToRoot, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static O2themePrideLinOutEntryTermsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }       
    @Deprecated
    public static O2themePrideLinOutEntryTermsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout resource.
        return (O2themePrideLinOutEntryTermsSectionBinding)bind(component, view, R.layout.o2theme_number_porting_out_entry_terms_section);
    }
}

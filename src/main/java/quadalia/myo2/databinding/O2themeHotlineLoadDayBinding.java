/*
 * Declares the binding for one day entry of o2theme_hotline_load_day as protected fields with
 * public getters and abstract setters. A subclass supplies the setters and the rebinding they
 * trigger. The static inflate and bind overloads create the binding for that layout or attach it
 * to an existing view, using DataBindingUtil's default component when none is given. They cast the
 * result to this type.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import email.HotlineDate;
import quadalia.myo2.help.hotline.HotlineViewModel;

/**
 * Base binding for one day entry in o2theme_hotline_load_day. It has three variables: the day
 * model, the owning HotlineViewModel, and an ObservableBoolean holding the selected state.
 */
public abstract class O2themeHotlineLoadDayBinding extends ViewDataBinding {

    /**
     * The subclass's setters write these fields and its binding pass reads them. Each getter
     * returns whatever was last stored, or null before any setter call.
     */
    @Bindable
    protected HotlineDate mDataContext;
    @Bindable
    protected HotlineViewModel mParentDataContext;
    @Bindable
    protected ObservableBoolean mSelected;
    protected O2themeHotlineLoadDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDataContext(@Nullable HotlineDate DataContext);
    @Nullable
    public HotlineDate getDataContext() { return mDataContext; }
    public abstract void setParentDataContext(@Nullable HotlineViewModel ParentDataContext);
    @Nullable
    public HotlineViewModel getParentDataContext() { return mParentDataContext; }
    /**
     * In the Impl, this setter registers an observer on the given ObservableBoolean. Assigning
     * mSelected directly would therefore leave the old one observed and the new one ignored.
     */
    public abstract void setSelected(@Nullable ObservableBoolean Selected);
    @Nullable
    public ObservableBoolean getSelected() { return mSelected; }
    @NonNull
    public static O2themeHotlineLoadDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeHotlineLoadDayBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must add the returned root to a container
        // itself.
        return (O2themeHotlineLoadDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_hotline_load_day, null, false, bindingComponent);
    }
    @NonNull
    public static O2themeHotlineLoadDayBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeHotlineLoadDayBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent lets its layout parameters apply to the root, and attachToRoot true
        // adds the root to that parent at once.
        return (O2themeHotlineLoadDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_hotline_load_day, root, attachToRoot, bindingComponent);
    }
    public static O2themeHotlineLoadDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeHotlineLoadDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from the day layout instead of inflating a new one.
        return (O2themeHotlineLoadDayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_hotline_load_day);
    }
}

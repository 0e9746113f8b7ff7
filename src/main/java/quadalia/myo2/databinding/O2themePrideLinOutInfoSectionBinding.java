/*
 * Declares the binding for one info row, in which two TextViews, exposed as public final fields,
 * show a PortOutInfoItem's title and value. A second bindable value holds a PortOutInfoViewModel
 * as the parent context. Static inflate and bind factories pass the row layout resource to
 * ViewDataBinding. The setters are abstract, and the getters return the stored fields.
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
import app.portout.PortOutInfoItem;
import app.portout.PortOutInfoViewModel;

public abstract class O2themePrideLinOutInfoSectionBinding extends ViewDataBinding {
    @NonNull
  public final TextView portOutInfoTitle;
    @NonNull
  public final TextView portOutInfoValue;

    /**
     * The two TextViews arrive already cast by the subclass, in title-then-value order.
     */
    protected O2themePrideLinOutInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView portOutInfoTitle
        , TextView portOutInfoValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portOutInfoTitle = portOutInfoTitle;
        this.portOutInfoValue = portOutInfoValue;
    }
    public abstract void setDataContext(@Nullable PortOutInfoItem DataContext);

    @Nullable
    public PortOutInfoItem getDataContext() {
        return mDataContext;
    }

    /**
     * Abstract; the subclass decides whether storing the parent also schedules a view refresh.
     */
    public abstract void setParentDataContext(@Nullable PortOutInfoViewModel ParentDataContext);

    @Nullable
    public PortOutInfoViewModel getParentDataContext() {
        return mParentDataContext;
    }

  /**
   * Both fields stay null until their setter runs, and the getters return them as they are.
   */
  @Bindable
    protected PortOutInfoItem mDataContext;
    @Bindable
    protected PortOutInfoViewModel mParentDataContext;

    @NonNull
    public static O2themePrideLinOutInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so both overloads inflate the same row layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePrideLinOutInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themePrideLinOutInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<O2themePrideLinOutInfoSectionBinding>inflateInternal(inflater, R.layout.o2theme_number_porting_out_info_section, null, false, component);
    }

    @NonNull
    @Deprecated
    public static O2themePrideLinOutInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themePrideLinOutInfoSectionBinding>inflateInternal(inflater, R.layout.o2theme_number_porting_out_info_section, root, attachToRoot, component);
    }
    public static O2themePrideLinOutInfoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }       
    @Deprecated
    public static O2themePrideLinOutInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the row layout.
        return (O2themePrideLinOutInfoSectionBinding)bind(component, view, R.layout.o2theme_number_porting_out_info_section);
    }
}

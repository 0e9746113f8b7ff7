/*
 * Abstract binding base for a usage summary layout with two label TextViews, an ExtButton and two
 * LinearLayouts, each possibly null, bound to a UsageMonitorViewModel through the @Bindable
 * mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import subclasses.ExtButton;

public abstract class UsageSummaryBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    public UsageMonitorViewModel mViewModel;

    /**
     * Each concrete subclass must implement this setter for the view-model variable.
     */
    abstract public void setViewModel(@Nullable UsageMonitorViewModel viewModel);

    /**
     * Only stores the five view references in final fields by argument position; the two TextViews
     * and the two LinearLayouts share types, so swapped arguments would still compile.
     */
    public UsageSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mLabel1
        , TextView mLabel2
        , ExtButton mButton
        , LinearLayout mLayout1
        , LinearLayout mLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mLabel1 = mLabel1;
        this.mLabel2 = mLabel2;
        this.mButton = mButton;
        this.mLayout1 = mLayout1;
        this.mLayout2 = mLayout2;
    }
    // Nullable
    @Nullable
    public final TextView mLabel1;
    // Nullable
    @Nullable
    public final TextView mLabel2;
    // Nullable
    @Nullable
    public final ExtButton mButton;
    // Nullable
    @Nullable
    public final LinearLayout mLayout1;
    // Nullable
    @Nullable
    public final LinearLayout mLayout2;
}

/*
 * Abstract binding base for a layout with one ExtButton, a sublabel TextView and a LinearLayout,
 * each possibly null, bound to a UsageElementFragment through the mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.UsageElementFragment;
import subclasses.ExtButton;

public abstract class ButtonGroupBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    public UsageElementFragment mViewModel;

    /**
     * Each concrete subclass must implement this setter for the view-model variable.
     */
    abstract public void setViewModel(@Nullable UsageElementFragment viewModel);

    /**
     * Only copies the three view references into final fields in argument order; no binding work
     * happens here.
     */
    public ButtonGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtButton mButton1
        , TextView mSublabel
        , LinearLayout mLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mButton1 = mButton1;
        this.mSublabel = mSublabel;
        this.mLayout = mLayout;
    }
    // Nullable
    @Nullable
    public final ExtButton mButton1;
    // Nullable
    @Nullable
    public final TextView mSublabel;
    // Nullable
    @Nullable
    public final LinearLayout mLayout;
}

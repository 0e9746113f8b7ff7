/*
 * Binds one procedure step: its text goes to one TextView, and its zero-based position becomes a
 * one-based step label in another. Three dirty bits track changes: 0x1 for the text, 0x2 for the
 * position and 0x4 for a full invalidation. executeBindings rebuilds the label when 0x2 or 0x4 is
 * set (mask 0x6) and resets the text when 0x1 or 0x4 is set (mask 0x5). Setters and invalidateAll
 * update the bits under the object lock and request a rebind, and executeBindings takes and clears
 * them in one locked step.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;

public class O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl extends O2themeSubscriptionSuspensionEntryPageProcedureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are expected, indexed 0 to 2 in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses its own bit 0x4, above the two variable bits, so that a full pass falls
                // inside both masks checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: dataContext variable id, 30: position variable id
        if (10 == variableId) {
            setDataContext((String) variable);
        }
        else if (30 == variableId) {
            // A value that is not an Integer fails the cast, while null is accepted and later
            // unboxed to 0.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable String DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the step label depends on this bit; the step text is not reset when just the
            // position changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContext = mDataContext;
        Integer position = mPosition;
        int stepNumber = 0;
        String dataContextPositionResourcesGetStringRstringSubscriptionSuspensionProcedureStepLabel = null;

        // With position 2, safeUnbox returns 2 and stepNumber becomes 3, the value passed to the
        // step label string. A null position unboxes to 0 and yields step 1.
        if ((dirtyFlags & 0x6L) != 0) {

            // steps are shown one-based
            stepNumber = safeUnbox(position) + 1;

            // read @string/subscription_suspension_procedure_step_label(stepNumber)
            dataContextPositionResourcesGetStringRstringSubscriptionSuspensionProcedureStepLabel = mboundView1.getResources().getString(R.string.subscription_suspension_procedure_step_label, stepNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataContextPositionResourcesGetStringRstringSubscriptionSuspensionProcedureStepLabel);
        }
        // A null text is passed through unchanged when the data context is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): position
    flag mapping end*/
}

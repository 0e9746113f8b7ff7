/*
 * Binds one step of the suspension procedure. The title string fills the subtitle text, and a
 * zero-based step number fills the title text through a formatted string resource. setTitle sets
 * bit 0x1, setStepNumber bit 0x2 and invalidateAll bit 0x4. executeBindings then refreshes only
 * the text whose inputs changed, and no LiveData is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.StringResourceIds;

/**
 * Databinding for SuspensionStep.
 */
public class SuspensionStepBinding extends TextCountBinding {

    /**
     * Constructor.
     * @param bindingComponent Binding component
     * @param root Root view
     */
    public SuspensionStepBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three views are mapped by index: 0 layout, 1 title text and 2 subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    public SuspensionStepBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout layout;
    public final TextView titleText;
    public final TextView subtitleText;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Bit 0x4 is in both masks used by executeBindings, so a full invalidation sets both
        // texts.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 carries the title and id 30 the step number; any other id returns false.
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setStepNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setTitle(java.lang.String Title) {
        // Stored in the superclass field text, which executeBindings reads.
        this.text = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setStepNumber(java.lang.Integer StepNumber) {
        // Stored in count. A null Integer is accepted here and later unboxed as 0.
        this.count = StepNumber;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepNumberString0n1 = null;
        java.lang.String title = text;
        int easyValueOfBinding_1StepNumberIntUnboxValueOfEasyValueOfBinding_1StepNumberInt1 = 0;
        java.lang.Integer StepNumber = count;

        // Mask 0x6 matches a new step number or a full invalidation; a title change alone leaves
        // the label as it is.
        if ((dirtyFlags & 0x6L) != 0) {


            // the label shows the step number one-based
            easyValueOfBinding_1StepNumberIntUnboxValueOfEasyValueOfBinding_1StepNumberInt1 = ((safeUnbox(StepNumber)) + (1));


            // The resource string is formatted with the shifted number. A step number of 2 gives
            // 3, and a null step number gives 1 because safeUnbox yields 0.
            stepNumberString0n1 = titleText.getResources().getString(StringResourceIds.subscription_suspension_procedure_step_label, easyValueOfBinding_1StepNumberIntUnboxValueOfEasyValueOfBinding_1StepNumberInt1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stepNumberString0n1);
        }
        // Mask 0x5 matches a new title or a full invalidation; the title goes to subtitleText, not
        // titleText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}

/*
 * Binds the entry layout: a LinearLayout whose two TextViews show the label and value Spanned text
 * of a LabelValuePair. Nothing inside the pair is observed. The text changes only when
 * setDataContext or invalidateAll sets a dirty bit and executeBindings then reads both getters
 * once.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeMobileDataOverviewEntryBindingImpl extends O2themeMobileDataOverviewEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so mapBindings collects only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeMobileDataOverviewEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeMobileDataOverviewEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the pair is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the data context bit. Both lie in the 0x3
                // mask, so either one refreshes both TextViews.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted; any other id returns false without touching state.
        boolean variableSet = true;
        // 10 is the id of the "dataContext" variable
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.test.LabelValuePair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.test.LabelValuePair DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // The bit is set without comparing old and new pairs, so even setting the same pair
            // again rereads and rebinds both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        android.text.Spanned dataContextLabel = null;
        android.text.Spanned dataContextValue = null;
        quadalia.myo2.arch.test.LabelValuePair dataContext = mDataContext;

        // With a null data context both Spanned values stay null, and null is passed to each
        // TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataContext != null) {
                    // read dataContext.label
                    dataContextLabel = dataContext.getLabel();
                    // read dataContext.value
                    dataContextValue = dataContext.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label goes to the first TextView and the value to the second; passing Spanned
            // keeps any styling spans in the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

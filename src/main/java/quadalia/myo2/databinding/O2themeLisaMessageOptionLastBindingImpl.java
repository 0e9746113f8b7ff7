/*
 * Drives the last option row of a message with the same binding rules as the other option rows.
 * Setters record a change as a bit in mDirtyFlags (0x1 option view model, 0x2 parent view model,
 * 0x4 full invalidation) and request a rebind. executeBindings then takes and clears the bits
 * under the lock and updates the label text, icon visibility and click command according to which
 * bits are set. Synchronizing on the binding for each read and write of mDirtyFlags keeps setters
 * and the rebind from interleaving on it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeLisaMessageOptionLastBindingImpl extends O2themeLisaMessageOptionLastBinding {

    /**
     * Null because the layout has no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so a freshly built binding already counts as having pending bindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public O2themeLisaMessageOptionLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-element array holds the bound views at indices 0 to 2, which the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeLisaMessageOptionLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, consistent with onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked this view for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Ensures the first bind covers every view, even while both view models are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because that bit falls inside both masks that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Queues executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means at least one change has not reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the ids used in notifyPropertyChanged. An unknown id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.lisa.vm.LisaMessageOptionViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.lisa.vm.LisaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.lisa.vm.LisaMessageOptionViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // ORing keeps earlier pending bits: 0x2 already set plus this call gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the property change before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.lisa.vm.LisaViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked block means a change made mid-bind sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.lisa.vm.LisaMessageOptionViewModel dataContext = mDataContext;
        java.lang.String dataContextOptionGetText = null;
        boolean dataContextOptionIsCallToAction = false;
        int dataContextOptionIsCallToActionBooleanVisibleGone = 0;
        quadalia.myo2.lisa.vm.LisaViewModel parentDataContext = mParentDataContext;
        quadalia.myo2.arch.view.command.Command parentDataContextSubmitOption = null;
        quadalia.myo2.lisa.model.LisaMessageOption dataContextOption = null;

        // Only the option bit or full invalidation re-reads the option; a parent-only change with
        // flags 0x2 skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model or option, the text stays null and the call-to-action
                // flag stays false.
                if (dataContext != null) {
                    // read dataContext.option
                    dataContextOption = dataContext.getOption();
                }
                if (dataContextOption != null) {
                    // read dataContext.option.getText()
                    dataContextOptionGetText = dataContextOption.getText();
                    // read dataContext.option.isCallToAction()
                    dataContextOptionIsCallToAction = dataContextOption.isCallToAction();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(dataContextOptionIsCallToAction) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read dataContext.option.isCallToAction() ? View.VISIBLE : View.GONE
                dataContextOptionIsCallToActionBooleanVisibleGone = ((dataContextOptionIsCallToAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Includes the parent bit because the command is read from the parent view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (parentDataContext != null) {
                    // read parentDataContext.submitOption
                    parentDataContextSubmitOption = parentDataContext.getSubmitOption();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The option view model goes in with the parent's submit command. Example: flags 0x1
            // give 0x1 & 0x7 nonzero, so the command is set again even though the parent itself
            // did not change.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, parentDataContextSubmitOption, dataContext, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextOptionGetText);
            // Visible only when the option reports a call to action; otherwise GONE, so the icon
            // leaves no gap.
            this.mboundView2.setVisibility(dataContextOptionIsCallToActionBooleanVisibleGone);
        }
    }

}

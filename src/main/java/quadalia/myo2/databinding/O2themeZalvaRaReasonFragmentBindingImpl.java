/*
 * Binds the contact reasons of a ContactReasonViewModel to a list container inside a linear
 * layout. Setting the data context, or a change in the observed contact-reasons LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads
 * the valid entries and passes them to ExtListContainer.bindItems with the category entry layout.
 * The entries, layout id and data context are kept in old* fields after each call, so the next
 * call receives them too.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;

public class O2themeZalvaRaReasonFragmentBindingImpl extends O2themeZalvaRaReasonFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    // dirty flags of the bound expressions
    private long mDirtyFlags = -1L;

    public O2themeZalvaRaReasonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 is the root layout and index 1 is the
        // list container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaReasonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single LiveData slot 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the contact-reasons LiveData changed, 0x2 a new data context,
                // 0x4 a full invalidation. Every branch in executeBindings tests 0x7, so any of
                // them re-reads and re-binds the whole list.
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
        // 10 is the id of the dataContext variable
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 alone is enough to redo the whole list pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextContactReasons((androidx.lifecycle.MutableLiveData<quadalia.myo2.help.zalvara.api.ContactReasons>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeDataContextContactReasons(androidx.lifecycle.MutableLiveData<quadalia.myo2.help.zalvara.api.ContactReasons> DataContextContactReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<quadalia.myo2.help.zalvara.api.ContactReasons> dataContextContactReasons = null;
        java.util.List<ContactReasonsEntry> dataContextContactReasonsGetValueGetValidEntries = null;
        quadalia.myo2.help.zalvara.api.ContactReasons dataContextContactReasonsGetValue = null;
        quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel dataContext = mDataContext;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (dataContext != null) {
                        // read dataContext.contactReasons
                        dataContextContactReasons = dataContext.getContactReasons();
                    }
                    // Registering on every pass keeps slot 0 on the current data context's
                    // LiveData; a null data context registers null.
                    updateLiveDataRegistration(0, dataContextContactReasons);


                    if (dataContextContactReasons != null) {
                        // read dataContext.contactReasons.getValue()
                        dataContextContactReasonsGetValue = dataContextContactReasons.getValue();
                    }


                // If the data context is null, the LiveData is null, or the LiveData holds no
                // value yet, the entries stay null and null is passed to bindItems as the new
                // list.
                if (dataContextContactReasonsGetValue != null) {
                    // read dataContext.contactReasons.getValue().getValidEntries()
                    dataContextContactReasonsGetValueGetValidEntries = dataContextContactReasonsGetValue.getValidEntries();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the previous entries, layout id and data context next to the current ones; on
            // the first pass the old* fields are null and 0.
            ExtListContainer.bindItems(this.mboundView1, oldValidEntries, oldNumberLayoutId, null, oldDataContext, false, dataContextContactReasonsGetValueGetValidEntries, R.layout.o2theme_contact_strategy_reason_fragment_category_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {


               // Updated only after bindItems, so that call receives the values of the previous
               // pass and not of this one.
               oldValidEntries = dataContextContactReasonsGetValueGetValidEntries;
               oldNumberLayoutId = R.layout.o2theme_contact_strategy_reason_fragment_category_entry;
               oldDataContext = dataContext;
        }
    }
    // values passed to the previous bindItemsSource call
    private int oldNumberLayoutId;
    /**
     * Null at start, so the first bindItems call gets no previous entries.
     */
    private java.util.List<ContactReasonsEntry> oldValidEntries = (java.util.List<ContactReasonsEntry>) null;
    private quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel oldDataContext = (quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel) null;
}

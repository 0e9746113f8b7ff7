/*
 * Binds a LisaViewModel's message list into a LinearLayout that sits inside the ExtScrollView
 * found by id. setDataContext stores the view model and raises flag 0x2, a change to the observed
 * messages LiveData raises flag 0x1 through onFieldChange, and invalidateAll sets the flags to
 * 0x4; each path then requests a rebind. executeBindings takes and clears the flags, then reads
 * the current list and layout chooser. It gives ExtListContainer.bindItems both the values kept
 * from the previous run and the new ones, then stores the new ones as the previous ones.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.arch.view.list.LayoutChooser;
import quadalia.myo2.lisa.vm.LisaMessageViewModel;
import quadalia.myo2.lisa.vm.LisaViewModel;

import java.util.LinkedList;

import subclasses.ExtScrollView;

public class O2themeLisaBindingImpl extends O2themeLisaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array is the view with id lisa_scroll; mapBindings is told there
        // are 3 slots, with 0 and 1 being the two LinearLayouts.
        sViewsWithIds.put(R.id.lisa_scroll, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // values passed to the list binder on the previous run
    private LisaViewModel mOldDataContext;
    /**
     * All three start null, so the first bindItems call receives nulls as the previous values;
     * they are overwritten only after bindItems returns.
     */
    private LinkedList<LisaMessageViewModel> mOldDataContextMessagesGetValue;
    private LayoutChooser<LisaMessageViewModel> mOldDataContextMessageLayoutChooser;

    public O2themeLisaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeLisaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the messages LiveData, registered at slot
        // 0.
        super(bindingComponent, root, 1
            , (ExtScrollView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x4; every mask in executeBindings is 0x7, so the first bind still runs
        // in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setDataContext((LisaViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataContext(@Nullable LisaViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextMessages((LiveData<LinkedList<LisaMessageViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextMessages(LiveData<LinkedList<LisaMessageViewModel>> DataContextMessages, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole LiveData value, marks the list dirty;
            // returning true lets the base class schedule the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        LinkedList<LisaMessageViewModel> dataContextMessagesGetValue = null;
        LiveData<LinkedList<LisaMessageViewModel>> dataContextMessages = null;
        LisaViewModel dataContext = mDataContext;
        LayoutChooser<LisaMessageViewModel> dataContextMessageLayoutChooser = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (dataContext != null) {
                    // read DataContext.messages
                    dataContextMessages = dataContext.getMessages();
                    // read DataContext.messageLayoutChooser
                    dataContextMessageLayoutChooser = dataContext.getMessageLayoutChooser();
                }
                // Called even when no data context is set; a null LiveData drops the earlier
                // registration, so an old view model's list no longer triggers rebinds.
                updateLiveDataRegistration(0, dataContextMessages);

                if (dataContextMessages != null) {
                    // read DataContext.messages.getValue()
                    dataContextMessagesGetValue = dataContextMessages.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a new list posted on messages sets 0x1, and 0x1 & 0x7 is nonzero, so the
            // list is re-read and bindItems gets the previous list, chooser and context alongside
            // the new ones.
            ExtListContainer.bindItems(this.mboundView1, mOldDataContextMessagesGetValue, 0, mOldDataContextMessageLayoutChooser, mOldDataContext, false, dataContextMessagesGetValue, 0, dataContextMessageLayoutChooser, dataContext, false);
        }
        if ((dirtyFlags & 7) != 0) {
            mOldDataContextMessagesGetValue = dataContextMessagesGetValue;
            mOldDataContextMessageLayoutChooser = dataContextMessageLayoutChooser;
            mOldDataContext = dataContext;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataContext.messages
        flag 1 (0x2L): DataContext
        flag 2 (0x4L): null
    flag mapping end*/
}

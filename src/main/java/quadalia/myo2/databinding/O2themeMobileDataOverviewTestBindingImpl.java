/*
 * Binds a test screen whose root LinearLayout includes one mobile data overview and holds an
 * ExtListContainer. From the MobileDataOverviewTestViewModel it observes two sources. An
 * ObservableList of MobileDataOverview entries is rendered in the container, one card layout per
 * item. An ObservableField with a single entry is passed to the included overview. Setters and
 * change callbacks set bits in mDirtyFlags. executeBindings refreshes only the affected part and
 * caches the list and layout it bound for the next pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeMobileDataOverviewTestBindingImpl extends O2themeMobileDataOverviewTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the list container, and 2 the overview included under the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_mobile_data_overview"},
            new int[] {2},
            new int[] {R.layout.o2theme_mobile_data_overview});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final quadalia.myo2.databinding.O2themeMobileDataOverviewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;

    public O2themeMobileDataOverviewTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeMobileDataOverviewTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the entries list and slot 1 the single-entry field.
        super(bindingComponent, root, 2
            );
        // mboundView0 is the included overview binding taken from slot 2; the root LinearLayout is
        // mboundView01.
        this.mboundView0 = (quadalia.myo2.databinding.O2themeMobileDataOverviewBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full refresh rebinds both the list and
                // the single entry.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "dataContext" variable
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.test.MobileDataOverviewTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.test.MobileDataOverviewTestViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rereads the list and the field and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included overview observes its LiveData under the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports list changes and slot 1 field changes; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextEntries((androidx.databinding.ObservableList<quadalia.myo2.arch.test.MobileDataOverview>) object, fieldId);
            case 1 :
                return onChangeDataContextSingleEntry((androidx.databinding.ObservableField<quadalia.myo2.arch.test.MobileDataOverview>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with fieldId 0 sets 0x1, which reruns only the list binding.
     */
    private boolean onChangeDataContextEntries(androidx.databinding.ObservableList<quadalia.myo2.arch.test.MobileDataOverview> DataContextEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only passes the field's current value to the included overview.
     */
    private boolean onChangeDataContextSingleEntry(androidx.databinding.ObservableField<quadalia.myo2.arch.test.MobileDataOverview> DataContextSingleEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so changes arriving during the pass mark bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.arch.test.MobileDataOverviewTestViewModel dataContext = mDataContext;
        androidx.databinding.ObservableList<quadalia.myo2.arch.test.MobileDataOverview> dataContextEntries = null;
        androidx.databinding.ObservableField<quadalia.myo2.arch.test.MobileDataOverview> dataContextSingleEntry = null;
        quadalia.myo2.arch.test.MobileDataOverview dataContextSingleEntryGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the entries bit 0x1 plus the context and refresh bits; 0xe is the
            // single-entry bit 0x2 plus the same two. Example: a view model swap sets 0x4 and
            // enters both branches.
            if ((dirtyFlags & 0xdL) != 0) {

                if (dataContext != null) {
                    // read dataContext.entries
                    dataContextEntries = dataContext.getEntries();
                }
                // A null context gives a null list here, which drops the slot 0 listener.
                updateRegistration(0, dataContextEntries);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (dataContext != null) {
                    // read dataContext.singleEntry
                    dataContextSingleEntry = dataContext.getSingleEntry();
                }
                updateRegistration(1, dataContextSingleEntry);


                // A null context, field or field value gives the included overview a null context.
                if (dataContextSingleEntry != null) {
                    // read dataContext.singleEntry.get()
                    dataContextSingleEntryGet = dataContextSingleEntry.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setDataContext(dataContextSingleEntryGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // bindItems receives the list and layout cached from the previous pass next to the new
            // list and the card layout; on the first pass the cache holds null and 0.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldDataContextEntries, mOldAndroidLayoutO2themeMobileDataOverviewCard, null, null, false, dataContextEntries, R.layout.o2theme_mobile_data_overview_card, null, null, false);
        }
        executeBindingsOn(mboundView0);
        if ((dirtyFlags & 0xdL) != 0) {

            // Cached only after bindItems has run, so during that call the fields still hold the
            // earlier values; they change only when the entries branch ran.
            mOldDataContextEntries = dataContextEntries;
            mOldAndroidLayoutO2themeMobileDataOverviewCard = R.layout.o2theme_mobile_data_overview_card;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // old value cache member vars.
    private  androidx.databinding.ObservableList<quadalia.myo2.arch.test.MobileDataOverview> mOldDataContextEntries ;
    private  int mOldAndroidLayoutO2themeMobileDataOverviewCard ;
}

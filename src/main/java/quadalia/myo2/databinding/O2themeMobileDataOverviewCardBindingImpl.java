/*
 * Binds a card layout whose root LinearLayout holds an included footnote title and, inside an
 * ExtLinearLayout, an included mobile data overview. A MobileDataOverview data context supplies
 * two LiveData values. A Boolean shows or hides the whole card, a String becomes the footnote
 * title, and the same object is passed on to the included overview binding. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads those
 * bits, updates just the views they affect, then runs both included bindings.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeMobileDataOverviewCardBindingImpl extends O2themeMobileDataOverviewCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all: 0 is the root, 1 the ExtLinearLayout, and 2 and 3 the
        // included layouts. Index 0 includes the footnote layout into slot 3 and index 1 includes
        // the overview layout into slot 2, which matches the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_common_footnote_bindable_small"},
            new int[] {3},
            new int[] {R.layout.o2theme_common_footnote_bindable_small});
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_mobile_data_overview"},
            new int[] {2},
            new int[] {R.layout.o2theme_mobile_data_overview});
        // No view needs a field of its own through an id, so only the tagged views and includes
        // are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final app.databinding.TitleBinding2 mboundView01;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView1;
    @Nullable
    private final quadalia.myo2.databinding.O2themeMobileDataOverviewBinding mboundView11;

    public O2themeMobileDataOverviewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeMobileDataOverviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per observed LiveData: slot 0 for
        // showMobileDataOverview and slot 1 for footnote, as used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.TitleBinding2) bindings[3];
        // setContainedBinding makes this binding the include's container, so a rebind request from
        // the include goes through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (subclasses.ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (quadalia.myo2.databinding.O2themeMobileDataOverviewBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside every mask tested in executeBindings
                // (0xd, 0xe, 0xc), so assigning it covers any earlier bits. The includes keep
                // their own flags, so they are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or either include still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id returns false and changes nothing; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "dataContext" variable
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.test.MobileDataOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.test.MobileDataOverview DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 marks a new data context and lies in all three masks, so the next pass
            // rereads both LiveData values, re-registers their observers and hands the object to
            // the overview include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the includes observe their LiveData under the same lifecycle as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any slot other than 0 or 1
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextShowMobileDataOverview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextFootnote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification with fieldId 0 sets bit 0x1, which reruns the card visibility alone;
     * returning true tells the base class a rebind is needed.
     */
    private boolean onChangeDataContextShowMobileDataOverview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShowMobileDataOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns only the footnote title update.
     */
    private boolean onChangeDataContextFootnote(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextFootnote, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive while views update
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.arch.test.MobileDataOverview dataContext = mDataContext;
        int dataContextShowMobileDataOverviewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowMobileDataOverview = null;
        java.lang.Boolean dataContextShowMobileDataOverviewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextShowMobileDataOverviewGet = false;
        java.lang.String dataContextFootnoteGet = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextFootnote = null;

        // 0xf covers every input bit. Example: if only the footnote LiveData changed, dirtyFlags
        // is 0x2. Then 0x2 & 0xd is 0 and visibility is skipped, while 0x2 & 0xe is nonzero and
        // the footnote is reread.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (dataContext != null) {
                    // read dataContext.showMobileDataOverview
                    dataContextShowMobileDataOverview = dataContext.getShowMobileDataOverview();
                }
                // Registering each pass moves the observer to the LiveData of the current context;
                // a null context passes null and drops the slot 0 observer.
                updateLiveDataRegistration(0, dataContextShowMobileDataOverview);


                // getValue can be null if nothing was set yet; safeUnbox turns that null into
                // false. A missing context, LiveData or value therefore all give View.GONE.
                if (dataContextShowMobileDataOverview != null) {
                    // read dataContext.showMobileDataOverview.get()
                    dataContextShowMobileDataOverviewGet = dataContextShowMobileDataOverview.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showMobileDataOverview.get())
                androidxDatabindingViewDataBindingSafeUnboxDataContextShowMobileDataOverviewGet = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowMobileDataOverviewGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataContextShowMobileDataOverviewGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showMobileDataOverview.get()) ? View.VISIBLE : View.GONE
                dataContextShowMobileDataOverviewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxDataContextShowMobileDataOverviewGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (dataContext != null) {
                    // read dataContext.footnote
                    dataContextFootnote = dataContext.getFootnote();
                }
                // Slot 1 follows the footnote LiveData the same way; a null context or unset value
                // leaves the title null.
                updateLiveDataRegistration(1, dataContextFootnote);


                if (dataContextFootnote != null) {
                    // read dataContext.footnote.get()
                    dataContextFootnoteGet = dataContextFootnote.getValue();
                }
        }
        // Visibility goes to the root view, so hiding it hides the footnote and the overview with
        // it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(dataContextShowMobileDataOverviewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setTitle(dataContextFootnoteGet);
        }
        // 0xc leaves out both LiveData bits, so the overview include only gets its context again
        // when the context is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setDataContext(dataContext);
        }
        // The includes run after this binding has pushed the new context into them, so their pass
        // sees that context.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

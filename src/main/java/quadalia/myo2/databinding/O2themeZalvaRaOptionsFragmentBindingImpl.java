/*
 * Binds a ContactOptionsViewModel to a scroll view that holds a list container, a text view and an
 * included FormBinding footer. Setting the data context, or a change in any of five observed
 * LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks they hit. The list is refreshed
 * through ExtListContainer.bindItems, which receives the previous list, layout and context
 * alongside the new ones, so the old* fields are updated after each such call. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the included footer binding.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;

public class O2themeZalvaRaOptionsFragmentBindingImpl extends O2themeZalvaRaOptionsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one include places the footer layout inside the view at binding index 1 and stores
        // its binding at index 4 of the five-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_common_footnote_centered_bindable"},
            new int[] {4},
            new int[] {R.layout.o2theme_common_footnote_centered_bindable});
        // Null means no views are mapped by id, so the bindings array holds only tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included footer, taken from bindings[4] as placed by sIncludes.
     */
    @Nullable
    private final app.databinding.FormBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags of the bound expressions
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a five-element array with the tagged views and
     * the included binding, and the private constructor then unpacks that array.
     */
    public O2themeZalvaRaOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            );
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (app.databinding.FormBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full pass so that every view is filled while the data context is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass because every mask tested in executeBindings
                // (0x61, 0x62, 0x74, 0x60, 0x68) contains it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated separately because its own flags are not part of
        // mDirtyFlags.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer also counts, so a caller that waits for no pending
        // bindings sees both bindings settled.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted; any other id returns false, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the dataContext variable
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so a new data context re-reads all of
            // its properties and re-registers the LiveData slots its branches reach on the next
            // pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the included footer uses the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 the
        // contact label, 1 the module list, 2 isContactFormAllowed, 3 displayState, 4
        // contactFormVisible. Returning true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextDisclaimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextViewModels((androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>>) object, fieldId);
            case 2 :
                return onChangeDataContextHotLineModuleIsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextShowHintForPKK((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContextHotlineClosed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeDataContextDisclaimer(androidx.lifecycle.LiveData<java.lang.String> DataContextDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only the 0x61 branches, so a label change updates just the
                    // text of mboundView3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextViewModels(androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>> DataContextViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x62 branches, which re-bind the list and refresh
                    // the old* snapshot.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextHotLineModuleIsShown(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextHotLineModuleIsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is inside mask 0x74, which recomputes the visibility of mboundView3.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowHintForPKK(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextShowHintForPKK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x68 branches, which set the footer's enabled
                    // state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextHotlineClosed(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextHotlineClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is inside mask 0x74, so the visibility is recomputed;
                    // contactFormVisible is read again only when isContactFormAllowed is true.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel> dataContextViewModelsGetValue = null;
        java.lang.String dataContextDisclaimerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextHotLineModuleIsShown = null;
        java.lang.String dataContextFooterTip = null;
        boolean dataContextHotLineModuleIsShownGetValue = false;
        boolean dataContextShowHintForPKKGetValue = false;
        int dataContextHotlineClosedBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>> dataContextViewModels = null;
        quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.lang.String> dataContextDisclaimer = null;
        quadalia.myo2.help.hotline.CmsFaqLink dataContextFaqLink = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowHintForPKK1 = null;
        java.lang.Boolean dataContextHotlineClosedBooleanView8 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextHotlineClosed = null;

        // 0x7f covers all seven bits that a setter or observer can set; with none of them set, no
        // property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.disclaimer
                        dataContextDisclaimer = dataContext.getContactLabel();
                    }
                    // The registration is made even when the LiveData is null, which drops any
                    // earlier observation in slot 0.
                    updateLiveDataRegistration(0, dataContextDisclaimer);


                    if (dataContextDisclaimer != null) {
                        // read dataContext.disclaimer.getValue()
                        dataContextDisclaimerGetValue = dataContextDisclaimer.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.viewModels
                        dataContextViewModels = dataContext.contactModules;
                    }
                    updateLiveDataRegistration(1, dataContextViewModels);


                    if (dataContextViewModels != null) {
                        // read dataContext.viewModels.getValue()
                        dataContextViewModelsGetValue = dataContextViewModels.getValue();
                    }
            }
            if ((dirtyFlags & 0x74L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.hotLineModuleIsShown
                        dataContextHotLineModuleIsShown = dataContext.isContactFormAllowed;
                    }
                    updateLiveDataRegistration(2, dataContextHotLineModuleIsShown);


                    java.lang.Boolean dataContextHotLineModuleIsShownValue = null;
                    if (dataContextHotLineModuleIsShown != null) {
                        // read dataContext.hotLineModuleIsShown.getValue()
                        dataContextHotLineModuleIsShownValue = dataContextHotLineModuleIsShown.getValue();
                    }


                    // read safeUnbox(dataContext.hotLineModuleIsShown.getValue())
                    dataContextHotLineModuleIsShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextHotLineModuleIsShownValue);
                // safeUnbox above has turned a null LiveData or null value into false. Bit 0x100
                // marks the true case, the only one in which contactFormVisible is read and
                // observed below; 0x80 marks false.
                if((dirtyFlags & 0x74L) != 0) {
                    if(dataContextHotLineModuleIsShownGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x60 means only a new data context or a full invalidation; footnoteLabel and the
            // call-reason link are read here without being registered as observables.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.footerTip
                        dataContextFooterTip = dataContext.footnoteLabel;
                        // read dataContext.faqLink
                        dataContextFaqLink = dataContext.getHotlineCallReason();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.showHintForPKK
                        dataContextShowHintForPKK1 = dataContext.displayState;
                    }
                    updateLiveDataRegistration(3, dataContextShowHintForPKK1);


                    java.lang.Boolean dataContextShowHintForPKKValue = null;
                    if (dataContextShowHintForPKK1 != null) {
                        // read dataContext.showHintForPKK.getValue()
                        dataContextShowHintForPKKValue = dataContextShowHintForPKK1.getValue();
                    }


                    // read safeUnbox(dataContext.showHintForPKK.getValue())
                    dataContextShowHintForPKKGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowHintForPKKValue);
            }
        }
        // Defaults to false, so the visibility ends up GONE when the 0x100 branch is skipped.
        boolean dataContextHotlineClosedBooleanView = false;
        if ((dirtyFlags & 0x100L) != 0) {

                if (dataContext != null) {
                    // read dataContext.hotlineClosed
                    dataContextHotlineClosed = dataContext.contactFormVisible;
                }
                updateLiveDataRegistration(4, dataContextHotlineClosed);


                if (dataContextHotlineClosed != null) {
                    // read dataContext.hotlineClosed.getValue()
                    dataContextHotlineClosedBooleanView8 = dataContextHotlineClosed.getValue();
                }

                // read !safeUnbox(dataContext.hotlineClosed.getValue())
                dataContextHotlineClosedBooleanView = !androidx.databinding.ViewDataBinding.safeUnbox(dataContextHotlineClosedBooleanView8);
        }

        // Example: allowed true and contactFormVisible false gives !false = true, so the view gets
        // 0 (VISIBLE); allowed false gives false whatever the other value, so it gets 8 (GONE). A
        // null allowed value counts as false, while a null contactFormVisible unboxes to false and
        // so gives VISIBLE.
        if ((dirtyFlags & 0x74L) != 0) {

                // read safeUnbox(dataContext.hotLineModuleIsShown.getValue()) ? (!dataContext.hotlineClosed.getValue()) : (false)
                dataContextHotlineClosedBooleanView = ((dataContextHotLineModuleIsShownGetValue) ? (dataContextHotlineClosedBooleanView) : (false));
            if((dirtyFlags & 0x74L) != 0) {
                if(dataContextHotlineClosedBooleanView) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // View.VISIBLE when the open hotline is shown, else View.GONE
                dataContextHotlineClosedBooleanViewVISIBLEViewGONE = dataContextHotlineClosedBooleanView ? 0 : 8;
        }
        // The footer gets the call-reason link as its item and the footnote label as its title.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setItem(dataContextFaqLink);
            this.mboundView11.setTitle(dataContextFooterTip);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // displayState, unboxed with null as false, sets the footer's enabled state.
            this.mboundView11.setEnabled(dataContextShowHintForPKKGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // bindItems receives the previous list, layout id and data context from the old*
            // fields next to the current list, the module holder layout and the current data
            // context.
            ExtListContainer.bindItems(this.mboundView2, oldViewModels, oldNumberLayoutId, null, oldDataContext, false, dataContextViewModelsGetValue, R.layout.o2theme_contact_strategy_module_holder, null, dataContext, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text is null when the data context, the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextDisclaimerGetValue);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            this.mboundView3.setVisibility(dataContextHotlineClosedBooleanViewVISIBLEViewGONE);
        }
        // The old* fields are refreshed only after bindItems has used them, and under the same
        // mask, so the next call receives exactly what was passed this time.
        if ((dirtyFlags & 0x62L) != 0) {


               oldViewModels = dataContextViewModelsGetValue;
               oldNumberLayoutId = R.layout.o2theme_contact_strategy_module_holder;
               oldDataContext = dataContext;
        }
        // Runs the included footer's pending bindings in this same pass, after its item, title and
        // enabled values were set above.
        executeBindingsOn(mboundView11);
    }
    // values passed to the previous bindItemsSource call
    private int oldNumberLayoutId;
    /**
     * Starts as null, so the first bindItems call receives no previous list or context.
     */
    private java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel> oldViewModels = (java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>) null;
    private quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel oldDataContext = (quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel) null;
}

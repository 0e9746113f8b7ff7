/*
 * Keeps a scroll view's description text, header layout, item list container and hint text in step
 * with an EObdaVikSIMChooserViewModel. Setting the view model, or a change in one of its observed
 * values, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the parts of the view model that each bit affects, re-registers
 * observers for four LiveData values and one ObservableList, and then writes the results to the
 * views. The description and hint strings are read with plain getters, so they refresh only when
 * the view model is replaced or everything is invalidated.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.esim.orderswap.EObdaVikChooserItem;
import quadalia.myo2.esim.orderswap.EObdaVikSIMChooserViewModel;

/**
 * Binds an EObdaVikSIMChooserViewModel to five views. Pending work is kept as bits in
 * mDirtyFlags, as listed in the flag mapping at the end of the class.
 */
public class O2themeEsimOrderSimChooserBindingImpl extends O2themeEsimOrderSimChooserBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views kept only for their
     * id, and mapBindings fills its array with the five bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final subclasses.HeaderLayout mboundView2;
    @NonNull
    private final ExtListContainer mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private EObdaVikSIMChooserViewModel mOldViewModel;
    /**
     * These hold the item list, row layout and view model handed to the list container on the
     * previous bind. ExtListContainer.bindItems receives them alongside the new values, so they
     * are overwritten only after that call.
     */
    private int mOldAndroidLayoutO2themeEsimOrderSimIccidChooserItem;
    private ObservableList<EObdaVikChooserItem> mOldViewModelChooserItems;

    public O2themeEsimOrderSimChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 views whose indices match the
        // mboundView0 to mboundView4 fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderSimChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observer slots, 0 to 4, used by the registrations in
        // executeBindings and dispatched in onFieldChange; it is a separate count from the five
        // views mapped above.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        // Clears the tag that let mapBindings find this view; the same is done for each bound
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.HeaderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the all-inputs bit so the first pass reads every value; the all-ones initial value
        // of mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing loses nothing, because 0x40 alone matches every mask tested
        // in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60).
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 42 belongs to this layout, and any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((EObdaVikSIMChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EObdaVikSIMChooserViewModel ViewModel) {
        // The field is written before the dirty bit is set; executeBindings reads mViewModel once,
        // at the start of its pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches every mask from 0x60 upward, so a new view model makes the next
            // pass re-read all four LiveData values, the item list and both plain strings.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that variable 42 changed, before the rebind is queued.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings: slot 0 is listVisible, 1 headerText, 2
        // showHeader, 3 hintVisible and 4 chooserItems. The casts below rely on that mapping
        // staying in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelChooserItems((ObservableList<EObdaVikChooserItem>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListVisible, int fieldId) {
        // A LiveData observer reports its change as fieldId 0, and returning true asks the base
        // class to schedule a rebind. The next three handlers follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the list, such as an insert or a removal, arrives here as fieldId 0 and sets
     * bit 0x10, which reruns only the 0x70 list blocks.
     */
    private boolean onChangeViewModelChooserItems(ObservableList<EObdaVikChooserItem> ViewModelChooserItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change that arrives while
        // this pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelListVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderText = null;
        int viewModelListVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHintVisible = null;
        java.lang.String viewModelHeaderTextGetValue = null;
        boolean viewModelListVisibleGetValueUnbox = false;
        boolean viewModelShowHeaderGetValueUnbox = false;
        java.lang.Boolean viewModelShowHeaderGetValue = null;
        int viewModelHintVisibleViewVISIBLEViewGONE = 0;
        EObdaVikSIMChooserViewModel viewModel = mViewModel;
        boolean viewModelHintVisibleGetValueUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelListVisible = null;
        java.lang.String viewModelDescriptionText = null;
        ObservableList<EObdaVikChooserItem> viewModelChooserItems = null;
        java.lang.String viewModelEsimLegacyHint = null;
        java.lang.Boolean viewModelHintVisibleGetValue = null;

        // 0x7f covers bits 0 to 6, and each inner block tests its own bit plus 0x20 (new view
        // model) and 0x40 (invalidateAll). For example, when only headerText changes the bits are
        // 0x2, so only the 0x62 blocks run: the header text is read and set again, while
        // visibility, items and strings stay as they were.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisible
                        viewModelListVisible = viewModel.getListVisible();
                    }
                    // Registering in slot 0 observes this LiveData. When the view model is null,
                    // passing null drops the observer of the LiveData previously held in that
                    // slot.
                    updateLiveDataRegistration(0, viewModelListVisible);


                    // A missing LiveData, or one with no value yet, leaves the Boolean null;
                    // safeUnbox then yields false, so the header layout is set to GONE.
                    if (viewModelListVisible != null) {
                        // read viewModel.listVisible.getValue()
                        viewModelListVisibleGetValue = viewModelListVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisible.getValue())
                    viewModelListVisibleGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibleGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelListVisibleGetValueUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelListVisibleViewVISIBLEViewGONE = ((viewModelListVisibleGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The header text is taken as a raw String and may be null, and the header layout's
            // setText receives it unchanged.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateLiveDataRegistration(1, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.getValue()
                        viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                    }
            }
            // showHeader follows the same steps in slot 2, and a null value becomes false through
            // safeUnbox before it reaches setShowHeader.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHeader
                        viewModelShowHeader = viewModel.getShowHeader();
                    }
                    updateLiveDataRegistration(2, viewModelShowHeader);


                    if (viewModelShowHeader != null) {
                        // read viewModel.showHeader.getValue()
                        viewModelShowHeaderGetValue = viewModelShowHeader.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeader.getValue())
                    viewModelShowHeaderGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderGetValue);
            }
            // hintVisible in slot 3 drives the visibility of the hint text view, and as with
            // listVisible a null value means GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintVisible
                        viewModelHintVisible = viewModel.getHintVisible();
                    }
                    updateLiveDataRegistration(3, viewModelHintVisible);


                    if (viewModelHintVisible != null) {
                        // read viewModel.hintVisible.getValue()
                        viewModelHintVisibleGetValue = viewModelHintVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisible.getValue())
                    viewModelHintVisibleGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibleGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHintVisibleGetValueUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHintVisibleViewVISIBLEViewGONE = ((viewModelHintVisibleGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list is registered with updateRegistration instead of the LiveData form because
            // it is an ObservableList, and its change events come back as slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooserItems
                        viewModelChooserItems = viewModel.getChooserItems();
                    }
                    updateRegistration(4, viewModelChooserItems);
            }
            // descriptionText and esimLegacyHint are read with plain getters and are not observed,
            // so only bits 0x20 and 0x40 refresh them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    // read viewModel.esimLegacyHint
                    viewModelEsimLegacyHint = viewModel.getEsimLegacyHint();
                }
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask as the
        // value it uses, so a local that this pass did not compute is never pushed to a view.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEsimLegacyHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The header layout's visibility follows listVisible, not showHeader; showHeader is
            // applied separately just below.
            this.mboundView2.setVisibility(viewModelListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setShowHeader(viewModelShowHeaderGetValueUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setText(viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The container receives the previous list, layout and view model, followed by the new
            // ones. The old fields must still hold the previous values at this point, which is why
            // they are updated only afterwards.
            ExtListContainer.bindItems(this.mboundView3, mOldViewModelChooserItems, mOldAndroidLayoutO2themeEsimOrderSimIccidChooserItem, null, mOldViewModel, false, viewModelChooserItems, R.layout.o2theme_esim_order_sim_iccid_chooser_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(viewModelHintVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // These are saved under the same 0x70 mask as the call above, so the next
                // bindItems call receives exactly what this one passed as new.
                mOldViewModelChooserItems = viewModelChooserItems;
                mOldAndroidLayoutO2themeEsimOrderSimIccidChooserItem = R.layout.o2theme_esim_order_sim_iccid_chooser_item;
                mOldViewModel = viewModel;
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisible
        flag 1 (0x2L): viewModel.headerText
        flag 2 (0x4L): viewModel.showHeader
        flag 3 (0x8L): viewModel.hintVisible
        flag 4 (0x10L): viewModel.chooserItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisible.getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisible.getValue())
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisible.getValue())
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisible.getValue())
    flag mapping end*/
}

/*
 * Binds AlreadyExistsViewModel to two header-plus-list-plus-button sections. setViewModel stores
 * the model, and the two title LiveData objects report changes through onFieldChange. Each path
 * only sets bits in dirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * bits under the lock and updates just the views whose mask matches. Bit 0x1 is the not-activated
 * title, 0x2 the activated title, 0x4 the view model and 0x8 a full invalidate. The previous*
 * fields carry the last list inputs into the next bindItems call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ConfirmationDetailBinding3 extends ViewModelBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view carries a binding tag, so mapBindings needs no id lookup.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final subclasses.HeaderLayout detailHeader;
    public final subclasses.HeaderLayout titleHeader;
    public final quadalia.myo2.arch.view.list.ExtListContainer firstList;
    public final quadalia.myo2.arch.view.list.ExtListContainer secondList;
    public final subclasses.ExtButton firstButton;
    public final subclasses.ExtButton secondButton;
    /**
     * previousItems, previousTemplateId, previousFooterItems and previousViewModel are written
     * only at the end of executeBindings. The next pass hands them to bindItems beside the new
     * values. previousTemplateId and previousViewModel are shared by both lists.
     */
    public java.util.List previousItems;
    public int previousTemplateId;
    public java.util.List previousFooterItems;
    public app.esim.secondfactor.AlreadyExistsViewModel previousViewModel;
    // runtime
    public long dirtyFlags = -1;

    public ConfirmationDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConfirmationDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the not-activated title LiveData and slot 1 for
        // the activated title LiveData, the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleHeader = (subclasses.HeaderLayout) bindings[1];
        this.titleHeader.setTag(null);
        this.firstList = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.firstList.setTag(null);
        this.firstButton = (subclasses.ExtButton) bindings[3];
        this.firstButton.setTag(null);
        this.detailHeader = (subclasses.HeaderLayout) bindings[4];
        this.detailHeader.setTag(null);
        this.secondList = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[5];
        this.secondList.setTag(null);
        this.secondButton = (subclasses.ExtButton) bindings[6];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 is inside every mask in
                // executeBindings (0xc, 0xd, 0xe), so every view rebinds anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; for any other id the method returns false and leaves the binding
        // unchanged.
        if (42 == variableId) {
            setViewModel((app.esim.secondfactor.AlreadyExistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.esim.secondfactor.AlreadyExistsViewModel ViewModel) {
        // A null model is allowed; executeBindings then reads nothing from it, so the titles
        // become null and simCardActive stays false.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given in updateLiveDataRegistration: 0 is the
        // not-activated title and 1 is the activated title.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SecondLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; any other id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags into a local copy and clears the field under the lock, so a change that
        // arrives while views are being updated sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSecondLiveData = null;
        java.util.List viewModelNotActivatedItems1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFirstLiveData = null;
        int viewModelIsSimCardActiveViewGONEViewVISIBLE = 0;
        int viewModelIsSimCardActiveViewVISIBLEViewGONE = 0;
        boolean viewModelIsSimCardActive = false;
        action.model.ObservableTrigger viewModelQrScanListener = null;
        action.model.ObservableTrigger viewModelCloseListener = null;
        androidx.lifecycle.LiveData<java.lang.String> FirstLiveData = null;
        java.util.List viewModelActivatedItems1 = null;
        androidx.lifecycle.LiveData<java.lang.String> SecondLiveData = null;
        app.esim.secondfactor.AlreadyExistsViewModel viewModel = this.viewModel;

        // Example: a change to the activated title alone gives 0x2, which matches only 0xe. The
        // detail header text is re-read and set, while both lists and buttons stay untouched.
        // After setViewModel, 0x4 matches 0xc, 0xd and 0xe, so everything rebinds.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.qrScanListener
                    viewModelQrScanListener = viewModel.getQrScanListener();
                    // read viewModel.activatedItems
                    viewModelActivatedItems1 = viewModel.getActivatedItems();
                    // read viewModel.notActivatedItems
                    viewModelNotActivatedItems1 = viewModel.getNotActivatedItems();
                    // read viewModel.simCardActive
                    viewModelIsSimCardActive = viewModel.isSimCardActive();
                    // read viewModel.closeListener
                    viewModelCloseListener = viewModel.getCloseListener();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsSimCardActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.simCardActive ? View.GONE : View.VISIBLE
                viewModelIsSimCardActiveViewGONEViewVISIBLE = ((viewModelIsSimCardActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(!viewModelIsSimCardActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.simCardActive ? View.VISIBLE : View.GONE
                viewModelIsSimCardActiveViewVISIBLEViewGONE = ((viewModelIsSimCardActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xdL) != 0) {
                // read viewModel.notActivatedTitle
                if (viewModel != null) {
                    FirstLiveData = viewModel.getNotActivatedTitle();
                }
                // Registering under slot 0 also swaps out any LiveData observed there before;
                // passing null when the model is null stops observing the old one.
                updateLiveDataRegistration(0, FirstLiveData);

                if (FirstLiveData != null) {
                    // read viewModel.notActivatedTitle.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxFirstLiveData = FirstLiveData.getValue();
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                // read viewModel.activatedTitle
                if (viewModel != null) {
                    SecondLiveData = viewModel.getActivatedTitle();
                }
                // Same as slot 0 but for the activated title, so its changes come back through
                // onFieldChange case 1 as bit 0x2.
                updateLiveDataRegistration(1, SecondLiveData);

                if (SecondLiveData != null) {
                    // read viewModel.activatedTitle.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxSecondLiveData = SecondLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleHeader.setText(androidxDatabindingViewDataBindingSafeUnboxFirstLiveData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleHeader.setVisibility(viewModelIsSimCardActiveViewGONEViewVISIBLE);
            // The first list gets the activated items and the second list below gets the
            // not-activated items. Each call passes the stored previous values first and the new
            // ones after, with the same template id.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.firstList, previousItems, previousTemplateId, null, previousViewModel, false, viewModelActivatedItems1, app.resources.LayoutIds.o2theme_confirmation_detail_template_with_title, null, viewModel, false);
            app.ui.binding.CommandBinder.bindLinkCommand(this.firstButton, viewModelQrScanListener, null, null, null);
            this.detailHeader.setVisibility(viewModelIsSimCardActiveViewVISIBLEViewGONE);
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.secondList, previousFooterItems, previousTemplateId, null, previousViewModel, false, viewModelNotActivatedItems1, app.resources.LayoutIds.o2theme_confirmation_detail_template_with_title, null, viewModel, false);
            app.ui.binding.CommandBinder.bindLinkCommand(this.secondButton, viewModelCloseListener, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.detailHeader.setText(androidxDatabindingViewDataBindingSafeUnboxSecondLiveData);
        }

        // Stored only when the lists were rebound, so the previous values always match what
        // bindItems last received.
        if ((dirtyFlags & 0xcL) != 0) {
            previousItems = viewModelActivatedItems1;
            previousTemplateId = app.resources.LayoutIds.o2theme_confirmation_detail_template_with_title;
            previousFooterItems = viewModelNotActivatedItems1;
            previousViewModel = viewModel;
        }
    }
}

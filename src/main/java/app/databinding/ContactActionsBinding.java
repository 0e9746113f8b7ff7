/*
 * Binds two link buttons and a header layout to a tariffs view model. The left button gets the
 * view model's price-list trigger, the right button its archive trigger, and the header is shown
 * only when StringUtils.isNotEmpty accepts the archive link text. setViewModel and a change of the
 * observed archive link set bits in dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock and recomputes only what they cover. The archive link is the
 * one observable tracked, in local slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.tariffs2.ServiceTariffsViewModel;
import app.ui.binding.CommandBinder;
import quadalia.myo2.utils.StringUtils;
import subclasses.ExtButton;
import subclasses.HeaderLayout;

public class ContactActionsBinding extends BaseViewModelBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    public final LinearLayout layoutContainer;

    public final ExtButton leftButton;

    public final HeaderLayout headerLayout;

    public final ExtButton rightButton;

    /**
     * Bit 1: archive link observable changed; bit 2: view model replaced; bit 4: full
     * invalidation. -1 starts with every bit set.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public ContactActionsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent , root , 4, includes, viewIds));
    }

    public ContactActionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local observable slot, used for the archive link.
        super(bindingComponent, root, 1);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.leftButton = (ExtButton) bindings[1];
        this.leftButton.setTag(null);
        this.headerLayout = (HeaderLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.rightButton = (ExtButton) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable; any other id returns false.
        if (42 == variableId) {
            setViewModel((ServiceTariffsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(final ServiceTariffsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in masks 6 and 7, so the next pass rebinds both buttons and recomputes
            // the header visibility.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(final ObservableField ViewModelFlag, final int fieldId) {
        // Only fieldId 0 marks bit 1; that refreshes the header visibility but leaves the buttons
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so that a change arriving mid-pass is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTrigger priceListClickObservable = null;
        ObservableTrigger archiveClickObservable = null;
        ServiceTariffsViewModel viewModel = this.viewModel;
        int ViewModelArchiveLinkServiceContractViewVISIBLEViewGONE = 0;
        String ViewModelArchiveLinkURL = null;
        ObservableField viewModelArchiveLink = null;

        if ((dirtyFlags & 7) != 0) {

                // The triggers are not observed, so they are re-read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 6) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPriceListClick()
                            priceListClickObservable = viewModel.getPriceListClick();
                            // read viewModel.getArchiveClick()
                            archiveClickObservable = viewModel.getArchiveClick();
                        }
                }


                if (viewModel != null) {
                    // read viewModel.getArchiveLink()
                    viewModelArchiveLink = viewModel.getArchiveLink();
                }
                // Moves the slot 0 listener onto the current link observable, or drops it when
                // null, so link changes reach onFieldChange.
                updateRegistration(0, viewModelArchiveLink);


                if (viewModelArchiveLink != null) {
                    // read viewModel.getArchiveLink().get()
                    ViewModelArchiveLinkURL = (String) viewModelArchiveLink.get();
                }


                // read quadalia.myo2.utils.StringUtils.isNotEmpty(viewModel.getArchiveLink().get())
                boolean viewModelArchiveLinkServiceContractViewVISIBLEViewGONE1 = StringUtils.isNotEmpty(ViewModelArchiveLinkURL);
                if((dirtyFlags & 7) != 0) {
                    if(viewModelArchiveLinkServiceContractViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read quadalia.myo2.utils.StringUtils.isNotEmpty(viewModel.getArchiveLink().get()) ? View.VISIBLE : View.GONE
                ViewModelArchiveLinkServiceContractViewVISIBLEViewGONE = viewModelArchiveLinkServiceContractViewVISIBLEViewGONE1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {

                // With no view model both triggers are null and are passed on as null; the
                // remaining three arguments are always null here.
                CommandBinder.bindLinkCommand(this.leftButton, priceListClickObservable
                    , null
                    , null
                    , null
               );
                CommandBinder.bindLinkCommand(this.rightButton, archiveClickObservable
                    , null
                    , null
                    , null
               );
        }
        // Mask 7 covers every bit, so any pending change reapplies the visibility; with no view
        // model the value checked is null.
        if ((dirtyFlags & 7) != 0) {

            this.headerLayout.setVisibility(ViewModelArchiveLinkServiceContractViewVISIBLEViewGONE);
        }
    }
}

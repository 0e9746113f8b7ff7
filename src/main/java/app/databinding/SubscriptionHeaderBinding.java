/*
 * Binds an IdentityEvidenceViewModel to a header layout with two stacked text links, taking their
 * visibility from three Boolean LiveData values and their clicks from two triggers. Each LiveData
 * change or view model swap sets one bit in dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, re-registers each LiveData it reads and touches only the views
 * whose inputs are flagged. A null view model, LiveData or value counts as false and hides the
 * affected view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import app.brivedex.IdentityEvidenceViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.HeaderLayout;

public class SubscriptionHeaderBinding extends SingleModelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // No includes or id lookups are needed; all three views come back from mapBindings in
        // slots 0 to 2.
        INCLUDES = null;
        VIEWS_BY_ID = null;
    }
    // Bit flags of the bindings that still have to be evaluated
    public long dirtyFlags = -1;
    public final HeaderLayout headerLayout;
    public final ExtStackableTextLink firstLinkText;
    public final ExtStackableTextLink secondLinkText;

    public SubscriptionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEWS_BY_ID));
    }
    public SubscriptionHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 declares the observed fields used as local ids 0 to 2 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 3);
        this.headerLayout = (HeaderLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.firstLinkText = (ExtStackableTextLink) bindings[1];
        this.firstLinkText.setTag(null);
        this.secondLinkText = (ExtStackableTextLink) bindings[2];
        this.secondLinkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 1 young-people LiveData, 2 soho LiveData, 4 verification LiveData, 8
            // view model replaced, 16 full invalidation, which makes the first pass bind
            // everything.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 young-people allowed (bit
        // 1), 1 soho allowed (bit 2), 2 verification visible (bit 4).
        switch (localFieldId) {
            case 0:
                return onChangePrimaryData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSecondaryData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDividerData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, as the view model; other ids return false.
        if (10 == variableId) {
            setViewModel((IdentityEvidenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeDividerData(MutableLiveData<Boolean> DividerData, int fieldId) {
        // A fieldId other than 0 is ignored and reported as unhandled; the two handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryData(MutableLiveData<Boolean> SecondaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrimaryData(MutableLiveData<Boolean> PrimaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(IdentityEvidenceViewModel viewModel) {
        // Assigned before bit 8 is set so the requested rebind reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so updates during binding flag the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTrigger observableTriggerGetSohoClick = null;
        int intGONEVISIBLE = 0;
        boolean booleanGetValue = false;
        ObservableTrigger observableTriggerGetYoungPeopleClick = null;
        int intGONEVISIBLE2 = 0;
        IdentityEvidenceViewModel viewModel = this.viewModel;
        boolean booleanA0 = false;
        boolean booleanA02 = false;
        int intGONEVISIBLE3 = 0;

        // 31 covers all five bits; 25, 26 and 28 each join one LiveData bit with bits 8 and 16,
        // and 24 is only those two. Example: the soho LiveData turns true, flags 2; only 2&26 is
        // nonzero, so just secondLinkText visibility changes.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> mutableLiveData = viewModel != null ?
                        viewModel.getYoungPeopleAllowed() : null;
                // Registers the current LiveData as observed field 0, replacing any earlier one,
                // so its updates reach onFieldChange.
                updateLiveDataRegistration(0, mutableLiveData);
                // safeUnbox turns a null into false, so a missing model or unset value hides the
                // first link.
                booleanA02 = ViewDataBinding.safeUnbox(mutableLiveData != null ?
                        mutableLiveData.getValue() : null);
                if ((dirtyFlags & 25) != 0) {
                    dirtyFlags |= booleanA02 ? 1024 : 512;
                }
                intGONEVISIBLE = booleanA02 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> mutableLiveData2 = viewModel != null ?
                        viewModel.getSohoAllowed() : null;
                updateLiveDataRegistration(1, mutableLiveData2);
                booleanGetValue = ViewDataBinding.safeUnbox(mutableLiveData2 != null ?
                        mutableLiveData2.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= booleanGetValue ? 256 : 128;
                }
                intGONEVISIBLE2 = booleanGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    // Both triggers depend only on the model, so they are read only under mask 24.
                    observableTriggerGetSohoClick = viewModel.getSohoClick();
                    observableTriggerGetYoungPeopleClick = viewModel.getYoungPeopleClick();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> mutableLiveData3 = viewModel != null ?
                        viewModel.getVerificationVisible() : null;
                updateLiveDataRegistration(2, mutableLiveData3);
                booleanA0 = ViewDataBinding.safeUnbox(mutableLiveData3 != null ?
                        mutableLiveData3.getValue() : null);
                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags |= booleanA0 ? 64 : 32;
                }
                intGONEVISIBLE3 = booleanA0 ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 28) != 0) {
            // The verification flag shows or hides the entire header layout.
            this.headerLayout.setVisibility(intGONEVISIBLE3);
        }
        if ((dirtyFlags & 25) != 0) {
            this.firstLinkText.setVisibility(intGONEVISIBLE);
            // The second link's divider follows the young-people flag, not the soho flag, so it
            // shows exactly when the first link is visible.
            this.secondLinkText.setDividerVisible(booleanA02);
        }
        if ((dirtyFlags & 24) != 0) {
            // Triggers are rebound only on a model swap or full pass; a null model binds null
            // triggers.
            CommandBinder.bindLinkCommand(this.firstLinkText, observableTriggerGetYoungPeopleClick,
                    null, null, null);
            CommandBinder.bindLinkCommand(this.secondLinkText, observableTriggerGetSohoClick, null, null, null);
        }
        if ((dirtyFlags & 26) != 0) {
            // Soho visibility alone decides whether the second link is shown.
            this.secondLinkText.setVisibility(intGONEVISIBLE2);
        }
    }
}

/*
 * Binds a phone-number chooser to an OtpPasswordViewModel. The model's msisdnOptions LiveData
 * fills a list container with one row layout per entry, and an action button is bound to the
 * model's OTP request command. The LiveData is observed as local field 0, and a change sets bit
 * 0x1; setting the model sets 0x2 and invalidateAll sets 0x4. executeBindings re-reads the list on
 * any bit but rebinds the button only for 0x2 or 0x4. The previous list, row layout and model are
 * kept in fields and passed to the list binder next to the new ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import register.otp.OtpPasswordViewModel;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class MsisdnChooserBinding extends KeyValueBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtLinearLayout container;
    /**
     * items, itemLayoutId and boundViewModel hold what was last passed to the list binder; they
     * start as null, 0 and null.
     */
    public List items;
    public int itemLayoutId;
    public OtpPasswordViewModel boundViewModel;
    public final ExtListContainer listContainer;
    public final ExtButton actionButton;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false and change nothing.
        if (42 == variableId) {
            setViewModel((OtpPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(OtpPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtpPasswordViewModel viewModel = this.viewModel;
        List items = null;
        List viewModelMsisdnOptionsGetValue = null;
        ObservableTrigger viewModelOtpRequest = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The OTP request command comes from a plain getter, so a list emission alone (bit
            // 0x1) does not re-read it.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                viewModelOtpRequest = viewModel.getOtpRequest();
            }
            LiveData viewModelMsisdnOptions = null;
            if (viewModel != null) {
                viewModelMsisdnOptions = viewModel.getMsisdnOptions();
            }
            // Registered on every pass so the observer follows the current model's LiveData; a
            // null model leaves local field 0 registered with null.
            updateLiveDataRegistration(0, viewModelMsisdnOptions);

            if (viewModelMsisdnOptions != null) {
                viewModelMsisdnOptionsGetValue = (List) viewModelMsisdnOptions.getValue();
            }
            items = viewModelMsisdnOptionsGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The values from the previous pass come first and the new ones after. For example, if
            // the list grows from two entries to three, the call gets the old two-entry list with
            // its layout and model, then the new list with the same layout and model.
            ExtListContainer.bindItems(this.listContainer, this.items,
                    this.itemLayoutId, null, this.boundViewModel,
                    false, items,
                    LayoutIds.o2theme_email_registration_otp_msisdn_chooser_item,
                    null, viewModel, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBinder.bindLinkCommand(this.actionButton, viewModelOtpRequest, null, null, null);
        }
        // These are cached only after the list binder has run, so the next pass hands them over as
        // the previous values.
        if ((dirtyFlags & 0x7L) != 0) {
            this.items = items;
            this.itemLayoutId = LayoutIds.o2theme_email_registration_otp_msisdn_chooser_item;
            this.boundViewModel = viewModel;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public MsisdnChooserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MsisdnChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the msisdnOptions LiveData.
        super(bindingComponent, root, 1
            );
        this.container = (ExtLinearLayout) bindings[0];
        this.container.setTag(null);
        this.listContainer = (ExtListContainer) bindings[1];
        this.listContainer.setTag(null);
        this.actionButton = (ExtButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

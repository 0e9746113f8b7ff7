/*
 * Binds a ContractDslServiceViewModel to the services section: header and link text, commands on
 * three links, visibility of three views, the address title and value, and two child lists built
 * by ExtListContainer. Setting the view model raises bit 0x8. Three LiveData getters are observed
 * through slots 0 to 2, and their changes raise 0x1, 0x2 and 0x4 through onFieldChange.
 * executeBindings takes and clears the bits under the lock, reads only the sources whose masks
 * match and updates only the dependent views. Finally it stores the lists and view model it used
 * as the previous values for the next pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;

public class O2themeContractDslServicesBindingImpl extends O2themeContractDslServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final velsalix.ExtTextLink mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * The mOld fields keep what the last bindItems calls received. They are written only at the
     * end of executeBindings, so they start as 0 and null.
     */
    private int mOldAndroidLayoutO2themeContractDslServicesEntry;
    private java.util.List<quadalia.myo2.contract.external.ExternalServiceLink> mOldDataContextServiceLinks;
    private quadalia.myo2.contract.ContractDslServiceViewModel mOldDataContext;
    private java.util.List<quadalia.myo2.contract.external.ExternalServiceLink> mOldDataContextAddressServiceLinks;
    private int mOldAndroidLayoutO2themeContractDslAddressLink;

    public O2themeContractDslServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates ten slots, one for each bound view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeContractDslServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four public views come from slots 8, 9, 7 and 2. The count 3 reserves one observer
        // slot for each of the three LiveData sources.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (velsalix.ExtTextLink) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (velsalix.ExtTextLink) bindings[2]
            );
        this.activateNewSimHeader.setTag(null);
        this.activateNewSimLink.setTag(null);
        this.activateSimLL.setTag(null);
        this.contractDslYoungPeople.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (velsalix.ExtTextLink) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // invalidateAll runs after all views are stored, so the first pass finds every target in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no source but is part of every mask (0x18, 0x19, 0x1a, 0x1c and 0x1f),
                // so a full invalidate recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones start value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 belongs to this layout; any other id returns false and changes nothing.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.contract.ContractDslServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.contract.ContractDslServiceViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x8 is part of every read mask in executeBindings. A new view model therefore
            // re-reads all its properties and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is youngPeopleAvailable, 1 is dslAddress and 2 is
        // reserveCancellationAvailable.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextYoungPeopleAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextDslAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextReserveCancellationAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextYoungPeopleAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextYoungPeopleAvailable, int fieldId) {
        // Only a BR._all notification sets the bit. Returning true asks the base class to schedule
        // a rebind, where the bit selects just the views that depend on this LiveData.
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDslAddress(androidx.lifecycle.LiveData<java.lang.String> DataContextDslAddress, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    // 0x2 feeds only the 0x1a mask, so a new address value updates the address
                    // text without touching anything else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextReserveCancellationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextReserveCancellationAvailable, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    // 0x4 feeds only the 0x1c mask, so this change reaches just the reserve
                    // cancellation link's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataContext
        quadalia.myo2.contract.ContractDslServiceViewModel dataContext = mDataContext;
        // dataContext.getYoungPeopleVerification()
        quadalia.myo2.arch.view.command.Command dataContextYoungPeopleVerification = null;
        // dataContext.youngPeopleAvailable()
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextYoungPeopleAvailable = null;
        // dataContext.serviceLinks
        java.util.List<quadalia.myo2.contract.external.ExternalServiceLink> dataContextServiceLinks = null;
        // dataContext.addressServiceLinks
        java.util.List<quadalia.myo2.contract.external.ExternalServiceLink> dataContextAddressServiceLinks = null;
        // dataContext.activateSimVisible
        int dataContextActivateSimVisible = 0;
        // dataContext.activateSimHeaderText
        java.lang.String dataContextActivateSimHeaderText = null;
        // dataContext.dslAddress()
        androidx.lifecycle.LiveData<java.lang.String> dataContextDslAddress = null;
        // dataContext.activateSimLinkText
        java.lang.String dataContextActivateSimLinkText = null;
        // dataContext.zalviLiaCommand
        quadalia.myo2.arch.view.command.Command dataContextZalviLiaCommand = null;
        // dataContext.dslAddressTitle
        java.lang.String dataContextDslAddressTitle = null;
        // dataContext.reserveCancellation
        quadalia.myo2.arch.view.command.Command dataContextReserveCancellation = null;
        // dataContext.reserveCancellationAvailable()
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextReserveCancellationAvailable = null;
        // dataContext.youngPeopleAvailable() ? View.VISIBLE : View.GONE
        int dataContextYoungPeopleAvailableViewVISIBLEViewGONE = 0;
        // dataContext.reserveCancellationAvailable() ? View.VISIBLE : View.GONE
        int dataContextReserveCancellationAvailableViewVISIBLEViewGONE = 0;
        // dataContext.dslAddress().getValue()
        java.lang.String dataContextDslAddressGetValue = null;
        // dataContext.youngPeopleAvailable().getValue()
        java.lang.Boolean dataContextYoungPeopleAvailableGetValue = null;
        // safeUnbox(dataContext.youngPeopleAvailable().getValue())
        boolean dataContextYoungPeopleAvailableSafeUnbox = false;
        // dataContext.reserveCancellationAvailable().getValue()
        java.lang.Boolean dataContextReserveCancellationAvailableGetValue = null;
        // safeUnbox(dataContext.reserveCancellationAvailable().getValue())
        boolean dataContextReserveCancellationAvailableSafeUnbox = false;

        // 0x1f is any of the five source bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The plain properties are read only for a new view model or a full invalidate. For a
            // LiveData update alone, such as 0x2, they stay null here, which is harmless because
            // the setters that use them are guarded by the same 0x18 mask.
            if ((dirtyFlags & 0x18L) != 0) {

                if (dataContext != null) {
                    // read dataContext.getYoungPeopleVerification()
                    dataContextYoungPeopleVerification = dataContext.getYoungPeopleVerification();
                    // read dataContext.activateSimVisible
                    dataContextActivateSimVisible = dataContext.getActivateSimVisible();
                    // read dataContext.activateSimLinkText
                    dataContextActivateSimLinkText = dataContext.getActivateSimLinkText();
                    // read dataContext.addressServiceLinks
                    dataContextAddressServiceLinks = dataContext.getAddressServiceLinks();
                    // read dataContext.reserveCancellation
                    dataContextReserveCancellation = dataContext.getReserveCancellation();
                    // read dataContext.dslAddressTitle
                    dataContextDslAddressTitle = dataContext.getDslAddressTitle();
                    // read dataContext.activateSimHeaderText
                    dataContextActivateSimHeaderText = dataContext.getActivateSimHeaderText();
                    // read dataContext.zalviLiaCommand
                    dataContextZalviLiaCommand = dataContext.getZalviLiaCommand();
                    // read dataContext.serviceLinks
                    dataContextServiceLinks = dataContext.getServiceLinks();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (dataContext != null) {
                    // read dataContext.youngPeopleAvailable()
                    dataContextYoungPeopleAvailable = dataContext.getYoungPeopleAvailable();
                }
                // The registration is redone each time the view model may have changed, so the
                // observer follows the LiveData of the current view model. A null view model
                // passes null and drops the old observer.
                updateLiveDataRegistration(0, dataContextYoungPeopleAvailable);

                if (dataContextYoungPeopleAvailable != null) {
                    // read dataContext.youngPeopleAvailable().getValue()
                    dataContextYoungPeopleAvailableGetValue = dataContextYoungPeopleAvailable.getValue();
                }

                    // read safeUnbox(dataContext.youngPeopleAvailable().getValue())
                    dataContextYoungPeopleAvailableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextYoungPeopleAvailableGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value hides the young-people link. Bits 0x40 and 0x20 record in the local copy
                // which side of the choice was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataContextYoungPeopleAvailableSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read dataContext.youngPeopleAvailable() ? View.VISIBLE : View.GONE
                    dataContextYoungPeopleAvailableViewVISIBLEViewGONE = ((dataContextYoungPeopleAvailableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (dataContext != null) {
                    // read dataContext.dslAddress()
                    dataContextDslAddress = dataContext.getDslAddress();
                }
                // Slot 1 follows the address LiveData; its value is read on every pass that
                // matches 0x1a, including one caused only by a new value.
                updateLiveDataRegistration(1, dataContextDslAddress);

                if (dataContextDslAddress != null) {
                    // read dataContext.dslAddress().getValue()
                    dataContextDslAddressGetValue = dataContextDslAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (dataContext != null) {
                    // read dataContext.reserveCancellationAvailable()
                    dataContextReserveCancellationAvailable = dataContext.getReserveCancellationAvailable();
                }
                // Slot 2 follows the reserve cancellation availability, and is registered the same
                // way as slot 0.
                updateLiveDataRegistration(2, dataContextReserveCancellationAvailable);

                if (dataContextReserveCancellationAvailable != null) {
                    // read dataContext.reserveCancellationAvailable().getValue()
                    dataContextReserveCancellationAvailableGetValue = dataContextReserveCancellationAvailable.getValue();
                }

                    // read safeUnbox(dataContext.reserveCancellationAvailable().getValue())
                    dataContextReserveCancellationAvailableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextReserveCancellationAvailableGetValue);
                // As with the young-people link, null becomes false and so View.GONE. Bits 0x100
                // and 0x80 record in the local copy which side was chosen.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataContextReserveCancellationAvailableSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read dataContext.reserveCancellationAvailable() ? View.VISIBLE : View.GONE
                    dataContextReserveCancellationAvailableViewVISIBLEViewGONE = ((dataContextReserveCancellationAvailableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Every property read under the 0x18 mask is applied here under the same mask, so nothing
        // set here can receive a value that was left unread.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.activateNewSimHeader, dataContextActivateSimHeaderText);
            this.activateNewSimLink.setLinkText(dataContextActivateSimLinkText);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.activateNewSimLink, dataContextZalviLiaCommand, null, null, null);
            this.activateSimLL.setVisibility(dataContextActivateSimVisible);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.contractDslYoungPeople, dataContextYoungPeopleVerification, null, null, null);
            // bindItems receives the previous list, layout and view model followed by the current
            // ones. On the first pass the previous list and view model are null and the previous
            // layout is 0.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldDataContextServiceLinks, mOldAndroidLayoutO2themeContractDslServicesEntry, null, mOldDataContext, false, dataContextServiceLinks, R.layout.o2theme_contract_dsl_services_entry, null, dataContext, false);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, dataContextReserveCancellation, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, dataContextDslAddressTitle);
            // Address rows use o2theme_contract_dsl_address_link, the layout of
            // O2themeContractDslAddressLinkBinding, and receive the same view model that is passed
            // with the service rows.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView6, mOldDataContextAddressServiceLinks, mOldAndroidLayoutO2themeContractDslAddressLink, null, mOldDataContext, false, dataContextAddressServiceLinks, R.layout.o2theme_contract_dsl_address_link, null, dataContext, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Under 0x19, the visibility is recomputed on a new view model or a new young-people
            // value.
            this.contractDslYoungPeople.setVisibility(dataContextYoungPeopleAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(dataContextReserveCancellationAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This shows the LiveData's current value; the static dslAddressTitle goes to
            // mboundView4 instead.
            TextViewBindingAdapter.setText(this.mboundView5, dataContextDslAddressGetValue);
        }
        // The previous values are saved only under the same 0x18 mask that called bindItems, and
        // only after both calls. Each call therefore sees the values from the prior pass rather
        // than the current ones.
        if ((dirtyFlags & 0x18L) != 0) {
                this.mOldDataContextServiceLinks = dataContextServiceLinks;
                this.mOldAndroidLayoutO2themeContractDslServicesEntry = R.layout.o2theme_contract_dsl_services_entry;
                this.mOldDataContext = dataContext;
                this.mOldDataContextAddressServiceLinks = dataContextAddressServiceLinks;
                this.mOldAndroidLayoutO2themeContractDslAddressLink = R.layout.o2theme_contract_dsl_address_link;
                this.mOldDataContext = dataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.youngPeopleAvailable()
        flag 1 (0x2L): dataContext.dslAddress()
        flag 2 (0x4L): dataContext.reserveCancellationAvailable()
        flag 3 (0x8L): dataContext
        flag 4 (0x10L): null
        flag 5 (0x20L): dataContext.youngPeopleAvailable() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): dataContext.youngPeopleAvailable() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): dataContext.reserveCancellationAvailable() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): dataContext.reserveCancellationAvailable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Keeps the prepaid SIM management screen in step with its view model. Two replacement-SIM links
 * and a third-party entry each take their visibility, header or status text, and click command
 * from the model and its config. Setters and LiveData callbacks only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the value groups whose masks match, and writes them into the views. Bit 0x1
 * follows the settings-available LiveData, 0x2 the services-status LiveData, 0x4 a new view model
 * and 0x8 a full invalidate.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

public class O2themePrepaidSimManagementBindingImpl extends O2themePrepaidSimManagementBinding {

    /**
     * Both tables are null because this layout includes no other bindings and needs no id-only
     * views, so mapBindings finds views purely by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    /**
     * The first link shows the order-replacement-SIM section and the second link shows the
     * activate-replacement-SIM section. Both are written in the 0xc group.
     */
    @NonNull
    private final velsalix.ExtTextLink mboundView1;
    @NonNull
    private final velsalix.ExtTextLink mboundView2;

    /**
     * mapBindings walks the inflated tree and collects 4 tagged views into an array indexed by
     * tag: 0 is the scroll root, 1 and 2 are the links, and 3 is the third-party entry.
     */
    public O2themePrepaidSimManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themePrepaidSimManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The value 2 is the number of LiveData slots: slot 0 for thirdPartySettingsAvailable and
        // slot 1 for thirdPartyServicesStatus. Index 3 becomes the public thirdPartyEntry field.
        super(bindingComponent, root, 2
            , (velsalix.ExtTextLink) bindings[3]
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the fields hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.ExtTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (velsalix.ExtTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.thirdPartyEntry.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view returns it.
        // invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask tested in executeBindings (0xd,
                // 0xc, 0xe) contains 0x8, so all views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to consult, so any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is routed to setDataContext. Any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model re-reads every value and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of id 10, the same id that setVariable maps to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the
        // settings-available LiveData and 1 is the status LiveData. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextThirdPartySettingsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextThirdPartyServicesStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextThirdPartySettingsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextThirdPartySettingsAvailable, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextThirdPartyServicesStatus(androidx.lifecycle.LiveData<java.lang.String> DataContextThirdPartyServicesStatus, int fieldId) {
        // Example: a new status arrives as (1, liveData, 0) and sets 0x2. Because 0x2 appears only
        // in mask 0xe, the next pass refreshes only the third-party entry's meta text.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive while
            // views are being written set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContextThirdPartySettingsAvailableInt3Visib = 0;
        int dataContextIsActivateReplacementSimAvailableInt2Visib = 0;
        int dataContextIsOrderReplacementSimAvailableInt1Visib = 0;
        Command<Object> dataContextActivateReplacementSim = null;
        java.lang.String dataContextConfigActivateReplacementSimHeader = null;
        java.lang.Boolean dataContextThirdPartySettingsAvailableGetValue = null;
        boolean dataContextThirdPartySettingsAvailable = false;
        // The field is read once so every group below uses the same model, even if setDataContext
        // runs meanwhile.
        quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel dataContext = mDataContext;
        java.lang.String dataContextThirdPartyServicesStatus = null;
        boolean dataContextIsActivateReplacementSimAvailable = false;
        boolean dataContextIsActivateReplacementSimAvailableUnbox = false;
        Command<Object> dataContextManageThirdPartyServicesCommand = null;
        java.lang.String dataContextConfigActivateReplacementSimText = null;
        java.lang.String dataContextConfigOrderReplacementSimHeader = null;
        boolean dataContextIsOrderReplacementSimAvailable = false;
        boolean dataContextIsOrderReplacementSimAvailableUnbox = false;
        Command<Object> dataContextOrderReplacementSim = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextThirdPartyServicesStatus1 = null;
        quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementConfig dataContextConfig = null;
        java.lang.String dataContextConfigOrderReplacementSimText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextThirdPartySettingsAvailable1 = null;

        // Mask 0xf covers every trigger bit. If none is set, nothing is read, and since the write
        // blocks test subsets of these bits, nothing is written either.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is 0x8|0x4|0x1: a full invalidate, a new view model or a change of the
                // settings-available LiveData.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (dataContext != null) {
                            // read dataContext.getThirdPartySettingsAvailable()
                            dataContextThirdPartySettingsAvailable1 = dataContext.getThirdPartySettingsAvailable();
                        }
                        // This registers slot 0 on the current LiveData, replacing any earlier
                        // one; a null model passes null and drops the observation. LiveData
                        // changes reach onFieldChange only while the binding has a lifecycle
                        // owner.
                        updateLiveDataRegistration(0, dataContextThirdPartySettingsAvailable1);


                        // safeUnbox below turns a missing LiveData or a null value into false, so
                        // the entry stays GONE until the LiveData holds true.
                        if (dataContextThirdPartySettingsAvailable1 != null) {
                            // read dataContext.getThirdPartySettingsAvailable().getValue()
                            dataContextThirdPartySettingsAvailableGetValue = dataContextThirdPartySettingsAvailable1.getValue();
                        }


                            // read ViewDataBinding.safeUnbox(dataContext.getThirdPartySettingsAvailable().getValue())
                            dataContextThirdPartySettingsAvailable = ViewDataBinding.safeUnbox(dataContextThirdPartySettingsAvailableGetValue);

                        if((dirtyFlags & 0xdL) != 0) {
                            if(dataContextThirdPartySettingsAvailable) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read ViewDataBinding.safeUnbox(dataContext.getThirdPartySettingsAvailable().getValue()) ? View.VISIBLE : View.GONE
                        dataContextThirdPartySettingsAvailableInt3Visib = dataContextThirdPartySettingsAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                // Mask 0xc is 0x8|0x4. These are plain getters with no observer, so they are
                // re-read only for a new model or a full invalidate. Example: with a null model,
                // both availability flags stay false, so both links become GONE with null texts
                // and commands.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (dataContext != null) {
                            // read dataContext.isOrderReplacementSimAvailable()
                            dataContextIsOrderReplacementSimAvailable = dataContext.isOrderReplacementSimAvailable();
                            // read dataContext.getManageThirdPartyServicesCommand()
                            dataContextManageThirdPartyServicesCommand = dataContext.getManageThirdPartyServicesCommand();
                            // read dataContext.getActivateReplacementSim()
                            dataContextActivateReplacementSim = dataContext.getActivateReplacementSim();
                            // read dataContext.getConfig()
                            dataContextConfig = dataContext.getConfig();
                            // read dataContext.getOrderReplacementSim()
                            dataContextOrderReplacementSim = dataContext.getOrderReplacementSim();
                            // read dataContext.isActivateReplacementSimAvailable()
                            dataContextIsActivateReplacementSimAvailable = dataContext.isActivateReplacementSimAvailable();
                        }


                            // read ViewDataBinding.safeUnbox(dataContext.isOrderReplacementSimAvailable())
                            dataContextIsOrderReplacementSimAvailableUnbox = ViewDataBinding.safeUnbox(dataContextIsOrderReplacementSimAvailable);
                            // read ViewDataBinding.safeUnbox(dataContext.isActivateReplacementSimAvailable())
                            dataContextIsActivateReplacementSimAvailableUnbox = ViewDataBinding.safeUnbox(dataContextIsActivateReplacementSimAvailable);

                        if((dirtyFlags & 0xcL) != 0) {
                            if(dataContextIsOrderReplacementSimAvailableUnbox) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if((dirtyFlags & 0xcL) != 0) {
                            if(dataContextIsActivateReplacementSimAvailableUnbox) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read ViewDataBinding.safeUnbox(dataContext.isOrderReplacementSimAvailable()) ? View.VISIBLE : View.GONE
                            dataContextIsOrderReplacementSimAvailableInt1Visib = dataContextIsOrderReplacementSimAvailableUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                            // read ViewDataBinding.safeUnbox(dataContext.isActivateReplacementSimAvailable()) ? View.VISIBLE : View.GONE
                            dataContextIsActivateReplacementSimAvailableInt2Visib = dataContextIsActivateReplacementSimAvailableUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The config or either section may be null. Each missing level leaves that
                    // link's header and text null.
                    if (dataContextConfig != null) {
                        // read dataContext.getConfig().getOrderReplacementSim()
                        quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementSectionConfig dataContextConfigOrderReplacementSim = dataContextConfig.getOrderReplacementSim();
                        // read dataContext.getConfig().getActivateReplacementSim()
                        quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementSectionConfig dataContextConfigActivateReplacementSim = dataContextConfig.getActivateReplacementSim();


                        if (dataContextConfigOrderReplacementSim != null) {
                            // read dataContext.getConfig().getOrderReplacementSim().getText()
                            dataContextConfigOrderReplacementSimText = dataContextConfigOrderReplacementSim.getText();
                            // read dataContext.getConfig().getOrderReplacementSim().getHeader()
                            dataContextConfigOrderReplacementSimHeader = dataContextConfigOrderReplacementSim.getHeader();
                        }


                        if (dataContextConfigActivateReplacementSim != null) {
                            // read dataContext.getConfig().getActivateReplacementSim().getText()
                            dataContextConfigActivateReplacementSimText = dataContextConfigActivateReplacementSim.getText();
                            // read dataContext.getConfig().getActivateReplacementSim().getHeader()
                            dataContextConfigActivateReplacementSimHeader = dataContextConfigActivateReplacementSim.getHeader();
                        }
                    }
                }


                // Mask 0xe is 0x8|0x4|0x2: a full invalidate, a new model or a change of the
                // status LiveData. Slot 1 is re-registered here the same way as slot 0.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (dataContext != null) {
                            // read dataContext.getThirdPartyServicesStatus()
                            dataContextThirdPartyServicesStatus1 = dataContext.getThirdPartyServicesStatus();
                        }
                        updateLiveDataRegistration(1, dataContextThirdPartyServicesStatus1);


                        if (dataContextThirdPartyServicesStatus1 != null) {
                            // read dataContext.getThirdPartyServicesStatus().getValue()
                            dataContextThirdPartyServicesStatus = dataContextThirdPartyServicesStatus1.getValue();
                        }
                }
        }
        // Writes follow the same groups as the reads, so each view property is set only when its
        // inputs may have changed. The third-party entry's command is also bound in this group.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(dataContextIsOrderReplacementSimAvailableInt1Visib);
            this.mboundView1.setLinkText(dataContextConfigOrderReplacementSimHeader);
            this.mboundView1.setMetaText(dataContextConfigOrderReplacementSimText);
            ButtonAdapter.setCommand(this.mboundView1, dataContextOrderReplacementSim, null, null, null);
            this.mboundView2.setVisibility(dataContextIsActivateReplacementSimAvailableInt2Visib);
            this.mboundView2.setLinkText(dataContextConfigActivateReplacementSimHeader);
            this.mboundView2.setMetaText(dataContextConfigActivateReplacementSimText);
            ButtonAdapter.setCommand(this.mboundView2, dataContextActivateReplacementSim, null, null, null);
            ButtonAdapter.setCommand(this.thirdPartyEntry, dataContextManageThirdPartyServicesCommand, null, null, null);
        }
        // The entry's visibility is written apart from its command, so a settings-available change
        // does not rebind the command.
        if ((dirtyFlags & 0xdL) != 0) {

            this.thirdPartyEntry.setVisibility(dataContextThirdPartySettingsAvailableInt3Visib);
        }
        // Example: dirty bits of 0x2 skip both blocks above and set only this meta text. A null
        // LiveData or a null value sets the text to null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.thirdPartyEntry.setMetaText(dataContextThirdPartyServicesStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.thirdPartySettingsAvailable
        flag 1 (0x2L): dataContext.thirdPartyServicesStatus
        flag 2 (0x4L): dataContext
        flag 3 (0x8L): null
        flag 4 (0x10L): dataContext.orderReplacementSimAvailable ? VISIBLE : GONE
        flag 5 (0x20L): dataContext.orderReplacementSimAvailable ? VISIBLE : GONE
        flag 6 (0x40L): dataContext.activateReplacementSimAvailable ? VISIBLE : GONE
        flag 7 (0x80L): dataContext.activateReplacementSimAvailable ? VISIBLE : GONE
        flag 8 (0x100L): dataContext.thirdPartySettingsAvailable ? VISIBLE : GONE
        flag 9 (0x200L): dataContext.thirdPartySettingsAvailable ? VISIBLE : GONE
    flag mapping end*/
}

/*
 * Binds a view model to a header container and a text link. The container's visibility and the
 * link's subline follow two LiveData values, and the link's command is read straight from the view
 * model. Dirty bits track what changed: 0x1 and 0x2 for the two LiveData, 0x4 for the view model,
 * 0x8 for full invalidation, plus two branch bits. onFieldChange sets the first two when an
 * observed LiveData fires, and executeBindings re-reads an expression only when one of its inputs
 * is dirty, re-registering observers as it goes.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeUdpMulticardThirdpartyFragmentBindingImpl extends O2themeUdpMulticardThirdpartyFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra id-only views, so mapBindings returns just the two bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView1;

    public O2themeUdpMulticardThirdpartyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeUdpMulticardThirdpartyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the visibility LiveData and slot 1 the status
        // LiveData, matching the indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because every mask tested in executeBindings (0xc,
                // 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; a non-null value of another type fails the cast before the
        // setter runs.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.detail.SimCardDetailAllMulticardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.detail.SimCardDetailAllMulticardsViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model re-reads the command, the
            // visibility and the status, and moves both observers to the new instance's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextThirdPartyServicesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextThirdPartyServicesStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextThirdPartyServicesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextThirdPartyServicesVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change of this LiveData; any other id returns false and
            // leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextThirdPartyServicesStatus(androidx.lifecycle.LiveData<java.lang.String> DataContextThirdPartyServicesStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The same rule applies to the status slot, which sets 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a LiveData change during the pass
            // sets fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContextThirdPartyServicesVisibleViewVISIBLEViewGONE = 0;
        quadalia.myo2.arch.view.command.Command dataContextManageThirdPartyServicesCommand = null;
        java.lang.String dataContextThirdPartyServicesStatusGet = null;
        quadalia.myo2.udp.detail.SimCardDetailAllMulticardsViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextThirdPartyServicesVisible = null;
        boolean dataContextThirdPartyServicesVisibleGetValueViewVISIBLEViewGone = false;
        java.lang.Boolean dataContextThirdPartyServicesVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextThirdPartyServicesStatus = null;

        // 0xf is the union of the four input bits; the branch bits 0x10 and 0x20 never start reads
        // on their own.
        if ((dirtyFlags & 0xfL) != 0) {


            // The command is a plain getter, not a LiveData, so only a new view model or full
            // invalidation (0xc = 0x4 | 0x8) re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (dataContext != null) {
                        // read dataContext.getManageThirdPartyServicesCommand()
                        dataContextManageThirdPartyServicesCommand = dataContext.getManageThirdPartyServicesCommand();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.ThirdPartyServices_visible
                        dataContextThirdPartyServicesVisible = dataContext.getThirdPartyServicesVisible();
                    }

                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model's visibility source, or nothing when there is none.
                    updateLiveDataRegistration(0, dataContextThirdPartyServicesVisible);
                    // read dataContext.ThirdPartyServices_visible.getValue()
                    if (dataContextThirdPartyServicesVisible != null) {
                        dataContextThirdPartyServicesVisibleGetValue = dataContextThirdPartyServicesVisible.getValue();
                    }
                    // read safeUnbox(dataContext.ThirdPartyServices_visible.getValue())
                    dataContextThirdPartyServicesVisibleGetValueViewVISIBLEViewGone = ViewDataBinding.safeUnbox(dataContextThirdPartyServicesVisibleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataContextThirdPartyServicesVisibleGetValueViewVISIBLEViewGone) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read safeUnbox(dataContext.ThirdPartyServices_visible.getValue()) ? View.VISIBLE : View.GONE
                dataContextThirdPartyServicesVisibleViewVISIBLEViewGONE = ((dataContextThirdPartyServicesVisibleGetValueViewVISIBLEViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a status-only change leaves flags at 0x2; 0x2 & 0xc and 0x2 & 0xd are both
            // 0, so only this block and the subline update run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.ThirdPartyServices_status
                        dataContextThirdPartyServicesStatus = dataContext.getThirdPartyServicesStatus();
                    }

                    // Registers slot 1, so later status updates come back through onFieldChange
                    // with localFieldId 1.
                    updateLiveDataRegistration(1, dataContextThirdPartyServicesStatus);
                    // read dataContext.ThirdPartyServices_status.getValue()
                    if (dataContextThirdPartyServicesStatus != null) {
                        // If the view model or the status LiveData is null, the string stays null
                        // and setSubline receives null.
                        dataContextThirdPartyServicesStatusGet = dataContextThirdPartyServicesStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Each view setter runs only when its own mask matches, so one changed input touches
            // only the views that depend on it.
            this.mboundView0.setVisibility(dataContextThirdPartyServicesVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setSubline(dataContextThirdPartyServicesStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the command to the shared button adapter with three null arguments; with no
            // view model the command passed is null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, dataContextManageThirdPartyServicesCommand, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.ThirdPartyServices_visible
        flag 1 (0x2L): dataContext.ThirdPartyServices_status
        flag 2 (0x4L): dataContext
        flag 3 (0x8L): null
        flag 4 (0x10L): dataContext.ThirdPartyServices_visible.getValue() false
        flag 5 (0x20L): dataContext.ThirdPartyServices_visible.getValue() true
    flag mapping end*/
}

/*
 * Binds a PortOutViewModel to a scroll view holding two link views, one for porting in and one for
 * porting out. Each link gets header and meta text from formatHtml, a click trigger, and a
 * visibility driven by a LiveData<Boolean>. Dirty bits 0x1 and 0x2 mark a change in the port-in or
 * port-out LiveData, 0x4 a new context, and 0x8 a full invalidation. The two LiveData are observed
 * through local field slots 0 and 1 using updateLiveDataRegistration. onFieldChange turns their
 * callbacks back into bits, and executeBindings masks the bits so that each LiveData change only
 * touches its own link's visibility.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.command.Command;
import action.model.ObservableTrigger;
import portout.PortOutViewModel;

public class O2themePrideLinInOutSelectionBindingImpl extends O2themePrideLinInOutSelectionBinding  {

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
    private final velsalix.ExtTextLink mboundView1;
    @NonNull
    private final velsalix.ExtTextLink mboundView2;

    public O2themePrideLinInOutSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themePrideLinInOutSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the port-in LiveData, slot 1 the port-out LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.ExtTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (velsalix.ExtTextLink) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0xc and 0xe), so a full
                // invalidation recomputes and applies everything.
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
        // Only id 10, the data context, is accepted; other ids return false.
        if (10 == variableId) {
            setDataContext((PortOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PortOutViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x4 is also part of all three masks, so a new context refreshes the texts, the
            // triggers and both visibilities, and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the indices given to updateLiveDataRegistration. An unknown slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextPortInAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextPortOutAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextPortInAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextPortInAvailable, int fieldId) {
        // A LiveData reports its changes as fieldId 0. Returning true marks the change as relevant
        // so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPortOutAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextPortOutAvailable, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change arriving during this pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        int dataContextPortOutAvailableInt0 = 0;
        Spanned dataContextTextPortOutOutboundHeader = null;
        Spanned dataContextTextPortOutInboundText = null;
        ObservableTrigger dataContextPortIn = null;
        // One snapshot of the context is used for the whole pass.
        PortOutViewModel dataContext = mDataContext;
        Spanned dataContextTextPortOutOutboundText = null;
        ObservableTrigger dataContextPortOut = null;
        int dataContextPortInAvailableInt0 = 0;
        LiveData<Boolean> dataContextPortInAvailable = null;
        Spanned dataContextTextPortOutInboundHeader = null;
        LiveData<Boolean> dataContextPortOutAvailable = null;
        java.lang.Boolean dataContextPortInAvailableGetValue = null;
        boolean dataContextPortInAvailableGetValueBooleanTrue = false;
        java.lang.Boolean dataContextPortOutAvailableGetValue = null;
        boolean dataContextPortOutAvailableGetValueBooleanTrue = false;

        // 0xf covers all four source bits. If none is set, nothing is computed and no mask below
        // matches.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, a pass with only 0x2 set gives 0x2 &
            // 0xd = 0, so the port-in visibility is neither read nor applied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (dataContext != null) {
                    // read dataContext.portInAvailable
                    dataContextPortInAvailable = dataContext.getPortInAllowedData();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current
                // context's LiveData, or nothing when there is no context.
                updateLiveDataRegistration(0, dataContextPortInAvailable);


                // A null LiveData or a null value leads to false below and hides the link with
                // GONE rather than INVISIBLE.
                if (dataContextPortInAvailable != null) {
                    // read dataContext.portInAvailable.getValue()
                    dataContextPortInAvailableGetValue = dataContextPortInAvailable.getValue();
                }
                // a missing value counts as false
                dataContextPortInAvailableGetValueBooleanTrue = ViewDataBinding.safeUnbox(dataContextPortInAvailableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataContextPortInAvailableGetValueBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read dataContext.portInAvailable.getValue() ? View.VISIBLE : View.GONE
                    dataContextPortInAvailableInt0 = ((dataContextPortInAvailableGetValueBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is 0x4 and 0x8 combined: texts and triggers change only with a new context or a
            // full invalidation, never on a LiveData change alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null context, both links get null texts and null triggers.
                    if (dataContext != null) {
                        // read dataContext.formatHtml("portOutOutboundHeader")
                        dataContextTextPortOutOutboundHeader = dataContext.formatHtml("portOutOutboundHeader");
                        // read dataContext.portIn
                        dataContextPortIn = dataContext.goToO2Event;
                        // read dataContext.formatHtml("portOutInboundText")
                        dataContextTextPortOutInboundText = dataContext.formatHtml("portOutInboundText");
                        // read dataContext.formatHtml("portOutOutboundText")
                        dataContextTextPortOutOutboundText = dataContext.formatHtml("portOutOutboundText");
                        // read dataContext.portOut
                        dataContextPortOut = dataContext.getGoToOtherEvent();
                        // read dataContext.formatHtml("portOutInboundHeader")
                        dataContextTextPortOutInboundHeader = dataContext.formatHtml("portOutInboundHeader");
                    }
            }
            // Mirrors the port-in block for the port-out LiveData, registered in slot 1. The mask
            // 0xe is 0x2, 0x4 and 0x8 combined.
            if ((dirtyFlags & 0xeL) != 0) {

                if (dataContext != null) {
                    // read dataContext.portOutAvailable
                    dataContextPortOutAvailable = dataContext.getPortOutAllowedData();
                }
                updateLiveDataRegistration(1, dataContextPortOutAvailable);


                if (dataContextPortOutAvailable != null) {
                    // read dataContext.portOutAvailable.getValue()
                    dataContextPortOutAvailableGetValue = dataContextPortOutAvailable.getValue();
                }
                // a missing value counts as false
                dataContextPortOutAvailableGetValueBooleanTrue = ViewDataBinding.safeUnbox(dataContextPortOutAvailableGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataContextPortOutAvailableGetValueBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read dataContext.portOutAvailable.getValue() ? View.VISIBLE : View.GONE
                    dataContextPortOutAvailableInt0 = ((dataContextPortOutAvailableGetValueBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies values using the same masks that computed them, so a view is only given values
        // computed in this pass. For example, dirtyFlags 0x1 sets mboundView1's visibility and
        // leaves all texts alone.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(dataContextPortInAvailableInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 is the port-in link: inbound header, inbound text and the portIn
            // trigger.
            this.mboundView1.setLinkText(dataContextTextPortOutInboundHeader);
            this.mboundView1.setMetaText(dataContextTextPortOutInboundText);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView1, dataContextPortIn, null, null, null);
            // mboundView2 gets the outbound header, outbound text and the portOut trigger.
            this.mboundView2.setLinkText(dataContextTextPortOutOutboundHeader);
            this.mboundView2.setMetaText(dataContextTextPortOutOutboundText);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView2, dataContextPortOut, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(dataContextPortOutAvailableInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.portInAvailable
        flag 1 (0x2L): dataContext.portOutAvailable
        flag 2 (0x4L): dataContext
        flag 3 (0x8L): null
        flag 4 (0x10L): dataContext.portInAvailable.getValue() is false
        flag 5 (0x20L): dataContext.portInAvailable.getValue() is true
        flag 6 (0x40L): dataContext.portOutAvailable.getValue() is false
        flag 7 (0x80L): dataContext.portOutAvailable.getValue() is true
    flag mapping end*/
}

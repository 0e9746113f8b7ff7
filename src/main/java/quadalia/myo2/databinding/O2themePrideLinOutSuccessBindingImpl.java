/*
 * Implements the port-out success binding by tracking changes in a bitmask and applying them in
 * executeBindings. Bit 1 means the result LiveData changed, bit 2 means a new view model was set,
 * and bit 4 means a full refresh. executeBindings takes and clears the mask under the lock, then
 * updates only what is dirty: a CMS header string (bit 4), the HTML body from getResultLiveData
 * (any bit), and the link command from getNextStep (bit 2 or 4).
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.portout.PortOutSuccessViewModel;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class O2themePrideLinOutSuccessBindingImpl extends O2themePrideLinOutSuccessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Written under the object's lock by setters and observers, and read and cleared in
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ExtButton mboundView3;

    private boolean onChangeDataContextText(LiveData<String> liveData, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty; other ids return false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setDataContext(@Nullable PortOutSuccessViewModel DataContext) {
        this.mDataContext = DataContext;
        // Sets bit 2 so the next pass re-reads both the next-step trigger and the result LiveData.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Announces the change under variable id 10, the same id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Any other id returns false; a value of the wrong type for id 10 fails at the cast.
        if (10 != variableId) {
            z = false;
        } else {
            setDataContext((PortOutSuccessViewModel) variable);
        }
        return z;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one the result LiveData is registered in during executeBindings.
            case 0:
                return onChangeDataContextText((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String cDataContextText;
        ObservableTrigger cDataContextFinishFlow;
        // Taking and clearing the mask together means a change that arrives during binding sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PortOutSuccessViewModel mDataContext = this.mDataContext;
        ObservableTrigger mDataContextFinishFlow = null;
        // 7 is bits 1, 2 and 4 together, and 6 is bits 2 and 4. With only bit 1 set (mask 1), the
        // HTML is refreshed, but the trigger stays null and the command is not rebound.
        if ((7 & dirtyFlags) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (mDataContext != null) {
                    mDataContextFinishFlow = mDataContext.getNextStep();
                }
                cDataContextFinishFlow = mDataContextFinishFlow;
            } else {
                cDataContextFinishFlow = null;
            }
            // Registering on every pass moves observation to the new view model's LiveData; a null
            // view model registers null in slot 0.
            LiveData<String> text = mDataContext != null ? mDataContext.getResultLiveData() : null;
            updateLiveDataRegistration(0, text);
            // A LiveData with no value yet yields null, which is passed on to setHtml.
            cDataContextText = text != null ? text.getValue() : null;
        } else {
            cDataContextText = null;
            cDataContextFinishFlow = null;
        }
        // Bit 4 is set only by invalidateAll, so the header is set on the first pass and after
        // full refreshes.
        if ((dirtyFlags & 4) != 0) {
            CommonAdapter.setCmsText(this.mboundView1, "portOutConfirmationHeader");
        }
        if ((dirtyFlags & 7) != 0) {
            CommonAdapter.setHtml(this.mboundView2, cDataContextText, false);
        }
        if ((dirtyFlags & 6) != 0) {
            // When the view model is null, the trigger is null and is bound as such.
            CommandBinder.bindLinkCommand(this.mboundView3, cDataContextFinishFlow, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 4 also satisfies the checks against 6 and 7, so the next pass recomputes every
            // binding.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private O2themePrideLinOutSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the result LiveData in slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ExtScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root so the runtime can find it from the view.
        setRootTag(root);
        // Overwrites the -1 with 4 and schedules the first full binding pass.
        invalidateAll();
    }

    public O2themePrideLinOutSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array indexed by each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
}

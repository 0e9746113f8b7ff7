/*
 * Binds a message text and an action button to a PersonalSubscriptionPresenter. setVeldeRia stores
 * the presenter, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings sets the message from a fixed CMS key only on an invalidateAll pass. It rebinds
 * the button's command whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter;
import action.model.ObservableTrigger;

import subclasses.ExtButton;

public class MsisdnSelectBinding extends MsisdnBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout container;
    public final TextView messageText;
    public final ExtButton actionButton;

    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    public MsisdnSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Three binding slots hold the container, the message text and the action button; no views
        // are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MsisdnSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.actionButton = (subclasses.ExtButton) bindings[2];
        this.actionButton.setTag(null);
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
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a presenter set during this pass sets a fresh bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PersonalSubscriptionPresenter msisdnModel = this.mMsisdnModel;
        // Either bit forces the button command to be rebound: 0x1 because the presenter changed,
        // 0x2 because the whole layout was invalidated.
        long modelFlags = 0x3L & dirtyFlags;
        // With no presenter, or on a pass where neither bit is set, the command is null.
        ObservableTrigger selectCommand = modelFlags != 0L && msisdnModel != null ? msisdnModel.getCallbackListener() : null;

        if ((dirtyFlags & 0x2L) != 0L) {
            // This text depends on no variable, so it is set only after invalidateAll, not when
            // the presenter changes.
            ViewBindings.setCmsText(this.messageText, "persSubscMainNumberSelectSuccess");
        }
        if (modelFlags != 0L) {
            CommandBinder.bindLinkCommand(this.actionButton, selectCommand, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; it is also the id setVeldeRia announces.
        if (10 == variableId) {
            setVeldeRia((PersonalSubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVeldeRia(PersonalSubscriptionPresenter ViewModel) {
        this.mMsisdnModel = ViewModel;
        // Bit 0x1 is inside the 0x3 mask, so the following pass rebinds the button but leaves the
        // message text alone.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}

/*
 * Binds three stacked text links to the actions of a proof upload presenter. setStackableViewModel
 * stores the presenter in the inherited detail field and sets bit 0x1, while invalidateAll sets
 * bit 0x2. When either bit is set, executeBindings reads the camera, gallery and cancel triggers
 * and binds them to the first, second and third link. The container view is only looked up and
 * untagged, and nothing is bound to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import decommissioning.proof.ProofUploadPresenter;

import velsalix.ExtStackableTextLink;

public class StackableLinksBinding2 extends DetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final LinearLayout stackableLinksContainer;
    public final ExtStackableTextLink stackableLinksFirstLink;
    public final ExtStackableTextLink stackableLinksSecondLink;
    public final ExtStackableTextLink stackableLinksThirdLink;

    public StackableLinksBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, the container at 0 and the links at 1 to 3, all found by binding
        // tags since no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StackableLinksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.stackableLinksContainer = (LinearLayout) bindings[0];
        this.stackableLinksContainer.setTag(null);
        this.stackableLinksFirstLink = (ExtStackableTextLink) bindings[1];
        this.stackableLinksFirstLink.setTag(null);
        this.stackableLinksSecondLink = (ExtStackableTextLink) bindings[2];
        this.stackableLinksSecondLink.setTag(null);
        this.stackableLinksThirdLink = (ExtStackableTextLink) bindings[3];
        this.stackableLinksThirdLink.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 joins 0x1 in the 0x3 mask, so the first pass after construction binds the
            // links even before a presenter is set, using null triggers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and then cleared under the lock, so a setter call made during
            // the pass leaves a new bit and causes a follow-up pass.
            this.dirtyFlags = 0;
        }
        ProofUploadPresenter embeddedPresenter = detail;
        ObservableTrigger actionTrigger = null;
        ObservableTrigger actionTrigger1 = null;
        ObservableTrigger actionTrigger2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves all three triggers null, and those nulls are passed to
                // CommandBinder for every link.
                if (embeddedPresenter != null) {
                    // read presenter.galleryAction
                    actionTrigger = embeddedPresenter.getGalleryAction();
                    // read presenter.cameraAction
                    actionTrigger1 = embeddedPresenter.getCameraAction();
                    // read presenter.cancelAction
                    actionTrigger2 = embeddedPresenter.getCancelAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The link order is camera, gallery, cancel, which does not follow the local names:
            // actionTrigger1 holds the camera action and actionTrigger the gallery one.
            CommandBinder.bindLinkCommand(this.stackableLinksFirstLink, actionTrigger1, null, null, null);
            CommandBinder.bindLinkCommand(this.stackableLinksSecondLink, actionTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.stackableLinksThirdLink, actionTrigger2, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setStackableViewModel((ProofUploadPresenter) variable);
        }
        else
        {
            valueSet = false;
        }
        return valueSet;
    }

    public void setStackableViewModel(ProofUploadPresenter StackableViewModel) {
        this.detail = StackableViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under id 10, matching the id setVariable uses for this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}

/*
 * Connects a ProofUploadPresenter to a layout whose root is a LinearLayout and whose three
 * ExtStackableTextLink views each get one of the presenter's triggers (camera, gallery, cancel)
 * through CommandBinder.bindLinkCommand. Setting the data context or invalidating marks bits in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and, if either bit is set, reads the three triggers and rebinds all three links. The
 * constructor must call invalidateAll so that the first pass binds the links even before any
 * presenter is set.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import decommissioning.proof.ProofUploadPresenter;

import velsalix.ExtStackableTextLink;

/**
 * Binds three commands of ProofUploadPresenter to three text links: take picture, select from gallery
 * and dismiss.
 */
public class O2themeSubscriptionSolreMexFileSourceBindingImpl extends O2themeSubscriptionSolreMexFileSourceBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtStackableTextLink mboundView1;
    @NonNull
    private final ExtStackableTextLink mboundView2;
    @NonNull
    private final ExtStackableTextLink mboundView3;

    /**
     * Collects the four tagged views of the layout into an array indexed 0 to 3. The count 4 must
     * match the indices read in the private constructor.
     */
    public O2themeSubscriptionSolreMexFileSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSolreMexFileSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtStackableTextLink) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first binding pass. Without it the links stay unbound until a data context is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 marks a full rebind, and
                // executeBindings treats it the same as a data context change because both bits
                // fall inside its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 10: dataContext variable id
        if (10 == variableId) {
            // 10 is the dataContext variable id. A value that is not a ProofUploadPresenter fails the
            // cast.
            setDataContext((ProofUploadPresenter) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ProofUploadPresenter DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            // A change made during a pass is therefore kept for the next pass instead of being
            // wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step; the rest of the pass works only
        // from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableTrigger dataContextTakePicture = null;
        ProofUploadPresenter DataContext = mDataContext;
        ObservableTrigger dataContextSelectFromGallery = null;
        ObservableTrigger dataContextDismiss = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all three triggers stay null and are still passed to the
                // links below. Replacing the presenter with null therefore rebinds every link with
                // a null trigger.
                if (DataContext != null) {
                    // read DataContext.takePicture
                    dataContextTakePicture = DataContext.getCameraAction();
                    // read DataContext.selectFromGallery
                    dataContextSelectFromGallery = DataContext.getGalleryAction();
                    // read DataContext.dismiss
                    dataContextDismiss = DataContext.getCancelAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommandBinder.bindLinkCommand(this.mboundView1, dataContextTakePicture, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView2, dataContextSelectFromGallery, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView3, dataContextDismiss, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}

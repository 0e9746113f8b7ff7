/*
 * Shows an AlleRaViewModel in a layout that holds a list container and a link button. setViewModel
 * or invalidateAll raises a dirty bit and asks for a rebind. executeBindings later takes the bits
 * under the lock and clears them. It then gives the list container the view model's steps and
 * gives the button its click trigger. The list container gets both the previous and the new list
 * and item layout. The new pair is then kept in the mOld fields for the next pass. mDirtyFlags is
 * only read or written inside synchronized(this).
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.command.Command;
import action.model.ObservableTrigger;
import app.portability.AlleRaViewModel;
import quadalia.myo2.utils.order.ConfirmationDetail;

import java.util.List;

public class O2themeAlleRaEntryBindingImpl extends O2themeAlleRaEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The FAQ view's id is mapped to slot 4 of the bindings array so that mapBindings can find
        // that view by its id. Slots 0 to 3 come from the views' binding tags.
        sViewsWithIds.put(R.id.Number_Portability_FAQ, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;
    // variables
    private List<ConfirmationDetail> mOldViewModelConfirmationDetails;
    /**
     * Together with mOldViewModelConfirmationDetails, this holds what the list container was given
     * in the last pass, so that the next bindItems call can compare old against new.
     */
    private int mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle;

    public O2themeAlleRaEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, indices 0 to 4, which the private constructor
        // casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeAlleRaEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields, which matches onFieldChange always returning
        // false. Slot 4 is handed to the superclass as the FAQ button.
        super(bindingComponent, root, 0
            , (velsalix.FaqButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the list item layout and a null trigger are applied even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the "null" bit of the mapping below. Like 0x1,
                // it satisfies the 0x3 mask in executeBindings, so a full invalidation redoes all
                // the work.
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
        // Only variable id 42, the view model, is accepted. Any other id returns false so the
        // caller knows nothing was set.
        if (42 == variableId) {
            setViewModel((AlleRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlleRaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0. executeBindings treats it exactly like a full invalidation because
            // both bits fall under the same 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setViewModel arriving during the pass
            // raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ConfirmationDetail> viewModelConfirmationDetails = null;
        int androidLayoutO2themeConfirmationDetailTemplateWithTitle = 0;
        ObservableTrigger viewModelToFormPage = null;
        // Reads the field once, so a single pass uses one view model throughout.
        AlleRaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // the item layout is bound even when there is no view model
                androidLayoutO2themeConfirmationDetailTemplateWithTitle = R.layout.o2theme_confirmation_detail_template_with_title;

                // With a null view model, the list is bound as null and the button gets a null
                // trigger.
                if (viewModel != null) {
                    // read viewModel.confirmationDetails
                    viewModelConfirmationDetails = viewModel.getSteps();
                    // read viewModel.toFormPage
                    viewModelToFormPage = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the old list and layout first, then the new ones. The three null/null/false
            // arguments are the same in both positions.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldViewModelConfirmationDetails, mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle, null, null, false, viewModelConfirmationDetails, androidLayoutO2themeConfirmationDetailTemplateWithTitle, null, null, false);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView3, viewModelToFormPage, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Must run after bindItems so that the call above still sees the previous pass's
                // values.
                mOldViewModelConfirmationDetails = viewModelConfirmationDetails;
                mOldAndroidLayoutO2themeConfirmationDetailTemplateWithTitle = androidLayoutO2themeConfirmationDetailTemplateWithTitle;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a view model to a layout with two stackable SIM links and an inherited text link. Setting
 * the model or invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, reads the next action, the retry action, a subtitle string and an
 * order-SIM flag from the model, and pushes them onto the views. The second SIM link and the
 * inherited link share one visibility derived from that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;

import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

import app.providers.ObdaVikViewModel;

import action.model.ObservableTrigger;

/**
 * Binds a ObdaVikViewModel to two SIM links and the inherited link. Nothing here is observed, so
 * only setViewModel or invalidateAll schedule a rebind.
 */
public class ChooseSimTypeBinding extends TextLinkStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 (all bits set)
     * keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout subscriptionLayout;
    public final ExtStackableTextLink simOneLink;
    public final ExtStackableTextLink simTwoLink;

    public ChooseSimTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four views from the root: indices 0 to 2 become this class's views and index 3
        // becomes the inherited link.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ChooseSimTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ExtTextLink) bindings[3]
        );
        this.subscriptionLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view once the view has
        // been mapped.
        this.subscriptionLayout.setTag(null);
        this.simOneLink = (ExtStackableTextLink) bindings[1];
        this.simOneLink.setTag(null);
        this.simTwoLink = (ExtStackableTextLink) bindings[2];
        this.simTwoLink.setTag(null);
        this.link.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 mask in executeBindings and rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false.
        if (42 == variableId) {
            setViewModel((ObdaVikViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ObdaVikViewModel viewModel) {
        // The model is kept in the inherited linkState field, which executeBindings reads back.
        this.linkState = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsOrderSimFlowViewGONEViewVISIBLE = 0;
        String viewModelGetCmsStringChooseSimTypeTripleSimSubtitle = null;
        ObservableTrigger viewModelGetNextAction = null;
        boolean viewModelIsOrderSimFlow = false;
        ObservableTrigger viewModelGetRetryAction = null;
        ObdaVikViewModel viewModel = this.linkState;

        // Either bit reloads all four values. With a null view model they stay null and false, so
        // both links get View.VISIBLE and the SIM links lose their subtitle and commands. With
        // isOrderSimFlow() returning true, both links get View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nextAction
                    viewModelGetNextAction = viewModel.getNextAction();
                    // read viewModel.cmsString("chooseSimTypeTripleSimSubtitle")
                    viewModelGetCmsStringChooseSimTypeTripleSimSubtitle = viewModel.getCmsString("chooseSimTypeTripleSimSubtitle");
                    // read viewModel.isOrderSimFlow()
                    viewModelIsOrderSimFlow = viewModel.isOrderSimFlow();
                    // read viewModel.retryAction
                    viewModelGetRetryAction = viewModel.getRetryAction();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsOrderSimFlow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isOrderSimFlow() ? View.GONE : View.VISIBLE
                viewModelIsOrderSimFlowViewGONEViewVISIBLE = ((viewModelIsOrderSimFlow) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.simOneLink.setSubline(viewModelGetCmsStringChooseSimTypeTripleSimSubtitle);
            // Only the action is passed; the three remaining arguments of bindLinkCommand are
            // null.
            CommandBinder.bindLinkCommand(this.simOneLink, viewModelGetNextAction, null, null, null);
            this.simTwoLink.setVisibility(viewModelIsOrderSimFlowViewGONEViewVISIBLE);
            CommandBinder.bindLinkCommand(this.simTwoLink, viewModelGetRetryAction, null, null, null);
            // The inherited link follows the same order-SIM flag as the second SIM link, so the
            // two are always shown or hidden together.
            this.link.setVisibility(viewModelIsOrderSimFlowViewGONEViewVISIBLE);
        }
    }
}

/*
 * Binds a TwoCardsActivationViewModel (variable 42) to a layout with an info text, a header, an
 * item list and a continue button. setViewModel sets dirty bit 1, invalidateAll sets bit 2.
 * executeBindings reads the items and the continue command from the model, binds the list through
 * ExtListContainer.bindItems with both the previous and the new values, attaches the command to
 * the button, and sets the two fixed texts only on a full rebind. The list values are then saved
 * as the previous ones for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import zalnorix.activation.TwoCardsActivationViewModel;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtButton;

public class SimCardActivationBinding extends ViewModelBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // values last passed to the list container
    public List items;
    /**
     * Layout id last passed to the list container; it is 0 until the first bind.
     */
    public int itemLayout;
    /**
     * Model last passed to bindItems as the extra model, handed back as the old value on the next
     * call.
     */
    public TwoCardsActivationViewModel previousModel;

    // views
    public final LinearLayout root;

    public final TextView infoView;

    public final LinearLayout headerContainer;

    public final TextView headerView;

    public final ExtListContainer itemsList;

    public final ExtButton button;

    // bit 0: view model changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public SimCardActivationBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six views, indices 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SimCardActivationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);

        this.root = (LinearLayout) bindings[0]; // LinearLayout
        this.root.setTag(null);

        this.infoView = (TextView) bindings[1]; // TextView
        this.infoView.setTag(null);

        this.headerContainer = (LinearLayout) bindings[2]; // LinearLayout
        this.headerContainer.setTag(null);

        this.headerView = (TextView) bindings[3]; // TextView
        this.headerView.setTag(null);

        this.itemsList = (ExtListContainer) bindings[4]; // ExtListContainer
        this.itemsList.setTag(null);

        this.button = (ExtButton) bindings[5]; // ExtButton
        this.button.setTag(null);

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
        synchronized (this) {
            // Bit 2 alone replaces the initial -1, so the first bind also sets the fixed texts.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so changes inside the model never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Id 42 is the model; any other id returns false.
            case 42:
                this.setViewModel((TwoCardsActivationViewModel) variable);
                return true;
        }

        return false;
    }

    public void setViewModel(final TwoCardsActivationViewModel viewModel) {
        // viewModel belongs to the superclass and is read back in executeBindings.
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(42);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock so a concurrent setter's bit is not
            // lost.
            dirtyFlags = this.dirtyFlags; // field
            this.dirtyFlags = 0; // field
        }

        final TwoCardsActivationViewModel viewModel = this.viewModel;
        ObservableTrigger viewModelContinueCommandView = null;
        List viewModelItems = null;

        // With a null model both values stay null, so the list is bound to null and the button
        // gets a null command.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            viewModelContinueCommandView = viewModel.getContinueCommandView();
            viewModelItems = viewModel.getItems();
        }

        if ((dirtyFlags & 2) != 0) {
            // Both texts come from fixed keys and do not depend on the model, so only bit 2
            // updates them.
            ViewBindings.setCmsText(this.infoView, "simCardActivationForTwoCardsInfo");
            ViewBindings.setCmsText(this.headerView, "simCardActivationForTwoCardsHeader");
        }
        if ((dirtyFlags & 3) != 0) {
            // Old list, layout id and model come first and the new ones follow; the model itself
            // is also passed as the new extra model.
            ExtListContainer.bindItems(
                    this.itemsList,
                    this.items,
                    this.itemLayout,
                    null,
                    this.previousModel,
                    false,
                    viewModelItems,
                    LayoutIds.o2theme_radio_button_as_check_boxes_item,
                    null,
                    viewModel,
                    false
            );
        }
        if ((dirtyFlags & 3) != 0) {
            // Rebound on every model change so the button always uses the current model's command.
            CommandBinder.bindLinkCommand(this.button, viewModelContinueCommandView, null, null, null);
        }

        if ((dirtyFlags & 3) != 0) {
            // Saved after bindItems so that call still received the previous values.
            this.items = viewModelItems;
            this.itemLayout = LayoutIds.o2theme_radio_button_as_check_boxes_item;
            this.previousModel = viewModel;
        }
    }

}

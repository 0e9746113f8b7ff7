/*
 * Binds a LegalTextViewModel's list of legal texts into an ExtListContainer held by a LinearLayout
 * root. setModel, or setVariable with id 10, stores the model, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2 for a full rebind. executeBindings takes and clears the
 * flags under the lock, hands the previously bound list, layout id and model together with the new
 * ones to ExtListContainer.bindItems, and then records the new values so the next pass passes them
 * as the old ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.LegalTextViewModel;

import java.util.List;

import app.resources.LayoutIds;

public class AddDeviceLegalTextBinding extends LegalTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ExtListContainer legalTextList;

    // values last passed to the list container
    public List legalTexts;
    public int legalTextStyle;
    public LegalTextViewModel lastModel;

    public final LinearLayout root;

    // bit 0: model changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public AddDeviceLegalTextBinding(DataBindingComponent bindingComponent, View root) {
        // The array has room for two views: the root at index 0 and the list container at index 1,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AddDeviceLegalTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.root = (LinearLayout) bindings[0]; // LinearLayout
        // Clears the layout tag once the view has been captured into its field.
        this.root.setTag(null);

        this.legalTextList = (ExtListContainer) bindings[1]; // ExtListContainer
        this.legalTextList.setTag(null);

        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial -1 with bit 2 alone, so the first executeBindings binds the list
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters and executeBindings both touch dirtyFlags, so reads and writes go through this
        // object's lock.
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
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Id 10 is the model; any other id returns false so the caller knows the value was not
            // taken.
            case 10:
                this.setModel((LegalTextViewModel) variable);
                return true;
        }

        return false;
    }

    public void setModel(final LegalTextViewModel model) {
        this.viewModel = model;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        // Uses the same id 10 as setVariable, so observers of this binding see the model change.
        notifyPropertyChanged(10);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it in one locked step means a setter running during the
        // bind sets fresh bits and triggers a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags; // field
            this.dirtyFlags = 0; // field
        }

        final LegalTextViewModel model = this.viewModel;
        List localLegalTexts = null;

        // Mask 3 covers both a model change and a full rebind; with a null model localLegalTexts
        // stays null and the container is bound to a null list.
        if ((dirtyFlags & 3) != 0 && model != null) {
            localLegalTexts = model.getLegalTexts();
        }

        if ((dirtyFlags & 3) != 0) {
            // The old list, layout id and model come first and the new ones follow, so the
            // container receives both states in one call.
            ExtListContainer.bindItems(
                    this.legalTextList,
                    this.legalTexts,
                    this.legalTextStyle,
                    null,
                    this.lastModel,
                    false,
                    localLegalTexts,
                    LayoutIds.o2theme_add_device_legal_text_element,
                    null,
                    model,
                    false
            );
        }

        if ((dirtyFlags & 3) != 0) {
            // Saved only after bindItems, so during the call the fields still hold the previous
            // pass's values.
            this.legalTexts = localLegalTexts;
            this.legalTextStyle = LayoutIds.o2theme_add_device_legal_text_element;
            this.lastModel = model;
        }
    }

}

/*
 * Binds an EntryViewModel to a suspension entry page: a scroll view holding an intro text, a
 * container filled with item views per procedure step, a cost text and a continue button. setModel
 * stores the model in the inherited entryViewModel field and sets bit 0x1, while invalidateAll
 * sets 0x2. On any dirty bit, executeBindings reads the price, next command and step list, formats
 * the price into the cost string, rebuilds the step container and binds the button. The intro text
 * is applied only on a full rebind. procedureItems and procedureItemLayoutId keep the previous
 * pass's list and layout, so bindItems receives both the old and the new values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.contract.suspension.entry.EntryViewModel;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class SuspensionEntryBinding extends EntryBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ExtScrollView scrollView;
    public final TextView introText;
    public final LinearLayout procedureContainer;
    public final TextView costInfoText;
    public final ExtButton continueButton;

	/**
	 * These start as null and 0, so the first bindItems call sees no previous list and no previous
	 * layout.
	 */
	public List procedureItems;
	public int procedureItemLayoutId;

	public long mDirtyFlags = -1L;

    public SuspensionEntryBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, all located by tag: scroll view, intro text, procedure container, cost text
        // and continue button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public SuspensionEntryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
				);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.introText = (TextView) bindings[1];
        this.introText.setTag(null);
        this.procedureContainer = (LinearLayout) bindings[2];
        this.procedureContainer.setTag(null);
        this.costInfoText = (TextView) bindings[3];
        this.costInfoText.setTag(null);
        this.continueButton = (ExtButton) bindings[4];
        this.continueButton.setTag(null);

        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies in mask 0x3 and in the intro-text check, so a full invalidate refreshes
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled; it is the id setModel reports through notifyPropertyChanged.
        if (10 == variableId) {
            setModel((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(EntryViewModel Model) {
        this.entryViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setModel call during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EntryViewModel model = this.entryViewModel;

        java.lang.String subscriptionSuspensionEntryPageCostInfoSource = null;
        java.lang.String priceValue = null;
		ObservableTrigger command = null;
		List steps = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                priceValue = model.getPrice();
            }
            if (model != null) {
                command = model.getNext();
            }
            if (model != null) {
                steps = model.getSteps();
            }
            // The resource is formatted with priceValue as its argument even when the model is
            // null and priceValue is null.
            subscriptionSuspensionEntryPageCostInfoSource = this.costInfoText.getResources().getString(StringResourceIds.subscription_suspension_entry_cost_info, priceValue);
        }

        // Bit 0x2 comes only from invalidateAll, so the fixed CMS key is applied on the first bind
        // and on later full rebinds, not after setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setCmsText(this.introText, "suspensionIntro");
        }

		if ((dirtyFlags & 0x3L) != 0) {
        	// The old list and layout are passed first and the new ones after. procedureItems and
        	// procedureItemLayoutId are only updated after this call, so here they still hold the
        	// last pass's values.
        	ExtListContainer.bindItems(procedureContainer, procedureItems, procedureItemLayoutId, null, null, false, steps, LayoutIds.o2theme_subscription_suspension_entry_page_procedure_item, null, null, false);
            ViewBindings.setHtmlTextWithLinks(this.costInfoText, subscriptionSuspensionEntryPageCostInfoSource, false);
            CommandBinder.bindLinkCommand(this.continueButton, command, null, null, null);
		}

		// remember the list and item layout last handed to the container
		if ((dirtyFlags & 0x3L) != 0) {
			// This must run after bindItems; updating earlier would make the old and new arguments
			// identical.
			this.procedureItems = steps;
			this.procedureItemLayoutId = LayoutIds.o2theme_subscription_suspension_entry_page_procedure_item;
		}
    }

}

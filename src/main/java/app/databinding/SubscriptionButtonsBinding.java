/*
 * Binds a contract subscription view model to a layout with a header and two buttons.
 * setHeaderModel() stores the model on the base class and sets bit 0, and invalidateAll() sets bit
 * 1. executeBindings() clears the bits and, if either was set, rebinds both button commands and
 * the header's icon and name from the model's subscription. The header view is passed to the base
 * constructor from bindings[1] and is then reached through the inherited header field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.contract.di.ContractSubscriptionViewModel;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;

import subclasses.ExtButton;
import subclasses.HeaderLayout;
import androidx.databinding.DataBindingComponent;

public class SubscriptionButtonsBinding extends HeaderBinding6  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: header model, bit 1: rebind everything
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ExtButton firstButton;
    public final ExtButton secondButton;

    public SubscriptionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The root is mapped into four slots. Slot 1 is the header, which goes to the base class
        // rather than to a field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubscriptionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable slots. bindings[1] is cast to HeaderLayout for the base
        // class to store.
        super(bindingComponent, root, 0
            , (HeaderLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (ExtButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (ExtButton) bindings[3];
        this.secondButton.setTag(null);
        // The header's tag is cleared here, after super() has stored the view, just like the tags
        // of the views mapped above.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Values inside headerModel are not observed; they refresh only through setHeaderModel() or
     * invalidateAll().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted. A wrong object type throws ClassCastException, and any other id
        // returns false.
        if (10 == variableId) {
            setHeaderModel((ContractSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderModel(ContractSubscriptionViewModel headerModel) {
        this.headerModel = headerModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ContractSubscriptionViewModel headerModel = this.headerModel;
        // The first button gets getYoungPeopleAction() and the second gets getValreRelAction().
        // Both are null when there is no model.
        final ObservableTrigger headerModelSecondCommand = ((dirtyFlags & 0x3L) != 0) ? ((headerModel) != null ? headerModel.getValreRelAction() : null) : null;
        final ObservableTrigger headerModelFirstCommand = ((dirtyFlags & 0x3L) != 0) ? ((headerModel) != null ? headerModel.getYoungPeopleAction() : null) : null;
        final DisplayGroup headerModelSubscription = ((dirtyFlags & 0x3L) != 0) ? ((headerModel) != null ? headerModel.getSubscription() : null) : null;
        final String headerModelSubscriptionFrontendName = ((dirtyFlags & 0x3L) != 0) ? ((headerModelSubscription) != null ? headerModelSubscription.getFrontendName() : null) : null;
        final OfferType headerModelSubscriptionType = ((dirtyFlags & 0x3L) != 0) ? ((headerModelSubscription) != null ? headerModelSubscription.getType() : null) : null;
        // The icon falls back to 0 when there is no subscription or no offer type, and that 0 is
        // passed on to setDrawable().
        final int headerModelSubscriptionTypeIcon = ((dirtyFlags & 0x3L) != 0) ? ((headerModelSubscriptionType) != null ? headerModelSubscriptionType.getIcon() : 0) : 0;

        // One gate covers everything, so either bit rebinds both buttons and both header values
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBinder.bindLinkCommand(this.firstButton, headerModelFirstCommand, /*Null*/null, /*Null*/null, /*Null*/null);
            CommandBinder.bindLinkCommand(this.secondButton, headerModelSecondCommand, /*Null*/null, /*Null*/null, /*Null*/null);
            this.header.setDrawable(headerModelSubscriptionTypeIcon);
            this.header.setText(headerModelSubscriptionFrontendName);
        }
    }
}

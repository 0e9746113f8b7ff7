/*
 * Shows an AdditionalObdaVikTechnologyViewModel as two ExtStackableTextLink rows under a
 * LinearLayout. The first link gets the plastic label and sublabel, and the second gets the eSim
 * label and sublabel. Both links bind the same limitObserver trigger and are told apart by the
 * argument passed with it: FALSE for the first link and TRUE for the second. setOrder stores the
 * model in the inherited additionalSimsOrder field and requests a rebind, and executeBindings
 * reads that field back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel;
import velsalix.ExtStackableTextLink;

/**
 * Binds one AdditionalObdaVikTechnologyViewModel to two stacked links. Bit 0x1 means the order
 * model was replaced and 0x2 a full rebind; mask 0x3 covers both.
 */
public class StackableLinksBinding extends AdditionalSimsOrderBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;

	public final velsalix.ExtStackableTextLink firstLink;

	public final velsalix.ExtStackableTextLink secondLink;

	public long mDirtyFlags = -1L;

    public StackableLinksBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root container, the first link and the second link.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    public StackableLinksBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: nothing is observed, so label changes inside the model only show
        // after setOrder or invalidateAll.
        super(bindingComponent, view, 0
				);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
		this.firstLink = (velsalix.ExtStackableTextLink) bindings[1];
		this.firstLink.setTag(null);
		this.secondLink = (velsalix.ExtStackableTextLink) bindings[2];
		this.secondLink.setTag(null);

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
            // The flag is assigned rather than ORed, and this bit already meets mask 0x3.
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
        // 42 is the variable id for the order; setOrder reports the same id through
        // notifyPropertyChanged.
        if (42 == variableId) {
            setOrder((AdditionalObdaVikTechnologyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(AdditionalObdaVikTechnologyViewModel Order) {
        this.additionalSimsOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setOrder call arriving during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AdditionalObdaVikTechnologyViewModel order = this.additionalSimsOrder;

        java.lang.String orderESimSublabel = null;
        ObservableTrigger orderLimitObserver = null;
        java.lang.String orderPlasticSublabel = null;
        java.lang.String orderPlasticLabel = null;
        java.lang.String orderESimLabel = null;


        // Both set paths produce bits inside 0x3, so in practice any pending change rewrites both
        // links completely.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every value stays null, so both links get null text and
                // sublines and are bound to a null trigger.
                if (order != null) {
                    // read order.eSimSublabel
                    orderESimSublabel = order.getESimSublabel();
                    // read order.limitObserver
                    orderLimitObserver = order.getLimitObserver();
                    // read order.plasticSublabel
                    orderPlasticSublabel = order.getPlasticSublabel();
                    // read order.plasticLabel
                    orderPlasticLabel = order.getPlasticLabel();
                    // read order.eSimLabel
                    orderESimLabel = order.getESimLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLink.setSubline(orderPlasticSublabel);
            this.firstLink.setText(orderPlasticLabel);

            // The Boolean is the command argument that tells the two links apart on their shared
            // trigger.
            CommandBinder.bindLinkCommand(this.firstLink, orderLimitObserver, Boolean.FALSE, null, null);

            this.secondLink.setSubline(orderESimSublabel);
            this.secondLink.setText(orderESimLabel);

            CommandBinder.bindLinkCommand(this.secondLink, orderLimitObserver, Boolean.TRUE, null, null);
        }
    }

}

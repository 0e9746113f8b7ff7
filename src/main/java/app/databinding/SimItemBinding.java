/*
 * Binds a SIM card row: the card's label and ICCID strings go into two text views. setItem stores
 * the card and raises bit 0x1, and invalidateAll raises bit 0x2. When either bit is set,
 * executeBindings reads both getters once and writes both texts. Nothing is observed, so a later
 * change inside the same SimCard appears only after setItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.common.SimCard;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimItemBinding extends UdpBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView iccidView;
    public final TextView labelView;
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
                dirtyFlags = 0x2L;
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
        // Only variable id 42 is accepted; other ids return false and leave the item unchanged.
        if (42 == variableId) {
            setItem((SimCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setItem(SimCard Item) {
        // Kept in the inherited viewModel field that executeBindings reads.
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimCard viewModel = this.viewModel;
        String viewModelIccid = null;
        String viewModelLabel = null;

        // With a null card both strings stay null, and both text views are cleared.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelLabel = viewModel.getLabel();
            viewModelIccid = viewModel.getIccid();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ICCID goes to iccidView and the label to labelView; both are set together under
            // the same mask.
            TextViewBindingAdapter.setText(this.iccidView, viewModelIccid);
            TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public SimItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the root container and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SimItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iccidView = (TextView) bindings[1];
        this.iccidView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill both texts.
        invalidateAll();
    }

}

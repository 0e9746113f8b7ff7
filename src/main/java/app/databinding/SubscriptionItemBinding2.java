/*
 * Binds a SimCard and a separate label string to a row of text views and a checkbox. Each setter
 * stores its value, sets its own dirty bit and requests a rebind; executeBindings rewrites the
 * SimCard-driven views only for the subscription or full-rebind bit, and the label view only for
 * the label or full-rebind bit. Nothing is observed, so later changes inside the SimCard show only
 * after setSubscription or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.common.SimCard;

import subclasses.ExtCheckBox;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubscriptionItemBinding2 extends SubscriptionRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: subscription, bit 1: label, bit 2: full rebind
    public long dirtyFlags = -1;

    public SubscriptionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public SubscriptionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // mapBindings returned seven views; slot 0 is kept here as rootLayout and slots 1-6 go to
        // the superclass in its parameter order, not slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ExtCheckBox) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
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
            // 0x4 is the full-rebind bit, present in both masks 0x5 and 0x6, so the first pass
            // writes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 routes to setSubscription and 37 to setLabel; any other id returns false and
        // changes nothing.
        if (41 == variableId) {
            setSubscription((SimCard) variable);
        }
        else if (37 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSubscription(@Nullable SimCard Subscription) {
        this.subscription = Subscription;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one synchronized step so a setter racing with execution
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimCard subscription = this.subscription;
        String label = this.label;

        boolean checkboxStatus = false;
        String iccid = null;
        String allowed = null;
        String titleText = null;
        String badgeText = null;

        // Example: after only setLabel, dirtyFlags is 0x2; 0x2 & 0x5 is zero, so the SimCard views
        // keep their text and only detailText is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            Boolean dataSharingEnabled = null;
            // A null subscription leaves every string null and dataSharingEnabled null, which
            // safeUnbox turns into false, so the texts are written as null and the checkbox
            // unchecked.
            if (subscription != null) {
                // read subscription.iccid
                iccid = subscription.getIccid();
                // read subscription.dataSharingEnabled
                dataSharingEnabled = subscription.getDataSharingEnabled();
                // read subscription.label
                allowed = subscription.getLabel();
                // read subscription.msisdn
                badgeText = subscription.getMsisdn();
                // read subscription.childSubscriptionId
                titleText = subscription.getChildSubscriptionId();
            }
            checkboxStatus = safeUnbox(dataSharingEnabled);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // titleText shows getChildSubscriptionId, valueText getIccid, footerText the SimCard's
            // own getLabel and badgeText getMsisdn; the label variable goes to detailText instead.
            TextViewBindingAdapter.setText(this.titleText, titleText);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkboxStatus);
            TextViewBindingAdapter.setText(this.valueText, iccid);
            TextViewBindingAdapter.setText(this.footerText, allowed);
            TextViewBindingAdapter.setText(this.badgeText, badgeText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, label);
        }
    }
}

/*
 * Fills seven legal link text views with HTML text taken from string resources and resets each
 * view's link command to null. Nothing is observed; the only state is two dirty bits, 0x1 from
 * setLegalItem and 0x2 from invalidateAll. executeBindings reads and clears those bits under the
 * object's lock. A full rebind refreshes both the commands and the texts, while setLegalItem alone
 * resets only the commands.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import java.util.Objects;
import app.resources.StringResourceIds;
import quadalia.myo2.arch.view.viewmodel.HasLegalCloud;

public class LegalLinksBinding2 extends EmptyBindingBase2 {
    // views
    public final LinearLayout root;
    public final TextView pricelistLegal;
    public final TextView serviceLegal;
    public final TextView revocationLegal;
    public final TextView productInfoLegal;
    public final TextView agbLegal;
    public final TextView privacyProtectionLegal;
    public final TextView deliveryLegal;
    
    /**
     * Starts at -1 (every bit set); the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L; 

    // include logic
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    
    public LegalLinksBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight tagged views are expected: the root LinearLayout at index 0 and the seven legal
        // text views at indexes 1 to 7.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public LegalLinksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots are declared, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        
        // view declarations
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.pricelistLegal = (TextView) bindings[1];
        this.pricelistLegal.setTag(null);
        this.serviceLegal = (TextView) bindings[2];
        this.serviceLegal.setTag(null);
        this.revocationLegal = (TextView) bindings[3];
        this.revocationLegal.setTag(null);
        this.productInfoLegal = (TextView) bindings[4];
        this.productInfoLegal.setTag(null);
        this.agbLegal = (TextView) bindings[5];
        this.agbLegal.setTag(null);
        this.privacyProtectionLegal = (TextView) bindings[6];
        this.privacyProtectionLegal.setTag(null);
        this.deliveryLegal = (TextView) bindings[7];
        this.deliveryLegal.setTag(null);
        
        // root registration
        setRootTag(root);
        
        // root binding
        invalidateAll();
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
	public void invalidateAll() {		
		synchronized (this) {
            // Assigning 0x2 instead of OR-ing it drops a pending 0x1, but 0x2 passes both the 0x3
            // check and the 0x2 check, so no work is lost.
            mDirtyFlags = 0x2L;
        }
        
		requestRebind();
	}

    @Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    	// No observables are registered, so no field change ever requests a rebind.
    	return false;
    }
    
    @Override
	public boolean setVariable(int variableId, Object variable) {
    	boolean variableSet = true;       
        
    	if (10 == variableId) {
            // A null variable throws NullPointerException here, before any dirty bit is set.
            Objects.requireNonNull(variable);
            setLegalItem(null);
        }
        else {
            variableSet = false;
        };
        
        return variableSet;
	}
    
    /**
     * Sets bit 0x1, notifies property id 10 and requests a rebind; nothing is read from legalItem.
     */
    public void setLegalItem(HasLegalCloud legalItem) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    public void executeBindings() {
        // model fields
        long dirtyFlagsLocal = 0;
        synchronized(this) {
        	// Snapshot and clear under the lock, so bits set while binding runs survive for the
        	// next pass.
        	dirtyFlagsLocal = mDirtyFlags;
        	mDirtyFlags = 0;
        }
        
        // binding calls
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            CommandBinder.bindLinkCommand(this.pricelistLegal, null, null, null, null);
            CommandBinder.bindLinkCommand(this.serviceLegal, null, null, null, null);
            CommandBinder.bindLinkCommand(this.revocationLegal, null, null, null, null);
            CommandBinder.bindLinkCommand(this.productInfoLegal, null, null, null, null);
            CommandBinder.bindLinkCommand(this.agbLegal, null, null, null, null);
            CommandBinder.bindLinkCommand(this.privacyProtectionLegal, null, null, null, null);
            CommandBinder.bindLinkCommand(this.deliveryLegal, null, null, null, null);
        }
        // The texts depend only on string resources, so only a full rebind reloads them. Example:
        // setLegalItem alone leaves the snapshot at 0x1, so the commands are reset but the texts
        // stay as they are.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            ViewBindings.setHtmlTextWithLinks(this.pricelistLegal, this.pricelistLegal.getResources().getString(StringResourceIds.add_device_my_data_pricelist_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.serviceLegal, this.serviceLegal.getResources().getString(StringResourceIds.add_device_my_data_service_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.revocationLegal, this.revocationLegal.getResources().getString(StringResourceIds.add_device_my_data_revocation_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.productInfoLegal, this.productInfoLegal.getResources().getString(StringResourceIds.add_device_my_data_product_information_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.agbLegal, this.agbLegal.getResources().getString(StringResourceIds.add_device_my_data_agb_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.privacyProtectionLegal, this.privacyProtectionLegal.getResources().getString(StringResourceIds.add_device_my_data_privacy_protection_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.deliveryLegal, this.deliveryLegal.getResources().getString(StringResourceIds.add_device_my_data_conditions_of_delivery_legal), false);
        }
    }
}

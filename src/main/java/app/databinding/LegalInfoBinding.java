/*
 * Binds a header and seven legal-text TextViews to an AddDeviceMyDataViewModel. Setters set a
 * dirty bit and request a rebind. executeBindings() then takes and clears the flags under a lock.
 * When any bit is set, it attaches the view model's URL click trigger to every text, and only on a
 * full rebind does it load the HTML legal strings from resources. Bit 0x1 stands for header data,
 * 0x2 for the view model and 0x4 for a full rebind set by invalidateAll(). Nothing inside the view
 * model is observed, so its changes only show after a setter call or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;
import legal.LegalCallback;
import app.resources.StringResourceIds;
import subclasses.HeaderLayout;
import java.util.Objects;
import androidx.databinding.DataBindingComponent;

public class LegalInfoBinding extends AddDeviceBaseBinding2
{
    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * collects just the eight tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits; the constructor sets -1, then invalidateAll() narrows it to the
     * full-rebind bit 0x4.
     */
    public long mDirtyFlags;
    public final HeaderLayout header;
    public final TextView pricelistLegalText;
    public final TextView serviceLegalText;
    public final TextView revocationLegalText;
    public final TextView productInfoLegalText;
    public final TextView agbLegalText;
    public final TextView privacyLegalText;
    public final TextView deliveryLegalText;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Maps the eight tagged views out of the inflated layout; the array constructor reads them in
     * fixed index order, header at 0 and the seven texts at 1 to 7.
     */
    public LegalInfoBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, LegalInfoBinding.sIncludes, LegalInfoBinding.sViewsWithIds));
    }
    
    public LegalInfoBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Zero observable fields, so U always returns false and only setters or invalidateAll() set dirty
        // bits.
        super(component, view, 0);
        // All bits are set until invalidateAll() at the end replaces them with 0x4.
        this.mDirtyFlags = -1L;
        (this.header = (HeaderLayout)array[0]).setTag((Object)null);
        (this.pricelistLegalText = (TextView)array[1]).setTag((Object)null);
        (this.serviceLegalText = (TextView)array[2]).setTag((Object)null);
        (this.revocationLegalText = (TextView)array[3]).setTag((Object)null);
        (this.productInfoLegalText = (TextView)array[4]).setTag((Object)null);
        (this.agbLegalText = (TextView)array[5]).setTag((Object)null);
        (this.privacyLegalText = (TextView)array[6]).setTag((Object)null);
        (this.deliveryLegalText = (TextView)array[7]).setTag((Object)null);
        // Stores this binding as the root view's tag so the binding can be found again from the
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including bits a setter left before the next
            // executeBindings().
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x1 and 0x2 are dropped, but 0x4 alone still passes both
            // masks in executeBindings(), so every view is rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, because nothing is registered for observation here and no field change can
        // dirty this binding.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 24 goes to setHeaderData and id 42 to setViewModel; any other id returns false so the
        // caller learns this layout has no such variable.
        if (24 != n) {
            if (42 == n) {
                this.setViewModel((AddDeviceMyDataViewModel)o);
            }
            else {
                b = false;
            }
        }
        else {
            // A null value throws NullPointerException here; otherwise setHeaderData is called
            // with null, so the value itself only passes through this check.
            Objects.requireNonNull(o);
            this.setHeaderData(null);
        }
        return b;
    }
    
    /**
     * The argument is not stored; the call only sets bit 0x1, notifies id 24 and requests a
     * rebind, and 0x1 falls under the 0x7 mask, so the link trigger is re-attached.
     */
    public void setHeaderData(final LegalCallback legalCallback) {
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    public void setViewModel(final AddDeviceMyDataViewModel viewModel) {
        // Bit 0x2 makes the next pass re-read getUrlClickListener() and attach it to all seven
        // texts; notifyPropertyChanged(42) reports the new variable to observers of this binding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means bits a setter sets while views are
            // being updated survive for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddDeviceMyDataViewModel viewModel = this.viewModel;
        ObservableTrigger linkCommand = null;
        // Any of 0x1, 0x2 or 0x4 re-reads the trigger, and a null view model leaves it null for
        // all texts. For example, setViewModel alone gives flags 0x2: 0x2 & 0x7 is nonzero, so
        // triggers are rebound, but 0x2 & 0x4 is zero, so the texts are not reloaded.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            if (viewModel != null) {
                linkCommand = viewModel.getUrlClickListener();
            }
        }
        else {
            linkCommand = null;
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            // The same trigger object goes to every text, with the remaining three arguments null.
            CommandBinder.bindLinkCommand(this.pricelistLegalText, linkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.serviceLegalText, linkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.revocationLegalText, linkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.productInfoLegalText, linkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.agbLegalText, linkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.privacyLegalText, linkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.deliveryLegalText, linkCommand, null, null, null);
        }
        // The legal texts are static and only set on a full rebind.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final TextView pricelistLegalText = this.pricelistLegalText;
            // Each string is fetched through the view's own Resources and handed to
            // ViewBindings.setHtmlTextWithLinks with false as the last argument.
            ViewBindings.setHtmlTextWithLinks(pricelistLegalText, pricelistLegalText.getResources().getString(StringResourceIds.add_device_my_data_pricelist_legal), false);
            final TextView serviceLegalText = this.serviceLegalText;
            ViewBindings.setHtmlTextWithLinks(serviceLegalText, serviceLegalText.getResources().getString(StringResourceIds.add_device_my_data_service_legal), false);
            final TextView revocationLegalText = this.revocationLegalText;
            ViewBindings.setHtmlTextWithLinks(revocationLegalText, revocationLegalText.getResources().getString(StringResourceIds.add_device_my_data_revocation_legal), false);
            final TextView productInfoLegalText = this.productInfoLegalText;
            ViewBindings.setHtmlTextWithLinks(productInfoLegalText, productInfoLegalText.getResources().getString(StringResourceIds.add_device_my_data_product_information_legal), false);
            final TextView agbLegalText = this.agbLegalText;
            ViewBindings.setHtmlTextWithLinks(agbLegalText, agbLegalText.getResources().getString(StringResourceIds.add_device_my_data_agb_legal), false);
            final TextView privacyLegalText = this.privacyLegalText;
            ViewBindings.setHtmlTextWithLinks(privacyLegalText, privacyLegalText.getResources().getString(StringResourceIds.add_device_my_data_privacy_protection_legal), false);
            final TextView deliveryLegalText = this.deliveryLegalText;
            ViewBindings.setHtmlTextWithLinks(deliveryLegalText, deliveryLegalText.getResources().getString(StringResourceIds.add_device_my_data_conditions_of_delivery_legal), false);
        }
    }
}

/*
 * Binds seven legal-text TextViews under a root LinearLayout to an EsimOrderBasketViewModel. Each
 * view shows HTML text from a string resource and gets the model's open-link trigger as its link
 * command. The dirtyFlags bits are 1 from setItem, 2 from setModel and 4 from invalidateAll.
 * executeBindings rebinds the link commands whenever any of these bits is set, but loads the
 * resource texts only when bit 4 is set. The text is therefore written on the first pass and after
 * invalidateAll, not after a model change.
 */
package app.databinding;

import app.resources.StringResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.providers.EsimOrderBasketViewModel;

public class LegalLinksBinding extends AbstractEventBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView legalPricelist;
    public final TextView legalService;
    public final TextView legalRevocation;
    public final TextView legalProductInfo;
    public final TextView legalAgb;
    public final TextView legalPrivacy;
    public final TextView legalDelivery;
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id-mapped views: all eight views, at indices 0 to 7, are found through their binding
     * tags.
     */
    public static final SparseIntArray viewsWithIds = null;

    public LegalLinksBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    public LegalLinksBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable slots: the trigger is read once per pass, so later changes inside the
        // model do not mark this binding dirty on their own.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.legalPricelist = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.legalService = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[3];
        this.legalRevocation = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[4];
        this.legalProductInfo = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[5];
        this.legalAgb = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) objArr[6];
        this.legalPrivacy = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) objArr[7];
        this.legalDelivery = textView7;
        textView7.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that makes executeBindings load the seven texts.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (24 == i) {
            // For id 24, the object is only checked for null. setItem receives null, so
            // no callback value is kept.
            java.util.Objects.requireNonNull(obj);
            setItem(null);
        } else if (42 != i) {
            return false;
        } else {
            setModel((EsimOrderBasketViewModel) obj);
        }
        return true;
    }

    @Override // app.databinding.AbstractEventBinding
    public void setItem(legal.LegalCallback legalCallback) {
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // app.databinding.AbstractEventBinding
    public void setModel(EsimOrderBasketViewModel esimOrderBasketViewModel) {
        // mModel is the field the next executeBindings reads, and bit 2 makes that pass rebind the
        // link commands with the new model's trigger.
        this.mModel = esimOrderBasketViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        ObservableTrigger observableTrigger;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EsimOrderBasketViewModel esimOrderBasketViewModel = this.mModel;
        // 7 = 1 + 2 + 4, so any of the three bits rebinds the commands. With a null model the
        // trigger is null and is still passed to every view.
        long j2 = 7 & j;
        if (j2 == 0 || esimOrderBasketViewModel == null) {
            observableTrigger = null;
        } else {
            observableTrigger = esimOrderBasketViewModel.getOpenLinkAction();
        }
        if (j2 != 0) {
            CommandBinder.bindLinkCommand(this.legalPricelist, observableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.legalService, observableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.legalRevocation, observableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.legalProductInfo, observableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.legalAgb, observableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.legalPrivacy, observableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.legalDelivery, observableTrigger, null, null, null);
        }
        // Example: invalidateAll leaves dirtyFlags at 4, so the first pass sets both commands and
        // texts. A later setModel leaves 2, which matches 7 but not 4, so only the commands
        // change.
        if ((j & 4) != 0) {
            ViewBindings.setHtmlTextWithLinks(this.legalPricelist, this.legalPricelist.getResources().getString(StringResourceIds.add_device_my_data_pricelist_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.legalService, this.legalService.getResources().getString(StringResourceIds.add_device_my_data_service_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.legalRevocation, this.legalRevocation.getResources().getString(StringResourceIds.add_device_my_data_revocation_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.legalProductInfo, this.legalProductInfo.getResources().getString(StringResourceIds.add_device_my_data_product_information_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.legalAgb, this.legalAgb.getResources().getString(StringResourceIds.add_device_my_data_agb_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.legalPrivacy, this.legalPrivacy.getResources().getString(StringResourceIds.add_device_my_data_privacy_protection_legal), false);
            ViewBindings.setHtmlTextWithLinks(this.legalDelivery, this.legalDelivery.getResources().getString(StringResourceIds.add_device_my_data_conditions_of_delivery_legal), false);
        }
    }
}

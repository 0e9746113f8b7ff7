/*
 * Fills the links of a prepaid tariff summary from a PrepaidSimViewModel. The view model is not
 * observed: setTariffPacks sets bit 0, invalidateAll sets bit 1, and executeBindings re-reads
 * every getter whenever either bit is set, then writes link texts, visibilities and commands. The
 * CMS-keyed text of one link is written only on a full refresh. Views that have a resource id but
 * no binding tag are found through a static id-to-index table, filled before any instance is
 * built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import quadalia.myo2.product.tariffpacks.PrepaidSimViewModel;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import velsalix.ExtTextLink;

import app.resources.ResourceIds;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class TariffSummaryBinding extends TariffPacksBinding {
    /**
     * Null because the layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots 6 to 17, so mapBindings can place views that carry an id
     * but no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ExtTextLink mboundView1;
    public final ExtTextLink mboundView2;
    public final ExtTextLink mboundView4;
    public final ExtTextLink mboundView5;

    static {
        // Filled once at class load, before any constructor passes the table to mapBindings.
        sViewsWithIds.put(ResourceIds.scrollView1, 6);
        sViewsWithIds.put(ResourceIds.layout_tariff, 7);
        sViewsWithIds.put(ResourceIds.data_layout, 8);
        sViewsWithIds.put(ResourceIds.tariff_summary, 9);
        sViewsWithIds.put(ResourceIds.tariff_name, 10);
        sViewsWithIds.put(ResourceIds.tariff_msisdn, 11);
        sViewsWithIds.put(ResourceIds.details_button, 12);
        sViewsWithIds.put(ResourceIds.change_layout, 13);
        sViewsWithIds.put(ResourceIds.change_button, 14);
        sViewsWithIds.put(ResourceIds.pack_layout, 15);
        sViewsWithIds.put(ResourceIds.sim_and_contract_prepaid_header, 16);
        sViewsWithIds.put(ResourceIds.faqsLL, 17);
    }

    public TariffSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // There are 18 slots: 0 to 5 come from binding tags and 6 to 17 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public TariffSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing here is observed. The views at index 3 and 6 to 17 go to
        // the base class constructor.
        super(bindingComponent, root, 0
                , (ExtTextLink) bindings[3]
                , (ExtButton) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[8]
                , (ExtButton) bindings[12]
                , (ExtTextLink) bindings[17]
                , (LinearLayout) bindings[7]
                , (ExtLinearLayout) bindings[15]
                , (ExtScrollView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ExtLinearLayout) bindings[9]);

        // termsLink is inherited, and its binding tag is cleared like those of the views stored
        // here.
        this.termsLink.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ExtTextLink) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtTextLink) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 1 requests the one-time static bindings
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable id 10 is the tariff packs view model; other ids return false.
        if (10 == variableId) {
            setTariffPacks((PrepaidSimViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setTariffPacks(PrepaidSimViewModel TariffPacks) {
        // Held in the inherited tariffPacks field. Bit 0 alone re-runs the view model writes but
        // not the CMS text.
        this.tariffPacks = TariffPacks;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during the pass leaves its
            // bit for the next one.
            mDirtyFlags = 0L;
        }
        PrepaidSimViewModel tariffPacksViewModel = tariffPacks;
        // 0x3 is bits 0 and 1, so a new view model and a full refresh both re-read all getters.
        long tariffPacksDirty = dirtyFlags & 0x3L;

        int termsLinkVisibility;
        ObservableTrigger optionalLinkCommand;
        ObservableTrigger inboxListener;
        ObservableTrigger contractInfoListener;
        String postboxMenuTitle;
        ObservableTrigger activationLinkListener;
        int optionalLinkVisibility;
        String activationSubtext;
        ObservableTrigger manageSimListener;

        if (tariffPacksDirty != 0L) {
            int activationLinkVisibility;
            boolean optionalLinkVisible;
            if (tariffPacksViewModel != null) {
                optionalLinkCommand = tariffPacksViewModel.getOptionalLinkCommand();
                inboxListener = tariffPacksViewModel.getInboxListener();
                contractInfoListener = tariffPacksViewModel.getContractInfoListener();
                activationLinkVisibility = tariffPacksViewModel.getActivationLinkVisibility();
                postboxMenuTitle = tariffPacksViewModel.getPostboxMenuTitle();
                activationSubtext = tariffPacksViewModel.getActivationSubtext();
                tariffPacksViewModel.getPostpaidCustomer();
                manageSimListener = tariffPacksViewModel.getManageSimListener();
                optionalLinkVisible = tariffPacksViewModel.isOptionalLinkVisible();
                activationLinkListener = tariffPacksViewModel.getActivationLinkListener();
            } else {
                // With no view model, termsLink's visibility falls to 0 (View.VISIBLE), the
                // optional link is hidden and all commands are null.
                activationLinkVisibility = 0;
                optionalLinkVisible = false;
                activationLinkListener = null;
                optionalLinkCommand = null;
                inboxListener = null;
                contractInfoListener = null;
                postboxMenuTitle = null;
                activationSubtext = null;
                manageSimListener = null;
            }
            if (tariffPacksDirty != 0L) {
                // Bits 2 and 3 only record, in the local copy, which way the optional-link test
                // went.
                dirtyFlags |= optionalLinkVisible ? 8L : 4L;
            }
            optionalLinkVisibility = optionalLinkVisible ? View.VISIBLE : View.GONE;
            // The view model's int is passed unchanged to termsLink's setVisibility.
            termsLinkVisibility = activationLinkVisibility;
        } else {
            termsLinkVisibility = 0;
            optionalLinkVisibility = 0;
            activationLinkListener = null;
            optionalLinkCommand = null;
            inboxListener = null;
            contractInfoListener = null;
            activationSubtext = null;
            postboxMenuTitle = null;
            manageSimListener = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.termsLink.setVisibility(termsLinkVisibility);
            this.termsLink.setLinkText(activationSubtext);
            CommandBinder.bindLinkCommand(this.termsLink, activationLinkListener, null, null, null);
            // mboundView1's link text is set to null on each pass; the view receives only the
            // inbox command.
            this.mboundView1.setLinkText(null);
            CommandBinder.bindLinkCommand(this.mboundView1, inboxListener, null, null, null);
            this.mboundView2.setLinkText(postboxMenuTitle);
            CommandBinder.bindLinkCommand(this.mboundView2, contractInfoListener, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView4, manageSimListener, null, null, null);
            this.mboundView5.setVisibility(optionalLinkVisibility);
            CommandBinder.bindLinkCommand(this.mboundView5, optionalLinkCommand, null, null, null);
        }
        // Only the full-refresh bit triggers this. setTariffPacks sets bit 0 alone, so swapping
        // the view model leaves mboundView4's text as it was.
        if ((dirtyFlags & 0x2L) != 0L) {
            // link text is resolved from the 'portOutDeclarationEntryLinkPrepaid' key
            ViewBindings.setCmsText(this.mboundView4, "portOutDeclarationEntryLinkPrepaid");
        }
    }
}

/*
 * Implements the my-tariff binding by mapping the layout's views into 17 slots and keeping one
 * TPMyTariffViewModel as the data context. On each rebind it copies that model's texts,
 * visibilities and commands onto the SIM-activation header and link, the SIM-management link, the
 * caption link and the prepaid header. Dirty bits in mDirtyFlags, guarded by synchronized(this),
 * drive the work: setDataContext sets 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears them. No field is observed, so views refresh only when a data context is set or
 * everything is invalidated, not when a property inside the same model changes.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeTariffpacksMytariffBindingImpl extends O2themeTariffpacksMytariffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding is created or forwarded.
        sIncludes = null;
        // Views that have ids but no binding expression go to slots 6 to 16. Slots 0 to 5 hold the
        // root and the five expression-bound views, which mapping finds by their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 6);
        sViewsWithIds.put(R.id.layout_tariff, 7);
        // Three entries take their id from quadalia.myo2.R. Whichever R is used, the id
        // must be the one the inflated layout carries, or that view does not land in its slot.
        sViewsWithIds.put(quadalia.myo2.R.id.data_layout, 8);
        sViewsWithIds.put(R.id.tariff_summary, 9);
        sViewsWithIds.put(quadalia.myo2.R.id.tariff_name, 10);
        sViewsWithIds.put(R.id.tariff_msisdn, 11);
        sViewsWithIds.put(R.id.details_button, 12);
        sViewsWithIds.put(R.id.change_layout, 13);
        sViewsWithIds.put(R.id.change_button, 14);
        sViewsWithIds.put(R.id.pack_layout, 15);
        sViewsWithIds.put(quadalia.myo2.R.id.faqsLL, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final velsalix.ExtTextLink mboundView2;
    @NonNull
    private final velsalix.ExtTextLink mboundView5;

    public O2themeTariffpacksMytariffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 through 16. The order passed to super below must match these
        // slot numbers; for example, the change button sits in slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private O2themeTariffpacksMytariffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (velsalix.ExtTextLink) bindings[4]
            , (subclasses.ExtButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (subclasses.ExtButton) bindings[12]
            , (velsalix.ExtTextLink) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (subclasses.ExtLinearLayout) bindings[15]
            , (subclasses.ExtScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (subclasses.ExtLinearLayout) bindings[9]
            );
        // Views in slots 0 to 5 were found through their tags during mapping; setting the tags to
        // null leaves no mapping marker on the live views.
        this.activateNewSimHeader.setTag(null);
        this.activateNewSimLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (velsalix.ExtTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (velsalix.ExtTextLink) bindings[5];
        this.mboundView5.setTag(null);
        this.simAndContractPrepaidHeader.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings runs both blocks, including the
        // fixed CMS link text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet both blocks in executeBindings run, because their masks 0x3
                // and 0x2 both include that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 selects the data context; other ids return false and change nothing.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.product.tariffpacks.TPMyTariffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.product.tariffpacks.TPMyTariffViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementConfig dataContextPrepaidSimManagementConfig = null;
        boolean dataContextZalviLia = false;
        boolean dataContextZalviLia1 = false;
        java.lang.String dataContextPrepaidSimManagementConfigTitle = null;
        int dataContextZalviLiaDataContextActivateSimVisibleViewVISIBLEViewGONEActivateNewSimHeaderAndroidVisibilityGone = 0;
        quadalia.myo2.arch.view.command.Command<Object> dataContextSimManagementCommand = null;
        java.lang.String dataContextActivateSimHeaderText = null;
        quadalia.myo2.product.tariffpacks.TPMyTariffViewModel dataContext = mDataContext;
        java.lang.String dataContextActivateSimLinkText = null;
        quadalia.myo2.arch.view.command.Command<Object> dataContextZalviLiaCommand = null;
        int dataContextActivateSimVisible = 0;
        int captionOnlyViewVISIBLEViewGONE = 0;
        quadalia.myo2.arch.view.command.Command<Object> dataContextMnpCommand = null;

        // 0x3 means a new data context or a full refresh. With a null data context every local
        // keeps its default: texts and commands stay null and visibilities stay 0, which equals
        // View.VISIBLE. The SIM header and link are then shown empty while the caption views are
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataContext != null) {
                // read dataContext.getSimManagementCommand()
                dataContextSimManagementCommand = dataContext.getSimManagementCommand();
                // read dataContext.activateSimVisible
                dataContextActivateSimVisible = dataContext.getActivateSimVisible();
                // read dataContext.activateSimLinkText
                dataContextActivateSimLinkText = dataContext.getActivateSimLinkText();
                // read dataContext.prepaidSimManagementConfig
                dataContextPrepaidSimManagementConfig = dataContext.getPrepaidSimManagementConfig();
                // read dataContext.mnpCommand
                dataContextMnpCommand = dataContext.getMnpCommand();
                // read dataContext.epibPrepaidEnabled()
                dataContextZalviLia = dataContext.epibPrepaidEnabled();
                // read dataContext.activateSimHeaderText
                dataContextActivateSimHeaderText = dataContext.getActivateSimHeaderText();
                // read dataContext.zalviLiaCommand
                dataContextZalviLiaCommand = dataContext.getZalviLiaCommand();
            }
            // The value is already a primitive boolean, so this copy equals it.
            dataContextZalviLia1 = ViewDataBinding.safeUnbox(dataContextZalviLia);

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContextZalviLia1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read prepaidSimManagementConfig.getTitle()
            dataContextPrepaidSimManagementConfigTitle = (dataContextPrepaidSimManagementConfig != null) ? (dataContextPrepaidSimManagementConfig.getTitle()) : (null);
            // When epibPrepaidEnabled is true, the two caption views are shown and the SIM header
            // is forced to GONE. When it is false, the captions are hidden and the header follows
            // activateSimVisible. For example, false with activateSimVisible 8 (View.GONE) hides
            // the header, and with 0 shows it.
            captionOnlyViewVISIBLEViewGONE = ((dataContextZalviLia1)) ? (View.VISIBLE) : (View.GONE);
                    // read zalviLia ? View.GONE : activateSimVisible
                    dataContextZalviLiaDataContextActivateSimVisibleViewVISIBLEViewGONEActivateNewSimHeaderAndroidVisibilityGone = ((dataContextZalviLia1) ? (android.view.View.GONE) : (dataContextActivateSimVisible));
        }

        // Every value written here was computed above under the same mask, so a null data context
        // writes the defaults rather than skipping the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The header is gated by epibPrepaidEnabled, but the activation link two lines down
            // uses activateSimVisible directly. With the flag true and activateSimVisible VISIBLE,
            // the link shows without its header.
            this.activateNewSimHeader.setVisibility(dataContextZalviLiaDataContextActivateSimVisibleViewVISIBLEViewGONEActivateNewSimHeaderAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateNewSimHeader, dataContextActivateSimHeaderText);
            this.activateNewSimLink.setVisibility(dataContextActivateSimVisible);
            this.activateNewSimLink.setLinkText(dataContextActivateSimLinkText);
            // Each clickable link gets its own command from the data context: the activation link
            // the zalviLia command, mboundView2 the SIM-management command, and mboundView5 the
            // MNP command. A null command is passed on as it is.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.activateNewSimLink, dataContextZalviLiaCommand, null, null, null);
            this.mboundView2.setLinkText(dataContextPrepaidSimManagementConfigTitle);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, dataContextSimManagementCommand, null, null, null);
            this.mboundView5.setVisibility(captionOnlyViewVISIBLEViewGONE);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, dataContextMnpCommand, null, null, null);
            this.simAndContractPrepaidHeader.setVisibility(captionOnlyViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh (0x2), not on setDataContext (0x1), because the CMS key is a
        // fixed string that does not depend on the data context.
        if ((dirtyFlags & 0x2L) != 0) {
                quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsLinkText(this.mboundView5, "portOutDeclarationEntryLinkPrepaid");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of dataContext.epibPrepaidEnabled()
    flag mapping end*/
}

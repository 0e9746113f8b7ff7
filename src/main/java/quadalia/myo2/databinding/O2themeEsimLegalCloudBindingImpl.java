/*
 * Binds seven text views inside a linear layout to two variables: a set of legal document URLs and
 * a basket view model. Setting either variable marks a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the object lock, then gives each view its
 * URL together with the view model's shared click command. Only after a full invalidation does it
 * also fill each view with its HTML label from string resources. No observable fields are watched,
 * so a changed URL inside the same object is picked up only on the next rebind.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

/**
 * The view array built by mapBindings holds the linear layout root at index 0 and the seven text
 * views at indexes 1 to 7, and the constructor casts each slot into its typed field.
 */
public class O2themeEsimLegalCloudBindingImpl extends O2themeEsimLegalCloudBinding  {

    /**
     * There are no included layouts and no views looked up by id, so both tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public O2themeEsimLegalCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects its 8 tagged views into one array,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeEsimLegalCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings also writes the HTML labels,
        // which no setter triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced by
                // 0x4. That bit still passes the 0x7 mask in executeBindings, so the URLs and the
                // command are rebound as well as the labels.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any flag is set; executeBindings clears all of them at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 24 and 42. A value of the wrong type for a matched
        // id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setLegalUrls((quadalia.myo2.udp.adddevice.cms.CMSLegalUrls) variable);
        }
        else if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalUrls(@Nullable quadalia.myo2.udp.adddevice.cms.CMSLegalUrls LegalUrls) {
        // The inherited field is written before the lock is taken; it is dirty bit 0x1 that makes
        // executeBindings read it again.
        this.mLegalUrls = LegalUrls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 24 changed, then schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ViewModel) {
        // Follows the same pattern with dirty bit 0x2 and property id 42.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock. A setter that runs during the rest
        // of this method therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so all seven views get values from the same
        // snapshot.
        quadalia.myo2.udp.adddevice.cms.CMSLegalUrls LegalUrls = mLegalUrls;
        quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ViewModel = mViewModel;
        java.lang.String textPriceList = null;
        java.lang.String textConditionsOfDelivery = null;
        java.lang.String textProductInformation = null;
        java.lang.String textServiceDescription = null;
        java.lang.String textAGB = null;
        java.lang.String textRevocation = null;
        quadalia.myo2.arch.view.command.Command<String> LegalClick = null;
        java.lang.String textPrivacyProtection = null;

        // Mask 0x7 covers both variables and the full-refresh bit. For example, setLegalUrls alone
        // leaves 0x1, and 0x1 & 0x7 is nonzero, so all seven URLs and the command are rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null URL set leaves all seven texts null, and a null view model leaves the
                // command null. The views are still rebound with those nulls.
                if (LegalUrls != null) {
                    // read legalUrls.productInformationURL
                    textProductInformation = LegalUrls.getProductInformationURL();
                    // read legalUrls.priceListURL
                    textPriceList = LegalUrls.getPriceListURL();
                    // read legalUrls.revocationURL
                    textRevocation = LegalUrls.getRevocationURL();
                    // read legalUrls.agbURL
                    textAGB = LegalUrls.getAgbURL();
                    // read legalUrls.privacyProtectionURL
                    textPrivacyProtection = LegalUrls.getPrivacyProtectionURL();
                    // read legalUrls.serviceDescriptionURL
                    textServiceDescription = LegalUrls.getServiceDescriptionURL();
                    // read legalUrls.conditionsOfDeliveryURL
                    textConditionsOfDelivery = LegalUrls.getConditionsOfDeliveryURL();
                }


                if (ViewModel != null) {
                    // read viewModel.legalClick
                    LegalClick = ViewModel.getLegalClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All seven calls share the one command and differ only in the view and the URL passed
            // with it. The price list URL goes to view 1 and the delivery conditions URL to view
            // 7, matching the layout indexes.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, LegalClick, textPriceList, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, LegalClick, textServiceDescription, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, LegalClick, textRevocation, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, LegalClick, textProductInformation, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, LegalClick, textAGB, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView6, LegalClick, textPrivacyProtection, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, LegalClick, textConditionsOfDelivery, null, null);
        }
        // Only the full-refresh bit 0x4 reaches this block, so the HTML labels are loaded once per
        // invalidateAll. With 0x1 from setLegalUrls, 0x1 & 0x4 is 0, and the labels are left as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {

            android.widget.TextView textView = this.mboundView1;
            // Each label is read through the view's own resources, so it follows that context's
            // current configuration, such as its locale.
            java.lang.String javaLangStringMboundView1Android = mboundView1.getResources().getString(R.string.add_device_my_data_pricelist_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView, javaLangStringMboundView1Android, false);
            android.widget.TextView textView1 = this.mboundView2;
            java.lang.String javaLangStringMboundView2Android = mboundView2.getResources().getString(R.string.add_device_my_data_service_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView1, javaLangStringMboundView2Android, false);
            android.widget.TextView textView2 = this.mboundView3;
            java.lang.String javaLangStringMboundView3Android = mboundView3.getResources().getString(R.string.add_device_my_data_revocation_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView2, javaLangStringMboundView3Android, false);
            android.widget.TextView textView3 = this.mboundView4;
            java.lang.String javaLangStringMboundView4Android = mboundView4.getResources().getString(R.string.add_device_my_data_product_information_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView3, javaLangStringMboundView4Android, false);
            android.widget.TextView textView4 = this.mboundView5;
            java.lang.String javaLangStringMboundView5Android = mboundView5.getResources().getString(R.string.add_device_my_data_agb_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView4, javaLangStringMboundView5Android, false);
            android.widget.TextView textView5 = this.mboundView6;
            java.lang.String javaLangStringMboundView6Android = mboundView6.getResources().getString(R.string.add_device_my_data_privacy_protection_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView5, javaLangStringMboundView6Android, false);
            android.widget.TextView textView6 = this.mboundView7;
            java.lang.String javaLangStringMboundView7Android = mboundView7.getResources().getString(R.string.add_device_my_data_conditions_of_delivery_legal);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(textView6, javaLangStringMboundView7Android, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legalUrls
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

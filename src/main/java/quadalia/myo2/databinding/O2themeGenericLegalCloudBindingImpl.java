/*
 * Binds a legal-links layout to a HasLegalCloud view model: seven TextViews each show an HTML
 * label from a string resource and get the model's openLegalUrl command paired with one URL from
 * its CMSLegalUrls. No LiveData is observed, so only setDataContext (bit 0) and invalidateAll (bit
 * 1) mark the binding dirty. executeBindings re-reads the URLs and the command whenever either bit
 * is set, but rewrites the labels only on a full invalidation, since they do not depend on the
 * model.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeGenericLegalCloudBindingImpl extends O2themeGenericLegalCloudBinding  {

    /**
     * No included layouts and no views found by id alone; all eight views come from their binding
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Price-list link, paired with priceListURL.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Service-description link, paired with serviceDescriptionURL.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Revocation link, paired with revocationURL.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Product-information link, paired with productInformationURL.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Link paired with agbURL.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Privacy-protection link, paired with privacyProtectionURL.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Conditions-of-delivery link, paired with conditionsOfDeliveryURL.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * 8 is the number of tagged views collected: the root LinearLayout at index 0 and seven
     * TextViews at indexes 1-7.
     */
    public O2themeGenericLegalCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observer slots to the base class because nothing here is LiveData, so onFieldChange
     * never receives a slot. Ends with invalidateAll so the first pass sets both labels and
     * commands.
     */
    private O2themeGenericLegalCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1; both write blocks in executeBindings include 0x2, so the next pass rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 10 is accepted; other ids return false, and an object that is not a HasLegalCloud
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.view.viewmodel.HasLegalCloud) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 rebinds the commands and URLs but not the labels; a null context leaves the command
     * and every URL null.
     */
    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.view.viewmodel.HasLegalCloud DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, as there are no observer slots to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter called during the pass triggers
     * another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextUrlsConditionsOfDeliveryURL = null;
        quadalia.myo2.arch.view.viewmodel.HasLegalCloud dataContext = mDataContext;
        java.lang.String dataContextUrlsAgbURL = null;
        quadalia.myo2.arch.view.command.Command<java.lang.String> dataContextOpenLegalUrl = null;
        java.lang.String dataContextUrlsPrivacyProtectionURL = null;
        quadalia.myo2.udp.adddevice.cms.CMSLegalUrls dataContextUrls = null;
        java.lang.String dataContextUrlsRevocationURL = null;
        java.lang.String dataContextUrlsProductInformationURL = null;
        java.lang.String dataContextUrlsServiceDescriptionURL = null;
        java.lang.String dataContextUrlsPriceListURL = null;

        // 0x3 means a new context or a full invalidation. urls and openLegalUrl are plain values
        // read once per pass, so a change inside the CMSLegalUrls object shows only after
        // setDataContext or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataContext != null) {
                    // read dataContext.urls
                    dataContextUrls = dataContext.getUrls();
                    // read dataContext.openLegalUrl
                    dataContextOpenLegalUrl = dataContext.getOpenLegalUrl();
                }


                // A null urls object leaves all seven URLs null while the command can still be
                // non-null, so each link gets the command with a null argument.
                if (dataContextUrls != null) {
                    // read dataContext.urls.conditionsOfDeliveryURL
                    dataContextUrlsConditionsOfDeliveryURL = dataContextUrls.getConditionsOfDeliveryURL();
                    // read dataContext.urls.agbURL
                    dataContextUrlsAgbURL = dataContextUrls.getAgbURL();
                    // read dataContext.urls.privacyProtectionURL
                    dataContextUrlsPrivacyProtectionURL = dataContextUrls.getPrivacyProtectionURL();
                    // read dataContext.urls.revocationURL
                    dataContextUrlsRevocationURL = dataContextUrls.getRevocationURL();
                    // read dataContext.urls.productInformationURL
                    dataContextUrlsProductInformationURL = dataContextUrls.getProductInformationURL();
                    // read dataContext.urls.serviceDescriptionURL
                    dataContextUrlsServiceDescriptionURL = dataContextUrls.getServiceDescriptionURL();
                    // read dataContext.urls.priceListURL
                    dataContextUrlsPriceListURL = dataContextUrls.getPriceListURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same command goes to every link, each paired with a different URL, in the order
            // listed on the view fields.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, dataContextOpenLegalUrl, dataContextUrlsPriceListURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, dataContextOpenLegalUrl, dataContextUrlsServiceDescriptionURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, dataContextOpenLegalUrl, dataContextUrlsRevocationURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, dataContextOpenLegalUrl, dataContextUrlsProductInformationURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, dataContextOpenLegalUrl, dataContextUrlsAgbURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView6, dataContextOpenLegalUrl, dataContextUrlsPrivacyProtectionURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, dataContextOpenLegalUrl, dataContextUrlsConditionsOfDeliveryURL, null, null);
        }
        // Labels come from string resources read through each view's own Resources and are set
        // only on bit 1, so replacing the context does not reload them.
        if ((dirtyFlags & 0x2L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView1, mboundView1.getResources().getString(R.string.add_device_my_data_pricelist_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView2, mboundView2.getResources().getString(R.string.add_device_my_data_service_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView3, mboundView3.getResources().getString(R.string.add_device_my_data_revocation_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView4, mboundView4.getResources().getString(R.string.add_device_my_data_product_information_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView5, mboundView5.getResources().getString(R.string.add_device_my_data_agb_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView6, mboundView6.getResources().getString(R.string.add_device_my_data_privacy_protection_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView7, mboundView7.getResources().getString(R.string.add_device_my_data_conditions_of_delivery_legal), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}

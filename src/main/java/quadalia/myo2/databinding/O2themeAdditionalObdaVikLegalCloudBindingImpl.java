/*
 * Binds seven text views under a linear layout to legal links. A CMS legal-URL holder supplies one
 * URL per view, and a shopping-cart view model supplies one shared click command. Setting either
 * input assigns the field, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and refreshes only what they cover. The
 * static texts are set only on a full invalidation, which the constructor triggers. The link
 * bindings rerun whenever any of the three bits is set.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;

public class O2themeAdditionalObdaVikLegalCloudBindingImpl extends O2themeAdditionalObdaVikLegalCloudBinding  {

    /**
     * There are no included layouts and no id-only views. mapBindings therefore finds all eight
     * views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public O2themeAdditionalObdaVikLegalCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 sizes the array that mapBindings fills with the tagged views of the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeAdditionalObdaVikLegalCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is an observable that needs a listener.
        // For the same reason onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, so the tag is no longer
        // attached to the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view so the library can find this binding again from the view.
        setRootTag(root);
        // Runs the first full refresh. Without it the static texts would never be set, because no
        // setter raises the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, yet it still drives every step of executeBindings. The
                // link step tests mask 0x7, which includes 0x4, and the text step tests 0x4
                // itself.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not reached the views. Reading under the lock
            // matches the setters that write the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A recognised id routes to the typed setter. Any other id returns false, so a caller can
        // tell this binding has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
            setLegalUrls((CMSLegalUrls) variable);
        }
        else if (42 == variableId) {
            setViewModel((AdditionalObdaVikShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdditionalObdaVikShoppingCartViewModel ViewModel) {
        // The field is assigned before the dirty bit, so a pass triggered by this call reads the
        // new model. A null model leaves every link with a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable property are told it changed, and then a rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLegalUrls(@Nullable CMSLegalUrls LegalUrls) {
        // Sets bit 0x1. Because the text step tests 0x4, changing the URLs only redoes the seven
        // link bindings and leaves the texts as they are.
        this.mLegalUrls = LegalUrls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared atomically. A setter running during this pass sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLegalCloudViewModelServiceDescriptionURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal = null;
        action.model.ObservableTrigger viewModelLegalCloudViewModelOpenCmsUrlCommand = null;
        java.lang.String viewModelLegalCloudViewModelPriceListURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal = null;
        java.lang.String viewModelLegalCloudViewModelRevocationURL = null;
        java.lang.String viewModelLegalCloudViewModelProductInformationURL = null;
        java.lang.String viewModelLegalCloudViewModelAgbURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal = null;
        java.lang.String viewModelLegalCloudViewModelPrivacyProtectionURL = null;
        java.lang.String viewModelLegalCloudViewModelConditionsOfDeliveryURL = null;
        // Both inputs are read once into locals, so every view in this pass sees the same pair of
        // objects.
        quadalia.myo2.udp.adddevice.cms.CMSLegalUrls viewModelLegalCloudViewModelLegalUrls = mLegalUrls;
        quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel viewModelLegalCloudViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null URLs every URL local stays null, and each view is still bound, with a
                // null URL.
                if (viewModelLegalCloudViewModelLegalUrls != null) {
                    // read legalUrls.serviceDescriptionURL
                    viewModelLegalCloudViewModelServiceDescriptionURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal = viewModelLegalCloudViewModelLegalUrls.getServiceDescriptionURL();
                    // read legalUrls.priceListURL
                    viewModelLegalCloudViewModelPriceListURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal = viewModelLegalCloudViewModelLegalUrls.getPriceListURL();
                    // read legalUrls.revocationURL
                    viewModelLegalCloudViewModelRevocationURL = viewModelLegalCloudViewModelLegalUrls.getRevocationURL();
                    // read legalUrls.productInformationURL
                    viewModelLegalCloudViewModelProductInformationURL = viewModelLegalCloudViewModelLegalUrls.getProductInformationURL();
                    // read legalUrls.agbURL
                    viewModelLegalCloudViewModelAgbURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal = viewModelLegalCloudViewModelLegalUrls.getAgbURL();
                    // read legalUrls.privacyProtectionURL
                    viewModelLegalCloudViewModelPrivacyProtectionURL = viewModelLegalCloudViewModelLegalUrls.getPrivacyProtectionURL();
                    // read legalUrls.conditionsOfDeliveryURL
                    viewModelLegalCloudViewModelConditionsOfDeliveryURL = viewModelLegalCloudViewModelLegalUrls.getConditionsOfDeliveryURL();
                }

                    // A single command object from the view model is shared by all seven links,
                    // and only the URL differs per view.
                    if (viewModelLegalCloudViewModel != null) {
                        // read viewModel.legalClick
                        viewModelLegalCloudViewModelOpenCmsUrlCommand = viewModelLegalCloudViewModel.getLegalClickListener();
                    }
        }
        // Example: after setLegalUrls the bits are 0x1, and 0x1 & 0x7 is nonzero, so this step
        // runs. For 0x1 & 0x4 the result is 0, so the text step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            // View 1 gets the price-list URL and views 2 to 7 follow in the same pattern. The
            // pairs are service description, revocation, product information, AGB, privacy
            // protection and conditions of delivery.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView1, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelPriceListURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView2, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelServiceDescriptionURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView3, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelRevocationURL, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView4, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelProductInformationURL, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView5, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelAgbURLAndroidStringAdditionalDeviceMyDataServiceLegalMboundView2AndroidStringAdditionalDeviceMyDataServiceLegalMboundView3AndroidStringAdditionalDeviceMyDataRevocationLegalMboundView4AndroidStringAdditionalDeviceMyDataProductInformationLegalMboundView5AndroidStringAdditionalDeviceMyDataAgbLegalMboundView6AndroidStringAdditionalDeviceMyDataPrivacyProtectionLegalMboundView7AndroidStringAdditionalDeviceMyDataConditionsOfDeliveryLegalMboundView1AndroidStringAdditionalDeviceMyDataPricelistLegal, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView6, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelPrivacyProtectionURL, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView7, viewModelLegalCloudViewModelOpenCmsUrlCommand, viewModelLegalCloudViewModelConditionsOfDeliveryURL, null, null);
        }
        // Only a full invalidation reaches this step. Each view receives its string resource
        // through CommonAdapter.setHtml with a false flag.
        if ((dirtyFlags & 0x4L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView1, this.mboundView1.getResources().getString(R.string.add_device_my_data_pricelist_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView2, this.mboundView2.getResources().getString(R.string.add_device_my_data_service_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView3, this.mboundView3.getResources().getString(R.string.add_device_my_data_revocation_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView4, this.mboundView4.getResources().getString(R.string.add_device_my_data_product_information_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView5, this.mboundView5.getResources().getString(R.string.add_device_my_data_agb_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView6, this.mboundView6.getResources().getString(R.string.add_device_my_data_privacy_protection_legal), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView7, this.mboundView7.getResources().getString(R.string.add_device_my_data_conditions_of_delivery_legal), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legalUrls
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

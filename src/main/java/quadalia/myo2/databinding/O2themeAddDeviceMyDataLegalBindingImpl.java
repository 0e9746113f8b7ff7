/*
 * Binds the legal layout's eight views to the two variables: the root HeaderLayout and seven text
 * views. Each text view shows fixed HTML text from a string resource and carries the view model's
 * legalClick command together with one URL from CMSLegalUrls. The setters and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits and reapplies only
 * what they select. No field inside either variable is observed, so a new URL or command reaches
 * the views only when a setter is called again.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.udp.adddevice.MyDataViewModel;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;

public class O2themeAddDeviceMyDataLegalBindingImpl extends O2themeAddDeviceMyDataLegalBinding  {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views, so mapBindings
     * returns just the eight tagged views.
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
    private final subclasses.HeaderLayout mboundView0;
    /**
     * mboundView1 to mboundView7 each show one legal text and each carry the shared legalClick
     * command with a different URL.
     */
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

    public O2themeAddDeviceMyDataLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 8, indices 0 to 7, which the private constructor
        // casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceMyDataLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing inside legalUrls or viewModel is watched and
        // onFieldChange is never relied on.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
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
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs the first full bind. The HTML texts depend only on flag 0x4, so without this call
        // they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x7 check and the 0x4 check
                // in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a bit that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 24 is legalUrls, 42 is viewModel
        boolean variableSet = true;
        // An argument of the wrong type throws ClassCastException in the cast. Any other id
        // changes nothing and returns false.
        if (24 == variableId) {
            setLegalUrls((CMSLegalUrls) variable);
        }
        else if (42 == variableId) {
            setViewModel((MyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalUrls(@Nullable CMSLegalUrls LegalUrls) {
        this.mLegalUrls = LegalUrls;
        synchronized(this) {
            // Bit 0x1 passes only the 0x7 check, so the next pass re-reads the URLs and reapplies
            // the seven commands but leaves the HTML texts as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 24; requestRebind then schedules
        // executeBindings instead of binding right away.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 likewise rebinds the commands only, because the command and the URLs are
            // applied together in one block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductInformationURLViewModelLegalUrlsProductInformationURL = null;
        java.lang.String viewModelLegalUrlsPriceListURL = null;
        java.lang.String viewModelRevocationURLViewModelLegalUrlsRevocationURL = null;
        java.lang.String viewModelAgbURLViewModelLegalUrlsAgbURL = null;
        java.lang.String viewModelPrivacyProtectionURLViewModelLegalUrlsPrivacyProtectionURL = null;
        java.lang.String viewModelServiceDescriptionURLViewModelLegalUrlsServiceDescriptionURL = null;
        java.lang.String viewModelConditionsOfDeliveryURLViewModelLegalUrlsConditionsOfDeliveryURL = null;
        // Each variable is read once. A null legalUrls leaves all seven URLs null, and a null
        // viewModel leaves the command null.
        quadalia.myo2.udp.adddevice.cms.CMSLegalUrls legalUrls = mLegalUrls;
        quadalia.myo2.udp.adddevice.MyDataViewModel viewModel = mViewModel;
        Command<java.lang.String> viewModelLegalClick = null;

        // Any of the three bits triggers the reads. For example, flags 0x1 after setLegalUrls: 0x1
        // & 0x7 = 0x1, so the reads and commands run, while 0x1 & 0x4 = 0 skips the texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (legalUrls != null) {
                    // read legalUrls.productInformationURL
                    viewModelProductInformationURLViewModelLegalUrlsProductInformationURL = legalUrls.getProductInformationURL();
                    // read legalUrls.priceListURL
                    viewModelLegalUrlsPriceListURL = legalUrls.getPriceListURL();
                    // read legalUrls.revocationURL
                    viewModelRevocationURLViewModelLegalUrlsRevocationURL = legalUrls.getRevocationURL();
                    // read legalUrls.agbURL
                    viewModelAgbURLViewModelLegalUrlsAgbURL = legalUrls.getAgbURL();
                    // read legalUrls.privacyProtectionURL
                    viewModelPrivacyProtectionURLViewModelLegalUrlsPrivacyProtectionURL = legalUrls.getPrivacyProtectionURL();
                    // read legalUrls.serviceDescriptionURL
                    viewModelServiceDescriptionURLViewModelLegalUrlsServiceDescriptionURL = legalUrls.getServiceDescriptionURL();
                    // read legalUrls.conditionsOfDeliveryURL
                    viewModelConditionsOfDeliveryURLViewModelLegalUrlsConditionsOfDeliveryURL = legalUrls.getConditionsOfDeliveryURL();
                }


                if (viewModel != null) {
                    // read viewModel.legalClick
                    viewModelLegalClick = viewModel.getLegalClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pairs views and URLs as follows: 1 price list, 2 service description, 3 revocation,
            // 4 product information, 5 agb, 6 privacy protection, 7 conditions of delivery.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, viewModelLegalClick, viewModelLegalUrlsPriceListURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, viewModelLegalClick, viewModelServiceDescriptionURLViewModelLegalUrlsServiceDescriptionURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, viewModelLegalClick, viewModelRevocationURLViewModelLegalUrlsRevocationURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, viewModelLegalClick, viewModelProductInformationURLViewModelLegalUrlsProductInformationURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, viewModelLegalClick, viewModelAgbURLViewModelLegalUrlsAgbURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView6, viewModelLegalClick, viewModelPrivacyProtectionURLViewModelLegalUrlsPrivacyProtectionURL, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, viewModelLegalClick, viewModelConditionsOfDeliveryURLViewModelLegalUrlsConditionsOfDeliveryURL, null, null);
        }
        // The texts come from fixed string resources, so they are applied only on a full
        // invalidation, such as the one at construction.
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

/*
 * Declares the bindable state of the eSIM legal text layout: a basket view model and a set of CMS
 * legal URLs, with no views exposed as fields. The concrete subclass implements the two setters.
 * Every static inflate and bind method here resolves to the same layout, and where no component is
 * given it uses the default DataBindingComponent.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class O2themeEsimLegalCloudBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel mViewModel;
    @Bindable
    protected quadalia.myo2.udp.adddevice.cms.CMSLegalUrls mLegalUrls;

    /**
     * _localFieldCount is forwarded unchanged to the base class, which sizes its observer slots
     * from it.
     */
    protected O2themeEsimLegalCloudBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ViewModel);
    @Nullable
    public quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLegalUrls(@Nullable quadalia.myo2.udp.adddevice.cms.CMSLegalUrls LegalUrls);
    @Nullable
    public quadalia.myo2.udp.adddevice.cms.CMSLegalUrls getLegalUrls() {
        return mLegalUrls;
    }


    @NonNull
    public static O2themeEsimLegalCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeEsimLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEsimLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false means the inflated layout is not attached to any view group.
        return ViewDataBinding.<O2themeEsimLegalCloudBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_legal_cloud, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static O2themeEsimLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<O2themeEsimLegalCloudBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_legal_cloud, parent, attachToParent, bindingComponent);
    }

    public static O2themeEsimLegalCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeEsimLegalCloudBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the legal layout; the binding found for it is cast to this type.
        return (O2themeEsimLegalCloudBinding)bind(bindingComponent, view, quadalia.myo2.R.layout.o2theme_esim_legal_cloud);
    }
}

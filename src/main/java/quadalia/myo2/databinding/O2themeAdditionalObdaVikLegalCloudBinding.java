/*
 * Defines the typed binding for the legal-links layout. Its static bind and inflate overloads
 * resolve that one fixed layout resource and cast the library result to this type. It also holds
 * the two bindable inputs, a shopping-cart view model and a set of legal URLs; a subclass must
 * implement their setters so that setting a value schedules a rebind.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;

public abstract class O2themeAdditionalObdaVikLegalCloudBinding extends ViewDataBinding {

    protected O2themeAdditionalObdaVikLegalCloudBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Looks up the default binding component and hands it to the overload below, which does the
     * work for the fixed layout.
     */
    public static O2themeAdditionalObdaVikLegalCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeAdditionalObdaVikLegalCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library bind for this layout's resource id and narrows the returned
        // binding to this type.
        return (O2themeAdditionalObdaVikLegalCloudBinding)bind(component, view, R.layout.o2theme_additional_sim_order_legal_cloud);
    }

    @NonNull
    public static O2themeAdditionalObdaVikLegalCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAdditionalObdaVikLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but it supplies the default component so callers need
        // not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeAdditionalObdaVikLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the library with the fixed layout id. The root and attachToRoot
        // arguments act as in LayoutInflater.inflate.
        return (O2themeAdditionalObdaVikLegalCloudBinding)inflateInternal(inflater, R.layout.o2theme_additional_sim_order_legal_cloud, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static O2themeAdditionalObdaVikLegalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (O2themeAdditionalObdaVikLegalCloudBinding)inflateInternal(inflater, R.layout.o2theme_additional_sim_order_legal_cloud, (ViewGroup)null, false, component);
    }

    @Nullable
    public AdditionalObdaVikShoppingCartViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * An implementation stores the value and marks it dirty so the views are refreshed on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable AdditionalObdaVikShoppingCartViewModel viewModel);

    @Nullable
    public CMSLegalUrls getLegalUrls() {
        return this.mLegalUrls;
    }

    public abstract void setLegalUrls(@Nullable CMSLegalUrls legalUrls);

    /**
     * The getters return these fields directly. The implementation's setters assign them before
     * flagging the binding dirty, so a later binding pass reads the new value.
     */
    @Bindable
    protected AdditionalObdaVikShoppingCartViewModel mViewModel;
    @Bindable
    protected CMSLegalUrls mLegalUrls;
}

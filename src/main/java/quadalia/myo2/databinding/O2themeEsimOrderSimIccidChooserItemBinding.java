/*
 * Declares the binding type for a chooser row layout with two bindable inputs: the row's
 * EObdaVikChooserItem and the EObdaVikSIMChooserViewModel that owns the list. The subclass
 * supplies the setters, which store the value, mark it dirty and ask for a rebind. The static
 * inflate and bind methods create an instance for that row layout or attach one to an existing
 * view.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.esim.orderswap.EObdaVikChooserItem;
import quadalia.myo2.esim.orderswap.EObdaVikSIMChooserViewModel;

public abstract class O2themeEsimOrderSimIccidChooserItemBinding extends ViewDataBinding {
    @Bindable
    protected EObdaVikChooserItem mDataContext;

    /**
     * Parent view model; the row's command is read from it, so a row needs both inputs set to be
     * fully bound.
     */
    @Bindable
    protected EObdaVikSIMChooserViewModel mParentDataContext;

    /**
     * _localFieldCount is the number of observer slots the subclass uses, and it is passed to
     * ViewDataBinding unchanged.
     */
    protected O2themeEsimOrderSimIccidChooserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDataContext(@Nullable EObdaVikChooserItem dataContext);
    @Nullable
    public EObdaVikChooserItem getDataContext() {
        return mDataContext;
    }

    public abstract void setParentDataContext(@Nullable EObdaVikSIMChooserViewModel parentDataContext);
    @Nullable
    public EObdaVikSIMChooserViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @NonNull
    public static O2themeEsimOrderSimIccidChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the row is inflated detached, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeEsimOrderSimIccidChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated forms take an explicit binding component, while the other forms pass
     * DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static O2themeEsimOrderSimIccidChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderSimIccidChooserItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_esim_order_sim_iccid_chooser_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static O2themeEsimOrderSimIccidChooserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderSimIccidChooserItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_esim_order_sim_iccid_chooser_item, root, attachToRoot, bindingComponent);
    }
    public static O2themeEsimOrderSimIccidChooserItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from the row layout; the cast assumes the binding returned for
     * it is of this type.
     */
    @Deprecated
    public static O2themeEsimOrderSimIccidChooserItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themeEsimOrderSimIccidChooserItemBinding)bind(bindingComponent, view, R.layout.o2theme_esim_order_sim_iccid_chooser_item);
    }
}

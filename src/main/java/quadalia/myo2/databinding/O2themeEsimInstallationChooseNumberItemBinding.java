/*
 * Declares the views and bindable variables of one row in the number list: a checked text view
 * inside a linear-layout root, the MsisdnStringItem the row shows, and the
 * ESimInstallationViewModel that owns the list. Subclasses implement the two setters. Every static
 * inflate and bind method here resolves to the same row layout, and where no component is given it
 * uses the default DataBindingComponent.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class O2themeEsimInstallationChooseNumberItemBinding extends ViewDataBinding {
    @NonNull
    public final velsalix.ExtCheckedTextView checkedText;
    @NonNull
    public final LinearLayout someGreatID;
    // variables
    @Bindable
    protected quadalia.myo2.esim.secondFactor.MsisdnStringItem mDataContext;
    @Bindable
    protected quadalia.myo2.esim.secondFactor.ESimInstallationViewModel mParentDataContext;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected O2themeEsimInstallationChooseNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, velsalix.ExtCheckedTextView checkedText, LinearLayout someGreatID
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
        this.someGreatID = someGreatID;
    }
    public abstract void setDataContext(@Nullable quadalia.myo2.esim.secondFactor.MsisdnStringItem DataContext);
    @Nullable
    public quadalia.myo2.esim.secondFactor.MsisdnStringItem getDataContext() {
        return mDataContext;
    }

    public abstract void setParentDataContext(@Nullable quadalia.myo2.esim.secondFactor.ESimInstallationViewModel ParentDataContext);
    @Nullable
    public quadalia.myo2.esim.secondFactor.ESimInstallationViewModel getParentDataContext() {
        return mParentDataContext;
    }


    @NonNull
    public static O2themeEsimInstallationChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, ending in the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeEsimInstallationChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEsimInstallationChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false means the inflated row is not attached to any view group.
        return ViewDataBinding.<O2themeEsimInstallationChooseNumberItemBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_installation_choose_number_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static O2themeEsimInstallationChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<O2themeEsimInstallationChooseNumberItemBinding>inflateInternal(inflater, quadalia.myo2.R.layout.o2theme_esim_installation_choose_number_item, parent, attachToParent, bindingComponent);
    }

    public static O2themeEsimInstallationChooseNumberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeEsimInstallationChooseNumberItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the row layout; the binding found for it is cast to this type.
        return (O2themeEsimInstallationChooseNumberItemBinding)bind(bindingComponent, view, quadalia.myo2.R.layout.o2theme_esim_installation_choose_number_item);
    }
}

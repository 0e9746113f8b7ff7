/*
 * Abstract binding for the edit-contract fragment layout that exposes its button, content layout,
 * float-label input and nested scroll view as final fields, leaving setViewModel to a concrete
 * subclass. The static inflate methods create it through ViewDataBinding.inflateInternal, using
 * the default binding component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.editContract.edit.ContractEditViewModel;
import app.resources.LayoutIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

public abstract class EditContractBinding extends ViewDataBinding {

    public final ExtButton button;
    public final ExtLinearLayout contentLayout;
    public final FloatLabelInput input;
    public final NestedScrollView scrollView;

    public ContractEditViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the four views are supplied by whichever
     * subclass maps the layout.
     */
    public EditContractBinding(Object object, View view, int localFieldCount, ExtButton extButton, ExtLinearLayout extLinearLayout, FloatLabelInput floatLabelInput, NestedScrollView nestedScrollView) {
        super(object, view, localFieldCount);
        this.button = extButton;
        this.contentLayout = extLinearLayout;
        this.input = floatLabelInput;
        this.scrollView = nestedScrollView;
    }

    public abstract void setViewModel(ContractEditViewModel contractEditViewModel);

    public static EditContractBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so any component set
        // application-wide is used.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditContractBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object object) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id.
        return (EditContractBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.edit_contract_fragment, viewGroup, attachToRoot, object);
    }
}

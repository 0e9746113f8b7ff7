/*
 * Binds a PrivacyViewModel, kept in the superclass field mModel, to a privacy panel: an analytics
 * switch, a description showing the privacy hint, and two text links. The toggle state and the
 * hint are observables registered in slots 0 and 1. The B2B flag, customer name and link actions
 * are plain getters, read only when the view model changes or on the first bind. B2B customers see
 * the primary link and not the switch row, and other customers see the reverse. The switch is
 * two-way: checkedListener writes user changes into the toggle, whose notification flows back
 * through onFieldChange into another binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;

import app.privacy.PrivacyViewModel;
import app.ui.binding.CommandBinder;

import velsalix.ExtTextLink;

import subclasses.ExtLinearLayout;
import subclasses.ExtSwitch;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchLinksBinding extends ModelHolderBinding2
{
    final public static ViewDataBinding.IncludedLayouts includes=null;
    /**
     * No id-only views, so all six views are found by binding tag, and each tag is cleared in the
     * constructor.
     */
    final public static SparseIntArray viewsWithIds=null;
    final public LinearLayout container;
    final public TextView descriptionText;
    final public ExtTextLink primaryLink;
    final public ExtSwitch switchView;
    final public ExtTextLink secondaryLink;
    final public ExtLinearLayout switchContainer;
    // Bits 0x1-0x2 mark the view model's observables, 0x4 the view model itself, 0x8 the initial bind.
    public long dirtyFlags=-1L;

    public SwitchLinksBinding(DataBindingComponent bindingComponent, View root)
    {
        // Six slots: 0 container, 1 switch row, 2 switch, 3 description, 4 primary link, 5
        // secondary link.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public SwitchLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two observable slots: 0 the analytics toggle, 1 the privacy hint.
        super(bindingComponent, root, 2);
        this.container=(android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText=(android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.primaryLink=(velsalix.ExtTextLink) bindings[4];
        this.primaryLink.setTag(null);
        this.secondaryLink=(velsalix.ExtTextLink) bindings[5];
        this.secondaryLink.setTag(null);
        this.switchContainer=(subclasses.ExtLinearLayout) bindings[1];
        this.switchContainer.setTag(null);
        this.switchView=(subclasses.ExtSwitch) bindings[2];
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags!=0;
        }

    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 meets every mask in executeBindings (0xc, 0xd, 0xe and 0x8), so the first pass
            // binds every view and attaches the listener.
            dirtyFlags=8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
    switch (localFieldId)
    {
    case 0:
        // Slot numbers match those passed to updateRegistration; a true result asks the base class
        // for a rebind.
        return onChangeAnalyticsState((ObservableBoolean) object, fieldId);

    case 1:
        return onChangeViewModelPrivacyHint((ObservableField) object, fieldId);
    }

    return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        boolean b=true;

        // 42 is the viewModel variable id, the same id setViewModel notifies; any other id is
        // reported as not handled.
        if (42==variableId)
        {
            setViewModel((PrivacyViewModel) value);
        }
    else
    {
        b=false;
    }

        return b;
    }

    public final boolean onChangeAnalyticsState(ObservableBoolean analyticsState, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x1L;
        }

        return true;
    }

        return false;
    }

    public final boolean onChangeViewModelPrivacyHint(ObservableField viewModelPrivacyHint, int fieldId)
    {
    switch (fieldId)
    {
    case 0:
        synchronized (this)
        {
            dirtyFlags|=0x2L;
        }

        return true;
    }

        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;

        synchronized (this)
        {
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        ObservableTrigger viewModelSuccessAction=null;
        int viewModelB2bCustomerViewVISIBLEViewGONE=0;
        ObservableTrigger viewModelPrivacyLinkAction=null;
        String viewModelCustomerName=null;
        String viewModelPrivacyHint=null;
        boolean analyticsStateGetBooleanTrueBooleanFalse=false;
        PrivacyViewModel viewModel=this.mModel;
        int viewModelB2bCustomerViewVISIBLEViewGONE2=0;

        if ((0xfL&dirtyFlags)!=0)
        {
            // Mask 0xc has no observable bit, so a toggle or hint change never re-reads these
            // getters.
            if ((0xcL&dirtyFlags)!=0)
            {
                Boolean viewModelB2bCustomerItem=null;

                if (viewModel!=null)
                {
                    viewModelPrivacyLinkAction=viewModel.getPrivacyLinkAction();
                    viewModelSuccessAction=viewModel.getSuccessAction();
                    viewModelB2bCustomerItem=viewModel.isB2bCustomer();
                    viewModelCustomerName=viewModel.getCustomerName();
                }

                // A null flag, or no view model, unboxes to false and counts as not B2B.
                boolean viewModelB2bCustomer=ViewDataBinding.safeUnbox(viewModelB2bCustomerItem);

                if ((0xcL&dirtyFlags)!=0)
                {
                    dirtyFlags|=viewModelB2bCustomer ? 0x80L : 0x40L;
                }

                // B2B gives the primary link 0 (View.VISIBLE) and the switch row 8 (View.GONE);
                // otherwise the values swap, so a null flag shows the switch row and hides the
                // link.
                viewModelB2bCustomerViewVISIBLEViewGONE=viewModelB2bCustomer?0:8;
                boolean viewModelB2bCustomer3=ViewDataBinding.safeUnbox(!viewModelB2bCustomer);

                if ((0xcL&dirtyFlags)!=0)
                {
                    dirtyFlags|=viewModelB2bCustomer3 ? 0x20L : 0x10L;
                }

                viewModelB2bCustomerViewVISIBLEViewGONE2=viewModelB2bCustomer3?0:8;
            }

            if ((0xdL&dirtyFlags)!=0)
            {
                ObservableBoolean analyticsState=null;

                if (viewModel!=null)
                {
                    analyticsState=viewModel.getPrivacyAnalyticsToggleState();
                }

                // The Observable counterpart of updateLiveDataRegistration: it observes the
                // current toggle in slot 0, and null leaves nothing observed there.
                this.updateRegistration(0, analyticsState);

                if (analyticsState!=null)
                {
                    // Without a toggle the switch is bound unchecked.
                    analyticsStateGetBooleanTrueBooleanFalse=analyticsState.get();
                }
            }

            if ((0xeL&dirtyFlags)!=0)
            {
                ObservableField viewModelPrivacyHintField=null;

                if (viewModel!=null)
                {
                    viewModelPrivacyHintField=viewModel.getPrivacyHint();
                }

                this.updateRegistration(1, viewModelPrivacyHintField);

                if (viewModelPrivacyHintField!=null)
                {
                    viewModelPrivacyHint=(String) viewModelPrivacyHintField.get();
                }
            }
        }

        if ((0xcL&dirtyFlags)!=0)
        {
            this.switchContainer.setVisibility(viewModelB2bCustomerViewVISIBLEViewGONE2);
            this.primaryLink.setVisibility(viewModelB2bCustomerViewVISIBLEViewGONE);
            this.primaryLink.setLinkText(viewModelCustomerName);
            CommandBinder.bindLinkCommand(this.primaryLink, viewModelSuccessAction, null, null, null);
            CommandBinder.bindLinkCommand(this.secondaryLink, viewModelPrivacyLinkAction, null, null, null);
        }

        if ((0xdL&dirtyFlags)!=0)
        {
            // This adapter changes the switch only when its state differs, which ends the round
            // trip started by checkedListener.
            CompoundButtonBindingAdapter.setChecked(this.switchView, analyticsStateGetBooleanTrueBooleanFalse);
        }

        if ((0x8L&dirtyFlags)!=0)
        {
            // Attached once, on the first bind, with no OnCheckedChangeListener of its own. Field
            // initializers run before the constructor body, so checkedListener already exists when
            // this pass runs.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, this.checkedListener);
        }

        if ((0xeL&dirtyFlags)!=0)
        {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelPrivacyHint);
        }
    }

    // Writes the switch state back into the view model's toggle.
    public InverseBindingListener checkedListener=new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            boolean value=switchView.isChecked();
            ObservableBoolean toggleState;
            PrivacyViewModel viewModel=SwitchLinksBinding.this.mModel;

            // With no view model or no toggle, the user's change is not written anywhere.
            if (viewModel!=null)
            {
                toggleState=viewModel.getPrivacyAnalyticsToggleState();

                if (toggleState!=null)
                {
                    // Setting the toggle notifies its observers, including this binding through
                    // slot 0, which sets 0x1 and rebinds the switch.
                    toggleState.set(value);
                }
            }
        }
    };

    public void setViewModel(PrivacyViewModel viewModel)
    {
        // 0x4 meets masks 0xc, 0xd and 0xe, so everything except the once-only listener attachment
        // is bound again.
        this.mModel=viewModel;

        synchronized (this)
        {
            dirtyFlags|=0x4L;
        }

        notifyPropertyChanged(42/* viewModel */);
        super.requestRebind();
    }
}

/*
 * Binds a ConfirmMainNumberViewModel, kept in the superclass field mModel, to an activation-code
 * form: a title showing the description as HTML with links, a FloatLabelInput, and positive and
 * negative buttons. The description and the activation code are ObservableFields registered in
 * slots 0 and 1. The validator and the submit and resend actions are plain getters, refreshed only
 * when the view model changes or on the first bind. The input is two-way: inputListener writes
 * typed text into the activation code, whose notification comes back through onFieldChange and
 * rebinds the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class VeldeRiaInputBinding extends VeldeRiaBinding2
{
    final public static ViewDataBinding.IncludedLayouts includes=null;
    final public static SparseIntArray viewsWithIds=null;
    final public LinearLayout container;
    final public FloatLabelInput input;
    final public ExtButton negativeButton;
    final public ExtButton positiveButton;
    final public TextView titleText;
    // Bits 0x1-0x2 mark the view model's observables, 0x4 the view model itself, 0x8 the initial bind.
    public long dirtyFlags=-1L;

    public VeldeRiaInputBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots, all found by binding tag: 0 container, 1 title, 2 input, 3 positive button,
        // 4 negative button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public VeldeRiaInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two observable slots: 0 the description, 1 the activation code.
        super(bindingComponent, root, 2);
        this.container=(android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.input=(subclasses.FloatLabelInput) bindings[2];
        this.input.setTag(null);
        this.negativeButton=(subclasses.ExtButton) bindings[4];
        this.negativeButton.setTag(null);
        this.positiveButton=(subclasses.ExtButton) bindings[3];
        this.positiveButton.setTag(null);
        this.titleText=(android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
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
            // 0x8 meets every mask in executeBindings, so the first pass binds all views and
            // attaches the text watcher.
            dirtyFlags=8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
    switch (localFieldId)
    {
    // Slot numbers match those passed to updateRegistration; a true result asks the base class for
    // a rebind.
    case 0:
        return onChangeViewModelDescription((ObservableField) object, fieldId);

    case 1:
        return onChangeViewModelInput((ObservableField) object, fieldId);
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
            setViewModel((ConfirmMainNumberViewModel) value);
        }
    else
    {
        b=false;
    }

        return b;
    }

    private boolean onChangeViewModelDescription(ObservableField viewModelDescription, int fieldId)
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

    public final boolean onChangeViewModelInput(ObservableField viewModelInput, int fieldId)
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

        ObservableTrigger viewModelSubmitAction=null;
        String viewModelDescriptionGet=null;
        String viewModelInputInputValue=null;
        ObservableField viewModelDescription=null;
        ObservableTrigger viewModelResendAction=null;
        ConfirmMainNumberViewModel viewModel=this.mModel;
        FloatLabelInput.ExternalValidator viewModelInputHandlerGet=null;
        ObservableField viewModelInput=null;

        if ((0xfL&dirtyFlags)!=0)
        {
            // 0xd is the description bit plus the view-model and initial bits.
            if ((0xdL&dirtyFlags)!=0)
            {
                if (viewModel!=null)
                {
                    viewModelDescription=viewModel.getDescription();
                }

                // Observes the current field in slot 0 in place of the previous one; null leaves
                // nothing observed.
                this.updateRegistration(0, viewModelDescription);

                if (viewModelDescription!=null)
                {
                    viewModelDescriptionGet=(String) viewModelDescription.get();
                }
            }

            // Mask 0xc has no observable bit, so typing or a description change never re-reads the
            // validator or the actions.
            if ((0xcL&dirtyFlags)!=0)
            {
                if (viewModel!=null)
                {
                    viewModelInputHandlerGet=viewModel.getInputHandler();
                    viewModelSubmitAction=viewModel.getSubmitAction();
                    viewModelResendAction=viewModel.getResendAction();
                }
            }

            if ((0xeL&dirtyFlags)!=0)
            {
                if (viewModel!=null)
                {
                    // The activation code field backs the input; it is held in the local named
                    // viewModelInput and registered in slot 1.
                    viewModelInput=viewModel.getActivationCode();
                }

                updateRegistration(1, viewModelInput);

                if (viewModelInput!=null)
                {
                    viewModelInputInputValue=(String) viewModelInput.get();
                }
            }
        }

        if ((0xdL&dirtyFlags)!=0)
        {
            // The description is rendered into titleText as HTML with links rather than as plain
            // text; with no view model, null is passed.
            ViewBindings.setHtmlTextWithLinks(this.titleText, viewModelDescriptionGet, false);
        }

        if ((0xeL&dirtyFlags)!=0)
        {
            // This also runs after inputListener stores a value, because that sets 0x2; the text
            // written back is then the value just typed.
            this.input.setText(viewModelInputInputValue);
        }

        if ((0xcL&dirtyFlags)!=0)
        {
            this.input.setValidator(viewModelInputHandlerGet);
            // Positive button runs the submit action, negative button the resend action.
            CommandBinder.bindLinkCommand(this.positiveButton, viewModelSubmitAction, null, null, null);
            CommandBinder.bindLinkCommand(this.negativeButton, viewModelResendAction, null, null, null);
        }

        if ((0x8L&dirtyFlags)!=0)
        {
            // Attached once, on the first bind; field initializers run before the constructor
            // body, so inputListener already exists here.
            FloatLabelInput.setTextWatcher(this.input, null, this.inputListener);
        }
    }

    // Writes the entered text back into the view model's input field.
    public InverseBindingListener inputListener=new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Here input still means the FloatLabelInput view, because the local ObservableField
            // of the same name is declared only on the next line.
            String value=input.getText();
            ObservableField input;
            ConfirmMainNumberViewModel viewModel=VeldeRiaInputBinding.this.mModel;

            // With no view model or no activation-code field, the typed text is not stored.
            if (viewModel!=null)
            {
                input=viewModel.getActivationCode();

                if (input!=null)
                {
                    // Setting the field notifies this binding through slot 1, which sets 0x2 and
                    // rebinds the input.
                    input.set(value);
                }
            }
        }
    };

    public void setViewModel(ConfirmMainNumberViewModel viewModel)
    {
        this.mModel=viewModel;

        synchronized (this)
        {
            // 0x4 meets masks 0xc, 0xd and 0xe, so everything except the once-only text watcher is
            // bound again.
            dirtyFlags|=0x4L;
        }

        notifyPropertyChanged(42/* viewModel */);
        super.requestRebind();
    }
}

/*
 * Binds a labelled text input to a SimLabelPresenter. It shows an info label from a fixed CMS key
 * and a FloatLabelInput whose text is two-way bound to the presenter's label text LiveData. It
 * also applies the presenter's validator to the input and binds its label action to a button.
 * setViewModel and LiveData changes set dirty bits and request a rebind, and executeBindings
 * applies them in one pass. Typing flows back through textWatcher into the same LiveData, which
 * the binding observes as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import zalnorix.activation.SimLabelPresenter;

import action.model.ObservableTrigger;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

public class FloatLabelInputBinding2 extends ContentBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FloatLabelInput floatLabelInput;

    public final ExtLinearLayout inputLayout;

    public final TextView inputLabel;

    public final ExtButton inputButton;

    /**
     * Runs on each text change in the input and copies the current text into the presenter's label
     * LiveData, skipping the write when the presenter or the LiveData is null. The static
     * getFloatLabelInput accessor is used to reach the view from inside this anonymous class.
     */
    public InverseBindingListener
            textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Textchanged callback
            String text = getFloatLabelInput(FloatLabelInputBinding2.this).getText();
            SimLabelPresenter viewModel = model;
            if(viewModel != null) {
                MutableLiveData<String> textData = viewModel.getLabelText();
                if(textData != null) {
                    textData.setValue(text);
                }
            }
        }
    };
    /**
     * Bits: 1 means the label text LiveData changed, 2 the presenter was replaced, 4 a full
     * invalidation. Mask 7 rebinds the text, 6 the validator and button, and 4 alone the CMS label
     * and the watcher.
     */
    public long dirtyFlags;

    public FloatLabelInputBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    public FloatLabelInputBinding2(DataBindingComponent bindings, View root, Object[] bindings1) {
        // One local field is observed: the label text LiveData.
        super(bindings, root, 1);
        dirtyFlags = -1L;
        inputLayout = (ExtLinearLayout) bindings1[0];
        inputLayout.setTag(null);
        inputLabel = (TextView) bindings1[1];
        inputLabel.setTag(null);
        floatLabelInput = (FloatLabelInput) bindings1[2];
        floatLabelInput.setTag(null);
        inputButton = (ExtButton) bindings1[3];
        inputButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FloatLabelInput getFloatLabelInput(FloatLabelInputBinding2 binding) { return binding.floatLabelInput; }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in every mask, so a full pass sets the CMS label, watcher, text, validator
            // and button.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 exists; any other id is reported as no change.
        if (i != 0) return false;
        return onTextChanged((MutableLiveData<String>)obj, i2);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean b = true;
        // Variable id 42 is the presenter; any other id returns false.
        if (42 == variableId) {
            setViewModel((SimLabelPresenter) value);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Only change code 0 counts; it marks bit 1, so the text is re-read while the validator and
     * command are left alone.
     */
    public final boolean onTextChanged(MutableLiveData<String> stringMutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SimLabelPresenter simLabelPresenter) {
        model = simLabelPresenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ObservableTrigger saveCommand = null;
        FloatLabelInput.ExternalValidator validator = null;
        LiveData<String> text = null;
        String _text = null;
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        SimLabelPresenter viewModel = model;
        // Any bit re-reads and re-registers the text LiveData, so a replaced presenter moves the
        // observer; a null presenter or value leaves _text null.
        if ((7L & l) != 0L) {
            // The command and validator are read only when the presenter changed or on a full
            // invalidation, not on a plain text change.
            if ((6L & l) != 0L) {
                if(viewModel != null) {
                    saveCommand = viewModel.getLabelAction();
                    validator = viewModel.getLabelValidator();
                }
            }
            if (viewModel != null) {
                text = viewModel.getLabelText();
            }
            updateLiveDataRegistration(0, text);
            if(text != null) {
                _text = text.getValue();
            }
        }
        if ((4L & l) != 0L) {
            ViewBindings.setCmsHtmlText(inputLabel, "simCardActivationLabelInfo");
            FloatLabelInput.setTextWatcher(floatLabelInput, null, textWatcher);
        }
        if ((7L & l) != 0L) {
            // The LiveData value is written back into the input on every pass, including passes
            // started by the user's own typing through textWatcher.
            floatLabelInput.setText(_text);
        }
        if ((6L & l) != 0L) {
            floatLabelInput.setValidator(validator);

            CommandBinder.bindLinkCommand(inputButton, saveCommand, null, null, null);
        }
    }
}

/*
 * Binds a SimLabelViewModel to a form made of two text views, a FloatLabelInput and a save button,
 * with one dirty bit for each observed source. Setters and observer callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, reads only the sources whose bits are set and pushes their values to the views. Text typed
 * into the input flows back through textListener into the model's label observable. That change
 * marks bit 0x1, and the next pass writes the text back into the input.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.regex.Pattern;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.simlabel.SimLabelViewModel;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class FloatLabelInputBinding extends ModelBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 is the label observable (slot 0), 0x2, 0x4 and 0x8 are the three
     * LiveData sources (slots 1-3), 0x10 is the model itself and 0x20 is a full refresh set by
     * invalidateAll. Every read and write happens inside synchronized (this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView errorView;
    public final TextView labelView;
    public final FloatLabelInput labelInput;
    public final ExtButton saveButton;

    /**
     * Stores the model without registering anything. Observers on its fields are attached only in
     * executeBindings through updateRegistration, so the previous model's sources stay observed
     * until that pass runs.
     */
    public void setFormViewModel(SimLabelViewModel formViewModel1) {
        this.mModel = formViewModel1;
        synchronized (this) {
            // 0x10 alone matches every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34,
            // 0x38), so all model-derived values are reread. It does not match 0x20, so the text
            // watcher is not attached again.
            this.dirtyFlags |= 0x10L;
        }
        // Uses id 10, the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Snapshots and clears the bits in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SimLabelViewModel simLabelViewModel = mModel;
        Pattern labelPattern;

        FloatLabelInput.ExternalValidator fieldStateListener;
        ObservableTrigger insertSim;
        String invalidCharacterHint;
        String inputText;
        String errorText;
        String labelText;
        String hintText;

        // 0x3f covers every bit. When none is set, every local stays null, and the apply steps
        // below are gated by the same masks, so no view is touched.
        if ((dirty & 0x3fL) != 0L) {

            // Validator, save command, pattern and hint come from the model itself, so they are
            // reread only when the model (0x10) or a full refresh (0x20) is pending. With a null
            // model they fall back to null.
            if ((dirty & 0x30L) != 0L && simLabelViewModel != null) {
                fieldStateListener = simLabelViewModel.getLabelValidator();
                insertSim = simLabelViewModel.getSaveCommand();
                labelPattern = simLabelViewModel.getLabelPattern();
                invalidCharacterHint = simLabelViewModel.getInvalidCharacterHint();
            } else {
                fieldStateListener = null;
                insertSim = null;
                labelPattern = null;
                invalidCharacterHint = null;
            }
            if ((dirty & 0x31L) != 0L) {
                ObservableField labelObservable;
                if (simLabelViewModel != null) {
                    labelObservable = simLabelViewModel.getLabelObservable();
                } else {
                    labelObservable = null;
                }
                // Re-registers slot 0 on every pass that reaches this point. Swapping models moves
                // the observer to the new observable, and a null observable drops the old one.
                updateRegistration(0, labelObservable);
                if (labelObservable != null) {
                    inputText = (String) labelObservable.get();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
            if ((dirty & 0x32L) != 0L) {
                LiveData data;
                if (simLabelViewModel != null) {
                    data = simLabelViewModel.getTitleData();
                } else {
                    data = null;
                }
                // Slot 1 observes the title LiveData, and its value is shown in errorView.
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    errorText = (String) data.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            if ((dirty & 0x34L) != 0L) {
                LiveData data;
                if (simLabelViewModel != null) {
                    data = simLabelViewModel.getDescriptionData();
                } else {
                    data = null;
                }
                // Slot 2 observes the description LiveData, and its value is shown in labelView.
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    labelText = (String) data.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((dirty & 0x38L) != 0L) {
                LiveData data;
                if (simLabelViewModel != null) {
                    data = simLabelViewModel.getSaveButtonData();
                } else {
                    data = null;
                }
                // Slot 3 observes the save-button LiveData, and its value becomes the button's own
                // text below.
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    hintText = (String) data.getValue();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
        } else {
            hintText = null;
            fieldStateListener = null;
            labelPattern = null;
            insertSim = null;
            inputText = null;
            invalidCharacterHint = null;
            errorText = null;
            labelText = null;
        }
        // Example: only the title LiveData changed, so dirty is 0x2. Mask 0x32 matches and
        // errorView is updated. Masks 0x30, 0x31, 0x34, 0x38 and 0x20 miss, so every other view is
        // left as it is.
        if ((dirty & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.errorView, errorText);
        }
        if ((dirty & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        // Pattern, violation message, validator and click command are applied together, matching
        // the 0x30 condition under which they were read.
        if ((dirty & 0x30L) != 0L) {
            this.labelInput.setPattern(labelPattern);
            this.labelInput.setPatternViolationMessage(invalidCharacterHint);
            this.labelInput.setValidator(fieldStateListener);
            CommandBinder.bindLinkCommand(this.saveButton, insertSim, null, null, null);
        }
        if ((dirty & 0x31L) != 0L) {
            this.labelInput.setText(inputText);
        }
        // Only a full refresh attaches the text watcher, so the listener is added once after
        // construction rather than on every model change.
        if ((dirty & 0x20L) != 0L) {
            FloatLabelInput.setTextWatcher(this.labelInput, null, this.textListener);
        }
        if ((dirty & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, hintText);
        }
    }

    /**
     * fieldId 0 means the whole observable changed. Any other id is ignored and reported as
     * unhandled, and the same rule holds for the three LiveData handlers below.
     */
    public final boolean onChangeInputText(ObservableField labelObservable, int fieldId) {
        if
        (fieldId != 0) {

            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeHintLiveData(MutableLiveData<String> hintLiveData1, int fieldId) {
        if
        (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x8L;

        }
        return true;
    }
    public final boolean onChangeErrorLiveData(MutableLiveData<String> errorLiveData1, int fieldId) {
        if
        (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x2L;

        }
        return true;
    }
    public final boolean onChangeLabelLiveData(MutableLiveData<String> labelLiveData1, int fieldId) {
        if
        (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x4L;

        }
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object args, int fieldId){

        switch (index) {
            case 0: {
                return this.onChangeInputText((ObservableField) args, fieldId);

            }
            case 1: {
                return onChangeErrorLiveData((MutableLiveData) args, fieldId);
            }
            case 2: {
                return onChangeLabelLiveData((MutableLiveData) args, fieldId);
            }
            case 3: {
                return onChangeHintLiveData((MutableLiveData)args, fieldId);
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x20 rather than ORing them. Every mask includes 0x20, so the
            // next pass rereads everything and also attaches the text watcher.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    public FloatLabelInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 5 bound views into the array that the next constructor
        // reads at indices 0-4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if ((10 == variableId)) {
            this.setFormViewModel((SimLabelViewModel) variable);
            return true;
        }
        return false;
    }

    public FloatLabelInputBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // 4 is the number of observer slots (0-3) that onFieldChange routes.
        super(bindingComponent, root, 4);
        // All bits set here are overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (LinearLayout) bindings[0];
        // Clears each view's tag once the view has been mapped.
        rootLayout.setTag(null);
        errorView = (TextView) bindings[1];
        errorView.setTag(null);
        labelView = (TextView) bindings[2];
        labelView.setTag(null);
        labelInput = (FloatLabelInput) bindings[3];
        labelInput.setTag(null);
        saveButton = (ExtButton) bindings[4];
        saveButton.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static FloatLabelInput getLabelInput(FloatLabelInputBinding binding) {
        return binding.labelInput;
    }

    // Writes the text typed into the input back to the view model
    public InverseBindingListener textListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs when the input's text changes. It reads the current text and sets it on the
            // model's label observable, which fires onChangeInputText and marks 0x1. Nothing is
            // written while the model or its observable is null.
            String text = FloatLabelInputBinding.getLabelInput(FloatLabelInputBinding.this).getText();
            SimLabelViewModel viewModel = FloatLabelInputBinding.this.mModel;

                    if(viewModel != null) {
                        ObservableField labelObservable = viewModel.getLabelObservable();

                        if(labelObservable != null) {
                            labelObservable.set(text);

                        }
                    }
        }
    };

}

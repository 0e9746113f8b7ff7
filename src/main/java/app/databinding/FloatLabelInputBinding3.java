/*
 * Binds a ForgotPasswordViewModel, held in the inherited model field, to a label TextView and a
 * FloatLabelInput. Six observable fields of the model sit in local slots 0 to 5: auth text, factor
 * type, input text, hint, input type and the float-label flag. Through onFieldChange they set
 * dirty bits 0x1 to 0x20, while setModel sets 0x40 and invalidateAll sets 0x80. executeBindings
 * snapshots the bits, re-reads and re-registers only the fields whose masks hit, then pushes the
 * values into the views. In the other direction, the inverse listener copies the input's text back
 * into the model's inputText field.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.forgotpassword2.ForgotPasswordViewModel;

import quadalia.myo2.app_requests.login.data.FactorType;

import subclasses.FloatLabelInput;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FloatLabelInputBinding3 extends ModelBinding3  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // writes the text entered in the input back into the model
    public InverseBindingListener einmalpassworFloatLabelInputModelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads this.model at each call rather than a captured copy, so it writes into
            // whichever model was set last; with no model or no inputText field the typed text is
            // dropped. When the value changes, setting the field notifies the observer in slot 2,
            // which marks 0x4 for the next pass.
            String text = getInput(FloatLabelInputBinding3.this).getText();
            ForgotPasswordViewModel viewModel = FloatLabelInputBinding3.this.model;
            if (viewModel != null) {
                ObservableField<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.set(text);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final FloatLabelInput input;

    /**
     * Dispatches a change by slot: 0 auth text, 1 factor type, 2 input text, 3 hint, 4 input type,
     * 5 float-label flag. Each cast must match the type that executeBindings registered in that
     * slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelFactorType((ObservableField<FactorType>) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputType((ObservableField<FloatLabelInput.InputType>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its own bit (here 0x1, the auth text feeding the label) and answers
     * true only for fieldId 0; other ids leave the flags untouched.
     */
    public final boolean onChangeViewModelLabel(ObservableField<Spanned> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers only the max-length recomputation.
     */
    public final boolean onChangeViewModelFactorType(ObservableField<FactorType> ViewModelFactorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-pushes the model's input text into the input view, including text that the
     * inverse listener has just written.
     */
    public final boolean onChangeViewModelInputText(ObservableField<String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-applies the hint.
     */
    public final boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies the input type.
     */
    public final boolean onChangeViewModelInputType(ObservableField<FloatLabelInput.InputType> ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the input's visibility from the ObservableBoolean.
     */
    public final boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills three slots: container 0, label 1 and input 2. VIEWS_WITH_IDS is null
     * because no view is looked up by id.
     */
    public FloatLabelInputBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public FloatLabelInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers six observed local fields, one per slot handled in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.input = (FloatLabelInput) bindings[2];
        this.input.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, the only bit that installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * Static accessor the inverse listener uses to reach the input view from the enclosing
     * binding.
     */
    public static FloatLabelInput getInput(FloatLabelInputBinding3 binding) {
        return binding.input;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask executeBindings checks, so this one bit forces a
                // complete pass, including the text-watcher setup.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10 as the model. Other ids return false, and a non-null value of
     * another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ForgotPasswordViewModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = model;
        Spanned viewModelAuthTextGet;
        int viewModelFactorTypeMaxLength;
        String viewModelInputTextGet;
        FloatLabelInput.ExternalValidator viewModelLabelResolver;
        FloatLabelInput.InputType viewModelInputTypeGet;
        int viewModelFloatLabelEnabledVisibility;
        int viewModelAuthTextLabelVisibility;
        String viewModelHintGet;

        // 0xff covers every change bit; when none is set, all locals take the defaults from the
        // else branch and no view setter runs.
        if ((dirtyFlags & 0xffL) != 0) {
                // Mask 0xc1 combines auth text (0x1), model (0x40) and invalidation (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableField<Spanned> viewModelAuthText = null;
                        if (viewModel != null) {
                            // read ViewModel.authText
                            viewModelAuthText = viewModel.getAuthText();
                        }
                        // Passing a null field here, as happens with a null model, drops the
                        // observer previously held in slot 0.
                        updateRegistration(0, viewModelAuthText);

                        viewModelAuthTextGet = null;
                        if (viewModelAuthText != null) {
                            // read ViewModel.authText.get()
                            viewModelAuthTextGet = viewModelAuthText.get();
                        }

                        // A null auth text, including one from a null model, makes the label GONE;
                        // any non-null Spanned, even an empty one, makes it VISIBLE.
                        boolean authTextNull = viewModelAuthTextGet == null;
                    if((dirtyFlags & 0xc1L) != 0) {
                        // Branch bits 0x800 (null text) and 0x400 (text present) go only to the
                        // local copy.
                        if(authTextNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read ViewModel.authText.get() == null ? View.GONE : View.VISIBLE
                        viewModelAuthTextLabelVisibility = authTextNull ? View.GONE : View.VISIBLE;
                } else {
                        // Defaults only; the label setters are guarded by the same 0xc1 mask.
                        viewModelAuthTextLabelVisibility = 0;
                        viewModelAuthTextGet = null;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        ObservableField<FactorType> viewModelFactorType = null;
                        if (viewModel != null) {
                            // read ViewModel.factorType
                            viewModelFactorType = viewModel.getFactorType();
                        }
                        updateRegistration(1, viewModelFactorType);

                        FactorType factorType = null;
                        if (viewModelFactorType != null) {
                            // read ViewModel.factorType.get()
                            factorType = viewModelFactorType.get();
                        }

                        // A null field or a null value leaves factorTypePKK false.
                        boolean factorTypePKK = false;
                        if (factorType != null) {
                            // read ViewModel.factorType.get().equals(FactorType.PKK)
                            factorTypePKK = factorType.equals(FactorType.PKK);
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(factorTypePKK) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // Worked values: FactorType.PKK limits the input to 3 characters; any
                        // other or null factor type gives 2147483646, one below Integer.MAX_VALUE.
                        viewModelFactorTypeMaxLength = factorTypePKK? 3 : 2147483646;
                } else {
                        viewModelFactorTypeMaxLength = 0;
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                        ObservableField<String> viewModelInputText = null;
                        if (viewModel != null) {
                            // read ViewModel.inputText
                            viewModelInputText = viewModel.getInputText();
                        }
                        updateRegistration(2, viewModelInputText);

                        viewModelInputTextGet = null;
                        if (viewModelInputText != null) {
                            // read ViewModel.inputText.get()
                            viewModelInputTextGet = viewModelInputText.get();
                        }
                } else {
                        viewModelInputTextGet = null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableField<String> viewModelHint = null;
                        if (viewModel != null) {
                            // read ViewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        updateRegistration(3, viewModelHint);

                        viewModelHintGet = null;
                        if (viewModelHint != null) {
                            // read ViewModel.hint.get()
                            viewModelHintGet = viewModelHint.get();
                        }
                } else {
                        viewModelHintGet = null;
                }
                // The label resolver is not observable, so it is re-read only for a new model or a
                // full invalidation (mask 0xc0). Otherwise it stays null, which the validator
                // setter never receives because that setter uses the same mask.
                viewModelLabelResolver = null;
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.labelResolver
                            viewModelLabelResolver = viewModel.getLabelResolver();
                        }
                }
                // Mask 0xd0 combines input type (0x10), model and invalidation.
                if ((dirtyFlags & 0xd0L) != 0) {
                        ObservableField<FloatLabelInput.InputType> viewModelInputType = null;
                        if (viewModel != null) {
                            // read ViewModel.inputType
                            viewModelInputType = viewModel.getInputType();
                        }
                        updateRegistration(4, viewModelInputType);

                        viewModelInputTypeGet = null;
                        if (viewModelInputType != null) {
                            // read ViewModel.inputType.get()
                            viewModelInputTypeGet = viewModelInputType.get();
                        }
                } else {
                        viewModelInputTypeGet = null;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        ObservableBoolean viewModelFloatLabelEnabled = null;
                        if (viewModel != null) {
                            // read ViewModel.floatLabelEnabled
                            viewModelFloatLabelEnabled = viewModel.getFloatLabelEnabled();
                        }
                        updateRegistration(5, viewModelFloatLabelEnabled);

                        // A null ObservableBoolean counts as false and hides the input (GONE);
                        // only true shows it.
                        boolean viewModelFloatLabelEnabledGet = false;
                        if (viewModelFloatLabelEnabled != null) {
                            // read ViewModel.floatLabelEnabled.get()
                            viewModelFloatLabelEnabledGet = viewModelFloatLabelEnabled.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelFloatLabelEnabledGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read ViewModel.floatLabelEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelFloatLabelEnabledVisibility = viewModelFloatLabelEnabledGet ? View.VISIBLE : View.GONE;
                } else {
                        viewModelFloatLabelEnabledVisibility = 0;
                }
        } else {
                viewModelFloatLabelEnabledVisibility = 0;
                viewModelHintGet = null;
                viewModelAuthTextLabelVisibility = 0;
                viewModelFactorTypeMaxLength = 0;
                viewModelAuthTextGet = null;
                viewModelInputTextGet = null;
                viewModelLabelResolver = null;
                viewModelInputTypeGet = null;
        }
        // Each setter below runs only when its field's mask hit; for example, a hint change (0x8)
        // reaches only setHint.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelAuthTextGet);
            this.label.setVisibility(viewModelAuthTextLabelVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.input.setVisibility(viewModelFloatLabelEnabledVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.input.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.input.setInputType(viewModelInputTypeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.input.setMaxLength(viewModelFactorTypeMaxLength);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.input.setText(viewModelInputTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.input.setValidator(viewModelLabelResolver);
        }
        // Passes null as the first watcher argument and the inverse listener as the second. This
        // runs only when 0x80 is set, that is after invalidateAll, so a model change alone does
        // not re-attach it.
        if ((dirtyFlags & 0x80L) != 0) {
            FloatLabelInput.setTextWatcher(this.input, null, einmalpassworFloatLabelInputModelAttrChanged);
        }
    }
}

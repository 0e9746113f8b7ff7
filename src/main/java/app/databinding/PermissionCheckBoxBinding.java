/*
 * Binds a single check box to an observable ConsentOption in both directions. The option's text
 * becomes the label, its granted state becomes the checked state, and checkedListener writes the
 * user's toggles back through setGranted. setModel registers the model in observable slot 0, so
 * changes it reports reach onChangeModel as dirty bits. Bits 0x1 (model set or whole-object
 * change), 0x2 (property 16 changed) and 0x4 (full invalidate) decide which of label, checked
 * state and listener executeBindings rewrites.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.consent4.ConsentOption;
import app.consents.MarkupFormatter;
import app.ui.binding.ViewBindings;

import subclasses.ExtCheckBox;

public class PermissionCheckBoxBinding extends BaseCheckBoxBinding {

    // fields

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // listener & invalidator

    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked;
            checked = checkBox.isChecked();
            ConsentOption model = checkBoxModel;
            if(model == null) return;
            model.setGranted(checked);
        }
    };

    /**
     * The -1 start is replaced by 4 in the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1;

    // initialization

    public PermissionCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One entry, index 0, which holds the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public PermissionCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which setModel fills with the model.
        super(bindingComponent, root, 1
                , (ExtCheckBox) bindings[0]);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // private impl

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 passes all three masks in executeBindings, so the pass writes the label, the
            // state and the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ConsentOption) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setModel; other ids return false.
        if (10 == variableId) {
            setModel((ConsentOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * fieldId 0 marks 0x1, which refreshes label and checked state. fieldId 16 marks only 0x2,
     * which updates just the checked state. Any other property id is ignored.
     */
    public final boolean onChangeModel(ConsentOption model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    // public impl

    public void setModel(ConsentOption consentOption) {
        // Registers the new model in slot 0 before storing it, replacing any earlier model's
        // observation; a null model only drops the old one.
        updateRegistration(0, consentOption);
        this.checkBoxModel = consentOption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String model_text = null;
        ConsentOption model = this.checkBoxModel;
        boolean model_granted = false;
        // Example: flags of 0x2 skip the 0x5 text block but still read isGranted for setChecked.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 5L) != 0) {
                if (model != null) {
                    // read model.text
                    model_text = model.getText();
                }
                // The raw text is passed through MarkupFormatter before being set as HTML with
                // links.
                model_text = MarkupFormatter.markup(model_text);
            }
            if (model != null) {
                // read model.granted
                model_granted = model.isGranted();
            }
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, model_granted);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached once per full invalidate. It reads checkBoxModel when it fires, so swapping
            // the model needs no reattachment.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            ViewBindings.setHtmlTextWithLinks(this.checkBox, model_text, false);
        }
    }
}

/*
 * Binds a usage card: the view model decides whether a layout is shown and supplies the title
 * text, and a link button is found by its resource id. Two LiveData values, a Boolean flag and a
 * name, are registered in slots 0 and 1, so their changes set bits 0x1 and 0x2. A new model sets
 * 0x4 and invalidateAll sets 0x8. executeBindings reads the flag only under mask 0xd and the name
 * only under 0xe, so a change to one value does not refresh the other view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;

import app.resources.ResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UsageLinkBinding extends UsageCardBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button has no binding tag, so it is found by its view id and placed at index 2 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.um_pack_info_link, 2);
    }

    public UsageLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are gathered: 0 the layout, 1 the title text, and 2 the button mapped by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UsageLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, for the flag and the name; the views go to the base constructor in
        // the order layout, button, title text.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (subclasses.ExtButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tagged views have their tags cleared; the button, found by id, is left as
        // it is.
        this.layout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both 0xd and 0xe, so the first pass binds both views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data pack flag and slot 1 the name, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onLabelChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.LiveData status, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onLabelChanged(androidx.lifecycle.LiveData label, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setModel((quadalia.myo2.mibevo.UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(quadalia.myo2.mibevo.UsageMonitorViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new model re-reads and re-registers both LiveData
            // values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during binding stay set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelDataPackFlagValueUnboxed = false;
        java.lang.String modelDataPackNameValue = null;
        UsageMonitorViewModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData modelDataPackFlag = null;
                if (model != null) {
                    // read model.dataPackFlag
                    modelDataPackFlag = model.getDataPackFlag();
                }
                // With no model, null is registered, which removes the observer from an earlier
                // model's flag.
                updateLiveDataRegistration(0, modelDataPackFlag);
                // read model.dataPackFlag.getValue(), unboxed
                modelDataPackFlagValueUnboxed = ViewDataBinding.safeUnbox(modelDataPackFlag != null ? (java.lang.Boolean) modelDataPackFlag.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData modelDataPackName = null;
                if (model != null) {
                    // read model.dataPackName
                    modelDataPackName = model.getDataPackName();
                }
                updateLiveDataRegistration(1, modelDataPackName);

                if (modelDataPackName != null) {
                    // read model.dataPackName.getValue()
                    modelDataPackNameValue = (java.lang.String) modelDataPackName.getValue();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value passes
        // false to setVisible.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewVisibilityKt.setVisible(this.layout, modelDataPackFlagValueUnboxed);
        }
        // The name can be null when there is no model or no value, and it is passed on unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelDataPackNameValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): label
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

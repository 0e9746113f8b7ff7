/*
 * Binds an add-device view model to a scrolling screen that shows a formatted description and a
 * list of device types. The model's two LiveData values, device types and limit text, are
 * registered in observer slots 0 and 1. A change in either, or a new model from setModel, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then copies and clears the bits, reads
 * only the values whose bits are set, and writes them to the text view and the list container. The
 * list, item layout and model from each list bind are kept, and the next bind receives them as its
 * old values.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.AddDeviceViewModel;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddDeviceTypeBinding extends AddDeviceBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final subclasses.ExtScrollView scrollView;
    public final android.widget.TextView descriptionView;
    public final quadalia.myo2.arch.view.list.ExtListContainer listContainer;

    public AddDeviceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the three tagged views into an array, indices 0 to 2, which the next
        // constructor casts by position.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AddDeviceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sets aside the observer slots that updateLiveDataRegistration uses: 0 for
        // device types and 1 for limit text.
        super(bindingComponent, root, 2
            );
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.listContainer = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.listContainer.setTag(null);
        setRootTag(root);
        // Bit 0x8 alone runs every section of executeBindings on the first pass, because each mask
        // tested there, 0xf, 0xd and 0xe, includes it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 maps to device
        // types and slot 1 to limit text; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTypesChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTypesChanged(androidx.lifecycle.MutableLiveData types_, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit, and returning true tells the caller that a rebind is
            // needed.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData description, int fieldId) {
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
        // Only variable id 42 is handled; any other id returns false and leaves the binding as it
        // was.
        if (42 == variableId) {
            setModel((quadalia.myo2.udp.adddevice.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(quadalia.myo2.udp.adddevice.AddDeviceViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData sources.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that observers set during this
        // pass are kept for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddDeviceViewModel model = this.model;
        java.lang.String descriptionText = null;
        List modelGetDeviceTypesValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers types, model and the initial bit; for example, when only the limit
            // text changed (0x2), this block is skipped and the list is not rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData modelDeviceTypes = null;
                if (model != null) {
                    // read model.deviceTypes
                    modelDeviceTypes = model.getDeviceTypes();
                }
                // With no model, null is registered, which drops the observer left on an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, modelDeviceTypes);

                if (modelDeviceTypes != null) {
                    // read model.deviceTypes.getValue()
                    modelGetDeviceTypesValue = (List) modelDeviceTypes.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData modelLimitText = null;
                if (model != null) {
                    // read model.limitText
                    modelLimitText = model.getLimitText();
                }
                updateLiveDataRegistration(1, modelLimitText);

                if (modelLimitText != null) {
                    // read model.limitText.getValue()
                    descriptionText = (java.lang.String) modelLimitText.getValue();
                }
                // format the description with the limit text
                descriptionText = descriptionView.getResources().getString(StringResourceIds.add_device_device_type_desc, descriptionText);
            }
        }
        // The text is set whenever 0xe matches; with no model or no value, the format argument
        // passed above is null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The list, layout and model saved by the previous pass go in first and the new
                // ones second, with the same item layout each time.
                ExtListContainer.bindItems(this.listContainer, oldTypes, oldItemLayoutId, null, oldModel, false, modelGetDeviceTypesValue,
                    LayoutIds.o2theme_add_device_device_type_item,
                    null, model, false);
        }
        // These are saved only when the list was rebound, so the next bindItems call receives
        // exactly what this call set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.oldTypes = modelGetDeviceTypesValue;
            this.oldItemLayoutId = LayoutIds.o2theme_add_device_device_type_item;
            this.oldModel = model;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): types
        flag 1 (0x2L): description
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    public List oldTypes;
    /**
     * Item layout of the last list bind; it stays 0 until the first one.
     */
    public int oldItemLayoutId;
    public AddDeviceViewModel oldModel;
}

/*
 * Shows the Spanned text from a view model's tax LiveData in a single text view inside a linear
 * layout. The LiveData is registered in slot 0, so its changes set bit 0x1 and request a rebind. A
 * new model from setModel sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings checks all
 * three bits under the mask 0x7, re-reads the LiveData and sets the text.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CmsTextBinding extends TextBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout container;

    public CmsTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are gathered: index 0 is the container and index 1 the text view that is
        // passed to the base class.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CmsTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // textView was set by the base constructor from bindings[1], so it can already be used
        // here.
        this.textView.setTag(null);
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
                // Bit 0x4 alone is enough to run every step, because each test in executeBindings
                // uses the mask 0x7.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change to the text; any other id reports no change.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData text, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setModel((quadalia.myo2.cms.ValueAddedTaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(quadalia.myo2.cms.ValueAddedTaxViewModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes posted during binding set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spanned spannedTextValue = null;
        quadalia.myo2.cms.ValueAddedTaxViewModel viewModel = this.model;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData spannedText = null;
                if (viewModel != null) {
                    // read viewModel.taxLiveData
                    spannedText = viewModel.getTaxLiveData();
                }
                // With no model, null is registered, which removes the observer from an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, spannedText);

            if (spannedText != null) {
                // read viewModel.taxLiveData.getValue()
                spannedTextValue = (Spanned) spannedText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value, from a missing model or an empty LiveData, is passed on to the text
            // setter unchanged.
            TextViewBindingAdapter.setText(this.textView, spannedTextValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

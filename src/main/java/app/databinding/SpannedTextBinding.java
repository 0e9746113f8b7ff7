/*
 * Shows a Spanned summary text inside a container that is visible only while the text is non-null.
 * setSummaryText stores the text in an inherited field and sets bit 0x1, and a full invalidate
 * sets 0x2. executeBindings takes both bits and updates visibility and text together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpannedTextBinding extends SpannedTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        // With no id map, the container and the text view are found in slots 0 and 1 by their
        // layout tags.
        viewsWithIds = null;
    }
    
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView summaryText;
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1;
    public SpannedTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    
    public SpannedTextBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.summaryText = (TextView) bindings[1];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable; any other id returns false, and a value that is not a
        // Spanned fails the cast.
        if (10 == variableId) {
            setSummaryText((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setSummaryText(@Nullable android.text.Spanned SummaryText) {
        // Kept in the inherited field spannedText, which executeBindings reads into a local once.
        this.spannedText = SummaryText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and reset happen under one lock, so a text set during this pass leaves bit 0x1
            // for the next rebind.
            this.dirtyFlags = 0;
        }
        // read summaryText
        android.text.Spanned summaryText = spannedText;
        boolean SummaryTextNotNull = false;
        int containerViewVISIBLEViewGONE = 0;
        
        // Example: setSummaryText(null) gives View.GONE and null text; any non-null Spanned, even
        // an empty one, gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read SummaryText != null
            SummaryTextNotNull = (summaryText) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(SummaryTextNotNull) {
                            // Branch bits 0x8 and 0x4 are added only to the local copy of the
                            // flags.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read SummaryText != null ? View.VISIBLE : View.GONE
                    containerViewVISIBLEViewGONE = SummaryTextNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(containerViewVISIBLEViewGONE);
            // The text is set even when null, so hiding the container also clears the old text.
            this.summaryText.setText(summaryText);
        }
    }
}

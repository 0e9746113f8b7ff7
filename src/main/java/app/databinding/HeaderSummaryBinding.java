/*
 * Binds a header and a summary to a TextBlock service handle, and the bottom layout's visibility
 * to a Boolean details flag. Each setter stores its value in a base-class field, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose inputs changed. Bit 0x1 marks the handle, 0x2 the flag and 0x4 a
 * full invalidate.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import subclasses.HeaderLayout;

public class HeaderSummaryBinding extends ServiceStateBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        // With no id map, mapBindings finds all four views by the tags set in the layout.
        includes = null;
        viewsWithIds = null;
    }
    
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final TextView summaryText;
    
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1;
    public HeaderSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    
    public HeaderSummaryBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.headerLayout = (HeaderLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.summaryText = (TextView) bindings[3];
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
            dirtyFlags = 0x4L;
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
        // Ids 10 and 22 select the two variables; any other id is reported as not set by returning
        // false.
        if (10 == variableId) {
            setServiceHandle((quadalia.myo2.arch.services.TextBlock) variable);
        }
        else if (22 == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setServiceHandle(@Nullable quadalia.myo2.arch.services.TextBlock ServiceHandle) {
        // The handle lives in the inherited field service, which executeBindings reads;
        // notifyPropertyChanged(10) tells listeners on this binding that the variable changed.
        this.service = ServiceHandle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setShowDetails(@Nullable java.lang.Boolean ShowDetails) {
        this.enabled = ShowDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means bits set by a setter during this pass stay
            // set and trigger the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // read showDetails
        java.lang.Boolean showDetails = enabled;
        int showDetailsViewGONEViewVISIBLE = 0;
        boolean showDetailsBooleanValue = false;
        
        // 0x6 = 0x4 | 0x2. safeUnbox turns a null flag into false, so a null or false flag gives
        // View.VISIBLE and a true flag gives View.GONE for the bottom layout.
        if ((dirtyFlags & 0x6L) != 0) {
            
                    // read ShowDetails.booleanValue()
                    showDetailsBooleanValue = ViewDataBinding.safeUnbox(showDetails);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showDetailsBooleanValue) {
                            // These branch bits are added only to the local copy of the flags, not
                            // written back to the field.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ShowDetails.booleanValue() ? View.GONE : View.VISIBLE
                    showDetailsViewGONEViewVISIBLE = showDetailsBooleanValue ? View.GONE : View.VISIBLE;
        }
        // Visibility is applied under the same mask, so a new handle alone leaves the bottom
        // layout untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomLayout.setVisibility(showDetailsViewGONEViewVISIBLE);
        }
        // 0x5 = 0x4 | 0x1. On a full invalidate or a new service handle, the header shows the
        // handle's title and the summary its text (both null without a handle).
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerLayout.setText(service != null ? service.getTitle() : null);
            TextViewBindingAdapter.setText(this.summaryText, service != null ? service.getText() : null);
        }
    }
}

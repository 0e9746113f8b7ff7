/*
 * Binds a product state layout made of an image and a text inside a LinearLayout. It has no
 * variables or observed data, so executeBindings only resets the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ProductStateBinding extends ImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Image and text are looked up by id into slots 1 and 2; slot 0 remains for the root
        // LinearLayout.
        sViewsWithIds.put(ResourceIds.product_state_image, 1);
        sViewsWithIds.put(ResourceIds.product_state_text, 2);
    }

    public long dirtyFlags = -1L;

    public ProductStateBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots in total: root, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
	
    public ProductStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is image (slot 1), container (slot 0), then text (slot 2). The next
        // line reaches the container through the inherited container field.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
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
            // Setting 0x1 makes hasPendingBindings true, and requestRebind schedules a pass, which
            // only clears the flag again.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}

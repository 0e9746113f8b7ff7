/*
 * Binding for a layout with no variables: it maps a scroll view and a linear layout by tag, plus a
 * frame found by id, and passes the frame to its superclass. It does no other data binding, and
 * executeBindings only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked,deprecation")
public class FragmentContainerBinding7 extends ContentFrameBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The view with resource id fragment_container lands in slot 2 of the mapped array, after
        // the two tagged views in slots 0 and 1.
        viewsWithIds.put(ResourceIds.fragment_container, 2);
    }

    public final NestedScrollView scrollView;
    public final LinearLayout containerLayout;

    // dirtyFlags
    public long dirtyFlags = -1;

    public FragmentContainerBinding7(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
    }

    public FragmentContainerBinding7(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(component, root, 0, (FrameLayout) bindings[2]);
        int index = 0;

        this.scrollView = ((NestedScrollView) bindings[index++]);
        scrollView.setTag(null);
        this.containerLayout = ((LinearLayout) bindings[index++]);
        containerLayout.setTag(null);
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
            // A single bit is enough because there are no variables to track separately; it only
            // makes hasPendingBindings report true until the next pass.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

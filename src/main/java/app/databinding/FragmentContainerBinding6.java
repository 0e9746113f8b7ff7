/*
 * Binds a static container layout made of a root relative layout, a tab container, and two
 * id-tagged linear layouts that are handed to the base class. It declares no variables and
 * observes nothing, so its binding pass only clears the dirty flag, and setVariable returns true
 * for any id.
 */
package app.databinding;

import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerBinding6 extends ContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to indices 2 and 3, matching the bindings[2] and bindings[3] casts passed
        // to the base constructor in that order: the fragment container first, the lower tab
        // container second.
        sViewsWithIds.put(ResourceIds.fragment_container, 2);
        sViewsWithIds.put(ResourceIds.lower_tab_container, 3);
    }
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayout tabContainerLayout;

    public FragmentContainerBinding6(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: indices 0 and 1 for the tag-located root and tab container, and 2
        // and 3 for the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentContainerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabContainerLayout = (LinearLayout) bindings[1];
        this.tabContainerLayout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 1 keeps hasPendingBindings true until executeBindings zeroes it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

/*
 * Binds a tariff section layout that includes a nested detail layout and has no variables or
 * observed fields of its own. All its work is passing invalidation, pending-binding checks, the
 * lifecycle owner and execution on to the contained sectionDetail binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.ResourceIds;
import app.resources.LayoutIds;
import subclasses.ExtLinearLayout;

public class TariffSectionBinding extends ContentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        // Seven binding slots; the view in slot 2 includes the detail layout, whose binding lands
        // in slot 4, and the ids below put the divider, name text and content layout in slots 3, 5
        // and 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(2, new String[] {"o2theme_tariff_section_detail"}, new int[] {4}, new int[] {LayoutIds.o2theme_tariff_section_detail});
        VIEWS_BY_ID.put(ResourceIds.bottom_divider, 3);
        VIEWS_BY_ID.put(ResourceIds.contractSectionNameTV, 5);
        VIEWS_BY_ID.put(ResourceIds.content_layout, 6);
    }
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final DetailRowsBinding sectionDetail;

    public TariffSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
    }

    public TariffSectionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 observed fields; slots 3, 6, 5, 1 and 2 are handed to the superclass in the order its
        // constructor takes them.
        super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[6],
                (TextView) bindings[5], (ExtLinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionDetail = (DetailRowsBinding) bindings[4];
        // setContainedBinding links the included binding to this one as its child.
        setContainedBinding(this.sectionDetail);
        this.actionBar.setTag(null);
        this.footerLayout.setTag(null);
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
        // Pending work in the included binding counts too, since its views are part of this
        // layout.
        if (sectionDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidating the child as well makes a full rebind refresh the detail rows.
        sectionDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner.
        sectionDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing is bound at this level, so executing only runs the included binding's pending
        // work.
        ViewDataBinding.executeBindingsOn(sectionDetail);
    }
}

/*
 * Wraps one included overview layout in a linear container and forwards a usage-detail view model
 * to the nested binding. setDataOverview stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings clears the flags under the lock, passes the model on when bit 1 or the
 * invalidate bit 2 is set, and then runs the nested binding's pending work. Pending checks,
 * invalidation and the lifecycle owner are passed to the nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import app.usage2.UsageDetailViewModel;

public class DataOverviewBinding extends SelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 0, and its binding is placed in slot 1, which
        // the constructor casts to IncludedOverviewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"o2theme_mobile_data_overview"}, new int[]{1}, new int[]{R.layout.o2theme_mobile_data_overview});
        sViewsWithIds = null;
    }

    public final LinearLayout container;
    public final IncludedOverviewBinding overviewBinding;

    public long dirtyFlags = -1L;

    public DataOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DataOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.overviewBinding = (IncludedOverviewBinding) bindings[1];
        setContainedBinding(this.overviewBinding);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        // Pending work in the nested binding also counts, so this returns true even when this
        // binding's own flags are clear.
        if (this.overviewBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        overviewBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.overviewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable handled; any other id returns false, which tells the caller
        // nothing was set.
        if (10 == variableId) {
            setDataOverview((UsageDetailViewModel) variable);
        } else
        {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDataOverview(UsageDetailViewModel value) {
        this.dataOverview = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UsageDetailViewModel overview = this.dataOverview;

        // Mask 3 matches either a new model (bit 1) or an invalidation (bit 2); so after
        // invalidateAll the current model is sent again, even when it is null.
        if ((dirtyFlags & 3L) != 0L) {
            this.overviewBinding.setDataOverview(overview);
        }
        ViewDataBinding.executeBindingsOn(this.overviewBinding);
    }
}

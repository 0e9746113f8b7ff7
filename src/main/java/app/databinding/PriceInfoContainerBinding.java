/*
 * Hosts a price-info section built from an included layout plus five plain views reached by id;
 * none of its own views take bound values. The nested binding priceInfo is registered as
 * contained. Pending checks, invalidation, the lifecycle owner and execution are each forwarded to
 * it, so the parent's rebind also drives the child's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class PriceInfoContainerBinding extends IconTextBinding {
    public long dirtyFlags;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final BaseThreeTextBinding priceInfo;

    public PriceInfoContainerBinding(final DataBindingComponent bindingComponent,
                                     final View root) {
        // Eight slots are mapped: the two containers at 0 and 1, the included binding at 2, and
        // five id-mapped text and image views at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PriceInfoContainerBinding(final DataBindingComponent bindingComponent,
                                     final View root,
                                     final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
        );

        // initialize
        this.dirtyFlags = -1L;
        this.firstContainer = (LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        this.priceInfo = (BaseThreeTextBinding) bindings[2];
        setContainedBinding(this.priceInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding still has work, even when its
        // own flag is clear.
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invalidating the child as well makes a full refresh reach the included layout's views.
        priceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // With no views of its own to update, a pass only clears the flag and runs the included
        // binding's pending work.
        executeBindingsOn(priceInfo);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {

            sIncludes = new ViewDataBinding.IncludedLayouts(8)
        ;
        // The include sits inside the view at index 1, and its binding goes into slot 2, built
        // from the listed layout resource.
        sIncludes.setIncludes(1, new String[] {"o2theme_price_info_default"}
            , new int[] {2}
            , new int[]{
                LayoutIds.o2theme_price_info_default
            });
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.product_name, 3);

        sViewsWithIds.put(ResourceIds.pack_description_main_icon, 4);

        sViewsWithIds.put(ResourceIds.pack_description_main, 5);

        sViewsWithIds.put(ResourceIds.pack_description_sub_icon, 6);

        sViewsWithIds.put(ResourceIds.pack_description_sub, 7);
    }
}

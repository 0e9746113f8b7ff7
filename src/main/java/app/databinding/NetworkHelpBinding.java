/*
 * Binds a fixed help screen of twenty views. It keeps three LinearLayouts itself and hands
 * seventeen links, dividers, text views and a scroll view to the base class. No variables or
 * observable fields are involved, so the binding only locates the views once and each rebind just
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import velsalix.ExtTextLink;

import subclasses.ExtScrollView;

public class NetworkHelpBinding extends LinkGridBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout helpLayout;
    public final LinearLayout networkLayout;
    public final LinearLayout tipsLayout;

    public NetworkHelpBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills twenty slots. Slots 0 to 2 are the layouts whose tags are cleared
        // below, and slots 3 to 19 come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    public NetworkHelpBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The base constructor takes the slots out of numeric order, so each cast must match the
        // view the id table places in that slot. For example, slot 9 is the scroll view and slots
        // 3 to 8 are the dividers.
        super(bindingComponent, root, 0, (ExtTextLink)array[18], (View)array[8], (ExtTextLink)array[11], (View)array[3], (ExtTextLink)array[13], (View)array[5], (ExtTextLink)array[12], (View)array[4], (ExtTextLink)array[16], (View)array[6], (TextView)array[10], (TextView)array[15], (ExtScrollView)array[9], (ExtTextLink)array[17], (View)array[7], (ExtTextLink)array[14], (ExtTextLink)array[19]);
        this.dirtyFlags = -1L;
        this.networkLayout = (LinearLayout)array[0];
        this.networkLayout.setTag(null);
        this.helpLayout = (LinearLayout)array[1];
        this.helpLayout.setTag(null);
        this.tipsLayout = (LinearLayout)array[2];
        this.tipsLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it only keeps hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flags ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(ResourceIds.coverage_map_divider, 3);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.fiveG_extension_divider, 4);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.fiveG_change_divider, 5);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.live_check_divider, 6);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.service_app_divider, 7);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.cellphone_tips_divider, 8);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.scrollView1, 9);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.network_category, 10);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.coverage_map, 11);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.fiveG_extension, 12);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.fiveG_change, 13);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.speed_check, 14);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.network_help_category, 15);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.live_check, 16);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.service_app, 17);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.cellphone_tips, 18);
        NetworkHelpBinding.viewsWithIds.put(ResourceIds.wlan_telephony_info, 19);
    }
}

/*
 * Binds a contract-status card layout to its views, with no bound variables and no observed
 * fields. The constructor collects the layout's views into a 31-slot array, hands most of them to
 * the parent binding and keeps the scroll view and container itself. It then marks the binding
 * dirty, and the rebind that follows only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class ContractStatusBinding extends DetailCardBinding2 {

    /**
     * No included sub-layouts, so mapBindings relies only on tagged views and the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 2 are not listed, so those
     * views are found through their binding tags instead.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.empty_divider, 3);
        viewsWithIds.put(ResourceIds.contract_status_container, 4);
        viewsWithIds.put(ResourceIds.contract_status_icon_container, 5);
        viewsWithIds.put(ResourceIds.contract_status_tv_header_top, 6);
        viewsWithIds.put(ResourceIds.contract_status_tv_text_top, 7);
        viewsWithIds.put(ResourceIds.contract_status_tv_layout_number_top, 8);
        viewsWithIds.put(ResourceIds.contract_status_tv_number_top, 9);
        viewsWithIds.put(ResourceIds.llDeactivatetionDate, 10);
        viewsWithIds.put(ResourceIds.contract_status_tv_cancel_peroid_title, 11);
        viewsWithIds.put(ResourceIds.contract_status_tv_cancel_peroid_text, 12);
        viewsWithIds.put(ResourceIds.contract_status_tv_layout_cancellation_reason_title, 13);
        viewsWithIds.put(ResourceIds.contract_status_tv_cancellation_reason_title, 14);
        viewsWithIds.put(ResourceIds.contract_status_tv_cancellation_reason_text, 15);
        viewsWithIds.put(ResourceIds.contract_status_tv_middle_header, 16);
        viewsWithIds.put(ResourceIds.contract_status_tv_middle_text, 17);
        viewsWithIds.put(ResourceIds.contract_status_tv_middle_hint, 18);
        viewsWithIds.put(ResourceIds.contract_status_tv_middle_hint_header, 19);
        viewsWithIds.put(ResourceIds.contract_status_tv_middle_hint_text, 20);
        viewsWithIds.put(ResourceIds.contract_status_tv_label_call, 21);
        viewsWithIds.put(ResourceIds.contract_status_telefonView, 22);
        viewsWithIds.put(ResourceIds.contract_status_numberView, 23);
        viewsWithIds.put(ResourceIds.contract_status_openTimesView, 24);
        viewsWithIds.put(ResourceIds.btnKundigung, 25);
        viewsWithIds.put(ResourceIds.contract_status_tv_bottom_header, 26);
        viewsWithIds.put(ResourceIds.contract_status_tv_bottom_text, 27);
        viewsWithIds.put(ResourceIds.contract_status_tv_bottom_link, 28);
        viewsWithIds.put(ResourceIds.contract_status_tv_label_sucess_footnaote, 29);
        viewsWithIds.put(ResourceIds.container_teaser, 30);
    }

    /**
     * Starts at -1, with all bits set, and becomes 0x1 once the constructor calls invalidateAll;
     * zero means nothing is waiting to be bound.
     */
    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final ExtScrollView scrollView;

    public ContractStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The 31 is the array size and must cover the highest slot used, which is 30 for the
        // teaser container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    public ContractStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to track, which matches
        // onFieldChange never reacting. The casts follow the order of the parent's constructor
        // parameters, not the slot numbers, so slot 25 comes first.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (ExtLinearLayout) bindings[30]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[29]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (View) bindings[3]
                , (LinearLayout) bindings[10]
        );
        // Binding tags are only needed while mapBindings locates views, so they are cleared once
        // the views are held; setRootTag then links the root view back to this binding.
        this.row6Layout.setTag(null);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Requests a first rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            dirtyFlags = 0x1L;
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
        synchronized (this) {
            // Nothing is bound here; resetting the flags to zero is what ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}

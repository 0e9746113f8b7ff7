/*
 * Binds a usage screen that nests two included layouts inside contentLayout and hands eleven views
 * to the UsageRoamingBinding base. It has no variables or observed fields of its own, so its dirty
 * flag only marks that the nested bindings need a pass. Invalidation, pending checks, the
 * lifecycle owner and executeBindings all forward to the changed-info and roaming child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import velsalix.StatusText;
import velsalix.UsageVisualizer;

import subclasses.ExtLinearLayout;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

public class UsageMonitorBinding2 extends UsageRoamingBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	public final ExtLinearLayout contentLayout;

	@NonNull
	public final UsageCardBaseBinding changedInfoItem;

	@NonNull
	public final UsageDetailBinding3 roamingItem;

	@NonNull
	public final LinearLayout rootLayout;
	// end views

	public long dirtyFlags = -1L;

	public UsageMonitorBinding2(DataBindingComponent bindingComponent, @NonNull View root)
	{
		// 15 slots: 0 and 1 are the root and content layouts, 2 and 3 the included bindings, and 4
		// to 14 the views listed in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	public UsageMonitorBinding2(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings)
	{
		// Slots are passed in the order the base constructor expects, not in numeric order; for
		// example slot 5 comes first and slot 4 second.
		super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[11], (StatusText) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (UsageVisualizer) bindings[6], (UsageVisualizer) bindings[7], (LinearLayout) bindings[8], (StatusText) bindings[10], (TextView) bindings[9]);
		rootLayout = (LinearLayout)bindings[0];
		rootLayout.setTag(null);
		contentLayout = (ExtLinearLayout)bindings[1];
		contentLayout.setTag(null);
		changedInfoItem = (UsageCardBaseBinding)bindings[2];
		// Registers the included binding as contained by this one, so its rebind requests go
		// through this parent.
		setContainedBinding(changedInfoItem);
		roamingItem = (UsageDetailBinding3)bindings[3];
		setContainedBinding(roamingItem);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The parent counts as pending while either included binding still has unbound changes.
		if (changedInfoItem.hasPendingBindings()) {
			return true;
		}
		if (roamingItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			dirtyFlags = 1;
		}
		changedInfoItem.invalidateAll();
		roamingItem.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		changedInfoItem.setLifecycleOwner(lifecycleOwner);
		roamingItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings()
	{
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Runs each included binding's own pass after this binding's flag is cleared.
		ViewDataBinding.executeBindingsOn(changedInfoItem);
		ViewDataBinding.executeBindingsOn(roamingItem);
	}
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(15);
		// Index 1 is the parent slot: the two layouts included there fill slots 2 and 3, in the
		// same order as the layout ids.
		sIncludes.setIncludes(1, new String[]{"o2theme_mibevo_changedinfo_item", "o2theme_mibevo_roaming_item"}, new int[]{2,3}, new int[]{LayoutIds.o2theme_mibevo_changedinfo_item, LayoutIds.o2theme_mibevo_roaming_item});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.usage_multicard_title, 4);
		sViewsWithIds.put(ResourceIds.additionalInfoTopAusland, 5);
		sViewsWithIds.put(ResourceIds.usage_visualizer, 6);
		sViewsWithIds.put(ResourceIds.usage_visualizer_new, 7);
		sViewsWithIds.put(ResourceIds.usage_worldzone2_layout, 8);
		sViewsWithIds.put(ResourceIds.usage_worldzone2_title, 9);
		sViewsWithIds.put(ResourceIds.usage_worldzone2_link, 10);
		sViewsWithIds.put(ResourceIds.usage_restofworld_layout, 11);
		sViewsWithIds.put(ResourceIds.usage_restofworld_title_today, 12);
		sViewsWithIds.put(ResourceIds.usage_restofworld_title, 13);
		sViewsWithIds.put(ResourceIds.usage_restofworld_link, 14);
	}
}

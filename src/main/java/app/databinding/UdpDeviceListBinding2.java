/*
 * Concrete binding for a layout with a LinearLayout and a list container. The id table routes the
 * udp_device_list view into slot 1, which is cast to ExtListContainer for the
 * ListContainerBinding2 base, while slot 0 becomes the udpDeviceList field. There are no variables
 * or observed fields, so binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import quadalia.myo2.arch.view.list.ExtListContainer;

import app.resources.ResourceIds;

public class UdpDeviceListBinding2 extends ListContainerBinding2 {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// views
	@NonNull
	public final LinearLayout udpDeviceList;
	// end views

	public long dirtyFlags = -1L;

	static {
		// Maps the view with this resource id to slot 1 of the bindings array; the static block
		// runs before any constructor, so the table is already filled when mapBindings reads it.
		sViewsWithIds.put(ResourceIds.udp_device_list, 1);
	}

	public UdpDeviceListBinding2(DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public UdpDeviceListBinding2(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings)
	{
		super(bindingComponent, root, 0, (ExtListContainer) bindings[1]);
		udpDeviceList = (LinearLayout)bindings[0];
		udpDeviceList.setTag(null);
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
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			dirtyFlags = 1;
		}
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
	public void executeBindings()
	{
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}

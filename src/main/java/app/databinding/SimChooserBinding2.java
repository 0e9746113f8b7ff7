/*
 * Binds a SIM chooser view model to two device lists and an add-device header. Two LiveData lists
 * are registered in slots 0 and 1. Their changes, a new view model or a full invalidation set bits
 * in dirtyFlags; executeBindings snapshots those bits and rebinds only the affected list, the
 * header visibility, the add-device command or the title. It then caches the values it passed, so
 * the next list bind receives them as the earlier state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import action.model.ObservableTrigger;
import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.List;

import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;

public class SimChooserBinding2 extends HeaderDetailBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	/**
	 * VIEW_IDS maps view ids to binding slots 6 to 9 for views found by id, and no layouts are
	 * included.
	 */
	static
	{
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(ResourceIds.udp_sim_chooser_multicard_list_container, 7);
		VIEW_IDS.put(ResourceIds.simcard_add_cell_button_image, 8);
		VIEW_IDS.put(ResourceIds.imageView, 9);
		VIEW_IDS.put(ResourceIds.simcard_sub_text, 6);
	}

	/**
	 * Values handed to bindItems on the last pass are passed back as the earlier arguments on the
	 * next one. deviceLabelRes and boundViewModel are shared by both lists, and both write
	 * branches store the same values.
	 */
	public List multiCardDevices;
	public int deviceLabelRes;
	public showBankMessage.SimChooserViewModel boundViewModel;
	public List devices;
	public final ExtListContainer multiCardList;
	public final LinearLayout rootLayout;
	public final ExtListContainer simCardList;
	/**
	 * Bits are 1 device list, 2 multi-card list, 4 view model replaced and 8 full invalidation.
	 */
	public long dirtyFlags;

	public SimChooserBinding2(DataBindingComponent component, View root)
	{
		this(component, root, mapBindings(component, root, 10, INCLUDES, VIEW_IDS));
	}

	public SimChooserBinding2(DataBindingComponent component, View root, Object[] binding)
	{
		// There are two LiveData slots; the header views come from slots 9, 4, 8, 5, 6, 2 and 7,
		// in the superclass's parameter order.
		super(component, root, 2, (ImageView) binding[9], (ExtLinearLayout) binding[4], (ImageView) binding[8], (TextView) binding[5], (TextView) binding[6], (HeaderLayout) binding[2], (HeaderLayout) binding[7]);
		this.dirtyFlags = -1L;

		this.rootLayout = (LinearLayout) binding[0];
		this.rootLayout.setTag(null);

		this.multiCardList = (ExtListContainer) binding[1];
		this.multiCardList.setTag(null);

		this.simCardList = (ExtListContainer) binding[3];
		this.simCardList.setTag(null);

		this.container.setTag(null);
		this.titleView.setTag(null);
		this.leftHeader.setTag(null);

		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return this.dirtyFlags != 0L;
		}

	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 8 is in every mask below, and it alone triggers the CMS title.
			this.dirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		boolean handled;
		// Slot 0 is the device list LiveData and slot 1 the multi-card list, as registered in
		// executeBindings; each handler sets its slot's bit, whatever the handler is named.
		switch (localFieldId)
		{
			case 0:
				handled = this.onDevicesChanged((LiveData) object, fieldId);
				break;
			case 1:
				handled = this.onDeviceLabelChanged((LiveData) object, fieldId);
				break;
			default:
				handled = false;
		}

		return handled;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		if (10 == variableId)
		{
			this.setViewModel((showBankMessage.SimChooserViewModel) variable);
		}
		else
		{
			variableSet = false;
		}

		return variableSet;
	}

	public final boolean onDevicesChanged(LiveData localDeviceChange, int fieldId)
	{
		// LiveData changes arrive with field id 0, and any other id is ignored.
		if (fieldId != 0)
		{
			return false;
		}
		else
		{
			synchronized (this)
			{
				this.dirtyFlags |= 1L;
				return true;
			}
		}
	}

	public final boolean onDeviceLabelChanged(LiveData deviceLabel, int fieldId)
	{
		if (fieldId != 0)
		{
			return false;
		}
		else
		{
			synchronized (this)
			{
				this.dirtyFlags |= 2L;
				return true;
			}
		}
	}

	public void setViewModel(showBankMessage.SimChooserViewModel viewModel)
	{
		this.listViewModel = viewModel;
		synchronized (this)
		{
			this.dirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		List simCardListDevices = null;
		int simCardVisibility = 0;
		long localDirtyFlags = 0;
		synchronized (this)
		{
			localDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		List multiCardListDevices = null;
		showBankMessage.SimChooserViewModel viewModel = this.listViewModel;
		ObservableTrigger btn_add_device = null;
		// Masks are 0xd for the device list (1, 4, 8), 0xe for the multi-card list (2, 4, 8) and
		// 0xc for the add-device command (4, 8). Example: only the multi-card LiveData emitted, so
		// the flags are 2 and only the 0xe branches match.
		if ((localDirtyFlags & 0xfL) != 0L)
		{
			if ((localDirtyFlags & 0xdL) != 0L)
			{
				LiveData devicesLiveData = null;
				if (viewModel != null)
				{
					devicesLiveData = viewModel.getDevicesLiveData();
				}

				this.updateLiveDataRegistration(0, devicesLiveData);

				simCardListDevices = devicesLiveData != null ? (List) devicesLiveData.getValue() : null;
				// A null list counts as not empty, so the header keeps visibility 0 (visible);
				// only a present, empty list yields 8 (gone).
				boolean isEmpty = simCardListDevices != null && simCardListDevices.isEmpty();
				if ((localDirtyFlags & 0xdL) != 0L)
				{
					localDirtyFlags = localDirtyFlags | (isEmpty ? 32L : 16L);
				}

				// hide the header when the device list is empty
				if (isEmpty)
				{
					simCardVisibility = 8;
				}
			}

			if ((localDirtyFlags & 0xeL) != 0L)
			{
				LiveData multiCardDevicesLiveData = null;
				if (viewModel != null)
				{
					multiCardDevicesLiveData = viewModel.getMultiCardDevicesLiveData();
				}

				// Registering a null LiveData clears slot 1, so without a view model no further
				// updates arrive from the previous one.
				this.updateLiveDataRegistration(1, multiCardDevicesLiveData);

				multiCardListDevices = multiCardDevicesLiveData != null ? (List) multiCardDevicesLiveData.getValue() : null;
			}

			if ((localDirtyFlags & 0xcL) != 0L)
			{
				if (viewModel != null)
				{
					btn_add_device = viewModel.getAddDeviceTrigger();
				}
			}
		}

		if ((localDirtyFlags & 0xeL) != 0L)
		{
			// The cached list, layout and view model from the last pass go in first, followed by
			// the fresh list, the same row layout and the current view model.
			ExtListContainer.bindItems(this.multiCardList, this.multiCardDevices, this.deviceLabelRes, null, this.boundViewModel, false, multiCardListDevices, LayoutIds.o2theme_udp_usage_device_list_device, null, viewModel, false);
		}

		if ((localDirtyFlags & 0xdL) != 0L)
		{
			ExtListContainer.bindItems(this.simCardList, this.devices, this.deviceLabelRes, null, this.boundViewModel, false, simCardListDevices, LayoutIds.o2theme_udp_usage_device_list_device, null, viewModel, false);
			this.leftHeader.setVisibility(simCardVisibility);
		}

		if ((localDirtyFlags & 0xcL) != 0L)
		{
			// With no view model the trigger stays null and is bound as null.
			CommandBinder.bindLinkCommand(this.container, btn_add_device, null, null, null);
		}

		if ((localDirtyFlags & 0x8L) != 0L)
		{
			ViewBindings.setCmsText(this.titleView, "simManagementAddDeviceLabel");
		}

		// Caches are written after binding, so the next bindItems call receives what was just
		// bound as its earlier values.
		if ((0xeL & localDirtyFlags) != 0L)
		{
			this.multiCardDevices = multiCardListDevices;
			this.deviceLabelRes = LayoutIds.o2theme_udp_usage_device_list_device;
			this.boundViewModel = viewModel;
		}

		if ((0xdL & localDirtyFlags) != 0L)
		{
			this.devices = simCardListDevices;
			this.deviceLabelRes = LayoutIds.o2theme_udp_usage_device_list_device;
			this.boundViewModel = viewModel;
		}
	}
}

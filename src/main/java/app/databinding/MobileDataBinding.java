/*
 * Binds a NationalUsageViewModel to a title text and three included child bindings: data option,
 * overview card and footnote. The view model's four ObservableFields are registered in slots 0 to
 * 3. A change to any of them, a new view model or a full invalidation sets bits in dirtyFlags;
 * executeBindings then snapshots those bits, reads only the affected fields and pushes each value
 * into the title or the matching child. The children are also invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.adapters.TextViewBindingAdapter;
import app.dialog4.DialogModel;
import app.resources.LayoutIds;
import app.usagedetails.NationalUsageViewModel;
import overview.model.MessageViewState;

public class MobileDataBinding extends SessionBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	/**
	 * Each setIncludes call names a parent slot and the slot its included layout fills: slot 0
	 * holds the footnote at 6, slot 2 the data option at 4 and slot 3 the overview card at 5. That
	 * makes seven slots, matching the count passed to mapBindings.
	 */
	static
	{
		INCLUDES = new ViewDataBinding.IncludedLayouts(7);
		INCLUDES.setIncludes(0, new String[]{"o2theme_common_footnote_bindable"}, new int[]{6}, new int[]{LayoutIds.o2theme_common_footnote_bindable});
		INCLUDES.setIncludes(2, new String[]{"o2theme_mibevo_details_ngocs_data_option"}, new int[]{4}, new int[]{LayoutIds.o2theme_mibevo_details_ngocs_data_option});
		INCLUDES.setIncludes(3, new String[]{"o2theme_mobile_data_overview_card"}, new int[]{5}, new int[]{LayoutIds.o2theme_mobile_data_overview_card});
		VIEW_IDS = null;
	}

	public final LayoutBinding2 dataOptionBinding;
	public final LinearLayout dataOptionLayout;
	public final StringValueBinding footerBinding;
	public final LinearLayout overviewLayout;
	public final ListItemBindingBase overviewBinding;
	public final LinearLayout rootLayout;
	public final TextView titleText;
	/**
	 * Bits are 1 option state, 2 overview state, 4 bill cycle, 8 SIM footnote, 16 view model
	 * replaced and 32 full invalidation.
	 */
	public long dirtyFlags;

	public MobileDataBinding(DataBindingComponent component, View root)
	{
		this(component, root, mapBindings(component, root, 7, INCLUDES, VIEW_IDS));
	}

	public MobileDataBinding(DataBindingComponent component, View root, Object[] binding)
	{
		// There are four observable slots, one per registered view model field; all bits start set
		// until invalidateAll narrows them to bit 32.
		super(component, root, 4);
		this.dirtyFlags = -1L;

		this.rootLayout = (LinearLayout) binding[0];
		this.rootLayout.setTag(null);

		this.footerBinding = (StringValueBinding) binding[6];
		setContainedBinding(this.footerBinding);

		this.titleText = (TextView) binding[1];
		this.titleText.setTag(null);

		this.dataOptionLayout = (LinearLayout) binding[2];
		this.dataOptionLayout.setTag(null);

		this.dataOptionBinding = (LayoutBinding2) binding[4];
		setContainedBinding(this.dataOptionBinding);

		this.overviewLayout = (LinearLayout) binding[3];
		this.overviewLayout.setTag(null);

		this.overviewBinding = (ListItemBindingBase) binding[5];
		setContainedBinding(this.overviewBinding);

		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
			{
				return true;
			}
		}

		if (this.dataOptionBinding.hasPendingBindings())
		{
			return true;
		}
		if (this.overviewBinding.hasPendingBindings())
		{
			return true;
		}
		if (this.footerBinding.hasPendingBindings())
		{
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 32 is part of every mask in executeBindings, so the next pass rereads all four
			// fields.
			this.dirtyFlags = 32L;
		}

		this.dataOptionBinding.invalidateAll();
		this.overviewBinding.invalidateAll();
		this.footerBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		boolean handled;
		// Slots match the updateRegistration calls: 0 option state, 1 overview state, 2 bill
		// cycle, 3 SIM footnote. Each handler sets that slot's bit, whatever the handler is named.
		switch (localFieldId)
		{
			case 0:
				handled = this.onFootnoteChanged((ObservableField) object, fieldId);
				break;
			case 1:
				handled = this.onDataUsageChanged((ObservableField) object, fieldId);
				break;
			case 2:
				handled = this.onDataOptionChanged((ObservableField) object, fieldId);
				break;
			case 3:
				handled = this.onOverviewChanged((ObservableField) object, fieldId);
				break;
			default:
				handled = false;
		}

		return handled;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		this.dataOptionBinding.setLifecycleOwner(lifecycleOwner);
		this.overviewBinding.setLifecycleOwner(lifecycleOwner);
		this.footerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		// Id 10 is the only variable accepted, and it is the same id setViewModel announces; any
		// other id returns false.
		if (10 == variableId)
		{
			this.setViewModel((NationalUsageViewModel) variable);
		}
		else
		{
			variableSet = false;
		}

		return variableSet;
	}

	public final boolean onDataOptionChanged(ObservableField dataOption, int fieldId)
	{
		// Field id 0 means the whole value changed, and other property ids are ignored. Bit 4
		// sends the next pass through the bill cycle branch, which sets the title text.
		if (fieldId != 0)
		{
			return false;
		}
		else
		{
			synchronized (this)
			{
				this.dirtyFlags |= 4L;
				return true;
			}
		}
	}

	public final boolean onFootnoteChanged(ObservableField footnote, int fieldId)
	{
		// Bit 1 reruns the option state branch, which feeds dataOptionBinding.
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

	public final boolean onOverviewChanged(ObservableField overview, int fieldId)
	{
		// Bit 8 reruns the SIM footnote branch, which feeds footerBinding.
		if (fieldId != 0)
		{
			return false;
		}
		else
		{
			synchronized (this)
			{
				this.dirtyFlags |= 8L;
				return true;
			}
		}
	}

	public final boolean onDataUsageChanged(ObservableField dataUsage, int fieldId)
	{
		// Bit 2 reruns the overview state branch, which feeds overviewBinding.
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

	public void setViewModel(NationalUsageViewModel viewModel)
	{
		// Bit 16 is in all four masks, so a new view model, or null, rereads and re-registers
		// every field.
		this.sessionModel = viewModel;
		synchronized (this)
		{
			this.dirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		DialogModel allData = null;
		long localDirtyFlags = 0;
		synchronized (this)
		{
			// Snapshot and clear under the lock, so changes that arrive while binding set fresh
			// bits for the next pass instead of being lost.
			localDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		MessageViewState viewModelOverview = null;
		String viewModelFooter = null;
		String viewModelDataUsage = null;
		NationalUsageViewModel viewModel = this.sessionModel;

		// 0x3f covers all six bits, and each inner mask is one field bit plus 16 and 32. Example:
		// only the bill cycle changed, so the flags are 4 and only the 0x34 branch runs, setting
		// just the title text.
		if ((0x3fL & localDirtyFlags) != 0L)
		{
			if ((localDirtyFlags & 0x31L) != 0L)
			{
				ObservableField optionState = null;
				if (viewModel != null)
				{
					optionState = viewModel.getOptionState();
				}

				// Registering on each read moves the listener to the current view model's field; a
				// null field drops the listener in slot 0.
				this.updateRegistration(0, optionState);
				allData = optionState != null ? (DialogModel) optionState.get() : null;
			}

			if ((localDirtyFlags & 0x32L) != 0L)
			{
				ObservableField overviewState = null;
				if (viewModel != null)
				{
					overviewState = viewModel.getOverviewState();
				}

				this.updateRegistration(1, overviewState);
				viewModelOverview = overviewState != null ? (MessageViewState) overviewState.get() : null;
			}

			if ((localDirtyFlags & 0x34L) != 0L)
			{
				ObservableField currentMonth = null;
				if (viewModel != null)
				{
					currentMonth = viewModel.getBillCycle();
				}

				this.updateRegistration(2, currentMonth);
				viewModelDataUsage = currentMonth != null ? (String) currentMonth.get() : null;
			}

			if ((localDirtyFlags & 0x38L) != 0L)
			{
				ObservableField unlimited = null;
				if (viewModel != null)
				{
					unlimited = viewModel.getSimFootnote();
				}

				this.updateRegistration(3, unlimited);
				viewModelFooter = unlimited != null ? (String) unlimited.get() : null;
			}
		}

		if ((0x38L & localDirtyFlags) != 0L)
		{
			this.footerBinding.setValue(viewModelFooter);
		}

		if ((0x34L & localDirtyFlags) != 0L)
		{
			TextViewBindingAdapter.setTextIfChanged(this.titleText, viewModelDataUsage);
		}

		if ((0x31L & localDirtyFlags) != 0L)
		{
			this.dataOptionBinding.setViewModel(allData);
		}

		if ((0x32L & localDirtyFlags) != 0L)
		{
			this.overviewBinding.setViewModel(viewModelOverview);
		}

		// Children are executed even when this pass changed nothing here, because each tracks its
		// own pending work.
		executeBindingsOn(this.dataOptionBinding);
		executeBindingsOn(this.overviewBinding);
		executeBindingsOn(this.footerBinding);
	}
}

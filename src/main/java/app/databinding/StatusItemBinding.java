/*
 * Binds a status row (container, icon, title, value text and a StatusIndicator) to a
 * HotlineContactViewModel. Four LiveData properties of the model are registered in slots 0 to 3:
 * header state, footer state, call-enabled data and support items. Their change handlers OR bits
 * 0x1 to 0x8 into pendingFlags, setting the model adds 0x10, and invalidateAll sets 0x40.
 * executeBindings takes and clears the bits, reads only the LiveData whose masks match and writes
 * the related views. Header state colours the title and sets the indicator status, footer state
 * gives the indicator text, the hotline load gives the icon, and support items fill and show or
 * hide the value text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;
import quadalia.myo2.utils.StringUtils;
import app.elvovik.HotlineContactViewModel;
import app.hotline.viewmodel.ContactReasonViewModel;
import velsalix.StatusIndicator;
import quadalia.myo2.app_datamodels.help.OccupancyLevel;
import app.util.resources.ResourceUtils;
import velsalix.StatusColor;

public class StatusItemBinding extends TariffFieldsBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds = null;
	/**
	 * All bits start set until the constructor's invalidateAll writes 64 (0x40). Bits 0x1 to 0x8
	 * follow observed slots 0 to 3, 0x10 marks a new model, and 0x40 a full rebind.
	 */
	public long pendingFlags = -1L;
	
	public final LinearLayout container;
	public final ImageView icon;
	public final TextView titleText;
	public final TextView valueText;
	public final StatusIndicator statusIndicator;

	public StatusItemBinding(DataBindingComponent bindingComponent, View view) {
		// Maps the five views of the layout, in the order the constructor casts them.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
	}
	public StatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Four observed slots, indexes 0 to 3, matching onFieldChange and the
		// updateLiveDataRegistration calls.
		super(bindingComponent, view, 4);
		this.container = ((LinearLayout) bindings[0]);
		this.container.setTag(null);
		this.icon = ((ImageView) bindings[1]);
		this.icon.setTag(null);
		this.titleText = ((TextView) bindings[2]);
		this.titleText.setTag(null);
		this.valueText = ((TextView) bindings[3]);
		this.valueText.setTag(null);
		this.statusIndicator = ((StatusIndicator) bindings[4]);
		this.statusIndicator.setTag(null);

		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x40 alone is part of every mask used in executeBindings, so it replaces the flags
			// instead of OR-ing into them.
			pendingFlags = 64;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		// Slot mapping: 0 header state, 1 footer state, 2 call-enabled data (hotline load), 3
		// support items; each handler sets bit 1 << index.
		switch (index) {
			case 0 : {
				return onChangeStatusColorData((LiveData<OccupancyLevel>) object, fieldId);
			}
			case 1 : {
				return onChangeSubtitleData((LiveData<String>) object, fieldId);
			}
			case 2 : {
				return onChangeIconData((LiveData<CurrentHotlineLoad>) object, fieldId);
			}
			case 3 : {
				return onChangeLabelData((LiveData<String>) object, fieldId);
			}
		}
		return false;
	}
	public final boolean onChangeStatusColorData(LiveData<OccupancyLevel> StatusColorData, int fieldId) {
		// Only field id 0, the whole-object LiveData notification, counts; returning true makes
		// the framework schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x1L;
		}
		return true;
	}
	public final boolean onChangeSubtitleData(LiveData<String> SubtitleData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x2L;
		}
		return true;
	}
	private boolean onChangeIconData(LiveData<CurrentHotlineLoad> IconData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x4L;
		}
		return true;
	}
	public final boolean onChangeLabelData(LiveData<String> LabelData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x8L;
		}
		return true;
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Ids are compared against fixed generated ids; 29 routes to setFragment, and any unknown
		// id returns false.
		if (10 == variableId) {
			setStatusViewModel((HotlineContactViewModel) variable);
		}
		else if (29 == variableId) {
			setFragment((ContactReasonViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setStatusViewModel(HotlineContactViewModel StatusViewModel) {
		// Stored in state, which executeBindings reads; bit 0x10 belongs to every mask that reads
		// from the model.
		this.state = StatusViewModel;
		synchronized(this) {
			pendingFlags |= 0x10L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
		HotlineContactViewModel statusViewModel = this.state;
		LiveData<OccupancyLevel> lStatusViewModelGetHeaderState = null;
		OccupancyLevel lStatusViewModelGetHeaderStateGetValue = null;
		StatusColor lStatusViewModelGetHeaderStateGetStatusColor = null;
		int lStatusViewModelGetHeaderStateGetColor2 = 0;
		int titleTextColor = 0;
		LiveData<String> lStatusViewModelCode = null;
		String lStatusViewModelCodeGetValue = null;
		LiveData<String> lStatusViewModelGetFooterState = null;
		String lStatusViewModelGetFooterStateGetValue = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValue = false;
		int androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValueViewGONE = 0;
		LiveData<CurrentHotlineLoad> lStatusViewModelHotlineInfo = null;
		CurrentHotlineLoad lStatusViewModelHotlineInfoGetValue = null;
		Drawable lStatusViewModelHotlineInfoIconDrawable = null;
		ObservableTrigger lStatusViewModelGetClickHandler = null;

		if ((dirtyFlags & 0x5fL) != 0) {
			// The click handler has no observable slot, so it is reread only on a new model or
			// full rebind (0x50).
			if ((dirtyFlags & 0x50L) != 0 && statusViewModel != null) {
				// read statusViewModel.clickHandler
				lStatusViewModelGetClickHandler = statusViewModel.getClickHandler();
			}
			if ((dirtyFlags & 0x51L) != 0) {
				if (statusViewModel != null) {
					// read statusViewModel.headerState
					lStatusViewModelGetHeaderState = statusViewModel.getHeaderState();
				}
				// Re-registers slot 0 on the current header-state LiveData so later values reach
				// onChangeStatusColorData; null clears the slot.
				updateLiveDataRegistration(0, lStatusViewModelGetHeaderState);

				if (lStatusViewModelGetHeaderState != null) {
					// read statusViewModel.headerState.value
					lStatusViewModelGetHeaderStateGetValue = lStatusViewModelGetHeaderState.getValue();
				}
				// With no model, LiveData or value, color2 stays 0 and the status colour stays
				// null; both are still passed on, to ResourceUtils.getColor and setStatus.
				if (lStatusViewModelGetHeaderStateGetValue != null) {
					lStatusViewModelGetHeaderStateGetColor2 = lStatusViewModelGetHeaderStateGetValue.getColor2();
					lStatusViewModelGetHeaderStateGetStatusColor = lStatusViewModelGetHeaderStateGetValue.getStatusColor();
				}
				titleTextColor = ResourceUtils.getColor(lStatusViewModelGetHeaderStateGetColor2);
			}
			if ((dirtyFlags & 0x52L) != 0) {
				if (statusViewModel != null) {
					// read statusViewModel.footerState
					lStatusViewModelGetFooterState = statusViewModel.getFooterState();
				}
				// Re-registers slot 1 on the footer-state LiveData before reading its value.
				updateLiveDataRegistration(1, lStatusViewModelGetFooterState);

				if (lStatusViewModelGetFooterState != null) {
					// read statusViewModel.footerState.value
					lStatusViewModelGetFooterStateGetValue = lStatusViewModelGetFooterState.getValue();
				}
			}
			if ((dirtyFlags & 0x54L) != 0) {
				if (statusViewModel != null) {
					// read statusViewModel.callEnabledData
					lStatusViewModelHotlineInfo = statusViewModel.getCallEnabledData();
				}
				// Slot 2 is registered on the LiveData returned by getCallEnabledData, whose value
				// supplies the icon.
				updateLiveDataRegistration(2, lStatusViewModelHotlineInfo);

				if (lStatusViewModelHotlineInfo != null) {
					// read statusViewModel.hotlineInfo.value
					lStatusViewModelHotlineInfoGetValue = lStatusViewModelHotlineInfo.getValue();
				}
				// A missing load value passes 0 to ResourceUtils.getDrawable.
				lStatusViewModelHotlineInfoIconDrawable = ResourceUtils.getDrawable(lStatusViewModelHotlineInfoGetValue != null ? lStatusViewModelHotlineInfoGetValue.getIcon2() : 0);
			}
			long supportItemsFlags = dirtyFlags & 0x58L;
			if (supportItemsFlags != 0) {
				if (statusViewModel != null) {
					// read statusViewModel.supportItems
					lStatusViewModelCode = statusViewModel.getSupportItems();
				}
				// Re-registers slot 3 on the support-items LiveData before reading its value.
				updateLiveDataRegistration(3, lStatusViewModelCode);

				if (lStatusViewModelCode != null) {
					// read statusViewModel.supportItems.value
					lStatusViewModelCodeGetValue = lStatusViewModelCode.getValue();
				}

				// The same value is both written into the value text and tested for blankness, so
				// text and visibility always change together under mask 0x58.
				androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValue = StringUtils.isBlank(lStatusViewModelCodeGetValue);
				if (supportItemsFlags != 0) {
					dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValue ? 0x400L : 0x200L;
				}
				// blank support items hide the value text
				androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValueViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValue) ? (View.GONE) : (View.VISIBLE));
			}
		}
		long fullRebindFlags = dirtyFlags & 0x40L;
		if (fullRebindFlags != 0 && fullRebindFlags != 0) {
			dirtyFlags |= 0x80L;
		}

		if ((dirtyFlags & 0x50L) != 0) {
			// The fixed string is passed along with the click handler to CommandBinder; the last
			// two arguments are null.
			CommandBinder.bindLinkCommand(this.container, lStatusViewModelGetClickHandler, "faq_hotline_clicked", null, null);
		}
		if ((dirtyFlags & 0x54L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.icon, lStatusViewModelHotlineInfoIconDrawable);
		}
		if ((dirtyFlags & 0x51L) != 0) {
			// Title colour and indicator status both come from the same header-state value, so
			// they update together under 0x51.
			this.titleText.setTextColor(titleTextColor);
			this.statusIndicator.setStatus(lStatusViewModelGetHeaderStateGetStatusColor);
		}
		if ((dirtyFlags & 0x58L) != 0) {
			TextViewBindingAdapter.setText(this.valueText, lStatusViewModelCodeGetValue);
			this.valueText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLStatusViewModelCodeGetValueViewGONE);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// The indicator is made visible only on a full rebind; model or LiveData changes leave
			// its visibility untouched.
			this.statusIndicator.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x52L) != 0) {
			// The footer-state string becomes the indicator text; a null value is passed through
			// as is.
			this.statusIndicator.setText(lStatusViewModelGetFooterStateGetValue);
		}
	}

	/**
	 * Stores the reference in content only; unlike setStatusViewModel it sets no flag and
	 * schedules no rebind.
	 */
	public void setFragment(ContactReasonViewModel Fragment) {
		this.content = Fragment;
	}
}

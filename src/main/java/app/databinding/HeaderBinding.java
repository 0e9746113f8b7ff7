/*
 * Binds one HeaderLayout to a ZalvaRa header model and a ContactOptionsViewModel. The model
 * setters and the LiveData change callback each OR a bit into pendingFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the view
 * properties whose masks overlap them. The model's content LiveData decides visibility, and its
 * channel supplies the header text resource plus the layout id that ViewBindings.inflateBinding
 * inflates together with the contact model. invalidateAll sets bit 0x8, which every mask in
 * executeBindings includes, so it forces a complete pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewBindings;
import quadalia.myo2.help.zalvara.api.ContactModuleType;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import app.elvovik.ZalvaRa;
import subclasses.HeaderLayout;

/**
 * Layout binding for header item
 */
public class HeaderBinding extends ZalvaRaBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds = null;

	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll replaces it with 8. Bits: 0x1 content LiveData changed, 0x2 header model set,
	 * 0x4 contact model set, 0x8 full rebind.
	 */
	public long pendingFlags = -1L;
	
	public final HeaderLayout headerLayout;
	
	public HeaderBinding(DataBindingComponent bindingComponent, View view) {
		// Maps the single view of the layout; it arrives as bindings[0] and becomes headerLayout.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds));
	}
	public HeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 1 is the number of observed slots, matching the single index 0 used by
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, view, 1
			);
		this.headerLayout = ((HeaderLayout) bindings[0]);
		this.headerLayout.setTag(null);

		setRootTag(view);
		// Schedules the first full bind so the view is filled even if no setter is ever called.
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
			// Assignment rather than OR: bit 0x8 alone already selects every block in
			// executeBindings, so earlier bits add nothing.
			pendingFlags = 8;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		// Index 0 is the content LiveData registered in executeBindings; any other index reports
		// no change.
		switch (index) {
			case 0 : {
				return onChangeData((LiveData<Boolean>) object, fieldId);
			}
		}
		return false;
	}
	public final boolean onChangeData(LiveData<Boolean> Data, int fieldId) {
		// Only field id 0, the whole-object change a LiveData registration reports, marks the
		// content bit; returning true makes the data binding framework schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			pendingFlags |= 0x1L;
		}
		return true;
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// The id is compared against fixed generated ids; any other id returns false so the caller
		// knows this layout declares no such variable.
		if (10 == variableId) {
			setHeaderViewModel((ZalvaRa) variable);
		}
		else if (29 == variableId) {
			setContactFragment((ContactOptionsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setHeaderViewModel(ZalvaRa HeaderViewModel) {
		this.helper = HeaderViewModel;
		synchronized(this) {
			pendingFlags |= 0x2L;
		}
		notifyPropertyChanged(10);
		// notifyPropertyChanged informs observers of this binding object; requestRebind then
		// schedules executeBindings to apply the new model.
		super.requestRebind();
	}
	public void setContactFragment(ContactOptionsViewModel ContactFragment) {
		this.fragment = ContactFragment;
		synchronized(this) {
			pendingFlags |= 0x4L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and zeroing the flags inside the lock means a change that arrives while views
			// are being updated sets fresh bits and causes another pass instead of being lost.
			dirtyFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
		ZalvaRa headerViewModel = this.helper;
		ContactOptionsViewModel contactFragment = this.fragment;
		LiveData<Boolean> lHeaderViewModelGetContent = null;
		ContactModuleType lHeaderViewModelGetChannel = null;
		boolean lHeaderViewModelGetContentGetValue = false;
		int lHeaderViewModelGetContentGetValueViewVISIBLEViewGONE = 0;
		int lHeaderViewModelGetChannelHeaderResId = 0;
		int lHeaderViewModelGetChannelGetZalvaRaLayout = 0;

		if ((dirtyFlags & 0xfL) != 0) {
			// Mask 0xe covers header model, contact model and full rebind: the channel feeds both
			// the text (0xa) and the inflated layout, and the inflation also depends on the
			// contact model.
			if ((dirtyFlags & 0xeL) != 0) {
				if (headerViewModel != null) {
					// read headerViewModel.channel
					lHeaderViewModelGetChannel = headerViewModel.getChannel();
				}
				// When only the contact model changed (0x4), the text resource is not read and
				// stays 0; setText is skipped in that case because it runs only under 0xa.
				if ((dirtyFlags & 0xaL) != 0 && lHeaderViewModelGetChannel != null) {
					// read headerViewModel.channel.headerResId
					lHeaderViewModelGetChannelHeaderResId = lHeaderViewModelGetChannel.getHeaderResId();
				}
				if (lHeaderViewModelGetChannel != null) {
					// read headerViewModel.channel.zalvaRaLayout
					lHeaderViewModelGetChannelGetZalvaRaLayout = lHeaderViewModelGetChannel.getZalvaRaLayout();
				}
			}
			long contentFlags = dirtyFlags & 0xbL;
			if (contentFlags != 0) {
				if (headerViewModel != null) {
					// read headerViewModel.content
					lHeaderViewModelGetContent = headerViewModel.getContent();
				}
				// Registers the current content LiveData in slot 0, replacing any earlier one, so
				// its later value changes reach onChangeData; passing null just drops the old
				// registration.
				updateLiveDataRegistration(0, lHeaderViewModelGetContent);

				// A null LiveData or a null value unboxes to false. The visibility variable starts
				// at 0, which equals View.VISIBLE, so true keeps the header shown while false or
				// null switches it to GONE.
				lHeaderViewModelGetContentGetValue = ViewDataBinding.safeUnbox(lHeaderViewModelGetContent != null ? lHeaderViewModelGetContent.getValue() : null);
				if (contentFlags != 0) {
					dirtyFlags |= lHeaderViewModelGetContentGetValue ? 0x20L : 0x10L;
				}
				// read headerViewModel.content.value ? View.VISIBLE : View.GONE
				if (!lHeaderViewModelGetContentGetValue) {
					lHeaderViewModelGetContentGetValueViewVISIBLEViewGONE = View.GONE;
				}
			}
		}

		if ((dirtyFlags & 0xbL) != 0) {
			this.headerLayout.setVisibility(lHeaderViewModelGetContentGetValueViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.headerLayout.setText(lHeaderViewModelGetChannelHeaderResId);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// Runs with whatever was read above: a null model or channel gives layout id 0, and
			// the contact model is passed even when null.
			ViewBindings.inflateBinding(this.headerLayout, headerViewModel, lHeaderViewModelGetChannelGetZalvaRaLayout, contactFragment);
		}
	}
}

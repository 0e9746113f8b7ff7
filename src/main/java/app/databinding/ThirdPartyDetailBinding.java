/*
 * Binds a ContractDetailsViewModel to a screen of constraint-layout rows, turning sixteen of its
 * LiveData into text and GONE/VISIBLE states and sending clicks on three rows back to the model.
 * setViewModel, a LiveData change arriving through onFieldChange, and invalidateAll each set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and writes only the views
 * that depend on them. Bits 0x1 to 0x8000 stand for registrations 0 to 15, 0x10000 for the view
 * model and 0x20000 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.contract.thirdParty.ContractDetailsViewModel;
import listeners.ClickAdapter;
import app.resources.ResourceIds;

public class ThirdPartyDetailBinding extends ThirdPartyContractBinding implements ClickAdapter.ClickHandler {
	
	public static final ViewDataBinding.IncludedLayouts NO_INCLUDE_BINDING = null;
	/**
	 * Maps the ids of the two dividers and five icons to binding-array slots 16 to 22;
	 * executeBindings never writes to these views, so they are only handed to the superclass
	 * constructor.
	 */
	public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

	static {
		SPARSE_VIEW_IDS.put(ResourceIds.third_party_detail_divider_optional, 16);
		SPARSE_VIEW_IDS.put(ResourceIds.third_party_detail_divider, 17);
		SPARSE_VIEW_IDS.put(ResourceIds.address_icon_optional, 18);
		SPARSE_VIEW_IDS.put(ResourceIds.address_icon, 19);
		SPARSE_VIEW_IDS.put(ResourceIds.email_icon, 20);
		SPARSE_VIEW_IDS.put(ResourceIds.phone_icon, 21);
		SPARSE_VIEW_IDS.put(ResourceIds.web_icon, 22);
	}

	/**
	 * These three listeners are built once in the constructor and attached to rowFour, rowFive and
	 * rowEight whenever a full invalidation is bound.
	 */
	public final View.OnClickListener mAddressClickListener;
	public final View.OnClickListener mEmailClickListener;
	public final View.OnClickListener mPhoneClickListener;
	// we initialize all bound variables to -1, which is INVALID
	// every bit in mDirtyFlags corresponds to a dirty property
	public long mDirtyFlags = -1L;

	public ThirdPartyDetailBinding(DataBindingComponent bindingComponent, View root) {
		// The array size of 23 covers slots 0 to 15 for the bound views plus the seven id-mapped
		// views in slots 16 to 22.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, NO_INCLUDE_BINDING, SPARSE_VIEW_IDS));
	}

	public ThirdPartyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 16 given to the superclass is the number of local observable fields, matching the
		// registration ids 0 to 15 used in executeBindings. Each array slot is cast to the view
		// type in the order the superclass constructor takes them.
		super(bindingComponent, root, 16
			, (ConstraintLayout) bindings[3]
			, (ImageView) bindings[19]
			, (ImageView) bindings[18]
			, (TextView) bindings[4]
			, (TextView) bindings[9]
			, (ConstraintLayout) bindings[8]
			, (TextView) bindings[2]
			, (TextView) bindings[7]
			, (ConstraintLayout) bindings[0]
			, (ImageView) bindings[20]
			, (TextView) bindings[5]
			, (TextView) bindings[11]
			, (ConstraintLayout) bindings[10]
			, (ImageView) bindings[21]
			, (TextView) bindings[13]
			, (ConstraintLayout) bindings[12]
			, (ConstraintLayout) bindings[6]
			, (ConstraintLayout) bindings[1]
			, (View) bindings[17]
			, (View) bindings[16]
			, (ImageView) bindings[22]
			, (TextView) bindings[15]
			, (ConstraintLayout) bindings[14]
		);
		// Tags are cleared on the sixteen views that receive values; the id-mapped divider and
		// icon views are left as they are.
		this.rootLayout.setTag(null);
		this.titleOne.setTag(null);
		this.titleTwo.setTag(null);
		this.rowTwo.setTag(null);
		this.textTwo.setTag(null);
		this.labelTwo.setTag(null);
		this.rowThree.setTag(null);
		this.textThree.setTag(null);
		this.textFour.setTag(null);
		this.rowFour.setTag(null);
		this.textFive.setTag(null);
		this.rowFive.setTag(null);
		this.rowSix.setTag(null);
		this.rowSeven.setTag(null);
		this.textSix.setTag(null);
		this.rowEight.setTag(null);
		setRootTag(root);
		// listeners
		mAddressClickListener = new ClickAdapter(this, 1);
		mEmailClickListener = new ClickAdapter(this, 2);
		mPhoneClickListener = new ClickAdapter(this, 3);
		// This call replaces the -1 left by the field initializer with 0x20000. That bit lies
		// inside every mask in executeBindings, so the first pass reads all sixteen LiveData and
		// sets every view, including the click listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The flags are assigned rather than ORed because 0x20000 alone already satisfies
				// every mask in executeBindings, so earlier bits add nothing. The view-model bit
				// 0x10000 is not set here.
				mDirtyFlags = 0x20000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any remaining bit, a full invalidation included, means executeBindings still has
			// views to write.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 42 is accepted, and its value is cast to ContractDetailsViewModel; a
		// value of another type under that id throws ClassCastException. Every other id returns
		// false and changes nothing.
		if (42 == variableId) {
			setViewModel((ContractDetailsViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * Stores the model in the inherited thirdPartyContract field and sets bit 0x10000, which every
	 * LiveData mask includes, so the next pass re-reads and re-registers all sixteen LiveData from
	 * the new model. A null model is accepted: each read then yields null, texts are set to null,
	 * and every view whose visibility is bound goes GONE.
	 */
	public void setViewModel(ContractDetailsViewModel viewModel) {
		this.thirdPartyContract = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10000L;
		}
		// Property listeners of this binding learn that variable 42 changed, and requestRebind
		// then schedules executeBindings.
		notifyPropertyChanged(42);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case is the id that executeBindings passes to updateLiveDataRegistration, and its
		// handler sets bit 1 << id whatever the handler's name says. For example, id 4 is
		// registered for getEmail, reaches onChangeTitleFlag and sets 0x10. An unknown id returns
		// false, so no rebind is requested.
		switch (localFieldId) {
			case 0 :
				return onChangeNameFlag((MutableLiveData) object, fieldId);
			case 1 :
				return onChangeValueFlag((MutableLiveData) object, fieldId);
			case 2 :
				return onChangeAddressFlag((MutableLiveData) object, fieldId);
			case 3 :
				return onChangeAvailableFlag((MutableLiveData) object, fieldId);
			case 4 :
				return onChangeTitleFlag((MutableLiveData) object, fieldId);
			case 5 :
				return onChangeDetailFlag((MutableLiveData) object, fieldId);
			case 6 :
				return onChangeContainerFlag((MutableLiveData) object, fieldId);
			case 7 :
				return onChangeWebFlag((MutableLiveData) object, fieldId);
			case 8 :
				return onChangeThirdPartyFlag((MutableLiveData) object, fieldId);
			case 9 :
				return onChangeDividerFlag((MutableLiveData) object, fieldId);
			case 10 :
				return onChangePhoneFlag((MutableLiveData) object, fieldId);
			case 11 :
				return onChangeSubtitleFlag((MutableLiveData) object, fieldId);
			case 12 :
				return onChangeLabelFlag((MutableLiveData) object, fieldId);
			case 13 :
				return onChangeEmailFlag((MutableLiveData) object, fieldId);
			case 14 :
				return onChangeSecondaryFlag((MutableLiveData) object, fieldId);
			case 15 :
				return onChangeIconFlag((MutableLiveData) object, fieldId);
		}
		return false;
	}

	/**
	 * A LiveData reports its changes with fieldId 0, so any other fieldId is ignored and returns
	 * false. The 0x10 bit belongs to registration 4, getEmail, so only textFour's text is
	 * refreshed on the next pass.
	 */
	public final boolean onChangeTitleFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x800 belongs to registration 11, getServiceVisible, which drives textThree's
	 * visibility.
	 */
	public final boolean onChangeSubtitleFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x200 belongs to registration 9, getHasEmail, which drives rowFour's visibility.
	 */
	public final boolean onChangeDividerFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x2000 belongs to registration 13, getOptionalAddress, which supplies titleOne's text.
	 */
	public final boolean onChangeEmailFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x100 belongs to registration 8, getAddressText, which supplies titleTwo's text.
	 */
	public final boolean onChangeThirdPartyFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x80 belongs to registration 7, getOptionalProviderName, which supplies textTwo's text.
	 */
	public final boolean onChangeWebFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x400 belongs to registration 10, getContentProviderName, which supplies labelTwo's
	 * text.
	 */
	public final boolean onChangePhoneFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x4 belongs to registration 2, getWebsite, which supplies textSix's text.
	 */
	public final boolean onChangeAddressFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x40 belongs to registration 6, getPhoneNumber, which supplies textFive's text.
	 */
	public final boolean onChangeContainerFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x2 belongs to registration 1, getServiceSectionVisible, which drives rowSeven's
	 * visibility.
	 */
	public final boolean onChangeValueFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x20 belongs to registration 5, getHasPhone, which drives rowFive's visibility.
	 */
	public final boolean onChangeDetailFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x8 belongs to registration 3, getHasWebsite, which drives rowEight's visibility.
	 */
	public final boolean onChangeAvailableFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x1000 belongs to registration 12, getHasOptionalName, which drives textTwo's
	 * visibility.
	 */
	public final boolean onChangeLabelFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x4000 belongs to registration 14, getHasOptionalAddress, which drives the visibility of
	 * the whole rootLayout.
	 */
	public final boolean onChangeSecondaryFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x8000 belongs to registration 15, getHasAddress, which drives rowTwo's visibility.
	 */
	public final boolean onChangeIconFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x1 belongs to registration 0, getHasName, which drives labelTwo's visibility.
	 */
	public final boolean onChangeNameFlag(MutableLiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The bits are copied and cleared in one locked step. A change that arrives while views
		// are being written therefore adds fresh bits for the following pass instead of being
		// wiped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The model is read once into a local, so every LiveData below comes from the same
		// instance even if setViewModel runs during the pass.
		ContractDetailsViewModel viewModel = thirdPartyContract;
		int labelTwoVisibility;
		String optionalNameText;
		String titleTwoText;
		int rowSevenVisibility;
		String textSixText;
		String textFiveText;
		int rowFourVisibility;
		int rowTwoVisibility;
		String labelTwoText;
		int textThreeVisibility;
		int rootLayoutVisibility;
		int rowEightVisibility;
		String textFourText;
		int optionalNameVisibility;
		String titleOneText;
		int rowFiveVisibility;
		// each LiveData of the view model is read again only when its own bit or the view model bit is dirty
		if ((dirtyFlags & 0x3ffffL) != 0) {
			// The mask 0x30001 joins the view-model bit, the invalidate bit and bit 0x1 of
			// registration 0. For example, after only a getHasName change dirtyFlags is 0x1: this
			// block runs, while every block below sees 0 and keeps its default.
			long labelTwoVisibleDirty = dirtyFlags & 0x30001L;
			if (labelTwoVisibleDirty != 0) {
				LiveData labelTwoVisible = null;
				if (viewModel != null) {
					labelTwoVisible = viewModel.getHasName();
				}
				// Registering under id 0 makes later changes of this LiveData come back as
				// onFieldChange(0, ...), which sets 0x1. With a null model, the call is made with
				// null.
				updateLiveDataRegistration(0, labelTwoVisible);
				// safeUnbox turns a missing LiveData or a null value into false, which gives GONE
				// (8); true gives VISIBLE (0).
				boolean labelTwoVisibleValue = safeUnbox(labelTwoVisible != null ? (Boolean) labelTwoVisible.getValue() : null);
				if (labelTwoVisibleDirty != 0) {
					dirtyFlags |= labelTwoVisibleValue ? 536870912L : 268435456L;
				}
				if (!labelTwoVisibleValue) {
					labelTwoVisibility = 8;
				}
				else {
					labelTwoVisibility = 0;
				}
			}
			else {
				// This default is never shown, because the setter for labelTwo's visibility tests
				// the same mask, which is zero on this path.
				labelTwoVisibility = 0;
			}
			long rowSevenVisibleDirty = dirtyFlags & 0x30002L;
			if (rowSevenVisibleDirty != 0) {
				LiveData rowSevenVisible = null;
				if (viewModel != null) {
					rowSevenVisible = viewModel.getServiceSectionVisible();
				}
				updateLiveDataRegistration(1, rowSevenVisible);
				boolean rowSevenVisibleValue = safeUnbox(rowSevenVisible != null ? (Boolean) rowSevenVisible.getValue() : null);
				if (rowSevenVisibleDirty != 0) {
					dirtyFlags |= rowSevenVisibleValue ? 2097152L : 1048576L;
				}
				if (!rowSevenVisibleValue) {
					rowSevenVisibility = 8;
				}
				else {
					rowSevenVisibility = 0;
				}
			}
			else {
				rowSevenVisibility = 0;
			}
			// The text blocks follow the same pattern without a boolean: a null model or LiveData
			// leaves the text null, and the matching setter applies it.
			if ((dirtyFlags & 0x30004L) != 0) {
				LiveData textSix = null;
				if (viewModel != null) {
					textSix = viewModel.getWebsite();
				}
				updateLiveDataRegistration(2, textSix);
				// A null source gives null text, and that null is still passed to
				// TextViewBindingAdapter.setText.
				if (textSix != null) {
					textSixText = (String) textSix.getValue();
				}
				else {
					textSixText = null;
				}
			}
			else {
				textSixText = null;
			}
			long rowEightVisibleDirty = dirtyFlags & 0x30008L;
			if (rowEightVisibleDirty != 0) {
				LiveData rowEightVisible = null;
				if (viewModel != null) {
					rowEightVisible = viewModel.getHasWebsite();
				}
				updateLiveDataRegistration(3, rowEightVisible);
				boolean rowEightVisibleValue = safeUnbox(rowEightVisible != null ? (Boolean) rowEightVisible.getValue() : null);
				if (rowEightVisibleDirty != 0) {
					dirtyFlags |= rowEightVisibleValue ? 8388608L : 4194304L;
				}
				if (!rowEightVisibleValue) {
					rowEightVisibility = 8;
				}
				else {
					rowEightVisibility = 0;
				}
			}
			else {
				rowEightVisibility = 0;
			}
			if ((dirtyFlags & 0x30010L) != 0) {
				LiveData textFour = null;
				if (viewModel != null) {
					textFour = viewModel.getEmail();
				}
				updateLiveDataRegistration(4, textFour);
				if (textFour != null) {
					textFourText = (String) textFour.getValue();
				}
				else {
					textFourText = null;
				}
			}
			else {
				textFourText = null;
			}
			long rowFiveVisibleDirty = dirtyFlags & 0x30020L;
			if (rowFiveVisibleDirty != 0) {
				LiveData rowFiveVisible = null;
				if (viewModel != null) {
					rowFiveVisible = viewModel.getHasPhone();
				}
				updateLiveDataRegistration(5, rowFiveVisible);
				boolean rowFiveVisibleValue = safeUnbox(rowFiveVisible != null ? (Boolean) rowFiveVisible.getValue() : null);
				if (rowFiveVisibleDirty != 0) {
					dirtyFlags |= rowFiveVisibleValue ? 34359738368L : 17179869184L;
				}
				if (!rowFiveVisibleValue) {
					rowFiveVisibility = 8;
				}
				else {
					rowFiveVisibility = 0;
				}
			}
			else {
				rowFiveVisibility = 0;
			}
			if ((dirtyFlags & 0x30040L) != 0) {
				LiveData textFive = null;
				if (viewModel != null) {
					textFive = viewModel.getPhoneNumber();
				}
				updateLiveDataRegistration(6, textFive);
				if (textFive != null) {
					textFiveText = (String) textFive.getValue();
				}
				else {
					textFiveText = null;
				}
			}
			else {
				textFiveText = null;
			}
			if ((dirtyFlags & 0x30080L) != 0) {
				LiveData optionalNameData = null;
				if (viewModel != null) {
					optionalNameData = viewModel.getOptionalProviderName();
				}
				updateLiveDataRegistration(7, optionalNameData);
				if (optionalNameData != null) {
					optionalNameText = (String) optionalNameData.getValue();
				}
				else {
					optionalNameText = null;
				}
			}
			else {
				optionalNameText = null;
			}
			if ((dirtyFlags & 0x30100L) != 0) {
				LiveData titleTwoData = null;
				if (viewModel != null) {
					titleTwoData = viewModel.getAddressText();
				}
				updateLiveDataRegistration(8, titleTwoData);
				if (titleTwoData != null) {
					titleTwoText = (String) titleTwoData.getValue();
				}
				else {
					titleTwoText = null;
				}
			}
			else {
				titleTwoText = null;
			}
			long rowFourVisibleDirty = dirtyFlags & 0x30200L;
			if (rowFourVisibleDirty != 0) {
				// Boolean-driven blocks map false, including a null model or null value, to GONE.
				// A model without an email flag therefore hides rowFour.
				LiveData rowFourVisible = null;
				if (viewModel != null) {
					rowFourVisible = viewModel.getHasEmail();
				}
				updateLiveDataRegistration(9, rowFourVisible);
				boolean rowFourVisibleValue = safeUnbox(rowFourVisible != null ? (Boolean) rowFourVisible.getValue() : null);
				if (rowFourVisibleDirty != 0) {
					dirtyFlags |= rowFourVisibleValue ? 134217728L : 67108864L;
				}
				if (!rowFourVisibleValue) {
					rowFourVisibility = 8;
				}
				else {
					rowFourVisibility = 0;
				}
			}
			else {
				rowFourVisibility = 0;
			}
			if ((dirtyFlags & 0x30400L) != 0) {
				LiveData labelTwoData = null;
				if (viewModel != null) {
					labelTwoData = viewModel.getContentProviderName();
				}
				updateLiveDataRegistration(10, labelTwoData);
				if (labelTwoData != null) {
					labelTwoText = (String) labelTwoData.getValue();
				}
				else {
					labelTwoText = null;
				}
			}
			else {
				labelTwoText = null;
			}
			long textThreeVisibleDirty = dirtyFlags & 0x30800L;
			if (textThreeVisibleDirty != 0) {
				LiveData textThreeVisible = null;
				if (viewModel != null) {
					textThreeVisible = viewModel.getServiceVisible();
				}
				updateLiveDataRegistration(11, textThreeVisible);
				boolean textThreeVisibleValue = safeUnbox(textThreeVisible != null ? (Boolean) textThreeVisible.getValue() : null);
				if (textThreeVisibleDirty != 0) {
					dirtyFlags |= textThreeVisibleValue ? 8589934592L : 4294967296L;
				}
				if (!textThreeVisibleValue) {
					textThreeVisibility = 8;
				}
				else {
					textThreeVisibility = 0;
				}
			}
			else {
				textThreeVisibility = 0;
			}
			long optionalNameVisibleDirty = dirtyFlags & 0x31000L;
			if (optionalNameVisibleDirty != 0) {
				LiveData optionalNameVisible = null;
				if (viewModel != null) {
					optionalNameVisible = viewModel.getHasOptionalName();
				}
				updateLiveDataRegistration(12, optionalNameVisible);
				boolean optionalNameVisibleValue = safeUnbox(optionalNameVisible != null ? (Boolean) optionalNameVisible.getValue() : null);
				if (optionalNameVisibleDirty != 0) {
					dirtyFlags |= optionalNameVisibleValue ? 2147483648L : 1073741824L;
				}
				if (!optionalNameVisibleValue) {
					optionalNameVisibility = 8;
				}
				else {
					optionalNameVisibility = 0;
				}
			}
			else {
				optionalNameVisibility = 0;
			}
			if ((dirtyFlags & 0x32000L) != 0) {
				LiveData titleOneData = null;
				if (viewModel != null) {
					titleOneData = viewModel.getOptionalAddress();
				}
				updateLiveDataRegistration(13, titleOneData);
				if (titleOneData != null) {
					titleOneText = (String) titleOneData.getValue();
				}
				else {
					titleOneText = null;
				}
			}
			else {
				titleOneText = null;
			}
			// This visibility applies to rootLayout itself, so a false getHasOptionalAddress hides
			// every row at once, even though the other rows keep their own settings.
			long rootLayoutVisibleDirty = dirtyFlags & 0x34000L;
			if (rootLayoutVisibleDirty != 0) {
				LiveData rootLayoutVisible = null;
				if (viewModel != null) {
					rootLayoutVisible = viewModel.getHasOptionalAddress();
				}
				updateLiveDataRegistration(14, rootLayoutVisible);
				boolean rootLayoutVisibleValue = safeUnbox(rootLayoutVisible != null ? (Boolean) rootLayoutVisible.getValue() : null);
				if (rootLayoutVisibleDirty != 0) {
					dirtyFlags |= rootLayoutVisibleValue ? 524288L : 262144L;
				}
				if (!rootLayoutVisibleValue) {
					rootLayoutVisibility = 8;
				}
				else {
					rootLayoutVisibility = 0;
				}
			}
			else {
				rootLayoutVisibility = 0;
			}
			long rowTwoVisibleDirty = dirtyFlags & 0x38000L;
			if (rowTwoVisibleDirty != 0) {
				LiveData rowTwoVisible = null;
				if (viewModel != null) {
					rowTwoVisible = viewModel.getHasAddress();
				}
				updateLiveDataRegistration(15, rowTwoVisible);
				boolean rowTwoVisibleValue = safeUnbox(rowTwoVisible != null ? (Boolean) rowTwoVisible.getValue() : null);
				if (rowTwoVisibleDirty != 0) {
					dirtyFlags |= rowTwoVisibleValue ? 33554432L : 16777216L;
				}
				// This is the same false-to-GONE mapping as the blocks above, written as a
				// conditional expression.
				rowTwoVisibility = rowTwoVisibleValue ? 0 : 8;
			}
			else {
				rowTwoVisibility = 0;
			}
		}
		else {
			// This branch is reached only when no bit in 0x3ffff is set. Every setter below tests
			// a subset of those bits, so none of these defaults reaches a view.
			rowTwoVisibility = 0;
			optionalNameVisibility = 0;
			textThreeVisibility = 0;
			labelTwoVisibility = 0;
			rootLayoutVisibility = 0;
			rowFourVisibility = 0;
			textFiveText = null;
			textFourText = null;
			titleOneText = null;
			rowFiveVisibility = 0;
			labelTwoText = null;
			optionalNameText = null;
			titleTwoText = null;
			rowEightVisibility = 0;
			rowSevenVisibility = 0;
			textSixText = null;
		}
		if ((dirtyFlags & 0x34000L) != 0) {
			// Each setter tests the same mask that computed its value above, so a view is written
			// only when its source or the model changed, or on a full invalidation.
			this.rootLayout.setVisibility(rootLayoutVisibility);
		}
		if ((dirtyFlags & 0x32000L) != 0) {
			TextViewBindingAdapter.setText(this.titleOne, titleOneText);
		}
		if ((dirtyFlags & 0x30100L) != 0) {
			TextViewBindingAdapter.setText(this.titleTwo, titleTwoText);
		}
		if ((dirtyFlags & 0x38000L) != 0) {
			this.rowTwo.setVisibility(rowTwoVisibility);
		}
		if ((dirtyFlags & 0x30080L) != 0) {
			TextViewBindingAdapter.setText(this.textTwo, optionalNameText);
		}
		if ((dirtyFlags & 0x31000L) != 0) {
			this.textTwo.setVisibility(optionalNameVisibility);
		}
		if ((dirtyFlags & 0x30400L) != 0) {
			TextViewBindingAdapter.setText(this.labelTwo, labelTwoText);
		}
		if ((dirtyFlags & 0x30001L) != 0) {
			this.labelTwo.setVisibility(labelTwoVisibility);
		}
		if ((dirtyFlags & 0x30800L) != 0) {
			this.textThree.setVisibility(textThreeVisibility);
		}
		if ((dirtyFlags & 0x20000L) != 0) {
			// Bit 0x20000 comes only from invalidateAll, so the fixed string key and the three
			// click listeners are applied on the first pass and after later full invalidations,
			// not when the view model changes. The address listener goes on rowFour, the email
			// listener on rowFive and the phone listener on rowEight.
			ViewBindings.setCmsText(this.textThree, "eeccForeignContentProviderHeader");
			this.rowFour.setOnClickListener(mAddressClickListener);
			this.rowFive.setOnClickListener(mEmailClickListener);
			this.rowEight.setOnClickListener(mPhoneClickListener);
		}
		if ((dirtyFlags & 0x30010L) != 0) {
			TextViewBindingAdapter.setText(this.textFour, textFourText);
		}
		if ((dirtyFlags & 0x30200L) != 0) {
			this.rowFour.setVisibility(rowFourVisibility);
		}
		if ((dirtyFlags & 0x30040L) != 0) {
			TextViewBindingAdapter.setText(this.textFive, textFiveText);
		}
		if ((dirtyFlags & 0x30020L) != 0) {
			this.rowFive.setVisibility(rowFiveVisibility);
		}
		if ((dirtyFlags & 0x30002L) != 0) {
			this.rowSeven.setVisibility(rowSevenVisibility);
		}
		if ((dirtyFlags & 0x30004L) != 0) {
			TextViewBindingAdapter.setText(this.textSix, textSixText);
		}
		if ((dirtyFlags & 0x30008L) != 0) {
			this.rowEight.setVisibility(rowEightVisibility);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, View view)  {
		// localize variables for thread safety
		ContractDetailsViewModel viewModel = thirdPartyContract;
		ContractDetailsViewModel viewModel1 = thirdPartyContract;
		ContractDetailsViewModel viewModel2 = thirdPartyContract;

		// sourceId is the id given to each ClickAdapter. Id 1 comes from rowFour and calls
		// setPrimaryViewAction, id 2 comes from rowFive and calls setSecondaryViewAction, and id 3
		// comes from rowEight and calls setTertiaryViewAction, each with the clicked view. While
		// no model is set, the click is ignored.
		switch(sourceId) {
			case 3: {
				if(viewModel2 != null) {
					viewModel2.setTertiaryViewAction(view);
				}
				break;
			}
			case 1: {
				if(viewModel != null) {
					viewModel.setPrimaryViewAction(view);
				}
				break;
			}
			case 2: {
				if(viewModel1 != null) {
					viewModel1.setSecondaryViewAction(view);
				}
				break;
			}
		}
	}
}

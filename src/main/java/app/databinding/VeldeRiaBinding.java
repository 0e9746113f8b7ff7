/*
 * Binds a SimLabelItem (firstModel) and a SimLabelViewModel2 (secondModel) to a row holding a
 * label, a value, a checked text view and an included divider binding. Setting either model, or a
 * change to the item's selected-state ObservableBoolean, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, refreshes only the dependent views and
 * finally runs the included binding. The bits are 0x1 for the selected state, 0x2 for firstModel,
 * 0x4 for secondModel and 0x8 for a full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the included binding as well.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.CommandBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import action.model.ObservableTrigger;
import velsalix.ExtCheckedTextView;
import app.resources.LayoutIds;
import app.simlabel.SimLabelItem;
import app.simlabel.SimLabelViewModel2;

public class VeldeRiaBinding extends DualHolderBinding {
	
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
	public static final SparseIntArray SPARSE_VIEW_IDS;
	
	static {
	// One include sits at the root (index 0), and the named layout's binding goes into slot 4 of
	// the binding array; no views are mapped by id.
	INCLUDES.setIncludes(0, new String[] {"o2theme_personal_msisdn_divider"}, new int[]{4}, new int[]{LayoutIds.o2theme_personal_msisdn_divider});SPARSE_VIEW_IDS = null;}
	
	
	public final LinearLayout mRoot;
	
	
	public final ExtCheckedTextView mCheckedText;
	
	public final TextView mLabel;
	
	public final TextView mValue;
	
	public final FlagBinding mIncludedLayout;
	// we initialize all bound variables to -1, which is INVALID
	// every bit in mDirtyFlags corresponds to a dirty property
	public long mDirtyFlags = -1l;
	
	public VeldeRiaBinding(DataBindingComponent bindingComponent, View root) {
		// The five slots are root 0, label 1, value 2, checked text 3 and the included binding 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
	}
	public VeldeRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The single local field is the ObservableBoolean registered as id 0 in executeBindings.
		super(bindingComponent, root, 1);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.mIncludedLayout = (FlagBinding) bindings[4];
		setContainedBinding(this.mIncludedLayout);
		this.mLabel = (TextView) bindings[1];
		this.mLabel.setTag(null);
		this.mValue = (TextView) bindings[2];
		this.mValue.setTag(null);
		this.mCheckedText = (ExtCheckedTextView) bindings[3];
		this.mCheckedText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 lies inside every mask in executeBindings (0xf, 0xb, 0xa and 0xe), so a full
				// pass follows. The included binding keeps its own flags, so it is invalidated
				// separately.
				mDirtyFlags = 0x8l;
		}
		mIncludedLayout.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The row also counts as pending while only the included binding has work left.
		if (mIncludedLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 10 takes a SimLabelItem and id 29 a SimLabelViewModel2; any other id returns false.
		if (10 == variableId) {
			setCheckedState((SimLabelItem) variable);
		}
		else if (29 == variableId) {
			setTextState((SimLabelViewModel2) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mIncludedLayout.setLifecycleOwner(lifecycleOwner);
	}
	public void setCheckedState(SimLabelItem checkedState) {
		this.firstModel = checkedState;
		synchronized (this) {
			mDirtyFlags |= 0x2l;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	public void setTextState(SimLabelViewModel2 textState) {
		this.secondModel = textState;
		synchronized (this) {
			mDirtyFlags |= 0x4l;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeCheckedFlag((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * A change of the ObservableBoolean arrives with fieldId 0. Bit 0x1 then reruns only the 0xb
	 * block, which updates the checked text view without touching the label, the value or the
	 * divider.
	 */
	private boolean onChangeCheckedFlag(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1l;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SimLabelItem checkedState = firstModel;
		SimLabelViewModel2 textState = secondModel;
		boolean dividerActive = false;
		boolean textTrue;
		Spanned value;
		String label;
		if ((dirtyFlags & 0xfl) != 0) {
			if ((dirtyFlags & 0xbl) != 0) {
				ObservableBoolean checkedFlag = null;
				if(checkedState != null) {
					// read firstModel.checked
					checkedFlag = checkedState.getSelectedState();
				}
				// Registering the item's ObservableBoolean as field 0 is what routes its later
				// changes to onFieldChange. With a null item the call is made with null, and the
				// box is unchecked.
				updateRegistration(0, checkedFlag);
				if(checkedFlag != null) {
					textTrue = checkedFlag.get();
				}
				else {
					textTrue = false;
				}
			}
			else {
				textTrue = false;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				if(checkedState != null) {
					value = checkedState.getFormattedIccid();
					label = checkedState.getLabel();
					dividerActive = checkedState.isSelected();
				}
				else {
					value = null;
					label = null;
				}
				// The flip makes dividerActive the inverse of isSelected: a selected item gives
				// false and an unselected one gives true. A null item also ends at true, because
				// the false default gets flipped.
				dividerActive ^= true;
			}
			else {
				value = null;
				label = null;
			}
		}
		else {
			textTrue = false;
			value = null;
			label = null;
		}
		long selectCallbackDirty = dirtyFlags & 0xeL;
		// The callback is fetched only when the item, the view model or a full invalidation is
		// dirty and a view model exists. A new item alone also rebinds the root's command, because
		// the current item is passed along with the callback, which may be null.
		ObservableTrigger selectCallback = selectCallbackDirty != 0 && textState != null ? textState.getSelectCallback() : null;
		if (selectCallbackDirty != 0) {
			CommandBinder.bindLinkCommand(this.mRoot, selectCallback, checkedState, null, null);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.mIncludedLayout.setActive(dividerActive);
			TextViewBindingAdapter.setText(this.mLabel, label);
			TextViewBindingAdapter.setText(this.mValue, value);
		}
		if ((dirtyFlags & 0xbl) != 0) {
			this.mCheckedText.setChecked(textTrue);
		}
		// This runs last, so the included binding executes after setActive has been applied in
		// this pass.
		executeBindingsOn(this.mIncludedLayout);
	}
}

/*
 * Binds a single ExtLinearLayout root that has no variables and no observed fields, so the
 * dirty-flag cycle only tracks whether a pass is pending. invalidateAll sets bit 0x1 and requests
 * a rebind. hasPendingBindings reports true until executeBindings clears the flags, and nothing is
 * ever written to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtLinearLayout;

public class ExtLinearLayoutBinding extends BaseLayoutBinding {
	
	public static final ViewDataBinding.IncludedLayouts NO_INCLUDE_BINDING = null;
	public static final SparseIntArray SPARSE_VIEW_IDS = null;
	
	public final ExtLinearLayout mRoot;
	// we initialize all bound variables to -1, which is INVALID
	// every bit in mDirtyFlags corresponds to a dirty property
	public long mDirtyFlags = -1l;
	
	public ExtLinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// One binding slot holds the root; there are no includes and no views mapped by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, NO_INCLUDE_BINDING, SPARSE_VIEW_IDS));
	}
	public ExtLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.mRoot = (ExtLinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1l;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
			// Every variable id is reported as set, and the value passed in is ignored.
			return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only clearing the flags is needed here, which ends the pending state that
			// invalidateAll started.
			mDirtyFlags = 0;
		}
	}
}

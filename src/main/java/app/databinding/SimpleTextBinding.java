/*
 * Concrete binding for a layout whose only view is a title TextView, which is handed to the
 * TitleBinding3 base. It has no variables or observed fields, so a binding pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SimpleTextBinding extends TitleBinding3 {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	public long dirtyFlags = -1L;


	public SimpleTextBinding(DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Only one view slot is mapped, with no included layouts or id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public SimpleTextBinding(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings)
	{
		super(bindingComponent, root, 0, (TextView) bindings[0]);
		titleText.setTag(null);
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
		// Returns true for every id and stores nothing.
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

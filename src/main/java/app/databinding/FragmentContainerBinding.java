/*
 * Binds a layout whose root LinearLayout wraps an untagged fragment container. SPARSE_VIEWS tells
 * mapBindings to place the view with the fragment_container id at index 1, which becomes the
 * superclass's FrameLayout, while index 0 is the root. There are no variables or observed fields,
 * so a bind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentContainerBinding extends FrameContainerBinding {
  public static final ViewDataBinding.IncludedLayouts STATIC_INCLUDES = null;
  public static final SparseIntArray SPARSE_VIEWS;

  static {
    SPARSE_VIEWS = new SparseIntArray();
    SPARSE_VIEWS.put(ResourceIds.fragment_container, 1);
  }

  public final LinearLayout root;
  public long dirtyFlags = -1L;

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots are allocated to match indices 0 and 1 used by the three-argument constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, STATIC_INCLUDES, SPARSE_VIEWS));
  }

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set although nothing is stored, since this class keeps no variables.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

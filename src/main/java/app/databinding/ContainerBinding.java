/*
 * Data-binding class for a layout with one bound view and no variables or observed fields. The
 * constructor resolves the FrameLayout at binding index 0, hands it to the superclass and
 * schedules a first bind. executeBindings only clears the dirty bit, because no view depends on
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends FrameLayoutBinding2 {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;
  public static final ViewDataBinding.IncludedLayouts STATIC_INCLUDES = null;
  public static final SparseIntArray SPARSE_VIEWS = null;

  public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, STATIC_INCLUDES, SPARSE_VIEWS));
  }

  public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.frame.setTag(null);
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

  /**
   * Reports any variable id as accepted even though none is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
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

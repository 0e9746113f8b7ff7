/*
 * Binds a fragment layout that has no model variables of its own and hosts two included layouts,
 * whose bindings it keeps as headerView and footerView. Invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed on to those two children. Its own flag bits only
 * record that an included binding changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public
class PackFragmentBinding extends ButtonsBinding
{

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sparseViews;
  static {
    // Seven slots in all. The included bindings sit at slots 2 and 3, and three views found by
    // resource ID sit at slots 4 to 6. Slots 0 and 1 are the two layouts handed to the super
    // constructor.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(0, 
      new String[] {"o2theme_pack_content"},
      new int[] {2},
      new int[] {LayoutIds.o2theme_pack_content});
    includes.setIncludes(1, 
      new String[] {"o2theme_pack_state"},
      new int[] {3},
      new int[] {LayoutIds.o2theme_pack_state});
    sparseViews = new SparseIntArray();
    sparseViews.put(ResourceIds.pack_booked_title, 4);
    sparseViews.put(ResourceIds.pack_book_button, 5);
    sparseViews.put(ResourceIds.pack_book_button_chevron, 6);
  };

  public long dirtyFlags = -1L;


  public PackFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseViews));
  }
  public PackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local IDs: 0 for the ImageTextBinding and 1 for the IconTextBinding,
    // as onFieldChange expects.
    super(bindingComponent, root, 2
        , (ExtButton) bindings[5]
        , (ExtButton) bindings[6]
        , (TextView) bindings[4]
        , (IconTextBinding) bindings[2]
        , (ExtLinearLayout) bindings[0]
        , (ImageTextBinding) bindings[3]
        , (LinearLayout) bindings[1]
        );
    // setContainedBinding links the child to this binding, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.headerView);
    this.infoLayout.setTag(null);
    setContainedBinding(this.footerView);
    this.bottomRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full refresh. The children are invalidated too, because their flags are kept
      // separately.
      dirtyFlags = 0x4L;
    }
    headerView.invalidateAll();
    footerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if this binding or either child has any, so a caller waiting for
    // pending bindings also waits for the included layouts.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable ID as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStateChanged((ImageTextBinding) object, fieldId);
      case 1 :
        return onContentChanged((IconTextBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onContentChanged(IconTextBinding ContentChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onStateChanged(ImageTextBinding StateChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears its own flags, then runs each child's pending bindings; this binding sets no views
    // itself.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(headerView);
    executeBindingsOn(footerView);
  }
}

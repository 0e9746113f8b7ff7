/*
 * Concrete binding for the forgotten-password screen, which has views but no bound data. The
 * static id table sends the fragment_container view to slot 2 of the array built by mapBindings.
 * Slots 0 and 1 hold the root ExtScrollView and its LinearLayout. With zero local fields and an
 * executeBindings that only clears flags, the dirty word just records whether a pass is still
 * pending.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeForgottenPasswordBindingImpl extends O2themeForgottenPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 is where mapBindings stores the view carrying this id; the constructor hands it to
    // the base class as fragmentContainer.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }
  // views
  @NonNull
  private final subclasses.ExtScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public O2themeForgottenPasswordBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, covering slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private O2themeForgottenPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing in this layout is observed, so onFieldChange never has a slot to
    // handle.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a pass, which only clears the flags again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports every id as set while storing nothing, since this binding has no variable fields.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to write to the views; clearing the word makes hasPendingBindings return false until
    // the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

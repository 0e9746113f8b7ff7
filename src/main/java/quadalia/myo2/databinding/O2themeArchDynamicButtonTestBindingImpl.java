/*
 * Holds the root LinearLayout and a DynamicButton, and applies the data context's copy command to
 * that button. Two dirty bits drive it: 0x1 when setDataContext runs and 0x2 when invalidateAll
 * runs. executeBindings takes and clears them, and either bit makes the 0x3 mask match and
 * reapplies the command. No LiveData is observed, so onFieldChange always returns false.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.test.DynamicButtonTestViewModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import velsalix.DynamicButton;

@SuppressWarnings("unchecked")
public class O2themeArchDynamicButtonTestBindingImpl extends O2themeArchDynamicButtonTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Dirty Flags
  private  long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final DynamicButton mboundView1;

  public O2themeArchDynamicButtonTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views, indexes 0 and 1, for the private constructor to cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private O2themeArchDynamicButtonTestBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields: nothing is registered for change callbacks, matching the onFieldChange
    // that always returns false.
    super(bindingComponent, root, 0
        );
    // views
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (DynamicButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // runs a binding the first time to be invalidated if needed
    invalidateAll();
  }

  /**
   * Replaces every pending bit with 0x2, which the 0x3 mask in executeBindings matches, forcing
   * the command to be reapplied.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  /**
   * Only id 10 is accepted and routed to setDataContext. Other ids return false, and a value that
   * is not a DynamicButtonTestViewModel throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setDataContext((DynamicButtonTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDataContext(@Nullable DynamicButtonTestViewModel DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Example: setDataContext(null) sets 0x1, so the next pass reads a null command and hands that
   * null to ButtonAdapter.setCommand.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    quadalia.myo2.arch.test.DynamicButtonTestViewModel dataContext = mDataContext;
    Command dataContextCopyCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read dataContext != null ? dataContext.copyCommand : null
      dataContextCopyCommand = (dataContext != null) ? dataContext.getCopyCommand() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ButtonAdapter.setCommand(this.mboundView1, dataContextCopyCommand, null, null, null);
    }
  }
}

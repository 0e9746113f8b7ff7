/*
 * Concrete binding for the shopping cart item that copies the bound string into its single
 * TextView. It also keeps a reference to the root ExtLinearLayout. setDataContext and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits in one step and writes the text only when a
 * relevant bit is set. Bit 0x1 means the data context changed and bit 0x4 means a full refresh.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

import subclasses.ExtLinearLayout;

public class O2themeAddDeviceShoppingCartItemBindingImpl extends O2themeAddDeviceShoppingCartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ExtLinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
   * before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public O2themeAddDeviceShoppingCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings gathers the layout's two bound views into an array: index 0 is the root and
      // index 1 is the text view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private O2themeAddDeviceShoppingCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
      this.mboundView0 = (ExtLinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      // Guarantees one first pass that writes the current text, even if no setter is ever called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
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
      // Id 10 selects dataContext and id 29 selects parentDataContext. Any other id returns false
      // so the caller knows it was not accepted. A value of the wrong type fails the cast with
      // ClassCastException.
      if (10 == variableId) {
          setDataContext((String) variable);
      }
      else if (29 == variableId) {
          setParentDataContext((ShoppingCartViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setDataContext(@Nullable String DataContext) {
      mDataContext = DataContext;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
  }

  @Override
  public void setParentDataContext(@Nullable ShoppingCartViewModel ParentDataContext) {
      // Only stores the model: no dirty bit is set and no rebind is requested, so setting it alone
      // refreshes no view.
      mParentDataContext = ParentDataContext;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered in this binding, so there is never a field change to report.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Reading and clearing the flags together under the lock means a setter that runs during
      // this pass sets a new bit for the next pass instead of having it lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      String dataContext = mDataContext;

      // 0x5 is the data context bit 0x1 plus the full-refresh bit 0x4. For example, after
      // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4 is non-zero, so the text is written.
      if ((dirtyFlags & 0x5L) != 0) {
          TextViewBindingAdapter.setText(this.mboundView1, dataContext);
      }
  }
}

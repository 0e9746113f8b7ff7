/*
 * Concrete binding for the contract list layout. The constructor resolves four views through
 * mapBindings, clears their tags and schedules a first pass. On that pass executeBindings writes
 * one CMS text key into the top hint. It registers no observable fields, so no model change ever
 * triggers another pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.contract.editContract.list.ContractListViewModel;

import subclasses.HeaderLayout;

import quadalia.myo2.R;

public class ContractListFragmentBindingImpl extends ContractListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: the header goes to slot 2 and the recycler view
   * to slot 3, while the root (slot 0) and the hint text (slot 1) are the tagged views cleared in
   * the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(quadalia.myo2.R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2, the only bit
   * executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public ContractListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ContractListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange can always return
    // false.
    super(bindingComponent, root, 0
        , (HeaderLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textHintTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 10 is the only id accepted; any other id returns false, so the caller learns the
    // variable does not belong to this layout.
    if (10 == variableId) {
      setDataContext((ContractListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable ContractListViewModel DataContext) {
    // Only stored for getDataContext; no dirty bit is set and executeBindings never reads it.
    this.mDataContext = DataContext;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock, so a bit set by another thread
    // after this point is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      CommonAdapter.setCmsText(this.textHintTop, "fmcSubscriptionListPageDescription");
    }
  }
}

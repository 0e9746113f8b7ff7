/*
 * Binds a scrollable screen with a title and a description whose texts come straight from a
 * PkkCodeViewModel's getters. Nothing is observed, so the texts change only when setViewModel or
 * invalidateAll sets a dirty bit and executeBindings reads both getters again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pkk.PkkCodeViewModel;
import app.resources.ResourceIds;

import subclasses.ExtScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReauthBinding extends ScrollContentBinding2 {
  public static final ViewDataBinding.IncludedLayouts STATIC_INCLUDES = null;
  public static final SparseIntArray SPARSE_VIEWS;

  static {
    SPARSE_VIEWS = new SparseIntArray();
    // The view with the layout_reauth id carries no binding tag, so this entry has mapBindings put
    // it at index 3, which reaches the superclass as its LinearLayout.
    SPARSE_VIEWS.put(ResourceIds.layout_reauth, 3);
  }

  public final TextView titleText;
  public final TextView descriptionText;
  /**
   * Bits: 0x1 view model replaced, 0x2 full invalidate; the constructor's invalidateAll overwrites
   * the all-ones start value.
   */
  public long dirtyFlags = -1L;

  public ReauthBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, STATIC_INCLUDES, SPARSE_VIEWS));
  }

  public ReauthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
          , (ExtScrollView) bindings[0]
        );
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.descriptionText = (TextView) bindings[2];
    this.descriptionText.setTag(null);
    this.scrollView.setTag(null);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      setViewModel((PkkCodeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PkkCodeViewModel viewModel) {
    // Saved into the superclass field that executeBindings reads.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PkkCodeViewModel viewModel = this.viewModel;
    long viewModelFlags = dirtyFlags & 0x3L;
    String viewModelPkkCodeValueGetValue;
    String viewModelPersonalPkkCodeGetValue;

    // Mask 0x3 covers both bits; with a null view model the getters are skipped and both texts are
    // set to null, clearing them.
    if (viewModelFlags != 0 && viewModel != null) {
      viewModelPkkCodeValueGetValue = viewModel.getPkkCodeValue();
      viewModelPersonalPkkCodeGetValue = viewModel.loadPersonalPkkCode();
    } else {
      viewModelPkkCodeValueGetValue = null;
      viewModelPersonalPkkCodeGetValue = null;
    }
    if (viewModelFlags != 0) {
      // The title shows the personal code from loadPersonalPkkCode and the description the code
      // value from getPkkCodeValue.
      TextViewBindingAdapter.setText(this.titleText, viewModelPersonalPkkCodeGetValue);
      TextViewBindingAdapter.setText(this.descriptionText, viewModelPkkCodeValueGetValue);
    }
  }
}

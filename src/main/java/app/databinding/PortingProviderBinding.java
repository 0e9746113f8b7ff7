/*
 * Binds a provider-picking screen whose two ExtLinearLayout lists are filled from two LiveData
 * lists of a PickProviderViewModel. setViewModel, invalidateAll or a value change reported through
 * onFieldChange sets bits in dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, re-registers observers on the LiveData it reads, and rebuilds only the list
 * whose mask was hit. Each rebuild passes the previously bound items, layout id and view model
 * alongside the new ones, then caches the new ones for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.list.ExtListContainer;

import app.provider.PickProviderViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtLinearLayout;

public class PortingProviderBinding extends ControlBinding {
  public static final ViewDataBinding.IncludedLayouts STATIC_INCLUDES = null;
  public static final SparseIntArray SPARSE_VIEWS = null;
  public final LinearLayout container;
  public final ExtLinearLayout listLeft;
  public final ExtLinearLayout listRight;
  public final LinearLayout root;
  // items, layout and view model last handed to the two lists
  public List oldProviderItems;
  public List providerItems;
  public int itemLayoutId;
  public PickProviderViewModel listener;
  /**
   * Bits: 0x1 normal-providers LiveData changed, 0x2 top-providers LiveData changed, 0x4 view
   * model replaced, 0x8 full invalidate.
   */
  public long dirtyFlags = -1L;

  public PortingProviderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, STATIC_INCLUDES, SPARSE_VIEWS));
  }

  public PortingProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the getNormalProviders LiveData and 1 for getTopProviders, as
    // registered in executeBindings.
    super(bindingComponent, root, 2);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    this.listLeft = (ExtLinearLayout) bindings[2];
    this.listLeft.setTag(null);
    this.listRight = (ExtLinearLayout) bindings[3];
    this.listRight.setTag(null);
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
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 holds the normal providers, so this marks bit 0x1, which feeds the right-hand
        // list.
        return onChangeProvidersLeft((LiveData) object, fieldId);
      case 1:
        return onChangeProvidersRight((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 42 is accepted; any other id returns false so the caller knows it was not
    // consumed.
    if (42 == variableId) {
      setViewModel((PickProviderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PickProviderViewModel viewModel) {
    // Stored in the superclass field that executeBindings reads back; bit 0x4 makes both lists
    // rebuild.
    this.control = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  public final boolean onChangeProvidersLeft(LiveData viewModelProvidersLeft, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeProvidersRight(LiveData viewModelProvidersRight, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and reset under the lock, so changes arriving during the bind set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PickProviderViewModel viewModel = this.control;
    List viewModelProvidersLeftGetValue = null;
    List viewModelProvidersRightGetValue;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x8, 0x4 and 0x1: a full invalidate, a new view model or a change in normal
      // providers refreshes the right list.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData viewModelProvidersRight;
        if (viewModel != null) {
          viewModelProvidersRight = viewModel.getNormalProviders();
        } else {
          viewModelProvidersRight = null;
        }
        // Moves observed slot 0 onto this LiveData, or clears it when the view model is null, so
        // its later changes come back as local field 0.
        updateLiveDataRegistration(0, viewModelProvidersRight);
        if (viewModelProvidersRight != null) {
          viewModelProvidersRightGetValue = (List) viewModelProvidersRight.getValue();
        } else {
          viewModelProvidersRightGetValue = null;
        }
      } else {
        viewModelProvidersRightGetValue = null;
      }
      // 0xe is 0x8, 0x4 and 0x2; after only a top-providers change (0x2) this branch runs while
      // the right branch is skipped and its value stays null.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData viewModelProvidersLeft;
        if (viewModel != null) {
          viewModelProvidersLeft = viewModel.getTopProviders();
        } else {
          viewModelProvidersLeft = null;
        }
        updateLiveDataRegistration(1, viewModelProvidersLeft);
        if (viewModelProvidersLeft != null) {
          viewModelProvidersLeftGetValue = (List) viewModelProvidersLeft.getValue();
        }
      }
    } else {
      viewModelProvidersRightGetValue = null;
      viewModelProvidersLeftGetValue = null;
    }
    long leftFlags = dirtyFlags & 0xeL;
    if (leftFlags != 0) {
      // Passes the last-bound left items, layout id and view model as previous values and the
      // freshly read list with the porting item layout as the new ones.
      ExtListContainer.bindItems(this.listLeft, oldProviderItems, itemLayoutId, null, listener, false,
          viewModelProvidersLeftGetValue, LayoutIds.o2theme_mobile_number_porting_provider_selection_item, null, viewModel, false);
    }
    long rightFlags = dirtyFlags & 0xdL;
    if (rightFlags != 0) {
      ExtListContainer.bindItems(this.listRight, providerItems, itemLayoutId, null, listener, false,
          viewModelProvidersRightGetValue, LayoutIds.o2theme_mobile_number_porting_provider_selection_item, null, viewModel, false);
    }
    // Caching happens after both lists are rebuilt, so the right-list call above still saw the old
    // shared layout id and listener.
    if (leftFlags != 0) {
      this.oldProviderItems = viewModelProvidersLeftGetValue;
      this.itemLayoutId = LayoutIds.o2theme_mobile_number_porting_provider_selection_item;
      this.listener = viewModel;
    }
    if (rightFlags != 0) {
      this.providerItems = viewModelProvidersRightGetValue;
      this.itemLayoutId = LayoutIds.o2theme_mobile_number_porting_provider_selection_item;
      this.listener = viewModel;
    }
  }
}

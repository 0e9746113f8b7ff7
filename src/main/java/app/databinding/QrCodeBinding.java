/*
 * Binds a QR-code order screen: a title and description set from fixed text keys, a list of QR
 * items, and an ExtTextLink whose text and command come from an OrderQrCodeViewModel. Bits in
 * dirtyFlags record what changed (observed LiveData values, a new view model or a full
 * invalidate), and executeBindings turns them into masks so each view is touched only when one of
 * its inputs changed. The item list is rebuilt with both the previously bound and the new items,
 * layout and view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.list.ExtListContainer;

import action.model.ObservableTrigger;
import app.esim.secondfactor.OrderQrCodeViewModel;
import app.resources.LayoutIds;
import app.ui.binding.ViewBindings;
import app.ui.binding.CommandBinder;

import velsalix.ExtTextLink;

import java.util.List;

public class QrCodeBinding extends TextLinkBinding {
  public static final ViewDataBinding.IncludedLayouts STATIC_INCLUDES = null;
  public static final SparseIntArray SPARSE_VIEWS = null;
  public final TextView titleText;
  public final TextView descriptionText;
  public final ExtListContainer qrList;
  public final LinearLayout root;
  // items, layout and view model last handed to the list container
  public List qrItems;
  public int itemLayoutId;
  public OrderQrCodeViewModel control;
  /**
   * Bits: 0x1 title LiveData changed, 0x2 items LiveData changed, 0x4 view model replaced, 0x8
   * full invalidate.
   */
  public long dirtyFlags = -1L;

  public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, STATIC_INCLUDES, SPARSE_VIEWS));
  }

  public QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the already-exists title LiveData and 1 for the items LiveData;
    // binding index 4 is the link handed to the superclass.
    super(bindingComponent, root, 2
        , (ExtTextLink) bindings[4]
        );
    this.link.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.descriptionText = (TextView) bindings[2];
    this.descriptionText.setTag(null);
    this.qrList = (ExtListContainer) bindings[3];
    this.qrList.setTag(null);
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
        return onChangeLinkText((MutableLiveData) object, fieldId);
      case 1:
        return onChangeQrItems((MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      setViewModel((OrderQrCodeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(OrderQrCodeViewModel viewModel) {
    // Stored in the superclass link-model field that executeBindings reads; bit 0x4 refreshes the
    // link text, command and list.
    this.linkModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  public final boolean onChangeLinkText(MutableLiveData viewModelAlreadyExistsTitle,
      int fieldId) {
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

  private boolean onChangeQrItems(MutableLiveData viewModelItems, int fieldId) {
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once so every branch below uses the same instance.
    OrderQrCodeViewModel viewModel = this.linkModel;
    String viewModelAlreadyExistsTitleGetValue;
    ObservableTrigger viewModelAlreadyExistsListener;
    List viewModelItemsGetValue;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData viewModelAlreadyExistsTitle;
        if (viewModel != null) {
          // Called on each pass that hits mask 0xd (0x8, 0x4 or 0x1), and the returned LiveData is
          // registered in slot 0 in place of any earlier one.
          viewModelAlreadyExistsTitle = viewModel.buildAlreadyExistsTitle();
        } else {
          viewModelAlreadyExistsTitle = null;
        }
        updateLiveDataRegistration(0, viewModelAlreadyExistsTitle);
        if (viewModelAlreadyExistsTitle != null) {
          viewModelAlreadyExistsTitleGetValue = (String) viewModelAlreadyExistsTitle.getValue();
        } else {
          viewModelAlreadyExistsTitleGetValue = null;
        }
      } else {
        viewModelAlreadyExistsTitleGetValue = null;
      }
      // The listener is a plain field, not observed, so mask 0xc picks it up only after a full
      // invalidate or a new view model; a title change alone (0x1) leaves the link command
      // untouched.
      viewModelAlreadyExistsListener = (dirtyFlags & 0xcL) != 0 && viewModel != null
          ? viewModel.alreadyExistsListener : null;
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData viewModelItems;
        if (viewModel != null) {
          viewModelItems = viewModel.getItems();
        } else {
          viewModelItems = null;
        }
        // Slot 1 follows the items LiveData; with a null view model it is cleared and the list is
        // bound to null items.
        updateLiveDataRegistration(1, viewModelItems);
        if (viewModelItems != null) {
          viewModelItemsGetValue = (List) viewModelItems.getValue();
        } else {
          viewModelItemsGetValue = null;
        }
      } else {
        viewModelItemsGetValue = null;
      }
    } else {
      viewModelAlreadyExistsTitleGetValue = null;
      viewModelAlreadyExistsListener = null;
      viewModelItemsGetValue = null;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs for 0xd even when the view model is null, which sets the link text to null.
      this.link.setLinkText(viewModelAlreadyExistsTitleGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      CommandBinder.bindLinkCommand(this.link, viewModelAlreadyExistsListener
        , null
      , null, null);
    }
    // Bit 0x8 is set only by invalidateAll, so the text keys are applied on the first bind and
    // after each full invalidate, not on data changes.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindings.setCmsText(this.titleText, "sfaSMSReceptionNotPossibleHeader");
      ViewBindings.setCmsText(this.descriptionText, "sfaSMSReceptionNotPossibleDescription");
    }
    long itemsFlags = dirtyFlags & 0xeL;
    if (itemsFlags != 0) {
      // Previous items, layout id and view model come from the cached fields, new ones from this
      // pass; the cache is updated right after.
      ExtListContainer.bindItems(this.qrList, qrItems, itemLayoutId, null, control, false,
          viewModelItemsGetValue, LayoutIds.o2theme_order_qr_code_item, null, viewModel, false);
    }
    if (itemsFlags != 0) {
      this.qrItems = viewModelItemsGetValue;
      this.itemLayoutId = LayoutIds.o2theme_order_qr_code_item;
      this.control = viewModel;
    }
  }
}

/*
 * Binds an eSIM SIM chooser screen: title and subtitle text, a HeaderLayout whose visibility,
 * header flag and text follow three LiveData values, a subtitle whose visibility follows a fourth,
 * and a list container fed from an ObservableList of SIM items. Each observed source has its own
 * dirty bit, set through onFieldChange, and setViewModel and invalidateAll set two more bits that
 * count for every view. executeBindings snapshots and clears the bits, re-reads and re-registers
 * only the sources whose masks were hit, then applies each view update under the same mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.providers.EsimSimChooserViewModel;
import app.resources.LayoutIds;

import quadalia.myo2.arch.view.list.ExtListContainer;

import subclasses.ExtScrollView;
import subclasses.HeaderLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimChooserBinding extends ModelHolderBinding {
  public static final ViewDataBinding.IncludedLayouts STATIC_INCLUDES = null;
  public static final SparseIntArray SPARSE_VIEWS = null;
  public final TextView titleText;
  public final HeaderLayout headerLayout;
  public final ExtListContainer listContainer;
  public final TextView subtitleText;
  public final ExtScrollView scrollView;
  // items, layout and view model last handed to the list container
  public ObservableList items;
  public int itemLayoutId;
  public EsimSimChooserViewModel control;
  /**
   * Bits: 0x1 has-sims, 0x2 list header, 0x4 show-sim-list, 0x8 show-footer, 0x10 SIM items, 0x20
   * view model replaced, 0x40 full invalidate.
   */
  public long dirtyFlags = -1L;

  public SimChooserBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, STATIC_INCLUDES, SPARSE_VIEWS));
  }

  public SimChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed slots, numbered 0 to 4 in the order executeBindings registers them.
    super(bindingComponent, root, 5);
    this.scrollView = (ExtScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.headerLayout = (HeaderLayout) bindings[2];
    this.headerLayout.setTag(null);
    this.listContainer = (ExtListContainer) bindings[3];
    this.listContainer.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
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
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow registration in executeBindings rather than handler names: 0 is
    // getHasSims, 1 getListHeader, 2 getShowSimList, 3 getShowFooter and 4 the ObservableList from
    // getSimItems.
    switch (localFieldId) {
      case 0:
        return onChangeTitle((MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
      case 2:
        return onChangeSubtitle((MutableLiveData) object, fieldId);
      case 3:
        return onChangeHeaderVisible((MutableLiveData) object, fieldId);
      case 4:
        return onChangeItems((ObservableList) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      setViewModel((EsimSimChooserViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EsimSimChooserViewModel viewModel) {
    // Stored in the superclass model field; bit 0x20 lies in every mask below, so a new view model
    // refreshes all views.
    this.model = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  /**
   * Any ObservableList change reported with field id 0 sets 0x10, which rebuilds the list.
   */
  public final boolean onChangeItems(ObservableList viewModelItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 3 (show-footer) sets 0x8, which drives the subtitle visibility.
   */
  public final boolean onChangeHeaderVisible(MutableLiveData viewModelHeaderVisible,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 0 (has-sims) sets 0x1, which drives the header layout visibility.
   */
  public final boolean onChangeTitle(MutableLiveData viewModelTitle, int fieldId) {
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

  /**
   * Slot 1 (list header) sets 0x2, which drives the header layout text.
   */
  private boolean onChangeViewModelTitle(MutableLiveData viewModelTitle, int fieldId) {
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

  /**
   * Slot 2 (show-sim-list) sets 0x4, which drives the header layout's show-header flag.
   */
  public final boolean onChangeSubtitle(MutableLiveData viewModelSubtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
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
      this.dirtyFlags = 0L;
    }
    EsimSimChooserViewModel viewModel = this.model;
    boolean viewModelHeaderVisibleGetValue;
    String viewModelListHeaderGetValue;
    int viewModelHasSimsViewVISIBLEViewVISIBLE8;
    String viewModelTitleGetValue;
    String viewModelSubtitleGetValue;
    ObservableList viewModelItems;
    int viewModelSubtitleViewVISIBLEViewVISIBLE8;

    // 0x7f is the union of all seven bits; with none set nothing is read and every update below is
    // skipped.
    if ((dirtyFlags & 0x7fL) != 0L) {
      // Header and footer texts come from plain getters that are not observed, so they are re-read
      // only on a new view model or a full invalidate (0x60).
      if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
        viewModelTitleGetValue = viewModel.getHeaderText();
        viewModelSubtitleGetValue = viewModel.getFooterText();
      } else {
        viewModelTitleGetValue = null;
        viewModelSubtitleGetValue = null;
      }
      long hasSimsFlags = dirtyFlags & 0x61L;
      if (hasSimsFlags != 0L) {
        LiveData viewModelHasSims;
        if (viewModel != null) {
          viewModelHasSims = viewModel.getHasSims();
        } else {
          viewModelHasSims = null;
        }
        updateLiveDataRegistration(0, viewModelHasSims);
        // safeUnbox turns a null LiveData or null value into false, so a has-sims value of null
        // hides the header layout with GONE.
        boolean viewModelHasSimsGetValueBoolean = ViewDataBinding.safeUnbox(
            viewModelHasSims != null ? (Boolean) viewModelHasSims.getValue() : null);
        if (hasSimsFlags != 0L) {
          dirtyFlags |= viewModelHasSimsGetValueBoolean ? 0x400L : 0x200L;
        }
        viewModelHasSimsViewVISIBLEViewVISIBLE8 = viewModelHasSimsGetValueBoolean ? View.VISIBLE : View.GONE;
      } else {
        viewModelHasSimsViewVISIBLEViewVISIBLE8 = 0;
      }
      if ((dirtyFlags & 0x62L) != 0L) {
        LiveData viewModelListHeader;
        if (viewModel != null) {
          viewModelListHeader = viewModel.getListHeader();
        } else {
          viewModelListHeader = null;
        }
        // Moving slot 1 to the current LiveData replaces the observer on any earlier one, so only
        // the current view model's header text triggers rebinds.
        updateLiveDataRegistration(1, viewModelListHeader);
        if (viewModelListHeader != null) {
          viewModelListHeaderGetValue = (String) viewModelListHeader.getValue();
        } else {
          viewModelListHeaderGetValue = null;
        }
      } else {
        viewModelListHeaderGetValue = null;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        LiveData viewModelHeaderVisible;
        if (viewModel != null) {
          viewModelHeaderVisible = viewModel.getShowSimList();
        } else {
          viewModelHeaderVisible = null;
        }
        updateLiveDataRegistration(2, viewModelHeaderVisible);
        viewModelHeaderVisibleGetValue = ViewDataBinding.safeUnbox(
            viewModelHeaderVisible != null ? (Boolean) viewModelHeaderVisible.getValue() : null);
      } else {
        viewModelHeaderVisibleGetValue = false;
      }
      long subtitleFlags = dirtyFlags & 0x68L;
      if (subtitleFlags != 0L) {
        LiveData viewModelSubtitle;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getShowFooter();
        } else {
          viewModelSubtitle = null;
        }
        updateLiveDataRegistration(3, viewModelSubtitle);
        // Same unboxing as has-sims: true gives VISIBLE, false or null gives GONE for the
        // subtitle.
        boolean viewModelSubtitleGetValueBoolean = ViewDataBinding.safeUnbox(
            viewModelSubtitle != null ? (Boolean) viewModelSubtitle.getValue() : null);
        if (subtitleFlags != 0L) {
          dirtyFlags |= viewModelSubtitleGetValueBoolean ? 0x100L : 0x80L;
        }
        viewModelSubtitleViewVISIBLEViewVISIBLE8 = viewModelSubtitleGetValueBoolean ? View.VISIBLE : View.GONE;
      } else {
        viewModelSubtitleViewVISIBLEViewVISIBLE8 = 0;
      }
      if ((dirtyFlags & 0x70L) != 0L) {
        if (viewModel != null) {
          viewModelItems = viewModel.getSimItems();
        } else {
          viewModelItems = null;
        }
        // ObservableList is not LiveData, so it uses updateRegistration; list mutations then
        // arrive through slot 4.
        updateRegistration(4, viewModelItems);
      } else {
        viewModelItems = null;
      }
    } else {
      viewModelSubtitleGetValue = null;
      viewModelHasSimsViewVISIBLEViewVISIBLE8 = 0;
      viewModelTitleGetValue = null;
      viewModelListHeaderGetValue = null;
      viewModelItems = null;
      viewModelHeaderVisibleGetValue = false;
      viewModelSubtitleViewVISIBLEViewVISIBLE8 = 0;
    }
    // The masks here match the ones used above when reading, so a view is set only from a value
    // computed in this pass, never from the zero or null defaults.
    if ((dirtyFlags & 0x60L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      this.headerLayout.setVisibility(viewModelHasSimsViewVISIBLEViewVISIBLE8);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      this.headerLayout.setShowHeader(viewModelHeaderVisibleGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      this.headerLayout.setText(viewModelListHeaderGetValue);
    }
    long itemsFlags = dirtyFlags & 0x70L;
    if (itemsFlags != 0L) {
      // Previous items, layout id and view model come from the cache fields and the new ones from
      // this pass; the cache is refreshed after the other views are set.
      ExtListContainer.bindItems(this.listContainer, items, itemLayoutId, null, control, false,
          viewModelItems, LayoutIds.o2theme_esim_order_sim_iccid_chooser_item, null, viewModel, false);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      this.subtitleText.setVisibility(viewModelSubtitleViewVISIBLEViewVISIBLE8);
    }
    if (itemsFlags != 0L) {
      this.items = viewModelItems;
      this.itemLayoutId = LayoutIds.o2theme_esim_order_sim_iccid_chooser_item;
      this.control = viewModel;
    }
  }
}

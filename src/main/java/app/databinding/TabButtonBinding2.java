/*
 * Two-way binding between a tab button's checked state and an ObservableBoolean, plus a button
 * label taken from a frontend name. setChecked registers the observable under local ID 0, so model
 * changes rebind the button. checkedListener writes user changes back into the same observable.
 * Flags 0x1 (checked), 0x2 (label source) and 0x8 (full invalidate) decide which adapter calls
 * executeBindings makes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.help.hotline.HotlineViewModel;
import email.HotlineDate;
import subclasses.TabButton;

public
class TabButtonBinding2 extends HotlineBinding4
{

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray sparseViews = null;

  /**
   * Reads the button through getTabButton and writes to whichever observable setChecked stored
   * last; if none is set, the user's change is dropped. The write notifies the registered
   * observable, which sets 0x1 and rebinds the same value onto the button.
   */
  public InverseBindingListener checkedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the button's checked state back into the observable
      boolean checked = getTabButton(TabButtonBinding2.this).isChecked();
      ObservableBoolean hotlineDataGet = hotlineData;
      if (hotlineDataGet != null) {
        hotlineDataGet.set(checked);
      }
    }
  };

  public final TabButton tabButton;

  public long dirtyFlags = -1L;


  public TabButtonBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseViews));
  }
  public TabButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.tabButton = (TabButton) bindings[0];
    this.tabButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Static accessor that lets the anonymous listener reach the outer binding's button.
   */
  public static TabButton getTabButton(TabButtonBinding2 binding) {
    return binding.tabButton;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in all three masks (0x9, 0xa and 0x8), so a full invalidate sets the checked state,
      // the label and the listener.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private boolean markCheckedChanged(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts IDs 10, 29 and 33; any other ID returns false. Each setter casts, so a value of the
    // wrong type throws ClassCastException.
    if (10 == variableId) {
      setFrontend((HotlineDate) variable);
    }
    else if (29 == variableId) {
      setHotlineData((HotlineViewModel) variable);
    }
    else if (33 == variableId) {
      setChecked((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markCheckedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public void setFrontend(HotlineDate Frontend) {
    this.hotlineFormatter = Frontend;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  /**
   * Stores the view model only; no bit is set, so nothing is rebound.
   */
  public void setHotlineData(HotlineViewModel HotlineData) {
    this.hotlinePresenter = HotlineData;
  }
  public void setChecked(ObservableBoolean Checked) {
    // Registration comes before storing: the new observable is watched under local ID 0 and the
    // previous one released, so only the current observable can set 0x1.
    updateRegistration(0, Checked);
    this.hotlineData = Checked;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HotlineDate Frontend = this.hotlineFormatter;
    java.lang.String hotlineDataToFrontendName = null;
    ObservableBoolean checked = this.hotlineData;
    boolean hotlineDataCheckedBooleanGet = false;


    // 0xa is 0x8 | 0x2, so the label is re-read only on a new frontend or a full invalidate. With
    // no frontend, null text is set.
    if ((dirtyFlags & 0xaL) != 0) {
        if (Frontend != null) {
          hotlineDataToFrontendName = Frontend.getFrontendName();
        }
    }
    // 0x9 is 0x8 | 0x1. With no observable the button is set unchecked.
    if ((dirtyFlags & 0x9L) != 0) {
        if (checked != null) {
          hotlineDataCheckedBooleanGet = checked.get();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.tabButton, hotlineDataCheckedBooleanGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tabButton, hotlineDataToFrontendName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The inverse listener is attached once, on the full bind the constructor requests, with
      // null as the adapter's other listener argument.
      CompoundButtonBindingAdapter.setCheckedChangeListener(this.tabButton, null, checkedListener);
    }
  }
}

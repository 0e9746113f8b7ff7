/*
 * Keeps one ringing settings row in sync with its item and the parent view model. Setters and the
 * LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks a change in
 * the item's isRingingItem LiveData, 0x2 a new item, 0x4 a new parent and 0x8 a full invalidation.
 * The switch's checked state follows the LiveData, the texts and one view's visibility follow
 * plain item getters, and the switch's command comes from the parent.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem;
import quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel;

public class O2themeMulticardRingingSettingsItemBindingImpl extends O2themeMulticardRingingSettingsItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the RelativeLayout is looked up by id, into slot 5; mapBindings finds the other bound
    // views through their layout tags.
    sViewsWithIds.put(R.id.multicard_settings_call_items, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView4;

  public O2themeMulticardRingingSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5, one for each view this binding touches.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private O2themeMulticardRingingSettingsItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, index 0, used for the observed isRingingItem LiveData.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (subclasses.ExtSwitch) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.multicardSettingsItemMsisdn.setTag(null);
    this.multicardSettingsItemSwitch.setTag(null);
    this.multicardSettingsItemText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit, which every mask in executeBindings includes, so the next
        // pass refreshes every view.
        mDirtyFlags = 0x8L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 selects the row item and 29 the parent view model; any other id returns false so the
    // caller knows it was not applied.
    if (10 == variableId) {
      setDataContext((MulticardSMSCallSettingsItem) variable);
    }
    else if (29 == variableId) {
      setParentDataContext((MulticardSMSCallSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable MulticardSMSCallSettingsItem DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies bindable listeners and schedules a pass; the views are not touched until
    // executeBindings runs.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setParentDataContext(@Nullable MulticardSMSCallSettingsViewModel ParentDataContext) {
    this.mParentDataContext = ParentDataContext;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataContextIsRingingItem((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextIsRingingItem(MutableLiveData<Boolean> DataContextIsRingingItem,
      int fieldId) {
    // Only a change of the LiveData's whole value (fieldId 0) marks the switch dirty and returns
    // true to trigger a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
      // and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataContextIccid = null;
    int dataContextLastItemVisibility = 0;
    boolean dataContextBooleanIsRingingItemGetValue = false;
    boolean dataContextIsLastItem = false;
    quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem dataContext = mDataContext;
    java.lang.String dataContextLabel = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextIsRingingItem = null;
    quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel parentDataContext = mParentDataContext;
    quadalia.myo2.arch.view.command.Command parentDataContextRingingCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xbL) != 0) {

        if (dataContext != null) {
          // read dataContext.isRingingItem
          dataContextIsRingingItem = dataContext.getIsRingingItem();
        }
        // Registering again on a new item moves the observer to that item's LiveData; passing null
        // drops the observation.
        updateLiveDataRegistration(0, dataContextIsRingingItem);

        // safeUnbox turns a missing item, LiveData or value into false, so the switch shows
        // unchecked.
        dataContextBooleanIsRingingItemGetValue = ViewDataBinding.safeUnbox(dataContextIsRingingItem != null ? dataContextIsRingingItem.getValue() : null);
      }
      // The texts and the last-item visibility depend only on the item; with a null item both
      // texts stay null and the visibility stays 0 (VISIBLE).
      if ((dirtyFlags & 0xaL) != 0) {

        if (dataContext != null) {
          // read dataContext.iccid
          dataContextIccid = dataContext.getIccid();
          // read dataContext.label
          dataContextLabel = dataContext.getLabel();
          // read dataContext.isLastItem
          dataContextIsLastItem = dataContext.isLastItem();
        }
        if((dirtyFlags & 0xaL) != 0) {
          if(dataContextIsLastItem) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read dataContext.isLastItem ? View.GONE : 0
        dataContextLastItemVisibility = ((dataContextIsLastItem) ? (android.view.View.GONE) : (0));
      }
    }
    // The command binding takes the parent's command and also the item, so it reruns when either
    // variable changes; a new parent alone (0x4) rebinds only the command.
    if ((dirtyFlags & 0xeL) != 0) {

        if (parentDataContext != null) {
          // read parentDataContext.ringingCommand
          parentDataContextRingingCommand = parentDataContext.getRingingCommand();
        }
    }

    if ((dirtyFlags & 0xaL) != 0) {

      // The last item hides this view with GONE; every other row shows it.
      this.mboundView4.setVisibility(dataContextLastItemVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multicardSettingsItemMsisdn, dataContextIccid);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multicardSettingsItemText, dataContextLabel);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // An isRingingItem update alone sets 0x1, which matches only this mask, so just the checked
      // state changes.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multicardSettingsItemSwitch, dataContextBooleanIsRingingItemGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Binds the parent's ringing command to the switch, with this row's item passed alongside
      // it.
      quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.multicardSettingsItemSwitch, parentDataContextRingingCommand, dataContext, null, null);
    }
  }
}

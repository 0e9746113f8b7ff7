/*
 * Keeps the SMS and call settings screen in sync with its view model. setViewModel and changes to
 * the model's items LiveData only set dirty bits and request a rebind; executeBindings then reads
 * the model and updates the views those bits cover. Bit 0x1 marks an items change, 0x2 a new view
 * model and 0x4 a full invalidation. One item list feeds two list containers, one built from
 * ringing rows and one from SMS/MMS rows. The previous list, model and layouts are kept in fields
 * and passed alongside the new ones on the next pass.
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

import velsalix.ExtStackableTextLink;

import java.util.List;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class O2themeMulticardSmsCallSettingsBindingImpl extends O2themeMulticardSmsCallSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These three views are looked up by id into slots 11 to 13; mapBindings finds the other bound
    // views through their layout tags.
    sViewsWithIds.put(R.id.multicard_call_section_title, 11);
    sViewsWithIds.put(R.id.multicard_sms_section_title, 12);
    sViewsWithIds.put(R.id.multicard_sub_text_sms, 13);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ExtScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ExtLinearLayout mboundView3;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final ExtLinearLayout mboundView6;

  @NonNull
  private final LinearLayout mboundView7;

  @NonNull
  private final ExtLinearLayout mboundView8;

  @NonNull
  private final ExtStackableTextLink mboundView9;

  /**
   * Values from the last pass, handed to bindItems as the old state; they stay null or 0 until the
   * first pass finishes.
   */
  private List<MulticardSMSCallSettingsItem> mOldViewModelItemsGetValue;
  private MulticardSMSCallSettingsViewModel mOldViewModel;
  private int mOldAndroidLayoutO2themeMulticardRingingSettingsItem;
  private int mOldAndroidLayoutO2themeMulticardSmsMmsSettingsItem;

  public O2themeMulticardSmsCallSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots, indices 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private O2themeMulticardSmsCallSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, index 0, for the observed items LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (ExtScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ExtLinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ExtLinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ExtLinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ExtStackableTextLink) bindings[9];
    this.mboundView9.setTag(null);
    this.multicardSettingsButtonSave.setTag(null);
    this.multicardSubText.setTag(null);
    this.multicardSubTextCall.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in every mask below, so this refreshes every view, including the description text
        // that only this bit sets.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 42, the view model, is accepted; any other id returns false.
    if (42 == variableId) {
      setViewModel((MulticardSMSCallSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MulticardSMSCallSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((MutableLiveData<List<MulticardSMSCallSettingsItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(MutableLiveData<List<MulticardSMSCallSettingsItem>> ViewModelItems,
      int fieldId) {
    // Only a change of the LiveData's whole value (fieldId 0) marks the lists dirty and triggers a
    // rebind.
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
      // Snapshot and clear under the lock so updates during this pass trigger another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    quadalia.myo2.arch.view.command.Command viewModelToSimLabeling = null;
    boolean viewModelSimLabelingVisible = false;
    int viewModelBooleanVisibility0Visible8 = 0;
    java.util.List<quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem> viewModelItemsGetValue = null;
    java.lang.String viewModelRingingDescription = null;
    androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem>> viewModelItems = null;
    quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel viewModel = mViewModel;
    quadalia.myo2.arch.view.command.Command viewModelSaveCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // The commands, ringing description and labeling flag are plain getters, read only for a new
      // model or a full invalidation; with a null model the commands and description stay null and
      // the group is hidden.
      if((dirtyFlags & 0x6L) != 0) {
        if(viewModel != null) {
              viewModelToSimLabeling = viewModel.getToSimLabeling();
              viewModelSimLabelingVisible = viewModel.isSimLabelingVisible();
              viewModelSaveCommand = viewModel.getSaveCommand();
              viewModelRingingDescription = viewModel.getRingingDescription();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(viewModelSimLabelingVisible) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.isSimLabelingVisible() ? View.VISIBLE : View.GONE
        viewModelBooleanVisibility0Visible8 = ((viewModelSimLabelingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // items is read on any dirty bit, so the LiveData registration below always follows the
      // current model.
      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.getItems();
      }
      // Moves the observer to the current model's LiveData; with a null model the observation is
      // dropped and the list stays null.
      updateLiveDataRegistration(0, viewModelItems);

      if (viewModelItems != null) {
        // read viewModel.items.getValue()
        viewModelItemsGetValue = viewModelItems.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both containers get the same list and model, and only the row layout differs; an items
      // update alone sets 0x1, which matches 0x7 but not 0x6, so only the lists rebind.
      quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView5, mOldViewModelItemsGetValue, mOldAndroidLayoutO2themeMulticardRingingSettingsItem, null, mOldViewModel, (boolean)false, viewModelItemsGetValue, R.layout.o2theme_multicard_ringing_settings_item, null, viewModel, (boolean)false);
      quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView7, mOldViewModelItemsGetValue, mOldAndroidLayoutO2themeMulticardSmsMmsSettingsItem, null, mOldViewModel, (boolean)false, viewModelItemsGetValue, R.layout.o2theme_multicard_sms_mms_settings_item, null, viewModel, (boolean)false);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The labeling group is GONE when SIM labeling is off, and the text link inside it still
      // gets its command.
      this.mboundView8.setVisibility(viewModelBooleanVisibility0Visible8);
      quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView9, viewModelToSimLabeling, null, null, null);
      quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.multicardSettingsButtonSave, viewModelSaveCommand, null, null, null);
      quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.multicardSubTextCall, viewModelRingingDescription, (boolean)false);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The description comes from a fixed text key and does not depend on the model, so it is set
      // only on a full invalidation.
      quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.multicardSubText, "multicard_settings_description");
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // Remembers this pass's values so the next bindItems calls receive them as the previous
      // state.
      mOldViewModelItemsGetValue = viewModelItemsGetValue;
      mOldAndroidLayoutO2themeMulticardRingingSettingsItem = R.layout.o2theme_multicard_ringing_settings_item;
      mOldViewModel = viewModel;
      mOldViewModelItemsGetValue = viewModelItemsGetValue;
      mOldAndroidLayoutO2themeMulticardSmsMmsSettingsItem = R.layout.o2theme_multicard_sms_mms_settings_item;
      mOldViewModel = viewModel;
    }
  }
}

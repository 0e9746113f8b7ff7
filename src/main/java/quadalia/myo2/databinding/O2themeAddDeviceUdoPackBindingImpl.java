/*
 * Binds the udo pack screen to a UdoPackViewModel: a title, a list container of section items, an
 * action button and a collapsible footnote section. Six observable fields of the view model occupy
 * local slots 0 to 5. Their change callbacks and setViewModel set bits in mDirtyFlags, and
 * executeBindings reads, re-registers and applies only what those bits select. The footnote
 * section's expanded state is two-way, so user toggles flow back into footnoteExpanded. The list
 * binding keeps the previous items, layout and view model, so each rebind passes old and new
 * values together.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.udopack.UdoPackViewModel;
import quadalia.myo2.udp.udopack.list.UdoPackSectionItem;

import velsalix.CollapsibleSection;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class O2themeAddDeviceUdoPackBindingImpl extends O2themeAddDeviceUdoPackBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    // The conditions layout is located by its id and placed in slot 7, then handed to the base
    // class as packConditions. Slots 0 to 6 are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pack_conditions, 7);
  }
  
  /**
   * Writes the section's expanded state back into footnoteExpanded when it changes on the view
   * side. Nothing is written if the view model or the field is null.
   */
  private InverseBindingListener mboundView5expandedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean newValue = mboundView5.getExpanded();
      UdoPackViewModel viewModel = mViewModel;
      if ((viewModel != null ? true : false)) {
        ObservableBoolean footnoteExpanded = viewModel.getFootnoteExpanded();
        if ((footnoteExpanded != null ? true : false)) {
          footnoteExpanded.set(newValue);
        }
      }
    }
  };
  
  // views
  @NonNull
  private final ExtScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ExtListContainer mboundView3;
  @NonNull
  private final ExtButton mboundView4;
  @NonNull
  private final CollapsibleSection mboundView5;
  @NonNull
  private final TextView mboundView6;
  
  // dirty flag
  private long mDirtyFlags = -1L;
  
  public O2themeAddDeviceUdoPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: seven tagged views plus packConditions at index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private O2themeAddDeviceUdoPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local observable slots, one for each case in onFieldChange.
    super(bindingComponent, root, 6
      , (LinearLayout) bindings[7]
      );
    this.mboundView0 = (ExtScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ExtListContainer) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ExtButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CollapsibleSection) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so every branch runs once, with a null view model if none has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 belongs to every branch mask, so this reruns all reads and the expanded-listener
        // attachment that only 0x80 triggers.
        mDirtyFlags = 0x80L;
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
    // 42 is the only variable id accepted; any other id returns false and changes nothing.
    if (42 == variableId) {
      setViewModel((UdoPackViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UdoPackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x40 is in every per-field mask from 0xc1 to 0xe0. A new view model therefore refreshes
        // every field and the list, but not the 0x80-only listener setup.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings, and each case sets its
    // own dirty bit. Unknown slots report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSectionItems((ObservableList<UdoPackSectionItem>) object, fieldId);
        case 1 :
            return onChangeViewModelFootnote((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelFootnoteExpanded((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelCacsInActive((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelFootnoteVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSectionItems(ObservableList<UdoPackSectionItem> ViewModelSectionItems, int fieldId) {
    // fieldId 0 marks bit 0x1, which rebinds the list container.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelFootnote(ObservableField<String> ViewModelFootnote, int fieldId) {
    // Bit 0x2 limits the rebind to the footnote text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelFootnoteExpanded(ObservableBoolean ViewModelFootnoteExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelCacsInActive(ObservableBoolean ViewModelCacsInActive, int fieldId) {
    // Bit 0x8 refreshes only the button's enabled state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x20 refreshes only the footnote section's visibility.
   */
  private boolean onChangeViewModelFootnoteVisible(ObservableBoolean ViewModelFootnoteVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock keeps changes that arrive mid-pass for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UdoPackViewModel viewModel = mViewModel;
    String viewModelTitleGet = null;
    ObservableBoolean viewModelCacsInActive = null;
    ObservableField<String> viewModelTitle = null;
    boolean viewModelFootnoteExpandedGet = false;
    boolean notViewModelCacsInActiveGet = false;
    Command viewModelButtonClick = null;
    String viewModelFootnoteGet = null;
    boolean viewModelCacsInActiveGet = false;
    int viewModelFootnoteVisibleGetViewVISIBLEViewGONE = 0;
    ObservableField<String> viewModelFootnote = null;
    ObservableBoolean viewModelFootnoteVisible = null;
    boolean viewModelFootnoteVisibleGet = false;
    ObservableBoolean viewModelFootnoteExpanded = null;
    ObservableList<UdoPackSectionItem> viewModelSectionItems = null;

    // 0xff spans the eight declared bits; if none is set, nothing is read.
    if ((dirtyFlags & 0xffL) != 0) {


        // Runs for sectionItems, the view model or a full invalidation (0x1, 0x40, 0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sectionItems
                        viewModelSectionItems = viewModel.getSectionItems();
                    }
            updateRegistration(0, viewModelSectionItems);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footnote
                        viewModelFootnote = viewModel.getFootnote();
                    }
            updateRegistration(1, viewModelFootnote);


                    if (viewModelFootnote != null) {
                        // read viewModel.footnote.get()
                        viewModelFootnoteGet = viewModelFootnote.get();
                    }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footnoteExpanded
                        viewModelFootnoteExpanded = viewModel.getFootnoteExpanded();
                    }
            updateRegistration(2, viewModelFootnoteExpanded);


                    if (viewModelFootnoteExpanded != null) {
                        // read viewModel.footnoteExpanded.get()
                        viewModelFootnoteExpandedGet = viewModelFootnoteExpanded.get();
                    }
        }
        // buttonClick is read without observation, so a new command is picked up only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonClick
                        viewModelButtonClick = viewModel.getButtonClick();
                    }
        }
        // A null field reads as false, which leaves the button enabled. Example: cacsInActive true
        // gives notViewModelCacsInActiveGet false, so the button is disabled.
        if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cacsInActive
                        viewModelCacsInActive = viewModel.getCacsInActive();
                    }
            updateRegistration(3, viewModelCacsInActive);


                    // read viewModel.cacsInActive.get()
                    viewModelCacsInActiveGet = viewModelCacsInActive != null ? viewModelCacsInActive.get() : false;
                    // read !viewModel.cacsInActive.get()
                    notViewModelCacsInActiveGet = !viewModelCacsInActiveGet;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footnoteVisible
                        viewModelFootnoteVisible = viewModel.getFootnoteVisible();
                    }
            updateRegistration(5, viewModelFootnoteVisible);


                    // A missing field counts as false, so the section becomes GONE and takes no
                    // space in the layout.
                    if (viewModelFootnoteVisible != null) {
                        // read viewModel.footnoteVisible.get()
                        viewModelFootnoteVisibleGet = viewModelFootnoteVisible.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelFootnoteVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.footnoteVisible.get() ? View.VISIBLE : View.GONE
                    viewModelFootnoteVisibleGetViewVISIBLEViewGONE = ((viewModelFootnoteVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // Passes the previous items, layout and view model together with the new ones. The old
        // values are saved at the end of this method.
        ExtListContainer.bindItems(this.mboundView3, mOldViewModelSectionItems, mOldAndroidLayoutO2themeAddDeviceUdoPackSection, null, mOldViewModel, false, viewModelSectionItems, R.layout.o2theme_add_device_udo_pack_section, null, viewModel, false);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.mboundView4.setEnabled(notViewModelCacsInActiveGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // The command is null when no view model is set.
        ButtonAdapter.setCommand(this.mboundView4, viewModelButtonClick, null, null, null);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.mboundView5.setVisibility(viewModelFootnoteVisibleGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // Reached only when footnoteExpanded or the view model changes, or when everything is
        // invalidated.
        this.mboundView5.setExpanded(viewModelFootnoteExpandedGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // Attached only on a full invalidation, not on each view model change.
        CollapsibleSection.setOnExpandedChangedListener(this.mboundView5, null, mboundView5expandedAttrChanged);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, viewModelFootnoteGet);
    }
      // Saved under the same condition as the bindItems call, so the next call's old arguments
      // describe what the container last received.
      if ((dirtyFlags & 0xc1L) != 0) {
            mOldViewModelSectionItems = viewModelSectionItems;
            mOldAndroidLayoutO2themeAddDeviceUdoPackSection = R.layout.o2theme_add_device_udo_pack_section;
            mOldViewModel = viewModel;
      }
  }
  /**
   * Previous bindItems arguments; they stay 0 and null until the list is first bound.
   */
  private int mOldAndroidLayoutO2themeAddDeviceUdoPackSection;
  private UdoPackViewModel mOldViewModel;
  private ObservableList<UdoPackSectionItem> mOldViewModelSectionItems;
  /* flag mapping
      flag 0 (0x1L): viewModel.sectionItems
      flag 1 (0x2L): viewModel.footnote
      flag 2 (0x4L): viewModel.footnoteExpanded
      flag 3 (0x8L): viewModel.cacsInActive
      flag 4 (0x10L): viewModel.title
      flag 5 (0x20L): viewModel.footnoteVisible
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): viewModel.footnoteVisible.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.footnoteVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the hotline select-number screen to its view model: titles and labels, a list of rows
 * drawn with the entry layout, a number input shown or hidden by a LiveData flag, a continue
 * button and a disclaimer. Three LiveData values are observed through registration slots 0 to 2
 * (disclaimer, input number, input visibility); each change sets its own bit in mDirtyFlags, as
 * does replacing the view model, and executeBindings reapplies only the views whose bits are
 * marked. Typed text flows the other way, through an inverse listener, into the inputNumber
 * LiveData. The list, layout and view model last given to the list container are kept so it can
 * compare old and new on each pass.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import java.util.List;

public class O2themeHotlineSelectNumberFragmentBindingImpl extends O2themeHotlineSelectNumberFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Views 0 to 9 are the root scroll view, title, label, list section, list title, list container,
   * input section, input field, continue button and disclaimer, in the order executeBindings uses
   * them.
   */
  @NonNull
  private final subclasses.ExtScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final quadalia.myo2.arch.view.list.ExtListContainer mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final subclasses.FloatLabelInput mboundView7;
  @NonNull
  private final subclasses.ExtButton mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // writes the input field's text back into dataContext.inputNumber
  private androidx.databinding.InverseBindingListener mboundView7textAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Runs when the field's text changes; with no view model, or no inputNumber LiveData, the
        // typed text is dropped.
        java.lang.String value = mboundView7.getText();
        quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel dataContext = mDataContext;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextInputNumber = null;
        // dataContext != null
        boolean dataContextJavaLangObjectNull = false;



        dataContextJavaLangObjectNull = (dataContext) != (null);
        if (dataContextJavaLangObjectNull) {


            dataContextInputNumber = dataContext.getInputNumber();




                    if (dataContextInputNumber != null) {
                        // This binding observes the same LiveData through slot 1, so the write can
                        // come back as bit 0x2 and the value is set on the field again on the next
                        // pass.
                        dataContextInputNumber.setValue(((java.lang.String) value));
                    }
        }
    }
  };
  /**
   * List, row layout and view model last handed to bindItems; they stay null and 0 until the first
   * pass that carries bit 0x18.
   */
  private List<quadalia.myo2.help.hotline.modules.HotlineSelectNumberItem> mOldDataContextSelectionList;
  private int mOldAndroidLayoutO2themeHotlineSelectNumberEntry;
  private quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel mOldDataContext;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public O2themeHotlineSelectNumberFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten views are looked up by index in the inflated tree; no included layouts or id-only views
    // are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private O2themeHotlineSelectNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots: disclaimer, input number and input visibility.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (subclasses.FloatLabelInput) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (subclasses.ExtButton) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit: it is part of every mask tested in executeBindings, and it
        // is the only bit that attaches the input text watcher.
        mDirtyFlags = 0x10L;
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
      // Id 10, the view model, is the one variable this layout accepts; any other id returns
      // false.
      if (10 == variableId) {
          setDataContext((quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
        // 0x8 is part of each mask that reads from the view model, so a new view model refreshes
        // every bound value but does not re-attach the text watcher.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; each handler
    // sets one bit and returns true only for field id 0.
    switch (localFieldId) {
      case 0 :
        return onChangeDataContextDisclaimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataContextInputNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDataContextInputVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextDisclaimer(androidx.lifecycle.LiveData<java.lang.String> DataContextDisclaimer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextInputNumber(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextInputNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextInputVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextInputVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so bits set by LiveData changes during the pass
      // are kept for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<quadalia.myo2.help.hotline.modules.HotlineSelectNumberItem> dataContextSelectionList = null;
    androidx.lifecycle.LiveData<java.lang.String> dataContextDisclaimer = null;
    boolean dataContextInputVisibleJavaLangObjectNull = false;
    Spanned dataContextSelectNumberListTitle = null;
    java.lang.String dataContextDisclaimerGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextInputVisible = null;
    java.lang.String dataContextNextButtonLabel = null;
    quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel dataContext = mDataContext;
    java.lang.String dataContextInputNumberGetValue = null;
    boolean dataContextSelectionListEmpty = false;
    Spanned dataContextSelectNumberTitle = null;
    int dataContextSelectionListViewVISIBLEViewGONE = 0;
    int dataContextInputVisibleViewVISIBLEViewGONE = 0;
    quadalia.myo2.arch.view.command.Command dataContextContinueCommand = null;
    Spanned dataContextSelectNumberLabel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContextInputNumber = null;

    // 0x1f: with no bit set nothing is read, and every local keeps its default.
    if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19: full refresh, new view model, or disclaimer LiveData changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.disclaimer
                        dataContextDisclaimer = dataContext.getDisclaimer();
                    }
                    // Slot 0 is re-pointed to the current disclaimer LiveData, or to null when
                    // there is none, so an old view model's LiveData stops driving this screen.
                    updateLiveDataRegistration(0, dataContextDisclaimer);


                    if (dataContextDisclaimer != null) {
                        // read dataContext.disclaimer.getValue()
                        dataContextDisclaimerGetValue = dataContextDisclaimer.getValue();
                    }
            }
            // 0x18 covers values that are read once and not observed; they change on screen only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.nextButtonLabel
                        dataContextNextButtonLabel = dataContext.getNextButtonLabel();
                        // read dataContext.selectNumberListTitle
                        dataContextSelectNumberListTitle = dataContext.getSelectNumberListTitle();
                        // read dataContext.continueCommand
                        dataContextContinueCommand = dataContext.getContinueCommand();
                        // read dataContext.selectNumberTitle
                        dataContextSelectNumberTitle = dataContext.getSelectNumberTitle();
                        // read dataContext.selectNumberLabel
                        dataContextSelectNumberLabel = dataContext.getSelectNumberLabel();
                        // read dataContext.selectionList
                        dataContextSelectionList = dataContext.getSelectionList();
                    }


                    // A null list counts as not empty, so the list section stays visible. Example:
                    // an empty list gives GONE for view 3, while a list of three rows gives
                    // VISIBLE.
                    if (dataContextSelectionList != null) {
                        // read dataContext.selectionList.isEmpty()
                        dataContextSelectionListEmpty = dataContextSelectionList.isEmpty();
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(dataContextSelectionListEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read dataContext.selectionList.isEmpty() ? View.GONE : View.VISIBLE
                        dataContextSelectionListViewVISIBLEViewGONE = ((dataContextSelectionListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a: the field text follows the inputNumber LiveData, so a value set from the view
            // model reaches the input.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.inputNumber
                        dataContextInputNumber = dataContext.getInputNumber();
                    }
                    // Re-pointing slot 1 here keeps the observation on the current view model's
                    // inputNumber, or drops it when there is none.
                    updateLiveDataRegistration(1, dataContextInputNumber);


                    if (dataContextInputNumber != null) {
                        // read dataContext.inputNumber.getValue()
                        dataContextInputNumberGetValue = dataContextInputNumber.getValue();
                    }
            }
            // 0x1c: visibility of the input section follows the inputVisible LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.inputVisible
                        dataContextInputVisible = dataContext.getInputVisible();
                    }
                    // A missing LiveData or a null value unboxes to false through safeUnbox, which
                    // hides the input section (GONE); only true shows it.
                    updateLiveDataRegistration(2, dataContextInputVisible);


                        // read dataContext.inputVisible.getValue()
                        dataContextInputVisibleJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(dataContextInputVisible != null ? dataContextInputVisible.getValue() : null));
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(dataContextInputVisibleJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read dataContext.inputVisible.getValue() ? View.VISIBLE : View.GONE
                        dataContextInputVisibleViewVISIBLEViewGONE = ((dataContextInputVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }

    // Titles, list, button label and command are written under the same 0x18 mask they were read
    // under, so these views keep their last values until the view model changes.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextSelectNumberTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextSelectNumberLabel);
        this.mboundView3.setVisibility(dataContextSelectionListViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextSelectNumberListTitle);
        // bindItems receives the previous list, layout and view model next to the new ones, with
        // every row using the entry layout and the screen view model passed alongside; the new
        // values are saved as the old ones at the end of this pass.
        quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView5, mOldDataContextSelectionList, mOldAndroidLayoutO2themeHotlineSelectNumberEntry, null, mOldDataContext, false, dataContextSelectionList, R.layout.o2theme_hotline_select_number_entry, null, dataContext, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataContextNextButtonLabel);
        // The continue command gets no extra argument, unlike each row's command, which carries
        // its item.
        quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView8, dataContextContinueCommand, null, null, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.mboundView6.setVisibility(dataContextInputVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The LiveData's current value goes straight into the field, null included.
        this.mboundView7.setText(dataContextInputNumberGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The inverse listener is attached on full-refresh passes only; after a view model swap
        // the same listener keeps working because it reads mDataContext each time it fires.
        subclasses.FloatLabelInput.setTextWatcher(this.mboundView7, null, mboundView7textAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The disclaimer text is the LiveData's current value, or null when either the view model
        // or its LiveData is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataContextDisclaimerGetValue);
    }
        // These are saved under the same 0x18 mask as the bindItems call, so the stored values
        // always match what the container last received.
        if ((dirtyFlags & 0x18L) != 0) {
            // save next value for list recycling
            mOldDataContextSelectionList = dataContextSelectionList;
            mOldAndroidLayoutO2themeHotlineSelectNumberEntry = R.layout.o2theme_hotline_select_number_entry;mOldDataContext = dataContext;
        }
  }
  /* flag mapping
      flag 0 (0x1L): dataContext.disclaimer
      flag 1 (0x2L): dataContext.inputNumber
      flag 2 (0x4L): dataContext.inputVisible
      flag 3 (0x8L): dataContext
      flag 4 (0x10L): null
      flag 5 (0x20L): dataContext.selectionList.isEmpty() ? View.GONE : View.VISIBLE
      flag 6 (0x40L): dataContext.selectionList.isEmpty() ? View.GONE : View.VISIBLE
      flag 7 (0x80L): dataContext.inputVisible.getValue() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): dataContext.inputVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Keeps the five views of the selected-card layout (a header and four command links) in step with
 * a SimCardDetailSelectedCardViewModel. Changes arrive through setDataContext or through LiveData
 * observers held in four slots. Each change sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view model members whose
 * bits are set, moves each observer to the LiveData it just read, and pushes texts, visibility and
 * commands into the views. Bit 0x10 marks a new data context and bit 0x20 a full refresh, so
 * either one reruns every section.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.udp.detail.SimCardDetailSelectedCardViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.HeaderLayout;

public class O2themeUdpBriveDexSelectedCardFragmentBindingImpl extends O2themeUdpBriveDexSelectedCardFragmentBinding   {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final HeaderLayout mboundView0;
  @NonNull
  private final ExtStackableTextLink mboundView1;
  @NonNull
  private final ExtStackableTextLink mboundView2;
  @NonNull
  private final ExtStackableTextLink mboundView3;
  @NonNull
  private final ExtStackableTextLink mboundView4;

  /**
   * Starts with every bit set, and the constructor then narrows it to 0x20 through invalidateAll.
   * Bits 0 to 3 line up with observer slots 0 to 3. Bits 6 to 9 are only ever set on the local
   * copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): dataContext.labelOrderReplacement
      flag 1 (0x2L): dataContext.activateSimVisible
      flag 2 (0x4L): dataContext.isLastMultiCard
      flag 3 (0x8L): dataContext.activateSimLinkLabel
      flag 4 (0x10L): dataContext
      flag 5 (0x20L): null
      flag 6 (0x40L): !ViewDataBinding.safeUnbox(isLastMultiCard.getValue())
      flag 7 (0x80L): ViewDataBinding.safeUnbox(isLastMultiCard.getValue())
      flag 8 (0x100L): !ViewDataBinding.safeUnbox(activateSimVisible.getValue())
      flag 9 (0x200L): ViewDataBinding.safeUnbox(activateSimVisible.getValue())
    flag mapping end*/

  public O2themeUdpBriveDexSelectedCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and collects the five tagged views into an array indexed
    // 0 to 4. The private constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private O2themeUdpBriveDexSelectedCardFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 4 is the number of observer slots, 0 to 3, used by updateLiveDataRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (HeaderLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ExtStackableTextLink) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ExtStackableTextLink) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ExtStackableTextLink) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ExtStackableTextLink) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the views are filled even before any data context is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 alone is enough because every section mask includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bits from field changes that have not been bound
      // yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the variable id this binding accepts for its data context, and the same id goes to
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (10 == variableId) {
      setDataContext((SimCardDetailSelectedCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable  SimCardDetailSelectedCardViewModel DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
      // 0x10 is part of every section mask (0x30, 0x31, 0x32, 0x34, 0x38). The next pass therefore
      // re-reads all members of the new view model and moves every observer to that model's
      // LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 labelOrderReplacement, 1
    // activateSimVisible, 2 isLastMultiCard, 3 activateSimLinkLabel. A true result tells
    // ViewDataBinding to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDataContextLabelOrderReplacement((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeDataContextActivateSimVisible((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeDataContextIsLastMultiCard((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeDataContextActivateSimLinkLabel((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextLabelOrderReplacement(MutableLiveData<String> DataContextLabelOrderReplacement, int fieldId) {
    // LiveData changes are reported with fieldId 0, and only that id marks bit 0x1. Any other id
    // is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextActivateSimVisible(MutableLiveData<Boolean> DataContextActivateSimVisible, int fieldId) {
    // Marks bit 0x2, so the next pass recomputes only the visibility of mboundView3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextIsLastMultiCard(LiveData<Boolean> DataContextIsLastMultiCard, int fieldId) {
    // Marks bit 0x4, so the next pass recomputes only the visibility of mboundView4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextActivateSimLinkLabel(MutableLiveData<String> DataContextActivateSimLinkLabel, int fieldId) {
    // Marks bit 0x8, so the next pass resets only the label of mboundView3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while views are being
      // updated sets fresh bits. It then gets its own pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataContextLabelOrderReplacementGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContextLabelOrderReplacement = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContextActivateSimLinkLabel = null;
    java.lang.Boolean dataContextActivateSimVisibleGetValue = null;
    boolean dataContextActivateSimVisibleGetValueBoolean = false;
    boolean dataContextIsLastMultiCardGetValueBoolean = false;
    java.lang.Boolean dataContextIsLastMultiCardGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextActivateSimVisible = null;
    quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextOrderReplacementSimCommand = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsLastMultiCard = null;
    java.lang.String dataContextActivateSimLinkLabelGetValue = null;
    quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextRemoveDeviceCommand = null;
    // Read once into a local, so the whole pass works against one view model.
    SimCardDetailSelectedCardViewModel dataContext = mDataContext;
    quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextShowSyleRoCommand = null;

    int dataContextActivateSimVisibleViewVISIBLEViewGONE = 0;
    int dataContextIsLastMultiCardViewGONEViewVISIBLE = 0;
    quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextActivateSimCommand = null;

    if ((dirtyFlags & 0x3fL) != 0) {



        // Example: a new labelOrderReplacement value sets 0x1. Since 0x1 & 0x31 is non-zero this
        // section runs, while 0x1 & 0x32 is zero and the activateSim section is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                if (dataContext != null) {
                    // read dataContext.labelOrderReplacement
                    dataContextLabelOrderReplacement = dataContext.getLabelOrderReplacement();
                }
                // Runs even when the reference is null. A null or replaced view model therefore
                // drops the observer left on the previous LiveData in slot 0.
                updateLiveDataRegistration(0, dataContextLabelOrderReplacement);


                // A null LiveData leaves the text null, and that null is what setText receives
                // below.
                if (dataContextLabelOrderReplacement != null) {
                    // read dataContext.labelOrderReplacement.getValue()
                    dataContextLabelOrderReplacementGetValue = dataContextLabelOrderReplacement.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (dataContext != null) {
                    // read dataContext.activateSimVisible
                    dataContextActivateSimVisible = dataContext.getActivateSimVisible();
                }
                updateLiveDataRegistration(1, dataContextActivateSimVisible);


                // A null LiveData or a null value unboxes to false through safeUnbox, so the
                // activate link ends up GONE. Only a stored true gives VISIBLE.
                if (dataContextActivateSimVisible != null) {
                    // read dataContext.activateSimVisible.getValue()
                    dataContextActivateSimVisibleGetValue = dataContextActivateSimVisible.getValue();
                }


                // read ViewDataBinding.safeUnbox(dataContext.activateSimVisible.getValue())
                dataContextActivateSimVisibleGetValueBoolean = ViewDataBinding.safeUnbox(dataContextActivateSimVisibleGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(dataContextActivateSimVisibleGetValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(dataContext.activateSimVisible.getValue()) ? View.VISIBLE : View.GONE
                dataContextActivateSimVisibleViewVISIBLEViewGONE = ((dataContextActivateSimVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The four commands come from plain getters with no observer. They are re-read only when
        // the data context changes or on a full refresh (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {
                if (dataContext != null) {
                    // read dataContext.orderReplacementSimCommand
                    dataContextOrderReplacementSimCommand = dataContext.getOrderReplacementSimCommand();
                    // read dataContext.removeDeviceCommand
                    dataContextRemoveDeviceCommand = dataContext.getRemoveDeviceCommand();
                    // read dataContext.showSyleRoCommand
                    dataContextShowSyleRoCommand = dataContext.getShowSyleRoCommand();
                    // read dataContext.activateSimCommand
                    dataContextActivateSimCommand = dataContext.getActivateSimCommand();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (dataContext != null) {
                    // read dataContext.isLastMultiCard
                    dataContextIsLastMultiCard = dataContext.isLastMultiCard();
                }
                // Slot 2 observes a read-only LiveData, while the other three slots hold
                // MutableLiveData.
                updateLiveDataRegistration(2, dataContextIsLastMultiCard);


                // Example: a null value gives safeUnbox false, which is negated to true, so
                // mboundView4 is VISIBLE. A value of true gives GONE. The negation overwrites the
                // same local before the choice is made.
                if (dataContextIsLastMultiCard != null) {
                    // read dataContext.isLastMultiCard.getValue()
                    dataContextIsLastMultiCardGetValue = dataContextIsLastMultiCard.getValue();
                }


                // read ViewDataBinding.safeUnbox(dataContext.isLastMultiCard.getValue())
                dataContextIsLastMultiCardGetValueBoolean = ViewDataBinding.safeUnbox(dataContextIsLastMultiCardGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(dataContextIsLastMultiCardGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !ViewDataBinding.safeUnbox(dataContext.isLastMultiCard.getValue())
                dataContextIsLastMultiCardGetValueBoolean = !dataContextIsLastMultiCardGetValueBoolean;


                // read !ViewDataBinding.safeUnbox(dataContext.isLastMultiCard.getValue()) ? View.VISIBLE : View.GONE
                dataContextIsLastMultiCardViewGONEViewVISIBLE = ((dataContextIsLastMultiCardGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (dataContext != null) {
                    // read dataContext.activateSimLinkLabel
                    dataContextActivateSimLinkLabel = dataContext.getActivateSimLinkLabel();
                }
                // Slot 3 watches the activate link's label. It is separate from slot 1, so label
                // and visibility of mboundView3 change independently.
                updateLiveDataRegistration(3, dataContextActivateSimLinkLabel);


                if (dataContextActivateSimLinkLabel != null) {
                    // read dataContext.activateSimLinkLabel.getValue()
                    dataContextActivateSimLinkLabelGetValue = dataContextActivateSimLinkLabel.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

            // Each link update uses the same mask as the section that read its value, so no view
            // receives a value left unread in this pass. A null data context hands null commands
            // to ButtonAdapter.setCommand.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, dataContextShowSyleRoCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, dataContextOrderReplacementSimCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, dataContextActivateSimCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, dataContextRemoveDeviceCommand, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Runs on bit 0x1, 0x10 or 0x20.
        this.mboundView2.setText(dataContextLabelOrderReplacementGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Runs on bit 0x2, 0x10 or 0x20.
        this.mboundView3.setVisibility(dataContextActivateSimVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Runs on bit 0x8, 0x10 or 0x20.
        this.mboundView3.setText(dataContextActivateSimLinkLabelGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The remove-device link is shown unless isLastMultiCard holds true.
        this.mboundView4.setVisibility(dataContextIsLastMultiCardViewGONEViewVISIBLE);
    }
  }
}

/*
 * Binds one MsisdnListItem row: an ExtCheckedTextView, a root LinearLayout and an included divider
 * layout with its own nested binding. Changes set bits in mDirtyFlags: 0x1 for the item's checked
 * flag, 0x2 for the item, 0x4 for the parent view model and 0x8 for everything. executeBindings
 * takes and clears these bits, then sets the check state, shows the subscription's frontend name,
 * tells the divider whether to show, and wires the row's click command with the item as its
 * parameter. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * divider binding, and the divider is executed at the end of every pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.authentication.veldeRia.MsisdnOverviewViewModel;
import quadalia.myo2.authentication.veldeRia.list.MsisdnListItem;

public class O2themeVeldeRiaOverviewItemBindingImpl extends O2themeVeldeRiaOverviewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0, the root, holds one include: the divider layout, whose binding lands in
    // bindings[2]. The size 3 matches the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"o2theme_personal_msisdn_divider"},
            new int[] {2},
            new int[] {R.layout.o2theme_personal_msisdn_divider});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final O2themeVeldeRiaDividerBinding mboundView01;

  public O2themeVeldeRiaOverviewItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private O2themeVeldeRiaOverviewItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observable slot, used for dataContext.checked; checkedText comes from bindings index 1.
    super(bindingComponent, root, 1
        , (velsalix.ExtCheckedTextView) bindings[1]
        );
    this.checkedText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (O2themeVeldeRiaDividerBinding) bindings[2];
    // Makes the divider a child binding of this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in every mask tested later (0xf, 0xb, 0xa, 0xe). The divider is invalidated
        // too, so it also rebinds fully.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending divider counts as pending for this row.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 29 and 10 are the ones the two setters announce; any other id returns false.
    if (29 == variableId) {
      setParentDataContext((MsisdnOverviewViewModel) variable);
    }
    else if (10 == variableId) {
      setDataContext((MsisdnListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setParentDataContext(@Nullable MsisdnOverviewViewModel ParentDataContext) {
    this.mParentDataContext = ParentDataContext;
    synchronized(this) {
      // 0x4 only matches mask 0xe, so a new parent only rewires the command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  public void setDataContext(@Nullable MsisdnListItem DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
      // 0x2 matches 0xb, 0xa and 0xe, so a new item re-reads every value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDataContextChecked((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextChecked(ObservableBoolean DataContextChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 only matches 0xb, so a toggle just reapplies setChecked.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataContextPersonalSubscriptionFrontendName = null;
    boolean dataContextChecked = false;
    quadalia.myo2.authentication.veldeRia.list.MsisdnListItem dataContext = mDataContext;
    boolean dataContextLastItem = false;
    androidx.databinding.ObservableBoolean dataContextChecked1 = null;
    quadalia.myo2.authentication.veldeRia.api.PersonalSubscription dataContextPersonalSubscription = null;
    quadalia.myo2.authentication.veldeRia.MsisdnOverviewViewModel parentDataContext = mParentDataContext;
    boolean dataContextLastItemBooleanTrueBooleanFalse = false;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xbL) != 0) {
                if (dataContext != null) {
                    // read dataContext.checked
                    dataContextChecked1 = dataContext.isChecked();
                }
                // Moves slot 0 onto the current item's ObservableBoolean, or clears it when there
                // is no item.
                updateRegistration(0, dataContextChecked1);


                if (dataContextChecked1 != null) {
                    // read dataContext.checked.get()
                    dataContextChecked = dataContextChecked1.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (dataContext != null) {
                    // read dataContext.personalSubscription
                    dataContextPersonalSubscription = dataContext.getPersonalSubscription();
                    // read dataContext.lastItem
                    dataContextLastItem = dataContext.isLastItem();
                }


                // A missing subscription leaves the name null, so the text view is set to null.
                if (dataContextPersonalSubscription != null) {
                    // read dataContext.personalSubscription.frontendName
                    dataContextPersonalSubscriptionFrontendName = dataContextPersonalSubscription.getFrontendName();
                }


                // read !dataContext.lastItem
                dataContextLastItemBooleanTrueBooleanFalse = !dataContextLastItem;
        }
    }

    if ((dirtyFlags & 0xbL) != 0) {

        this.checkedText.setChecked(dataContextChecked);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, dataContextPersonalSubscriptionFrontendName);
        // Example: the item whose isLastItem() is true gives the divider show false, and every
        // other row gives it true.
        this.mboundView01.setShow(dataContextLastItemBooleanTrueBooleanFalse);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The parent supplies getSelectMsisdnItem and the item is passed as the command argument;
        // a null parent gives a null command. The mask is 0xe because a change to either the
        // parent or the item affects it.
        ButtonAdapter.setCommand(this.mboundView0, ((parentDataContext != null) ? parentDataContext.getSelectMsisdnItem() : null), dataContext, null, null);
    }
    // Runs the divider's pending bindings now, so the show value set above is applied in this same
    // pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataContext.checked
      flag 1 (0x2L): dataContext
      flag 2 (0x4L): parentDataContext
      flag 3 (0x8L): null
    flag mapping end*/
}

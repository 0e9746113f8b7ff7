/*
 * Keeps one hotline list row in sync with its item and its parent view model by using a bit mask
 * of pending changes. Setting either variable, or a change in the item's observable checked flag,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * mask under the object lock and reapplies only the view properties whose inputs are marked. The
 * checked flag is observed through registration slot 0, which each pass re-points to whatever
 * ObservableBoolean the current item returns.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class O2themeHotlineSelectNumberEntryBindingImpl extends O2themeHotlineSelectNumberEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public O2themeHotlineSelectNumberEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are found in the inflated tree: index 0 is the root LinearLayout and index 1 is
    // the checked text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private O2themeHotlineSelectNumberEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, for the item's checked ObservableBoolean.
    super(bindingComponent, root, 1
        , (velsalix.ExtCheckedTextView) bindings[1]
        );
    this.checkedText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the full-refresh bit, so the first pass binds every property.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings (0xb, 0xa, 0xe) includes 0x8, so one pass with this
        // bit rewrites the checked state, the label and the command.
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
      // Id 10 takes the row item and id 29 takes the parent view model; any other id is refused by
      // returning false.
      if (10 == variableId) {
          setDataContext((quadalia.myo2.help.hotline.modules.HotlineSelectNumberItem) variable);
      }
      else if (29 == variableId) {
          setParentDataContext((quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable quadalia.myo2.help.hotline.modules.HotlineSelectNumberItem DataContext) {
    // The field is assigned before the bit is set, so a rebind started by the request already
    // reads the new item.
    this.mDataContext = DataContext;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Property callbacks are told of the change before the rebind is scheduled.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setParentDataContext(@Nullable quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel ParentDataContext) {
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
        return onChangeDataContextChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextChecked(androidx.databinding.ObservableBoolean DataContextChecked, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id leaves the mask unchanged and returns false.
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
      // Snapshot and reset happen under the lock, so changes that arrive during the pass set fresh
      // bits and are kept for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataContextChecked = false;
    quadalia.myo2.help.hotline.modules.HotlineSelectNumberItem dataContext = mDataContext;
    java.lang.String dataContextLabel = null;
    quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel parentDataContext = mParentDataContext;
    quadalia.myo2.arch.view.command.Command parentDataContextSelectNumberCommand = null;
    androidx.databinding.ObservableBoolean dataContextChecked1 = null;

    if ((dirtyFlags & 0xfL) != 0) {



            // 0xb means a full refresh, a new item, or a change in its checked flag. Example: the
            // item flips its ObservableBoolean to true, so only bit 0x1 is set; 0x1 & 0xa and 0x1
            // & 0xe are both 0, so just setChecked runs and the label and command stay as they
            // are.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.checked
                        dataContextChecked1 = dataContext.isChecked();
                    }
                    // Slot 0 is re-pointed each time this block runs, to null when there is no
                    // item, so the row stops following a previous item's flag.
                    updateRegistration(0, dataContextChecked1);


                    // A missing item or missing observable leaves the view unchecked (false).
                    if (dataContextChecked1 != null) {
                        // read dataContext.checked.get()
                        dataContextChecked = dataContextChecked1.get();
                    }
            }
            // 0xa: the label depends on the item alone, not on its checked flag.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.label
                        dataContextLabel = dataContext.getLabel();
                    }
            }
    }
    // 0xe includes the item bit because the item is passed alongside the command, so a new item or
    // a new parent both rewire it.
    if ((dirtyFlags & 0xeL) != 0) {

            if (parentDataContext != null) {
                // read parentDataContext.selectNumberCommand
                parentDataContextSelectNumberCommand = parentDataContext.getSelectNumberCommand();
            }
    }

    if ((dirtyFlags & 0xbL) != 0) {

        this.checkedText.setChecked(dataContextChecked);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, dataContextLabel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // With no parent view model the command argument is null; the row item is passed with it
        // either way.
        quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.checkedText, parentDataContextSelectNumberCommand, dataContext, null, null);
    }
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

/*
 * Binds a MsisdnOverviewViewModel to the five views of the o2theme_personal_msisdn_overview
 * layout: a root LinearLayout, an ExtLinearLayout that is shown or hidden, a TextView for the
 * description, an ExtListContainer of msisdn rows and an ExtButton. Each change source sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask, re-reads
 * only the members whose bits are set and writes them to the views. Three observable slots stay
 * registered: 0 for msisdnItems, 1 for confirmationText and 2 for description.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.authentication.veldeRia.MsisdnOverviewViewModel;
import quadalia.myo2.authentication.veldeRia.list.MsisdnListItem;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class O2themeVeldeRiaOverviewBindingImpl extends O2themeVeldeRiaOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no extra views with ids, so mapBindings only fills the
    // tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ExtLinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ExtListContainer mboundView3;
  @NonNull
  private final ExtButton mboundView4;
  // variables
  private ObservableArrayList<MsisdnListItem> mOldViewModelMsisdnItems;
  private int mOldAndroidLayoutO2themeVeldeRiaOverviewItem;
  private MsisdnOverviewViewModel mOldViewModel;

  public O2themeVeldeRiaOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five is the size of the bindings array, one slot per bound view at indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private O2themeVeldeRiaOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observable slots, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ExtLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ExtListContainer) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ExtButton) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x18), so a
        // full invalidate re-reads and re-applies every member. Plain assignment is enough because
        // that bit already covers all the others.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet reached the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 42 is the one setViewModel announces. Any other id returns false, so the caller knows
    // this layout has no such variable.
    if (42 == variableId) {
      setViewModel((MsisdnOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MsisdnOverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 also lies in every member mask, so a new view model re-reads the items, the
      // confirmation text, the description and the command.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelMsisdnItems((ObservableArrayList<MsisdnListItem>) object, fieldId);
        case 1 :
            return onChangeViewModelConfirmationText((LiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object change, and returning true makes the base class schedule a
   * rebind; other ids are ignored. Bit 0x1 only reaches the 0x19 branches, so just the list is
   * rebound.
   */
  private boolean onChangeViewModelMsisdnItems(ObservableArrayList<MsisdnListItem> ViewModelMsisdnItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmationText(LiveData<String> ViewModelConfirmationText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 only matches the 0x1a branches, so only the button text is recomputed.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 only matches the 0x1c branches: the description text and the panel's visibility.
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
      // Copy and clear under the lock so that a change arriving during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String confirmationTextViewModelConfirmationText = null;
    quadalia.myo2.authentication.veldeRia.MsisdnOverviewViewModel viewModel = mViewModel;
    java.lang.String descriptionViewModelDescription = null;
    boolean descriptionViewModelDescriptionEmpty = false;
    int descriptionViewModelDescriptionBooleanGoneVisible = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmationText = null;
    androidx.databinding.ObservableArrayList<quadalia.myo2.authentication.veldeRia.list.MsisdnListItem> viewModelMsisdnItems = null;
    Command<Object> viewModelChangeMsisdn = null;

    // 0x1f is the union of flags 0 to 4. With none of them set, nothing is read and every later
    // mask test fails too.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.msisdnItems
                    viewModelMsisdnItems = viewModel.getMsisdnItems();
                }
                // Re-points slot 0 at the current list and drops the old listener. A null view
                // model passes null, which leaves the slot unregistered.
                updateRegistration(0, viewModelMsisdnItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmationText
                    viewModelConfirmationText = viewModel.getConfirmationText();
                }
                updateLiveDataRegistration(1, viewModelConfirmationText);


                if (viewModelConfirmationText != null) {
                    // read viewModel.confirmationText.getValue()
                    confirmationTextViewModelConfirmationText = viewModelConfirmationText.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    descriptionViewModelDescription = viewModelDescription.get();
                }


                // read StringUtils.isEmpty(viewModel.description.get())
                descriptionViewModelDescriptionEmpty = StringUtils.isEmpty(descriptionViewModelDescription);
            if((dirtyFlags & 0x1cL) != 0) {
                if(descriptionViewModelDescriptionEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read StringUtils.isEmpty(viewModel.description.get()) ? View.GONE : View.VISIBLE
                descriptionViewModelDescriptionBooleanGoneVisible = ((descriptionViewModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The command is not observable, so it is only re-read when the view model itself changes
        // or on a full invalidate (mask 0x18).
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.changeMsisdn
                    viewModelChangeMsisdn = viewModel.getChangeMsisdn();
                }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Example: when StringUtils.isEmpty reports true for the description, mboundView1 gets
        // View.GONE; otherwise it gets View.VISIBLE. In both cases the text is placed in
        // mboundView2.
        this.mboundView1.setVisibility(descriptionViewModelDescriptionBooleanGoneVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionViewModelDescription);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The previous list, layout and view model go in next to the new ones, so the container
        // receives both sets together. Both halves pass the same null and false extras.
        ExtListContainer.bindItems(this.mboundView3, mOldViewModelMsisdnItems, mOldAndroidLayoutO2themeVeldeRiaOverviewItem, null, mOldViewModel, false, viewModelMsisdnItems, R.layout.o2theme_personal_msisdn_overview_item, null, viewModel, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, confirmationTextViewModelConfirmationText);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The same button that shows confirmationText also gets the changeMsisdn command; the
        // extra arguments are null.
        ButtonAdapter.setCommand(this.mboundView4, viewModelChangeMsisdn, null, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
          // Stored only after bindItems has run, so the next call sees these as the old values. On
          // the first pass the old ones were null, 0 and null.
          mOldViewModelMsisdnItems = viewModelMsisdnItems;
          mOldAndroidLayoutO2themeVeldeRiaOverviewItem = R.layout.o2theme_personal_msisdn_overview_item;
          mOldViewModel = viewModel;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.msisdnItems
      flag 1 (0x2L): viewModel.confirmationText
      flag 2 (0x4L): viewModel.description
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): android.view.View.VISIBLE
      flag 6 (0x40L): android.view.View.GONE
    flag mapping end*/
}

/*
 * Wires six views of the address section to a header visibility flag, four LiveData<String> text
 * fields of AddressSectionViewModel and a customer-data command on the button. Changes are
 * collected in the long mDirtyFlags bit set. The setters set 0x10 and 0x20, LiveData callbacks
 * routed through onFieldChange set 0x1 to 0x8, and invalidateAll sets 0x40. Each change leads to
 * requestRebind, and executeBindings later takes and clears the bits, re-reads only the values
 * whose mask matches, re-registers the LiveData observers and pushes the results to the views.
 * Each update of mDirtyFlags after construction happens inside synchronized(this), so bits from
 * separate callers are merged before a pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

public class O2themeAddressSectionBindingImpl extends O2themeAddressSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Both tables are null, so mapBindings gets no include or id lookup and fills only the six
   * expression-bound slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final HeaderLayout mboundView0;

  /**
   * Indexes 1 to 4 receive the name, street, additional-info and city texts, in the order
   * executeBindings writes them; index 5 is the command button.
   */
  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ExtButton mboundView5;

  // Dirty Flags
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings collects the six views from root, indexed 0 to 5, and the private constructor
   * casts them to their view types.
   */
  public O2themeAddressSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private O2themeAddressSectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // 4 is the number of LiveData slots, 0 to 3, which executeBindings fills through
    // updateLiveDataRegistration and onFieldChange receives back.
    super(bindingComponent, root, 4);
    // views
    this.mboundView0 = (HeaderLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ExtButton) bindings[5];
    this.mboundView5.setTag(null);
    // setRootTag stores this binding on root, so a later bind on the same view can find it instead
    // of mapping the views again.
    setRootTag(root);
    // runs a binding the first time to be invalidated if needed
    invalidateAll();
  }

  /**
   * Replaces any pending bits with exactly 0x40. Every mask in executeBindings (0x50, 0x60, 0x61,
   * 0x62, 0x64, 0x68) contains 0x40, so the next pass recomputes every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  /**
   * Stays true until executeBindings zeroes the flags. The -1L initial value would also count, but
   * the constructor's invalidateAll replaces it with 0x40.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes generic variable ids to the typed setters: 34 goes to setShouldBeHidden and 42 to
   * setViewModel. Any other id stores nothing and returns false. A value of the wrong type throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (34 == variableId) {
      setShouldBeHidden((Boolean) variable);
    }
    else if (42 == variableId) {
      setViewModel((AddressSectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x10, notifies listeners of id 34 and then schedules a rebind. Only the 0x50 mask,
   * the header visibility, reacts to 0x10.
   */
  @Override
  public void setShouldBeHidden(@Nullable Boolean ShouldBeHidden) {
    this.mShouldBeHidden = ShouldBeHidden;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  /**
   * Bit 0x20 matches every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68). All four texts, the
   * extra-info visibility and the button command are re-read, and the LiveData observers move to
   * the new model's fields.
   */
  @Override
  public void setViewModel(@Nullable AddressSectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 city, 1 name, 2 street, 3
   * additional info. Returning true makes the base class schedule a rebind; an unknown slot
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCityField((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelNameField((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelStreetField((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelAdditionalInfoField((LiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * A LiveData value change arrives with fieldId 0 and sets bit 0x1, which the 0x61 mask turns
   * into a city-text refresh. Any other fieldId is ignored and no rebind follows.
   */
  private boolean onChangeViewModelCityField(LiveData<String> ViewModelCityField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the city handler, setting bit 0x2, which the 0x62 mask maps to the name text.
   */
  private boolean onChangeViewModelNameField(LiveData<String> ViewModelNameField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which the 0x64 mask maps to the street text.
   */
  private boolean onChangeViewModelStreetField(LiveData<String> ViewModelStreetField,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x8, which the 0x68 mask maps to both the text and the visibility of the
   * additional-info view.
   */
  private boolean onChangeViewModelAdditionalInfoField(
      LiveData<String> ViewModelAdditionalInfoField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes mDirtyFlags under the lock before any view work. A change raised while the
   * views are being set therefore adds fresh bits for a following pass instead of being cleared
   * unseen.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean shouldBeHidden = mShouldBeHidden;
    quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel viewModel = mViewModel;
    java.lang.String viewModelCityFieldGetValue = null;
    java.lang.String viewModelNameFieldGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCityField = null;
    java.lang.String viewModelAdditionalInfoFieldGetValue = null;
    quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelCustomerDataClick = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelStreetField = null;
    java.lang.String viewModelStreetFieldGetValue = null;
    int viewModelAdditionalInfoFieldGetValueVisibility = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAdditionalInfoField = null;
    int shouldBeHiddenViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNameField = null;

    // Runs when the flag changed (0x10) or on a full pass (0x40). safeUnbox turns null into false,
    // so null or false gives VISIBLE and only true gives GONE.
    if ((dirtyFlags & 0x50L) != 0) {
      // read shouldBeHidden ? View.GONE : View.VISIBLE
      boolean shouldBeHiddenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(shouldBeHidden);
      if((dirtyFlags & 0x50L) != 0) {
        if(shouldBeHiddenUnboxed) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      shouldBeHiddenViewGONEViewVISIBLE = ((shouldBeHiddenUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: after setViewModel the dirty value is 0x20, and 0x20 & 0x61 is nonzero, so the city
    // field is fetched again. With a null view model the LiveData is null,
    // updateLiveDataRegistration drops the slot-0 observer and the city text is set to null.
    if ((dirtyFlags & 0x61L) != 0) {
      // read viewModel != null ? viewModel.cityField : null
      viewModelCityField = (viewModel != null) ? viewModel.getCityField() : null;

      updateLiveDataRegistration(0, viewModelCityField);


      if (viewModelCityField != null) {
        // read viewModel.cityField.getValue()
        viewModelCityFieldGetValue = viewModelCityField.getValue();
      }
    }
    // The command has no LiveData slot, so it is refreshed only when the view model is replaced or
    // on a full pass.
    if ((dirtyFlags & 0x60L) != 0) {
      // read viewModel != null ? viewModel.customerDataClick : null
      viewModelCustomerDataClick = (viewModel != null) ? viewModel.getCustomerDataClick() : null;
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // read viewModel != null ? viewModel.nameField : null
      viewModelNameField = (viewModel != null) ? viewModel.getNameField() : null;

      updateLiveDataRegistration(1, viewModelNameField);


      if (viewModelNameField != null) {
        // read viewModel.nameField.getValue()
        viewModelNameFieldGetValue = viewModelNameField.getValue();
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // read viewModel != null ? viewModel.streetField : null
      viewModelStreetField = (viewModel != null) ? viewModel.getStreetField() : null;

      updateLiveDataRegistration(2, viewModelStreetField);


      if (viewModelStreetField != null) {
        // read viewModel.streetField.getValue()
        viewModelStreetFieldGetValue = viewModelStreetField.getValue();
      }
    }
    // One value drives both the text and the visibility of mboundView3. A value that
    // StringUtils.isBlank accepts hides the view with GONE; any other value shows it.
    if ((dirtyFlags & 0x68L) != 0) {
      // read viewModel != null ? viewModel.additionalInfoField : null
      viewModelAdditionalInfoField = (viewModel != null) ? viewModel.getAdditionalInfoField() : null;

      updateLiveDataRegistration(3, viewModelAdditionalInfoField);


      if (viewModelAdditionalInfoField != null) {
        // read viewModel.additionalInfoField.getValue()
        viewModelAdditionalInfoFieldGetValue = viewModelAdditionalInfoField.getValue();
      }


      // read quadalia.myo2.utils.StringUtils.isBlank(viewModel.additionalInfoField.getValue())
      boolean quadaliaMyo2UtilsStringUtilsIsBlankViewModelAdditionalInfoFieldGetValue = quadalia.myo2.utils.StringUtils.isBlank(viewModelAdditionalInfoFieldGetValue);
      if((dirtyFlags & 0x68L) != 0) {
        if(quadaliaMyo2UtilsStringUtilsIsBlankViewModelAdditionalInfoFieldGetValue) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }


      // read quadalia.myo2.utils.StringUtils.isBlank(viewModel.additionalInfoField.getValue()) ? View.GONE : View.VISIBLE
      viewModelAdditionalInfoFieldGetValueVisibility = ((quadaliaMyo2UtilsStringUtilsIsBlankViewModelAdditionalInfoFieldGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // Views are written only where a mask matched. For example, a name change (bit 0x2, mask 0x62)
    // updates mboundView1 alone.
    if ((dirtyFlags & 0x50L) != 0) {
      this.mboundView0.setVisibility(shouldBeHiddenViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameFieldGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStreetFieldGetValue);
    }
    // Visibility and text both come from the single additional-info value read in this pass, so
    // they cannot disagree.
    if ((dirtyFlags & 0x68L) != 0) {
      this.mboundView3.setVisibility(viewModelAdditionalInfoFieldGetValueVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAdditionalInfoFieldGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityFieldGetValue);
    }
    // The command is null when no view model is set; the other three arguments of
    // ButtonAdapter.setCommand are always passed as null here.
    if ((dirtyFlags & 0x60L) != 0) {
      quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, viewModelCustomerDataClick, null, null, null);
    }
  }
}

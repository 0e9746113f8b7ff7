/*
 * Binds a scrolling screen to an AddDeviceSimTechnologyViewModel, filling two text headers, two
 * two-line toggle buttons and two text fields. setViewModel and the LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and writes only the affected values into the views. Both buttons share one
 * LiveData, esimChecked: the first button shows its negation and the second shows it as is. Each
 * button's inverse listener writes its state back into that value. The CMS texts and the listeners
 * are set up only on a full invalidation.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.udp.adddevice.AddDeviceSimTechnologyViewModel;

import velsalix.ExtTwoLineButton;

import subclasses.ExtScrollView;

public class O2themeAddDeviceSimTypeBindingImpl extends O2themeAddDeviceSimTypeBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // There are no included layouts and no views looked up by id, so every bound view is found
    // through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  /**
   * Two-way listener for the first button. Its checked state is stored inverted, so checking it
   * sets esimChecked to false. Nothing is written when the view model or its LiveData is null.
   */
  private InverseBindingListener mboundView3checkedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean newValue = mboundView3.getChecked();
      AddDeviceSimTechnologyViewModel viewModel = mViewModel;
      if ((viewModel != null ? true : false)) {
        MutableLiveData<Boolean> esimChecked = viewModel.getEsimChecked();
        if ((esimChecked != null ? true : false)) {
          esimChecked.setValue(!newValue);
        }
      }
    }
  };
  /**
   * Same write-back for the second button but without inversion, so the two buttons drive one
   * Boolean from opposite sides.
   */
  private InverseBindingListener mboundView4checkedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean newValue = mboundView4.getChecked();
      AddDeviceSimTechnologyViewModel viewModel = mViewModel;
      if ((viewModel != null ? true : false)) {
        MutableLiveData<Boolean> esimChecked = viewModel.getEsimChecked();
        if ((esimChecked != null ? true : false)) {
          esimChecked.setValue(newValue);
        }
      }
    }
  };
  
  // views
  @NonNull
  private final ExtScrollView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ExtTwoLineButton mboundView3;
  @NonNull
  private final ExtTwoLineButton mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  
  // dirty flag
  private long mDirtyFlags = -1L;
  
  public O2themeAddDeviceSimTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven binding slots, indices 0 to 6, one for each mboundView field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private O2themeAddDeviceSimTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local observable slots: 0 is esimChecked, 1 is priceText and 2 is descriptionText,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
    );
    this.mboundView0 = (ExtScrollView) bindings[0];
    // The root keeps this tag, while each other view's tag is cleared once it has been mapped into
    // bindings.
    this.mboundView0.setTag("add_device_choose_sim_type");
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ExtTwoLineButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ExtTwoLineButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so every branch runs even before setViewModel is called, with a
    // null view model at that point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 is in every mask that executeBindings tests, so it alone
        // forces every branch, including the CMS texts and listener setup that only 0x10 triggers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports only this binding's own dirty bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the only variable id accepted. Any other id leaves the binding unchanged and returns
    // false.
    if (42 == variableId) {
      setViewModel((AddDeviceSimTechnologyViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddDeviceSimTechnologyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 alone reaches the 0x19, 0x18, 0x1a and 0x1c branches. A new view model therefore
        // re-reads and re-registers all its LiveData and button texts, but does not repeat the
        // 0x10-only CMS and listener setup.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    // The views are not touched here; they change when the deferred executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // case marks its own dirty bit. Unknown slots report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEsimChecked((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelPriceText((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelDescriptionText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEsimChecked(MutableLiveData<Boolean> ViewModelEsimChecked, int fieldId) {
    // Only fieldId 0 counts as a change here; it marks bit 0x1, which refreshes both buttons'
    // checked states.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelPriceText(MutableLiveData<String> ViewModelPriceText, int fieldId) {
    // Bit 0x2 limits the next rebind to the price text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDescriptionText(MutableLiveData<String> ViewModelDescriptionText, int fieldId) {
    // Bit 0x4 limits the next rebind to the description text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddDeviceSimTechnologyViewModel viewModel = mViewModel;
    String viewModelEsimButtonName = null;
    String viewModelEsimButtonHint = null;
    String viewModelPriceText = null;
    String viewModelDescriptionText = null;
    boolean viewModelEsimCheckedGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEsimCheckedGetValue1 = false;
    MutableLiveData<String> viewModelDescriptionText1 = null;
    MutableLiveData<String> viewModelPriceText1 = null;
    MutableLiveData<Boolean> viewModelEsimChecked = null;
    String viewModelPlasticSimButtonName = null;
    boolean ViewModelEsimCheckedGetValueViewModelPlasticSimButtonIsChecked = false;
    String viewModelPlasticSimButtonHint = null;

    // 0x1f covers all five flag bits; if none is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Runs for esimChecked, the view model or a full invalidation (0x1, 0x8, 0x10). Example:
        // if the LiveData is absent or holds null, safeUnbox yields false, so the first button
        // gets true and the second gets false.
        if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.esimChecked
                        viewModelEsimChecked = viewModel.getEsimChecked();
                    }
            // Points slot 0 at the current LiveData, so its later changes arrive through
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelEsimChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.esimChecked.getValue())
                    viewModelEsimCheckedGetValue = ViewDataBinding.safeUnbox(viewModelEsimChecked != null ? viewModelEsimChecked.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.esimChecked.getValue())
                    ViewModelEsimCheckedGetValueViewModelPlasticSimButtonIsChecked = !viewModelEsimCheckedGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.esimChecked.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEsimCheckedGetValue1 = ViewDataBinding.safeUnbox(ViewModelEsimCheckedGetValueViewModelPlasticSimButtonIsChecked);
        }
        // The button names and hints come from plain getters that are not observed, so they
        // refresh only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel.esimButtonName
                    viewModelEsimButtonName = (viewModel != null) ? viewModel.getEsimButtonName() : null;


                    // read viewModel.esimButtonHint
                    viewModelEsimButtonHint = (viewModel != null) ? viewModel.getEsimButtonHint() : null;



                    // read viewModel.plasticSimButtonName
                    viewModelPlasticSimButtonName = (viewModel != null) ? viewModel.getPlasticSimButtonName() : null;



                    // read viewModel.plasticSimButtonHint
                    viewModelPlasticSimButtonHint = (viewModel != null) ? viewModel.getPlasticSimButtonHint() : null;
        }
        // Example: if only priceText fires, the flags are 0x2. 0x2 & 0x1a is nonzero, while the
        // 0x19, 0x18 and 0x1c tests miss, so only the price view is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText1 = viewModel.getPriceText();
                    }
            updateLiveDataRegistration(1, viewModelPriceText1);


                    if (viewModelPriceText1 != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceText = viewModelPriceText1.getValue();
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText1 = viewModel.getDescriptionText();
                    }
            updateLiveDataRegistration(2, viewModelDescriptionText1);


                    if (viewModelDescriptionText1 != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionText = viewModelDescriptionText1.getValue();
                    }
        }
    }
    // The listeners are attached only here, so they are set once per full invalidation and not on
    // every view model change.
    if ((dirtyFlags & 0x10L) != 0) {

        CommonAdapter.setCmsText(this.mboundView1, "addDeviceSimTechnologyTitle");
        CommonAdapter.setCmsText(this.mboundView2, "addDeviceSimTechnologyText");
        ExtTwoLineButton.setOnCheckedChangeListener(this.mboundView3, null, mboundView3checkedAttrChanged);
        ExtTwoLineButton.setOnCheckedChangeListener(this.mboundView4, null, mboundView4checkedAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The first button shows the negated flag, matching the inversion in its write-back
        // listener.
        this.mboundView3.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelEsimCheckedGetValue1);
        this.mboundView4.setChecked(viewModelEsimCheckedGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The first button carries the plastic SIM texts and the second carries the eSIM texts.
        this.mboundView3.setText(viewModelPlasticSimButtonName);
        this.mboundView3.setHint(viewModelPlasticSimButtonHint);
        this.mboundView4.setText(viewModelEsimButtonName);
        this.mboundView4.setHint(viewModelEsimButtonHint);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.esimChecked
      flag 1 (0x2L): viewModel.priceText
      flag 2 (0x4L): viewModel.descriptionText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the national usage screen in step with its NationalNgDetailViewModel, whose four
 * observable fields feed one text view and three included layouts. Setting the model, or a change
 * in one of those fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits, re-reads only the fields whose bit is set, and re-registers listeners
 * on them. It pushes the values into the views and included bindings and finally runs the included
 * bindings too, while the flag mapping at the end names the bit for each input.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.mibevo.details.detailsNg.national.NationalNgDetailViewModel;

public class O2themeMibevoDetailsNgocsNationalUsageBindingImpl extends O2themeMibevoDetailsNgocsNationalUsageBinding {

  /**
   * Tells mapBindings which of the seven slots gets each included layout's binding: the footnote
   * layout inside the root becomes slot 6, the data option layout inside view 2 becomes slot 4,
   * and the overview card inside view 3 becomes slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"o2theme_common_footnote_bindable"},
        new int[] {6},
        new int[] {R.layout.o2theme_common_footnote_bindable});
    sIncludes.setIncludes(2, 
        new String[] {"o2theme_mibevo_details_ngocs_data_option"},
        new int[] {4},
        new int[] {R.layout.o2theme_mibevo_details_ngocs_data_option});
    sIncludes.setIncludes(3, 
        new String[] {"o2theme_mobile_data_overview_card"},
        new int[] {5},
        new int[] {R.layout.o2theme_mobile_data_overview_card});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @Nullable
  private final O2themeMibevoDetailsNgocsDataOptionBinding mboundView21;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @Nullable
  private final O2themeMobileDataOverviewCardBinding mboundView31;
  @Nullable
  private final app.databinding.StringValueBinding mboundView01;

  // mDirtyFlags
  private long mDirtyFlags = -1L;

  public O2themeMibevoDetailsNgocsNationalUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps the inflated hierarchy into seven slots, indexed as in sIncludes, before the private
      // constructor unpacks them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private O2themeMibevoDetailsNgocsNationalUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observables this binding can listen to, matching the local field
      // ids 0 to 3 used by updateRegistration and onFieldChange.
      super(bindingComponent, root, 4
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView01 = (app.databinding.StringValueBinding) bindings[6];
      // Registering each included binding as contained routes its rebind requests through this
      // binding.
      this.setContainedBinding(this.mboundView01);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.LinearLayout) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView21 = (O2themeMibevoDetailsNgocsDataOptionBinding) bindings[4];
      this.setContainedBinding(this.mboundView21);
      this.mboundView3 = (android.widget.LinearLayout) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView31 = (O2themeMobileDataOverviewCardBinding) bindings[5];
      this.setContainedBinding(this.mboundView31);
      setRootTag(root);
      // Schedules the first binding pass once every field is assigned; the included bindings must
      // already be set because invalidateAll calls into them.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so every
          // input is re-read anyway.
          mDirtyFlags = 0x20L;
      }
      mboundView21.invalidateAll();
      mboundView31.invalidateAll();
      mboundView01.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Pending work here or in any included binding counts; the includes are checked after
          // the lock is released.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (mboundView21.hasPendingBindings()) {
          return true;
      }
      if (mboundView31.hasPendingBindings()) {
          return true;
      }
      if (mboundView01.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only this variable id is accepted; any other id returns false, telling the caller the
      // variable has no slot here.
      if (10 == variableId) {
          setDataContext((NationalNgDetailViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setDataContext(@Nullable NationalNgDetailViewModel DataContext) {
      this.mDataContext = DataContext;
      synchronized(this) {
          // Bit 0x10 is part of all four masks in executeBindings, so a new model makes every
          // field be fetched again and each listener move to the new observables.
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      mboundView21.setLifecycleOwner(lifecycleOwner);
      mboundView31.setLifecycleOwner(lifecycleOwner);
      mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the index given to updateRegistration: 0 current data option, 1 overview,
      // 2 bill cycle text, 3 footnote text. Returning true asks the library to rebind.
      switch (localFieldId) {
          case 0 :
              return onChangeDataContextCurrentDataOption((androidx.databinding.ObservableField<quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption>) object, fieldId);
          case 1 :
              return onChangeDataContextMobileDataOverview((androidx.databinding.ObservableField<quadalia.myo2.arch.test.MobileDataOverview>) object, fieldId);
          case 2 :
              return onChangeDataContextBillCycleInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 3 :
              return onChangeDataContextFootnoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeDataContextCurrentDataOption(androidx.databinding.ObservableField<quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption> DataContextCurrentDataOption, int fieldId) {
      // Only a fieldId of 0 marks the bit; any other id returns false and causes no rebind.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeDataContextMobileDataOverview(androidx.databinding.ObservableField<quadalia.myo2.arch.test.MobileDataOverview> DataContextMobileDataOverview, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeDataContextBillCycleInfo(androidx.databinding.ObservableField<java.lang.String> DataContextBillCycleInfo, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeDataContextFootnoteText(androidx.databinding.ObservableField<java.lang.String> DataContextFootnoteText, int fieldId) {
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
          // Taking and clearing the flags under the lock means a change that arrives during this
          // pass sets fresh bits and triggers another pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String dataContextBillCycleInfoGet = null;
      quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption dataContextCurrentDataOptionGet = null;
      java.lang.String dataContextFootnoteTextGet = null;
      quadalia.myo2.arch.test.MobileDataOverview dataContextMobileDataOverviewGet = null;
      // Read once into a local so the whole pass works with one model even if setDataContext runs
      // meanwhile.
      quadalia.myo2.mibevo.details.detailsNg.national.NationalNgDetailViewModel dataContext = mDataContext;
      androidx.databinding.ObservableField<quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption> dataContextCurrentDataOption = null;
      androidx.databinding.ObservableField<quadalia.myo2.arch.test.MobileDataOverview> dataContextMobileDataOverview = null;
      androidx.databinding.ObservableField<java.lang.String> dataContextFootnoteText = null;
      androidx.databinding.ObservableField<java.lang.String> dataContextBillCycleInfo = null;

      // 0x3f covers all six bits; with none set, only the included bindings at the end are run.
      if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is the invalidate bit, the model bit and bit 0. For example, a change in
        // currentDataOption alone sets 0x1, which passes this test but fails 0x32, 0x34 and 0x38,
        // so only this field is re-read and only mboundView21 gets a new value.
        if ((dirtyFlags & 0x31L) != 0) {

                if (dataContext != null) {
                    // read dataContext.currentDataOption
                    dataContextCurrentDataOption = dataContext.getCurrentDataOption();
                }
                // Registers a listener on the current observable under id 0, replacing the earlier
                // one; with a null model the null field drops the listener.
                updateRegistration(0, dataContextCurrentDataOption);


                if (dataContextCurrentDataOption != null) {
                    // read dataContext.currentDataOption.get()
                    dataContextCurrentDataOptionGet = dataContextCurrentDataOption.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (dataContext != null) {
                    // read dataContext.mobileDataOverview
                    dataContextMobileDataOverview = dataContext.getMobileDataOverview();
                }
                updateRegistration(1, dataContextMobileDataOverview);


                if (dataContextMobileDataOverview != null) {
                    // read dataContext.mobileDataOverview.get()
                    dataContextMobileDataOverviewGet = dataContextMobileDataOverview.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (dataContext != null) {
                    // read dataContext.billCycleInfo
                    dataContextBillCycleInfo = dataContext.getBillCycleInfo();
                }
                updateRegistration(2, dataContextBillCycleInfo);


                if (dataContextBillCycleInfo != null) {
                    // read dataContext.billCycleInfo.get()
                    dataContextBillCycleInfoGet = dataContextBillCycleInfo.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (dataContext != null) {
                    // read dataContext.footnoteText
                    dataContextFootnoteText = dataContext.getFootnoteText();
                }
                updateRegistration(3, dataContextFootnoteText);


                if (dataContextFootnoteText != null) {
                    // read dataContext.footnoteText.get()
                    dataContextFootnoteTextGet = dataContextFootnoteText.get();
                }
        }
      }
      // The view setters use the same masks as the reads above, so a view is touched only when its
      // value was fetched; with a null model each one receives null.
      if ((dirtyFlags & 0x38L) != 0) {

          this.mboundView01.setValue(dataContextFootnoteTextGet);
      }
      if ((dirtyFlags & 0x34L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextBillCycleInfoGet);
      }
      if ((dirtyFlags & 0x31L) != 0) {

          this.mboundView21.setDataContext(dataContextCurrentDataOptionGet);
      }
      if ((dirtyFlags & 0x32L) != 0) {

          this.mboundView31.setDataContext(dataContextMobileDataOverviewGet);
      }
      // Runs the included bindings now, so their views show the data contexts just set in this
      // same pass rather than waiting for their own scheduled rebind.
      executeBindingsOn(mboundView21);
      executeBindingsOn(mboundView31);
      executeBindingsOn(mboundView01);
  }

  /* flag mapping
      flag 0 (0x1L): dataContext.currentDataOption
      flag 1 (0x2L): dataContext.mobileDataOverview
      flag 2 (0x4L): dataContext.billCycleInfo
      flag 3 (0x8L): dataContext.footnoteText
      flag 4 (0x10L): dataContext
      flag 5 (0x20L): null
    flag mapping end*/
}

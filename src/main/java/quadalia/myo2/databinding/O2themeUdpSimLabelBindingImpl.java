/*
 * Binds a SimCardLabelViewModel to a form made of two texts, a FloatLabelInput and a button, and
 * writes the user's edits back. Three LiveData strings and the newLabel ObservableField are
 * watched in slots 0 to 3. A change sets a dirty bit and schedules executeBindings, which re-reads
 * only the flagged members and updates the matching views. In the other direction, a text watcher
 * attached on full refreshes calls mboundView3textAttrChanged, which copies the input's text into
 * newLabel. Pattern, violation message, validator and save command are read only when a data
 * context is set or on a full refresh.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.udp.labeling.SimCardLabelViewModel;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class O2themeUdpSimLabelBindingImpl extends O2themeUdpSimLabelBinding  {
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
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final FloatLabelInput mboundView3;
  @NonNull
  private final ExtButton mboundView4;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of dataContext.newLabel.get()
      //         is dataContext.newLabel.set((java.lang.String) text)
      java.lang.String text = mboundView3.getText();
      // localize variables for thread safety
      // dataContext != null
      boolean dataContextJavaLangObjectNull = false;
      // dataContext.newLabel
      androidx.databinding.ObservableField<java.lang.String> dataContextNewLabel = null;
      // dataContext
      quadalia.myo2.udp.labeling.SimCardLabelViewModel dataContext = mDataContext;
      // dataContext.newLabel != null
      boolean dataContextNewLabelJavaLangObjectNull = false;



      dataContextJavaLangObjectNull = (dataContext) != (null);
      if (dataContextJavaLangObjectNull) {


        dataContextNewLabel = dataContext.getNewLabel();

        dataContextNewLabelJavaLangObjectNull = (dataContextNewLabel) != (null);
        if (dataContextNewLabelJavaLangObjectNull) {




          // If this set reports a change, the observer in slot 0 marks bit 0x1, and the next pass
          // passes newLabel back to mboundView3.setText.
          dataContextNewLabel.set(((java.lang.String) (text)));
        }
      }
    }
  };

  /**
   * Starts fully set, and the constructor then narrows it to 0x20 through invalidateAll. Bits 0 to
   * 3 match observer slots 0 to 3.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): dataContext.newLabel
      flag 1 (0x2L): dataContext.simLabelHeader
      flag 2 (0x4L): dataContext.simLabelText
      flag 3 (0x8L): dataContext.simLabelButtonLabel
      flag 4 (0x10L): dataContext
      flag 5 (0x20L): null
    flag mapping end*/

  public O2themeUdpSimLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the five tagged views into an array indexed 0 to 4, cast in that order
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private O2themeUdpSimLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observer slots used by the registration calls and onFieldChange.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FloatLabelInput) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ExtButton) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Besides rerunning every section, 0x20 is the only bit that attaches the text watcher.
        mDirtyFlags = 0x20L;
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
    // 10 is the only variable id accepted, and it is the same id notified by setDataContext. Other
    // ids return false.
    if (10 == variableId) {
      setDataContext((SimCardLabelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable  SimCardLabelViewModel DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
      // 0x10 is in every mask except the watcher's 0x20, so the next pass re-reads everything from
      // the new view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 newLabel (an ObservableField), 1 simLabelHeader, 2 simLabelText, 3
    // simLabelButtonLabel. A true result schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDataContextNewLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataContextSimLabelHeader((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeDataContextSimLabelText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeDataContextSimLabelButtonLabel((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextNewLabel(androidx.databinding.ObservableField<java.lang.String> DataContextNewLabel, int fieldId) {
    // Only fieldId 0, a whole-value change, marks bit 0x1. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextSimLabelHeader(MutableLiveData<String> DataContextSimLabelHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextSimLabelText(MutableLiveData<String> DataContextSimLabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextSimLabelButtonLabel(MutableLiveData<String> DataContextSimLabelButtonLabel, int fieldId) {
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
      // Taking and clearing the bits under the lock lets changes made during this pass set fresh
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> dataContextNewLabel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSimLabelButtonLabel = null;
    quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextSaveCommand = null;
    java.util.regex.Pattern labelRegexValue = null;
    java.lang.String simLabelHeaderValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSimLabelText = null;
    SimCardLabelViewModel dataContext = mDataContext;
    java.lang.String newLabelGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSimLabelHeader = null;
    java.lang.String simLabelTextValue = null;
    FloatLabelInput.ExternalValidator dataContextValidator = null;
    java.lang.String simLabelButtonLabelValue = null;
    java.lang.String patternViolationMessage = null;


    if ((dirtyFlags & 0x3fL) != 0) {



        if ((dirtyFlags & 0x31L) != 0) {
                if (dataContext != null) {
                    // read dataContext.newLabel
                    dataContextNewLabel = dataContext.getNewLabel();
                }
                // Uses updateRegistration rather than the LiveData variant because newLabel is an
                // ObservableField. Passing null drops the listener on the previous field.
                updateRegistration(0, dataContextNewLabel);


                if (dataContextNewLabel != null) {
                    // read dataContext.newLabel.get()
                    newLabelGet = dataContextNewLabel.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (dataContext != null) {
                    // read dataContext.simLabelHeader
                    dataContextSimLabelHeader = dataContext.getSimLabelHeader();
                }
                updateLiveDataRegistration(1, dataContextSimLabelHeader);


                if (dataContextSimLabelHeader != null) {
                    // read dataContext.simLabelHeader.getValue()
                    simLabelHeaderValue = dataContextSimLabelHeader.getValue();
                }
        }
        // These getters are not observed. A new regex or validator inside the same view model is
        // only picked up after setDataContext or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
                if (dataContext != null) {
                    // read dataContext.validator
                    dataContextValidator = dataContext.getValidator();
                    // read dataContext.saveCommand
                    dataContextSaveCommand = dataContext.getSaveCommand();
                    // read dataContext.labelRegex
                    labelRegexValue = dataContext.getLabelRegex();
                    // read dataContext.patternViolationMessage
                    patternViolationMessage = dataContext.getPatternViolationMessage();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (dataContext != null) {
                    // read dataContext.simLabelText
                    dataContextSimLabelText = dataContext.getSimLabelText();
                }
                updateLiveDataRegistration(2, dataContextSimLabelText);


                if (dataContextSimLabelText != null) {
                    // read dataContext.simLabelText.getValue()
                    simLabelTextValue = dataContextSimLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (dataContext != null) {
                    // read dataContext.simLabelButtonLabel
                    dataContextSimLabelButtonLabel = dataContext.getSimLabelButtonLabel();
                }
                updateLiveDataRegistration(3, dataContextSimLabelButtonLabel);


                if (dataContextSimLabelButtonLabel != null) {
                    // read dataContext.simLabelButtonLabel.getValue()
                    simLabelButtonLabelValue = dataContextSimLabelButtonLabel.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setPattern(labelRegexValue);
            this.mboundView3.setPatternViolationMessage(patternViolationMessage);
            this.mboundView3.setValidator(dataContextValidator);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, dataContextSaveCommand, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Runs on bit 0x1, 0x10 or 0x20. A null data context or a null newLabel gives null text.
        this.mboundView3.setText(newLabelGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, simLabelHeaderValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, simLabelTextValue);
    }
    // Example: setDataContext marks only 0x10, and 0x10 & 0x20 is zero, so changing the data
    // context does not re-attach the watcher. It is set on passes after invalidateAll, starting
    // with the one the constructor schedules.
    if ((dirtyFlags & 0x20L) != 0) {

        subclasses.FloatLabelInput.setTextWatcher(this.mboundView3, null, mboundView3textAttrChanged);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The button label goes through TextViewBindingAdapter.setText, as the two header texts
        // do.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, simLabelButtonLabelValue);
    }
  }
}

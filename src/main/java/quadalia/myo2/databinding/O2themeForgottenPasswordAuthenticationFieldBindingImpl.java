/*
 * Keeps the authentication-code input of the forgotten-password flow in step with its
 * AuthenticationFieldViewModel. Each observable the model exposes owns a local slot (0 to 5) and a
 * dirty bit of the same number. A field change sets its bit, setDataContext sets the model bit
 * 0x40, and invalidateAll sets the init bit 0x80. executeBindings snapshots the bits, rereads only
 * the affected fields and pushes them into the info TextView and the FloatLabelInput. Text typed
 * into the input flows back through mboundView2textAttrChanged into authenticationCode, and every
 * read or write of mDirtyFlags holds the binding's own lock.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModel;

public class O2themeForgottenPasswordAuthenticationFieldBindingImpl extends O2themeForgottenPasswordAuthenticationFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings collects just the three tagged
    // views of the layout.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Shows changePasswordInfoText and is hidden with View.GONE whenever that text is null.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Receives hint, input type, max length, text, validator and visibility from the model, and is
   * the source read by the inverse listener.
   */
  @NonNull
  private final subclasses.FloatLabelInput mboundView2;
  // Inverse Binding Event Handlers
  // Writes the text typed into mboundView2 back to dataContext.authenticationCode
  private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on text changes once setTextWatcher has attached it; with no model, or a model whose
      // authenticationCode field is null, the typed text is not stored anywhere.
      java.lang.String text = O2themeForgottenPasswordAuthenticationFieldBindingImpl.this.mboundView2.getText();
      AuthenticationFieldViewModel dataContext = O2themeForgottenPasswordAuthenticationFieldBindingImpl.this.mDataContext;
      if (dataContext != null) {
        ObservableField<java.lang.String> authenticationCode = dataContext.getAuthenticationCode();
        if (authenticationCode != null) {
          authenticationCode.set(text);
        }
      }
    }
  };

  public O2themeForgottenPasswordAuthenticationFieldBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: slot 0 the root LinearLayout, slot 1 the TextView, slot
    // 2 the FloatLabelInput.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private O2themeForgottenPasswordAuthenticationFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 local field slots, numbered 0 to 5 as in onFieldChange, one per observable read from the
    // model.
    super(bindingComponent, root, 6
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (subclasses.FloatLabelInput) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills every view and attaches the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x80, so this one bit reruns all sections.
        // Only the final 0x80 test uses it alone, to attach the text watcher. Assigning rather
        // than OR-ing is fine because a full pass covers any bits it replaces.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any pending bit until executeBindings snapshots and clears the word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the one variable id this layout takes; any other id leaves the binding untouched and
    // returns false.
    if (10 == variableId) {
      setDataContext((AuthenticationFieldViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataContext(@Nullable AuthenticationFieldViewModel DataContext) {
    this.mDataContext = DataContext;
    synchronized(this) {
      // 0x40 is in every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0), so a new model
      // makes the next pass reread and re-register all six observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    // Schedules executeBindings instead of running it now, so several changes made before the next
    // frame are applied in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; returning true
    // makes the base class request a rebind, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDataContextChangePasswordInfoText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 1 :
        return onChangeDataContextAuthenticationType((androidx.databinding.ObservableField<quadalia.myo2.app_requests.login.data.FactorType>) object, fieldId);
      case 2 :
        return onChangeDataContextAuthenticationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDataContextFloatLabelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeDataContextInputType((androidx.databinding.ObservableField<subclasses.FloatLabelInput.UserInputType>) object, fieldId);
      case 5 :
        return onChangeDataContextShowAuthenticationField((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContextChangePasswordInfoText(androidx.databinding.ObservableField<android.text.Spanned> DataContextChangePasswordInfoText, int fieldId) {
    // Observable fields report a new value with field id 0; any other id is ignored and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextAuthenticationType(androidx.databinding.ObservableField<quadalia.myo2.app_requests.login.data.FactorType> DataContextAuthenticationType, int fieldId) {
    // Bit 0x2 matches only the 0xc2 mask, so a new authentication type just recomputes and
    // reapplies the max length.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextAuthenticationCode(androidx.databinding.ObservableField<java.lang.String> DataContextAuthenticationCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 matches only the 0xc4 mask, so a code change reaches setText without touching
        // hint, visibility or length.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextFloatLabelHintText(androidx.databinding.ObservableField<java.lang.String> DataContextFloatLabelHintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextInputType(androidx.databinding.ObservableField<subclasses.FloatLabelInput.UserInputType> DataContextInputType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataContextShowAuthenticationField(androidx.databinding.ObservableBoolean DataContextShowAuthenticationField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x20 matches only the 0xe0 mask, so just the input's visibility is recomputed.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a bit set by a listener after this point starts a fresh
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataContextInfoTextVisibilityAux_11 = 0;
    java.lang.String authenticationCode = null;
    int dataContextInfoTextVisibilityAux = 0;
    quadalia.myo2.app_requests.login.data.FactorType dataContextAuthenticationTypeGet = null;
    androidx.databinding.ObservableBoolean dataContextShowAuthenticationField = null;
    subclasses.FloatLabelInput.ExternalValidator authenticationCodeAuthenticationCodeValidator = null;
    androidx.databinding.ObservableField<subclasses.FloatLabelInput.UserInputType> dataContextInputType = null;
    subclasses.FloatLabelInput.UserInputType dataContextInputTypeGet = null;
    android.text.Spanned dataContextChangePasswordInfoText = null;
    int dataContextShowAuthenticationFieldVisibilityAux = 0;
    int datAContextShowAuthenticationFieldVisibilityAux = 0;
    boolean dataContextAuthenticationTypeEqualsFactorTypePKK = false;
    java.lang.String dataContextFloatLabelHintTextGet = null;
    boolean dataContextInfoTextNull = false;
    int maxLetters = 0;
    androidx.databinding.ObservableField<java.lang.String> dataContextAuthenticationCode = null;
    // The model is read into locals at the start, so one pass works from a single model reference
    // even if mDataContext is replaced meanwhile.
    quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModel dataContext = mDataContext;
    androidx.databinding.ObservableField<java.lang.String> dataContextFloatLabelHintText = null;
    boolean boolean_ = false;
    quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModel dataContext2 = mDataContext;
    androidx.databinding.ObservableField<quadalia.myo2.app_requests.login.data.FactorType> dataContextAuthenticationType = null;
    quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModel dataContext3 = mDataContext;
    androidx.databinding.ObservableField<android.text.Spanned> dataContextChangePasswordInfoText1 = null;

    // 0xff covers bits 0 to 7; the branch bits 0x100 to 0x2000 are only ever set inside this
    // block, on the local copy.
    if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (dataContext3 != null) {
                        // read dataContext.changePasswordInfoText
                        dataContextChangePasswordInfoText1 = dataContext3.getChangePasswordInfoText();
                    }
                    // Registers slot 0 on the model's current field, which replaces a listener on
                    // an earlier model's field; with no model it passes null, which only
                    // unregisters.
                    updateRegistration(0, dataContextChangePasswordInfoText1);


                    if (dataContextChangePasswordInfoText1 != null) {
                        // read dataContext.changePasswordInfoText.get()
                        dataContextChangePasswordInfoText = dataContextChangePasswordInfoText1.get();
                    }


                    // read dataContext.changePasswordInfoText.get() == null
                    dataContextInfoTextNull = (dataContextChangePasswordInfoText) == (null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(dataContextInfoTextNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read dataContext.changePasswordInfoText.get() == null ? View.GONE : View.VISIBLE
                    dataContextInfoTextVisibilityAux_11 = ((dataContextInfoTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read dataContext.changePasswordInfoText.get() == null ? View.GONE : View.VISIBLE
                    dataContextInfoTextVisibilityAux = dataContextInfoTextVisibilityAux_11;
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (dataContext2 != null) {
                        // read dataContext.authenticationType
                        dataContextAuthenticationType = dataContext2.getAuthenticationType();
                    }
                    updateRegistration(1, dataContextAuthenticationType);


                    if (dataContextAuthenticationType != null) {
                        // read dataContext.authenticationType.get()
                        dataContextAuthenticationTypeGet = dataContextAuthenticationType.get();
                    }


                    // equals is reached only for a non-null type; a null type or a missing model
                    // keeps false and is treated like any non-PKK type.
                    if (dataContextAuthenticationTypeGet != null) {
                        // read dataContext.authenticationType.get().equals(FactorType.PKK)
                        dataContextAuthenticationTypeEqualsFactorTypePKK = (dataContextAuthenticationTypeGet).equals((quadalia.myo2.app_requests.login.data.FactorType.PKK));
                    }
                // Example: type PKK makes maxLetters 3; any other type, a null type or no model
                // gives 2147483646.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(dataContextAuthenticationTypeEqualsFactorTypePKK) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read dataContext.authenticationType.get().equals(FactorType.PKK) ? 3 : 2147483646
                    maxLetters = ((dataContextAuthenticationTypeEqualsFactorTypePKK) ? (3) : (2147483646));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (dataContext != null) {
                        // read dataContext.authenticationCode
                        dataContextAuthenticationCode = dataContext.getAuthenticationCode();
                    }
                    updateRegistration(2, dataContextAuthenticationCode);


                    if (dataContextAuthenticationCode != null) {
                        // read dataContext.authenticationCode.get()
                        authenticationCode = dataContextAuthenticationCode.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (dataContext2 != null) {
                        // read dataContext.floatLabelHintText
                        dataContextFloatLabelHintText = dataContext2.getFloatLabelHintText();
                    }
                    updateRegistration(3, dataContextFloatLabelHintText);


                    if (dataContextFloatLabelHintText != null) {
                        // read dataContext.floatLabelHintText.get()
                        dataContextFloatLabelHintTextGet = dataContextFloatLabelHintText.get();
                    }
            }
            // The validator comes from a plain getter with no observable slot, so it is refreshed
            // only when the model is replaced or the binding invalidated (mask 0xc0).
            if (((dirtyFlags & 0xc0L) != 0)) {
                if (dataContext != null) {
                    // read dataContext.authenticationCodeValidator
                    authenticationCodeAuthenticationCodeValidator = dataContext.getAuthenticationCodeValidator();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (dataContext != null) {
                        // read dataContext.inputType
                        dataContextInputType = dataContext.getInputType();
                    }
                    updateRegistration(4, dataContextInputType);


                    if (dataContextInputType != null) {
                        // read dataContext.inputType.get()
                        dataContextInputTypeGet = dataContextInputType.get();
                    }
            }
            // Example: showAuthenticationField true gives View.VISIBLE; false, a null field or no
            // model gives View.GONE.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (dataContext != null) {
                        // read dataContext.showAuthenticationField
                        dataContextShowAuthenticationField = dataContext.getShowAuthenticationField();
                    }
                    updateRegistration(5, dataContextShowAuthenticationField);


                    if (dataContextShowAuthenticationField != null) {
                        // read dataContext.showAuthenticationField.get()
                        boolean_ = dataContextShowAuthenticationField.get();
                    }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(boolean_) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read dataContext.showAuthenticationField.get() ? View.VISIBLE : View.GONE
                    datAContextShowAuthenticationFieldVisibilityAux = ((boolean_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dataContext.showAuthenticationField.get() ? View.VISIBLE : View.GONE
                    dataContextShowAuthenticationFieldVisibilityAux = datAContextShowAuthenticationFieldVisibilityAux;
            }
    }
    // View writes follow all reads and repeat each section's mask, so a view is written only when
    // one of its sources is dirty.
    if ((dirtyFlags & 0xc1L) != 0) {

        // A null text clears the TextView, and the visibility computed above then hides it with
        // View.GONE.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextChangePasswordInfoText);
        this.mboundView1.setVisibility(dataContextInfoTextVisibilityAux);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.mboundView2.setVisibility(dataContextShowAuthenticationFieldVisibilityAux);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.mboundView2.setHint(dataContextFloatLabelHintTextGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        this.mboundView2.setInputType(dataContextInputTypeGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.mboundView2.setMaxLength(maxLetters);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // A null code, including the no-model case, is passed to the input as null.
        this.mboundView2.setText(authenticationCode);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.mboundView2.setValidator(authenticationCodeAuthenticationCodeValidator);
    }
    // Bit 0x80 is set by invalidateAll and by the field's initial value, not by setDataContext or
    // field changes. The listener is therefore attached on the first pass and on explicit
    // invalidation, not on each model swap.
    if ((dirtyFlags & 0x80L) != 0) {

        subclasses.FloatLabelInput.setTextWatcher(this.mboundView2, null, mboundView2textAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataContext.changePasswordInfoText
      flag 1 (0x2L): dataContext.authenticationType
      flag 2 (0x4L): dataContext.authenticationCode
      flag 3 (0x8L): dataContext.floatLabelHintText
      flag 4 (0x10L): dataContext.inputType
      flag 5 (0x20L): dataContext.showAuthenticationField
      flag 6 (0x40L): dataContext
      flag 7 (0x80L): null
      flag 8 (0x100L): dataContext.authenticationType.get().equals(FactorType.PKK) ? 3 : 2147483646
      flag 9 (0x200L): dataContext.authenticationType.get().equals(FactorType.PKK) ? 3 : 2147483646
      flag 10 (0x400L): dataContext.changePasswordInfoText.get() == null ? View.GONE : View.VISIBLE
      flag 11 (0x800L): dataContext.changePasswordInfoText.get() == null ? View.GONE : View.VISIBLE
      flag 12 (0x1000L): dataContext.showAuthenticationField.get() ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): dataContext.showAuthenticationField.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

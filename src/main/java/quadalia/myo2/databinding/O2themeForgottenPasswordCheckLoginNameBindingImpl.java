/*
 * Keeps the views of the forgotten-password login-name screen in step with a
 * CheckLoginNameViewModel whose values are MutableLiveData fields. A LiveData change, a new view
 * model or a full invalidation each sets a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits, re-reads only the affected values and pushes them into the five views. Typing
 * in the FloatLabelInput flows back the other way through mboundView2textAttrChanged into the
 * login-name LiveData. Bit layout: 0x1 hint text, 0x2 correct-input flag, 0x4 info text, 0x8 input
 * type, 0x10 login name, 0x20 link label, 0x40 view model, 0x80 full rebind.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import quadalia.myo2.authentication.forgottenpassword.fragments.CheckLoginNameViewModel;

/**
 * After construction, every access to mDirtyFlags sits inside synchronized(this). This ensures a
 * bit marked by a setter or LiveData callback is not lost between the snapshot and the clear in
 * executeBindings.
 */
public class O2themeForgottenPasswordCheckLoginNameBindingImpl extends O2themeForgottenPasswordCheckLoginNameBinding  {

    /**
     * Both stay null because there are no included layouts and no id-only views, so mapBindings
     * collects just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final subclasses.FloatLabelInput mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;
    @NonNull
    private final subclasses.ExtButton mboundView4;
    // listeners
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        // Runs when the input's text changes and copies that text into the login-name LiveData.
        // The text is silently dropped when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginName().getValue()
            //         is viewModel.getLoginName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            // viewModel
            CheckLoginNameViewModel viewModel = mViewModel;
            // viewModel.getLoginName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginName = viewModel.getLoginName();

                boolean viewModelLoginNameJavaLangObjectNull = false;
                viewModelLoginNameJavaLangObjectNull = (viewModelLoginName) != (null);
                if (viewModelLoginNameJavaLangObjectNull) {




                    // This setValue triggers onChangeViewModelLoginName, so the next pass writes
                    // the same text back into mboundView2.
                    viewModelLoginName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public O2themeForgottenPasswordCheckLoginNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views to collect from the layout tags; the private constructor
        // receives them as the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeForgottenPasswordCheckLoginNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per LiveData slot 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        // The tags only served to find the views; clearing them leaves each view's tag null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.FloatLabelInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view so later lookups of the root find it.
        setRootTag(root);
        // Requests the first full pass. This replaces the all-ones initial mDirtyFlags with 0x80,
        // which still matches every mask in executeBindings and is the only bit that installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending bits can be dropped because 0x80 alone already makes
            // every mask in executeBindings match.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-rebind 0x80, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the generated id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((CheckLoginNameViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckLoginNameViewModel ViewModel) {
        // The field is written outside the lock. The 0x40 bit then makes every section of
        // executeBindings re-read its value from the new model and re-register observers, e.g.
        // 0x40 & 0xd0 != 0 re-reads the login name.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings, and each handler
        // sets bit 1 << slot, e.g. slot 4 sets 0x10. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFloatLabelHasCorrectInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputType((androidx.lifecycle.MutableLiveData<subclasses.FloatLabelInput.UserInputType>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabelLinkToExternalPage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit and returns
        // true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloatLabelHasCorrectInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFloatLabelHasCorrectInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.lifecycle.MutableLiveData<subclasses.FloatLabelInput.UserInputType> ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * With only 0x10 set, only the 0xd0 sections match, since 0x10 shares no bit with 0xc1, 0xc2,
     * 0xc4, 0xc8, 0xc0 or 0xe0. Typing therefore does not reset hint, input type, validator or
     * commands.
     */
    private boolean onChangeViewModelLoginName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelLinkToExternalPage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelLinkToExternalPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element declarations
        java.lang.String labelLinkToExternalPageViewModelLabelLinkToExternalPageGetValue = null;
        java.lang.String hintText = null;
        boolean floatLabelHasCorrectInputViewModelFloatLabelHasCorrectInputGetValue = false;
        java.lang.String viewModelInfoTextGetValue = null;
        subclasses.FloatLabelInput.UserInputType viewModelInputTypeGetValue = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelClickOnLink = null;
        java.lang.String viewModelLoginNameGetValue = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelValidateInput = null;
        subclasses.FloatLabelInput.ExternalValidator viewModelValidator = null;
        int viewModelLabelLinkToExternalPageStringUtilsIsBlankViewViewGONEViewVISIBLE = 0;
        boolean viewModelLabelLinkToExternalPageStringUtilsIsBlank = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelLinkToExternalPage = null;
        CheckLoginNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFloatLabelHasCorrectInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoText = null;
        androidx.lifecycle.MutableLiveData<subclasses.FloatLabelInput.UserInputType> ViewModelInputType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginName = null;
        java.lang.Boolean floatLabelHasCorrectInputViewModelFloatLabelHasCorrectInputGetValue1 = null;

        // 0xff covers all eight dirty bits. When none is set, only the view writes below are
        // reached, and every one of them is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section mask is the value's own bit plus 0x40 and 0x80, e.g. 0xc1 re-reads the
            // hint when the hint changed, the model changed or a full rebind was asked.
            if ((dirtyFlags & 0xc1L) != 0) {



                        // read viewModel.getHintText()
                        ViewModelHintText = null;
                if (viewModel != null) {
                    ViewModelHintText = viewModel.getHintText();
                }

                // Registering the current LiveData keeps slot 0 tied to this model's hint, so
                // later changes arrive as onFieldChange(0, ...). Passing null when there is no
                // model drops the old observer.
                updateLiveDataRegistration(0, ViewModelHintText);


                if (ViewModelHintText != null) {
                    // read viewModel.getHintText().getValue()
                    hintText = ViewModelHintText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                        // read viewModel.getFloatLabelHasCorrectInput()
                        ViewModelFloatLabelHasCorrectInput = null;
                if (viewModel != null) {
                    ViewModelFloatLabelHasCorrectInput = viewModel.getFloatLabelHasCorrectInput();
                }

                updateLiveDataRegistration(1, ViewModelFloatLabelHasCorrectInput);


                if (ViewModelFloatLabelHasCorrectInput != null) {
                    // read viewModel.getFloatLabelHasCorrectInput().getValue()
                    floatLabelHasCorrectInputViewModelFloatLabelHasCorrectInputGetValue1 = ViewModelFloatLabelHasCorrectInput.getValue();
                }


                // read safeUnbox(viewModel.getFloatLabelHasCorrectInput().getValue())
                floatLabelHasCorrectInputViewModelFloatLabelHasCorrectInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(floatLabelHasCorrectInputViewModelFloatLabelHasCorrectInputGetValue1);
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                        // read viewModel.getInfoText()
                        ViewModelInfoText = null;
                if (viewModel != null) {
                    ViewModelInfoText = viewModel.getInfoText();
                }

                updateLiveDataRegistration(2, ViewModelInfoText);


                if (ViewModelInfoText != null) {
                    // read viewModel.getInfoText().getValue()
                    viewModelInfoTextGetValue = ViewModelInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                        // read viewModel.getInputType()
                        ViewModelInputType = null;
                if (viewModel != null) {
                    ViewModelInputType = viewModel.getInputType();
                }

                updateLiveDataRegistration(3, ViewModelInputType);


                if (ViewModelInputType != null) {
                    // read viewModel.getInputType().getValue()
                    viewModelInputTypeGetValue = ViewModelInputType.getValue();
                }
            }
            // Commands and validator come from plain getters, not LiveData, so they are re-read
            // only on a model change or a full rebind and are never observed.
            if ((dirtyFlags & 0xc0L) != 0) {



                        // read viewModel.getClickOnLink()
                        viewModelClickOnLink = null;
                        // read viewModel.getValidateInput()
                        viewModelValidateInput = null;
                        // read viewModel.getValidator()
                        viewModelValidator = null;
                if (viewModel != null) {
                    viewModelClickOnLink = viewModel.getClickOnLink();
                    viewModelValidateInput = viewModel.getValidateInput();
                    viewModelValidator = viewModel.getValidator();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                        // read viewModel.getLoginName()
                        ViewModelLoginName = null;
                if (viewModel != null) {
                    ViewModelLoginName = viewModel.getLoginName();
                }

                updateLiveDataRegistration(4, ViewModelLoginName);


                if (ViewModelLoginName != null) {
                    // read viewModel.getLoginName().getValue()
                    viewModelLoginNameGetValue = ViewModelLoginName.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {





                // read viewModel.getLabelLinkToExternalPage()
                ViewModelLabelLinkToExternalPage = null;
                if (viewModel != null) {
                    ViewModelLabelLinkToExternalPage = viewModel.getLabelLinkToExternalPage();
                }

                updateLiveDataRegistration(5, ViewModelLabelLinkToExternalPage);


                if (ViewModelLabelLinkToExternalPage != null) {
                    // read viewModel.getLabelLinkToExternalPage().getValue()
                    labelLinkToExternalPageViewModelLabelLinkToExternalPageGetValue = ViewModelLabelLinkToExternalPage.getValue();
                }


                // read StringUtils.isBlank(viewModel.getLabelLinkToExternalPage().getValue())
                viewModelLabelLinkToExternalPageStringUtilsIsBlank = quadalia.myo2.utils.StringUtils.isBlank(labelLinkToExternalPageViewModelLabelLinkToExternalPageGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelLabelLinkToExternalPageStringUtilsIsBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read StringUtils.isBlank(viewModel.getLabelLinkToExternalPage().getValue()) ? View.GONE : View.VISIBLE
                    viewModelLabelLinkToExternalPageStringUtilsIsBlankViewViewGONEViewVISIBLE = ((viewModelLabelLinkToExternalPageStringUtilsIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // When the model or a LiveData is null, the text locals stay null and are written to
            // the views as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInfoTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView2.setHint(hintText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setInputType(viewModelInputTypeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setText(viewModelLoginNameGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The validator and both button commands share mask 0xc0 because they are read
            // together in the 0xc0 section.
            this.mboundView2.setValidator(viewModelValidator);
                quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, viewModelValidateInput, null, null, null);
                quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, viewModelClickOnLink, null, null, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watcher is attached only on a full rebind (0x80), not when the view model
            // is swapped. Its listener reads mViewModel at call time, so a new model still
            // receives typed text.
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView2, null, mboundView2textAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Button 3 is enabled only while the correct-input flag is true.
            mboundView3.setEnabled(floatLabelHasCorrectInputViewModelFloatLabelHasCorrectInputGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, labelLinkToExternalPageViewModelLabelLinkToExternalPageGetValue);
            this.mboundView4.setVisibility(viewModelLabelLinkToExternalPageStringUtilsIsBlankViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

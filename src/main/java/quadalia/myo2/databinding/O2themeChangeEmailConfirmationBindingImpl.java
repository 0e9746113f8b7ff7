/*
 * Keeps an email-confirmation screen in step with a SetEmailConfirmationViewModel. Three email
 * lines each have a text view inside its own container, and the container is hidden when
 * StringUtils.isBlank reports that line blank. Header and footer texts fill two more views, two
 * buttons get the continue and resend commands, and infoLl follows getLoading. Setting the view
 * model, or a change in any of six registered observables, sets a bit in mDirtyFlags.
 * executeBindings then takes and clears the bits, re-reads only the affected values, re-registers
 * the observables it read, and writes to the matching views.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.utils.StringUtils;

/**
 * Holds the layout's twelve mapped views: bindings[9] goes to the parent as infoLl. Containers 1,
 * 3 and 5 wrap text views 2, 4 and 6; 10 and 11 take header and footer text; 7 and 8 are the two
 * buttons.
 */
public class O2themeChangeEmailConfirmationBindingImpl extends O2themeChangeEmailConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no included layouts and no id-only views; every view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final subclasses.ExtButton mboundView7;
    @NonNull
    private final subclasses.ExtButton mboundView8;

    public O2themeChangeEmailConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views into an array indexed by binding number, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private O2themeChangeEmailConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching field ids 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            );
        this.infoLl.setTag(null);
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (subclasses.ExtButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (subclasses.ExtButton) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so it can be looked up from the root.
        setRootTag(root);
        // Must follow every view assignment, because the first full pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below, so this forces all values to be re-read and
                // all views rewritten; the other bits are overwritten because that pass covers
                // them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is pending; bits are cleared only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel ViewModel) {
        // Stored before the dirty bit is set, so the rebind reads the new model. 0x40 is in every
        // read mask, so all six observables are re-read, re-registered against the new model, and
        // both commands are fetched again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 info3, 1 info2, 2 info1, 3 infoTitle, 4 infoText, 5 infoBoxVisibility, as
        // registered in executeBindings. A true result asks for a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfo1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoBoxVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo3(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo3, int fieldId) {
        // Only field id 0, with which an observable field reports a value change, marks the slot
        // dirty. Each handler sets its own bit, 0x1 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo2(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo1(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the infoLl visibility update.
     */
    private boolean onChangeViewModelInfoBoxVisibility(androidx.databinding.ObservableBoolean ViewModelInfoBoxVisibility, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInfo3ViewGONEViewVISIBLE = 0;
        int viewModelInfo2ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelInfo1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo3 = null;
        int viewModelInfo1ViewGONEViewVISIBLE = 0;
        action.model.ObservableTrigger viewModelResend = null;
        int viewModelInfoBoxVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInfo2Get = null;
        java.lang.String viewModelInfo3Get = null;
        java.lang.String viewModelInfoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoTitle = null;
        java.lang.String viewModelInfoTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo1 = null;
        androidx.databinding.ObservableBoolean viewModelInfoBoxVisibility = null;
        quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel viewModel = mViewModel;
        action.model.ObservableTrigger viewModelButtonClick = null;

        // When none of the eight input bits is set, every read and every write below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Slot 0 under the name info3 holds getEmailLine3(), feeding container mboundView5 and
            // text mboundView6.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info3
                        viewModelInfo3 = viewModel.getEmailLine3();
                    }
                    // Points slot 0 at the observable just read, so onFieldChange case 0 follows
                    // the current model's line.
                    updateRegistration(0, viewModelInfo3);


                    if (viewModelInfo3 != null) {
                        // read viewModel.info3.get()
                        viewModelInfo3Get = viewModelInfo3.get();
                    }


                    // read StringUtils.isBlank(viewModel.info3.get())
                    boolean viewModelInfo3GetJavaLangStringNull = false;


                    // Visibility comes from StringUtils.isBlank on the line's text, which is null
                    // when there is no model or no observable.
                    viewModelInfo3GetJavaLangStringNull = StringUtils.isBlank(viewModelInfo3Get);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelInfo3GetJavaLangStringNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read StringUtils.isBlank(viewModel.info3.get()) ? View.GONE : View.VISIBLE
                        viewModelInfo3ViewGONEViewVISIBLE = ((viewModelInfo3GetJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 1 under the name info2 holds getEmailLine2(), feeding container mboundView3 and
            // text mboundView4.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info2
                        viewModelInfo2 = viewModel.getEmailLine2();
                    }
                    updateRegistration(1, viewModelInfo2);


                    if (viewModelInfo2 != null) {
                        // read viewModel.info2.get()
                        viewModelInfo2Get = viewModelInfo2.get();
                    }


                    // read StringUtils.isBlank(viewModel.info2.get())
                    boolean viewModelInfo2GetJavaLangStringNull = false;


                    viewModelInfo2GetJavaLangStringNull = StringUtils.isBlank(viewModelInfo2Get);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelInfo2GetJavaLangStringNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read StringUtils.isBlank(viewModel.info2.get()) ? View.GONE : View.VISIBLE
                        viewModelInfo2ViewGONEViewVISIBLE = ((viewModelInfo2GetJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 2 under the name info1 holds getEmailLine1(), feeding container mboundView1 and
            // text mboundView2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info1
                        viewModelInfo1 = viewModel.getEmailLine1();
                    }
                    updateRegistration(2, viewModelInfo1);


                    if (viewModelInfo1 != null) {
                        // read viewModel.info1.get()
                        viewModelInfo1Get = viewModelInfo1.get();
                    }


                    // read StringUtils.isBlank(viewModel.info1.get())
                    boolean viewModelInfo1GetJavaLangStringNull = false;


                    viewModelInfo1GetJavaLangStringNull = StringUtils.isBlank(viewModelInfo1Get);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelInfo1GetJavaLangStringNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read StringUtils.isBlank(viewModel.info1.get()) ? View.GONE : View.VISIBLE
                        viewModelInfo1ViewGONEViewVISIBLE = ((viewModelInfo1GetJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 3 under the name infoTitle holds getHeaderText(), shown in mboundView10.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTitle
                        viewModelInfoTitle = viewModel.getHeaderText();
                    }
                    updateRegistration(3, viewModelInfoTitle);


                    if (viewModelInfoTitle != null) {
                        // read viewModel.infoTitle.get()
                        viewModelInfoTitleGet = viewModelInfoTitle.get();
                    }
            }
            // Slot 4 under the name infoText holds getFooterText(), shown in mboundView11 and
            // entered on bit 0x10, 0x40 or 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getFooterText();
                    }
                    updateRegistration(4, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            // The two commands are not observable. They are fetched only when the view model is
            // set or on a full refresh (mask 0xc0), so a new command inside the same model does
            // not show until then.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.buttonClick
                        viewModelButtonClick = viewModel.getContinueCommand();
                        // read viewModel.resend
                        viewModelResend = viewModel.getResendCommand();
                    }
            }
            // Slot 5 under the name infoBoxVisibility holds getLoading(), which drives infoLl.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoBoxVisibility
                        viewModelInfoBoxVisibility = viewModel.getLoading();
                    }
                    updateRegistration(5, viewModelInfoBoxVisibility);


                    // A null model or null observable counts as false, so infoLl becomes GONE.
                    boolean viewModelInfoBoxVisibilityGet = false;
                    if (viewModelInfoBoxVisibility != null) {
                        // read viewModel.infoBoxVisibility.get()
                        viewModelInfoBoxVisibilityGet = viewModelInfoBoxVisibility.get();
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelInfoBoxVisibilityGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.infoBoxVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelInfoBoxVisibilityViewVISIBLEViewGONE = ((viewModelInfoBoxVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the mask of the read that produced its value, so views are only written
        // with values from this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.infoLl.setVisibility(viewModelInfoBoxVisibilityViewVISIBLEViewGONE);
        }
        // One bit drives both writes for a line: its container's visibility and its text.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView1.setVisibility(viewModelInfo1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfo1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInfoTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(viewModelInfo2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfo2Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setVisibility(viewModelInfo3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInfo3Get);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView7 gets the continue command and mboundView8 the resend command, each with
            // the three remaining arguments left null.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView7, viewModelButtonClick, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView8, viewModelResend, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info3
        flag 1 (0x2L): viewModel.info2
        flag 2 (0x4L): viewModel.info1
        flag 3 (0x8L): viewModel.infoTitle
        flag 4 (0x10L): viewModel.infoText
        flag 5 (0x20L): viewModel.infoBoxVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): StringUtils.isBlank(viewModel.info2.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): StringUtils.isBlank(viewModel.info2.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): StringUtils.isBlank(viewModel.info3.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): StringUtils.isBlank(viewModel.info3.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.infoBoxVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.infoBoxVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): StringUtils.isBlank(viewModel.info1.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): StringUtils.isBlank(viewModel.info1.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

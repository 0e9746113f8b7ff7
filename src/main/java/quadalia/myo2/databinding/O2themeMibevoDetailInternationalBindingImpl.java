/*
 * Binds an InternationalNgDetailViewModel to a layout with two tab buttons, two copies of one
 * tab-content layout and an included footer, keeping the buttons and both contents in step with
 * the model. setDataContext and onFieldChange only set bits in mDirtyFlags under
 * synchronized(this). executeBindings later takes and clears those bits, reads only the model
 * properties whose bits are set, and re-registers each observable. It then pushes the values into
 * the views and into the three included bindings, and runs those bindings. The two buttons write
 * their checked state back into hasSelectedTab1 through inverse listeners, so the selected tab and
 * the visible content stay in step.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;
import quadalia.myo2.mibevo.details.detailsNg.international.InternationalNgDetailViewModel;

import subclasses.TabButton;

public  class O2themeMibevoDetailInternationalBindingImpl extends O2themeMibevoDetailInternationalBinding  {

    /**
     * Slot layout for mapBindings: seven slots in all, where slot 0 is the root, 1 and 2 are the
     * tab buttons, 3 is the content container, 4 and 5 are the two tab contents, and 6 is the
     * footer. Constructor casts depend on these indexes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 7 must match the slot count passed to mapBindings in the public constructor
        // and the highest index read from bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The footer layout is included inside the root view (slot 0), and its binding lands in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_common_footnote_bindable"},
            new int[] {6},
            new int[] {R.layout.o2theme_common_footnote_bindable});
        // The same tab-content layout is included twice inside the view in slot 3, giving two
        // independent bindings in slots 4 and 5: one for each tab.
        sIncludes.setIncludes(3, 
            new String[] {"o2theme_mibevo_detail_international_tab_content","o2theme_mibevo_detail_international_tab_content"},
            new int[] {4,5},
            new int[] {R.layout.o2theme_mibevo_detail_international_tab_content,R.layout.o2theme_mibevo_detail_international_tab_content});
        // Null because the only views reached in code are those already bound through slots 0 to
        // 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Footer binding: executeBindings sets its value from footerText and then runs its bindings.
     */
    @Nullable
    private final app.databinding.StringValueBinding mboundView01;
    /**
     * First tab button: shows tab1Text and is checked exactly when hasSelectedTab1 is true.
     */
    @NonNull
    private final TabButton mboundView1;
    /**
     * Second tab button: shows tab2Text and is checked exactly when hasSelectedTab1 is false.
     */
    @NonNull
    private final TabButton mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Content for the first tab; it receives the Tab1 properties and is visible only while
     * hasSelectedTab1 is true.
     */
    @Nullable
    private final O2themeMibevoDetailInternationalTabContentBinding mboundView31;
    /**
     * Content for the second tab; it receives the Tab2 properties and is visible only while
     * hasSelectedTab1 is false.
     */
    @Nullable
    private final O2themeMibevoDetailInternationalTabContentBinding mboundView32;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Does nothing when no data context is set or its hasSelectedTab1 is null, so the click
        // changes only the button itself.
        @Override
        public void onChange() {
            // Writes the checked state of the first tab button to dataContext.hasSelectedTab1
            boolean checked = mboundView1.isChecked();
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.hasSelectedTab1
            ObservableBoolean dataContextHasSelectedTab1 = null;
            // dataContext
            InternationalNgDetailViewModel dataContext = mDataContext;


            // The data context is read once into a local, so a concurrent setDataContext cannot
            // swap it between the null check and the use.
            dataContextJavaLangObjectNull = ((dataContext) != (null));
            if (dataContextJavaLangObjectNull) {




                dataContextHasSelectedTab1 = dataContext.getHasSelectedTab1();

                boolean dataContextHasSelectedTab1JavaLangObjectNull = (dataContextHasSelectedTab1) != (null);
                if (dataContextHasSelectedTab1JavaLangObjectNull) {




                    // ObservableBoolean.set notifies only on a real change, so the rebind that
                    // follows sets both buttons to the same state without looping back here.
                    dataContextHasSelectedTab1.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Mirror of the first listener for the second button. Both listeners write the same
     * ObservableBoolean, so either button alone decides which tab is selected.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The second tab button being checked means the first tab is not selected
            boolean checked = mboundView2.isChecked();
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.hasSelectedTab1
            ObservableBoolean dataContextHasSelectedTab1 = null;
            // dataContext
            InternationalNgDetailViewModel dataContext = mDataContext;


            dataContextJavaLangObjectNull = ((dataContext) != (null));
            if (dataContextJavaLangObjectNull) {




                dataContextHasSelectedTab1 = dataContext.getHasSelectedTab1();

                boolean dataContextHasSelectedTab1JavaLangObjectNull = (dataContextHasSelectedTab1) != (null);
                if (dataContextHasSelectedTab1JavaLangObjectNull) {




                    // Negated, so checking the second button sets hasSelectedTab1 to false. That
                    // hides the first tab's content and shows the second's on the next rebind.
                    dataContextHasSelectedTab1.set(((boolean) (!checked)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 to 0x800 belong to the twelve observable fields in the order of
     * onFieldChange cases 0 to 11, 0x1000 to the data context variable and 0x2000 to a full
     * invalidation. Read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public O2themeMibevoDetailInternationalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into the seven slots described by sIncludes and hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeMibevoDetailInternationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of local observable field ids (0 to 11) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included bindings are registered as contained bindings so the base class can treat
        // them as children of this binding.
        this.mboundView01 = (app.databinding.StringValueBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (subclasses.TabButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.TabButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (O2themeMibevoDetailInternationalTabContentBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (O2themeMibevoDetailInternationalTabContentBinding) bindings[5];
        setContainedBinding(this.mboundView32);
        // Setting the root tag links the root view back to this binding.
        setRootTag(root);
        // Schedules the first full binding pass. That pass is also the only one in which the
        // checked-change listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Every mask tested in executeBindings contains
                // 0x2000, so this one bit causes every property to be re-read and every view to be
                // set.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated as well, since they keep their own dirty state.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any of the three included bindings still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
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
        // Variable id 10 is the data context. Any other id returns false, which tells the caller
        // that this layout does not use that variable.
        if (10 == variableId) {
            setDataContext((InternationalNgDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable InternationalNgDetailViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding know that variable 10 has changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all three included bindings so their lifecycle-aware bindings follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so case N receives
     * changes from the observable registered under id N. Each handler marks one dirty bit, and
     * returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextTab2Text((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataContextOptionFieldTab1((ObservableField<CurrentDataOption>) object, fieldId);
            case 2 :
                return onChangeDataContextOptionFieldTab2((ObservableField<CurrentDataOption>) object, fieldId);
            case 3 :
                return onChangeDataContextFooterText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataContextMobileDataFieldTab1((ObservableField<MobileDataOverview>) object, fieldId);
            case 5 :
                return onChangeDataContextMobileDataFieldTab2((ObservableField<MobileDataOverview>) object, fieldId);
            case 6 :
                return onChangeDataContextCountryListButtonTextTab1((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDataContextCountryListButtonTextTab2((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDataContextHasSelectedTab1((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDataContextCountryListButtonCommandParameterTab1((ObservableField<WorldZones>) object, fieldId);
            case 10 :
                return onChangeDataContextCountryListButtonCommandParameterTab2((ObservableField<WorldZones>) object, fieldId);
            case 11 :
                return onChangeDataContextTab1Text((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextTab2Text(ObservableField<String> DataContextTab2Text, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField.set
        // reports. Any other field id is ignored and does not dirty anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOptionFieldTab1(ObservableField<CurrentDataOption> DataContextOptionFieldTab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOptionFieldTab2(ObservableField<CurrentDataOption> DataContextOptionFieldTab2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFooterText(ObservableField<String> DataContextFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMobileDataFieldTab1(ObservableField<MobileDataOverview> DataContextMobileDataFieldTab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMobileDataFieldTab2(ObservableField<MobileDataOverview> DataContextMobileDataFieldTab2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCountryListButtonTextTab1(ObservableField<String> DataContextCountryListButtonTextTab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCountryListButtonTextTab2(ObservableField<String> DataContextCountryListButtonTextTab2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which executeBindings uses to refresh both buttons' checked state and both
     * tab contents' visibility together.
     */
    private boolean onChangeDataContextHasSelectedTab1(ObservableBoolean DataContextHasSelectedTab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCountryListButtonCommandParameterTab1(ObservableField<WorldZones> DataContextCountryListButtonCommandParameterTab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCountryListButtonCommandParameterTab2(ObservableField<WorldZones> DataContextCountryListButtonCommandParameterTab2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextTab1Text(ObservableField<String> DataContextTab1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every dirty model property into locals, then writes the
     * locals into views. Each write is guarded by the same mask as its read, so a view is never
     * set from a property that was not read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically. A change that arrives after this point sets new
        // bits and is handled by the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> dataContextTab2Text = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1 = false;
        ObservableField<String> dataContextCountryListButtonTextTab1 = null;
        InternationalNgDetailViewModel dataContext = mDataContext;
        ObservableField<WorldZones> dataContextCountryListButtonCommandParameterTab2 = null;
        String tab1TextStr = null;
        ObservableField<String> dataContextCountryListButtonTextTab2 = null;
        ObservableField<String> dataContextTab1Text = null;
        ObservableField<WorldZones> dataContextCountryListButtonCommandParameterTab1 = null;
        String footerTextGet = null;
        int optionFieldTab1AndroidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1 = 0;
        ObservableField<CurrentDataOption> dataContextOptionFieldTab1 = null;
        String tab2TextStr = null;
        CurrentDataOption dataContextOptionFieldTab1Get = null;
        ObservableField<String> dataContextFooterText = null;
        String dataContextCountryListButtonTextTab1Get = null;
        WorldZones dataContextCountryListButtonCommandParameterTab1Get = null;
        MobileDataOverview dataContextMobileDataFieldTab2Get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1Devided = false;
        int optionFieldTab2AndroidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1 = 0;
        boolean dataContextHasSelectedTab1Get = false;
        String dataContextCountryListButtonTextTab2Get = null;
        ObservableField<MobileDataOverview> dataContextMobileDataFieldTab2 = null;
        CurrentDataOption dataContextOptionFieldTab2Get = null;
        Command dataContextPriceAboardButton = null;
        Command dataContextCountryListButton = null;
        ObservableField<CurrentDataOption> dataContextOptionFieldTab2 = null;
        ObservableBoolean dataContextHasSelectedTab1 = null;
        MobileDataOverview dataContextMobileDataFieldTab1Get = null;
        WorldZones dataContextCountryListButtonCommandParameterTab2Get = null;
        ObservableField<MobileDataOverview> dataContextMobileDataFieldTab1 = null;

        // 0x3fff covers the twelve field bits plus the data-context and invalidate bits; if none
        // is set, there is nothing to read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block tests its own field bit together with 0x3000. With a null data context,
            // the observable stays null, the value stays null, and updateRegistration receives
            // null.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.tab2Text
                        dataContextTab2Text = dataContext.getTab2Text();
                    }
                    // Ties local id 0 to the tab2Text observable currently held by the model, so
                    // later set() calls on it reach onFieldChange case 0.
                    updateRegistration(0, dataContextTab2Text);


                    if (dataContextTab2Text != null) {
                        // read dataContext.tab2Text.get()
                        tab2TextStr = dataContextTab2Text.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.optionFieldTab1
                        dataContextOptionFieldTab1 = dataContext.getOptionFieldTab1();
                    }
                    updateRegistration(1, dataContextOptionFieldTab1);


                    if (dataContextOptionFieldTab1 != null) {
                        // read dataContext.optionFieldTab1.get()
                        dataContextOptionFieldTab1Get = dataContextOptionFieldTab1.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.optionFieldTab2
                        dataContextOptionFieldTab2 = dataContext.getOptionFieldTab2();
                    }
                    updateRegistration(2, dataContextOptionFieldTab2);


                    if (dataContextOptionFieldTab2 != null) {
                        // read dataContext.optionFieldTab2.get()
                        dataContextOptionFieldTab2Get = dataContextOptionFieldTab2.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.footerText
                        dataContextFooterText = dataContext.getFooterText();
                    }
                    updateRegistration(3, dataContextFooterText);


                    if (dataContextFooterText != null) {
                        // read dataContext.footerText.get()
                        footerTextGet = dataContextFooterText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.mobileDataFieldTab1
                        dataContextMobileDataFieldTab1 = dataContext.getMobileDataFieldTab1();
                    }
                    updateRegistration(4, dataContextMobileDataFieldTab1);


                    if (dataContextMobileDataFieldTab1 != null) {
                        // read dataContext.mobileDataFieldTab1.get()
                        dataContextMobileDataFieldTab1Get = dataContextMobileDataFieldTab1.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.mobileDataFieldTab2
                        dataContextMobileDataFieldTab2 = dataContext.getMobileDataFieldTab2();
                    }
                    updateRegistration(5, dataContextMobileDataFieldTab2);


                    if (dataContextMobileDataFieldTab2 != null) {
                        // read dataContext.mobileDataFieldTab2.get()
                        dataContextMobileDataFieldTab2Get = dataContextMobileDataFieldTab2.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.countryListButtonTextTab1
                        dataContextCountryListButtonTextTab1 = dataContext.getCountryListButtonTextTab1();
                    }
                    updateRegistration(6, dataContextCountryListButtonTextTab1);


                    if (dataContextCountryListButtonTextTab1 != null) {
                        // read dataContext.countryListButtonTextTab1.get()
                        dataContextCountryListButtonTextTab1Get = dataContextCountryListButtonTextTab1.get();
                    }
            }
            // The two commands are read through plain getters with no registration. They refresh
            // only when the data context is set or everything is invalidated, so replacing them
            // inside the model is not picked up on its own.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.priceAboardButton
                        dataContextPriceAboardButton = dataContext.getPriceAboardButton();
                        // read dataContext.countryListButton
                        dataContextCountryListButton = dataContext.getCountryListButton();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.countryListButtonTextTab2
                        dataContextCountryListButtonTextTab2 = dataContext.getCountryListButtonTextTab2();
                    }
                    updateRegistration(7, dataContextCountryListButtonTextTab2);


                    if (dataContextCountryListButtonTextTab2 != null) {
                        // read dataContext.countryListButtonTextTab2.get()
                        dataContextCountryListButtonTextTab2Get = dataContextCountryListButtonTextTab2.get();
                    }
            }
            // One observable drives four views. For example, with true, button 1 is checked,
            // button 2 is unchecked, the first content is VISIBLE and the second is GONE; with
            // false, or with no data context, the result is the reverse.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.hasSelectedTab1
                        dataContextHasSelectedTab1 = dataContext.getHasSelectedTab1();
                    }
                    updateRegistration(8, dataContextHasSelectedTab1);


                    if (dataContextHasSelectedTab1 != null) {
                        // read dataContext.hasSelectedTab1.get()
                        dataContextHasSelectedTab1Get = dataContextHasSelectedTab1.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(dataContextHasSelectedTab1Get) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasSelectedTab1)
                        androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1 = androidx.databinding.ViewDataBinding.safeUnbox(dataContextHasSelectedTab1Get);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasSelectedTab1)
                        androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1Devided = !androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasSelectedTab1) ? View.VISIBLE : View.GONE
                        optionFieldTab1AndroidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1 = ((androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasSelectedTab1) ? View.VISIBLE : View.GONE
                        optionFieldTab2AndroidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1 = ((androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1Devided) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The country-list command parameter is read per tab, so each tab-content binding gets
            // its own WorldZones value.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.countryListButtonCommandParameterTab1
                        dataContextCountryListButtonCommandParameterTab1 = dataContext.getCountryListButtonCommandParameterTab1();
                    }
                    updateRegistration(9, dataContextCountryListButtonCommandParameterTab1);


                    if (dataContextCountryListButtonCommandParameterTab1 != null) {
                        // read dataContext.countryListButtonCommandParameterTab1.get()
                        dataContextCountryListButtonCommandParameterTab1Get = dataContextCountryListButtonCommandParameterTab1.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.countryListButtonCommandParameterTab2
                        dataContextCountryListButtonCommandParameterTab2 = dataContext.getCountryListButtonCommandParameterTab2();
                    }
                    updateRegistration(10, dataContextCountryListButtonCommandParameterTab2);


                    if (dataContextCountryListButtonCommandParameterTab2 != null) {
                        // read dataContext.countryListButtonCommandParameterTab2.get()
                        dataContextCountryListButtonCommandParameterTab2Get = dataContextCountryListButtonCommandParameterTab2.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.tab1Text
                        dataContextTab1Text = dataContext.getTab1Text();
                    }
                    updateRegistration(11, dataContextTab1Text);


                    if (dataContextTab1Text != null) {
                        // read dataContext.tab1Text.get()
                        tab1TextStr = dataContextTab1Text.get();
                    }
            }
        }
        // Footer text goes to the footer binding's value, including null when there is no data
        // context.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView01.setValue(footerTextGet);
        }
        // Both buttons and both content roots are updated in one block, so at any time exactly one
        // button is checked and exactly one tab content is shown.
        if ((dirtyFlags & 0x3100L) != 0) {

            // The adapter skips the call when the button already has this state, which avoids an
            // extra checked-change callback after a click.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1Devided);
            this.mboundView31.getRoot().setVisibility(optionFieldTab1AndroidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1);
            this.mboundView32.getRoot().setVisibility(optionFieldTab2AndroidxDatabindingViewDataBindingSafeUnboxDataContextHasSelectedTab1);
        }
        // Tab titles are set directly on the two buttons: tab1Text on the first here and tab2Text
        // on the second below.
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, tab1TextStr);
        }
        // Only a full invalidation installs the listeners, so they are attached once after
        // construction and are not re-attached on every data change.
        if ((dirtyFlags & 0x2000L) != 0) {

            // A null plain listener is passed, so the inverse binding listener is the only
            // reaction to a checked change.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, tab2TextStr);
        }
        // Both tab contents get the same two commands. Only the command parameter, text, mobile
        // data and option fields differ between the tabs.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView31.setCountryListButton(dataContextCountryListButton);
            this.mboundView31.setPriceAboardButton(dataContextPriceAboardButton);
            this.mboundView32.setCountryListButton(dataContextCountryListButton);
            this.mboundView32.setPriceAboardButton(dataContextPriceAboardButton);
        }
        // The remaining blocks send each Tab1 value to the first content and each Tab2 value to
        // the second, each under its own dirty bit.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView31.setCountryListButtonCommandParameter(dataContextCountryListButtonCommandParameterTab1Get);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView31.setCountryListButtonText(dataContextCountryListButtonTextTab1Get);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView31.setMobileDataField(dataContextMobileDataFieldTab1Get);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView31.setOptionField(dataContextOptionFieldTab1Get);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView32.setCountryListButtonCommandParameter(dataContextCountryListButtonCommandParameterTab2Get);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView32.setCountryListButtonText(dataContextCountryListButtonTextTab2Get);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView32.setMobileDataField(dataContextMobileDataFieldTab2Get);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView32.setOptionField(dataContextOptionFieldTab2Get);
        }
        // The child bindings run after their setters above, so they apply this pass's values
        // immediately instead of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView01);
    }

}

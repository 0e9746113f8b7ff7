/*
 * Binds a DynamicFAQDetailViewModel to an FAQ detail screen: question and answer texts, a list of
 * answer buttons built from viewModel.answers, a segmented selector two-way bound to
 * viewModel.selectedOption, an FAQ link, and an included contact-modules layout fed the view
 * model's dead-ends view model. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads only the view model values they
 * cover and pushes them into the views. Selector changes flow back through
 * mboundView5selectedItemAttrChanged into selectedOption. Invalidation, pending checks, the
 * lifecycle owner and binding execution are also passed on to the included binding.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;

public class O2themeDynamicFaqDetailBindingImpl extends O2themeDynamicFaqDetailBinding  {

    /**
     * Describes the one included layout. mapBindings uses it to place the included binding into
     * slot 9 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 to 8 are this layout's bound views, and slot 9 holds the included
        // contact-modules binding, which sits inside view 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(7, 
            new String[] {"o2theme_dynamic_faq_dead_ends_contact_modules"},
            new int[] {9},
            new int[] { quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_contact_modules});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final subclasses.ExtSegmentedGroup mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Binding of the included contact-modules layout. This class drives its invalidation,
     * pending-binding checks, lifecycle owner and execution, so it stays in step with the outer
     * screen.
     */
    @Nullable
    private final quadalia.myo2.databinding.O2themeDynamicFaqDeadEndsContactModulesBinding mboundView71;
    @NonNull
    private final velsalix.ExtTextLink mboundView8;
    // listeners
    private InverseBindingListener mboundView5selectedItemAttrChanged = new InverseBindingListener() {
        // Runs when the user changes the segmented group's selection. It copies the selected item
        // into viewModel.selectedOption. The LiveData observer on that field then sets bit 0x1, so
        // the selection and the visibilities that depend on it are rebound.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedOption.value
            //         is viewModel.selectedOption.setValue((java.lang.String) callbackArg_0)
            java.lang.Object callbackArg_0 = quadalia.myo2.arch.view.list.SelectedItemAdapter.getSelectedItem(mboundView5);
            // localize variables for thread safety
            // viewModel
            quadalia.myo2.faq.DynamicFAQDetailViewModel viewModel = mViewModel;
            // viewModel.selectedOption != null
            boolean viewModelSelectedOptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedOption
            quadalia.myo2.arch.util.SafeMutableLiveData<java.lang.String> viewModelSelectedOption = null;



            // With no view model, or no selectedOption LiveData, the user's choice is dropped
            // rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedOption = viewModel.getSelectedOption();

                viewModelSelectedOptionJavaLangObjectNull = (viewModelSelectedOption) != (null);
                if (viewModelSelectedOptionJavaLangObjectNull) {




                    // The selected item is cast to String, so the segmented group must report
                    // String items here.
                    viewModelSelectedOption.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 means selectedOption emitted, 0x2 means deadEndsEnabled emitted, 0x4 means a
     * new view model was set, and 0x8 means a full invalidate. Bits from 0x10 upward are only set
     * on the local copy inside executeBindings to record branch choices. Starting at -1 marks
     * everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * These four fields keep the arguments given to ExtListContainer.bindItems on the last pass,
     * so the next call can compare old and new answers, layout and view model. They are refreshed
     * only when bits 0xc were set.
     */
    private boolean mOldBooleanTrue;
    private int mOldAndroidLayoutO2themeDynamicFaqDeadEndsButtons;
    private java.util.List<java.lang.String> mOldViewModelAnswers;
    private quadalia.myo2.faq.DynamicFAQDetailViewModel mOldViewModel;

    public O2themeDynamicFaqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, matching the slot count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is viewModel.selectedOption and slot 1 is
        // viewModel.deadEndsEnabled, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (subclasses.ExtSegmentedGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // The included binding comes from slot 9, not 7. Slot 7 is the LinearLayout that hosts it.
        this.mboundView71 = (quadalia.myo2.databinding.O2themeDynamicFaqDeadEndsContactModulesBinding) bindings[9];
        // Registers the included binding as a child, so it is tied to this binding's lifecycle.
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (velsalix.ExtTextLink) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view and attaches the selector
        // listener, which is only set when bit 0x8 is on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x8 already falls inside every mask
                // executeBindings tests, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        // Without this, the included contact-modules views would keep stale values after a full
        // invalidate.
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting for a settled UI
        // cover both bindings.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 (the view model) is accepted. Any other id returns false and changes
        // nothing.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.faq.DynamicFAQDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.faq.DynamicFAQDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model rebinds every view
            // except the selector listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 42 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers run on the same
        // lifecycle.
        this.mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the registrations in executeBindings. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOption((quadalia.myo2.arch.util.SafeMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeadEndsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(quadalia.myo2.arch.util.SafeMutableLiveData<java.lang.String> ViewModelSelectedOption, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other field id returns false and
        // leaves the views unchanged.
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeadEndsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeadEndsEnabled, int fieldId) {
        // Same rule as above, for slot 1, marking bit 0x2.
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only if its mask matches the dirty bits taken here. For example, a
     * selectedOption emission sets 0x1. It matches 0xd but not 0xc or 0xe, so only the selector
     * and the visibility of views 6 and 7 are refreshed, while the texts, the list and the link
     * are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.faq.DynamicFAQDetailViewModel viewModel = mViewModel;
        java.lang.String ViewModelSelectedOptionStringValue = null;
        boolean viewModelSelectedOptionEqualsJA = false;
        boolean isValidLink = false;
        boolean ViewModelSelectedOptionEqualsNEIN = false;
        int viewModelSelectedOptionEqualsNEINViewVISIBLEViewGONE = 0;
        int viewModelSelectedOptionEqualsJAViewVISIBLEViewGONE = 0;
        boolean viewModelDeadEndsEnabledBooleanTrue = false;
        int viewModelDeadEndsEnabledViewVISIBLEViewGONE = 0;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelClickFAQLinkCommand = null;
        java.util.List<java.lang.String> viewModelAnswers = null;
        int viewModelIsValidLinkViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFAQItemQuestion = null;
        quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel viewModelDeadEndsViewModel = null;
        quadalia.myo2.app_datamodels.faq.FAQItem viewModelFAQItem = null;
        quadalia.myo2.app_datamodels.faq.FAQLink ViewModelFAQItemFaqLink = null;
        quadalia.myo2.arch.util.SafeMutableLiveData<java.lang.String> viewModelSelectedOption = null;
        java.lang.Boolean viewModelDeadEndsEnabledValue = null;
        java.lang.String viewModelFAQItemAnswer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeadEndsEnabled = null;
        java.lang.String linkFaqLinkName = null;
        java.lang.String textLinkText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the view model was replaced or everything was invalidated. Only then are
            // the plain, non-LiveData properties read again.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickFAQLinkCommand
                        viewModelClickFAQLinkCommand = viewModel.getClickFAQLinkCommand();
                        // read viewModel.answers
                        viewModelAnswers = viewModel.getAnswers();
                        // read viewModel.deadEndsViewModel
                        viewModelDeadEndsViewModel = viewModel.getDeadEndsViewModel();
                        // read quadalia.myo2.app_datamodels.faq.FAQItem
                        viewModelFAQItem = viewModel.getFAQItem();
                        // read viewModel.validLink
                        isValidLink = viewModel.isValidLink();
                    }


                    // read viewModel.validLink ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelIsValidLinkViewVISIBLEViewGONE = ((isValidLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Bit 0x200 records a valid link. It drives the faqLink read further down, so the
                // link name is only fetched when the link will be shown.
                if((dirtyFlags & 0xcL) != 0) {
                    if(isValidLink) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // A null FAQ item leaves the question and answer null, which clears both text
                    // views.
                    if (viewModelFAQItem != null) {
                        // read quadalia.myo2.app_datamodels.faq.FAQItem.question
                        viewModelFAQItemQuestion = viewModelFAQItem.getQuestion();
                        // read quadalia.myo2.app_datamodels.faq.FAQItem.answer
                        viewModelFAQItemAnswer = viewModelFAQItem.getAnswer();
                    }
            }
            // 0xd covers a selectedOption emission, a new view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedOption
                        viewModelSelectedOption = viewModel.getSelectedOption();
                    }
                // Registering slot 0 on every such pass moves the observer to whichever LiveData
                // the current view model returns, or to none if it is null.
                updateLiveDataRegistration(0, viewModelSelectedOption);


                if (viewModelSelectedOption != null) {
                    // read viewModel.selectedOption.value
                    ViewModelSelectedOptionStringValue = viewModelSelectedOption.getValue();
                }


                // read viewModel.selectedOption.value == "JA"
                viewModelSelectedOptionEqualsJA = (ViewModelSelectedOptionStringValue) == ("JA");
                // read viewModel.selectedOption.value == "NEIN"
                ViewModelSelectedOptionEqualsNEIN = ViewModelSelectedOptionStringValue == "NEIN";
                // A null or non-matching selected value hides view 6. The NEIN check below does
                // the same for view 7, so at most one of the two is visible.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedOptionEqualsJA) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelSelectedOptionEqualsNEIN) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.selectedOption.value == "JA" ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelSelectedOptionEqualsJAViewVISIBLEViewGONE = ((viewModelSelectedOptionEqualsJA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.selectedOption.value == "NEIN" ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelSelectedOptionEqualsNEINViewVISIBLEViewGONE = ((ViewModelSelectedOptionEqualsNEIN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers a deadEndsEnabled emission, a new view model or a full invalidate. Slot 1
            // is re-registered the same way as slot 0.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deadEndsEnabled
                        viewModelIsDeadEndsEnabled = viewModel.isDeadEndsEnabled();
                    }
                updateLiveDataRegistration(1, viewModelIsDeadEndsEnabled);


                if (viewModelIsDeadEndsEnabled != null) {
                    // read viewModel.deadEndsEnabled.value
                    viewModelDeadEndsEnabledValue = viewModelIsDeadEndsEnabled.getValue();
                }


                // read safeUnbox(viewModel.deadEndsEnabled.value)
                viewModelDeadEndsEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeadEndsEnabledValue);
                // safeUnbox turns a null LiveData value into false, so an unset deadEndsEnabled
                // hides view 4.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDeadEndsEnabledBooleanTrue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read android.view.View.VISIBLE : android.view.View.GONE
                viewModelDeadEndsEnabledViewVISIBLEViewGONE = ((viewModelDeadEndsEnabledBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when the valid-link branch set 0x200. A null FAQ item or faqLink gives a null
        // name.
        if((dirtyFlags & 0x200L) != 0) {

                // read quadalia.myo2.app_datamodels.faq.FAQItem.faqLink
                ViewModelFAQItemFaqLink = (viewModelFAQItem != null) ? viewModelFAQItem.getFaqLink() : null;


                // read quadalia.myo2.app_datamodels.faq.FAQItem.faqLink.faqLinkName
                linkFaqLinkName = (ViewModelFAQItemFaqLink != null) ? ViewModelFAQItemFaqLink.getFaqLinkName() : null;
        }

        // With no valid link the text is "", and view 8 is also GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.validLink ? quadalia.myo2.app_datamodels.faq.FAQItem.faqLink.faqLinkName : ""
                textLinkText = ((isValidLink) ? ((linkFaqLinkName)) : (""));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // read quadalia.myo2.app_datamodels.faq.FAQItem.question
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFAQItemQuestion);
            // read quadalia.myo2.app_datamodels.faq.FAQItem.answer
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFAQItemAnswer);
            // Rebuilds the answer list inside the segmented group, one
            // o2theme_dynamic_faq_dead_ends_buttons item per answer, with the view model as parent
            // context. The first five arguments are the previous call's values, so bindItems can
            // skip or update rather than rebuild blindly.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView5, mOldViewModelAnswers, mOldAndroidLayoutO2themeDynamicFaqDeadEndsButtons, null, mOldViewModel, mOldBooleanTrue, viewModelAnswers, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_buttons, null, viewModel, true);

            // The included layout gets the dead-ends view model, which is null when there is no
            // view model.
            this.mboundView71.setViewModel(viewModelDeadEndsViewModel);
            // read viewModel.validLink ? android.view.View.VISIBLE : android.view.View.GONE
            this.mboundView8.setVisibility(viewModelIsValidLinkViewVISIBLEViewGONE);
            // read viewModel.validLink ? quadalia.myo2.app_datamodels.faq.FAQItem.faqLink.faqLinkName : ""
            this.mboundView8.setLinkText(textLinkText);
            // read viewModel.clickFAQLinkCommand
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView8, viewModelClickFAQLinkCommand, null, null, null);
        }
        // Only deadEndsEnabled controls view 4's visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel.deadEndsEnabled.value ? android.view.View.VISIBLE : android.view.View.GONE
            this.mboundView4.setVisibility(viewModelDeadEndsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the stored value into the selector. The inverse listener then reports user
            // changes back.
            quadalia.myo2.arch.view.list.SelectedItemAdapter.setSelectedItem(this.mboundView5, ViewModelSelectedOptionStringValue);
            // read viewModel.selectedOption.value == "JA" ? android.view.View.VISIBLE : android.view.View.GONE
            this.mboundView6.setVisibility(viewModelSelectedOptionEqualsJAViewVISIBLEViewGONE);
            // read viewModel.selectedOption.value == "NEIN" ? android.view.View.VISIBLE : android.view.View.GONE
            this.mboundView7.setVisibility(viewModelSelectedOptionEqualsNEINViewVISIBLEViewGONE);
        }
        // The change listener is attached only on a full invalidate, which is set by the
        // constructor, so it is installed once and kept across view model swaps.
        if ((dirtyFlags & 0x8L) != 0) {

            quadalia.myo2.arch.view.list.SelectedItemAdapter.setOnSelectedItemChangedListener(this.mboundView5, null, mboundView5selectedItemAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These values are saved after bindItems has run, so the next call receives them as
            // the old values.
            mOldViewModelAnswers = viewModelAnswers;
            mOldAndroidLayoutO2themeDynamicFaqDeadEndsButtons = R.layout.o2theme_dynamic_faq_dead_ends_buttons;
            mOldViewModel = viewModel;
            mOldBooleanTrue = true;
        }
        // Runs the included binding's pending work in the same pass, after its view model was set
        // above.
        executeBindingsOn(mboundView71);
    }
}

/*
 * Keeps the views of the FAQ list screen in step with a DynamicFAQListViewModel. Each of sixteen
 * view-model observables owns one low bit of mDirtyFlags, the view model reference owns 0x10000
 * and a full refresh owns 0x20000. Changes arrive through onFieldChange, which sets the matching
 * bit and asks for a rebind. executeBindings then takes and clears the bits under the object lock,
 * reads only the sources whose bits are set, derives visibilities, drawables and template texts,
 * and writes them into the views. Text typed into the search field flows back into the view model
 * through an inverse listener, and fields prefixed mOld remember what was last handed to the list
 * containers and to the search field's text watcher.
 */
package quadalia.myo2.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.faq.DynamicFAQAdapter;
import quadalia.myo2.faq.DynamicFAQListViewModel;
import quadalia.myo2.faq.FAQErrorItem;
import quadalia.myo2.faq.FAQListItem;

import java.util.List;

/**
 * Binds one layout in a fixed order. The constructor resolves the views, invalidateAll schedules
 * the first pass, and every view update happens inside executeBindings, driven by the bits
 * collected since the previous pass.
 */
public class O2themeDynamicFaqListBindingImpl extends O2themeDynamicFaqListBinding  {

    /**
     * No layouts are included into this one, so the mapping step receives null for included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the search_result id to binding slot 16. That view carries no binding expression of its
     * own, so it is found by id instead of by tag and then handed to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_result, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the error text as clickable HTML whose links go to the correction command. It is
     * visible only while corrections are shown, which is the opposite of mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Lists the FAQ error items. It is shown whenever the error list is not known to be empty.
     */
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView11;
    /**
     * Match indicator. It turns INVISIBLE rather than GONE when there are no matches, so it keeps
     * its place in the layout.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * The search field, where two-way text, the suggestion adapter, hint, threshold, error
     * background and keyboard handling all meet.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView14;
    /**
     * Search button. Its background switches between a delete icon and a search icon, and its
     * command comes from the view model.
     */
    @NonNull
    private final subclasses.ExtButton mboundView15;
    /**
     * Search-all button. It is hidden while no FAQ category is selected.
     */
    @NonNull
    private final subclasses.ExtButton mboundView3;
    /**
     * Wraps the FAQ result list and is hidden when the result list is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the FAQ list items, rendered with the FAQ list item layout.
     */
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView6;
    /**
     * Receives the all-services link items. Its visibility comes from a separate flag, independent
     * of its contents.
     */
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView7;
    /**
     * No-results area. It is visible exactly when the FAQ list is empty, which is the inverse of
     * mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the error text as plain HTML while corrections are hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // values last passed to the list bindings
    private int mOldAndroidLayoutO2themeDynamicFaqErrorListItem;
    /**
     * Previous error-item list passed to ExtListContainer.bindItems. It is updated only after a
     * pass that rebinds that list, so the next call receives the last bound list alongside the new
     * one.
     */
    private androidx.databinding.ObservableList<quadalia.myo2.faq.FAQErrorItem> mOldViewModelFaqErrorItems;
    /**
     * Previous all-services link items for the mboundView7 list, kept the same way as the error
     * items.
     */
    private java.util.List<quadalia.myo2.faq.FAQListItem> mOldViewModelAllServicesLinkItemGetValue;
    /**
     * Previous FAQ list items for the mboundView6 list.
     */
    private java.util.List<quadalia.myo2.faq.FAQListItem> mOldViewModelFAQListItemsGetValue;
    /**
     * Previous item layout for both FAQ-style lists. mboundView6 and mboundView7 share it because
     * both use the same item layout.
     */
    private int mOldAndroidLayoutO2themeDynamicFaqListItem;
    /**
     * Previous view model, shared by all three list bindings. Whichever list rebinds last in a
     * pass overwrites it, and all three store the same current view model.
     */
    private DynamicFAQListViewModel mOldViewModel;
    // text watcher last attached to the search field
    private TextWatcher mOldViewModelSearchKeyboardTextWatcher;

    /**
     * Two-way half of the search field binding. When the field's text changes, this copies the
     * text into the view model's userSearchInput. That set reaches onFieldChange on slot 0, marks
     * bit 0x1 and leads back to setText on the same field.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.userSearchInput.get()
            //         is mViewModel.userSearchInput.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // mViewModel.userSearchInput != null
            boolean mViewModelUserSearchInputJavaLangObjectNull = false;
            // mViewModel
            DynamicFAQListViewModel mViewModel = O2themeDynamicFaqListBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.userSearchInput
            ObservableField<java.lang.String> mViewModelUserSearchInput = null;



            // Writes are dropped while no view model is bound, so typing before setViewModel
            // changes nothing in any model.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelUserSearchInput = mViewModel.getUserSearchInput();

                mViewModelUserSearchInputJavaLangObjectNull = (mViewModelUserSearchInput) != (null);
                if (mViewModelUserSearchInputJavaLangObjectNull) {




                    // ObservableField.set notifies its registered observers when the value
                    // differs, and this binding is one of those observers.
                    mViewModelUserSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. It resolves the root's 17 binding slots (indices 0 to 16) from the
     * views' binding tags plus sViewsWithIds, then delegates to the private constructor.
     */
    public O2themeDynamicFaqListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved slot array and casts each slot to its field. If the layout moves a
     * view to another index, the matching index here must change with it.
     */
    private O2themeDynamicFaqListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base class how many observable local ids (0 to 15) it must be able to
        // register, matching the cases in onFieldChange.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (subclasses.ExtScrollView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag each bound view was located by, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.AutoCompleteTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (subclasses.ExtButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchAllFaqsLink.setTag(null);
        this.searchFaqsText.setTag(null);
        this.searchInput.setTag(null);
        this.searchTitle.setTag(null);
        // Marks the root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without it the views would keep their layout defaults
        // until some observable changed.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20000 rather than ORing them. Every read section masks with
     * 0x30000 or a superset, so this forces all values to be read and the text-change listener to
     * be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains. executeBindings zeroes the flags at its
            // start, so this turns false once a pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 42 is accepted, and it is routed to setViewModel. Any other id leaves the
     * binding unchanged and returns false, so the caller knows the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((DynamicFAQListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicFAQListViewModel ViewModel) {
        // Stores the reference before setting 0x10000, which every view-model-dependent section
        // includes in its mask. A new view model therefore makes the next pass re-read every
        // source, and its updateRegistration calls move the observers from the old observables to
        // the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners on this binding that variable 42 changed, before the views are
        // refreshed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot given
     * to updateRegistration or updateLiveDataRegistration for that source, and the boolean result
     * says whether a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserSearchInput((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMatchesFound((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTrimmedSearchExpression((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAllServicesLinkVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFAQCategory((LiveData<quadalia.myo2.app_datamodels.faq.FAQCategory>) object, fieldId);
            case 5 :
                return onChangeViewModelDismissPopup((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSuggestionThreshold((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHideSearchField((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFaqNotFound((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelErrorText((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowCorrections((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelHideKeyboard((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowDeleteIconAtSearchButton((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelFAQListItems((LiveData<java.util.List<quadalia.myo2.faq.FAQListItem>>) object, fieldId);
            case 14 :
                return onChangeViewModelFaqErrorItems((ObservableList<quadalia.myo2.faq.FAQErrorItem>) object, fieldId);
            case 15 :
                return onChangeViewModelAllServicesLinkItem((LiveData<java.util.List<quadalia.myo2.faq.FAQListItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id observables report for a change of their whole
     * value, and ORs in the bit equal to 1 shifted left by its slot number; slot 0 gives 0x1.
     * Notifications for any other field id are ignored.
     */
    private boolean onChangeViewModelUserSearchInput(ObservableField<java.lang.String> ViewModelUserSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Only the match indicator depends on it.
     */
    private boolean onChangeViewModelMatchesFound(ObservableBoolean ViewModelMatchesFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It reaches the title through the empty check on the trimmed search
     * expression.
     */
    private boolean onChangeViewModelTrimmedSearchExpression(ObservableField<java.lang.String> ViewModelTrimmedSearchExpression, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. Controls the visibility of the all-services link list.
     */
    private boolean onChangeViewModelAllServicesLinkVisible(ObservableBoolean ViewModelAllServicesLinkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, the selected-category LiveData. It drives the search-all button, the text
     * above the search field and the title.
     */
    private boolean onChangeViewModelSelectedFAQCategory(LiveData<quadalia.myo2.app_datamodels.faq.FAQCategory> ViewModelSelectedFAQCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDismissPopup(ObservableBoolean ViewModelDismissPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. Sets the suggestion threshold of the search field.
     */
    private boolean onChangeViewModelSuggestionThreshold(ObservableField<java.lang.Integer> ViewModelSuggestionThreshold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. Hides three search views together.
     */
    private boolean onChangeViewModelHideSearchField(ObservableBoolean ViewModelHideSearchField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Switches the error background of the search field.
     */
    private boolean onChangeViewModelFaqNotFound(ObservableBoolean ViewModelFaqNotFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. Supplies the error text shown by both error views.
     */
    private boolean onChangeViewModelErrorText(ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. Picks which of the two error views is visible.
     */
    private boolean onChangeViewModelShowCorrections(ObservableBoolean ViewModelShowCorrections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideKeyboard(ObservableBoolean ViewModelHideKeyboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Sets the search button icon and the focus handling of the field.
     */
    private boolean onChangeViewModelShowDeleteIconAtSearchButton(ObservableBoolean ViewModelShowDeleteIconAtSearchButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Covers the FAQ list contents and both the list container and the
     * no-results area.
     */
    private boolean onChangeViewModelFAQListItems(LiveData<java.util.List<quadalia.myo2.faq.FAQListItem>> ViewModelFAQListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. Covers the error item list and its container's visibility.
     */
    private boolean onChangeViewModelFaqErrorItems(ObservableList<quadalia.myo2.faq.FAQErrorItem> ViewModelFaqErrorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. Covers the contents of the all-services link list.
     */
    private boolean onChangeViewModelAllServicesLinkItem(LiveData<java.util.List<quadalia.myo2.faq.FAQListItem>> ViewModelAllServicesLinkItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three phases. First it reads and registers the dirty sources. Next it
     * derives the composite texts from helper bits set during reading. Last it writes to the views
     * and records the previous list values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A notification arriving while the pass runs
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        DynamicFAQListViewModel viewModel = mViewModel;
        boolean viewModelSelectedFAQCategoryMissing;
        // re-evaluated when the empty-search title is needed
        boolean selectedFAQCategoryMissing = true;
        int noResultsVisibility;
        String viewModelSearchFieldHint;
        TextWatcher viewModelSearchKeyboardTextWatcher;
        int matchesFoundVisibility;
        String viewModelUserSearchInputGet;
        Command<FAQListItem> viewModelSearchAllFAQCommand;
        Command<String> viewModelSearchButtonClick;
        AdapterView.OnItemClickListener viewModelSearchKeyboardItemClickListener;
        ArrayAdapter viewModelSearchSuggestionAdapter;
        TextView.OnEditorActionListener viewModelSearchKeyboardActionListener;
        AutoCompleteTextView.OnDismissListener viewModelDismissListener;
        int searchAllFaqsButtonVisibility;
        String viewModelErrorTextGet;
        Command<DynamicFAQAdapter.Link> viewModelCorrectionClick;
        String viewModelSearchAllText;
        int errorListVisibility;
        Drawable searchInputBackground;
        int errorTextVisibility;
        int correctionsVisibility;
        Drawable searchButtonBackground;
        int faqListContainerVisibility;
        LiveData<FAQCategory> viewModelSelectedFAQCategory;
        String viewModelTrimmedSearchExpressionGet;
        boolean viewModelTrimmedSearchExpressionEmpty;
        FAQCategory viewModelSelectedFAQCategoryGetValue;
        List<FAQListItem> viewModelAllServicesLinkItemGetValue;
        int allServicesLinkVisibility;
        List<FAQListItem> viewModelFAQListItemsGetValue;
        boolean viewModelShowDeleteIconAtSearchButtonGet;
        boolean viewModelHideKeyboardGet;
        ObservableBoolean viewModelDismissPopup;
        int viewModelSuggestionThresholdValue;
        ObservableList<FAQErrorItem> viewModelFaqErrorItems;
        int searchFieldVisibility;

        // 0x3ffff covers the sixteen source bits plus 0x10000 and 0x20000. When none of them is
        // set, the else branch gives every local a neutral value.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Listeners, commands, the suggestion adapter and CMS texts are not observables. They
            // are re-read only when bit 0x10000 or 0x20000 is set.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                // getCMSResource gets a key and a bundled string resource as its second argument;
                // the resources come from the view that will show the text.
                viewModelSearchAllText = viewModel.getCMSResource("dynFaqSearchAll",
                        mboundView3.getResources().getString(R.string.dynamic_faqs_search_all_faqs));
                viewModelSearchFieldHint = viewModel.getCMSResource("dynFaqSearchFieldHint",
                        mboundView14.getResources().getString(R.string.dynamic_faq_search_field_hint));
                viewModelSearchKeyboardTextWatcher = viewModel.getSearchKeyboardTextWatcher();
                viewModelSearchAllFAQCommand = viewModel.getSearchAllFAQCommand();
                viewModelSearchButtonClick = viewModel.getSearchButtonClick();
                viewModelSearchKeyboardItemClickListener = viewModel.getSearchKeyboardItemClickListener();
                viewModelSearchSuggestionAdapter = viewModel.getSearchSuggestionAdapter();
                viewModelSearchKeyboardActionListener = viewModel.getSearchKeyboardActionListener();
                viewModelDismissListener = viewModel.getDismissListener();
            }
            else {
                viewModelSearchAllText = null;
                viewModelSearchFieldHint = null;
                viewModelSearchKeyboardTextWatcher = null;
                viewModelSearchAllFAQCommand = null;
                viewModelSearchButtonClick = null;
                viewModelSearchKeyboardItemClickListener = null;
                viewModelSearchSuggestionAdapter = null;
                viewModelSearchKeyboardActionListener = null;
                viewModelDismissListener = null;
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> viewModelUserSearchInput;
                if (viewModel != null) {
                    viewModelUserSearchInput = viewModel.getUserSearchInput();
                }
                else {
                    viewModelUserSearchInput = null;
                }
                // Moves the slot 0 observer to the current field, or drops it when the field is
                // null, so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelUserSearchInput);
                if (viewModelUserSearchInput != null) {
                    viewModelUserSearchInputGet = viewModelUserSearchInput.get();
                }
                else {
                    viewModelUserSearchInputGet = null;
                }
            }
            else {
                viewModelUserSearchInputGet = null;
            }
            long matchesFoundDirty = dirtyFlags & 0x30002L;
            if (matchesFoundDirty != 0) {
                ObservableBoolean viewModelMatchesFound;
                if (viewModel != null) {
                    viewModelMatchesFound = viewModel.getMatchesFound();
                }
                else {
                    viewModelMatchesFound = null;
                }
                updateRegistration(1, viewModelMatchesFound);
                boolean viewModelMatchesFoundGet;
                if (viewModelMatchesFound != null) {
                    viewModelMatchesFoundGet = viewModelMatchesFound.get();
                }
                else {
                    viewModelMatchesFoundGet = false;
                }
                if (matchesFoundDirty != 0) {
                    dirtyFlags |= viewModelMatchesFoundGet ? 0x2000000000L : 0x1000000000L;
                }
                // Example: matchesFound true gives VISIBLE, while false or a missing observable
                // gives INVISIBLE.
                matchesFoundVisibility = viewModelMatchesFoundGet ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                matchesFoundVisibility = 0;
            }
            // The mask also includes bit 0x10, so a category change recomputes the empty check
            // that the title depends on.
            long trimmedSearchExpressionDirty = dirtyFlags & 0x30014L;
            if (trimmedSearchExpressionDirty != 0) {
                ObservableField<String> viewModelTrimmedSearchExpression;
                if (viewModel != null) {
                    viewModelTrimmedSearchExpression = viewModel.getTrimmedSearchExpression();
                }
                else {
                    viewModelTrimmedSearchExpression = null;
                }
                updateRegistration(2, viewModelTrimmedSearchExpression);
                if (viewModelTrimmedSearchExpression != null) {
                    viewModelTrimmedSearchExpressionGet = viewModelTrimmedSearchExpression.get();
                }
                else {
                    viewModelTrimmedSearchExpressionGet = null;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a missing field
                // counts as an empty search. The branch taken is recorded as 0x8000000 for empty
                // or 0x4000000 for non-empty, and the title phase reads those bits.
                viewModelTrimmedSearchExpressionEmpty = TextUtils.isEmpty(viewModelTrimmedSearchExpressionGet);
                if (trimmedSearchExpressionDirty != 0) {
                    if (viewModelTrimmedSearchExpressionEmpty) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            else {
                viewModelTrimmedSearchExpressionGet = null;
                viewModelTrimmedSearchExpressionEmpty = false;
            }
            long allServicesLinkVisibleDirty = dirtyFlags & 0x30008L;
            if (allServicesLinkVisibleDirty != 0) {
                ObservableBoolean viewModelAllServicesLinkVisible;
                if (viewModel != null) {
                    viewModelAllServicesLinkVisible = viewModel.getAllServicesLinkVisible();
                }
                else {
                    viewModelAllServicesLinkVisible = null;
                }
                updateRegistration(3, viewModelAllServicesLinkVisible);
                boolean viewModelAllServicesLinkVisibleGet;
                if (viewModelAllServicesLinkVisible != null) {
                    viewModelAllServicesLinkVisibleGet = viewModelAllServicesLinkVisible.get();
                }
                else {
                    viewModelAllServicesLinkVisibleGet = false;
                }
                if (allServicesLinkVisibleDirty != 0) {
                    dirtyFlags |= viewModelAllServicesLinkVisibleGet ? 0x8000000000L : 0x4000000000L;
                }
                // Example: allServicesLinkVisible false gives GONE for mboundView7.
                allServicesLinkVisibility = viewModelAllServicesLinkVisibleGet ? View.VISIBLE : View.GONE;
            }
            else {
                allServicesLinkVisibility = 0;
            }
            long selectedFAQCategoryDirty = dirtyFlags & 0x30010L;
            if (selectedFAQCategoryDirty != 0) {
                if (viewModel != null) {
                    viewModelSelectedFAQCategory = viewModel.getSelectedFAQCategory();
                }
                else {
                    viewModelSelectedFAQCategory = null;
                }
                // LiveData goes through updateLiveDataRegistration. It is observed only while the
                // binding has a lifecycle owner; without one, only the value read here is used.
                updateLiveDataRegistration(4, viewModelSelectedFAQCategory);
                if (viewModelSelectedFAQCategory != null) {
                    viewModelSelectedFAQCategoryGetValue = viewModelSelectedFAQCategory.getValue();
                }
                else {
                    viewModelSelectedFAQCategoryGetValue = null;
                }
                // An unset LiveData and a null value both count as a missing category.
                viewModelSelectedFAQCategoryMissing = viewModelSelectedFAQCategoryGetValue == null;
                if (selectedFAQCategoryDirty != 0) {
                    if (viewModelSelectedFAQCategoryMissing) {
                        // A missing category sets 0x80000000, which selects the plain search-topic
                        // text, plus 0x20000000000. A selected category sets 0x40000000, which
                        // selects the category search-topic template, plus 0x10000000000.
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x20000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x10000000000L;
                    }
                }
                // Relies on the trimmed-expression section having run earlier in this pass. With
                // an empty search, 0x80000000000 selects the choose-category title and
                // 0x40000000000 the category result-list title.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (viewModelSelectedFAQCategoryMissing) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // Example: with no category selected the search-all button is GONE, and any
                // selected category makes it VISIBLE.
                searchAllFaqsButtonVisibility = viewModelSelectedFAQCategoryMissing ? View.GONE : View.VISIBLE;
            }
            else {
                searchAllFaqsButtonVisibility = 0;
                viewModelSelectedFAQCategory = null;
                viewModelSelectedFAQCategoryGetValue = null;
                viewModelSelectedFAQCategoryMissing = false;
            }
            // The observable itself, not its value, is what CommonAdapter.setDismissPopup
            // receives, so it is kept in the local.
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    viewModelDismissPopup = viewModel.getDismissPopup();
                }
                else {
                    viewModelDismissPopup = null;
                }
                updateRegistration(5, viewModelDismissPopup);
                if (viewModelDismissPopup != null) {
                    viewModelDismissPopup.get();
                }
            }
            else {
                viewModelDismissPopup = null;
            }
            // The correction command and the error text are read together because both feed
            // mboundView10.
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelErrorText;
                if (viewModel != null) {
                    viewModelCorrectionClick = viewModel.getCorrectionClick();
                    viewModelErrorText = viewModel.getErrorText();
                }
                else {
                    viewModelErrorText = null;
                    viewModelCorrectionClick = null;
                }
                updateRegistration(9, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
                else {
                    viewModelErrorTextGet = null;
                }
            }
            else {
                viewModelErrorTextGet = null;
                viewModelCorrectionClick = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<Integer> viewModelSuggestionThreshold;
                if (viewModel != null) {
                    viewModelSuggestionThreshold = viewModel.getSuggestionThreshold();
                }
                else {
                    viewModelSuggestionThreshold = null;
                }
                updateRegistration(6, viewModelSuggestionThreshold);
                // safeUnbox turns a null field or a null value into 0. AutoCompleteTextView treats
                // a threshold of 0 or less as 1.
                viewModelSuggestionThresholdValue = ViewDataBinding.safeUnbox(viewModelSuggestionThreshold != null ? viewModelSuggestionThreshold.get() : null);
            }
            else {
                viewModelSuggestionThresholdValue = 0;
            }
            long hideSearchFieldDirty = dirtyFlags & 0x30080L;
            if (hideSearchFieldDirty != 0) {
                ObservableBoolean viewModelHideSearchField;
                if (viewModel != null) {
                    viewModelHideSearchField = viewModel.getHideSearchField();
                }
                else {
                    viewModelHideSearchField = null;
                }
                updateRegistration(7, viewModelHideSearchField);
                boolean viewModelHideSearchFieldGet;
                if (viewModelHideSearchField != null) {
                    viewModelHideSearchFieldGet = viewModelHideSearchField.get();
                }
                else {
                    viewModelHideSearchFieldGet = false;
                }
                if (hideSearchFieldDirty != 0) {
                    dirtyFlags |= viewModelHideSearchFieldGet ? 0x800000000L : 0x400000000L;
                }
                // Example: hideSearchField true makes the search link, the search text and the
                // search input GONE together.
                searchFieldVisibility = viewModelHideSearchFieldGet ? View.GONE : View.VISIBLE;
            }
            else {
                searchFieldVisibility = 0;
            }
            long faqNotFoundDirty = dirtyFlags & 0x30100L;
            if (faqNotFoundDirty != 0) {
                ObservableBoolean viewModelFaqNotFound;
                if (viewModel != null) {
                    viewModelFaqNotFound = viewModel.getFaqNotFound();
                }
                else {
                    viewModelFaqNotFound = null;
                }
                updateRegistration(8, viewModelFaqNotFound);
                boolean viewModelFaqNotFoundGet;
                if (viewModelFaqNotFound != null) {
                    viewModelFaqNotFoundGet = viewModelFaqNotFound.get();
                }
                else {
                    viewModelFaqNotFoundGet = false;
                }
                if (faqNotFoundDirty != 0) {
                    dirtyFlags |= viewModelFaqNotFoundGet ? 0x20000000L : 0x10000000L;
                }
                // faqNotFound true picks the error variant of the input box shape. The drawable is
                // loaded through AppCompatResources with the field's context.
                searchInputBackground = AppCompatResources.getDrawable(mboundView14.getContext(),
                        viewModelFaqNotFoundGet ? R.drawable.o2theme_inputbox_flat_shape_sl_error
                        : R.drawable.o2theme_inputbox_flat_shape_sl);
            }
            else {
                searchInputBackground = null;
            }
            long showCorrectionsDirty = dirtyFlags & 0x30400L;
            if (showCorrectionsDirty != 0) {
                ObservableBoolean viewModelShowCorrections;
                if (viewModel != null) {
                    viewModelShowCorrections = viewModel.getShowCorrections();
                }
                else {
                    viewModelShowCorrections = null;
                }
                updateRegistration(10, viewModelShowCorrections);
                boolean viewModelShowCorrectionsGet;
                if (viewModelShowCorrections != null) {
                    viewModelShowCorrectionsGet = viewModelShowCorrections.get();
                }
                else {
                    viewModelShowCorrectionsGet = false;
                }
                if (showCorrectionsDirty != 0) {
                    dirtyFlags |= viewModelShowCorrectionsGet ? 0x200000000L : 0x100000000L;
                }
                // One flag drives two opposite visibilities. True shows mboundView10 and hides
                // mboundView9, false does the reverse, so exactly one error view is visible.
                correctionsVisibility = viewModelShowCorrectionsGet ? View.VISIBLE : View.GONE;
                boolean viewModelShowCorrectionsNotGet = !viewModelShowCorrectionsGet;
                if ((dirtyFlags & 0x30400L) != 0) {
                    dirtyFlags |= viewModelShowCorrectionsNotGet ? 0x800000L : 0x400000L;
                }
                errorTextVisibility = viewModelShowCorrectionsNotGet ? View.VISIBLE : View.GONE;
            }
            else {
                errorTextVisibility = 0;
                correctionsVisibility = 0;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableBoolean viewModelHideKeyboard;
                if (viewModel != null) {
                    viewModelHideKeyboard = viewModel.getHideKeyboard();
                }
                else {
                    viewModelHideKeyboard = null;
                }
                updateRegistration(11, viewModelHideKeyboard);
                if (viewModelHideKeyboard != null) {
                    // The value is passed on as a plain boolean to DynamicFAQAdapter.hideKeyboard
                    // in the write phase.
                    viewModelHideKeyboardGet = viewModelHideKeyboard.get();
                }
                else {
                    viewModelHideKeyboardGet = false;
                }
            }
            else {
                viewModelHideKeyboardGet = false;
            }
            long showDeleteIconDirty = dirtyFlags & 0x31000L;
            if (showDeleteIconDirty != 0) {
                ObservableBoolean viewModelShowDeleteIconAtSearchButton;
                if (viewModel != null) {
                    viewModelShowDeleteIconAtSearchButton = viewModel.getShowDeleteIconAtSearchButton();
                }
                else {
                    viewModelShowDeleteIconAtSearchButton = null;
                }
                updateRegistration(12, viewModelShowDeleteIconAtSearchButton);
                if (viewModelShowDeleteIconAtSearchButton != null) {
                    viewModelShowDeleteIconAtSearchButtonGet = viewModelShowDeleteIconAtSearchButton.get();
                }
                else {
                    viewModelShowDeleteIconAtSearchButtonGet = false;
                }
                if (showDeleteIconDirty != 0) {
                    dirtyFlags |= viewModelShowDeleteIconAtSearchButtonGet ? 0x80000L : 0x40000L;
                }
                // True swaps the search button to the delete icon. The same boolean also goes to
                // DynamicFAQAdapter.clearFocus for the field.
                searchButtonBackground = AppCompatResources.getDrawable(mboundView15.getContext(),
                        viewModelShowDeleteIconAtSearchButtonGet ? R.drawable.o2theme_delete_sl : R.drawable.search_default);
            }
            else {
                viewModelShowDeleteIconAtSearchButtonGet = false;
                searchButtonBackground = null;
            }
            long faqListItemsDirty = dirtyFlags & 0x32000L;
            if (faqListItemsDirty != 0) {
                LiveData<List<FAQListItem>> viewModelFAQListItems;
                if (viewModel != null) {
                    viewModelFAQListItems = viewModel.getFAQListItems();
                }
                else {
                    viewModelFAQListItems = null;
                }
                updateLiveDataRegistration(13, viewModelFAQListItems);
                if (viewModelFAQListItems != null) {
                    viewModelFAQListItemsGetValue = viewModelFAQListItems.getValue();
                }
                else {
                    viewModelFAQListItemsGetValue = null;
                }
                boolean viewModelFAQListItemsEmpty;
                if (viewModelFAQListItemsGetValue != null) {
                    viewModelFAQListItemsEmpty = viewModelFAQListItemsGetValue.isEmpty();
                }
                else {
                    // A null list is not treated as empty. With no data yet, the list container
                    // stays visible and the no-results area stays hidden.
                    viewModelFAQListItemsEmpty = false;
                }
                if (faqListItemsDirty != 0) {
                    if (viewModelFAQListItemsEmpty) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
                // Example: an empty list makes the no-results area VISIBLE and the list container
                // GONE, and a list of three items gives the reverse.
                noResultsVisibility = viewModelFAQListItemsEmpty ? View.VISIBLE : View.GONE;
                faqListContainerVisibility = viewModelFAQListItemsEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                viewModelFAQListItemsGetValue = null;
                faqListContainerVisibility = 0;
                noResultsVisibility = 0;
            }
            long faqErrorItemsDirty = dirtyFlags & 0x34000L;
            if (faqErrorItemsDirty != 0) {
                if (viewModel != null) {
                    viewModelFaqErrorItems = viewModel.getFaqErrorItems();
                }
                else {
                    viewModelFaqErrorItems = null;
                }
                updateRegistration(14, viewModelFaqErrorItems);
                // As with the FAQ list, a null error list counts as not empty, so mboundView11
                // stays VISIBLE until a real empty list arrives.
                boolean viewModelFaqErrorItemsEmpty = viewModelFaqErrorItems != null ? viewModelFaqErrorItems.isEmpty() : false;
                boolean viewModelFaqErrorItemsNotEmpty = !viewModelFaqErrorItemsEmpty;
                if (faqErrorItemsDirty != 0) {
                    dirtyFlags |= viewModelFaqErrorItemsNotEmpty ? 0x200000000000L : 0x100000000000L;
                }
                errorListVisibility = viewModelFaqErrorItemsNotEmpty ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelFaqErrorItems = null;
                errorListVisibility = 0;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<List<FAQListItem>> viewModelAllServicesLinkItem;
                if (viewModel != null) {
                    // Only the contents are read here. The visibility of the same container comes
                    // from slot 3.
                    viewModelAllServicesLinkItem = viewModel.getAllServicesLinkItem();
                }
                else {
                    viewModelAllServicesLinkItem = null;
                }
                updateLiveDataRegistration(15, viewModelAllServicesLinkItem);
                if (viewModelAllServicesLinkItem != null) {
                    viewModelAllServicesLinkItemGetValue = viewModelAllServicesLinkItem.getValue();
                }
                else {
                    viewModelAllServicesLinkItemGetValue = null;
                }
            }
            else {
                viewModelAllServicesLinkItemGetValue = null;
            }
        }
        else {
            // Nothing observed has changed, so every local gets a neutral value. The write phase
            // checks the same masks and never uses these values.
            viewModelAllServicesLinkItemGetValue = null;
            viewModelErrorTextGet = null;
            errorTextVisibility = 0;
            viewModelCorrectionClick = null;
            correctionsVisibility = 0;
            viewModelTrimmedSearchExpressionGet = null;
            errorListVisibility = 0;
            viewModelShowDeleteIconAtSearchButtonGet = false;
            viewModelHideKeyboardGet = false;
            viewModelDismissPopup = null;
            viewModelSuggestionThresholdValue = 0;
            viewModelFaqErrorItems = null;
            searchFieldVisibility = 0;
            viewModelSelectedFAQCategory = null;
            allServicesLinkVisibility = 0;
            viewModelTrimmedSearchExpressionEmpty = false;
            viewModelSelectedFAQCategoryGetValue = null;
            viewModelFAQListItemsGetValue = null;
            viewModelSelectedFAQCategoryMissing = false;
            searchInputBackground = null;
            searchButtonBackground = null;
            searchAllFaqsButtonVisibility = 0;
            faqListContainerVisibility = 0;
            viewModelSearchAllText = null;
            noResultsVisibility = 0;
            viewModelSearchFieldHint = null;
            viewModelSearchKeyboardTextWatcher = null;
            matchesFoundVisibility = 0;
            viewModelUserSearchInputGet = null;
            viewModelSearchAllFAQCommand = null;
            viewModelSearchButtonClick = null;
            viewModelSearchKeyboardItemClickListener = null;
            viewModelSearchSuggestionAdapter = null;
            viewModelSearchKeyboardActionListener = null;
            viewModelDismissListener = null;
        }
        // batch finished

        String searchResultListText;
        // Title phase. It is entered only when the read phase recorded an empty or non-empty
        // search, which it does whenever 0x30014 is dirty.
        if ((dirtyFlags & 0xc000000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                // The category is read again because the category section above is skipped when
                // only the search expression changed, which leaves the earlier missing flag false.
                // Re-reading gives the title the real state, and re-registering slot 4 keeps the
                // observer on the current LiveData.
                LiveData<FAQCategory> selectedFAQCategoryData = viewModel != null ? viewModel.getSelectedFAQCategory()
                        : viewModelSelectedFAQCategory;
                updateLiveDataRegistration(4, selectedFAQCategoryData);
                // Without a LiveData this falls back to the value read earlier, which is null in
                // that case, so the category stays missing.
                if ((selectedFAQCategoryData != null ? selectedFAQCategoryData.getValue() : viewModelSelectedFAQCategoryGetValue) != null) {
                    selectedFAQCategoryMissing = false;
                }
                // Repeats the branch bits using the state just read, so the template loads below
                // pick the right text.
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (selectedFAQCategoryMissing) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x20000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (selectedFAQCategoryMissing) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                viewModelSelectedFAQCategoryMissing = selectedFAQCategoryMissing;
            }
            // Example: a trimmed expression of "roaming" and a template containing ${Userinput}
            // yield the template with the placeholder replaced by roaming. String.replace matches
            // the placeholder literally, not as a pattern.
            if ((dirtyFlags & 0x4000000L) != 0) {
                String viewModelSearchResultListTemplate;
                if (viewModel != null) {
                    viewModelSearchResultListTemplate = viewModel.getCMSResource("dynFaqSearchResultListText",
                            searchTitle.getResources().getString(R.string.dynamic_faqs_for_theme));
                }
                else {
                    viewModelSearchResultListTemplate = null;
                }
                if (viewModelSearchResultListTemplate != null) {
                    searchResultListText = viewModelSearchResultListTemplate.replace("${Userinput}", viewModelTrimmedSearchExpressionGet);
                }
                else {
                    searchResultListText = null;
                }
            }
            else {
                searchResultListText = null;
            }
        }
        else {
            searchResultListText = null;
        }
        // Set only for an empty search with a category selected. It loads the result-list template
        // that names the category.
        long resultListTextDirty = dirtyFlags & 0x40000000000L;
        String viewModelResultListTemplate;
        if (resultListTextDirty != 0 && viewModel != null) {
            viewModelResultListTemplate = viewModel.getCMSResource("dynFaqResultListText",
                    searchTitle.getResources().getString(R.string.dynamic_faqs_for_category));
        }
        else {
            viewModelResultListTemplate = null;
        }
        // Set whenever a category is selected. It loads the template for the text above the search
        // field.
        long searchTopicListTextDirty = dirtyFlags & 0x40000000L;
        String viewModelSearchTopicListTemplate;
        if (searchTopicListTextDirty != 0 && viewModel != null) {
            viewModelSearchTopicListTemplate = viewModel.getCMSResource("dynFaqSearchTopicListText",
                    searchFaqsText.getResources().getString(R.string.dynamic_faqs_search_faqs_in_category));
        }
        else {
            viewModelSearchTopicListTemplate = null;
        }
        String titleText;
        // Empty search with no category: the title comes from the dynFaqResultText resource, with
        // the choose-category string as the second argument.
        if ((dirtyFlags & 0x80000000000L) != 0 && viewModel != null) {
            titleText = viewModel.getCMSResource("dynFaqResultText",
                    searchTitle.getResources().getString(R.string.dynamic_faqs_choose_category));
        }
        else {
            titleText = null;
        }
        String searchFaqsTextValue;
        String resultListText;
        // 0x40040000000 is the union of 0x40000000000 and 0x40000000, so the display name is
        // fetched when either category template needs it. Each template then has ${Category}
        // replaced by that name.
        if ((dirtyFlags & 0x40040000000L) != 0) {
            String viewModelSelectedFAQCategoryDisplayName;
            if (viewModel != null) {
                viewModelSelectedFAQCategoryDisplayName = viewModel.getSelectedFAQCategoryDisplayName();
            }
            else {
                viewModelSelectedFAQCategoryDisplayName = null;
            }
            searchFaqsTextValue = searchTopicListTextDirty != 0 && viewModelSearchTopicListTemplate != null
                    ? viewModelSearchTopicListTemplate.replace("${Category}", viewModelSelectedFAQCategoryDisplayName)
                    : null;
            if (resultListTextDirty != 0 && viewModelResultListTemplate != null) {
                resultListText = viewModelResultListTemplate.replace("${Category}", viewModelSelectedFAQCategoryDisplayName);
            }
            else {
                resultListText = null;
            }
        }
        else {
            searchFaqsTextValue = null;
            resultListText = null;
        }
        // With no category, the text above the search field is a fixed resource with no
        // placeholder.
        String viewModelSearchTopicText = (dirtyFlags & 0x80000000L) != 0 && viewModel != null
                ? viewModel.getCMSResource("dynFaqSearchTopicText",
                searchFaqsText.getResources().getString(R.string.dynamic_faqs_search_faqs)) : null;
        // Final choice for the text above the search field. A missing category uses the fixed
        // text, and otherwise the category template result stays; it is written only when 0x30010
        // is dirty.
        long selectedFAQCategoryDirty = dirtyFlags & 0x30010L;
        if (selectedFAQCategoryDirty != 0) {
            if (viewModelSelectedFAQCategoryMissing) {
                searchFaqsTextValue = viewModelSearchTopicText;
            }
        }
        else {
            searchFaqsTextValue = null;
        }
        // For an empty search, a selected category replaces the choose-category text with the
        // result-list text. Outside that case titleText is dropped.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (!viewModelSelectedFAQCategoryMissing) {
                titleText = resultListText;
            }
        }
        else {
            titleText = null;
        }
        long searchTitleDirty = dirtyFlags & 0x30014L;
        String searchTitleText;
        if (searchTitleDirty != 0) {
            // Worked cases: an empty search with no category gives the choose-category text. An
            // empty search with a category gives the result-list template naming that category,
            // and any non-empty search gives the search-result template holding the user input.
            searchTitleText = viewModelTrimmedSearchExpressionEmpty ? titleText : searchResultListText;
        }
        else {
            searchTitleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x30400L) != 0) {
            // Each write block uses the same mask as the read that produced its values, so no view
            // is written from a neutral placeholder.
            this.mboundView10.setVisibility(correctionsVisibility);
            this.mboundView9.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The same error text reaches both views, but only mboundView10 makes its links call
            // the correction command.
            DynamicFAQAdapter.setClickableHtml(this.mboundView10, viewModelErrorTextGet, viewModelCorrectionClick);
            CommonAdapter.setHtml(this.mboundView9, viewModelErrorTextGet, false);
        }
        long faqErrorItemsDirty = dirtyFlags & 0x34000L;
        if (faqErrorItemsDirty != 0) {
            this.mboundView11.setVisibility(errorListVisibility);
            // Passes the previous items, layout and view model next to the current ones. The
            // previous values are replaced only at the end of the pass.
            ExtListContainer.bindItems(this.mboundView11, mOldViewModelFaqErrorItems,
                    mOldAndroidLayoutO2themeDynamicFaqErrorListItem, null, mOldViewModel, false, viewModelFaqErrorItems,
                    R.layout.o2theme_dynamic_faq_error_list_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Runs only for bits 0x2, 0x10000 or 0x20000, matching the read of matchesFound.
            this.mboundView12.setVisibility(matchesFoundVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Detaches the watcher from the previous pass before attaching the new one, so
            // replacing the view model never leaves two watchers on the field. The new watcher is
            // remembered for the next swap.
            if (mOldViewModelSearchKeyboardTextWatcher != null) {
                this.mboundView14.removeTextChangedListener(mOldViewModelSearchKeyboardTextWatcher);
            }
            if (viewModelSearchKeyboardTextWatcher != null) {
                this.mboundView14.addTextChangedListener(viewModelSearchKeyboardTextWatcher);
            }
            mOldViewModelSearchKeyboardTextWatcher = viewModelSearchKeyboardTextWatcher;
            this.mboundView14.setHint(viewModelSearchFieldHint);
            this.mboundView14.setOnItemClickListener(viewModelSearchKeyboardItemClickListener);
            this.mboundView14.setOnDismissListener(viewModelDismissListener);
            CommonAdapter.setStringAdapter(this.mboundView14, viewModelSearchSuggestionAdapter);
            CommonAdapter.setOnEditorActionListener(this.mboundView14, viewModelSearchKeyboardActionListener);
            // The search button and the search-all button take their commands from the view model,
            // with the remaining three arguments null.
            ButtonAdapter.setCommand(this.mboundView15, viewModelSearchButtonClick, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchAllText);
            ButtonAdapter.setCommand(this.mboundView3, viewModelSearchAllFAQCommand, null, null, null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, searchInputBackground);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Applied only when the threshold, the view model or a full refresh is dirty.
            this.mboundView14.setThreshold(viewModelSuggestionThresholdValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Writes userSearchInput into the field. Together with the inverse listener this
            // completes the two-way text binding.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelUserSearchInputGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // Hands the dismiss-popup observable to the field's adapter whenever slot 5 or the
            // view model changes.
            CommonAdapter.setDismissPopup(this.mboundView14, viewModelDismissPopup);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            DynamicFAQAdapter.hideKeyboard(this.mboundView14, viewModelHideKeyboardGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // Focus handling and the button background share bit 0x1000, so both follow the same
            // boolean.
            DynamicFAQAdapter.clearFocus(this.mboundView14, viewModelShowDeleteIconAtSearchButtonGet);
            ViewBindingAdapter.setBackground(this.mboundView15, searchButtonBackground);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Attached only on a full refresh (0x20000), not on setViewModel. That is enough
            // because the listener reads mViewModel when it runs and so follows view model changes
            // by itself.
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
        }
        if (selectedFAQCategoryDirty != 0) {
            // Button visibility and the text above the search field both depend only on the
            // category bits, so they are written together.
            this.mboundView3.setVisibility(searchAllFaqsButtonVisibility);
            CommonAdapter.setHtml(this.searchFaqsText, searchFaqsTextValue, false);
        }
        long faqListItemsDirty = dirtyFlags & 0x32000L;
        if (faqListItemsDirty != 0) {
            this.mboundView5.setVisibility(faqListContainerVisibility);
            // The all-services list below shares the item layout and the previous-layout field
            // with this one.
            ExtListContainer.bindItems(this.mboundView6, mOldViewModelFAQListItemsGetValue,
                    mOldAndroidLayoutO2themeDynamicFaqListItem, null, mOldViewModel, false, viewModelFAQListItemsGetValue,
                    R.layout.o2theme_dynamic_faq_list_item, null, viewModel, false);
            this.mboundView8.setVisibility(noResultsVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.mboundView7.setVisibility(allServicesLinkVisibility);
        }
        long allServicesLinkItemDirty = dirtyFlags & 0x38000L;
        if (allServicesLinkItemDirty != 0) {
            ExtListContainer.bindItems(this.mboundView7, mOldViewModelAllServicesLinkItemGetValue,
                    mOldAndroidLayoutO2themeDynamicFaqListItem, null, mOldViewModel, false, viewModelAllServicesLinkItemGetValue,
                    R.layout.o2theme_dynamic_faq_list_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // All three search views share one visibility value, so they always appear and
            // disappear together.
            this.searchAllFaqsLink.setVisibility(searchFieldVisibility);
            this.searchFaqsText.setVisibility(searchFieldVisibility);
            this.searchInput.setVisibility(searchFieldVisibility);
        }
        if (searchTitleDirty != 0) {
            // Written whenever the trimmed expression, the category, the view model or a full
            // refresh is dirty.
            CommonAdapter.setHtml(this.searchTitle, searchTitleText, false);
        }
        if (faqErrorItemsDirty != 0) {
            // Previous values are saved only after all views are written, so every bindItems call
            // in this pass saw the values from the pass before.
            mOldViewModelFaqErrorItems = viewModelFaqErrorItems;
            mOldAndroidLayoutO2themeDynamicFaqErrorListItem = R.layout.o2theme_dynamic_faq_error_list_item;
            mOldViewModel = viewModel;
        }
        if (faqListItemsDirty != 0) {
            mOldViewModelFAQListItemsGetValue = viewModelFAQListItemsGetValue;
            mOldAndroidLayoutO2themeDynamicFaqListItem = R.layout.o2theme_dynamic_faq_list_item;
            mOldViewModel = viewModel;
        }
        if (allServicesLinkItemDirty != 0) {
            mOldViewModelAllServicesLinkItemGetValue = viewModelAllServicesLinkItemGetValue;
            mOldAndroidLayoutO2themeDynamicFaqListItem = R.layout.o2theme_dynamic_faq_list_item;
            // All three list branches store the same current view model, so the order of these
            // blocks does not change the result.
            mOldViewModel = viewModel;
        }
    }

}

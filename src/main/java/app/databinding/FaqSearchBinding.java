/*
 * Binds a FAQ search screen's views to a FaqViewModel through a 64-bit dirty mask. Each registered
 * observable or LiveData sets its own bit through onFieldChange, and executeBindings then re-reads
 * only the view model values whose bits are set and pushes them into the input box, lists, texts
 * and visibilities. setViewModel sets bit 0x20000 and invalidateAll sets bit 0x40000; either one
 * forces every value to be re-read, while a single observable change refreshes only the views that
 * depend on it. Choices made during a pass, such as whether the query is empty or a category is
 * selected, are recorded as extra bits in a local copy of the mask and later pick which text
 * template fills the hint and footer. Text typed into the input flows back to the view model
 * through an inverse listener, and list containers are given the previous items, layout and view
 * model, which are saved in fields at the end of each pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import action.model.ObservableTrigger;
import androidx.core.content.ContextCompat;
import faq.LinkTextUtils;
import faq.FaqViewModel;
import app.faq.FaqCategory;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;
import subclasses.ExtTextView;

/**
 * Holds the concrete views of the search layout beyond those passed to the superclass, the values
 * handed to the list containers on the previous pass, and the dirty mask that decides which parts
 * of executeBindings run.
 */
public class FaqSearchBinding extends AutoCompleteFormBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views located by id rather than by a binding tag; filled
     * once in the static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor like those of the other
     * bound views.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * List container filled from the view model's results LiveData, with the FAQ list item layout.
     */
    @NonNull
    public final ExtListContainer resultsList;
    /**
     * Shown only when the results list is present and empty; see the results block in
     * executeBindings.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * List container filled from getServiceItemsLive; its visibility follows getShowSearchAll.
     */
    @NonNull
    public final ExtListContainer categoryList;
    /**
     * List container filled from getExpandedItems, using the error list item layout.
     */
    @NonNull
    public final ExtListContainer errorListView;
    /**
     * Visibility follows getShowNoResults: VISIBLE when true, INVISIBLE (still taking space) when
     * false.
     */
    @NonNull
    public final View progressView;
    @NonNull
    public final LinearLayout resultsContainer;
    @NonNull
    public final ExtTextView searchAllText;
    /**
     * Background switches between two drawables depending on getSearchActiveField; it is also
     * bound to the view model's getSearchListener command.
     */
    @NonNull
    public final ExtButton deleteButton;
    /**
     * Shows the same text as titleText; the two are shown in turn depending on getShowSearchHint.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * View model last handed to ExtListContainer.bindItems; updated after every list bind so the
     * next call receives the previous one.
     */
    public FaqViewModel previousViewModel;
    /**
     * Error items given to errorListView on the previous pass, passed back as the old value on the
     * next bind.
     */
    public ObservableList errorList;
    /**
     * Layout id used for errorListView on the previous pass; zero until the first error list bind.
     */
    public int errorListItemLayout;
    /**
     * Result items given to resultsList on the previous pass.
     */
    public List oldResultItems;
    /**
     * Shared by resultsList and categoryList as the previous item layout; both set it to the same
     * FAQ list item layout.
     */
    public int listItemLayout;
    /**
     * Category items given to categoryList on the previous pass.
     */
    public List oldCategoryItems;
    // The text watcher last added to the input, so it can be removed before another is added.
    private TextWatcher previousTextWatcher;
    // Writes the edited search text back to the view model.
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs after the input text changes. It reads this.viewModel at call time, so it keeps
        // working after setViewModel without being reattached; it does nothing when no view model
        // or no search text field is present. Setting the field raises bit 1 through
        // onSearchTextChanged, so the text returns to the input on the next pass.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FaqSearchBinding.this.emailInput);
            FaqViewModel viewModel = FaqSearchBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> searchTextField = viewModel.getSearchTextField();
                if (searchTextField != null) {
                    searchTextField.set(text);
                }
            }
        }
    };
    /**
     * Dirty mask. Bits 0 to 16 mark the observables registered under local field ids 0 to 16, bit
     * 0x20000 marks a new view model and bit 0x40000 a full invalidate. executeBindings also ORs
     * higher bits into its local copy to record branch choices. Guarded by synchronized (this)
     * wherever it is read or written.
     */
    public long dirtyFlags;

    static {
        // No layouts are included in this binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id search_result goes to slot 16, which the second constructor casts to
        // ExtScrollView for the superclass.
        sViewsWithIds.put(ResourceIds.search_result, 16);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 17 slots, which the next
     * constructor casts into the typed view fields.
     */
    public FaqSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Takes views from fixed slots of the bindings array. Slots 14, 2, 1, 13, 16 and 4 go to the
     * superclass, and the rest go to the final fields declared here.
     */
    public FaqSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17, (AutoCompleteTextView) bindings[14], (LinearLayout) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[13], (ExtScrollView) bindings[16], (TextView) bindings[4]);
        // All bits are set until invalidateAll below replaces the mask with the single
        // full-invalidate bit.
        this.dirtyFlags = -1;
        // Each view's binding tag is cleared once the view has been taken from the array.
        this.emailInput.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);

        this.errorListView = (ExtListContainer) bindings[11];
        this.errorListView.setTag(null);

        this.progressView = (View) bindings[12];
        this.progressView.setTag(null);

        this.deleteButton = (ExtButton) bindings[15];
        this.deleteButton.setTag(null);

        this.searchAllText = (ExtTextView) bindings[3];
        this.searchAllText.setTag(null);

        this.resultsContainer = (LinearLayout) bindings[5];
        this.resultsContainer.setTag(null);

        this.resultsList = (ExtListContainer) bindings[6];
        this.resultsList.setTag(null);

        this.categoryList = (ExtListContainer) bindings[7];
        this.categoryList.setTag(null);

        this.emptyLayout = (LinearLayout) bindings[8];
        this.emptyLayout.setTag(null);

        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);

        this.suggestionsLayout.setTag(null);
        this.hintText.setTag(null);
        this.contentFrame.setTag(null);
        this.footerText.setTag(null);

        // Stores this binding on the root view so the root can be mapped back to it.
        this.setRootTag(root);

        // Schedules the first full pass; only this path sets bit 0x40000, which also attaches
        // searchTextListener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by setViewModel or a field change not yet applied,
        // means a pass is still pending.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 262144 is 0x40000, which is inside every mask that includes 0x60000, so the next
            // executeBindings re-reads every value and re-applies every view.
            this.dirtyFlags = 262144;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId cases match the ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; an unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSearchEnabledChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onProgressVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onSearchQueryChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onCategoryVisibleChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onSearchResultStateChanged((LiveData) object, fieldId);
            case 6:
                return onSearchFocusChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onThresholdChanged((ObservableField<Integer>) object, fieldId);
            case 8:
                return onTopicsVisibleChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onSearchErrorStateChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onEmptyStateChanged((ObservableBoolean) object, fieldId);
            case 12:
                return onSearchEditableChanged((ObservableBoolean) object, fieldId);
            case 13:
                return onDeleteVisibleChanged((ObservableBoolean) object, fieldId);
            case 14:
                return onResultsChanged((LiveData) object, fieldId);
            case 15:
                return onErrorListChanged((ObservableList) object, fieldId);
            case 16:
                return onCategoryListChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets bit 1; changes to any other property
     * id are ignored and return false. The same pattern holds for every handler below.
     */
    public final boolean onSearchTextChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 for getSearchActiveField. That observable is also registered under id 13, so one
     * change can raise both this bit and bit 8192, which clears input focus and swaps the delete
     * button icon.
     */
    public final boolean onSearchEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which drives progressView visibility.
     */
    public final boolean onProgressVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which re-reads the query and re-chooses the footer text.
     */
    public final boolean onSearchQueryChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which drives categoryList visibility.
     */
    public final boolean onCategoryVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32 for the selected category LiveData; that bit feeds both the hint text and the
     * footer text.
     */
    public final boolean onSearchResultStateChanged(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 64, which re-runs the drop-down dismiss binding.
     */
    public final boolean onSearchFocusChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 128, which re-applies the completion threshold.
     */
    public final boolean onThresholdChanged(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 256, which drives the visibility of the three views hidden together.
     */
    public final boolean onTopicsVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 512, which swaps the input background drawable.
     */
    public final boolean onSearchErrorStateChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32768, which rebinds errorListView and its visibility.
     */
    public final boolean onErrorListChanged(ObservableList observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1024, which re-applies the HTML text of titleText and subtitleText.
     */
    public final boolean onTitleTextChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2048, which decides whether titleText or subtitleText is visible.
     */
    public final boolean onEmptyStateChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4096, which re-runs the hide-keyboard binding.
     */
    public final boolean onSearchEditableChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8192, which swaps the delete button background.
     */
    public final boolean onDeleteVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16384, which rebinds resultsList and the empty layout.
     */
    public final boolean onResultsChanged(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 65536, which rebinds categoryList.
     */
    public final boolean onCategoryListChanged(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same view model, even if setViewModel
        // runs meanwhile.
        FaqViewModel viewModel = this.viewModel;
        boolean queryEmpty;
        FaqCategory selectedCategory;
        int categoryMissingFlag;
        int resultsVisibility;
        int progressVisibility;
        int searchAllVisibility;
        ArrayAdapter suggestionAdapter;
        String searchQuery;
        ObservableTrigger titleCommand;
        int errorListVisibility;
        int subtitleVisibility;
        boolean searchEditable;
        int emptyVisibility;
        List categories;
        int categoryMissing;
        ObservableBoolean searchFocused;
        int titleVisibility;
        boolean searchEnabled;
        AutoCompleteTextView.OnDismissListener dismissListener;
        LiveData selectedCategoryData;
        TextWatcher searchTextWatcher;
        String searchHint;
        AdapterView.OnItemClickListener itemClickListener;
        String searchText;
        int threshold;
        Drawable inputBackground;
        ObservableTrigger searchAllCommand;
        String searchAllLabel;
        ObservableTrigger deleteCommand;
        TextView.OnEditorActionListener editorActionListener;
        String titleValue;
        int categoryListVisibility;
        List results;
        Drawable deleteDrawable;
        ObservableList errorItems;
        int topicsVisibility;
        // Each bit of dirtyFlags marks one observable (or the view model) as changed.
        if ((0x7ffffL & dirtyFlags) != 0L) {
            // Hint, label, text watcher, commands, listeners and suggestion adapter come only from
            // the view model itself, so they are re-read only on a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x60000L) != 0L && viewModel != null) {
                // resolveString receives a key and a string from the input's resources; the label
                // below is resolved the same way.
                searchHint = viewModel.resolveString("dynFaqSearchFieldHint", emailInput.getResources().getString(StringResourceIds.dynamic_faq_search_field_hint));
                searchAllLabel = viewModel.resolveString("dynFaqSearchAll", searchAllText.getResources().getString(StringResourceIds.dynamic_faqs_search_all_faqs));
                searchTextWatcher = viewModel.getTextWatcher();
                searchAllCommand = viewModel.getSearchAllListener();
                deleteCommand = viewModel.getSearchListener();
                itemClickListener = viewModel.getItemClickListener();
                suggestionAdapter = viewModel.getAdapter();
                editorActionListener = viewModel.getEditorActionListener();
                dismissListener = viewModel.getDismissListener();
            } else {
                searchHint = null;
                searchAllLabel = null;
                searchTextWatcher = null;
                searchAllCommand = null;
                deleteCommand = null;
                itemClickListener = null;
                suggestionAdapter = null;
                editorActionListener = null;
                dismissListener = null;
            }
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableField<String> searchTextField;
                if (viewModel != null) {
                    searchTextField = viewModel.getSearchTextField();
                } else {
                    searchTextField = null;
                }
                // Points registration id 0 at the current field, replacing the previous one, so
                // later changes to this observable reach onFieldChange as case 0; passing null
                // drops the registration.
                updateRegistration(0, searchTextField);
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                ObservableBoolean searchEnabledField;
                if (viewModel != null) {
                    searchEnabledField = viewModel.getSearchActiveField();
                } else {
                    searchEnabledField = null;
                }
                updateRegistration(1, searchEnabledField);
                if (searchEnabledField != null) {
                    searchEnabled = searchEnabledField.get();
                } else {
                    searchEnabled = false;
                }
            } else {
                searchEnabled = false;
            }
            // Kept in a variable because it is tested again when the branch bit is recorded.
            long progressDirty = dirtyFlags & 0x60004L;
            if (progressDirty != 0L) {
                ObservableBoolean progressVisibleField;
                if (viewModel != null) {
                    progressVisibleField = viewModel.getShowNoResults();
                } else {
                    progressVisibleField = null;
                }
                updateRegistration(2, progressVisibleField);
                boolean progressVisible;
                if (progressVisibleField != null) {
                    progressVisible = progressVisibleField.get();
                } else {
                    progressVisible = false;
                }
                if (progressDirty != 0L) {
                    dirtyFlags |= progressVisible ? 17179869184L : 8589934592L;
                }
                // 4 is View.INVISIBLE, so the view keeps its space while hidden; other blocks use
                // 8, View.GONE.
                if (!progressVisible) {
                    progressVisibility = 4;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // 0x60028 includes bit 0x20, the selected category, as well as the query bit 0x8,
            // because the footer text depends on both.
            long queryDirty = dirtyFlags & 0x60028L;
            if (queryDirty != 0L) {
                ObservableField<String> searchQueryField;
                if (viewModel != null) {
                    searchQueryField = viewModel.getQueryFieldView();
                } else {
                    searchQueryField = null;
                }
                updateRegistration(3, searchQueryField);
                if (searchQueryField != null) {
                    searchQuery = searchQueryField.get();
                } else {
                    searchQuery = null;
                }
                // A null or zero-length query counts as empty. That case records bit 0x4000000
                // (choose the category-based footer); otherwise bit 0x2000000 selects the
                // user-input template.
                queryEmpty = TextUtils.isEmpty(searchQuery);
                if (queryDirty != 0L) {
                    if (queryEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                searchQuery = null;
                queryEmpty = false;
            }
            long categoryVisibleDirty = dirtyFlags & 0x60010L;
            if (categoryVisibleDirty != 0L) {
                ObservableBoolean categoryListVisibleField;
                if (viewModel != null) {
                    categoryListVisibleField = viewModel.getShowSearchAll();
                } else {
                    categoryListVisibleField = null;
                }
                updateRegistration(4, categoryListVisibleField);
                boolean categoryListVisible;
                if (categoryListVisibleField != null) {
                    categoryListVisible = categoryListVisibleField.get();
                } else {
                    categoryListVisible = false;
                }
                if (categoryVisibleDirty != 0L) {
                    dirtyFlags |= categoryListVisible ? 68719476736L : 34359738368L;
                }
                // A missing or false getShowSearchAll hides categoryList with GONE.
                if (!categoryListVisible) {
                    categoryListVisibility = 8;
                } else {
                    categoryListVisibility = 0;
                }
            } else {
                categoryListVisibility = 0;
            }
            // Runs when the selected category LiveData changes or the view model changes; null
            // LiveData or a null value both count as no category.
            long selectedCategoryDirty = dirtyFlags & 0x60020L;
            if (selectedCategoryDirty != 0L) {
                if (viewModel != null) {
                    selectedCategoryData = viewModel.getSelectedCategoryView();
                } else {
                    selectedCategoryData = null;
                }
                updateLiveDataRegistration(5, selectedCategoryData);
                if (selectedCategoryData != null) {
                    selectedCategory = (FaqCategory) selectedCategoryData.getValue();
                } else {
                    selectedCategory = null;
                }
                if (selectedCategory == null) {
                    categoryMissing = 1;
                } else {
                    categoryMissing = 0;
                }
                // With no category the local mask gains 0x10000000 (plain topic text for the
                // hint); with a category it gains 0x8000000 (topic list template). The
                // 0x40000000000 and 0x20000000000 parts of the same constants are not tested later
                // in this method.
                if (selectedCategoryDirty != 0L) {
                    if (categoryMissing != 0) {
                        dirtyFlags |= 0x40010000000L;
                    } else {
                        dirtyFlags |= 0x20008000000L;
                    }
                }
                // Only when the query was found empty: records whether the footer should use the
                // choose-category text (0x100000000000) or the category result list template
                // (0x80000000000).
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (categoryMissing != 0) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // searchAllText is hidden (GONE) while no category is selected.
                if (categoryMissing != 0) {
                    searchAllVisibility = 8;
                } else {
                    searchAllVisibility = 0;
                }
            } else {
                selectedCategory = null;
                searchAllVisibility = 0;
                selectedCategoryData = null;
                categoryMissing = 0;
            }
            // The observable itself, not its value, is handed to dismissDropDownIfRequested when
            // the views are updated.
            if ((dirtyFlags & 0x60040L) != 0L) {
                if (viewModel != null) {
                    searchFocused = viewModel.getFiltersChanged();
                } else {
                    searchFocused = null;
                }
                updateRegistration(6, searchFocused);
                if (searchFocused != null) {
                    searchFocused.get();
                }
            } else {
                searchFocused = null;
            }
            // The suggestion click command and the no-results text are read together because both
            // feed titleText.
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableField<String> titleTextField;
                if (viewModel != null) {
                    titleCommand = viewModel.getSuggestionClickListener();
                    titleTextField = viewModel.getNoResultsText();
                } else {
                    titleTextField = null;
                    titleCommand = null;
                }
                updateRegistration(10, titleTextField);
                if (titleTextField != null) {
                    titleValue = titleTextField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
                titleCommand = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableField<Integer> thresholdField;
                if (viewModel != null) {
                    thresholdField = viewModel.getMinSearchLength();
                } else {
                    thresholdField = null;
                }
                updateRegistration(7, thresholdField);
                // safeUnbox turns a missing field or null value into 0.
                threshold = ViewDataBinding.safeUnbox(thresholdField != null ? thresholdField.get() : null);
            } else {
                threshold = 0;
            }
            // When getSearchHidden is true, the three views updated by this bit are set to GONE;
            // false or missing leaves them VISIBLE.
            long topicsDirty = dirtyFlags & 0x60100L;
            if (topicsDirty != 0L) {
                ObservableBoolean hideTopicsField;
                if (viewModel != null) {
                    hideTopicsField = viewModel.getSearchHidden();
                } else {
                    hideTopicsField = null;
                }
                updateRegistration(8, hideTopicsField);
                boolean hideTopics;
                if (hideTopicsField != null) {
                    hideTopics = hideTopicsField.get();
                } else {
                    hideTopics = false;
                }
                if (topicsDirty != 0L) {
                    dirtyFlags |= hideTopics ? 4294967296L : 2147483648L;
                }
                if (hideTopics) {
                    topicsVisibility = 8;
                } else {
                    topicsVisibility = 0;
                }
            } else {
                topicsVisibility = 0;
            }
            long searchErrorDirty = dirtyFlags & 0x60200L;
            if (searchErrorDirty != 0L) {
                ObservableBoolean searchErrorField;
                if (viewModel != null) {
                    searchErrorField = viewModel.getHasServiceItems();
                } else {
                    searchErrorField = null;
                }
                updateRegistration(9, searchErrorField);
                boolean searchError;
                if (searchErrorField != null) {
                    searchError = searchErrorField.get();
                } else {
                    searchError = false;
                }
                if (searchErrorDirty != 0L) {
                    dirtyFlags |= searchError ? 274877906944L : 137438953472L;
                }
                Context context;
                int backgroundId;
                // The input background switches to the error shape while getHasServiceItems is
                // true; the drawable is loaded from the input's own context.
                if (searchError) {
                    context = emailInput.getContext();
                    backgroundId = DrawableIds.o2theme_inputbox_flat_shape_sl_error;
                } else {
                    context = emailInput.getContext();
                    backgroundId = DrawableIds.o2theme_inputbox_flat_shape_sl;
                }
                inputBackground = ContextCompat.getDrawable(context, backgroundId);
            } else {
                inputBackground = null;
            }
            long emptyStateDirty = dirtyFlags & 0x60800L;
            if (emptyStateDirty != 0L) {
                ObservableBoolean emptyStateField;
                if (viewModel != null) {
                    emptyStateField = viewModel.getShowSearchHint();
                } else {
                    emptyStateField = null;
                }
                updateRegistration(11, emptyStateField);
                boolean emptyState;
                if (emptyStateField != null) {
                    emptyState = emptyStateField.get();
                } else {
                    emptyState = false;
                }
                if (emptyStateDirty != 0L) {
                    dirtyFlags |= emptyState ? 1073741824L : 536870912L;
                }
                // Exactly one of titleText and subtitleText is visible: titleText when
                // getShowSearchHint is true, subtitleText otherwise.
                if (emptyState) {
                    titleVisibility = 0;
                } else {
                    titleVisibility = 8;
                }
                boolean notEmptyState = !emptyState;
                if ((dirtyFlags & 0x60800L) != 0L) {
                    dirtyFlags |= notEmptyState ? 4194304L : 2097152L;
                }
                if (notEmptyState) {
                    subtitleVisibility = 0;
                } else {
                    subtitleVisibility = 8;
                }
            } else {
                subtitleVisibility = 0;
                titleVisibility = 0;
            }
            // Only bit 0x1000 and the view model bits trigger this block, even though
            // getShowingProgress is read for the hide-keyboard call.
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableBoolean searchEditableField;
                if (viewModel != null) {
                    searchEditableField = viewModel.getShowingProgress();
                } else {
                    searchEditableField = null;
                }
                updateRegistration(12, searchEditableField);
                if (searchEditableField != null) {
                    searchEditable = searchEditableField.get();
                } else {
                    searchEditable = false;
                }
            } else {
                searchEditable = false;
            }
            // Re-reads getSearchActiveField under its second registration id; when it is true the
            // delete icon is used, otherwise the search icon.
            long deleteVisibleDirty = dirtyFlags & 0x62000L;
            if (deleteVisibleDirty != 0L) {
                ObservableBoolean deleteVisibleField;
                if (viewModel != null) {
                    deleteVisibleField = viewModel.getSearchActiveField();
                } else {
                    deleteVisibleField = null;
                }
                updateRegistration(13, deleteVisibleField);
                boolean deleteVisible;
                if (deleteVisibleField != null) {
                    deleteVisible = deleteVisibleField.get();
                } else {
                    deleteVisible = false;
                }
                if (deleteVisibleDirty != 0L) {
                    dirtyFlags |= deleteVisible ? 1099511627776L : 549755813888L;
                }
                Context context;
                int iconId;
                if (deleteVisible) {
                    context = deleteButton.getContext();
                    iconId = DrawableIds.o2theme_delete_sl;
                } else {
                    context = deleteButton.getContext();
                    iconId = DrawableIds.ic_search_brand;
                }
                deleteDrawable = ContextCompat.getDrawable(context, iconId);
            } else {
                deleteDrawable = null;
            }
            // Reads the view model's results field directly and registers it as LiveData id 14.
            long resultsDirty = 0x64000L & dirtyFlags;
            if (resultsDirty != 0L) {
                LiveData resultsData;
                if (viewModel != null) {
                    resultsData = viewModel.results;
                } else {
                    resultsData = null;
                }
                updateLiveDataRegistration(14, resultsData);
                if (resultsData != null) {
                    results = (List) resultsData.getValue();
                } else {
                    results = null;
                }
                boolean resultsEmpty;
                if (results != null) {
                    resultsEmpty = results.isEmpty();
                } else {
                    resultsEmpty = false;
                }
                if (resultsDirty != 0L) {
                    dirtyFlags |= resultsEmpty ? 17825792L : 8912896L;
                }
                // The empty layout and the results container are shown in turn. A present but
                // empty list shows the empty layout and hides the results.
                if (resultsEmpty) {
                    emptyVisibility = 0;
                } else {
                    emptyVisibility = 8;
                }
                if (resultsEmpty) {
                    resultsVisibility = 8;
                } else {
                    resultsVisibility = 0;
                }
            } else {
                results = null;
                emptyVisibility = 0;
                resultsVisibility = 0;
            }
            long errorItemsDirty = dirtyFlags & 0x68000L;
            if (errorItemsDirty != 0L) {
                if (viewModel != null) {
                    errorItems = viewModel.getExpandedItems();
                } else {
                    errorItems = null;
                }
                updateRegistration(15, errorItems);
                // An empty list hides errorListView with GONE; a non-empty list shows it.
                boolean errorItemsEmpty = errorItems != null ? errorItems.isEmpty() : false;
                categoryMissingFlag = 1;
                boolean hasErrorItems = !errorItemsEmpty;
                if (errorItemsDirty != 0L) {
                    dirtyFlags |= hasErrorItems ? 70368744177664L : 35184372088832L;
                }
                if (!hasErrorItems) {
                    errorListVisibility = 8;
                } else {
                    errorListVisibility = 0;
                }
            } else {
                categoryMissingFlag = 1;
                errorItems = null;
                errorListVisibility = 0;
            }
            // 0x70000 adds bit 0x10000 for the category LiveData to the two view model bits.
            if ((dirtyFlags & 0x70000L) != 0L) {
                LiveData categoriesData;
                if (viewModel != null) {
                    categoriesData = viewModel.getServiceItemsLive();
                } else {
                    categoriesData = null;
                }
                updateLiveDataRegistration(16, categoriesData);
                if (categoriesData != null) {
                    categories = (List) categoriesData.getValue();
                } else {
                    categories = null;
                }
            } else {
                categories = null;
            }
        } else {
            // Nothing relevant is dirty, so every local gets a neutral default. None of them is
            // applied, because every apply step below is guarded by a mask that is also zero.
            categoryMissingFlag = 1;
            editorActionListener = null;
            inputBackground = null;
            threshold = 0;
            suggestionAdapter = null;
            dismissListener = null;
            itemClickListener = null;
            searchHint = null;
            searchAllLabel = null;
            searchTextWatcher = null;
            searchAllCommand = null;
            searchQuery = null;
            deleteCommand = null;
            topicsVisibility = 0;
            categoryListVisibility = 0;
            results = null;
            selectedCategoryData = null;
            deleteDrawable = null;
            categories = null;
            errorItems = null;
            titleValue = null;
            selectedCategory = null;
            queryEmpty = false;
            subtitleVisibility = 0;
            titleVisibility = 0;
            searchEnabled = false;
            searchEditable = false;
            searchFocused = null;
            searchText = null;
            categoryMissing = 0;
            emptyVisibility = 0;
            resultsVisibility = 0;
            progressVisibility = 0;
            searchAllVisibility = 0;
            titleCommand = null;
            errorListVisibility = 0;
        }
        String searchResultText;
        // These bits exist only if the query block ran in this pass, so the footer templates are
        // resolved only when the footer will be re-applied.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            if ((dirtyFlags & 0x4000000L) != 0L) {
                // Re-reads the selected category here because this path can run when bit 0x20 is
                // clear, where the earlier category block left the category unread. It falls back
                // to the locals when there is no view model.
                LiveData categoryData = viewModel != null ? viewModel.getSelectedCategoryView() : selectedCategoryData;
                updateLiveDataRegistration(5, categoryData);
                // categoryMissingFlag starts at 1 and drops to 0 only if a category value is
                // present.
                if ((categoryData != null ? (FaqCategory) categoryData.getValue() : selectedCategory) != null) {
                    categoryMissingFlag = 0;
                }
                if ((dirtyFlags & 0x60020L) != 0L) {
                    dirtyFlags |= categoryMissingFlag != 0 ? 4398314946560L : 2199157473280L;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (categoryMissingFlag != 0) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // Overrides the earlier result so the hint and footer choices below agree with the
                // category read just now.
                categoryMissing = categoryMissingFlag;
            }
            if ((0x2000000L & dirtyFlags) != 0L) {
                String searchResultTemplate;
                if (viewModel != null) {
                    searchResultTemplate = viewModel.resolveString("dynFaqSearchResultListText", footerText.getResources().getString(StringResourceIds.dynamic_faqs_for_theme));
                } else {
                    searchResultTemplate = null;
                }
                if (searchResultTemplate != null) {
                    // Fills the query into the template. For example, with a template "FAQs for
                    // ${Userinput}" and the query "roaming", the footer becomes "FAQs for
                    // roaming".
                    searchResultText = searchResultTemplate.replace("${Userinput}", searchQuery);
                } else {
                    searchResultText = null;
                }
            } else {
                searchResultText = null;
            }
        } else {
            searchResultText = null;
        }
        // Set only when the query is empty and a category is selected; the template is resolved
        // only then.
        long resultListDirty = dirtyFlags & 0x80000000000L;
        String resultListTemplate;
        if (resultListDirty != 0L && viewModel != null) {
            resultListTemplate = viewModel.resolveString("dynFaqResultListText", footerText.getResources().getString(StringResourceIds.dynamic_faqs_for_category));
        } else {
            resultListTemplate = null;
        }
        // Set only when a category is selected; this template becomes the hint text.
        long topicListDirty = 0x8000000L & dirtyFlags;
        String topicListTemplate;
        if (topicListDirty != 0L && viewModel != null) {
            topicListTemplate = viewModel.resolveString("dynFaqSearchTopicListText",
                    hintText.getResources().getString(StringResourceIds.dynamic_faqs_search_faqs_in_category));
        } else {
            topicListTemplate = null;
        }
        String chooseCategoryText;
        // Set only when the query is empty and no category is selected; this text becomes the
        // footer.
        if ((dirtyFlags & 0x100000000000L) != 0L && viewModel != null) {
            chooseCategoryText = viewModel.resolveString("dynFaqResultText", footerText.getResources().getString(StringResourceIds.dynamic_faqs_choose_category));
        } else {
            chooseCategoryText = null;
        }
        String topicListText;
        String resultListText;
        // Reads the category name once for both templates that need it, and fills only those whose
        // bits are set.
        if ((0x80008000000L & dirtyFlags) != 0L) {
            String categoryName;
            if (viewModel != null) {
                categoryName = viewModel.getSelectedCategoryName();
            } else {
                categoryName = null;
            }
            topicListText = topicListDirty != 0L && topicListTemplate != null ? topicListTemplate.replace("${Category}", categoryName) : null;
            resultListText = resultListDirty != 0L && resultListTemplate != null ? resultListTemplate.replace("${Category}", categoryName) : null;
        } else {
            resultListText = null;
            topicListText = null;
        }
        // The plain topic text is resolved only when no category is selected; it then becomes the
        // hint.
        String topicText = (0x10000000L & dirtyFlags) != 0L && viewModel != null
                ? viewModel.resolveString("dynFaqSearchTopicText", hintText.getResources().getString(StringResourceIds.dynamic_faqs_search_faqs)) : null;
        long categoryDirty = dirtyFlags & 0x60020L;
        String hintValue;
        if (categoryDirty != 0L) {
            // With a category, the hint is the topic list template with ${Category} filled in;
            // without one, it is the plain topic text.
            hintValue = categoryMissing == 0 ? topicListText : topicText;
        } else {
            hintValue = null;
        }
        // For an empty query, the choose-category text stays unless a category is selected, in
        // which case the category result text replaces it.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (categoryMissing == 0) {
                chooseCategoryText = resultListText;
            }
        } else {
            chooseCategoryText = null;
        }
        long queryDirty = dirtyFlags & 0x60028L;
        // With the query dirty, an empty query takes the category-based text and a non-empty query
        // takes the filled user-input template. For example, query "" with no category yields the
        // choose-category text.
        String footerValue = queryDirty != 0L ? queryEmpty ? chooseCategoryText : searchResultText : null;
        if ((dirtyFlags & 0x60000L) != 0L) {
            // The previous watcher is removed before the new one is added, so a view model change
            // never leaves two watchers on the input.
            if (previousTextWatcher != null) {
                emailInput.removeTextChangedListener(previousTextWatcher);
            }
            previousTextWatcher = searchTextWatcher;
            if (searchTextWatcher != null) {
                emailInput.addTextChangedListener(searchTextWatcher);
            }
            emailInput.setHint(searchHint);
            emailInput.setOnItemClickListener(itemClickListener);
            emailInput.setOnDismissListener(dismissListener);
            // The adapter and editor action listener go through ViewBindings helpers, while the
            // hint and listeners above are set on the view directly.
            ViewBindings.setAdapterIfPresent(emailInput, suggestionAdapter);
            ViewBindings.setEditorActionListener(emailInput, editorActionListener);
            // The delete button and searchAllText are each bound to one command with no extra
            // arguments.
            CommandBinder.bindLinkCommand(deleteButton, deleteCommand, null, null, null);
            TextViewBindingAdapter.setText(searchAllText, searchAllLabel);
            CommandBinder.bindLinkCommand(searchAllText, searchAllCommand, null, null, null);
        }
        if ((0x60200L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(emailInput, inputBackground);
        }
        if ((0x60080L & dirtyFlags) != 0L) {
            // AutoCompleteTextView treats a threshold of zero or less as 1, so the default 0 from
            // safeUnbox still starts suggestions after one character.
            emailInput.setThreshold(threshold);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the view shows, so the value
            // written back by searchTextListener is not set again.
            TextViewBindingAdapter.setText(emailInput, searchText);
        }
        if ((0x60040L & dirtyFlags) != 0L) {
            ViewBindings.dismissDropDownIfRequested(emailInput, searchFocused);
        }
        if ((0x61000L & dirtyFlags) != 0L) {
            // Passes the getShowingProgress value that decides whether the keyboard is hidden.
            LinkTextUtils.hideKeyboardIf(emailInput, searchEditable);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // Passes the getSearchActiveField value that decides whether focus is cleared.
            LinkTextUtils.clearFocusIf(emailInput, searchEnabled);
        }
        if ((0x40000L & dirtyFlags) != 0L) {
            // Only the full-invalidate bit attaches the inverse listener, so it is installed once;
            // setViewModel alone does not reattach it.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, this.searchTextListener);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            titleText.setVisibility(titleVisibility);
            subtitleText.setVisibility(subtitleVisibility);
        }
        if ((0x60400L & dirtyFlags) != 0L) {
            // titleText gets the text with the suggestion click command as its link action, while
            // subtitleText gets the same text without one.
            LinkTextUtils.setLinkedHtml(titleText, titleValue, titleCommand);
            ViewBindings.setHtmlTextWithLinks(subtitleText, titleValue, false);
        }
        long errorListDirty = 0x68000L & dirtyFlags;
        if (errorListDirty != 0L) {
            errorListView.setVisibility(errorListVisibility);
            // Receives the previous items, layout and view model together with the new ones; the
            // fields holding the previous values are updated only after all three list binds.
            ExtListContainer.bindItems(errorListView, errorList, errorListItemLayout, null, previousViewModel, false, errorItems, LayoutIds.o2theme_dynamic_faq_error_list_item, null, viewModel,
                    false);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            progressView.setVisibility(progressVisibility);
        }
        if ((0x62000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(deleteButton, deleteDrawable);
        }
        if (categoryDirty != 0L) {
            searchAllText.setVisibility(searchAllVisibility);
            // The hint is re-applied whenever the category or view model changes, together with
            // searchAllText visibility.
            ViewBindings.setHtmlTextWithLinks(hintText, hintValue, false);
        }
        long resultsDirty = 0x64000L & dirtyFlags;
        if (resultsDirty != 0L) {
            resultsContainer.setVisibility(resultsVisibility);
            // resultsList and categoryList share listItemLayout as their previous layout, and both
            // write the same layout id back, so the shared field stays consistent.
            ExtListContainer.bindItems(resultsList, oldResultItems, this.listItemLayout, null, previousViewModel, false, results, LayoutIds.o2theme_dynamic_faq_list_item, null, viewModel,
                    false);
            emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            categoryList.setVisibility(categoryListVisibility);
        }
        long categoriesDirty = 0x70000L & dirtyFlags;
        if (categoriesDirty != 0L) {
            ExtListContainer.bindItems(categoryList, this.oldCategoryItems, this.listItemLayout, null, previousViewModel, false, categories, LayoutIds.o2theme_dynamic_faq_list_item,
                    null, viewModel, false);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            // The three views share one visibility value derived from getSearchHidden.
            suggestionsLayout.setVisibility(topicsVisibility);
            hintText.setVisibility(topicsVisibility);
            contentFrame.setVisibility(topicsVisibility);
        }
        if (queryDirty != 0L) {
            ViewBindings.setHtmlTextWithLinks(footerText, footerValue, false);
        }
        if (errorListDirty != 0L) {
            // Saves this pass's values for the next bindItems calls; this runs after all three
            // list binds so none of them sees a value from the same pass.
            errorList = errorItems;
            errorListItemLayout = LayoutIds.o2theme_dynamic_faq_error_list_item;
            previousViewModel = viewModel;
        }
        if (resultsDirty != 0L) {
            oldResultItems = results;
            this.listItemLayout = LayoutIds.o2theme_dynamic_faq_list_item;
            previousViewModel = viewModel;
        }
        if (categoriesDirty != 0L) {
            this.oldCategoryItems = categories;
            this.listItemLayout = LayoutIds.o2theme_dynamic_faq_list_item;
            previousViewModel = viewModel;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted and goes to setViewModel; any other id returns false and
        // changes nothing.
        if (42 == variableId) {
            setViewModel((FaqViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and schedules a pass that re-reads every value and re-registers
     * every observable against the new model.
     */
    public void setViewModel(@Nullable FaqViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 131072 is 0x20000, which is inside every executeBindings mask except the
            // 0x40000-only one that attaches searchTextListener.
            this.dirtyFlags |= 131072;
        }
        // Notifies listeners of property 42 before scheduling the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}

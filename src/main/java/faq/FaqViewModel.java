/*
 * Drives the FAQ screen. It loads FAQ content from the current context and shows either the
 * category list or the items that match a selected category and a submitted query, and it reacts
 * to search, suggestion, tile and row clicks. Content flows from the context's live data into
 * faqContent; refreshData then copies items, categories and searchwords, and applyFilters rebuilds
 * the list posted to results. Search state is spread over searchText (typed), submittedQuery
 * (applied), searchActive and the skipNextLoad, manualSearch and hasResults flags, which the
 * listeners and resetSearchState read and change. onLoad creates the suggestion adapter before it
 * subscribes to content, and refreshSearchwords depends on that adapter.
 */
package faq;

import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import app.faq.FaqCategory;
import app.faq.FaqContent;
import app.faq.FaqItem;
import app.faq.FaqItemReference;
import app.faq.FaqSearchword;

import analytics2.AnalyticsTracker;

import streams.CollectionStreams;
import streams.RecursiveStreams;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java9.util.Objects;
import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

public class FaqViewModel extends ViewModelBase {

    /**
     * Set by loadSettings to a SuggestionAdapter and cast back in refreshSearchwords, so it is
     * null until onLoad has run.
     */
    public ArrayAdapter adapter;
    /**
     * When true, the next result count from the adapter is ignored by onSearchThreshold, which
     * then clears the flag. Suggestion clicks and setPendingSearch arm it.
     */
    public boolean skipNextLoad = false;
    /**
     * Becomes true once a filter pass yields items or a dropdown row is clicked, and nothing here
     * resets it. Until then applyFilters does not post to results and does not show the service
     * tiles.
     */
    public boolean hasResults = false;
    /**
     * Set by the search button and cleared by Enter and dropdown clicks; resetSearchState shows
     * progress only while it is false.
     */
    public boolean manualSearch = false;
    /**
     * Holds the live typed text; submittedQuery below holds the trimmed text that the filter
     * actually uses.
     */
    public ObservableField searchText = new ObservableField("");
    public ObservableField submittedQuery = new ObservableField("");
    public ObservableField noResultsText = new ObservableField("");
    /**
     * Starts at 4; onLoad replaces it with the remote threshold, which defaults to "3", or with 4
     * again if that value does not parse.
     */
    public ObservableField minSearchLength = new ObservableField(4);
    public ObservableBoolean showSearchHint = new ObservableBoolean(false);
    public ObservableBoolean showNoResults = new ObservableBoolean(false);
    public ObservableBoolean searchHidden = new ObservableBoolean(false);
    /**
     * Holds the navigation tiles that buildServiceItems creates when a filter pass finds nothing.
     */
    public ObservableList expandedItems = new ObservableArrayList();
    public ObservableBoolean suggestionsVisible = new ObservableBoolean(false);
    public ObservableBoolean showingProgress = new ObservableBoolean(false);
    public ObservableBoolean categoriesLoaded = new ObservableBoolean(false);
    public ObservableBoolean hasServiceItems = new ObservableBoolean(false);
    public ObservableBoolean searchActive = new ObservableBoolean(false);
    public ObservableBoolean showNoResultsHint = new ObservableBoolean(false);
    public List categories = new ArrayList();
    public List faqItems = new ArrayList();
    public List searchwords = new ArrayList();
    /**
     * Mirrors the context's FAQ live data; every lookup here reads it and treats null as content
     * not yet loaded.
     */
    public final MediatorLiveData faqContent = new MediatorLiveData();
    /**
     * True while a category or query filter is applied. Its observer forwards this value to the
     * context's categories live data unless a category argument was given.
     */
    public final MutableLiveData loading = new MediatorLiveData();
    public final MutableLiveData selectedCategory = new MutableLiveData();
    /**
     * Receives the FaqListItem list built by applyFilters; getFaqContentLive exposes this field,
     * not faqContent.
     */
    public final MutableLiveData results = new MutableLiveData();
    public final MutableLiveData serviceItems = new MutableLiveData();
    public MutableLiveData loadingLive;
    public TextWatcher textWatcher;
    public final ActivityTracker activityTracker;
    public final CMSResourceHelper resourceHelper;
    public final DrawableResolver iconProvider;
    public final NavigationHelper router;
    public final StringResourceFormatter stringProvider;
    public AnalyticsTracker tracker;
    public final ObservableTrigger suggestionListener;
    public final ObservableTrigger searchAllListener;
    public ObservableTrigger searchListener;
    public ObservableTrigger serviceClickListener;
    public ObservableTrigger suggestionClickListener;
    /**
     * Parsed from remote config, and null when the value is missing or does not parse; null or a
     * positive value shows the no-results hint.
     */
    public Integer maxDistanceCorrections;
    public TextView.OnEditorActionListener editorActionListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public AutoCompleteTextView.OnDismissListener dismissListener;
    public boolean hasCategoryArg;

    public FaqViewModel(ActivityTracker activityTracker, CMSResourceHelper resourceHelper, DrawableResolver iconProvider, NavigationHelper router, StringResourceFormatter stringProvider, AnalyticsTracker tracker) {
        this.loadingLive = new MutableLiveData();
        // Handles taps on list rows by their type: a category row becomes the selection and the
        // list is refiltered, a search result opens its detail screen, and the all-services row
        // opens its link. Rows of any other type do nothing.
        this.suggestionListener = new ObservableTrigger() {
            public void onItem(FaqListItem listItem) {
                if (listItem.getType() == FaqListItem.ItemType.CATEGORY) {
                    FaqViewModel.this.selectedCategory.setValue((FaqCategory) listItem.getData());
                    FaqViewModel.this.tracker.trackCustomEventWithInfo("dynamicFAQs", "dynamicFAQs_category_clicked", FaqViewModel.this.selectedCategory.getValue() != null ? ((FaqCategory) FaqViewModel.this.selectedCategory.getValue()).getCategoryName() : null);
                    FaqViewModel.this.applyFilters();
                } else if (listItem.getType() == FaqListItem.ItemType.SEARCH_RESULT) {
                    FaqItem item = (FaqItem) listItem.getData();
                    String trackingInfo = StringUtils.joinObjects(new String[]{item.getCategoryOverviewType(), "_" + item.getTag()});
                    FaqViewModel.this.tracker.trackCustomEventWithInfo("dynamicFAQs", "dynamicFAQs_item_clicked", trackingInfo);
                    FaqViewModel.this.router.navigate(FaqNavigator.detailDestination(item));
                } else if (listItem.getType() == FaqListItem.ItemType.ALL_SERVICES_LINK) {
                    FaqViewModel.this.tracker.trackCustomEvent("dynamicFAQs", "dynamicFAQs_all_services_clicked");
                    // The row data is the link string stored by FaqListItem.allServicesLink in
                    // bindFaqContent.
                    FaqViewModel.this.router.launchUri("android.intent.action.VIEW", Uri.parse((String) listItem.getData()));
                }

            }

            // Each trigger casts its value to the type its handler expects, so a value of another
            // type throws ClassCastException.
            @Override
            public void execute(Object value) {
                this.onItem((FaqListItem) value);
            }
        };
        // Clearing the category makes applyFilters search the whole dynamic category, or show the
        // category list when no query is submitted.
        this.searchAllListener = new ObservableTrigger() {
            public void onItem(FaqListItem listItem) {
                FaqViewModel.this.selectedCategory.setValue(null);
                FaqViewModel.this.applyFilters();
                FaqViewModel.this.tracker.trackCustomEvent("dynamicFAQs", "dynamicFAQs_search_all_clicked");
            }

            @Override
            public void execute(Object value) {
                this.onItem((FaqListItem) value);
            }
        };
        this.searchListener = new ObservableTrigger() {
            public void onQuery(String query) {
                // Toggles between submitting the typed text and clearing an active search
                if (FaqViewModel.this.searchActive.get() || !StringUtils.isBlank((CharSequence) FaqViewModel.this.searchText.get())) {
                    FaqViewModel.this.manualSearch = true;
                    // When a search is active the button clears the text first, so the empty query
                    // submitted next returns the unfiltered view; otherwise the trimmed typed text
                    // is submitted.
                    if (FaqViewModel.this.searchActive.get()) {
                        FaqViewModel.this.searchText.set("");
                    }

                    FaqViewModel.this.submittedQuery.set(((String) FaqViewModel.this.searchText.get()).trim());
                    FaqViewModel.this.resetSearchState();
                    // The flip comes after filtering, so successive presses alternate between
                    // searching and clearing.
                    FaqViewModel.this.searchActive.set(!FaqViewModel.this.searchActive.get());
                    FaqViewModel.this.tracker.trackCustomEventWithInfo("dynamicFAQs", "dynamicFAQs_search_clicked", FaqViewModel.this.selectedCategory.getValue() == null ? "all" : ((FaqCategory) FaqViewModel.this.selectedCategory.getValue()).getCategoryType());
                }

            }

            @Override
            public void execute(Object value) {
                this.onQuery((String) value);
            }
        };
        this.serviceClickListener = new ObservableTrigger() {
            public void onTile(NavigationTile tile) {
                // The all-services tile launches its target only when that target is non-empty;
                // the click is tracked either way.
                if (tile.getType() == NavigationTile.TileType.ALL_SERVICES) {
                    FaqViewModel.this.tracker.trackCustomEvent("dynamicFAQs", "dynamicFAQs_all_services2_clicked");
                    if (StringUtils.isNotEmpty(tile.getTarget())) {
                        FaqViewModel.this.router.launchUri("android.intent.action.VIEW", Uri.parse(tile.getTarget()));
                    }
                } else if (tile.getType() == NavigationTile.TileType.SHOPFINDER) {
                    FaqViewModel.this.tracker.trackCustomEvent("dynamicFAQs", "dynamicFAQs_shop_finder_clicked");
                    FaqViewModel.this.router.open(IntentFactory.openShopFinder());
                }

            }

            @Override
            public void execute(Object value) {
                this.onTile((NavigationTile) value);
            }
        };
        this.suggestionClickListener = new ObservableTrigger() {
            public void onSuggestion(LinkTextUtils.LinkTarget suggestion) {
                FaqViewModel.this.tracker.trackCustomEvent("dynamicFAQs", "dynamicFAQs_suggestion_clicked");
                // The text is set programmatically here, so the flag makes onSearchThreshold
                // ignore the adapter's next count and leave showNoResults unchanged.
                FaqViewModel.this.skipNextLoad = true;
                FaqViewModel.this.searchText.set(suggestion.getText());
                FaqViewModel.this.submittedQuery.set(suggestion.getText());
                FaqViewModel.this.resetSearchState();
            }

            @Override
            public void execute(Object value) {
                this.onSuggestion((LinkTextUtils.LinkTarget) value);
            }
        };
        // Handles only action id 0 with the Enter key and consumes it by returning true. Unlike
        // the search button, this path never turns an active search off: searchActive always ends
        // up true inside the guarded branch.
        this.editorActionListener = (view, actionId, event) -> {
            // 66 is the Enter key code
            if (actionId == 0 && event.getKeyCode() == 66) {
                // Clearing manualSearch makes resetSearchState show progress for this search.
                this.manualSearch = false;
                if (this.searchActive.get() || !StringUtils.isBlank((CharSequence) this.searchText.get())) {
                    this.submittedQuery.set(((String) this.getSearchTextField().get()).trim());
                    this.resetSearchState();
                    if (!this.searchActive.get()) {
                        this.searchActive.set(!this.searchActive.get());
                    }

                    if (!StringUtils.isBlank((CharSequence) this.searchText.get())) {
                        this.searchActive.set(true);
                        this.tracker.trackCustomEventWithInfo("dynamicFAQs", "dynamicFAQs_search_clicked", this.selectedCategory.getValue() == null ? "all" : ((FaqCategory) this.selectedCategory.getValue()).getCategoryType());
                    }
                }

                return true;
            } else {
                return false;
            }
        };
        // Picking a dropdown suggestion sets hasResults, so the following filter pass posts its
        // list even when that list is empty. It then submits the current text and activates
        // search.
        this.itemClickListener = (parent, view, position, id) -> {
            this.hasResults = true;
            this.manualSearch = false;
            this.submittedQuery.set(((String) this.getSearchTextField().get()).trim());
            this.resetSearchState();
            if (!this.searchActive.get()) {
                this.searchActive.set(!this.searchActive.get());
            }

        };
        // Closing the dropdown hides the showNoResults flag that onSearchThreshold may have
        // raised.
        this.dismissListener = () -> {
            this.showNoResults.set(false);
        };
        // Only afterTextChanged acts. Deleting all text during an active search drops the
        // submitted query, refilters to the unfiltered view and deactivates search without a
        // button press.
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The suggestionsVisible flag is set true after applyFilters, because applyFilters
                // itself leaves it false.
                if (FaqViewModel.this.searchActive.get() && StringUtils.isBlank((CharSequence) FaqViewModel.this.getSearchTextField().get())) {
                    FaqViewModel.this.submittedQuery.set("");
                    FaqViewModel.this.applyFilters();
                    FaqViewModel.this.suggestionsVisible.set(true);
                    FaqViewModel.this.searchActive.set(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        };
        this.activityTracker = activityTracker;
        this.resourceHelper = resourceHelper;
        this.iconProvider = iconProvider;
        this.router = router;
        this.stringProvider = stringProvider;
        this.tracker = tracker;
    }

    public ArrayAdapter getAdapter() {
        return this.adapter;
    }

    public ObservableTrigger getSuggestionListener() {
        return this.suggestionListener;
    }

    public LiveData getFaqContentLive() {
        return this.results;
    }

    public LiveData getSelectedCategoryView() {
        return this.selectedCategory;
    }

    public LiveData getServiceItemsLive() {
        return this.serviceItems;
    }

    /**
     * Returns an empty string, not null, when no category is selected.
     */
    public String getSelectedCategoryName() {
        FaqCategory category = (FaqCategory) this.selectedCategory.getValue();
        return category != null ? category.getCategoryName() : "";
    }

    public ObservableList getExpandedItems() {
        return this.expandedItems;
    }

    public ObservableBoolean getSearchHidden() {
        return this.searchHidden;
    }

    public ObservableBoolean getShowingProgress() {
        return this.showingProgress;
    }

    public ObservableBoolean getCategoriesLoaded() {
        return this.categoriesLoaded;
    }

    public ObservableBoolean getHasServiceItems() {
        return this.hasServiceItems;
    }

    /**
     * Returns showNoResultsHint, which applyFilters sets only when a pass finds nothing.
     */
    public ObservableBoolean getShowSearchHint() {
        return this.showNoResultsHint;
    }

    /**
     * Returns suggestionsVisible: applyFilters sets it false, and resetSearchState and the text
     * watcher set it back to true.
     */
    public ObservableBoolean getFiltersChanged() {
        return this.suggestionsVisible;
    }

    /**
     * Returns showSearchHint, which the last step of applyFilters computes.
     */
    public ObservableBoolean getShowSearchAll() {
        return this.showSearchHint;
    }

    public ObservableBoolean getShowNoResults() {
        return this.showNoResults;
    }

    public ObservableField getMinSearchLength() {
        return this.minSearchLength;
    }

    public ObservableField getNoResultsText() {
        return this.noResultsText;
    }

    /**
     * Returns submittedQuery, the query actually applied, not the typed text.
     */
    public ObservableField getQueryFieldView() {
        return this.submittedQuery;
    }

    public ObservableTrigger getSuggestionClickListener() {
        return this.suggestionClickListener;
    }

    public TextView.OnEditorActionListener getEditorActionListener() {
        return this.editorActionListener;
    }

    public TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    public ObservableField getSearchTextField() {
        return this.searchText;
    }

    public AdapterView.OnItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    public ObservableTrigger getServiceClickListener() {
        return this.serviceClickListener;
    }

    public AutoCompleteTextView.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public ObservableBoolean getSearchActiveField() {
        return this.searchActive;
    }

    public ObservableTrigger getSearchListener() {
        return this.searchListener;
    }

    public ObservableTrigger getSearchAllListener() {
        return this.searchAllListener;
    }

    /**
     * Order matters: loadSettings creates the adapter before the content observers are attached,
     * because their first update reaches refreshSearchwords.
     */
    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        this.loadSettings();
        // Reading the argument also sets hasCategoryArg, which bindLoading consults later.
        this.selectedCategory.setValue(this.readCategoryArgument(bundle));
        if (bundle != null) {
            this.searchHidden.set(bundle.getBoolean("PARAM_HIDE_SEARCH_FIELD"));
        }

        // The current context must be a FaqLiveDataSource for the cast to succeed. Observers are
        // attached only when that context is non-null.
        final FaqLiveDataSource source = (FaqLiveDataSource) this.activityTracker.getCurrentContext();
        if (source != null) {
            this.observeAndTrack(source.getFaqLiveData(), (Observer<FaqContent>) content -> this.bindFaqContent(source, content));
            this.observeAndTrack(this.loading, (Observer<Boolean>) value -> this.bindLoading(source, value));
            // The items live data acts as a reset signal: true clears the search, and
            // bindSearchReset writes false back so each signal resets only once.
            this.observeAndTrack(source.getFaqItemsLiveData(), (Observer<Boolean>) value -> this.bindSearchReset(source, value));
        }

        // A threshold of "5" yields 5, and a value such as "abc" throws inside parseInt and falls
        // back to 4, not to the default "3".
        String searchThreshold = this.resourceHelper.getStringOrDefault("dynFaqSearchThreshold", "3");

        try {
            this.minSearchLength.set(Integer.parseInt(searchThreshold));
        } catch (Exception e) {
            this.minSearchLength.set(4);
        }

        // getString may return null; parseInt then throws NumberFormatException, and the catch
        // stores null.
        String maxCorrections = this.resourceHelper.getString("dynFaqMaxDistanceCorrections");

        try {
            this.maxDistanceCorrections = Integer.parseInt(maxCorrections);
        } catch (Exception e) {
            this.maxDistanceCorrections = null;
        }

        // Search always starts inactive on load.
        this.searchActive.set(false);
    }

    /**
     * Returns null and clears hasCategoryArg when the bundle is null or holds no FaqCategory under
     * the category key.
     */
    public final FaqCategory readCategoryArgument(Bundle bundle) {
        this.hasCategoryArg = false;
        if (bundle != null && bundle.getSerializable("PARAM_FAQ_CATEGORY") instanceof FaqCategory) {
            this.hasCategoryArg = true;
            return (FaqCategory) bundle.getSerializable("PARAM_FAQ_CATEGORY");
        } else {
            return null;
        }
    }

    private void bindFaqContent(FaqLiveDataSource source, FaqContent content) {
        // The all-services row is added only when both remote strings are non-blank. Otherwise
        // serviceItems keeps its previous value, null at first, and applyFilters then keeps
        // showSearchHint false.
        this.faqContent.setValue((FaqContent) source.getFaqLiveData().getValue());
        String allServicesText = this.getRemoteString("dynFaqAllServices");
        String allServicesLink = this.getRemoteString("allHelpServicesLink");
        if (!StringUtils.isBlank(allServicesText) && !StringUtils.isBlank(allServicesLink)) {
            FaqListItem allServicesItem = FaqListItem.allServicesLink(allServicesText, allServicesLink);
            allServicesItem.setSelected(true);
            this.serviceItems.setValue(Arrays.asList(allServicesItem));
        }

        this.refreshData();
    }

    /**
     * The root category is stored under "DYNAMIC_FAQ"; the result is null when content is not
     * loaded or that key is absent, and buildResultStream then yields nothing.
     */
    public final FaqCategory getDynamicCategory() {
        FaqCategory category = null;
        FaqContent content = (FaqContent) this.faqContent.getValue();
        if (content != null) {
            category = (FaqCategory) content.getFaqCategories().get("DYNAMIC_FAQ");
        }

        return category;
    }

    private void bindLoading(FaqLiveDataSource source, Boolean value) {
        // With a category argument present, the categories live data always receives false.
        source.getCategoriesLiveData().setValue(value && !this.hasCategoryArg);
    }

    private void bindSearchReset(FaqLiveDataSource source, Boolean value) {
        if (value) {
            this.searchText.set("");
            this.submittedQuery.set("");
            this.selectedCategory.setValue(null);
            this.resetSearchState();
            source.getFaqItemsLiveData().setValue(Boolean.FALSE);
        }

    }

    /**
     * faqContent must be non-null here; buildResultStream checks that before calling. A tag with
     * no item gives null, which buildResultStream drops.
     */
    private FaqItem findItemByTag(FaqItemReference reference) {
        return (FaqItem) ((FaqContent) this.faqContent.getValue()).getFaqItems().get(reference.getTag());
    }

    /**
     * With no content, the lists keep their old contents but applyFilters still runs. Categories
     * become the root's direct subcategories, or an empty list when there is no DYNAMIC_FAQ root.
     */
    public final void refreshData() {
        if (this.faqContent.getValue() != null) {
            this.replaceAll(this.faqItems, ((FaqContent) this.faqContent.getValue()).getFaqItems().values());
            this.replaceAll(this.categories, (Collection) Optional.ofNullable((FaqCategory) ((FaqContent) this.faqContent.getValue()).getFaqCategories().get("DYNAMIC_FAQ")).map(category -> category.getCategories()).orElse(Collections.emptyList()));
            this.refreshSearchwords();
        }

        this.applyFilters();
    }

    /**
     * Clears before copying, so target and source must not be the same list, or the copy would
     * come out empty.
     */
    public final void replaceAll(List target, Collection source) {
        target.clear();
        target.addAll(source);
    }

    // Items of the category and all of its subcategories
    public final Stream buildResultStream(FaqCategory category) {
        // A null category, such as a missing DYNAMIC_FAQ root, or missing content yields an empty
        // stream and so no search results.
        if (category == null || this.faqContent.getValue() == null) {
            return Stream.empty();
        }
        return RecursiveStreams.expandRecursively(category, child -> CollectionStreams.concatCollections(((FaqCategory) child).getCategories()))
                .flatMap(child -> StreamSupport.stream(((FaqCategory) child).getItemReferences()))
                .map(reference -> this.findItemByTag((FaqItemReference) reference))
                .filter(item -> Objects.nonNull(item));
    }

    /**
     * Hands every searchword text to the adapter as its full suggestion set. This needs the
     * adapter that loadSettings creates.
     */
    public final void refreshSearchwords() {
        if (this.faqContent.getValue() != null) {
            this.searchwords.clear();
            this.searchwords.addAll((Collection) StreamSupport.stream(((FaqContent) this.faqContent.getValue()).getSearchwords())
                    .map(searchword -> ((FaqSearchword) searchword).getSearchword())
                    .collect(Collectors.toList()));
            ((SuggestionAdapter) this.adapter).setAllItems(this.searchwords);
        }

    }

    /**
     * A positive count sets showNoResults true, for example 2 gives true and 0 gives false. A null
     * count leaves it unchanged. skipNextLoad is cleared in every case, so it suppresses exactly
     * one update.
     */
    private void onSearchThreshold(Integer count) {
        if (count != null && !this.skipNextLoad) {
            this.showNoResults.set(count > 0);
        }

        this.skipNextLoad = false;
    }

    /**
     * Arms skipNextLoad only when a query has been submitted, so the adapter's next count is
     * ignored.
     */
    public void submitPendingSearch() {
        if (!((String) this.getQueryFieldView().get()).isEmpty()) {
            this.setPendingSearch(true);
        }

    }

    public void setPendingSearch(boolean pending) {
        this.skipNextLoad = pending;
    }

    /**
     * The remote value wins even when it is empty; only null falls back to defaultValue.
     */
    public String resolveString(String key, String defaultValue) {
        String value = this.resourceHelper.getString(key);
        return value != null ? value : defaultValue;
    }

    public final void loadSettings() {
        int maxSearchMatches = 3;
        // A remote value of "5" limits suggestions to 5 matches; an unparsable value keeps 3.
        String maxSearchMatchesValue = this.resourceHelper.getStringOrDefault("dynFaqMaxSearchMatches", "3");

        try {
            maxSearchMatches = Integer.parseInt(maxSearchMatchesValue);
        } catch (Exception e) {
            // keeps the default
        }

        this.adapter = new SuggestionAdapter(this.activityTracker.getCurrentContext(), maxSearchMatches);
        // The adapter's result count drives showNoResults through onSearchThreshold.
        this.observeAndTrack(((SuggestionAdapter) this.adapter).getResultCountLiveData(), (Observer<Integer>) count -> this.onSearchThreshold(count));
    }

    public String getRemoteString(String key) {
        return this.resourceHelper.getString(key);
    }

    /**
     * The local resource is formatted before the lookup, even when the remote value ends up being
     * used.
     */
    public String getStringOrDefault(String key, int resourceId) {
        return this.resolveString(key, this.stringProvider.formatString(resourceId));
    }

    public final void showNoResultsText() {
        // Substitutes the submitted query for the placeholder, for example "No match for
        // ${Userinput}" with query "roaming" gives "No match for roaming".
        String text = StringUtils.replace(this.getStringOrDefault("dynFaqNoSearchResultText", StringResourceIds.dynamic_faq_search_error_text), "${Userinput}", (String) this.submittedQuery.get());
        this.noResultsText.set(text);
    }

    /**
     * applyFilters leaves suggestionsVisible and progress false, so the two lines after it
     * override that: suggestions are shown, and progress is shown unless the search came from the
     * button.
     */
    public final void resetSearchState() {
        this.showNoResults.set(false);
        this.applyFilters();
        this.suggestionsVisible.set(true);
        this.showingProgress.set(!this.manualSearch);
    }

    /**
     * The query must already be lowercase, and an empty query matches every item. Otherwise the
     * test is a substring match on the lowercased question or answer, so "sim" matches "Activate
     * SIM card".
     */
    private static boolean matchesQuery(String query, FaqItem item) {
        return query.isEmpty() || item.getQuestion().toLowerCase().contains(query) || item.getAnswer().toLowerCase().contains(query);
    }

    // Shows the categories when nothing is selected or searched, otherwise the matching items
    public final void applyFilters() {
        // Lowercased once here for matchesQuery. Trimming is left to the callers that set
        // submittedQuery.
        String query = ((String) this.submittedQuery.get()).toLowerCase();
        List resultItems;
        if (this.selectedCategory.getValue() == null && query.isEmpty()) {
            this.loading.setValue(false);
            resultItems = (List) StreamSupport.stream(this.categories)
                    .map(category -> FaqListItem.category((FaqCategory) category))
                    .collect(Collectors.toList());
        } else {
            // Setting loading true reaches bindLoading, and loadingLive and categoriesLoaded also
            // record that a filter is active.
            this.loading.setValue(true);
            this.categoriesLoaded.set(true);
            this.loadingLive.setValue(true);
            FaqCategory category = (FaqCategory) this.selectedCategory.getValue();
            if (category != null) {
                this.tracker.trackCustomEvent("dynamicFAQs_" + category.getCategoryName(), "open_screen");
            }

            // A query without a category searches the whole dynamic root; with a category, only
            // that category's subtree is searched.
            resultItems = (List) this.buildResultStream(category != null ? category : this.getDynamicCategory())
                    .filter(item -> matchesQuery(query, (FaqItem) item))
                    .map(item -> FaqListItem.searchResult((FaqItem) item))
                    .collect(Collectors.toList());
        }

        if (resultItems.size() > 0) {
            this.hasResults = true;
        }

        // The first row is marked selected, and the service tiles are hidden whenever items exist.
        if (!resultItems.isEmpty()) {
            ((FaqListItem) resultItems.get(0)).setSelected(true);
            this.hasServiceItems.set(false);
        } else {
            // With no items, the tiles are rebuilt and the hint appears unless
            // maxDistanceCorrections is 0 or less, for example 0 hides it and 2 shows it. The
            // tiles become visible only after some earlier pass or click set hasResults.
            this.buildServiceItems();
            this.showNoResultsHint.set(this.maxDistanceCorrections == null || this.maxDistanceCorrections > 0);
            this.showNoResultsText();
            if (this.hasResults) {
                this.hasServiceItems.set(true);
            }
        }

        this.suggestionsVisible.set(false);
        this.showingProgress.set(false);
        // Before any pass has found items, results keeps its old value, so an initial empty list
        // is never posted.
        if (this.hasResults) {
            this.results.setValue(resultItems);
        }

        // True only when no category is selected, the submitted query is empty and serviceItems
        // has been set.
        this.showSearchHint.set(!(this.selectedCategory.getValue() != null || !TextUtils.isEmpty((CharSequence) this.submittedQuery.get()) || this.serviceItems.getValue() == null));
    }

    /**
     * Always clears the tiles first, then adds at most one all-services tile, and only when both
     * remote strings are non-blank.
     */
    public final void buildServiceItems() {
        this.expandedItems.clear();
        if (!StringUtils.isBlank(this.getRemoteString("allHelpServicesLink")) && !StringUtils.isBlank(this.getRemoteString("dynFaqAllServices"))) {
            this.expandedItems.add(new NavigationTile(NavigationTile.TileType.ALL_SERVICES, this.getStringOrDefault("dynFaqAllServicesText", StringResourceIds.dynamic_faq_all_services_text), this.getStringOrDefault("dynFaqAllServices", StringResourceIds.dynamic_faqs_display_all_service_themes), this.getRemoteString("allHelpServicesLink"), this.iconProvider.getDrawable(DrawableIds.ico_service_default32)));
        }

    }

}

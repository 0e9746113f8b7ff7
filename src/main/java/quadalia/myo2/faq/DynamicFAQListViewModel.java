/*
 * Backs a searchable FAQ screen. The hosting activity, as a DynamicFAQCommunicator, supplies the
 * FAQ response, which is flattened into item, category and searchword lists and published as list
 * rows through LiveData and data-binding observables. Typed text stays in userSearchInput until a
 * button press, Enter key, suggestion pick or correction click copies it into
 * trimmedSearchExpression and calls updateSearchState, which rebuilds the rows through
 * updateFAQListItems. selectedCategory and trimmedSearchExpression together decide between the
 * category overview and a filtered result list. processInit must run first, because it creates the
 * suggestion adapter and binds the communicator streams that fill every list.
 */
package quadalia.myo2.faq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.app_datamodels.faq.FAQItem;
import app.faq.FaqItemReference;
import quadalia.myo2.app_datamodels.faq.FAQResponseModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.streams.NullSafe;
import quadalia.myo2.arch.streams.Recursive;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.common.LevenstheinDistance;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * ViewModel for the dynamic FAQ list
 */
public class DynamicFAQListViewModel extends ViewModelBase {

    /**
     * CMS keys for the all-services link URL and its label; both must be non-blank before the
     * header link row or the error-screen link item is built.
     */
    private static final String ALL_HELP_SERVICES_LINK_CMS_KEY = "allHelpServicesLink";
    private static final String DYN_FAQ_ALL_SERVICES_CMS_KEY = "dynFaqAllServices";
    /**
     * Event category passed to every tracker call except the per-category open-screen event, which
     * uses DYNAMIC_FAQS_CATEGORY_PREFIX plus the category name.
     */
    public static final String DYNAMIC_FAQS = "dynamicFAQs";
    public static final String DYNAMIC_FAQS_CATEGORY_PREFIX = "dynamicFAQs_";
    public static final String DYNAMIC_FA_QS_SUGGESTION_CLICKED = "dynamicFAQs_suggestion_clicked";
    public static final String DYNAMIC_FA_QS_ITEM_CLICKED = "dynamicFAQs_item_clicked";
    public static final String DYNAMIC_FA_QS_CATEGORY_CLICKED = "dynamicFAQs_category_clicked";
    public static final String DYNAMIC_FA_QS_SEARCH_ALL_CLICKED = "dynamicFAQs_search_all_clicked";
    public static final String DYNAMIC_FA_QS_ALL_SERVICES_CLICKED = "dynamicFAQs_all_services_clicked";
    public static final String DYNAMIC_FA_QS_ALL_SERVICES_2_CLICKED = "dynamicFAQs_all_services2_clicked";
    public static final String DYNAMIC_FA_QS_SHOP_FINDER_CLICKED = "dynamicFAQs_shop_finder_clicked";
    public static final String DYNAMIC_FA_QS_SEARCH_CLICKED = "dynamicFAQs_search_clicked";


    /**
     * Only stores the dependencies; no CMS or response data is read until processInit.
     */
    @Inject
    public DynamicFAQListViewModel(ActivityContextProvider contextProvider, CMSResourceHelper cmsResourceHelper, DrawableResolver drawableAccessor, NavigationService navigationService, TextAccessor textAccessor, GATracker tracker) {
        this.contextProvider = contextProvider;
        this.cmsResourceHelper = cmsResourceHelper;
        this.drawableAccessor = drawableAccessor;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
        this.tracker = tracker;
    }

    /**
     * Only question and answer are lowercased here, so the caller must pass an already lowercased
     * expression; updateFAQListItems does this, turning "PIN" into "pin" so it matches "Change
     * your PIN". An empty expression matches every item.
     */
    private static boolean matchesSearchExpression(String trimmedSearchExpression, FAQItem p) {
        return trimmedSearchExpression.isEmpty()
                || p.getQuestion().toLowerCase().contains(trimmedSearchExpression)
                || p.getAnswer().toLowerCase().contains(trimmedSearchExpression);
    }

    /**
     * One-shot flag: the next suggestion-count callback skips updating matchesFound and then
     * resets the flag to false.
     */
    private boolean ignoreSuggestionUpdate = false;
    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;
    private GATracker tracker;
    private final DrawableResolver drawableAccessor;
    private final NavigationService navigationService;

    /**
     * Created in initializeSuggestionAdapter and cast to SearchSuggestionsAdapter wherever it is
     * used, so it is null until processInit has run.
     */
    private ArrayAdapter searchSuggestionAdapter;

    /**
     * Live text of the search field, while trimmedSearchExpression holds the committed search.
     * Typing alone never filters the list.
     */
    private ObservableField<String> userSearchInput = new ObservableField<>("");
    private ObservableField<String> trimmedSearchExpression = new ObservableField<>("");
    private ObservableField<String> errorText = new ObservableField<>("");
    /**
     * Holds 4 until processInit replaces it with the CMS value, which falls back to "3" when
     * absent; an unparsable CMS value sets 4 again.
     */
    private ObservableField<Integer> suggestionThreshold = new ObservableField<>(4);
    private ObservableBoolean allServicesLinkVisible = new ObservableBoolean(false);
    private ObservableBoolean matchesFound = new ObservableBoolean(false);
    private ObservableBoolean hideSearchField = new ObservableBoolean(false);
    private ObservableList<FAQErrorItem> faqErrorItems = new ObservableArrayList<>();
    /**
     * dismissPopup and hideKeyboard are signals to the view; updateFAQListItems resets both to
     * false on every rebuild.
     */
    private ObservableBoolean dismissPopup = new ObservableBoolean(false);
    private ObservableBoolean hideKeyboard = new ObservableBoolean(false);
    private ObservableBoolean faqNotFound = new ObservableBoolean(false);
    /**
     * When true, the search button clears the search instead of running it.
     */
    private ObservableBoolean showDeleteIconAtSearchButton = new ObservableBoolean(false);
    private ObservableBoolean showCorrections = new ObservableBoolean(false);

    /**
     * These lists are refilled in place from each response; faqSearchwords also feeds the
     * suggestion adapter and the spelling corrections.
     */
    private List<FAQCategory> faqCategories = new ArrayList<>();
    private List<FAQItem> faqItems = new ArrayList<>();
    private List<String> faqSearchwords = new ArrayList<>();

    /**
     * Filled only through setValue in the communicator binding inside processInit, never as a
     * mediator source.
     */
    private final MediatorLiveData<FAQResponseModel> faqResponseModel = new MediatorLiveData<>();
    /**
     * True while a category's items or search results are shown instead of the category overview;
     * forwarded to the communicator.
     */
    private final MutableLiveData<Boolean> searchResultsVisible = new MediatorLiveData<>();
    private final MutableLiveData<FAQCategory> selectedCategory = new MutableLiveData<>();
    private final MutableLiveData<List<FAQListItem>> faqListItems = new MutableLiveData<>();
    private final MutableLiveData<List<FAQListItem>> allServicesLinkItem = new MutableLiveData<>();
    /**
     * Set by getFAQCategoryFromBundle when the screen opens with a category; while true, false is
     * forwarded to the communicator as search-results visibility.
     */
    private boolean calledViaFAQLink;
    /**
     * Null when the CMS value is missing or not a number. showCorrections treats null as enabled
     * and hands it to findBest unchanged, while zero or a negative value turns corrections off.
     */
    private Integer maxDistance;

    /**
     * A category row selects that category and rebuilds the list with its items. A result row
     * opens the detail screen, and the link row opens its URL. Rows of any other type are ignored.
     */
    private final Command<FAQListItem> selectFAQItemCommand = new Command<FAQListItem>() {
        @Override
        public void execute(FAQListItem item) {
            if (item.getType() == FAQListItem.FAQListItemType.CATEGORY) {
                selectedCategory.setValue((FAQCategory) item.getValue());
                tracker.trackEventExtraInfo(DYNAMIC_FAQS, DYNAMIC_FA_QS_CATEGORY_CLICKED, selectedCategory.getValue() != null ? selectedCategory.getValue().getCategoryName() : null);
                updateFAQListItems();
            } else if (item.getType() == FAQListItem.FAQListItemType.SEARCH_RESULT) {
                FAQItem faqItem = (FAQItem) item.getValue();
                // Tracking label joins the item's overview type with its tag prefixed by an
                // underscore.
                String categoryStr = StringUtils.join(new String[]{faqItem.getCategoryOverviewType(), "_" + faqItem.getTag()});
                tracker.trackEventExtraInfo(DYNAMIC_FAQS, DYNAMIC_FA_QS_ITEM_CLICKED, categoryStr);
                navigationService.navigate(DynamicFAQNavigationTargets.toDetail(faqItem));
            } else if (item.getType() == FAQListItem.FAQListItemType.ALL_SERVICES_LINK) {
                tracker.trackEvent(DYNAMIC_FAQS, DYNAMIC_FA_QS_ALL_SERVICES_CLICKED);
                // For link rows the value is the URL string stored by initWithAllServicesLink.
                navigationService.navigate(Intent.ACTION_VIEW, Uri.parse((String) item.getValue()));
            }
        }
    };

    /**
     * Drops the category filter, so the list shows master-category items matching the current
     * search, or the category overview when no search is committed.
     */
    private final Command<FAQListItem> searchAllFAQCommand = new Command<FAQListItem>() {
        @Override
        public void execute(FAQListItem data) {
            selectedCategory.setValue(null);
            updateFAQListItems();
            tracker.trackEvent(DYNAMIC_FAQS, DYNAMIC_FA_QS_SEARCH_ALL_CLICKED);
        }
    };

    /**
     * Acts as a toggle. With the delete icon showing, it empties the input, commits "" and turns
     * the icon off. Otherwise it commits non-blank input and turns the icon on. For example, "
     * sim " is committed as "sim". Blank input with no icon does nothing.
     */
    private Command<String> searchButtonClick = new Command<String>() {
        @Override
        public void execute(String parameter) {
            if (showDeleteIconAtSearchButton.get() || !StringUtils.isBlank(userSearchInput.get())) {
                if (showDeleteIconAtSearchButton.get()) {
                    userSearchInput.set("");
                }
                trimmedSearchExpression.set(userSearchInput.get().trim());
                updateSearchState();
                showDeleteIconAtSearchButton.set(!showDeleteIconAtSearchButton.get());
                // Tracks the selected category's type, or "all" when no category is selected.
                tracker.trackEventExtraInfo(DYNAMIC_FAQS, DYNAMIC_FA_QS_SEARCH_CLICKED, selectedCategory.getValue() == null ? "all" : selectedCategory.getValue().getCategoryType());
            }
        }
    };

    /**
     * ALL_SERVICES opens its link only when the URL is non-empty; SHOPFINDER goes to the shop
     * finder. generateErrorItems creates only ALL_SERVICES items.
     */
    private Command<FAQErrorItem> faqErrorItemClick = new Command<FAQErrorItem>() {
        @Override
        public void execute(FAQErrorItem item) {
            if (item.getType() == FAQErrorItem.FAQErrorItemType.ALL_SERVICES) {
                tracker.trackEvent(DYNAMIC_FAQS, DYNAMIC_FA_QS_ALL_SERVICES_2_CLICKED);

                if (StringUtils.isNotEmpty(item.getLinkUrl())) {
                    navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(item.getLinkUrl()));
                }
            } else if (item.getType() == FAQErrorItem.FAQErrorItemType.SHOPFINDER) {
                tracker.trackEvent(DYNAMIC_FAQS, DYNAMIC_FA_QS_SHOP_FINDER_CLICKED);
                navigationService.navigate(NavigationTargets.toShopFinder());
            }

        }
    };

    /**
     * Replaces input and committed search with the suggested word and sets ignoreSuggestionUpdate,
     * so the next suggestion-count callback leaves matchesFound unchanged. The delete-icon state
     * is left untouched.
     */
    private Command<DynamicFAQAdapter.Link> correctionClick = new Command<DynamicFAQAdapter.Link>() {
        @Override
        public void execute(DynamicFAQAdapter.Link data) {
            tracker.trackEvent(DYNAMIC_FAQS, DYNAMIC_FA_QS_SUGGESTION_CLICKED);
            ignoreSuggestionUpdate = true;
            userSearchInput.set(data.getLinkName());
            trimmedSearchExpression.set(data.getLinkName());
            updateSearchState();
        }
    };

    private final ActivityContextProvider contextProvider;

    /**
     * Reacts only to a raw Enter key event (IME_NULL). Unlike the button it never clears the
     * search. It commits the input and forces the delete icon on. Tracking happens only for
     * non-blank input, so Enter on an empty field after a search just rebuilds with "".
     */
    private TextView.OnEditorActionListener searchKeyboardActionListener = (textView, i, keyEvent) -> {
        if (i == EditorInfo.IME_NULL && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (showDeleteIconAtSearchButton.get() || !StringUtils.isBlank(userSearchInput.get())) {
                trimmedSearchExpression.set(getUserSearchInput().get().trim());
                updateSearchState();

                if (!showDeleteIconAtSearchButton.get()) {
                    showDeleteIconAtSearchButton.set(!showDeleteIconAtSearchButton.get());
                }

                if (!StringUtils.isBlank(userSearchInput.get())) {
                    tracker.trackEventExtraInfo(DYNAMIC_FAQS, DYNAMIC_FA_QS_SEARCH_CLICKED, selectedCategory.getValue() == null ? "all" : selectedCategory.getValue().getCategoryType());
                }
            }
            // Enter is consumed even when nothing was committed; any other action returns false so
            // the default handling runs.
            return true;
        }
        return false;
    };

    /**
     * Commits whatever the bound input holds when a suggestion row is tapped, then makes sure the
     * delete icon is showing.
     */
    private AdapterView.OnItemClickListener searchKeyboardItemClickListener = (parent, view, position, id) -> {
        trimmedSearchExpression.set(getUserSearchInput().get().trim());
        updateSearchState();

        if (!showDeleteIconAtSearchButton.get()) {
            showDeleteIconAtSearchButton.set(!showDeleteIconAtSearchButton.get());
        }
    };

    /**
     * Closing the suggestion popup resets matchesFound to false.
     */
    private AutoCompleteTextView.OnDismissListener dismissListener = this::dismissListenerExecute;

    public ObservableBoolean getDismissPopup() {
        return dismissPopup;
    }

    public ObservableBoolean getHideKeyboard() {
        return hideKeyboard;
    }

    public ObservableBoolean getFaqNotFound() {
        return faqNotFound;
    }

    public ObservableBoolean getShowDeleteIconAtSearchButton() {
        return showDeleteIconAtSearchButton;
    }

    /**
     * Only afterTextChanged acts: erasing the field after a committed search (icon showing) works
     * like pressing clear. It resets the search, rebuilds the list and signals popup and keyboard
     * to close. The two signals are set after the rebuild because updateFAQListItems resets them.
     */
    private TextWatcher searchKeyboardTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (showDeleteIconAtSearchButton.get() && StringUtils.isBlank(getUserSearchInput().get())) {
                trimmedSearchExpression.set("");
                updateFAQListItems();
                dismissPopup.set(true);
                hideKeyboard.set(true);
                showDeleteIconAtSearchButton.set(false);
            }
        }
    };

    private void dismissListenerExecute() {
        getMatchesFound().set(false);
    }

    /**
     * With a committed search, the suggestion count reported after returning to the screen should
     * not change matchesFound, so one callback is suppressed.
     */
    public void handleOnResume() {
        if (!getTrimmedSearchExpression().get().isEmpty()) {
            setIgnoreSuggestionUpdate(true);
        }
    }

    /**
     * Order matters: the adapter must exist before the response binding calls fillSearchwordList,
     * and the bundle category must be set before the first rebuild. The context must implement
     * DynamicFAQCommunicator, or the cast throws.
     */
    @Override
    protected void processInit(@Nullable Bundle params) {
        super.processInit(params);
        initializeSuggestionAdapter();

        selectedCategory.setValue(getFAQCategoryFromBundle(params));

        if (params != null) {
            hideSearchField.set(params.getBoolean("PARAM_HIDE_SEARCH_FIELD"));
        }

        DynamicFAQCommunicator communicator = (DynamicFAQCommunicator) contextProvider.getContext();

        if (communicator != null) {

            // Each response is copied locally. The link row is built only when both CMS values are
            // non-blank; otherwise allServicesLinkItem keeps its earlier value, null at first, and
            // the link stays hidden.
            bind(communicator.getFAQResponse(), faqResponseModel -> {
                this.faqResponseModel.setValue(communicator.getFAQResponse().getValue());
                String allServicesLinkText = getCMSResource(DYN_FAQ_ALL_SERVICES_CMS_KEY);
                String allServicesLink = getCMSResource(ALL_HELP_SERVICES_LINK_CMS_KEY);
                if (!StringUtils.isBlank(allServicesLinkText) && !StringUtils.isBlank(allServicesLink)) {
                    FAQListItem allServicesLinkItem =
                            FAQListItem.initWithAllServicesLink(allServicesLinkText, allServicesLink);
                    allServicesLinkItem.setFirst(true);
                    this.allServicesLinkItem.setValue(Arrays.asList(allServicesLinkItem));
                }

                prepareItemLists();
            });

            // Forwards visibility, but always false when the screen was opened with a category
            // from the bundle.
            bind(searchResultsVisible, isSearchResultVisible -> { communicator.getSearchResultsVisible().setValue(isSearchResultVisible && !calledViaFAQLink); });

            // A true value resets input, search and category, then writes false back so the same
            // request is handled only once.
            bind(communicator.getClearSearchResults(), clearResults -> {
                if (clearResults) {
                    userSearchInput.set("");
                    trimmedSearchExpression.set("");
                    selectedCategory.setValue(null);
                    updateSearchState();
                    communicator.getClearSearchResults().setValue(false);
                }
            });
        }

        // A missing value gives "3"; a non-numeric one lands in the catch and gives 4.
        String suggestionThresholdString = cmsResourceHelper.getCMSResource("dynFaqSearchThreshold", "3");
        try {
            suggestionThreshold.set(Integer.parseInt(suggestionThresholdString));
        } catch (Exception ex) {
            suggestionThreshold.set(4);
        }

        // No default: a missing value reaches parseInt as null, throws NumberFormatException and
        // leaves maxDistance null.
        String maxDistanceCorrections = cmsResourceHelper.getCMSResource("dynFaqMaxDistanceCorrections");
        try {
            maxDistance = Integer.parseInt(maxDistanceCorrections);
        } catch (Exception ignored) {
            maxDistance = null;
        }
    }

    /**
     * Limits suggestions to the CMS count, default 3, keeping 3 if parsing fails. The count
     * binding sets matchesFound to count > 0 unless suppressed, and a null count leaves it
     * unchanged. The flag is cleared after every callback, so it suppresses exactly one.
     */
    private void initializeSuggestionAdapter() {
        String sugestionSizeString = cmsResourceHelper.getCMSResource("dynFaqMaxSearchMatches", "3");
        int suggestionListMaxSize = 3;
        try {
            suggestionListMaxSize = Integer.parseInt(sugestionSizeString);
        } catch (Exception ignored) {
        }

        searchSuggestionAdapter = new SearchSuggestionsAdapter(contextProvider.getContext(), suggestionListMaxSize);
        bind(((SearchSuggestionsAdapter) searchSuggestionAdapter).getSuggestionCount(), count -> {
            if (count != null && !ignoreSuggestionUpdate) {
                getMatchesFound().set(count > 0);
            }
            ignoreSuggestionUpdate = false;
        });


    }

    /**
     * Clears and refills the list in place, so holders of the list reference see the new contents.
     */
    private <T> void fillListWithItems(List<T> list, Collection<T> items) {
        list.clear();
        list.addAll(items);
    }

    /**
     * Does nothing without a response; otherwise replaces the searchwords with their strings and
     * hands them to the suggestion adapter.
     */
    private void fillSearchwordList() {
        if (faqResponseModel.getValue() != null) {
            faqSearchwords.clear();
            faqSearchwords.addAll(
                    StreamSupport.stream(faqResponseModel.getValue().getSearchwords())
                            .map(searchword -> searchword.getSearchword())
                            .collect(Collectors.toList()));
            ((SearchSuggestionsAdapter) searchSuggestionAdapter).setItems(faqSearchwords);
        }
    }

    public String getCMSResource(String resourceKey) {
        return cmsResourceHelper.getCMSResource(resourceKey);
    }

    /**
     * The default text is resolved from the resource id even when the CMS value is used.
     */
    public String getCMSResource(String resourceName, int defaultResourceId) {
        return getCMSResource(resourceName, textAccessor.getText(defaultResourceId));
    }

    /**
     * The default applies only when the CMS returns null; a blank non-null value is returned as it
     * is.
     */
    public String getCMSResource(String resourceName, String defaultValue) {
        String cmsResource = cmsResourceHelper.getCMSResource(resourceName);
        return cmsResource != null ? cmsResource : defaultValue;
    }

    /**
     * Rebuilt whenever the list comes out empty: at most one ALL_SERVICES item, added only when
     * both the link and its label are non-blank in the CMS; otherwise the list stays empty.
     */
    private void generateErrorItems() {
        faqErrorItems.clear();

        if (!StringUtils.isBlank(getCMSResource(ALL_HELP_SERVICES_LINK_CMS_KEY))
                && !StringUtils.isBlank(getCMSResource(DYN_FAQ_ALL_SERVICES_CMS_KEY))) {
            faqErrorItems.add(
                    new FAQErrorItem(
                            FAQErrorItem.FAQErrorItemType.ALL_SERVICES,
                            getCMSResource("dynFaqAllServicesText", R.string.dynamic_faq_all_services_text),
                            getCMSResource(DYN_FAQ_ALL_SERVICES_CMS_KEY, R.string.dynamic_faqs_display_all_service_themes),
                            getCMSResource(ALL_HELP_SERVICES_LINK_CMS_KEY),
                            drawableAccessor.getDrawable(R.drawable.ico_service_default32)
                    )
            );


        }
    }

    /**
     * Side effect: resets calledViaFAQLink and sets it to true only when the bundle holds a
     * FAQCategory. A missing key fails instanceof and yields null.
     */
    private FAQCategory getFAQCategoryFromBundle(@Nullable Bundle params) {

        calledViaFAQLink = false;
        if (params != null && params.getSerializable("PARAM_FAQ_CATEGORY") instanceof FAQCategory) {
            calledViaFAQLink = true;
            return (FAQCategory) params.getSerializable("PARAM_FAQ_CATEGORY");
        }

        return null;
    }

    /**
     * Root of the category tree, stored under "DYNAMIC_FAQ"; null until a response arrives.
     */
    @Nullable
    private FAQCategory getMasterCategory() {
        FAQResponseModel responseModel = faqResponseModel.getValue();

        return responseModel != null
                ? responseModel.getFaqCategories().get("DYNAMIC_FAQ")
                : null;
    }

    public Command<FAQListItem> getSearchAllFAQCommand() {
        return searchAllFAQCommand;
    }


    /**
     * Items come from the response's item map values; categories are the master category's direct
     * children, or empty when it is absent. The list is rebuilt even when there is no response
     * yet.
     */
    private void prepareItemLists() {
        if (faqResponseModel.getValue() != null) {
            fillListWithItems(faqItems, faqResponseModel.getValue().getFaqItems().values());
            fillListWithItems(faqCategories,
                    Optional.ofNullable(faqResponseModel.getValue().getFaqCategories().get("DYNAMIC_FAQ"))
                            .map(FAQCategory::getCategories)
                            .orElse(Collections.emptyList())
            );

            fillSearchwordList();
        }

        updateFAQListItems();

    }

    public ObservableField<Integer> getSuggestionThreshold() {
        return suggestionThreshold;
    }

    public Command<FAQListItem> getSelectFAQItemCommand() {
        return selectFAQItemCommand;
    }

    public Command<String> getSearchButtonClick() {
        return searchButtonClick;
    }

    public Command<FAQErrorItem> getFaqErrorItemClick() {
        return faqErrorItemClick;
    }

    public Command<DynamicFAQAdapter.Link> getCorrectionClick() {
        return correctionClick;
    }

    public void setIgnoreSuggestionUpdate(boolean ignoreSuggestionUpdate) {
        this.ignoreSuggestionUpdate = ignoreSuggestionUpdate;
    }

    public TextView.OnEditorActionListener getSearchKeyboardActionListener() {
        return searchKeyboardActionListener;
    }

    public AutoCompleteTextView.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public TextWatcher getSearchKeyboardTextWatcher() {
        return searchKeyboardTextWatcher;
    }

    public AdapterView.OnItemClickListener getSearchKeyboardItemClickListener() {
        return searchKeyboardItemClickListener;
    }

    public ObservableField<String> getUserSearchInput() {
        return userSearchInput;
    }

    public ObservableField<String> getTrimmedSearchExpression() {
        return trimmedSearchExpression;
    }

    public LiveData<FAQCategory> getSelectedFAQCategory() {
        return selectedCategory;
    }

    public LiveData<List<FAQListItem>> getFAQListItems() {
        return faqListItems;
    }

    public LiveData<List<FAQListItem>> getAllServicesLinkItem() {
        return allServicesLinkItem;
    }

    public ObservableBoolean getAllServicesLinkVisible() {
        return allServicesLinkVisible;
    }

    public ObservableList<FAQErrorItem> getFaqErrorItems() {
        return faqErrorItems;
    }

    public ObservableBoolean getMatchesFound() {
        return matchesFound;
    }

    public ObservableBoolean getHideSearchField() {
        return hideSearchField;
    }

    public ArrayAdapter getSearchSuggestionAdapter() {
        return searchSuggestionAdapter;
    }

    /**
     * Needs a loaded response, since faqItemOf reads faqResponseModel's value directly; looks the
     * item up by the reference's tag.
     */
    public FAQItem getFaqItem(FaqItemReference reference) {
        return faqItemOf(reference);
    }

    /**
     * Empty string when no category is selected.
     */
    public String getSelectedFAQCategoryDisplayName() {
        FAQCategory category = selectedCategory.getValue();

        return category != null ? category.getCategoryName() : "";
    }

    public MutableLiveData<Boolean> getSearchResultsVisible() {
        return searchResultsVisible;
    }

    public ObservableField<String> getErrorText() {
        return errorText;
    }

    private static Stream<FAQCategory> streamSubCategories(FAQCategory faqCategory) {
        return NullSafe.streamNullSafe(faqCategory.getCategories());
    }

    private static Stream<FaqItemReference> streamItemReferences(FAQCategory faqCategory) {
        return StreamSupport.stream(faqCategory.getItemReferences());
    }

    private FAQItem faqItemOf(FaqItemReference itemReference) {
        return faqResponseModel.getValue().getFaqItems().get(itemReference.getTag());
    }

    /**
     * Returns an empty stream when there is no category or no response. An item referenced by
     * several categories in the tree appears once per reference.
     */
    private Stream<FAQItem> streamItemsInCategory(@Nullable FAQCategory masterCategory) {
        if (masterCategory == null || faqResponseModel.getValue() == null) {
            return Stream.empty();
        }

        // walks the category tree and resolves the referenced items, skipping unknown tags
        return Recursive.streamRecursive(masterCategory, DynamicFAQListViewModel::streamSubCategories)
                .flatMap(DynamicFAQListViewModel::streamItemReferences)
                .map(this::faqItemOf)
                .filter(faqItem -> faqItem != null);
    }

    public ObservableBoolean getShowCorrections() {
        return showCorrections;
    }

    /**
     * Picks one of two modes. With a category or a search, for example no category and "PIN", it
     * lists master-category items whose question or answer contains "pin". With neither, it lists
     * one row per top-level category. An empty result, in either mode, switches to the not-found
     * state.
     */
    private void updateFAQListItems() {
        String trimmedSearchExpression = this.trimmedSearchExpression.get().toLowerCase();
        List<FAQListItem> listItems;

        if (selectedCategory.getValue() != null || !trimmedSearchExpression.isEmpty()) {
            searchResultsVisible.setValue(true);
            FAQCategory faqCategory = selectedCategory.getValue();

            if (faqCategory != null) {
                tracker.trackEvent(DYNAMIC_FAQS_CATEGORY_PREFIX + faqCategory.getCategoryName(), "openScreen");
            }

            // Without a selected category, the whole tree under the master category is searched.
            FAQCategory categoryToUse = faqCategory != null ? faqCategory : getMasterCategory();
            listItems =
                    streamItemsInCategory(categoryToUse)
                            .filter(p -> matchesSearchExpression(trimmedSearchExpression, p))
                            .map(FAQItem::asListItem)
                            .collect(Collectors.toList());
        } else {
            searchResultsVisible.setValue(false);
            listItems = StreamSupport.stream(faqCategories)
                    .map(FAQListItem::initWithCategory)
                    .collect(Collectors.toList());
        }

        // The first row is flagged for its layout. An empty list builds error items, the
        // corrections flag and the error text, in that order, because setErrorText reads
        // showCorrections.
        if (!listItems.isEmpty()) {
            listItems.get(0).setFirst(true);
            faqNotFound.set(false);
        } else {
            generateErrorItems();
            // Example: maxDistance 0 turns corrections off; null or 2 turns them on.
            showCorrections.set(maxDistance == null || maxDistance > 0);
            setErrorText();
            faqNotFound.set(true);
        }

        dismissPopup.set(false);
        hideKeyboard.set(false);
        faqListItems.setValue(listItems);
        // The header link shows only on the category overview and only after a link row was built.
        allServicesLinkVisible.set(
                selectedCategory.getValue() == null
                        && TextUtils.isEmpty(this.trimmedSearchExpression.get())
                        && allServicesLinkItem.getValue() != null
        );

    }

    /**
     * Fills ${Userinput} with the committed search in its original case. When corrections are on,
     * and findBest returns a word from faqSearchwords that differs from the input ignoring case,
     * the correction template is used instead. For example, "roamng" could show "Roaming" as
     * ${Correction}.
     */
    private void setErrorText() {
        String text = getCMSResource("dynFaqNoSearchResultText", R.string.dynamic_faq_search_error_text);
        text = StringUtils.replace(text, "${Userinput}", this.trimmedSearchExpression.get());

        if ( ! showCorrections.get()) {
            errorText.set(text);
            return;
        }

        String correction = LevenstheinDistance.findBest(this.trimmedSearchExpression.get(), faqSearchwords, maxDistance);
        if (correction == null || correction.equalsIgnoreCase(this.trimmedSearchExpression.get())) {
            errorText.set(text);
            return;
        }

        // we have a correction - set the correction-text
        text = getCMSResource("dynFaqNoSearchResultTextWithCorrection", R.string.dynamic_faq_search_error_text_with_correction);
        text = StringUtils.replace(text, "${Userinput}", this.trimmedSearchExpression.get());
        text = StringUtils.replace(text, "${Correction}", correction);

        errorText.set(text);
    }

    /**
     * matchesFound is cleared before the rebuild, and the popup and keyboard signals are set after
     * it. The rebuild resets both to false, so setting them to true afterwards is a real change
     * and notifies the view each time.
     */
    private void updateSearchState() {
        matchesFound.set(false);
        updateFAQListItems();
        dismissPopup.set(true);
        hideKeyboard.set(true);
    }

}

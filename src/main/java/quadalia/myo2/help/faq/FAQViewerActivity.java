/*
 * Shows the FAQ list for one FaqCategory, taken from intent extras or from saved state. onCreate
 * builds an FAQRequest for the category's CMS content key, inflates the layout with the list
 * hidden, and calls loadFaq. For categories with a migrated equivalent, a login account request
 * runs first. Migrated customers then get a second request that fills the separate migrated list
 * box, and the normal request runs in every outcome. The regular result is kept in the static
 * faqList so the show more/less button can redraw it. The static accessors let the anonymous
 * request subclasses reach activity state.
 */
package quadalia.myo2.help.faq;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.cms.FAQRequest;
import quadalia.myo2.app_requests.login.LoginAccountRequest;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.dialog.EmptyStateFragment;
import quadalia.myo2.utils.StringUtils;

import faq2.FaqCategory;
import faq2.FaqItem;
import faq2.FaqKeyResolver;
import faq2.FaqListAdapter;
import faq2.FaqLoader;

import velsalix.ExtLayoutList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dialogs.DialogService;

import java9.util.Optional;

import analytics2.AnalyticsTracker;

import app.support.AppInfo;

import analytics3.AppLogger;

import subclasses.ExtButton;

public class FAQViewerActivity extends FragmentBackStackActivity {

    /**
     * The regular list is cut down to this many rows while collapsed, but only when it holds more
     * than this.
     */
    private static final int NUMBER_DISPLAYED_QUESTIONS = 5;

    public FAQRequest faqRequest;
    public String screenName;

    /**
     * This is static, so all instances share it; it holds the latest non-migrated result that the
     * show more/less toggle redraws.
     */
    public static List faqList;

    public View rootView;
    public ExtButton showMoreButton;
    /**
     * false means collapsed (first NUMBER_DISPLAYED_QUESTIONS rows), true means the whole list.
     */
    public boolean showAllToggle;

    public FaqCategory faqType;
    public String questionId;
    public String questionSource;
    public boolean isUdpFaq;
    /**
     * This is static, so it counts onData calls across every instance of this activity.
     */
    public static int dataLoads;
    public EmptyStateFragment emptyStateFragment;
    /**
     * loadFaq resets it, and the first failing request flips it, so each load shows at most one
     * error dialog.
     */
    public volatile AtomicBoolean migrationStarted = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            screenName = bundle.getString("screenname");
            faqType = (FaqCategory) bundle.getSerializable("faqType");
            questionId = bundle.getString("questionId");
            questionSource = bundle.getString("questionSource");
            isUdpFaq = bundle.getBoolean("isUdpFaq");
        }

        // Values from saved state replace the intent values. onSaveInstanceState writes every key,
        // so a recreated activity gets back the state it had.
        if (savedInstanceState != null) {
            screenName = savedInstanceState.getString("screenname");
            faqType = (FaqCategory) savedInstanceState.getSerializable("faqType");
            questionId = savedInstanceState.getString("questionId");
            questionSource = savedInstanceState.getString("questionSource");
            isUdpFaq = savedInstanceState.getBoolean("isUdpFaq");
        }

        // Every later step (key resolution, title, loadFaq) dereferences faqType, so it is checked
        // up front.
        if (faqType == null) {
            throw new IllegalStateException("FAQType for displaying FAQ needed.");
        }

        // An explicit questionSource wins; otherwise the non-migrated key for the category is
        // resolved.
        String source = questionSource;
        if (source == null) {
            source = FaqKeyResolver.resolveFaqKey(faqType, false, getApplicationContext());
        }

        // source is a CMS key, and the string it maps to is the content key that the request
        // fetches.
        faqRequest = createFaqRequest(CMSResourceHelper.getInstance(this).getString(source), false);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(LayoutIds.o2theme_faqviewer, null);
        setContentView(rootView);

        // The empty state stays hidden until a load returns no items.
        emptyStateFragment = (EmptyStateFragment) getFragment(ResourceIds.empty_page_fragment);
        emptyStateFragment.hideView();

        showMoreButton = (ExtButton) rootView.findViewById(ResourceIds.showMoreLessButton);
        showMoreButton.setVisibility(View.GONE);
        // The redraw reuses the static faqList and always targets the regular (non-migrated) box.
        showMoreButton.setOnClickListener((v) -> {
            // toggle
            showAllToggle = !showAllToggle;
            // toggle layout
            showList(faqList, false);
        });

        // INVISIBLE rather than GONE, so the layout keeps its space until onData reveals it.
        rootView.findViewById(ResourceIds.faq_viewer_layout).setVisibility(View.INVISIBLE);

        setTitle(getTitleText());

        loadFaq();
    }

    @Override
    public void onResume() {
        // An explicit screen name wins. Without one, only three categories map to fixed screen
        // names, and other categories track no screen view.
        if (screenName != null) {
            AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(screenName);
        }
        else if (faqType != null) {
            switch (faqType) {
                case USAGEMONITOR:
                    AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView("mibevo_help");
                    break;
                case NETANDSPEED:
                    AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView("netspeed_help");
                    break;
                case BALANCE_PREPAID:
                    AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView("balance_help");
                    break;
                default:

            }
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys mirror those read in onCreate, so recreation restores the same FAQ.
        savedInstanceState.putString("screenname", screenName);
        savedInstanceState.putSerializable("faqType", faqType);
        savedInstanceState.putString("questionId", questionId);
        savedInstanceState.putString("questionSource", questionSource);
        savedInstanceState.putBoolean("isUdpFaq", isUdpFaq);
        super.onSaveInstanceState(savedInstanceState);
    }

    public final void showList(List<FaqItem> faqList, boolean migrated) {

        // An empty list changes nothing, so whatever was shown before stays on screen.
        if (faqList.isEmpty()) {
            return;
        }

        // The migrated flag picks between the two list boxes, so both can be filled by separate
        // requests.
        LinearLayout llError = (LinearLayout) rootView.findViewById(migrated ? ResourceIds.faq_LL_migrated : ResourceIds.faq_LL);
        llError.setVisibility(View.VISIBLE);

        ExtLayoutList listView = (ExtLayoutList) rootView.findViewById(migrated ? ResourceIds.faq_viewer_select_list_migrated : ResourceIds.faq_viewer_select_list);

        // remove if already displayed
        if (listView.getChildCount() > 0) {
            listView.removeAllViews();
        }

        listView.setDivider(LayoutIds.o2theme_list_divider);

        // depending on what list should be shown
        if (migrated) {
            // the title names the number of found FAQs
            TextView title = (TextView) rootView.findViewById(ResourceIds.faqTitleMigratedTV);
            // plural (>1: "FAQs")
            if (faqList.size() > 1) {
                // The $LOGIN_NAME$ placeholder is replaced with the item count; for example, 3
                // items put "3" into the title.
                title.setText(getString(StringResourceIds.FAQViewer_Title_Migrated).replace("$LOGIN_NAME$", "" + faqList.size()));
            }
            // singular (1: "FAQ")
            else {
                title.setText(getString(StringResourceIds.FAQViewer_Title_Migrated_Single));
            }
            // otherwise its the now default list
        } else {
            // if the question IS from within the app, try to move it to the front
            if (questionId != null) {
                // The swap mutates the passed list. For the regular list this is the same object
                // stored in the static faqList, so the reorder persists across toggles. It also
                // runs before truncation: with 8 items and the question at index 7, it still
                // appears among the 5 shown.
                moveToFront(faqList);
            }

            // hide or show by size
            boolean isBigList = (faqList.size() > NUMBER_DISPLAYED_QUESTIONS);

            // show/hide more/less button
            if (isBigList) {
                showMoreButton.setVisibility(View.VISIBLE);
                // apply current state
                if (showAllToggle) {
                    // standard less
                    showMoreButton.setText(getString(StringResourceIds.Generic_ShowLess));
                } else {
                    // standard more
                    showMoreButton.setText(getString(StringResourceIds.Generic_ShowMore));
                    // reduce list to the maximum, but never out of bounds
                    faqList = faqList.subList(0, Math.min(NUMBER_DISPLAYED_QUESTIONS, faqList.size()));
                }
            } else {
                showMoreButton.setVisibility(View.GONE);
            }
        }

        // The adapter also gets questionId and the root view.
        listView.setAdapter(new FaqListAdapter(this, this, LayoutIds.o2theme_faqviewer_list_item, faqList, questionId, rootView));
    }

    /**
     * The "-udp" suffix is appended to any key passed in, including the migrated key, whenever
     * isUdpFaq is set.
     */
    public final FAQRequest createFaqRequest(String contentKey, final boolean migrated) {

        String contentKeyResult = contentKey;
        if(isUdpFaq){
            contentKeyResult = contentKeyResult + "-udp";
        }

        // create request
        return new FAQRequest(this, contentKeyResult, true) {
            @Override
            public void onCancel() {
                // A cancelled request closes the viewer entirely.
                FAQViewerActivity.this.finish();
            }

            @Override
            public void onFailure(int cabCode, int errorCode, String msg) {
                // only the first failing request shows an error
                if (FAQViewerActivity.getMigrationFlag(FAQViewerActivity.this).compareAndSet(false, true)) {
                    // choose prefered dialog for the returned error code
                    if (cabCode == -111) {
                        // The Optional skips the dialog if getInstance returns null.
                        Optional.ofNullable(DialogService.getInstance()).ifPresent(dialogService -> ((DialogService) dialogService).showNoConnection());
                    } else if (cabCode == -110) {
                        Optional.ofNullable(DialogService.getInstance()).ifPresent(dialogService -> ((DialogService) dialogService).showConnectionFailed());
                    } else { // any other error code
                        FAQViewerActivity.this.msgNoService(errorCode);
                    }
                }
            }

            @Override
            public void onData(int resContentID, int statusCode, String data) {
                // The counter is incremented before parsing, so empty responses are counted too.
                FAQViewerActivity.incrementDataLoads();

                List<FaqItem> tempList = FaqLoader.parseFaqItems(data);
                if (!tempList.isEmpty()) {
                    // only the regular list is kept for the show more/less toggle
                    if(!migrated) {
                        // Migrated results are not stored, so the show more/less toggle never
                        // redraws the migrated box.
                        FAQViewerActivity.setFaqList(tempList);
                    }
                    FAQViewerActivity.showFaqList(FAQViewerActivity.this, tempList, migrated);

                    // The layout matching the flag is revealed; it was hidden (INVISIBLE) in
                    // onCreate.
                    FAQViewerActivity.getRootView(FAQViewerActivity.this).findViewById(migrated ? ResourceIds.faq_viewer_layout_migrated : ResourceIds.faq_viewer_layout).setVisibility(View.VISIBLE);
                } else if (FAQViewerActivity.getDataLoads() >= 1) {
                    FAQViewerActivity.getEmptyStateFragment(FAQViewerActivity.this).showView();
                }
            }
        };
    }

    public final String resolveString(String identifier) {
        // The result is an empty string when the identifier is empty or no string resource id
        // above zero is found for it.
        String resolvedString = "";

        if (StringUtils.isNotEmpty(identifier)) {
            int res = AppInfo.getStringResourceId(this, identifier);
            if (res > 0) {
                resolvedString = getString(res);
            }
        }

        return resolvedString;
    }

    public final String getTitleText() {
        // After onCreate's check faqType is non-null; the null branch falls back to an empty
        // title.
        String faqTitleString = (faqType != null) ? faqType.getStringKey() : "";
        return resolveString(faqTitleString);
    }

    public void openRoamingFaq() {
        String urlRoamingFaq = CMSResourceHelper.getInstance(getActivityContext()).getString("TarifFAQRoamingAusland");

        // The browser opens only when the CMS returns a non-empty URL for this key.
        if (StringUtils.isNotEmpty(urlRoamingFaq)) {
            launchBrowser(urlRoamingFaq, null);
        }
    }

    public final void loadFaq() {
        // always start from the beginning
        migrationStarted.set(false);
        // only applies for types that do have a migrated equivalent
        if (faqType.hasMigrated()) {
            // Cancel, failure and data all end by executing the normal request, so the regular
            // list loads even when the account lookup fails.
            new LoginAccountRequest(this, true) {
                @Override
                public void onCancel(RequestResult reqResult) {
                    FAQViewerActivity.getFaqRequest(FAQViewerActivity.this).Execute();
                }

                @Override
                public void onData(final RequestResult reqResult) {
                    // A missing data model counts as a non-migrated customer.
                    boolean migratedCustomer = false;
                    AppLogger.logWarning("Received login account data");
                    // request result
                    LoginAccountData currentCustomer = (LoginAccountData) reqResult.getDataModel();
                    if (currentCustomer != null) {
                        migratedCustomer = currentCustomer.isMigratedCustomer();
                    }

                    if (migratedCustomer) {
                        // look up the content key of the migrated FAQ
                        String migratedFaqKey = FaqKeyResolver.resolveFaqKey(FAQViewerActivity.getFaqType(FAQViewerActivity.this), true, FAQViewerActivity.this.getApplicationContext());
                        // The migrated request is made only when the CMS holds a non-empty content
                        // key for the migrated FAQ key.
                        if (StringUtils.isNotEmpty(CMSResourceHelper.getInstance(getContext()).getString(migratedFaqKey))) {
                            // create a migrated version for the other list box
                            FAQRequest migratedRequest = FAQViewerActivity.createMigratedFaqRequest(FAQViewerActivity.this, CMSResourceHelper.getInstance(getContext()).getString(migratedFaqKey), true);
                            // It executes before the normal request and shares the activity's
                            // error flag and load counter.
                            migratedRequest.Execute();
                        }
                    }

                    // start "normal" request
                    FAQViewerActivity.getFaqRequest(FAQViewerActivity.this).Execute();
                }

                @Override
                public void onFailure(RequestResult reqResult) {
                    FAQViewerActivity.getFaqRequest(FAQViewerActivity.this).Execute();
                }
            }.Execute(false);

        } else {
            // if no migrated equivalent
            faqRequest.Execute();
        }
    }

    /**
     * Swaps the first item whose id equals questionId into position 0; for example, [a, b, c] with
     * questionId c becomes [c, b, a]. The caller must ensure questionId is non-null. The loop
     * stops right after the swap.
     */
    public final void moveToFront(List<FaqItem> faqList) {
        for (FaqItem item : faqList) {
            if (questionId.equals(item.getFaqId())) {
                final int i = faqList.indexOf(item);
                if (i > 0) {
                    Collections.swap(faqList, 0, i);
                }
                break;
            }
        }
    }

    //region accessors

    public static FaqCategory getFaqType(final FAQViewerActivity context) {
        return context.faqType;
    }

    public static FAQRequest getFaqRequest(final FAQViewerActivity context) {
        return context.faqRequest;
    }

    public static FAQRequest createMigratedFaqRequest(final FAQViewerActivity context, final String contentKey, final boolean migrationRequest) {
        return context.createFaqRequest(contentKey, migrationRequest);
    }

    public static int getDataLoads() {
        return dataLoads;
    }

    public static int incrementDataLoads() {
        // This is a post-increment, so it returns the count from before this call.
        return dataLoads++;
    }

    public static List setFaqList(final List faqList) {
        // This replaces the shared list for every instance and returns the new list.
        FAQViewerActivity.faqList = faqList;
        return FAQViewerActivity.faqList;
    }

    public static void showFaqList(final FAQViewerActivity context, final List faqList, final boolean migrated) {
        context.showList(faqList, migrated);
    }

    public static View getRootView(final FAQViewerActivity context) {
        return context.rootView;
    }

    public static EmptyStateFragment getEmptyStateFragment(final FAQViewerActivity context) {
        return context.emptyStateFragment;
    }

    public static AtomicBoolean getMigrationFlag(final FAQViewerActivity context) {
        // Gives the anonymous FAQRequest access to the per-activity error flag.
        return context.migrationStarted;
    }

    //endregion

}

/*
 * Gives each screen a shared frame. onCreate installs the drawer layout, the overridden
 * setContentView puts the screen's own layout into its content frame, and onPostCreate hands over
 * to processInit and then builds the menu, drawer and tab bar. Static counters updated in onStart
 * and onStop tell when the whole app went to the background, which drives the timed logout and
 * appWasBackground. Logout, subscription and pack changes travel as local broadcasts from
 * broadcastAction to the onAppAction of every created screen, and sentAction lets the sender skip
 * its own logout broadcast. Subclasses plug in through processInit, onUpdateData, addNavMenuItems,
 * onNavigation and onHelpClicked, and report request results through showProgress, hideProgress
 * and genericRequestFailedHandling.
 */
package quadalia.myo2.app_navigation;

import app.base.nav.LiveDataBinder;
import app.base.nav.NavResultResolver;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.ViewStateUtils;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.alerts.model.Alert2;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.ResponseCache;
import button.model.Scrollable;
import faq.FaqDataLoader;
import faq2.FaqCategory;
import progress.ProgressHandler;
import subclasses.ExtSwipeRefreshLayout;
import viewstate.ViewStates;

import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.AlertBaseController;
import quadalia.myo2.alerts.bottombanners.BottomBannerController;
import quadalia.myo2.alerts.bottombanners.BottomBannerHost;
import quadalia.myo2.alerts.bottombanners.BottomBannerView;
import quadalia.myo2.alerts.popups.PopupActionListener;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.alerts.popups.TooltipController;
import quadalia.myo2.alerts.red_dot_notifications.RedDotNotificationController;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.ResponseCodes;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.app2sms.AppSmsActivity;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.roaming.RoamingMainActivity;
import app.navigation2.NavItem;
import quadalia.myo2.help.faq.LegacyFaqNavigator;
import quadalia.myo2.lisa.LisaActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.fingerprint.FingerPrintController;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.InAppBrowserActivity;

import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoController;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Base of every screen with the navigation drawer, the title bar and the tab bar. It owns the
 * progress layer, the pull-to-refresh container, the app-wide broadcasts (logout, subscription
 * and pack changes) and the CMS and subscription lookups that screens and fragments ask their
 * host for.
 */
public class BaseNavDrawerActivity extends AppCompatActivity implements HitogoContainer, LiveDataBinder, KeyboardVisibilityListener, OfferIdentifierListener, BottomBannerHost {

    /**
     * Action names of the local broadcasts between screens of this process. The first six are
     * registered for in onCreate; ACTION_FINALIZE_EXIT is only sent from here.
     */
    private static final String ACTION_LOGOUT = "telefonica.de.o2business_APP_LOGOUT_ACTION";
    private static final String ACTION_AUTO_LOGOUT = "telefonica.de.o2business_APP_AUTO_LOGOUT_ACTION";
    private static final String ACTION_TIMED_AUTO_LOGOUT = "telefonica.de.o2business_APP_TIMED_AUTO_LOGOUT_ACTION";
    private static final String ACTION_STORED_CREDENTIALS_WRONG = "telefonica.de.o2business_APP_STORED_CREDENTIALS_WRONG";
    private static final String ACTION_SUBSCRIPTION_CHANGED = "telefonica.de.o2business_APP_SUBSCRIPTION_CHANGED_ACTION";
    private static final String ACTION_PACK_CONFIGURATION_CHANGED = "telefonica.de.o2business_APP_PACK_CONFIGURATION_CHANGED_ACTION";
    private static final String ACTION_FINALIZE_EXIT = "telefonica.de.o2business_APP_FINALIZE_EXIT_ACTION";

    /**
     * Shortest time between two refreshes a fragment may trigger by itself.
     */
    private static final int MIN_REFRESH_DELAY = 5000;

    // Started activities of this process; 0 means the app is in the background.
    private static int startedActivities;
    /**
     * Elapsed realtime at which the last started screen of the process stopped. It is 0 while a
     * screen is in front, and after checkTimedAutoLogout or resetTimedAutoLogout has cleared it.
     */
    private static long backgroundSince;

    // Set through BaseNavDrawerActivityInjector.
    public NavResultResolver backNavigationService;
    /**
     * May stay null; getSubSelector then falls back to SubscriptionManager.getInstance, so use
     * getSubSelector instead of reading this field.
     */
    public SubscriptionManager baseSubSelector;
    public BottomBannerController bottomBannerController;
    /**
     * May be null; getCms falls back to CMSResourceHelper.getInstance.
     */
    public CMSResourceHelper cmsResourceHelper;
    public ActivityTracker contextProvider;
    public CurrentCallProvider currentCallProvider;
    public CustomerRepository customerRepository;
    public FaqDataLoader dynamicFAQService;
    public FeatureManager featureManager;
    public LoginUtils loginUtils;
    public NavigationHelper navigationService;
    public RedDotNotificationController redDotNotificationController;
    /**
     * Asked in onResume only when REFRESH_BY_TRESHOLD is set and the screen has already loaded
     * once.
     */
    public RefreshThrottle refreshThresholdService;
    public MySubscriptionRepository subscriptionRepository;
    /**
     * Without it, updateTabBar builds no items and the tab bar stays hidden.
     */
    public TabBarItemFactory tabBarItemListCreator;
    public ProgressHandler refreshController;

    /**
     * Screen name sent with every click tracked from the drawer, the footer, links and the FAQ;
     * empty until the screen sets one.
     */
    private String trackScreenname = "";
    private Bundle arguments;
    private Bundle sharedBundle;
    /**
     * Bit mask of RefreshMode and RefreshType values, built by setRefreshing(List) and read
     * through hasRefreshType.
     */
    private int refreshTypes = RefreshMode.NONE.getValue();
    /**
     * Style used by showProgress when no one-shot override is pending.
     */
    private NavigationStyle progressType = NavigationStyle.SWIPE;
    /**
     * Consumed and cleared by the next showProgress, whichever style it holds.
     */
    private NavigationStyle progressTypeOverride;
    /**
     * True from showProgress until hideProgress; isReadyForRating returns false while it is set.
     */
    private boolean progressShowing;
    /**
     * Set by pull-to-refresh and by the refresh menu items; cleared again by
     * resetRefreshLimitation.
     */
    private boolean manualRefresh;
    /**
     * True between onStart and onStop. It decides between commit and commitAllowingStateLoss in
     * attachFragment, and whether controllers created late are resumed at once.
     */
    private boolean running;
    /**
     * Stays true until the first onStop, so onResume skips ClearFragmentAction on the first resume
     * only.
     */
    private boolean firstStart = true;
    /**
     * False until the first onResume, which then loads data without asking the refresh throttle.
     */
    private boolean loaded;
    /**
     * True when the screen was recreated from a saved state.
     */
    private boolean restored;
    /**
     * Result of the background check made in the last onStart; read through appWasBackground.
     */
    private boolean wasBackground;
    private boolean navigationEnabled = true;
    private boolean toolbarEnabled = true;
    private boolean homeButtonEnabled = true;
    private boolean hasHelp;
    private boolean menuVisible = true;
    /**
     * Snapshot of the input views taken by startViewStateMonitoring; null means no monitoring is
     * running.
     */
    private ViewStates viewState;
    /**
     * Last action this screen broadcast, kept so onAppAction can recognise the screen's own
     * broadcast when it arrives back.
     */
    private String sentAction;

    private DrawerLayout drawerLayout;
    private ViewGroup contentFrame;
    private ViewGroup bottomSheetContainer;
    private ExtSwipeRefreshLayout swipeContainer;
    private View progressLayer;
    private LinearLayout tabBar;
    private BottomBannerView bottomBannerView;
    private Toolbar toolbar;
    private View contentView;
    private BaseCancelListener progressCancelListener;

    private HitogoController controller;
    private PopupController popupController;
    private TooltipController tooltipController;
    private FingerPrintController fingerPrintController;
    private KeyboardStateListener keyboardStateListener;
    /**
     * Views asked by canScrollUp; setScrollable keeps the list free of duplicates.
     */
    private final List<Scrollable> scrollables = new ArrayList<>();

    /**
     * Registered in onCreate and unregistered in onDestroy, so a screen keeps receiving while it
     * is stopped in the back stack.
     */
    private final BroadcastReceiver appActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAppAction(intent.getAction());
        }
    };

    //
    //  Life cycle
    //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs right after super.onCreate, before anything here reads the injected
        // fields.
        super.onCreate(savedInstanceState);
        ((O2Application) getApplication()).getComponent().injectNavDrawerActivity(this);
        restored = savedInstanceState != null;

        // Calls super so the base layout becomes the window content. The overrides below are then
        // left for the screen's own layout, which goes into content_frame.
        super.setContentView(LayoutIds.o2theme_base_navdrawer);
        // Each lookup may return null when a layout lacks the view, so every later use of these
        // fields checks for null first.
        drawerLayout = findViewById(ResourceIds.drawer_layout);
        contentFrame = findViewById(ResourceIds.content_frame);
        bottomSheetContainer = findViewById(ResourceIds.bottom_sheet_container);
        swipeContainer = findViewById(ResourceIds.swipe_container);
        tabBar = findViewById(ResourceIds.tabbar);
        bottomBannerView = findViewById(ResourceIds.bottom_banner_view);
        toolbar = findViewById(ResourceIds.toolbar);
        // The title bar of the layout serves as action bar unless the theme brings its own.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        if (swipeContainer != null) {
            // A pull calls onSwipeRefresh, which marks the refresh as manual and calls
            // onUpdateData(true).
            swipeContainer.setOnRefreshListener(this::onSwipeRefresh);
        }
        // refreshTypes is still NONE here, so pull-to-refresh starts disabled until the screen
        // calls setRefreshing.
        applyRefreshTypes();

        // The alert controller bound to this screen's lifecycle, handed out through getController.
        controller = new AlertBaseController(getLifecycle(), this);
        keyboardStateListener = new KeyboardStateListener(this, this);

        // Only the six actions this screen reacts to; ACTION_FINALIZE_EXIT is left out.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGOUT);
        filter.addAction(ACTION_AUTO_LOGOUT);
        filter.addAction(ACTION_TIMED_AUTO_LOGOUT);
        filter.addAction(ACTION_STORED_CREDENTIALS_WRONG);
        filter.addAction(ACTION_SUBSCRIPTION_CHANGED);
        filter.addAction(ACTION_PACK_CONFIGURATION_CHANGED);
        // LocalBroadcastManager delivers only within this process, so other apps can neither send
        // these actions nor receive them.
        LocalBroadcastManager.getInstance(this).registerReceiver(appActionReceiver, filter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate, so the screen's content is already set
        // when processInit starts. updateMenu then builds the menu, drawer and tab bar for the
        // current login state.
        processInit(savedInstanceState, getIntent().getExtras());
        updateMenu();
    }

    /**
     * Runs once the screen has set its content; savedInstanceState is null on a first start.
     */
    public void processInit(Bundle savedInstanceState, Bundle extras) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        running = true;
        // Counts only when no other screen of this process was started and a stop time was
        // recorded. When one screen opens another, the new screen starts before the old one stops,
        // so the counter goes 1, 2, 1 and never reaches 0. Returning from the home screen starts
        // again at 0 with backgroundSince set, so wasBackground becomes true.
        wasBackground = startedActivities == 0 && backgroundSince != 0;
        startedActivities++;
        // checkTimedAutoLogout clears backgroundSince itself when it opens the login screen, so
        // the early return skips nothing.
        if (wasBackground && checkTimedAutoLogout()) {
            return;
        }
        // Marks the app as in front; later starts in this session then see backgroundSince 0 and
        // report no background.
        backgroundSince = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so a selected offer is opened by the screen in front;
        // removed again in onPause.
        NavigationListenerHub.getInstance().addListener(this);
        // Both controllers exist only once getPopupController or addTooltipListener has created
        // them.
        if (popupController != null) {
            popupController.resume();
        }
        if (tooltipController != null) {
            tooltipController.resume();
        }
        // The controller lets go of its host on each pause, so the screen hands itself over again.
        if (bottomBannerController != null) {
            // The controller gets the same host again on every resume.
            bottomBannerController.attachCallback(this);
        }
        if (!firstStart) {
            new ClearFragmentAction(this);
        }
        // The login state may have changed while the screen was away, so the tab items are
        // rebuilt.
        updateTabBar();
        // Data is loaded on the first resume and again when the refresh threshold has passed.
        if (!loaded || (hasRefreshType(RefreshMode.REFRESH_BY_TRESHOLD) && refreshThresholdService != null && refreshThresholdService.tryAcquire(this))) {
            loaded = true;
            // false marks the load as not started by the user, which onUpdateData answers with
            // StopFragmentAction.
            onUpdateData(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NavigationListenerHub.getInstance().removeListener(this);
        if (popupController != null) {
            popupController.pause();
        }
        if (tooltipController != null) {
            tooltipController.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        running = false;
        firstStart = false;
        startedActivities--;
        // A configuration change does not count as going to the background, because the recreated
        // screen starts again at once. The reset to 0 keeps the counter from going negative.
        if (startedActivities <= 0 && !isChangingConfigurations()) {
            startedActivities = 0;
            // elapsedRealtime keeps counting in deep sleep and is not moved by changes to the wall
            // clock, so the timed logout measures real time away.
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate before the activity is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(appActionReceiver);
        if (popupController != null) {
            popupController.destroy();
        }
        if (tooltipController != null) {
            tooltipController.onDestroy();
        }
        if (fingerPrintController != null) {
            // Only stopped when getFingerPrintController created it.
            fingerPrintController.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies drawer lock, title bar visibility, up arrow and tab bar after rotation and
        // similar changes.
        applyNavigationState();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, so the screen is closed only on a second press.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeNavDrawer();
            return;
        }
        super.onBackPressed();
    }

    //
    //  Content
    //

    @Override
    public void setContentView(int layoutResID) {
        // contentFrame is passed so the layout's own layout parameters are resolved, but not
        // attached; the view overload below does the attaching.
        setContentView(getLayoutInflater().inflate(layoutResID, contentFrame, false));
    }

    @Override
    public void setContentView(View view) {
        // Layouts without a content frame fall back to the normal window content.
        if (contentFrame == null) {
            super.setContentView(view);
        } else {
            contentFrame.removeAllViews();
            contentFrame.addView(view);
        }
        // New content makes any input snapshot invalid, so monitoring has to be started again for
        // it.
        contentView = view;
        clearViewState();
    }

    /**
     * The screen's own content; before it is set, the container it will go into.
     */
    public View getContentView() {
        if (contentView != null) {
            return contentView;
        }
        // Before the screen has set content, callers get the frame it will go into, or the window
        // content when there is no frame.
        return contentFrame != null ? contentFrame : findViewById(android.R.id.content);
    }

    /**
     * Background behind the title bar, the content and the tab bar.
     */
    public void setMainBackground(Drawable background) {
        // Falls back to the window's decor view when the layout has no drawer.
        View root = drawerLayout != null ? drawerLayout : getWindow().getDecorView();
        root.setBackground(background);
    }

    public View getView() {
        return contentView;
    }

    public View getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public View getActivityView() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public HitogoController getController() {
        return controller;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    public Fragment getFragment(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    public Object attachFragment(String tag, Class cls, int containerId) {
        return attachFragment(tag, cls, containerId, false);
    }

    /**
     * Reuses the fragment already added under tag, otherwise adds a new instance of cls.
     */
    public Object attachFragment(String tag, Class cls, int containerId, boolean addToBackStack) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // When a fragment with this tag already exists, it is returned unchanged and cls and
            // containerId are ignored.
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment == null) {
                // Needs a public no-argument constructor; any failure here or in the transaction
                // is logged and the method returns null.
                fragment = (Fragment) cls.newInstance();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction().replace(containerId, fragment, tag);
                if (addToBackStack) {
                    ft.addToBackStack(tag);
                }
                // commit throws once the state has been saved, which happens after onStop, so a
                // stopped screen commits with possible loss of state.
                if (running) {
                    ft.commit();
                } else {
                    ft.commitAllowingStateLoss();
                }
            }
            return fragment;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable("Exception attaching fragment", e);
        }
        return null;
    }

    public void setBottomSheetView(View view) {
        if (bottomSheetContainer != null) {
            bottomSheetContainer.removeAllViews();
            bottomSheetContainer.addView(view);
            bottomSheetContainer.setVisibility(View.VISIBLE);
        }
    }

    public void removeBottomSheetView() {
        if (bottomSheetContainer != null) {
            bottomSheetContainer.removeAllViews();
            bottomSheetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows layout for a loaded result; for a failed one it stays hidden and the failure is
     * reported.
     */
    public void showLayout(View layout, int what) {
        // A missing view is ignored, and the failure handling below does not run for it either.
        if (layout == null) {
            return;
        }
        // Negative result codes are failures; 0 and above mean data was delivered, possibly from
        // the cache.
        if (what < 0) {
            layout.setVisibility(View.GONE);
            genericRequestFailedHandling(what);
        } else {
            // a fragment's own view stays as its fragment manager left it while the fragment is hidden
            Object fragment = layout.getTag(androidx.fragment.R.id.fragment_container_view_tag);
            // Untagged views and views of visible fragments are shown; only the view of a hidden
            // fragment is left alone.
            if (!(fragment instanceof Fragment) || !((Fragment) fragment).isHidden()) {
                layout.setVisibility(View.VISIBLE);
            }
            // Cached data shown during maintenance still gets the maintenance dialog, with the
            // default text because null is passed.
            if (what == ResponseCodes.REQUEST_CACHED_DATA_MAINTENANCE) {
                msgMaintenance(null);
            }
        }
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * The bundle fragments fall back to; without one set, the starting intent's extras.
     */
    public Bundle getSharedBundle() {
        // A bundle set through setSharedBundle takes precedence over the intent's extras.
        return sharedBundle != null ? sharedBundle : getIntent().getExtras();
    }

    public void setSharedBundle(Bundle sharedBundle) {
        this.sharedBundle = sharedBundle;
    }

    public String getTrackScreenname() {
        return trackScreenname;
    }

    public void setTrackScreenname(String trackScreenname) {
        this.trackScreenname = trackScreenname;
    }

    public boolean isRunning() {
        // A screen that is finishing counts as not running even before onStop.
        return running && !isFinishing();
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public boolean isRestored() {
        return restored;
    }

    public boolean isInstanceOf(Class activityClass) {
        // Checks against subclasses too, so a screen class matches all of its subclasses.
        return activityClass != null && activityClass.isInstance(this);
    }

    //
    //  Navigation drawer, title bar and tab bar
    //

    public boolean hasNavigation() {
        return navigationEnabled;
    }

    public void disableNavigation() {
        navigationEnabled = false;
        applyNavigationState();
    }

    public void disableToolbar() {
        toolbarEnabled = false;
        applyNavigationState();
    }

    public void disableHomeButton() {
        homeButtonEnabled = false;
        applyNavigationState();
    }

    /**
     * Screens without navigation show a back arrow and no tab bar; the drawer is locked shut.
     */
    private void applyNavigationState() {
        if (drawerLayout != null) {
            // A locked-closed drawer cannot be swiped open either.
            drawerLayout.setDrawerLockMode(navigationEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (toolbar != null) {
            toolbar.setVisibility(toolbarEnabled ? View.VISIBLE : View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow appears only on screens without navigation that keep their home button;
            // with navigation the same button toggles the drawer.
            actionBar.setDisplayHomeAsUpEnabled(homeButtonEnabled && !navigationEnabled);
        }
        updateTabBar();
    }

    public void toggleNavDrawer() {
        // Does nothing on screens without a drawer or with navigation disabled.
        if (drawerLayout == null || !navigationEnabled) {
            return;
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeNavDrawer();
        } else {
            // Rebuilt just before opening, so the entries reflect the login and subscription state
            // of that moment.
            updateNavDrawer();
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeNavDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Rebuilds header and entries of the drawer from the current login state.
     */
    private void updateNavDrawer() {
        LinearLayout header = findViewById(ResourceIds.nav_menu_header);
        LinearLayout container = findViewById(ResourceIds.nav_menu_items);
        // Layouts without these containers leave the drawer as it is.
        if (header == null || container == null) {
            return;
        }
        header.removeAllViews();
        container.removeAllViews();
        addNavMenuItems(header, container);
    }

    /**
     * Fills the drawer. Without a logged-in user only the login footer is shown.
     */
    public void addNavMenuItems(LinearLayout header, LinearLayout container) {
        // The base implementation adds nothing but the footer, whose text and action follow
        // isLoggedIn; overriding screens add header and entries themselves.
        container.addView(newFooterItem(isLoggedIn(), "home_logout"));
    }

    private void updateTabBar() {
        if (tabBar == null) {
            return;
        }
        tabBar.removeAllViews();
        // There are no items when navigation is disabled, nobody is logged in or no factory was
        // injected, and the tab bar is then hidden.
        List items = (navigationEnabled && isLoggedIn() && tabBarItemListCreator != null) ? tabBarItemListCreator.createItems() : new ArrayList();
        for (Object o : items) {
            NavMenuItem item = (NavMenuItem) o;
            View v = getLayoutInflater().inflate(LayoutIds.o2theme_base_navdrawer_tabbar_item, tabBar, false);
            ImageView image = v.findViewById(ResourceIds.tabbar_image);
            TextView text = v.findViewById(ResourceIds.tabbar_text);
            if (image != null) {
                // An icon id of 0 yields no drawable, so the image stays empty.
                image.setImageDrawable(loadNavDrawable(item.getIconRes()));
            }
            if (text != null) {
                text.setText(item.getTitleRes());
            }
            v.setSelected(item.isClicked());
            // Items of the limited self-care state are shown but cannot be used.
            v.setEnabled(!item.isVisible());
            v.setAlpha(item.isVisible() ? 0.4f : 1f);
            if (!item.isVisible()) {
                v.setOnClickListener(item.getClickListener());
            }
            // Width 0 with weight 1 gives every tab the same share of the bar.
            tabBar.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        tabBar.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private Drawable loadNavDrawable(int id) {
        // 0 stands for no icon; any other id is loaded for the current theme.
        return id == 0 ? null : androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), id, null);
    }

    public void addSeparator(LinearLayout container) {
        container.addView(getLayoutInflater().inflate(LayoutIds.o2theme_base_navdrawer_divider, container, false));
    }

    public View newHeaderItem(String title, String tariff, String number) {
        View item = getLayoutInflater().inflate(LayoutIds.o2theme_base_navdrawer_header, null);
        setText(item, ResourceIds.header_title, title);
        setText(item, ResourceIds.header_tariffname, tariff);
        setText(item, ResourceIds.header_subname, number);
        View subselect = item.findViewById(ResourceIds.header_subselect);
        if (subselect != null) {
            // The switcher shows only when the user has more than one subscription; the click
            // listener is set either way but cannot be reached while the view is gone.
            subselect.setVisibility(baseSubSelector != null && baseSubSelector.hasMultipleSubscriptions() ? View.VISIBLE : View.GONE);
            subselect.setOnClickListener(v -> {
                closeNavDrawer();
                baseSubSelector.showSubscriptionSwitcher(this);
            });
        }
        return item;
    }

    public View newHeaderItem(String text1, String text2) {
        return newHeaderItem(text1, null, text2);
    }

    private void setText(View parent, int id, String text) {
        TextView tv = parent.findViewById(id);
        if (tv != null) {
            tv.setText(text);
            // Empty or null text hides the view, so header lines without data take no space.
            tv.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public View newMenuItem(Drawable icon, String title, boolean disabled) {
        View item = getLayoutInflater().inflate(LayoutIds.o2theme_base_navdrawer_menu_item, null);
        ImageView iconView = item.findViewById(ResourceIds.menu_icon);
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }
        setText(item, ResourceIds.menu_title, title);
        // Disabled entries are drawn at 40 % opacity and ignore touches.
        item.setEnabled(!disabled);
        item.setAlpha(disabled ? 0.4f : 1f);
        item.setSelected(false);
        return item;
    }

    public void addMenuItem(LinearLayout container, Drawable icon, int titleRes, Class target, String clickName, boolean showSLOnly) {
        addMenuItem(container, icon, titleRes, target, clickName, null, showSLOnly);
    }

    /**
     * Adds a drawer entry that opens target. The entry of the current screen is marked selected.
     * Limited (SL) entries are shown disabled.
     */
    public void addMenuItem(LinearLayout container, Drawable icon, int titleRes, Class target, String clickName, String trackLabel, boolean showSLOnly) {
        View item = newMenuItem(icon, getString(titleRes), showSLOnly);
        // The entry of the screen that is showing is highlighted, and clicking it only closes the
        // drawer (see actionGotoActivity).
        item.setSelected(isInstanceOf(target));
        // Limited entries get no click listener at all.
        if (!showSLOnly) {
            item.setOnClickListener(v -> {
                AnalyticsTracker.getInstance(this).trackEvent(clickName, trackLabel, null, null, getTrackScreenname(), null);
                closeNavDrawer();
                actionGotoActivity(target);
            });
        }
        ImageView iconView = item.findViewById(ResourceIds.menu_icon);
        FrameLayout frame = item.findViewById(ResourceIds.menu_icon_frame_layout);
        // Red dots are loaded only when both controllers were injected and the item layout has the
        // icon and its frame.
        if (redDotNotificationController != null && baseSubSelector != null && iconView != null && frame != null) {
            redDotNotificationController.loadRedDots(this, iconView, frame, clickName, baseSubSelector.getTrackingParams());
        }
        container.addView(item);
    }

    public View newFooterItem(boolean loggedIn, String clickName) {
        View item = getLayoutInflater().inflate(LayoutIds.o2theme_base_navdrawer_footer, null);
        // The text and the action below both use loggedIn as it was when the drawer was built; the
        // drawer is rebuilt on every open.
        setText(item, ResourceIds.footer_text, getString(loggedIn ? StringResourceIds.Nav_Footer_Action_Logout : StringResourceIds.Nav_Footer_Action_Login));
        item.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), clickName);
            closeNavDrawer();
            // Logged in leads to logout; otherwise the login screen is opened.
            if (loggedIn) {
                onLogoutClicked();
            } else {
                actionGotoActivity(LoginActivity.class);
            }
        });
        return item;
    }

    /**
     * An offer's target (NavigationListenerHub) opens its screen from the resumed screen.
     */
    @Override
    public void offerIdentifierSelected(final NavItem clicked) {
        // Consumption and rate options open different screens for prepaid and postpaid; NavItem
        // values not listed here are ignored.
        switch (clicked) {
            case CONSUMPTION: actionGotoActivity(isPrepaid() ? PrepaidHomeActivity.class : HomeActivity.class); break;
            case INVOICE: actionGotoActivity(BillingActivity.class); break;
            case RATE_OPTION: actionGotoActivity(isPrepaid() ? TariffPacksActivity.class : ContractActivity.class); break;
            case ROAMING: actionGotoActivity(RoamingMainActivity.class); break;
            case APP2SMS: actionGotoActivity(AppSmsActivity.class); break;
            case PERSONAL_DATA: actionGotoActivity(CustomerDataMainActivity.class); break;
            case SUPPORT: actionGotoActivity(HelpContactActivity.class); break;
            case SETTINGS: actionGotoActivity(PrefsActivity.class); break;
            case CREDIT_CHARGE: actionGotoActivity(BalanceActivity.class); break;
            default: break;
        }
    }

    /**
     * Opens a top-level screen. An instance already in the back stack is brought to the front.
     */
    public void actionGotoActivity(Class activityClass) {
        if (activityClass == null) {
            return;
        }
        // Asking for the screen already showing only closes the drawer.
        if (isInstanceOf(activityClass)) {
            closeNavDrawer();
            return;
        }
        Intent intent = new Intent(this, activityClass);
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing instance and passes it
        // the intent through onNewIntent, instead of creating a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Starts the screen of the first destination; the request travels with the intent so the
     * next screens can continue it.
     */
    public void navigateTo(NavigationRequest request) {
        // Nothing is started for a missing or empty request.
        if (request == null || request.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, request.getActivityClass());
        // The next screen reads the request back through NavigationRequest.getNavIntent in its own
        // applyPendingNavigation.
        intent.putExtra(NavigationRequest.EXTRA_NAVIGATION, request);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Hook for screens to handle destinations of a navigation request that arrived with their
     * intent; handled destinations are marked done.
     */
    public void onNavigation(NavigationRequest request) {
    }

    /**
     * Handles the navigation request of the starting intent once: this screen and its fragments
     * get it first, destinations left over are opened next.
     */
    public void applyPendingNavigation() {
        // getNavIntent returns a request object even without the extra, which is why only isEmpty
        // is checked.
        NavigationRequest request = NavigationRequest.getNavIntent(getIntent());
        if (request.isEmpty()) {
            return;
        }
        // The extra is removed before anything is handled, so a second call on the same intent
        // finds nothing left to do.
        getIntent().removeExtra(NavigationRequest.EXTRA_NAVIGATION);
        onNavigation(request);
        new ApplyFragmentAction(this, request);
        // Marks done, in enum order, every destination whose class is the request's current class
        // while that class is this screen's. For example, two targets of this screen followed by
        // one of another screen are marked done in two passes, and the third is then started by
        // navigateTo.
        while (!request.isEmpty() && isInstanceOf(request.getActivityClass())) {
            NavigationTarget arrived = firstTarget(request);
            if (arrived == null) {
                // Stops the loop when no target matches, since otherwise the request would never
                // change and the loop would not end.
                break;
            }
            request.setDone(arrived);
        }
        if (!request.isEmpty()) {
            navigateTo(request);
        }
    }

    private NavigationTarget firstTarget(NavigationRequest request) {
        // Enum order decides which of several matching destinations is marked done first.
        for (NavigationTarget target : NavigationTarget.values()) {
            if (request.hasDest(target) && target.getActivityClass() == request.getActivityClass()) {
                return target;
            }
        }
        return null;
    }

    //
    //  Options menu
    //

    protected int getMenuForActivity() {
        // Screens override this to inflate a different menu.
        return MenuIds.o2theme_actionbar_base_menu;
    }

    protected boolean isLisaEnabled() {
        return true;
    }

    public void setHasHelp(boolean hasHelp) {
        this.hasHelp = hasHelp;
        updateMenu();
    }

    public void showMenu(boolean visible) {
        this.menuVisible = visible;
        updateMenu();
    }

    public void updateMenu() {
        // invalidateOptionsMenu leads to a new onPrepareOptionsMenu, so the visibility rules there
        // are applied again.
        invalidateOptionsMenu();
        updateNavDrawer();
        updateTabBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false makes the screen show no options menu at all.
        if (!menuVisible) {
            return false;
        }
        getMenuInflater().inflate(getMenuForActivity(), menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        showMenuItem(menu, ResourceIds.ActionBar_Help, hasHelp);
        showMenuItem(menu, ResourceIds.ActionBar_Logout, isLoggedIn());
        showMenuItem(menu, ResourceIds.ActionBar_Manual_Refresh, hasRefreshType(RefreshMode.REFRESH_MANUAL_ALLOWED));
        // The chat entry needs both the screen's consent through isLisaEnabled and a logged-in
        // user.
        showMenuItem(menu, ResourceIds.CHATBOT, isLisaEnabled() && isLoggedIn());
        return super.onPrepareOptionsMenu(menu);
    }

    private void showMenuItem(Menu menu, int id, boolean visible) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow and the back item toggle the drawer on screens with navigation and act as
        // back on screens without it.
        if (id == android.R.id.home || id == ResourceIds.ActionBar_Back) {
            if (navigationEnabled) {
                toggleNavDrawer();
            } else {
                onBackPressed();
            }
            return true;
        } else if (id == ResourceIds.ActionBar_Help) {
            onHelpClicked();
            return true;
        } else if (id == ResourceIds.ActionBar_Logout) {
            onLogoutClicked();
            return true;
        } else if (id == ResourceIds.ActionBar_Exit) {
            // The session is finalized only when someone is logged in.
            onAppExitClicked(isLoggedIn());
            return true;
        } else if (id == ResourceIds.ActionBar_Refresh || id == ResourceIds.ActionBar_Manual_Refresh) {
            // Both refresh items behave like a pull, so they also set manualRefresh.
            onSwipeRefresh();
            return true;
        } else if (id == ResourceIds.CHATBOT) {
            startActivity(new Intent(this, LisaActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The help action of a screen that shows it (setHasHelp); the screen's override opens its help
     * after calling this, so nothing opens here.
     */
    public void onHelpClicked() {
    }

    //
    //  Refresh
    //

    public void setRefreshing(int refreshTypes) {
        this.refreshTypes = refreshTypes;
        // Applies the new mask to the swipe container and the menu at once.
        applyRefreshTypes();
    }

    public void setRefreshing(RefreshMode... refreshModes) {
        List list = new ArrayList();
        for (RefreshMode mode : refreshModes) {
            list.add(mode);
        }
        setRefreshing(list);
    }

    public void setRefreshing(RefreshType... refreshTypes) {
        List list = new ArrayList();
        for (RefreshType type : refreshTypes) {
            list.add(type);
        }
        setRefreshing(list);
    }

    /**
     * REFRESH_DISABLED replaces all other modes; the others are combined.
     */
    public void setRefreshing(List refreshModes) {
        // Example: MANUAL_ALLOWED and BY_TRESHOLD give the OR of both bits. Any REFRESH_DISABLED
        // in the list replaces everything collected before it and stops the loop, so the result is
        // that single bit.
        int value = RefreshMode.NONE.getValue();
        for (Object mode : refreshModes) {
            // Elements that are neither RefreshMode nor RefreshType make the cast fail with
            // ClassCastException.
            int bit = mode instanceof RefreshMode ? ((RefreshMode) mode).getValue() : ((RefreshType) mode).getValue();
            if (bit == RefreshMode.REFRESH_DISABLED.getValue()) {
                value = bit;
                break;
            }
            value |= bit;
        }
        setRefreshing(value);
    }

    public int getRefreshTypes() {
        return refreshTypes;
    }

    public int getMinRefreshDelay() {
        return MIN_REFRESH_DELAY;
    }

    private boolean hasRefreshType(RefreshMode mode) {
        // True when any bit of the mode is set in the mask.
        return (refreshTypes & mode.getValue()) != 0;
    }

    private void applyRefreshTypes() {
        if (swipeContainer != null) {
            // Pull-to-refresh needs MANUAL_ALLOWED and must not be overruled by DISABLED.
            boolean swipe = hasRefreshType(RefreshMode.REFRESH_MANUAL_ALLOWED) && !hasRefreshType(RefreshMode.REFRESH_DISABLED);
            swipeContainer.setSwipeEnabled(swipe);
            swipeContainer.setEnabled(swipe);
        }
        // The manual-refresh menu item depends on the same mask.
        invalidateOptionsMenu();
    }

    private void onSwipeRefresh() {
        manualRefresh = true;
        onUpdateData(true);
    }

    public boolean isManualRefresh() {
        return manualRefresh;
    }

    public void resetRefreshLimitation() {
        // Also stops the pull indicator; genericRequestFailedHandling calls this on every failure.
        manualRefresh = false;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    public ProgressHandler getRefreshController() {
        return refreshController;
    }

    /**
     * Reloads the data of the screen; userTriggered is true for a pull-to-refresh.
     */
    public void onUpdateData(boolean userTriggered) {
        // The base implementation only dispatches a fragment action, DisableFragmentAction for a
        // user pull and StopFragmentAction otherwise; overrides load the screen's data.
        if (userTriggered) {
            new DisableFragmentAction(this);
        } else {
            new StopFragmentAction(this);
        }
    }

    /**
     * Called on every screen after the current subscription changed.
     */
    public void onSubscriptionChanged() {
        new ResumeFragmentAction(this);
        new PauseFragmentAction(this);
        // The drawer and tab bar depend on the subscription, so they are rebuilt.
        updateMenu();
    }

    /**
     * Called on every screen after a pack was booked or cancelled.
     */
    public void onPackConfigurationChanged() {
        // A pack change reloads like a threshold refresh, not like a user pull.
        onUpdateData(false);
    }

    public boolean canScrollUp() {
        for (Scrollable s : scrollables) {
            // One scrollable with its top item hidden is enough to report that the content can
            // scroll up.
            if (s.isTopItemHidden()) {
                return true;
            }
        }
        return false;
    }

    public void setScrollable(Scrollable scrollable) {
        if (!scrollables.contains(scrollable)) {
            scrollables.add(scrollable);
        }
    }

    public void removeScrollable(Scrollable scrollable) {
        scrollables.remove(scrollable);
    }

    //
    //  Progress
    //

    public void setProgressType(NavigationStyle progressType) {
        this.progressType = progressType;
    }

    /**
     * Applies to the next showProgress only.
     */
    public void overrideProgressType(NavigationStyle progressType) {
        // Cleared by the next showProgress, so it affects a single call.
        this.progressTypeOverride = progressType;
    }

    public void showProgress(String title, String text) {
        showProgress(title, text, false);
    }

    public void showProgress(String title, String text, boolean cancelAllowed) {
        // Without cancelAllowed no listener is passed, and the cancel button stays hidden.
        showProgress(title, text, cancelAllowed ? new BaseCancelListener(this) {
            @Override
            public void onCancel() {
                onProgressCancel();
            }
        } : null);
    }

    public void showProgress(int titleRes, int textRes, boolean cancelAllowed, BaseCancelListener listener) {
        // A resource id of 0 means no title or no text.
        showProgress(titleRes == 0 ? null : getString(titleRes), textRes == 0 ? null : getString(textRes), cancelAllowed ? listener : null);
    }

    /**
     * SWIPE shows the pull-to-refresh indicator, LAYER a blocking layer with title, text and, with
     * a listener, a cancel button; SILENT shows nothing.
     */
    public void showProgress(String title, String text, BaseCancelListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // requests show their progress from their own thread
            runOnUiThread(() -> showProgress(title, text, listener));
            return;
        }
        NavigationStyle style = progressTypeOverride != null ? progressTypeOverride : progressType;
        // The override is consumed even when the style is SILENT.
        progressTypeOverride = null;
        progressCancelListener = listener;
        progressShowing = true;
        // SWIPE needs a swipe container; without one, the blocking layer is shown instead.
        if (style == NavigationStyle.SWIPE && swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        } else if (style != NavigationStyle.SILENT) {
            if (progressLayer == null) {
                // The layer is inflated once into the decor view and reused by later calls.
                progressLayer = getLayoutInflater().inflate(LayoutIds.o2theme_base_progress, (ViewGroup) getWindow().getDecorView(), false);
                ((ViewGroup) getWindow().getDecorView()).addView(progressLayer);
            }
            setText(progressLayer, ResourceIds.progress_title, title);
            setText(progressLayer, ResourceIds.progress_text, text);
            View cancel = progressLayer.findViewById(ResourceIds.progress_cancel);
            if (cancel != null) {
                cancel.setVisibility(listener != null ? View.VISIBLE : View.GONE);
                // Hides the progress before telling the listener, which receives null as its
                // argument.
                cancel.setOnClickListener(v -> {
                    hideProgress();
                    listener.onCancel(null);
                });
            }
            // The empty listener makes the layer take all taps, so the views below cannot be used
            // while it shows.
            progressLayer.setOnClickListener(v -> { });
            progressLayer.setVisibility(View.VISIBLE);
        }
    }

    public boolean isInProgressMode() {
        return progressShowing;
    }

    public void hideProgress() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::hideProgress);
            return;
        }
        // Hides both forms of progress, whichever one was shown.
        progressShowing = false;
        progressCancelListener = null;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        if (progressLayer != null) {
            progressLayer.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the user cancels a running progress.
     */
    public void onProgressCancel() {
        if (currentCallProvider != null) {
            // Aborts every running request, not only the one that showed this progress.
            currentCallProvider.abortAllRequests();
        }
    }

    //
    //  Keyboard
    //

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) {
            // Without a focused view, the decor view's window token is used to close the keyboard.
            focus = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden() {
    }

    //
    //  View state (unsaved input)
    //

    public void startViewStateMonitoring() {
        // Captures only when no snapshot exists and content is set; later calls keep the first
        // snapshot.
        if (viewState == null && contentView != null) {
            viewState = ViewStateUtils.captureStates(contentView);
        }
    }

    /**
     * Takes the current input as the new unchanged state.
     */
    public void updateViewStateMonitoring() {
        viewState = null;
        // Clearing first forces a fresh capture of the current input.
        startViewStateMonitoring();
        new ResetFragmentAction(this);
    }

    private void clearViewState() {
        viewState = null;
    }

    public boolean isViewStateChanged() {
        if (viewState == null || contentView == null) {
            return false;
        }
        try {
            return ViewStateUtils.hasStateChanged(contentView, viewState);
        } catch (Exception e) {
            // A failing comparison drops the snapshot, so later checks return false until
            // monitoring is started again.
            clearViewState();
            return false;
        }
    }

    public void askForDiscard() {
        new AlertDialog.Builder(this)
                .setTitle(StringResourceIds.Generic_AskDiscardTitle)
                .setMessage(StringResourceIds.Generic_AskDiscardText)
                .setPositiveButton(StringResourceIds.Generic_MsgButtonYes, (dialog, which) -> finish())
                .setNegativeButton(StringResourceIds.Generic_MsgButtonNo, null)
                .show();
    }

    public void askForDiscardBySubscriptionChange(SubscriptionSwitcherActivity activity, SubscriptionInfo subscription) {
        new AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.Generic_AskDiscardTitle)
                .setMessage(StringResourceIds.Generic_AskDiscardText)
                .setPositiveButton(StringResourceIds.Generic_MsgButtonYes, (dialog, which) -> baseSubSelector.switchAndFinish(activity, subscription))
                .setNegativeButton(StringResourceIds.Generic_MsgButtonNo, null)
                .show();
    }

    //
    //  Login state and subscription
    //

    public boolean checkLogin() {
        if (isLoggedIn()) {
            return true;
        }
        // Without a login, the other screens and this one are closed and the login screen is
        // opened.
        openLogin(ACTION_LOGOUT);
        return false;
    }

    public boolean isLoggedIn() {
        return LoginData.getInstance(this).isLoggedIn();
    }

    public SubscriptionManager getSubSelector() {
        return baseSubSelector != null ? baseSubSelector : SubscriptionManager.getInstance(this);
    }

    public boolean isPostpaid() {
        return getSubSelector().isPostpaid();
    }

    public boolean isPrepaid() {
        return getSubSelector().isPrepaid();
    }

    public boolean isPostpaidMobile() {
        return getSubSelector().isMobile();
    }

    public boolean isPostpaidDSL() {
        return getSubSelector().isDsl();
    }

    public boolean isPostpaidCoax() {
        return getSubSelector().isCurrentCoax();
    }

    public boolean isPostpaidJalveNix() {
        return getSubSelector().isJalveNix();
    }

    public boolean isUdpEnabled() {
        return getSubSelector().isCurrentUdpEnabled();
    }

    public boolean isBusinessStack() {
        return LoginData.getInstance(this).isLoginBusiness();
    }

    public boolean isZalnoRixUser() {
        return getSubSelector().isCurrentPreActive();
    }

    public boolean isDeactive() {
        return getSubSelector().isCurrentDeactivated();
    }

    public boolean hasActiveSubscriptions() {
        return getSubSelector().hasActiveSubscription();
    }

    public boolean canAccessCustomerData() {
        // Whether customer data may be opened is decided by ActivityMap for the current
        // subscription.
        return new ActivityMap(getSubSelector().getCurrentSubscription()).isAllowed(CustomerDataMainActivity.class);
    }

    public String getCustomerDisplayName() {
        return getSubSelector().getFullName();
    }

    public String getSubscriptionTariffDisplayNameForHeaderItem() {
        return getSubSelector().getCurrentTariffFrontendName();
    }

    public String getSubscriptionDisplayName() {
        return getSubSelector().getCurrentSubscriptionNumber();
    }

    //
    //  App wide broadcasts, logout and exit
    //

    public void broadcastAction(String action) {
        // sentAction is stored before sending, so this screen's own receiver recognises the
        // broadcast when it arrives.
        sentAction = action;
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
    }

    /**
     * Logout actions close every screen but the sender; the login screen is opened by the
     * sender.
     */
    private void onAppAction(String action) {
        if (action == null) {
            return;
        }
        // The sender skips logout actions because openLogin already handles them, but it reacts to
        // subscription and pack changes like every other screen. sentAction is cleared, so a later
        // broadcast of the same action from elsewhere is handled.
        if (action.equals(sentAction)) {
            sentAction = null;
            if (!ACTION_SUBSCRIPTION_CHANGED.equals(action) && !ACTION_PACK_CONFIGURATION_CHANGED.equals(action)) {
                return;
            }
        }
        switch (action) {
            case ACTION_SUBSCRIPTION_CHANGED:
                onSubscriptionChanged();
                break;
            case ACTION_PACK_CONFIGURATION_CHANGED:
                onPackConfigurationChanged();
                break;
            default:
                // The login screen stays; the sender brings it to the front.
                if (!(this instanceof LoginActivity)) {
                    finish();
                }
                break;
        }
    }

    public void signalAppSubscriptionChanged() {
        broadcastAction(ACTION_SUBSCRIPTION_CHANGED);
    }

    public void signalAppPackConfigurationChanged() {
        // The caches are invalidated before the broadcast, so the reloads started on each screen
        // do not read the old customer, usage and balance data.
        ResponseCache cache = ResponseCache.getInstance(this);
        cache.invalidateCustomer();
        cache.invalidateUsage();
        cache.invalidateBalanceCounters();
        broadcastAction(ACTION_PACK_CONFIGURATION_CHANGED);
    }

    public void signalAppLogout() {
        openLogin(ACTION_LOGOUT);
    }

    public void signalAppAutoLogout() {
        openLogin(ACTION_AUTO_LOGOUT);
    }

    public void signalAppStoredCredentialsWrong() {
        openLogin(ACTION_STORED_CREDENTIALS_WRONG);
    }

    public void onLogoutClicked() {
        signalAppLogout();
    }

    /**
     * Closes the other screens, opens the login screen with the reason as a flag and closes this
     * one.
     */
    private void openLogin(String action) {
        // The reason goes to the login screen as a boolean extra named after the action. NEW_TASK
        // with CLEAR_TOP reuses an existing login screen and finishes the screens above it.
        hideProgress();
        broadcastAction(action);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(action, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (!(this instanceof LoginActivity)) {
            finish();
        }
    }

    public void onAppExitClicked() {
        onAppExitClicked(false);
    }

    /**
     * Leaves the app; with finalizeSession the application drops the session of a user who did
     * not save the login.
     */
    public void onAppExitClicked(boolean finalizeSession) {
        if (finalizeSession) {
            // Sent before finishAffinity, while this screen still exists.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_FINALIZE_EXIT));
        }
        // Finishes this screen and every screen below it in the task that shares its affinity.
        finishAffinity();
    }

    public boolean appWasBackground() {
        return wasBackground;
    }

    /**
     * A logged-in user whose app stayed in the background longer than the chosen time has to
     * log in again.
     */
    private boolean checkTimedAutoLogout() {
        // A limit of 0 or less turns the timed logout off. Example: a limit of 300000 ms,
        // backgroundSince at 1000000 and now at 1400000 gives 400000 ms away, which is more than
        // the limit, so the user is logged out.
        long limit = getFingerPrintController().getSelectedBGTime();
        if (limit > 0 && isLoggedIn() && !(this instanceof LoginActivity)
                && SystemClock.elapsedRealtime() - backgroundSince > limit) {
            // Cleared so the login screen's own start does not run the check again.
            backgroundSince = 0;
            openLogin(ACTION_TIMED_AUTO_LOGOUT);
            return true;
        }
        return false;
    }

    public void resetTimedAutoLogout() {
        // Makes the next start after the background skip the timed logout.
        backgroundSince = 0;
    }

    public void deleteSecondFactorToken() {
        // Removes the token stored under SECURE_CODE_TOKEN from the app settings.
        AppSettings.getInstance(this).removeValue(FieldDefinitions.SECURE_CODE_TOKEN);
    }

    public FingerPrintController getFingerPrintController() {
        // Created lazily on first use; onDestroy stops it only when it exists.
        if (fingerPrintController == null) {
            fingerPrintController = new FingerPrintController(this);
        }
        return fingerPrintController;
    }

    public FaqDataLoader getDynamicFAQService() {
        return dynamicFAQService;
    }

    public AnalyticsTracker getGATracker() {
        return AnalyticsTracker.getInstance(this);
    }

    //
    //  Bottom banner
    //

    @Override
    public void hideBottomBanner() {
        bottomBannerView.setVisibility(View.GONE);
    }

    @Override
    public boolean isBottomBannerVisible() {
        return bottomBannerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateBottomBanner(BottomBannerView.BottomBannerViewData data) {
        bottomBannerView.bind(data);
        bottomBannerView.setVisibility(View.VISIBLE);
    }

    //
    //  Popups and rating
    //

    public PopupController getPopupController() {
        if (popupController == null) {
            // Created lazily with the screen's current content view. When it is created after
            // onResume it is resumed at once, since that onResume could not reach it.
            popupController = new PopupController(this, getView(), getSunsetTeaserData() != null);
            popupController.create();
            if (running) {
                popupController.resume();
            }
        }
        return popupController;
    }

    public Alert2 getSunsetTeaserData() {
        return (Alert2) getCms().getObjectOfClass("sunset_and", Alert2.class);
    }

    public boolean isNotShowingPopup() {
        return popupController == null || popupController.isNoAlertShown();
    }

    public boolean isReadyForRating() {
        return isRunning() && !progressShowing && isNotShowingPopup();
    }

    /**
     * Registers the handler for the buttons of the tooltip with the given id.
     */
    public void addTooltipListener(String tooltipId, PopupActionListener listener) {
        if (tooltipController == null) {
            // Created lazily like the popup controller and resumed at once when the screen is
            // already started.
            tooltipController = new TooltipController(this, getView());
            if (running) {
                tooltipController.resume();
            }
        }
        tooltipController.registerListener(tooltipId, listener);
    }

    //
    //  CMS
    //

    private CMSResourceHelper getCms() {
        // Uses the injected helper when present, otherwise the shared instance.
        return cmsResourceHelper != null ? cmsResourceHelper : CMSResourceHelper.getInstance(this);
    }

    public String getCMSString(String key) {
        return getCms().getString(key);
    }

    public String getCMSString(String key, String fallback) {
        return getCms().getString(key, fallback);
    }

    public String getCMSString(String key, int fallbackRes) {
        // The resource string is resolved first and serves as the fallback value.
        return getCms().getString(key, getString(fallbackRes));
    }

    public String getCMSStringFrom(String key, String keyInValue) {
        return getCms().readValueStringOrDefault(key, keyInValue);
    }

    public String getCMSStringFromObjectO2Safe(String key, String keyInValue) {
        return getCms().getFormattedString(key, keyInValue);
    }

    public boolean getCMSFlag(String key, boolean fallback) {
        return getCms().getBool(key, fallback);
    }

    public Pattern getCMSRegex(String key) {
        // The fallback pattern is used when the CMS has no value under the key.
        return getCMSRegex(key, "$a");
    }

    public Pattern getCMSRegex(String key, String customRegex) {
        // A CMS value that is not a valid regex makes Pattern.compile throw
        // PatternSyntaxException.
        return Pattern.compile(getCms().getString(key, customRegex));
    }

    //
    //  Links, documents, FAQ
    //

    public void launchBrowser(String url, String trackingName) {
        // Empty or null URLs are ignored without tracking.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (trackingName != null) {
            AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), trackingName);
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppLogger.logError("No browser for " + url);
        }
    }

    public void launchInAppBrowser(String url, String title, String trackingName) {
        if (trackingName != null) {
            AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), trackingName);
        }
        // The in-app browser reads the URL and the title from these two extras.
        startActivity(new Intent(this, InAppBrowserActivity.class)
                .putExtra("EXTRA_TARGET_URL", url)
                .putExtra("EXTRA_TARGET_TITLE", title));
    }

    public void showTeaserWithLoginHandover(String url, String trackingName, String teaserName) {
        AnalyticsTracker.getInstance(this).trackTeaserClick(getTrackScreenname(), trackingName, teaserName);
        // Uses the injected loginUtils, so it must be called after onCreate has run the injection.
        loginUtils.startLoginHandover(url);
    }

    public void showPDFDoc(String url, String fileName, String trackingName) {
        new PDFLoader(this) {
            @Override
            public void onNotAuthorized() {
                // Not authorized while loading the document logs the user out.
                signalAppLogout();
            }
        }.showPDFDoc(url, fileName, trackingName);
    }

    /**
     * Turns view into a link to the FAQ of category (FAQViewerActivity), or to the whole FAQ for ALL.
     */
    public void configureFaq(View view, int textRes, FaqCategory category, String trackingName, String screenName) {
        // The text is set only for a TextView or an ExtTextLink and a non-zero resource; the click
        // listener is set for any view.
        if (view instanceof TextView && textRes != 0) {
            ((TextView) view).setText(textRes);
        } else if (view instanceof velsalix.ExtTextLink && textRes != 0) {
            ((velsalix.ExtTextLink) view).setLinkText(getString(textRes));
        }
        view.setOnClickListener(v -> {
            if (trackingName != null) {
                // An explicit screen name overrides this screen's tracking name.
                AnalyticsTracker.getInstance(this).trackStandardClick(screenName != null ? screenName : getTrackScreenname(), trackingName);
            }
            startActivity(new LegacyFaqNavigator().createIntent(this, category, false, null));
        });
    }

    //
    //  Messages
    //

    public void genericRequestFailedHandling(int what) {
        genericRequestFailedHandling(what, (BaseNavFragment) null);
    }

    public void genericRequestFailedHandling(RequestResult result) {
        genericRequestFailedHandling(result, null);
    }

    public void genericRequestFailedHandling(RequestResult result, BaseNavFragment fragment) {
        // Status codes of 400 and above become the error text. For example, 503 turns the default
        // message into the failure text followed by a new line and (503).
        genericRequestFailedHandling(result.getWhat(), result.getStatusCode(), result.getStatusCode() >= 400 ? String.valueOf(result.getStatusCode()) : null, fragment);
    }

    public void genericRequestFailedHandling(int what, BaseNavFragment fragment) {
        genericRequestFailedHandling(what, 0, null, fragment);
    }

    public void genericRequestFailedHandling(int what, int detail, String httpErrorText) {
        genericRequestFailedHandling(what, detail, httpErrorText, null);
    }

    public void genericRequestFailedHandling(int what, int detail, String httpErrorText, long responseTime, BaseNavFragment fragment) {
        // The response time is accepted and then dropped.
        genericRequestFailedHandling(what, detail, httpErrorText, fragment);
    }

    /**
     * Shows the message that fits the result code (ResponseCodes); failed relogins lead to the
     * login screen and aborted requests show nothing.
     */
    public void genericRequestFailedHandling(int what, int detail, String httpErrorText, BaseNavFragment fragment) {
        // Progress and the refresh spinner are stopped for every code, including aborts, before
        // any message is chosen.
        hideProgress();
        resetRefreshLimitation();
        switch (what) {
            // An aborted request shows no message.
            case ResponseCodes.REQUEST_ABORTED:
                break;
            case ResponseCodes.REQUEST_RELOGIN_FAILED_NO_CREDENTIALS:
            case ResponseCodes.REQUEST_RELOGIN_FAILED:
                signalAppLogout();
                break;
            case ResponseCodes.REQUEST_RELOGIN_CREDENTIALS_WRONG:
                signalAppStoredCredentialsWrong();
                break;
            case ResponseCodes.REQUEST_NO_CONNECTION:
            case ResponseCodes.REQUEST_CONNECTION_FAILED:
                msgConnectionFailed();
                break;
            case ResponseCodes.REQUEST_SECURED_CONNECTION_FAILED:
            case ResponseCodes.REQUEST_SECURED_CONNECTION_UNSUPPORTED_VERSION:
                showMessage(getString(StringResourceIds.DataProvider_MsgConnectionFailedTitle), getString(StringResourceIds.DataProvider_MsgSecuredConnectionFailed));
                break;
            case ResponseCodes.REQUEST_CACHED_DATA_MAINTENANCE:
                msgMaintenance(httpErrorText);
                break;
            case ResponseCodes.REQUEST_NO_CONTENT:
                showMessage(getString(StringResourceIds.DataProvider_MsgLoadDataNoDataTitle), getString(StringResourceIds.DataProvider_MsgLoadDataNoData));
                break;
            case ResponseCodes.REQUEST_SUBSCRIPTION_DEACTIVATED:
                showMessage(getString(StringResourceIds.DataProvider_MsgNoServiceTitle), getString(StringResourceIds.DataProvider_MsgNoService));
                break;
            case ResponseCodes.REQUEST_BAD_DATA:
                showMessage(getString(StringResourceIds.DataProvider_MsgValidateDataFailedTitle), getString(StringResourceIds.DataProvider_MsgValidateDataFailed));
                break;
            default:
                String msg = getString(StringResourceIds.DataProvider_MsgLoadDataFailed);
                showMessage(getString(StringResourceIds.DataProvider_MsgLoadDataFailedTitle),
                        StringUtils.isEmpty(httpErrorText) ? msg : msg + "\n(" + httpErrorText + ")");
                break;
        }
    }

    public void msgConnectionFailed() {
        showMessage(getString(StringResourceIds.DataProvider_MsgConnectionFailedTitle), getString(StringResourceIds.DataProvider_MsgConnectionFailed));
    }

    public void msgMaintenance(String message) {
        showMessage(getString(StringResourceIds.DataProvider_ServiceMaintenanceTitle),
                StringUtils.isEmpty(message) ? getString(StringResourceIds.DataProvider_MaintenanceMsgWithoutDateTime) : message);
    }

    /** Result code REQUEST_NOT_AUTHORIZED (-40). */
    public void msgNotAuthorized() {
        showMessage(getString(StringResourceIds.DataProvider_MsgLoadDataFailedTitle), getString(StringResourceIds.DataProvider_Forbidden_Text));
    }

    /** The status code, when there is one, is appended in brackets as in genericRequestFailedHandling. */
    public void msgNoService(int statusCode) {
        String msg = getString(StringResourceIds.DataProvider_MsgNoService);
        // A status code of 0 or less leaves the message without brackets.
        showMessage(getString(StringResourceIds.DataProvider_MsgNoServiceTitle), statusCode > 0 ? msg + "\n(" + statusCode + ")" : msg);
    }

    public void showHint(String message) {
        // A hint has no title.
        showMessage(null, message);
    }

    public void showHint(int textRes, int titleRes) {
        showMessage(getString(titleRes), getString(textRes));
    }

    private void showMessage(String title, String message) {
        // No dialog is built for a finishing screen, whose window may already be going away.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(StringResourceIds.Generic_MsgButtonOK, null)
                .show();
    }

    /**
     * Runs onBackNavigableFragment for every nav fragment of the activity as soon as it is
     * constructed.
     */
    public abstract class BackNavigationBinding {
        public BackNavigationBinding() {
            // Only fragments added directly to the support fragment manager are visited; their
            // child fragments are not.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseNavFragment) {
                    onBackNavigableFragment((BaseNavFragment) fragment);
                }
            }
        }

        public abstract void onBackNavigableFragment(BaseNavFragment fragment);
    }
}

/*
 * Base fragment for the app's navigation screens, passing most UI, CMS and error handling up to a
 * BaseNavDrawerActivity host when there is one, and otherwise falling back to local defaults.
 * Refresh settings are a bitmask that a fragment may set itself or inherit from its parent
 * fragments and then the activity. The post* methods travel down the child-fragment tree through
 * FragmentVisitor. Work that arrives while the fragment is not resumed or has no view waits in
 * pendingRunnables until onResume drains it. View-state snapshots and tracking screen names are
 * kept in fields that survive view recreation and process death.
 */
package quadalia.myo2.app_navigation;

import app.base.nav.LiveDataBinder;
import app.base.nav.NavResult;
import app.base.nav.ViewStateHolder;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.view.screentag.ScreenNameTags;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.di.AppComponent;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import quadalia.myo2.app_utils.SysUtils;
import app.support.ViewStateUtils;
import app.support.VisibilityObserver;
import app.feature.FeatureManager;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import faq2.FaqCategory;
import viewstate.ViewStates;

import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.AlertBaseController;
import quadalia.myo2.alerts.popups.PopupActionListener;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.utils.BusyFlag;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.AlertType;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoController;
import androidx.core.content.ContextCompat;

/**
 * Also acts as the alert container, view-state holder and lifecycle source for the alert and
 * binding libraries. The controller it exposes is created in onCreate and may be replaced in
 * onActivityCreated.
 */
public class BaseNavFragment extends Fragment implements HitogoContainer, ViewStateHolder, LiveDataBinder
{
    /**
     * Bundle returned by getBundle when ownArgs is set, and used as the last fallback when neither
     * parent nor activity supplies one.
     */
    public Bundle storedBundle;
    public boolean ownArgs = false;
    public boolean refreshing;
    public boolean resumed;
    /**
     * Bitmask of RefreshMode values; NONE's value means "inherit from the parent fragment or the
     * activity".
     */
    public int refreshTypes;
    /**
     * Minimum milliseconds between manual refreshes; overwritten by the activity's minimum
     * whenever that is positive.
     */
    public int refreshDelay;
    public FeatureManager featureFlags;

    private static final String STATE_VIEW_STATE_MONITORING_ENABLED = "STATE_VIEW_STATE_MONITORING_ENABLED";
    private static final String STATE_VIEW_STATE = "STATE_VIEW_STATE";
    private static final String STATE_VIEW_STATE_CHANGED = "STATE_VIEW_STATE_CHANGED";

    /**
     * Set by the visibility observer to defer a refresh until the view next becomes visible.
     */
    public boolean refreshPending;
    /**
     * Time in milliseconds of the last accepted manual refresh; zero lets the next manual refresh
     * pass the time check.
     */
    public long lastRefreshTime;
    public boolean viewStateMonitoringEnabled = true;
    public ViewStates viewState;
    /**
     * Result of the last change check, taken in onPause and saved with the instance state, so it
     * can answer isViewStateValid while there is no view.
     */
    public boolean viewStateChanged;
    /**
     * Screen name set before the view exists; onViewCreated copies it onto the new view.
     */
    public String pendingTitle;
    /**
     * Incremented on every onStart; never reset.
     */
    public int startCount;
    public PopupController popupController;
    public FragmentActivity hostActivity;
    public HitogoController controller;
    public SubscriptionManager navData;
    /**
     * FIFO queue of work held until the fragment is resumed, not being removed, and has a view.
     */
    public List<Runnable> pendingRunnables = new ArrayList<>();
    public RefreshThrottle refreshPolicy;
    public VisibilityObserver viewStateMonitor;

    /**
     * Two gates must both pass: enough time since lastRefreshTime, then refreshPolicy. Example:
     * lastRefreshTime 10000 and refreshDelay 5000 fail at now 15000 and pass at 15001. Because of
     * the short-circuit, the policy's tryAcquire runs only when the time check has passed.
     */
    private boolean shouldRefresh() {
        if(getActivity() instanceof BaseNavDrawerActivity)
        {
            int minDelay = ((BaseNavDrawerActivity) getActivity()).getMinRefreshDelay();
            if(minDelay > 0)
                refreshDelay = minDelay;
        }
        return SysUtils.getNowMillis() > lastRefreshTime + refreshDelay && refreshPolicy.tryAcquire(this);
    }

    /**
     * Returns the fragment's own mask unless it is NONE, in which case the nearest ancestor mask
     * takes over, then the activity's.
     */
    private int resolveRefreshTypes() {
        if(refreshTypes != RefreshMode.NONE.getValue())
            return refreshTypes;
        else
            return resolveParentRefreshTypes(this);
    }

    /**
     * Walks up one parent, which recurses through resolveRefreshTypes, so the first non-NONE mask
     * up the chain wins. It falls back to the host activity's mask (via hostActivity, not
     * getActivity) and finally to NONE.
     */
    public final int resolveParentRefreshTypes(Fragment frag) {
        if (frag != null) {
            Fragment parent = frag.getParentFragment();

            if (parent instanceof BaseNavFragment) {
                int t = ((BaseNavFragment) parent).resolveRefreshTypes();
                if (t != RefreshMode.NONE.getValue()) {
                    return t;
                }
            }
        }
        if (hostActivity instanceof BaseNavDrawerActivity) {
            return ((BaseNavDrawerActivity) hostActivity).getRefreshTypes();
        }

        return RefreshMode.NONE.getValue();
    }

    /**
     * True when any bit of the mode is set in the resolved mask, so inherited modes count too.
     */
    private boolean hasRefreshType(RefreshMode mode) {
        return ((resolveRefreshTypes() & mode.getValue()) != 0);
    }

    /**
     * Runs from onCreate, before any refresh call can reach refreshPolicy.
     */
    public void initDependencies(AppComponent injector)
    {
        refreshPolicy = injector.getNavigationController();
        featureFlags = injector.getPrimaryService();
    }

    public void showMaintenance(String message) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            ((BaseNavDrawerActivity) getActivity()).msgMaintenance(message);
    }

    public void handleRequestFailed(int msgIdx) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            ((BaseNavDrawerActivity) getActivity()).genericRequestFailedHandling(msgIdx, this);
    }

    public void handleRequestFailed(int errorType, int errorDetail, String httpErrorText) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            ((BaseNavDrawerActivity) getActivity()).genericRequestFailedHandling(errorType, errorDetail, httpErrorText, this);
    }

    public void handleRequestFailedWithTimestamp(int errorType, int errorDetail, String httpErrorText, long responseTs) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            ((BaseNavDrawerActivity) getActivity()).genericRequestFailedHandling(errorType, errorDetail, httpErrorText, responseTs, this);
    }

    public void handleRequestResultFailure(RequestResult result) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            ((BaseNavDrawerActivity) getActivity()).genericRequestFailedHandling(result, this);
    }

    /**
     * Null section or key yields "" without touching the CMS helper.
     */
    public String getCmsResource(String section, String key) {
        if (section == null || key == null)
            return "";
        return CMSResourceHelper.getInstance(getHostActivity()).getCMSResourceFrom(section, key);
    }

    public boolean hasNavigationDrawer() {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).hasNavigation();
        else
            return false;
    }

    public boolean isLoggedIn() {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).checkLogin();
        else
            return false;
    }

    /**
     * Unlike getCmsString, this returns null rather than "" when the host is not a drawer
     * activity.
     */
    public String getCmsStringFrom(String key, String fallback) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSStringFrom(key, fallback);
        else
            return null;
    }

    public String getCmsString(String key) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSString(key);
        else
            return "";
    }

    /**
     * The Android string resource is passed as the CMS fallback, and also used alone without a
     * drawer activity.
     */
    public String getCmsStringOrResource(String key, int resId) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSString(key, getString(resId));
        else
            return getString(resId);
    }

    public boolean getCmsFlag(String key, boolean fallback) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSFlag(key, fallback);
        else
            return fallback;
    }

    public Pattern getCmsRegexFor(String key, String customRegex) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSRegex(key, customRegex);
        else
            return null;
    }

    /**
     * Copies the varargs into a list and applies them with setRefreshTypes, so the merge and push
     * rules are the same.
     */
    public final void addRefreshTypes(RefreshMode... refreshModes) {
        List<RefreshMode> refreshModeList = new ArrayList<>();
        Collections.addAll(refreshModeList, refreshModes);
        setRefreshTypes(refreshModeList);
    }

    /**
     * REFRESH_DISABLED replaces the whole mask with just its own value. Other modes are ORed into
     * the existing bits, so earlier bits are kept. For example, adding a mode with value 2 to a
     * mask of 1 gives 3.
     */
    public final void setRefreshTypes(List<RefreshMode> refreshModeList) {
        if (refreshModeList.contains(RefreshMode.REFRESH_DISABLED))
            refreshTypes = RefreshMode.REFRESH_DISABLED.getValue();
        else {
            for (RefreshMode mode : refreshModeList) {
                refreshTypes |= mode.getValue();
            }
        }
        pushRefreshTypes();
    }

    /**
     * A NONE mask is not pushed, so the activity keeps its current setting.
     */
    public final void pushRefreshTypes() {
        if (getActivity() instanceof BaseNavDrawerActivity) {
            if (refreshTypes != RefreshMode.NONE.getValue())
                ((BaseNavDrawerActivity) getActivity()).setRefreshing(refreshTypes);
        }
    }

    public String getCmsStringOrDefault(String key, String defaultValue) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSString(key, defaultValue);
        else
            return defaultValue;
    }

    /**
     * Without a drawer activity the fallback pattern requires 'a' after the end of input, so it
     * matches nothing.
     */
    public Pattern getCmsRegex(String key) {
        if (getActivity() instanceof BaseNavDrawerActivity)
            return ((BaseNavDrawerActivity) getActivity()).getCMSRegex(key);
        else
            return Pattern.compile("$a");
    }

    /**
     * Parses the CMS JSON list twice, once for the null check and once for the lookup. It is false
     * when the list is missing or empty, when there is no current subscription, or when the
     * variation code is not listed.
     */
    public boolean isBalerionTariff() {
        if (balerionTariffIds() != null && getNavData().getCurrentSubscription() != null) {
            List ids = balerionTariffIds();
            if (ids != null) {
                return ids.contains(getNavData().getCurrentVariationCode());
            }
        }
        return false;
    }

    /**
     * The CMS value is a JSON array of strings; an empty or missing value gives null instead of an
     * empty list.
     */
    private List balerionTariffIds() {
        String ids = getCmsString("balerionTarifs");
        if (StringUtils.isNotEmpty(ids)) {
            //Json String to List
            return new Gson().fromJson(ids, new TypeToken<List<String>>() {
            }.getType());
        }
        return null;
    }

    /**
     * Same check as isBalerionTariff, but the ID list is read from the CMS resource section
     * "usagesAbove80".
     */
    public boolean isUsagesAbove80() {
        if (usagesAbove80TariffIds() != null && getNavData().getCurrentSubscription() != null) {
            List ids = usagesAbove80TariffIds();
            if (ids != null) {
                return ids.contains(getNavData().getCurrentVariationCode());
            }
        }
        return false;
    }

    public void hideKeyboard2() {
        if (getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).hideKeyboard();
        }
    }

    public void hideKeyboard() {
        hideKeyboard2();
    }

    public boolean checkLogin() {
        return isLoggedIn();
    }

    public FragmentActivity getActivityContext() {
        return getHostActivity();
    }

    public void setTrackScreenname(String trackScreenname) {
        setPendingTitle(trackScreenname);
    }

    public String getTrackScreenname() {
        return getTrackingScreenName();
    }

    public void applyPendingNavigation() {
        if (getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).applyPendingNavigation();
        }
    }

    /**
     * Gson parsing of a non-array or malformed value throws rather than returning null.
     */
    public final List usagesAbove80TariffIds()
    {
        String ids = getCmsResource("usagesAbove80","tariffsID");
        if(StringUtils.isNotEmpty(ids))
        {
            //Json String to List
            return new Gson().fromJson(ids, new TypeToken<List<String>>(){}.getType());
        }

        return null;
    }

    /**
     * Called by refresh with true when the refresh is interactive or threshold-approved; the base
     * does nothing.
     */
    public void onRefresh( final boolean isInteractive ) {
        // hook for subclasses
    }

    /**
     * Runs after onCreate, so a drawer activity's controller replaces the one created there.
     */
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );

        if(getActivity() instanceof BaseNavDrawerActivity)
            controller = ((BaseNavDrawerActivity) getActivity()).getController();
    }

    /**
     * Deferred through runWhenReady, so a result that arrives before onResume, such as one from
     * startReauth, is handled once the fragment is ready again.
     */
    public void onActivityResult( final int requestCode, final int resultCode, final Intent data ) {
        runWhenReady(() -> handleActivityResult(requestCode, resultCode, data));
    }

    /**
     * Only forwards the result to direct child nav fragments, each of which defers it in turn, so
     * it spreads down the tree; this fragment's own handling is left to overrides of
     * onActivityResult.
     */
    public final void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        new FragmentVisitor() {
            @Override
            public void visitNavFragment(BaseNavFragment frag) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
        };
    }

    /**
     * The context must be a FragmentActivity or the cast throws. Injection runs only when the
     * application implements HasAndroidInjector, and it is then cast to O2Application.
     */
    public void onAttach( Context context ) {
        super.onAttach( context );
        hostActivity = (FragmentActivity) context;

        if(context.getApplicationContext() instanceof HasAndroidInjector) {
            ((DispatchingAndroidInjector) ((O2Application) context.getApplicationContext()).androidInjector()).inject(this);
        }
    }

    /**
     * Dependencies and navData must be set before any refresh or tariff check. The three
     * view-state fields restored here are the ones written in onSaveInstanceState.
     */
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        initDependencies(((O2Application) getActivity().getApplication()).getComponent());

        navData = SubscriptionManager.getInstance(getHostActivity());

        if(savedInstanceState != null) {
            viewStateMonitoringEnabled = savedInstanceState.getBoolean(STATE_VIEW_STATE_MONITORING_ENABLED);
            viewState = (ViewStates) savedInstanceState.get(STATE_VIEW_STATE);
            viewStateChanged = savedInstanceState.getBoolean(STATE_VIEW_STATE_CHANGED);
        }

        controller = new AlertBaseController(getLifecycle(), getActivity());
    }

    public void onDestroy() {
        super.onDestroy();

        // Closes every alert of whichever controller is current at this point.
        controller.closeAll();
    }

    public void onDestroyView() {
        super.onDestroyView();

        // Stops visibility callbacks for the old view; onViewCreated builds a new observer for the
        // next view.
        viewStateMonitor.pause();
    }

    public void onDetach() {
        super.onDetach();

        // Only dialog alerts are closed on detach; other alert types stay until onDestroy.
        controller.closeByType(AlertType.DIALOG);
    }

    public void onPause() {
        super.onPause();
        resumed = false;
        // Records whether the view differs from the captured snapshot while the view still exists,
        // so the answer survives onDestroyView and state saving.
        viewStateChanged = isViewStateValid();
    }

    public void onResume()
    {
        // The refresh mask is pushed only when visible, so a hidden fragment does not overwrite a
        // visible sibling's setting in the activity.
        super.onResume();
        resumed = true;
        BusyFlag.resetAll();
        if (isVisible())
            pushRefreshTypes();

        hideKeyboard2();
        // Queued before draining, so the silent refresh runs after any work that was already
        // waiting, in FIFO order.
        queueRunnable(this::refreshSilently);
        drainPendingRunnables();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_VIEW_STATE_MONITORING_ENABLED, viewStateMonitoringEnabled);
        outState.putSerializable(STATE_VIEW_STATE, viewState);
        outState.putBoolean(STATE_VIEW_STATE_CHANGED, viewStateChanged);

        super.onSaveInstanceState(outState);
    }

    /**
     * Relies on popupController having been created in onViewCreated, which runs before onStart
     * for a fragment with a view.
     */
    public void onStart() {
        super.onStart();
        resumed = true;
        startCount++;
        popupController.resume();
    }

    public void onStop() {
        super.onStop();
        resumed = false;
    }

    public void setStoredBundle(Bundle b) {
        storedBundle = b;
    }

    public void setOwnArgs(boolean ownArgs) {
        this.ownArgs = ownArgs;
    }

    /**
     * With lastRefreshTime 0, the time check in shouldRefresh passes for any positive clock value.
     */
    public void resetRefreshTime() {
        lastRefreshTime = 0;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(pendingTitle != null)
        {
            ScreenNameTags.setScreenName(view, pendingTitle);
        }

        // Subclasses receive arguments here after the screen name tag is set, and before the
        // visibility observer and popup controller exist.
        onViewArgumentsReady(getArguments(), savedInstanceState);

        // Only a visible event while a refresh is pending pushes the mask and schedules a silent
        // refresh. Every other event, including a visible one with nothing pending, marks a
        // refresh as pending.
        viewStateMonitor = new VisibilityObserver(view) {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible && refreshPending) {
                    applyRefreshTypes(BaseNavFragment.this);
                    runWhenReady(() -> refreshSilentlyOf(BaseNavFragment.this));
                    refreshPending = false;
                } else {
                    refreshPending = true;
                }
            }
        };

        // Created once per fragment instance; a recreated view is handed to the existing
        // controller, so popups always target the current view.
        if (popupController == null && getView() != null)
            popupController = new PopupController(this, getView(), true);
        else if (getView() != null)
            popupController.onViewAttached(getView());
    }

    public void onViewArgumentsReady(Bundle arguments, Bundle savedInstanceState) {
        //override in child
    }

    /**
     * True between onStart/onResume and onPause/onStop, unless the fragment is being removed; this
     * gates commits and posted work.
     */
    public boolean isResumedAndAttached()
    {
        return resumed && !isRemoving();
    }

    public FragmentActivity getHostActivity() {
        return hostActivity;
    }

    /**
     * Deferred; when it runs it forwards to the children only and does not refresh this fragment.
     */
    public void postSilentRefresh() {
        runWhenReady(this::postSilentRefreshCheck);
    }

    public void postRefreshAndRecheck() {
        runWhenReady(this::postRefreshAndRecheck2);
    }

    /**
     * Asks each direct child to defer the request. When a child runs it, it visits its own
     * children, so the request moves one level down per readiness cycle.
     */
    public final void postNavigation(final NavigationRequest request) {
        new FragmentVisitor() {
            @Override
            public void visitNavFragment(BaseNavFragment frag) {
                frag.postNavigationAction(request);
            }
        };
    }

    public void postNavigationAction(NavigationRequest request) {
        runWhenReady(() -> postNavigation(request));
    }

    public void postRefreshFromPending() {
        runWhenReady(this::postReloadFragment);
    }

    /**
     * Recursion step of postSilentRefresh: each child defers the same call for its own subtree.
     */
    public final void postSilentRefreshCheck() {
        new FragmentVisitor() {
            @Override
            public void visitNavFragment(BaseNavFragment frag) {
                frag.postSilentRefresh();
            }
        };
    }

    /**
     * Like postSilentRefreshCheck, but this fragment also refreshes silently after queuing its
     * children.
     */
    public final void postRefreshAndRecheck2() {
        new FragmentVisitor() {
            @Override
            public void visitNavFragment(BaseNavFragment frag) {
                frag.postRefreshAndRecheck();
            }
        };
        refreshSilently();
    }

    /**
     * Same shape as postRefreshAndRecheck2, reached through postRefreshFromPending.
     */
    public final void postReloadFragment() {
        new FragmentVisitor() {
            @Override
            public void visitNavFragment(BaseNavFragment frag) {
                frag.postRefreshFromPending();
            }
        };
        refreshSilently();
    }

    // Visits every child BaseNavFragment as soon as it is constructed
    public abstract class FragmentVisitor {
        /**
         * The traversal runs inside the constructor, so creating an anonymous subclass visits the
         * children at once. If getChildFragmentManager throws because the fragment is not attached
         * to a host, it is logged and nothing is visited. Only direct children are visited.
         */
        public FragmentVisitor() {
            FragmentManager fm;
            try {
                fm = getChildFragmentManager();
            } catch (IllegalStateException e) {
                AppLogger.logDebug(e.getMessage());
                return;
            }

            StreamSupport.stream(fm.getFragments())
                    .filter(FragmentVisitor::isNavFragment)
                    .forEach(this::visit);
        }

        public static boolean isNavFragment(Fragment f) {
            return f instanceof BaseNavFragment;
        }

        public final void visit(Fragment f) {
            visitNavFragment((BaseNavFragment) f);
        }

        public abstract void visitNavFragment(BaseNavFragment frag);
    }

    /**
     * Tries pendingTitle, then the tag on the current view, then the activity's screen name, and
     * otherwise returns "".
     */
    public String getTrackingScreenName() {
        return (String) getTrackingOptional().or(this::getTrackScreenOptional).orElse("");
    }

    public Intent getIntent2() {
        return hostActivity.getIntent();
    }

    /**
     * An empty pendingTitle counts as unset. A missing view or a missing tag gives an empty
     * Optional.
     */
    public Optional getTrackingOptional() {
        if(!StringUtils.isEmpty(pendingTitle))
        {
            return Optional.of(pendingTitle);
        }
        return Optional.ofNullable(getView()).map(ScreenNameTags::getScreenName);
    }

    public final Optional getTrackScreenOptional()
    {
        if(getActivity() instanceof BaseNavDrawerActivity)
        {
            return Optional.of(((BaseNavDrawerActivity) getActivity()).getTrackScreenname());
        }

        return Optional.empty();
    }

    public void addTooltipListener2(String text, PopupActionListener listener) {
        if (getActivity() instanceof  BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).addTooltipListener(text, listener);
        }
    }

    public void openBrowser(String link, String trackingName) {
        if (getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).launchBrowser(link, trackingName);
        }
    }

    public void openInAppBrowser(String link, String title, String trackingName) {
        if(getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).launchInAppBrowser(link, title, trackingName);
        }
    }

    public void configureFaqView(View view, int parentwidth, FaqCategory pm, String linkText, String webtrendsText) {
        if (getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).configureFaq(view, parentwidth, pm, linkText, webtrendsText);
        }
    }

    public void showLayoutView(View layout, int selectedItem) {
        if (layout != null && getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).showLayout(layout, selectedItem);
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap; the only way out is the OK button,
     * whose handler does nothing beyond the dialog's default dismissal.
     */
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setMessage(message)
                .setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_Ok),BaseNavFragment::noOpDialogClick);
        builder.create().show();
    }

    public static void noOpDialogClick(DialogInterface dialog, int whichButton)
    {

    }

    // Makes the given range of the text a link that tracks the click and opens the activity's class
    public void setClickableText(String text, TextView textView, int start, int end, Activity targetActivity, String trackingLabel) {
        // The click records a standard click under the current screen name and label, then starts
        // a fresh activity of the same class as targetActivity. The instance passed in only
        // supplies its class.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), trackingLabel);
                startActivity(new Intent(getHostActivity(), targetActivity.getClass()));
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(false);
            }
        };
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within text and be in order, or setSpan throws.
        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getHostActivity(), ColorResources.color_brand_2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showConnectionFailed() {
        if (getActivity() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getActivity()).msgConnectionFailed();
        }
    }

    /**
     * Tags the current view immediately if there is one, and keeps the title so onViewCreated can
     * tag a later view.
     */
    public void setPendingTitle(String title)
    {
        if(getView() != null)
        {
            ScreenNameTags.setScreenName(getView(), title);
        }
        pendingTitle = title;
    }

    public Object attachFragment(String tag, Class cls, int containerId) {
        return attachFragmentWithTag(tag, cls, containerId, null);
    }

    public Object attachFragmentWithTag(String tag, Class cls, int containerId, String uniqueTag) {
        return attachChildFragment(tag, cls, containerId, uniqueTag, false);
    }

    /**
     * Reuses the child found by tag by reattaching it; otherwise creates it reflectively, which
     * needs a public no-argument constructor. When resumed, addToBackStack selects a synchronous
     * commitNow over commit. When not resumed, commitAllowingStateLoss avoids the exception after
     * state is saved. Any exception, including a class that is not a BaseNavFragment, is logged
     * and null is returned.
     */
    public Object attachChildFragment(String tag, Class cls, int containerId, String uniqueTag, boolean addToBackStack) {
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            BaseNavFragment frag = (BaseNavFragment) fm.findFragmentByTag(tag);

            if (null == frag) {
                frag = (BaseNavFragment) cls.newInstance();
                ft.add(containerId, frag, tag);
            } else {
                ft.attach(frag);
            }

            if (StringUtils.isNotEmpty(uniqueTag)) {
                frag.setPendingTitle(uniqueTag);
            }

            if (isResumedAndAttached()) {
                if (addToBackStack)
                    ft.commitNow();
                else
                    ft.commit();
            } else {
                ft.commitAllowingStateLoss();
            }
            return frag;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable("Exception attaching fragment", e);
        }
        return null;
    }

    /**
     * Hides this fragment in the manager that holds it; the fragment stays added. The commit
     * choice matches attachChildFragment.
     */
    public void removeFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();

            ft.hide(this);

            if (isResumedAndAttached()) {
                ft.commit();
            } else {
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Shows this fragment in its manager, with the same commit choice as removeFragment.
     */
    public void removeSelf() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.show(this);

            if (isResumedAndAttached()) {
                ft.commit();
            } else {
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * The result returns through onActivityResult with the same requestCode.
     */
    public void startReauth(final int requestCode) {
        Intent reauthIntent = new Intent(getHostActivity().getApplicationContext(), ReauthActivity.class);
        startActivityForResult(reauthIntent, requestCode);
    }

    /**
     * Returns null when nothing is in the container or the child manager is unavailable.
     */
    public Fragment findChildFragment(int containerId) {
        Fragment f = null;
        try {
            f = getChildFragmentManager().findFragmentById(containerId);
        } catch (IllegalStateException e) {
            AppLogger.logDebug(e.getMessage());
        }

        return f;
    }

    /**
     * With ownArgs, storedBundle is returned even if it is null. Otherwise the nearest ancestor's
     * bundle wins, recursively, then the activity's shared bundle, then storedBundle.
     */
    public Bundle getBundle() {
        if(ownArgs) {
            return storedBundle;
        } else {
            Bundle intentBundle = null;

            if (getParentFragment() instanceof BaseNavFragment) {
                intentBundle = ((BaseNavFragment) getParentFragment()).getBundle();
            }

            if (intentBundle == null && getActivity() instanceof BaseNavDrawerActivity) {
                intentBundle = ((BaseNavDrawerActivity) getActivity()).getSharedBundle();
            }

            return intentBundle == null ? storedBundle : intentBundle;
        }
    }

    public SubscriptionManager getNavData() {
        return navData;
    }

    public boolean isOffline()
    {
        return getNavData().isOffline();
    }

    public boolean isDataLoaded()
    {
        return getNavData().isDataLoaded();
    }

    public boolean isDataStale()
    {
        return getNavData().isDataStale();
    }

    public boolean canRefresh()
    {
        return getNavData().canRefresh();
    }

    public boolean isNavReady()
    {
        return getNavData().isNavReady();
    }

    public boolean isNavigationAllowed()
    {
        return getNavData().isNavigationAllowed();
    }

    public boolean isSessionValid()
    {
        return getNavData().isSessionValid();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Returns the window's content view, the root that alerts attach to.
     */
    @Override
    public View getActivityView() {
        return getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public HitogoController getController() {
        return controller;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Captures a snapshot only once; clearViewState allows the next call to capture again.
     */
    public void ensureViewState() {
        if(viewStateMonitoringEnabled && viewState == null) {
            captureViewState();
        }
    }

    public void captureViewState() {
        if(getView() != null && viewStateMonitoringEnabled) {
            viewState = ViewStateUtils.captureStates(getView());
        }
    }

    public void clearViewState() {
        viewState = null;
    }

    /**
     * Returns false when monitoring is off, or when comparison throws, in which case the snapshot
     * is also dropped so a later ensureViewState captures a new one. Without a view, the flag
     * recorded in onPause is returned.
     */
    public boolean isViewStateValid() {
        if(!viewStateMonitoringEnabled) {
            return false;
        } else if(getView() != null) {
            try {
                return ViewStateUtils.hasStateChanged(getView(), viewState);
            } catch(Exception e) {
                clearViewState();
                return false;
            }
        } else {
            return viewStateChanged;
        }
    }

    public void setViewStateMonitoringEnabled(boolean viewStateMonitoringEnabled) {
        this.viewStateMonitoringEnabled = viewStateMonitoringEnabled;
    }

    /**
     * Always NOT_SET here.
     */
    @Override
    public NavResult getViewState() {
        return NavResult.NOT_SET;
    }

    /**
     * refreshing records only whether this call was interactive. A silent call reaches onRefresh
     * with true only when REFRESH_BY_TRESHOLD is in the resolved mask and refreshPolicy grants it.
     */
    public final void refresh( boolean isInteractive ) {
        refreshing = isInteractive;
        onRefresh(isInteractive || (hasRefreshType(RefreshMode.REFRESH_BY_TRESHOLD) && refreshPolicy.tryAcquire(this)));
    }

    public final void postManualRefresh() {
        runWhenReady(this::postManualRefreshCheck);
    }

    /**
     * Children are asked first; this fragment then refreshes interactively only if manual refresh
     * is allowed in its resolved mask and shouldRefresh passes. The timestamp is stored before
     * refresh runs.
     */
    public final void postManualRefreshCheck() {
        new FragmentVisitor() {
            @Override
            public void visitNavFragment(BaseNavFragment frag) {
                frag.postManualRefresh();
            }
        };

        if (hasRefreshType(RefreshMode.REFRESH_MANUAL_ALLOWED) && shouldRefresh()) {
            lastRefreshTime = SysUtils.getNowMillis();
            refresh(true);
        }
    }

    public final void refreshSilently() {
        refresh( false );
    }

    public static void refreshSilentlyOf(BaseNavFragment frag) {
        frag.refreshSilently();
    }

    public static void applyRefreshTypes(BaseNavFragment frag) {
        frag.pushRefreshTypes();
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setRefreshPending(BaseNavFragment self, boolean pending) {
        return self.refreshPending = pending;
    }

    public static boolean isRefreshPending(BaseNavFragment self) {
        return self.refreshPending;
    }

    /**
     * When ready, the work is posted to the view's message queue instead of run inline; otherwise
     * it waits for drainPendingRunnables.
     */
    public void runWhenReady(Runnable runnable) {
        if (isResumedAndAttached() && getView() != null) {
            getView().post(runnable);
        } else {
            queueRunnable(runnable);
        }
    }

    public final void queueRunnable(Runnable runnable) {
        pendingRunnables.add(runnable);
    }

    /**
     * Stops as soon as the fragment stops being ready, leaving the rest queued in order. Each item
     * is removed through the iterator right after it is posted, so nothing is posted twice.
     */
    public final void drainPendingRunnables() {
        ListIterator<Runnable> queued = pendingRunnables.listIterator();

        while (isResumedAndAttached() && getView() != null && queued.hasNext()) {
            getView().post(queued.next());
            queued.remove();
        }
    }
}

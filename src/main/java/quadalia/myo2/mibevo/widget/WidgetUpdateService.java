/*
 * Keeps the home-screen usage widgets current from a JobIntentService. Each job checks the login
 * state, asks an RDMProvider for the subscription and usage models, and fills the RemoteViews of
 * every widget size that has placed instances. The provider's onCompleted either hands both models
 * to processData, which renders them through computeWidgets and the fill* methods and then shows
 * the matching data or info layouts, or passes failed results to the error handlers, which show an
 * info text instead. Once results arrive, each path ends in finishJob, which hides the busy
 * overlay and stops the service unless a connectivity receiver is registered. The next run comes
 * from one RTC alarm to WidgetUpdateReceiver, set in scheduleNextUpdate and cancelled when updates
 * are disabled. ErrorScope keeps its messages in static fields, so computeWidgets resets them
 * before each pass.
 */
package quadalia.myo2.mibevo.widget;

import androidx.core.app.JobIntentService;

import androidx.core.content.ContextCompat;

import controls.WarningState;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import app.packs.SubscriptionPack;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StringResourceIds;
import app.support.AppInfo;
import app.usage3.UsageSubscription;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import androidx.core.util.Pair;
import model.RequestModel;

import quadalia.myo2.SplashActivity;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.mibevo.UsageMonitorModel.UsageEntry;
import quadalia.myo2.mibevo.widget.UsageWidgetHelper.WidgetPromoSlot;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import config.AndroidWidgetConfig;

/**
 * Service that renders usage data into widget RemoteViews and schedules its own next run. Its
 * public fields hold state shared between the request callback, the fill methods and the
 * scheduling helpers within one service instance.
 */
public class WidgetUpdateService extends JobIntentService {

    /**
     * Records which widget area could not show data: NATIONAL covers the W4X1, W3X1 and W2X1
     * slots, ROAMING covers W4X1_RM, and BOTH covers all of them. processData switches on the
     * result to decide which slots get data and which get an info text.
     */
    public enum ErrorScope {
        NONE,
        NATIONAL,
        ROAMING,
        BOTH;

        /**
         * Clears both shared messages and starts a fresh scope; computeWidgets and fillFupWidget
         * call it so that messages from an earlier run or slot do not leak into the result.
         */
        public static ErrorScope resetAndGetNone() {
            msgNational = "";
            msgRoaming = "";
            return NONE;
        }

        /**
         * The messages are static, so they belong to the enum type rather than to one constant:
         * every constant returns the same text, and a later with* call overwrites what an earlier
         * one stored.
         */
        private static String msgNational = "";
        private static String msgRoaming = "";

        /**
         * Returns the shared national message whatever constant it is called on; it is empty after
         * resetAndGetNone until withNationalError stores a text.
         */
        public String getMsgNational() {
            return msgNational;
        }

        /**
         * Returns the shared roaming message; like the national one it is empty after a reset.
         */
        public String getMsgRoaming() {
            return msgRoaming;
        }

        /**
         * Stores the message and merges a national failure into the current scope. NONE or
         * NATIONAL become NATIONAL, while ROAMING or BOTH become BOTH; for example
         * NONE.withNationalError("x").withRoamingError("y") ends as BOTH with both texts kept.
         */
        public synchronized ErrorScope withNationalError(String msg) {
            msgNational = msg;
            if (this == NONE || this == NATIONAL) {
                return NATIONAL;
            }
            return BOTH;
        }

        /**
         * Mirror of withNationalError for the roaming area: NONE or ROAMING become ROAMING,
         * NATIONAL or BOTH become BOTH, and the roaming message is replaced by msg.
         */
        public synchronized ErrorScope withRoamingError(String msg) {
            msgRoaming = msg;
            if (this == NONE || this == ROAMING) {
                return ROAMING;
            }
            return BOTH;
        }
    }
    
    /**
     * Created in registerDataModels during onCreate; requestData relies on it being set before
     * onHandleWork runs.
     */
    public RDMProvider dataProvider;
    
    public AppWidgetManager appWidgetManager;
    /**
     * Used together with alarmIntent by scheduleNextUpdate to set the next run and by finishJob to
     * cancel it.
     */
    public AlarmManager alarmManager;
    /**
     * The single broadcast to WidgetUpdateReceiver that each alarm fires; because set and cancel
     * share this one PendingIntent, a new schedule replaces the previous one.
     */
    public PendingIntent alarmIntent;
    /**
     * Built in processData from the latest subscription and usage models; it is null until the
     * first data arrives, which is why the view lookups check it before asking for the fair-use
     * flag.
     */
    public UsageMonitorModel usageData;
    /**
     * Non-null exactly while the service waits for connectivity; isWaitingForConnectivity reads
     * it, and finishJob keeps the service running as long as it is set.
     */
    public BroadcastReceiver connectivityReceiver;
    /**
     * Default interval of 14,400,000 ms, which is four hours. applyPollingConfig resets it to
     * getDefaultPollingInterval, which returns the same value.
     */
    public int normalIntervalMs = 14400000;
    /**
     * Upper bound of the random jitter in applyRandomJitter: 1,800,000 ms, which is 30 minutes.
     * Random.nextInt needs it to be positive.
     */
    public int spreadPeriodMs = 1800000;
    /**
     * Retry delay after most failures: 1,200,000 ms, which is 20 minutes, until the polling config
     * of a usage result replaces it.
     */
    public int errorRetryDelayMs = 1200000;
    /**
     * Retry delay used for maintenance answers (server status 510, or request result 4 in
     * processData); 14,400,000 ms until the polling config replaces it.
     */
    public int maintenanceRetryDelayMs = 14400000;
    /**
     * Set to false when a request starts (onPrepare) and to true by finishJob; the fallback in
     * onCompleted checks it to detect a run that no handler closed.
     */
    public boolean finished;
    /**
     * Source of the jitter in applyRandomJitter, seeded from the current time.
     */
    public final Random random = new Random(System.currentTimeMillis());

    /**
     * Builds the provider with two models, Subscription and UsageSubscription, and defines how
     * their results are turned into widget state. onCreate calls it, so every service instance has
     * its own provider.
     */
    public final void registerDataModels() {
        List<RequestModel> modelsToFetch = new ArrayList<>();
        modelsToFetch.add(new Subscription().setRefreshable(false));
        modelsToFetch.add(new UsageSubscription());

        // Anonymous subclass: onPrepare runs when a request begins and onCompleted receives the
        // list of RDMResult objects once the models have been loaded or have failed.
        dataProvider = new RDMProvider(this) {
            @Override
            public void onCompleted(List results) {
                try {
                    Subscription subscription = null;
                    UsageSubscription usage = null;
                    RDMResult resultUPS = null;
                    RDMResult resultSUB = null;

                    // Each result is matched by model class. The last matching result of each type
                    // wins, and the model may be null when nothing was loaded.
                    for (Object result : results) {
                        RDMResult rdmResult = (RDMResult) result;

                        if (rdmResult.isFor(Subscription.class)) {
                            subscription = (Subscription) rdmResult.getDataModel();

                            if(subscription!=null && !rdmResult.isRefresh())
                                AppLogger.logInfo("Using cached Subscription Data");

                            resultSUB = rdmResult;
                        }

                        if (rdmResult.isFor(UsageSubscription.class)) {
                            usage = (UsageSubscription) rdmResult.getDataModel();

                            if(usage!=null) {
                                if(!rdmResult.isRefresh())
                                    AppLogger.logInfo("Using cached Mibevo Data");

                                // Applied before processData runs, so the retry and spread values
                                // from this response already affect the delays scheduled in the
                                // same pass.
                                applyPollingConfig(usage);
                            }

                            resultUPS = rdmResult;
                        }
                    }

                    // Rendering needs both models; if either is missing, only the failure handlers
                    // or the fallback below can close the job.
                    if(subscription!=null && usage!=null)
                        processData(subscription, usage, resultUPS);

                    // Failure handlers run after processData. When data was rendered and a request
                    // also failed, both schedule an alarm, and the later call replaces the earlier
                    // one because they share alarmIntent.
                    if (resultSUB != null && resultSUB.isFailed()) {
                        AppLogger.logInfo("Subscription Request failed!");
                        handleSubscriptionError(resultSUB);
                    }

                    if (resultUPS != null && resultUPS.isFailed()) {
                        AppLogger.logInfo("Mibevo Request failed!");
                        // Stores the failing status code so that applyRandomJitter adds jitter to
                        // the next successful refresh.
                        saveLastStatusCode(resultUPS.getStatusCode());
                        handleUsageError(resultUPS);
                    }

                    /* FALL BACK if widget-instance is not finished and not waiting for connectivity change */
                    if(!isFinished() && !isWaitingForConnectivity()) {
                        // Reached when no branch called finishJob and no connectivity wait
                        // started, for example when a model is missing without its result being
                        // marked failed. A generic failure text and a 20-minute retry keep the
                        // widget from staying busy.
                        AppLogger.logInfo("Widget Job unexpected not finalized!");
                        showInfoText(getLoadFailedMessage());
                        scheduleNextUpdate(errorRetryDelayMs);
                        finishJob(false);
                    }

                } catch (Exception e) {
                    // Any exception while processing shows the load-failed text and finishes with
                    // notOnline true, which cancels the alarm; no automatic retry is left until
                    // something enqueues a new job.
                    AppLogger.logException(e);
                    showInfoText(getLoadFailedMessage());
                    finishJob(true);
                }
            }

            // Runs before the request is sent: it marks the job as unfinished so the fallback
            // check is meaningful, and it shows the busy overlay on every placed widget.
            @Override
            public void onPrepare(Vector cached) {
                //show loading info
                setFinalized(false);
                updateBusyLayout(true);
            }
        }.registerModels(modelsToFetch);
    }

    /**
     * Gets the widget and alarm services, builds the alarm broadcast and registers the data
     * models, so all fields used by onHandleWork exist before the first job.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // API level 31 (Android 12) requires an explicit mutability flag, so the mutable flag is
        // used there; older levels get FLAG_CANCEL_CURRENT combined with FLAG_IMMUTABLE. Both use
        // request code 0 and the same receiver.
        if (Build.VERSION.SDK_INT >= 31) {
            alarmIntent = PendingIntent
                    .getBroadcast(this, 0, new Intent(this, WidgetUpdateReceiver.class), PendingIntent.FLAG_MUTABLE);
        } else {
            alarmIntent = PendingIntent
                    .getBroadcast(this, 0, new Intent(this, WidgetUpdateReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // Must run after the system services are set, because the provider callbacks use
        // appWidgetManager and alarmManager.
        registerDataModels();
    }

    @Override
    public void onDestroy() {
        // Removes the connectivity receiver, if one is registered, before the service goes away.
        unregisterConnectivityReceiver();
        super.onDestroy();
    }

    /** JOB  */

    public static void enqueueWork(Context context, Intent work) {
        // Queues work under job ID 1, and only when at least one widget is placed; with no widgets
        // the request is dropped without starting the service.
        if(UsageWidgetHelper.hasActiveWidgets(context))
            enqueueWork(context, WidgetUpdateService.class, 1, work);
    }

    /**
     * Entry point of each job. With no placed widgets the job finishes at once and cancels the
     * alarm. Otherwise it refreshes CMS content, which the widget texts use, then runs the login
     * checks that lead to a data request.
     */
    @Override
    public void onHandleWork(Intent intent) {
        if(UsageWidgetHelper.hasActiveWidgets(this)) {
            AppLogger.logInfo("Widget Update triggered");
            /* We use some CMS related Strings and UI elements of the widget! */
            CmsUpdater.getInstance(this).refresh(null);

            // The extra's boolean value becomes the refresh flag; without the extra, and when the
            // extra is false, the request is made with refresh false.
            if(intent.hasExtra("EXTRA_REFRESH_WIDGET")) {
                checkLoginAndRefresh(intent.getBooleanExtra("EXTRA_REFRESH_WIDGET", false));

                // Manual refreshes come from the refresh button intents built in
                // attachClickIntents, which carry the action and the widget size name used for
                // tracking.
                if("ACTION_MANUAL_REFRESH".equals(intent.getAction())) {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackCustomInteractionWithExtras("widget", "refresh", "widget", "n/a",
                            Arrays.asList(
                                    Pair.create("size", intent.getStringExtra("EXTRA_WIDGET_SIZE")),
                                    Pair.create("consumed_data_volume", "n/a")
                            )
                    );
                }
            } else
                checkLoginAndRefresh(false);
        } else {
            // No widgets remain, so the job ends with notOnline true, which also cancels the
            // pending alarm.
            finishJob(true);
        }
    }

    /**
     * Starts loading both registered models; enableRefresh is passed straight to the provider,
     * whose onPrepare and onCompleted callbacks continue the flow.
     */
    public final void requestData(boolean enableRefresh) {
        AppLogger.logInfo("Requesting Data...");
        dataProvider.requestModels(enableRefresh, false);
    }

    /**
     * Renders a complete result and plans the next run. computeWidgets fills every placed widget,
     * the returned ErrorScope decides which slot groups show data and which show an info text, and
     * the alarm is then set from the result state before the job finishes.
     */
    public final void processData(Subscription subscription, UsageSubscription usage, RDMResult result) {
        usageData = new UsageMonitorModel(subscription, usage);

        ErrorScope errorScope = computeWidgets(usageData, usage);

        // BOTH shows info texts everywhere. ROAMING shows data on the national slots and an info
        // text on W4X1_RM. NATIONAL shows the roaming slot's standard layout and an info text on
        // the national slots. NONE shows data on all slots, choosing the daily layout when a daily
        // unlimited pack is active.
        switch (errorScope) {
        case BOTH:
            showNationalInfo(errorScope.getMsgNational());
            showRoamingInfo(errorScope.getMsgRoaming());
            break;
        case ROAMING:
            showRoamingDataState(usageData.hasActiveDailyUnlimitedDataPackDto());
            showRoamingInfo(errorScope.getMsgRoaming());
            break;
        case NATIONAL:
            showRoamingOnlyState();
            showNationalInfo(errorScope.getMsgNational());
            break;
        default:
            showNormalDataState(usageData.hasActiveDailyUnlimitedDataPackDto());
        }

        // A fresh result schedules the four-hour interval, jittered when the last stored status
        // was not 200, and then stores the new status code; the jitter therefore depends on the
        // previous run's code.
        if (result.isRefresh()) {
            scheduleNextUpdate(applyRandomJitter(normalIntervalMs));
            saveLastStatusCode(result.getStatusCode());
        } else if (result.isFailed()) {
            // A failed result that still delivered models: code 4 waits for the maintenance delay,
            // and every other code, including 3 and 5, waits for the error delay.
            switch (result.getWhat()) {
            case 3:
                scheduleNextUpdate(errorRetryDelayMs);
                break;
            case 4:
                scheduleNextUpdate(maintenanceRetryDelayMs);
                break;
            case 5:
                scheduleNextUpdate(errorRetryDelayMs);
                break;
             default:
                scheduleNextUpdate(errorRetryDelayMs);
            }
        } else {
            // A result that is neither refreshed nor failed, such as cached data, waits the plain
            // interval without jitter.
            scheduleNextUpdate(normalIntervalMs);
        }

        // False keeps the alarm set above; the job is marked finished and stopped unless it waits
        // for connectivity.
        finishJob(false);
    }

    /**
     * Returns usage on a 0 to 10,000 scale to match the progress bars' maximum of 10,000. When
     * either value is zero or negative it returns 50, the smallest visible step.
     */
    public final int calculateUsagePercent(double dataUsageMB, double dataVolumeMB) {
        if(dataVolumeMB <= 0L || dataUsageMB <= 0L)
            return 50;

        // percent in 1/100 steps, never below 50
        int percent = (int) Math.round(dataUsageMB / (dataVolumeMB / 10000));
        // Example: 500 MB of 1,000 MB gives 500 / (1,000 / 10,000) = 5,000, a half-filled bar; 1
        // MB of 10,000 MB gives 1, which is raised to 50 so that some usage stays visible. Usage
        // above the volume yields values over 10,000, which are returned as they are.
        if(percent < 50)
            percent = 50;

        return percent;
    }

    /**
     * Fills the RemoteViews of every slot that has placed instances and returns the combined
     * ErrorScope. Each fill method receives the scope built so far and returns it, possibly
     * widened. Views are only edited here; the show* calls in processData push them to the screen.
     */
    public final ErrorScope computeWidgets(UsageMonitorModel usageData, UsageSubscription usageSubscription) {
        ErrorScope errorScope = ErrorScope.resetAndGetNone();

        // Slots are visited in enum order, and a later fillFupWidget result replaces the scope
        // collected from earlier slots.
        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            if(slot.hasIds(this)) {
                // The fair-use flag selects which RemoteViews set of the slot is edited; the
                // refresh and show* helpers pass the same flag, so they work on the set chosen
                // here.
                RemoteViews views = slot.getRemoteViews(this, usageData != null && usageData.hasFairUsePolicy());

                // Fair-use data takes precedence over every size-specific branch except W2X2.
                // fillFupWidget starts from a fresh scope and resets the shared messages, so its
                // result replaces whatever earlier slots returned.
                if(slot != WidgetPromoSlot.W2X2 && ((usageData.hasUnlimitedData() && usageData.hasFairUsePolicy()) || usageData.hasTimeBasePackWithFUP())) {
                    errorScope = fillFupWidget(usageData, usageSubscription, slot, views);
                    continue;
                }

                // The 2x2 widget has its own simple layout with one usage line and one progress
                // bar, filled by fillUsageWidget.
                if(slot == WidgetPromoSlot.W2X2) {
                    errorScope = fillUsageWidget(usageSubscription, usageData, slot, views, errorScope);
                    continue;
                }

                // The zones widget always uses the standard filler, which takes its roaming branch
                // because W4X1_RM is not one of the daily-pack sizes.
                if(slot == WidgetPromoSlot.W4X1_RM) {
                    errorScope = fillStandardWidget(usageSubscription, usageData, slot, views, errorScope);
                    continue;
                }

                // Without an active daily unlimited pack, the standard layout is shown and the
                // daily one hidden before filling, since both live in the same view tree.
                if(!usageData.hasActiveDailyUnlimitedDataPackDto() && isSupportedWidget(slot)) {
                    views.setViewVisibility(ResourceIds.o2theme_widget_standard, View.VISIBLE);
                    views.setViewVisibility(ResourceIds.o2theme_widget_dailydata, View.GONE);
                    errorScope = fillStandardWidget(usageSubscription, usageData, slot, views, errorScope);
                    continue;
                }

                // With an active daily pack, the daily layout replaces the standard one; slots
                // that are not supported fall through and keep their current views.
                if (isSupportedWidget(slot)) {
                    views.setViewVisibility(ResourceIds.o2theme_widget_standard, View.GONE);
                    views.setViewVisibility(ResourceIds.o2theme_widget_dailydata, View.VISIBLE);
                    errorScope = fillDailyPacksWidget(usageSubscription, usageData, slot, views, errorScope);
                }
            }
        }
        return errorScope;
    }

    /**
     * Fills the 2x2 layout: the used amount with unit, the volume or a pay-as-you-go text, a
     * colored progress bar, and the days left or the pack end date. Unlimited plans hide the
     * figures and show the unlimited view. It never adds an error and returns the scope unchanged.
     */
    public final ErrorScope fillUsageWidget(UsageSubscription usageSubscription, UsageMonitorModel usageData, WidgetPromoSlot slot, RemoteViews views, ErrorScope errorScope) {
        views.setViewVisibility(slot.getDataLayoutIdStd(), View.VISIBLE);

        String usage = getString(StringResourceIds.UM_WidgetInfo_Widget_Usage, usageData.getDisplayUsageValueWithUnit());
        views.setTextViewText(ResourceIds.widget_usage_usage, HtmlUtils.toSpanned(usage));

        if(usageData.hasPayGo()) {
            views.setTextViewText(ResourceIds.widget_usage_volume, getString(StringResourceIds.UM_WidgetInfo_Widget_volume_used));

        } else {
            String volume = getString(StringResourceIds.UM_WidgetInfo_Widget_Volume, usageData.getDisplayVolumeWithUnit());
            views.setTextViewText(ResourceIds.widget_usage_volume, HtmlUtils.toSpanned(volume));
        }

        // Uses the 0 to 100 scale of getDataUsagePercent, which matches the maximum of 100 given
        // to setProgressBar below.
        int usageValuePercent = getDataUsagePercent();
        int progressBarId = ResourceIds.widget_usage_progress_bar_default;

        views.setViewVisibility(ResourceIds.widget_usage_progress_bar_red, View.GONE);
        views.setViewVisibility(ResourceIds.widget_usage_progress_bar_orange, View.GONE);

        int usageValueColor = ContextCompat.getColor(this, ColorResources.color_white);

        // Thresholds pick the bar and text color. For example 850 MB of 1,000 MB gives 85, so the
        // orange bar and warning color are used; 950 MB gives 95 and the red bar; 500 MB stays on
        // the default bar in white.
        if (usageValuePercent >= 90) {
            usageValueColor = ContextCompat.getColor(this, ColorResources.color_danger);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_default, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_orange, View.GONE);
            progressBarId = ResourceIds.widget_usage_progress_bar_red;

        } else if (usageValuePercent >= 80) {
            usageValueColor = ContextCompat.getColor(this, ColorResources.color_warning);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_red, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_default, View.GONE);
            progressBarId = ResourceIds.widget_usage_progress_bar_orange;
        }

        views.setTextColor(ResourceIds.widget_usage_usage, usageValueColor);
        views.setProgressBar(progressBarId, 100, usageValuePercent, false);

        // With a daily unlimited pack the pack's end date is shown; when that date is empty the
        // duration text is left as it was.
        if(usageData.hasActiveDailyUnlimitedDataPackDto()) {
            String availableDate = usageData.getActiveUnlimitedDataPackDto().getFrontendDeactivationDate();
            if(StringUtils.isNotEmpty(availableDate))
                views.setTextViewText(ResourceIds.widget_usage_duration,
                        getString(StringResourceIds.UM_WidgetInfo_Widget_valid_until, availableDate));

        } else {
            // Plural resource chosen by the days left, which is also passed as the format
            // argument: 1 picks the singular form and 5 the plural form showing 5.
            Resources resources = getResources();
            int daysLeft = usageSubscription.getDaysLeftInCurrentBillCycle();
            String duration = resources.getQuantityString(StringIds.UM_WidgetInfo_Widget_Duration, daysLeft, daysLeft);
            views.setTextViewText(ResourceIds.widget_usage_duration, duration);
        }

        // Unlimited data, or an active daily unlimited pack, hides the figures and all three bars.
        // Otherwise only the bar chosen above is made visible again.
        if(usageData.hasUnlimitedData() || usageData.hasActiveDailyUnlimitedDataPackDto()) {
            views.setViewVisibility(ResourceIds.widget_usage_usage, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_volume, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_default, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_red, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_progress_bar_orange, View.GONE);
            views.setViewVisibility(ResourceIds.widget_usage_unlimited, View.VISIBLE);
        } else {
            views.setViewVisibility(ResourceIds.widget_usage_usage, View.VISIBLE);
            views.setViewVisibility(ResourceIds.widget_usage_volume, View.VISIBLE);
            views.setViewVisibility(progressBarId, View.VISIBLE);
            views.setViewVisibility(ResourceIds.widget_usage_unlimited, View.GONE);
        }
        // Clears the error view that showInfoTextFor writes into for W2X2, so fresh data replaces
        // an earlier message.
        views.setViewVisibility(ResourceIds.widget_error, View.GONE);

        return errorScope;
    }

    /**
     * Fills a slot for fair-use plans. Daily-pack sizes show the unlimited label plus either the
     * pack end date or the bill-cycle text. The zones widget shows national and world-zone-2 usage
     * figures. It returns a roaming error, without touching the views, when no roaming or included
     * zones exist.
     */
    public final ErrorScope fillFairUseWidget(UsageSubscription usageSubscription, UsageMonitorModel usageData, WidgetPromoSlot slot, RemoteViews views, ErrorScope errorScope) {
        String dataAvailableTab1 = null;
        String dataAvailableFUP = null;
        String nationalTitle = null;
        String nationalUnit = null;
        String nationalValue = null;
        String nationalUnitMax = null;
        String nationalValueMax = null;
        String nationalDivider = "/";
        String worldZone2Title = null;
        String worldZone2Value = null;
        String worldZone2Unit = null;

        boolean isW4X1 = slot == WidgetPromoSlot.W4X1;
        boolean isW3X1 = slot == WidgetPromoSlot.W3X1;
        boolean isW2X1 = slot == WidgetPromoSlot.W2X1;
        boolean isZones = slot == WidgetPromoSlot.W4X1_RM;
        boolean isDailyPack = isW4X1 || isW3X1 || isW2X1;

        // Chooses the cycle text: last-invoice data, the last day (0), one day left, or the
        // generic text with $DAYSLEFT$ replaced, so 12 days left puts "12" into the template.
        // Without a bill cycle the text stays null.
        if (usageSubscription.hasDaysLeftInCurrentBillCycle()) {
            int daysLeftInCycle = usageSubscription.getDaysLeftInCurrentBillCycle();

            if (usageSubscription.dataIsFromLastInvoiceCycle()) {
                dataAvailableTab1 = getString(StringResourceIds.UM_WidgetInfo_CycleText0_S);

            } else if (daysLeftInCycle == 0) {
                dataAvailableTab1 = getString(StringResourceIds.UM_WidgetInfoFairUse_CycleText3_S);

            } else if (daysLeftInCycle == 1) {
                dataAvailableTab1 = getString(StringResourceIds.UM_WidgetInfoFairUse_CycleText2_S);

            } else {
                dataAvailableTab1 = getString(StringResourceIds.UM_WidgetInfoFairUse_CycleText1_S);
                dataAvailableTab1 = StringUtils.replace(dataAvailableTab1, "$DAYSLEFT$", String.valueOf(daysLeftInCycle));
            }
        }

        SubscriptionPack pack = usageData.getActiveUnlimitedDataPackDto();

        // Time-based fair-use packs show the pack's end date, preferring the middle format over
        // the full one; W2X1 switches to the short format when it exists. Other plans show the
        // cycle text from above.
        if(usageData.hasTimeBasePackWithFUP() && pack != null && pack.getFrontendDeactivationDate() != null) {
            dataAvailableFUP = pack.getFrontendDeactivationDateMiddle();
            if (dataAvailableFUP == null) {
                dataAvailableFUP = pack.getFrontendDeactivationDate();
            }
            if(isW2X1) {
                String dataFup = pack.getFrontendDeactivationDateShort();
                dataAvailableFUP = dataFup != null ? dataFup : dataAvailableFUP;
            }
        } else {
            dataAvailableFUP = dataAvailableTab1;
        }

        // Daily-pack sizes get a national title that names included roaming, EU only or the listed
        // zones, and usage figures; with no data volume the unit gets the no-maximum suffix and
        // the divider and maximum are dropped.
        if(isDailyPack) {
            if (usageData.hasIncludedRoamingZones()) {
                if(usageData.getIncludedRoamingZones().hasWZ1Only()) {
                    nationalTitle = getString(StringResourceIds.UM_WidgetInfo_NationalWithEUTitle);
                } else {
                    nationalTitle = getString(StringResourceIds.UM_WidgetInfo_NationalWithRLHTitle);
                    nationalTitle = nationalTitle.replace("$ZONES$", usageData.getIncludedRoamingDisplayZones());
                }
            } else {
                nationalTitle = getString(StringResourceIds.UM_WidgetInfo_NationalTitle);
            }

            if(usageData.hasDataVolume()) {
                nationalValue = usageData.getDisplayUsageValue();
                nationalUnit = usageData.getDisplayUsageUnit();

                nationalValueMax = usageData.getDisplayVolume();
                nationalUnitMax = usageData.getDisplayVolumeUnit();

            } else {
                nationalValue = usageData.getDisplayUsageValue();
                nationalUnit = usageData.getDisplayUsageUnit() + " " + getString(StringResourceIds.UM_MibevoNoProgressMax);
                nationalUnitMax = null;
                nationalDivider = null;
                nationalValueMax = null;
            }
            // Cleared because only the zones branch shows the cycle text in its second info line.
            dataAvailableTab1 = null;

        } else {
            // Zones branch: the title comes from booked roaming zones first, then from included
            // zones. Without either, the roaming error is returned and no view is changed.
            if (usageData.hasRoamingZones()) {
                nationalTitle = usageData.getRoamingZonesInfo();

            } else if (usageData.hasIncludedRoamingZones()) {
                nationalTitle = usageData.getIncludedZonesInfo();

            } else {
                // Adds the roaming not-included text to the scope; processData then shows it on
                // W4X1_RM.
                return errorScope.withRoamingError(getString(StringResourceIds.widget_roaming_not_included_info_text));
            }

            worldZone2Title = usageData.getWorldZone2Info();

            if (usageData.hasRoamingZones()) {
                if(usageData.hasRoamingDataVolume()) {
                    nationalValue = usageData.getRoamingDataDisplayUsageValue();
                    nationalUnit = usageData.getRoamingDataDisplayUsageUnit();

                    nationalValueMax = usageData.getRoamingDataDisplayVolume();
                    nationalUnitMax = usageData.getRoamingDataDisplayVolumeUnit();
                    // Booked roaming volume uses this spelled-out divider instead of the "/" used
                    // elsewhere.
                    nationalDivider = " von ";

                } else {
                    nationalValue = usageData.getRoamingDataDisplayUsageValue();
                    nationalUnit = usageData.getRoamingDataDisplayUsageUnit() + " " + getString(StringResourceIds.UM_MibevoNoProgressMax);
                    nationalDivider = null;
                    nationalUnitMax = null;
                    nationalValueMax = null;
                }

                // A daily roaming pack with volume replaces the end-date or cycle text with the
                // short daily-usage info.
                if (usageData.hasDailyRoamingDataPackWithVolume()) {
                    dataAvailableFUP = getString(StringResourceIds.UM_MibevoRMPackDailyShortUsageInfo_RT);
                }

            } else if (usageData.hasIncludedRoamingZones()) {
                nationalValue = usageData.getDisplayUsageValue();
                nationalUnit = usageData.getDisplayUsageUnit();

                nationalValueMax = usageData.getDisplayVolume();
                nationalUnitMax = usageData.getDisplayVolumeUnit();

            } else {
                nationalDivider = null;
            }

            worldZone2Value = usageData.getWorldZone2DataDisplayUsageValue();
            worldZone2Unit = usageData.getWorldZone2DataDisplayUsageUnit();
        }

        // The second title is written here even for daily-pack sizes, where worldZone2Title is
        // still null.
        views.setTextViewText(ResourceIds.data1_title, nationalTitle);
        views.setViewVisibility(ResourceIds.data1_title, View.VISIBLE);
        views.setTextViewText(ResourceIds.data2_title, worldZone2Title);
        views.setViewVisibility(ResourceIds.data1_title, View.VISIBLE);

        // Length checks on the world-zone-2 value and unit pick a smaller text size for that value
        // in the zones layout: a value longer than 4 characters or a unit longer than 2 gives 12
        // dp instead of 13.
        boolean nationalValueLong = worldZone2Value != null && worldZone2Value.length() > 4;
        boolean nationalValueSmall = worldZone2Unit != null && worldZone2Unit.length() > 2;

        // Daily-pack sizes hide all numeric fields and show the unlimited label, read from CMS
        // with the resource string as default; the shorter label at 11 dp fits W2X1, and the
        // others get 12 dp. The voice block is hidden.
        if(isW4X1 || isW3X1 || isW2X1) {
            views.setViewVisibility(ResourceIds.data1_value, View.GONE);
            views.setViewVisibility(ResourceIds.data1_unit, View.GONE);
            views.setViewVisibility(ResourceIds.data1_divider, View.GONE);
            views.setViewVisibility(ResourceIds.data1_value_max, View.GONE);
            views.setViewVisibility(ResourceIds.data1_unit_max, View.GONE);

            if(isW2X1) {
                views.setTextViewTextSize(ResourceIds.data1_long_info, TypedValue.COMPLEX_UNIT_DIP, 11);
                views.setTextViewText(ResourceIds.data1_long_info, getCmsStringWithDefault("usageUnlimitedWidgetShortLabel", getString(StringResourceIds.UM_WidgetInfo_Unlimited_Short)));
            } else {
                views.setTextViewTextSize(ResourceIds.data1_long_info, TypedValue.COMPLEX_UNIT_DIP, 12);
                views.setTextViewText(ResourceIds.data1_long_info, getCmsStringWithDefault("usageUnlimitedWidgetLabel", getString(StringResourceIds.UM_WidgetInfo_Unlimited)));
            }

            views.setViewVisibility(ResourceIds.data1_long_info, View.VISIBLE);
            views.setTextViewText(ResourceIds.data1_info, dataAvailableFUP);
            views.setViewVisibility(ResourceIds.data1_info, View.VISIBLE);
            views.setViewVisibility(ResourceIds.voice_holder, View.GONE);

        } else if(isZones) {
            // Zones layout: each part of "value unit / max unit" is shown only when it is set, so
            // a missing volume leaves only the value and the suffixed unit.
            views.setTextViewText(ResourceIds.data1_value, nationalValue);

            if (nationalUnit != null) {
                views.setTextViewText(ResourceIds.data1_unit, nationalUnit);
                views.setViewVisibility(ResourceIds.data1_unit, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data1_unit, View.GONE);
            }

            if (nationalDivider != null) {
                views.setTextViewText(ResourceIds.data1_divider, nationalDivider);
                views.setViewVisibility(ResourceIds.data1_divider, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data1_divider, View.GONE);
            }

            if (nationalValueMax != null) {
                views.setTextViewText(ResourceIds.data1_value_max, nationalValueMax);
                views.setViewVisibility(ResourceIds.data1_value_max, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data1_value_max, View.GONE);
            }

            if (nationalUnitMax != null) {
                views.setTextViewText(ResourceIds.data1_unit_max, nationalUnitMax);
                views.setViewVisibility(ResourceIds.data1_unit_max, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data1_unit_max, View.GONE);
            }

            // The first info line carries the fair-use date, the cycle text or the daily roaming
            // info chosen above.
            if (dataAvailableFUP != null) {
                views.setTextViewText(ResourceIds.data1_info, dataAvailableFUP);
                views.setViewVisibility(ResourceIds.data1_info, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data1_info, View.GONE);
            }

            views.setViewVisibility(ResourceIds.data1_long_info, View.GONE);
            views.setViewVisibility(ResourceIds.data2_long_info, View.GONE);

            if (worldZone2Title != null) {
                views.setTextViewText(ResourceIds.data2_title, worldZone2Title);
                views.setViewVisibility(ResourceIds.data2_title, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data2_title, View.GONE);
            }

            views.setTextViewText(ResourceIds.data2_value, worldZone2Value);
            if (nationalValueLong || nationalValueSmall) {
                views.setTextViewTextSize(ResourceIds.data2_value, TypedValue.COMPLEX_UNIT_DIP, 12);

            } else {
                views.setTextViewTextSize(ResourceIds.data2_value, TypedValue.COMPLEX_UNIT_DIP, 13);
            }

            if (worldZone2Unit != null) {
                views.setTextViewText(ResourceIds.data2_unit, worldZone2Unit);
                views.setViewVisibility(ResourceIds.data2_unit, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data2_unit, View.GONE);
            }

            // The second info line shows the bill-cycle text, which stays set only in the zones
            // branch.
            if (dataAvailableTab1 != null) {
                views.setTextViewText(ResourceIds.data2_info, dataAvailableTab1);
                views.setViewVisibility(ResourceIds.data2_info, View.VISIBLE);

            } else {
                views.setViewVisibility(ResourceIds.data2_info, View.GONE);
            }
        }
        // Reached with the scope unchanged; only the missing-zone path above widens it.
        return errorScope;
    }

    /**
     * Fills the daily-data layout shown when a daily unlimited pack is active: used minutes and
     * SMS on sizes other than W2X1, and an info text naming the national group and the pack end
     * date. The caller must ensure an active pack exists, since its end date is read without a
     * null check.
     */
    public final ErrorScope fillDailyPacksWidget(UsageSubscription usageSubscription, UsageMonitorModel usageData, WidgetPromoSlot slot, RemoteViews views, ErrorScope errorScope) {
        if(slot == WidgetPromoSlot.W4X1_RM) {
            return errorScope.withRoamingError(getString(StringResourceIds.widget_roaming_not_included_info_text));
        }

        String dataNationalGroupTitle = usageData.getNationalGroupTitle();
        // getActiveUnlimitedDataPackDto is only reached here after computeWidgets has checked
        // hasActiveDailyUnlimitedDataPackDto.
        String dataAvailableDate = usageData.getActiveUnlimitedDataPackDto().getFrontendDeactivationDate();

        // Both the group title and the end date must be non-blank; otherwise the views keep their
        // previous content and the scope is returned unchanged.
        if (!(StringUtils.isBlank(dataNationalGroupTitle) || StringUtils.isBlank(dataAvailableDate))) {

            // W2X1 has no room for the voice and SMS values. W3X1 is passed so fillVoiceSmsValues
            // can use one dp less.
            if (slot != WidgetPromoSlot.W2X1) {

                String minutes = String.valueOf(usageSubscription.getTotalUsedMinutes());
                String sms = String.valueOf(usageSubscription.getTotalUsedSMS());
                boolean minutesLong = minutes.length() > 2;
                boolean smsLong = sms.length() > 2;

                fillVoiceSmsValues(views, minutes, sms, minutesLong, smsLong, true, WidgetPromoSlot.W3X1 == slot);
            }

            // A CMS text, when present and non-blank, replaces the resource string; its ${date}
            // and ${nationalRegionGroupTitle} placeholders receive the same two values that the
            // resource string gets as format arguments.
            String infoTextCMS = getCmsString("dailyPacksActiveWidgetInfo");
            String infoText = getString(StringResourceIds.daily_packs_active_widget_info, usageData.getNationalGroupTitle(), dataAvailableDate);

            if (!StringUtils.isBlank(infoTextCMS)) {
                infoText = infoTextCMS.replace("${date}", dataAvailableDate).replace("${nationalRegionGroupTitle}", dataNationalGroupTitle);
            }

            views.setTextViewText(ResourceIds.dailyPackTextViewWidget, HtmlUtils.toSpanned(infoText));
            // W4X1 uses 11 dp; W3X1 and W2X1 use 10 dp.
            views.setTextViewTextSize(ResourceIds.dailyPackTextViewWidget, TypedValue.COMPLEX_UNIT_DIP, slot == WidgetPromoSlot.W4X1 ? 11 : 10);
        }
        return errorScope;
    }

    /**
     * Fills the standard layout. Daily-pack sizes (W4X1, W3X1, W2X1) show national data; other
     * slots take the zones branch with roaming and rest-of-world data. It adds a roaming error
     * only when no roaming or included zones exist. Values are gathered into locals first, then
     * sizes, colors and visibility are applied in one pass.
     */
    public final ErrorScope fillStandardWidget(UsageSubscription usageSubscription, UsageMonitorModel usageData, WidgetPromoSlot slot, RemoteViews views, ErrorScope errorScope) {
        String minutes = String.valueOf(usageSubscription.getTotalUsedMinutes());
        String sms = String.valueOf(usageSubscription.getTotalUsedSMS());

        boolean minutesLong = minutes.length() > 2;
        boolean smsLong = sms.length() > 2;

        boolean isW4X1 = slot == WidgetPromoSlot.W4X1;
        boolean isW3X1 = slot == WidgetPromoSlot.W3X1;
        boolean isW2X1 = slot == WidgetPromoSlot.W2X1;
        boolean isZones = slot == WidgetPromoSlot.W4X1_RM;
        boolean isDailyPack = isW4X1 || isW3X1 || isW2X1;
        // National display applies to the three daily-pack sizes; any other slot that reaches this
        // method, such as W4X1_RM from computeWidgets, is treated as zones.
        boolean national = isDailyPack;

        int usagePercentNational = 0;

        String nationalTitle = null;

        String nationalValue = null;
        String nationalUnit = null;
        String nationalDivider = "/";
        String nationalValueMax = null;
        String nationalUnitMax = null;
        String nationalDataAvailable = null;

        String worldZone2Title = null;
        String worldZone2Value = null;
        String worldZone2Unit = null;
        String worldZone2Divider = null;
        String worldZone2ValueMax = null;
        String worldZone2UnitMax = null;
        String worldZone2DataAvailable = null;

        String dataAvailable = null;
        String extraInfo = null;

        /* NATIONAL INFO */
        if (usageSubscription.hasDaysLeftInCurrentBillCycle()) {
            // Same cycle-text choice as in fillFairUseWidget, but W4X1 gets the long text variants
            // because it has the most room.
            int daysLeftInCycle = usageSubscription.getDaysLeftInCurrentBillCycle();

            if (usageSubscription.dataIsFromLastInvoiceCycle()) {
                dataAvailable = getString(isW4X1 ? StringResourceIds.UM_WidgetInfo_CycleText0 : StringResourceIds.UM_WidgetInfo_CycleText0_S);
            } else if (daysLeftInCycle == 0) {
                dataAvailable = getString(isW4X1 ? StringResourceIds.UM_WidgetInfo_CycleText3 : StringResourceIds.UM_WidgetInfo_CycleText3_S);
            } else if (daysLeftInCycle == 1) {
                dataAvailable = getString(isW4X1 ? StringResourceIds.UM_WidgetInfo_CycleText2 : StringResourceIds.UM_WidgetInfo_CycleText2_S);
            } else {
                dataAvailable = getString(isW4X1 ? StringResourceIds.UM_WidgetInfo_CycleText1 : StringResourceIds.UM_WidgetInfo_CycleText1_S);
                dataAvailable = StringUtils.replace(dataAvailable, "$DAYSLEFT$", String.valueOf(daysLeftInCycle));
            }
        }

        // For W4X1, W3X1 and the zones widget the cycle text moves to the separate extra-info
        // line, so only W2X1 keeps it under the data value.
        if (isW4X1 || isZones || isW3X1) {
            extraInfo = dataAvailable;
            dataAvailable = null;
        }

        // Starts as the cycle text and may be replaced below by roaming pack or 3G info.
        nationalDataAvailable = dataAvailable;

        if (national) {
            if (usageData.hasIncludedRoamingZones()) {
                if(usageData.getIncludedRoamingZones().hasWZ1Only()) {
                    nationalTitle = getString(StringResourceIds.UM_WidgetInfo_NationalWithEUTitle);
                } else {
                    nationalTitle = getString(StringResourceIds.UM_WidgetInfo_NationalWithRLHTitle);
                    nationalTitle = nationalTitle.replace("$ZONES$", usageData.getIncludedRoamingDisplayZones());
                }
            } else {
                nationalTitle = getString(StringResourceIds.UM_WidgetInfo_NationalTitle);
            }
            // Percent on the 0 to 10,000 scale used by the progress bars; it is 50 when the volume
            // is zero or negative.
            usagePercentNational = calculateUsagePercent(usageData.getDataUsageMB(), usageData.getDataVolumeMB());
            if (usageData.hasDataVolume()) {
                nationalValue = usageData.getDisplayUsageValue();
                nationalUnit = usageData.getDisplayUsageUnit();
                nationalValueMax = usageData.getDisplayVolume();
                nationalUnitMax = usageData.getDisplayVolumeUnit();
            } else {
                // Without a data volume there is no maximum, so the divider and the maximum are
                // dropped and the unit gets the no-maximum suffix.
                nationalDivider = null;
                nationalValue = usageData.getDisplayUsageValue();
                nationalUnit = usageData.getDisplayUsageUnit() + " " + getString(StringResourceIds.UM_MibevoNoProgressMax);
                nationalValueMax = null;
                nationalUnitMax = null;
            }
        } else { // zones
            // Zones branch: the first row shows booked roaming zones or included zones; with
            // neither, the method returns the roaming error before any view is changed.
            if (usageData.hasRoamingZones()) {
                nationalTitle = usageData.getRoamingZonesInfo();

            } else if (usageData.hasIncludedRoamingZones()) {
                nationalTitle = usageData.getIncludedZonesInfo();

            } else {
                // Returning here leaves the views untouched, so the info text that processData
                // sets for the roaming slot is what the user sees.
                return errorScope.withRoamingError(getString(StringResourceIds.widget_roaming_not_included_info_text));
            }

            worldZone2Title = usageData.getRestOfWorldZonesInfo();

            if (usageData.hasRoamingZones()) {
                // Booked roaming data gets its own percent; with included zones only, the national
                // volume and percent are shown instead.
                usagePercentNational = calculateUsagePercent(usageData.getRoamingDataUsageMB(), usageData.getRoamingDataVolumeMB());
                if (usageData.hasRoamingDataVolume()) {
                    nationalDivider = "/";
                    nationalValue = usageData.getRoamingDataDisplayUsageValue();
                    nationalUnit = usageData.getRoamingDataDisplayUsageUnit();
                    nationalValueMax = usageData.getRoamingDataDisplayVolume();
                    nationalUnitMax = usageData.getRoamingDataDisplayVolumeUnit();
                } else {
                    nationalDivider = null;
                    nationalUnitMax = null;
                    nationalValueMax = null;
                    nationalValue = usageData.getRoamingDataDisplayUsageValue();
                    nationalUnit = usageData.getRoamingDataDisplayUsageUnit() + " " + getString(StringResourceIds.UM_MibevoNoProgressMax);
                }
                if (usageData.hasDailyRoamingDataPackWithVolume()) {
                    nationalDataAvailable = getString(StringResourceIds.UM_MibevoRMPackDailyShortUsageInfo_RT);
                }
            } else if (usageData.hasIncludedRoamingZones()) {
                usagePercentNational = calculateUsagePercent(usageData.getDataUsageMB(), usageData.getDataVolumeMB());
                nationalValue = usageData.getDisplayUsageValue();
                nationalUnit = usageData.getDisplayUsageUnit();
                nationalDivider = "/";
                nationalValueMax = usageData.getDisplayVolume();
                nationalUnitMax = usageData.getDisplayVolumeUnit();
            } else {
                nationalDivider = null;
            }
            // The second row shows rest-of-world usage, with a maximum only when that zone has a
            // volume.
            if (usageData.hasRestOfWorldDataVolume()) {
                worldZone2Value = usageData.getRestOfWorldDataDisplayUsageValue();
                worldZone2Unit = usageData.getRestOfWorldDataDisplayUsageUnit();
                worldZone2ValueMax = usageData.getRestOfWorldDisplayVolume();
                worldZone2UnitMax = usageData.getRestOfWorldDataDisplayVolumeUnit();
                worldZone2Divider = "/";
            } else {
                worldZone2Value = usageData.getRestOfWorldDataDisplayUsageValue();
                worldZone2Unit = usageData.getRestOfWorldDataDisplayUsageUnit() + " " + getString(StringResourceIds.UM_MibevoNoProgressMax);
                worldZone2Divider = null;
                worldZone2ValueMax = null;
                worldZone2UnitMax = null;
            }
            // A daily rest-of-world pack with volume adds the short daily-usage info under the
            // second row.
            if (usageData.hasDailyRestOfWorldDataPackWithVolume()) {
                worldZone2DataAvailable = getString(StringResourceIds.UM_MibevoRMPackDailyShortUsageInfo_RT);
            } else {
                worldZone2DataAvailable = null;
            }
        }

        // no need to display unit of data-usage if it is identical to the unit of data-volume
        if (nationalUnit != null && nationalUnit.equals(nationalUnitMax)) {
            // Example: "12 GB / 20 GB" becomes "12 / 20 GB" because the usage unit matches the
            // maximum unit; "500 MB / 2 GB" keeps both units.
            nationalUnit = null;
        }
        if (worldZone2Unit != null && worldZone2Unit.equals(worldZone2UnitMax)) {
            worldZone2Unit = null;
        }

        /* EXTRA / ALTERNATIVE NATIONAL INFO IF DATA ALREADY EXHAUSTED */
        if (national && usageData.hasDataVolume() && usageData.getDataUsageMB() >= usageData.getDataVolumeMB()) {
            // When national data is used up (usage at or above the volume), the display switches
            // to add-on data in this order of preference: data automatic entries, then data
            // snacks, then 3G unlimited usage.
            if (usageData.hasDataAutomatic()) {
                int usageId = 0;
                // Walks the entries until the first one without usage, so the last used entry sets
                // the shown figures. Example: three entries with the first two used gives usageId
                // 2, the second entry's values, and the title "<automatic title> 2/3".
                for (UsageEntry usageEntry : usageData.getDataAutomaticUsages()) {
                    if (!usageEntry.hasUsage()) {
                        break;
                    }
                    usageId++;
                    usagePercentNational = calculateUsagePercent(usageEntry.getDataUsageMB(), usageEntry.getDataVolumeMB());
                    nationalValue = usageEntry.getDisplayUsageValue();
                    nationalUnit = usageEntry.getDisplayUsageUnit();
                    nationalValueMax = usageEntry.getDisplayVolume();
                    nationalUnitMax = usageEntry.getDisplayVolumeUnit();
                    nationalDivider = "/";
                }

                if (usageId > 0) {
                    nationalTitle = getString(StringResourceIds.UM_WidgetInfo_AutomaticTitle) + " " + usageId + "/" + usageData.getDataAutomaticUsages().size();
                }
            } else if (usageData.hasDataSnack() && !usageData.has3GUnlimited()) {
                // Same walk over data snacks, but the counter is added to the title only when more
                // than one snack is in use, so one used snack shows just the snack title.
                int usageId = 0;
                for (UsageEntry usageEntry : usageData.getDataSnackUsages()) {
                    if (!usageEntry.hasUsage()) {
                        break;
                    }
                    usageId++;
                    usagePercentNational = calculateUsagePercent(usageEntry.getDataUsageMB(), usageEntry.getDataVolumeMB());
                    nationalValue = usageEntry.getDisplayUsageValue();
                    nationalUnit = usageEntry.getDisplayUsageUnit();
                    nationalValueMax = usageEntry.getDisplayVolume();
                    nationalUnitMax = usageEntry.getDisplayVolumeUnit();
                    nationalDivider = "/";
                }

                if (usageId > 0) {
                    nationalTitle = getString(StringResourceIds.UM_WidgetInfo_SnackTitle);

                    if (usageId > 1) {
                        nationalTitle += " " + usageId + "/" + usageData.getDataSnackUsages().size();
                    }
                }
            } else if (usageData.has3GUnlimited() && !usageData.hasDataSnack()) {
                // 3G unlimited shows the additional usage without a maximum. W2X1 puts the 3G note
                // into the unit and hides the bar by setting the percent to 0; other sizes show
                // the note in the info line.
                if (isW2X1) {
                    nationalValue = usageData.getDisplayUsageAdditionalValue();
                    nationalUnit = usageData.getDisplayUsageAdditionalUnit() + " " + usageData.getShortDisplay3GUnlimitedInfo();
                    nationalDivider = null;
                    nationalValueMax = null;
                    nationalUnitMax = null;
                    usagePercentNational = 0;
                } else {
                    // A volume of 0 makes calculateUsagePercent return 50, so a minimal bar is
                    // still drawn.
                    usagePercentNational = calculateUsagePercent(usageData.getDataUsageAdditionalMB(), 0);
                    nationalValue = usageData.getDisplayUsageAdditionalValue();
                    nationalUnit = usageData.getDisplayUsageAdditionalUnit();
                    nationalDataAvailable = usageData.getShortDisplay3GUnlimitedInfo();
                    nationalDivider = null;
                    nationalValueMax = null;
                    nationalUnitMax = null;
                }
            }
        }

        /* PROGRESS BAR */
        if (usagePercentNational > 0 && !isW2X1) {
            // All three bars are hidden first and then one is chosen, so a color from an earlier
            // run does not stay visible; W2X1 and a percent of 0 hide the whole bar area.
            views.setViewVisibility(ResourceIds.data_progress, View.GONE);
            views.setViewVisibility(ResourceIds.data_progress_warn, View.GONE);
            views.setViewVisibility(ResourceIds.data_progress_alert, View.GONE);
            if (national) {
                if (usageData.hasUnlimitedData()) {
                    // Unlimited national data draws a full bar (10,000 of 10,000) regardless of
                    // the computed percent.
                    views.setProgressBar(ResourceIds.data_progress, 10000, 10000, false);
                    views.setViewVisibility(ResourceIds.data_progress, View.VISIBLE);
                    views.setImageViewResource(ResourceIds.data_logo, DrawableIds.widget_data);
                } else {
                    // The national warning state picks the red, orange or default bar; only DANGER
                    // switches the data icon to its warning version.
                    switch (usageData.getNationalWarningState()) {
                    case DANGER:
                        views.setProgressBar(ResourceIds.data_progress_alert, 10000, usagePercentNational, false);
                        views.setViewVisibility(ResourceIds.data_progress_alert, View.VISIBLE);
                        views.setImageViewResource(ResourceIds.data_logo, DrawableIds.widget_data_warn);
                        break;
                    case WARNING:
                        views.setProgressBar(ResourceIds.data_progress_warn, 10000, usagePercentNational, false);
                        views.setViewVisibility(ResourceIds.data_progress_warn, View.VISIBLE);
                        views.setImageViewResource(ResourceIds.data_logo, DrawableIds.widget_data);
                        break;
                    default:
                        views.setProgressBar(ResourceIds.data_progress, 10000, usagePercentNational, false);
                        views.setViewVisibility(ResourceIds.data_progress, View.VISIBLE);
                        views.setImageViewResource(ResourceIds.data_logo, DrawableIds.widget_data);
                        break;
                    }
                }
            } else {
                // The zones widget follows the roaming warning state in the same way but leaves
                // the data icon as it is.
                switch (usageData.getRoamingWarningState()) {
                case DANGER:
                    views.setProgressBar(ResourceIds.data_progress_alert, 10000, usagePercentNational, false);
                    views.setViewVisibility(ResourceIds.data_progress_alert, View.VISIBLE);
                    break;
                case WARNING:
                    views.setProgressBar(ResourceIds.data_progress_warn, 10000, usagePercentNational, false);
                    views.setViewVisibility(ResourceIds.data_progress_warn, View.VISIBLE);
                    break;
                default:
                    views.setProgressBar(ResourceIds.data_progress, 10000, usagePercentNational, false);
                    views.setViewVisibility(ResourceIds.data_progress, View.VISIBLE);
                    break;
                }
            }
            views.setViewVisibility(ResourceIds.data_progress_layout, View.VISIBLE);
        } else {
            views.setViewVisibility(ResourceIds.data_progress_layout, View.GONE);
        }

        /* WARNING STATE COLOR OF DATA VALUE */
        if (national) {
            // The value and unit turn to the danger color only in the DANGER state; unlimited
            // national data stays white.
            if (usageData.hasUnlimitedData()) {
                views.setTextColor(ResourceIds.data1_value, ContextCompat.getColor(this, ColorResources.color_white));
                views.setTextColor(ResourceIds.data1_unit, ContextCompat.getColor(this, ColorResources.color_white));
            } else {
                if (usageData.getNationalWarningState() == WarningState.DANGER) {
                    views.setTextColor(ResourceIds.data1_value, ContextCompat.getColor(this, ColorResources.color_danger));
                    views.setTextColor(ResourceIds.data1_unit, ContextCompat.getColor(this, ColorResources.color_danger));
                } else {
                    views.setTextColor(ResourceIds.data1_value, ContextCompat.getColor(this, ColorResources.color_white));
                    views.setTextColor(ResourceIds.data1_unit, ContextCompat.getColor(this, ColorResources.color_white));
                }
            }
        } else {
            if (usageData.getRoamingWarningState() == WarningState.DANGER) {
                views.setTextColor(ResourceIds.data1_value, ContextCompat.getColor(this, ColorResources.color_danger));
                views.setTextColor(ResourceIds.data1_unit, ContextCompat.getColor(this, ColorResources.color_danger));
            } else {
                views.setTextColor(ResourceIds.data1_value, ContextCompat.getColor(this, ColorResources.color_white));
                views.setTextColor(ResourceIds.data1_unit, ContextCompat.getColor(this, ColorResources.color_white));
            }
        }

        /* VISIBILITY / TEXT SIZE FOR DIFFERENT WIDGET SIZES. DIFFERENT REQUIREMENTS. */
        boolean nationalTitleLong = nationalTitle != null && nationalTitle.length() > 12;
        // Character-count thresholds drive the font sizes below: a title over 12 characters, a
        // value over 4 or a maximum unit over 2 counts as long. The Small flags measure the
        // world-zone-2 value and maximum unit for the zones row.
        boolean nationalValueLong = nationalValue != null && nationalValue.length() > 4;
        boolean nationalValueSmall = worldZone2Value != null && worldZone2Value.length() > 4;

        // A visible usage unit alone is enough to shrink the value on W2X1, which has the least
        // room.
        boolean nationalUnitVisible = nationalUnit != null;
        boolean nationalUnitLong = nationalUnitMax != null && nationalUnitMax.length() > 2;
        boolean nationalUnitSmall = worldZone2UnitMax != null && worldZone2UnitMax.length() > 2;

        /* SET TITLE */
        if (nationalTitle != null) {
            // Title sizes: W4X1 14 dp or 11 dp when long, W3X1 13 or 10, and other slots 12 or 10.
            views.setTextViewText(ResourceIds.data1_title, nationalTitle);
            views.setViewVisibility(ResourceIds.data1_title, View.VISIBLE);
            if (isW4X1) {
                if (nationalTitleLong) {
                    views.setTextViewTextSize(ResourceIds.data1_title, TypedValue.COMPLEX_UNIT_DIP, 11);
                } else {
                    views.setTextViewTextSize(ResourceIds.data1_title, TypedValue.COMPLEX_UNIT_DIP, 14);
                }
            } else if (isW3X1) {
                if (nationalTitleLong) {
                    views.setTextViewTextSize(ResourceIds.data1_title, TypedValue.COMPLEX_UNIT_DIP, 10);
                } else {
                    views.setTextViewTextSize(ResourceIds.data1_title, TypedValue.COMPLEX_UNIT_DIP, 13);
                }
            } else if (nationalTitleLong) {
                views.setTextViewTextSize(ResourceIds.data1_title, TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                views.setTextViewTextSize(ResourceIds.data1_title, TypedValue.COMPLEX_UNIT_DIP, 12);
            }
        } else {
            views.setViewVisibility(ResourceIds.data1_title, View.GONE);
        }

        /* SET TEXT SIZE FOR VALUE */
        if (isW4X1 || isZones) {
            // W4X1, the zones widget and W3X1 use 13 dp, or 11 dp when the value or the maximum
            // unit is long.
            if (nationalValueLong || nationalUnitLong) {
                views.setTextViewTextSize(ResourceIds.data1_value, TypedValue.COMPLEX_UNIT_DIP, 11);
            } else {
                views.setTextViewTextSize(ResourceIds.data1_value, TypedValue.COMPLEX_UNIT_DIP, 13);
            }
        } else if (isW3X1) {
            if (nationalValueLong || nationalUnitLong) {
                views.setTextViewTextSize(ResourceIds.data1_value, TypedValue.COMPLEX_UNIT_DIP, 11);
            } else {
                views.setTextViewTextSize(ResourceIds.data1_value, TypedValue.COMPLEX_UNIT_DIP, 13);
            }
        } else if (nationalValueLong || nationalUnitVisible || nationalUnitLong) {
            // Remaining slots such as W2X1 use 10 dp when any of the three flags is set, else 12
            // dp.
            views.setTextViewTextSize(ResourceIds.data1_value, TypedValue.COMPLEX_UNIT_DIP, 10);
        } else {
            views.setTextViewTextSize(ResourceIds.data1_value, TypedValue.COMPLEX_UNIT_DIP, 12);
        }

        /* HANDLE UNLIMITED VIEW */
        if (national && usageData.hasUnlimitedData()) {
            // Unlimited national data replaces every numeric field with one label from CMS,
            // falling back to the resource string; W2X1 and other small sizes get the short label.
            views.setViewVisibility(ResourceIds.data1_value, View.GONE);
            views.setViewVisibility(ResourceIds.data1_unit, View.GONE);
            views.setViewVisibility(ResourceIds.data1_divider, View.GONE);
            views.setViewVisibility(ResourceIds.data1_value_max, View.GONE);
            views.setViewVisibility(ResourceIds.data1_unit_max, View.GONE);
            views.setViewVisibility(ResourceIds.data1_info, View.GONE);
            if (isW4X1) {
                views.setTextViewTextSize(ResourceIds.data1_long_info, TypedValue.COMPLEX_UNIT_DIP, 12);
                views.setTextViewText(ResourceIds.data1_long_info, getCmsStringWithDefault("usageUnlimitedWidgetLabel", getString(StringResourceIds.UM_WidgetInfo_Unlimited)));
            } else if (isW3X1) {
                views.setTextViewTextSize(ResourceIds.data1_long_info, TypedValue.COMPLEX_UNIT_DIP, 11);
                views.setTextViewText(ResourceIds.data1_long_info, getCmsStringWithDefault("usageUnlimitedWidgetLabel", getString(StringResourceIds.UM_WidgetInfo_Unlimited)));
            } else {
                views.setTextViewTextSize(ResourceIds.data1_long_info, TypedValue.COMPLEX_UNIT_DIP, 11);
                views.setTextViewText(ResourceIds.data1_long_info, getCmsStringWithDefault("usageUnlimitedWidgetShortLabel", getString(StringResourceIds.UM_WidgetInfo_Unlimited_Short)));
            }
            views.setViewVisibility(ResourceIds.data1_long_info, View.VISIBLE);
        } else {
            // The parts of "value unit / max unit" are shown one by one, so null parts chosen
            // above are hidden instead of printed empty.
            views.setTextViewText(ResourceIds.data1_value, nationalValue);
            if (nationalUnit != null) {
                views.setTextViewText(ResourceIds.data1_unit, nationalUnit);
                views.setViewVisibility(ResourceIds.data1_unit, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data1_unit, View.GONE);
            }
            if (nationalDivider != null) {
                views.setTextViewText(ResourceIds.data1_divider, nationalDivider);
                views.setViewVisibility(ResourceIds.data1_divider, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data1_divider, View.GONE);
            }
            if (nationalValueMax != null) {
                views.setTextViewText(ResourceIds.data1_value_max, nationalValueMax);
                views.setViewVisibility(ResourceIds.data1_value_max, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data1_value_max, View.GONE);
            }
            if (nationalUnitMax != null) {
                views.setTextViewText(ResourceIds.data1_unit_max, nationalUnitMax);
                views.setViewVisibility(ResourceIds.data1_unit_max, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data1_unit_max, View.GONE);
            }
            views.setViewVisibility(ResourceIds.data1_long_info, View.GONE);
        }

        // The info line under the value shows the cycle text on W2X1 or the pack, roaming or 3G
        // note set above; otherwise it is hidden.
        if (nationalDataAvailable != null) {
            views.setTextViewText(ResourceIds.data1_info, nationalDataAvailable);
            views.setViewVisibility(ResourceIds.data1_info, View.VISIBLE);
        } else {
            views.setViewVisibility(ResourceIds.data1_info, View.GONE);
        }

        // Only W4X1 shows voice and SMS in the standard layout.
        if (isW4X1) {
            fillVoiceSmsValues(views, minutes, sms, minutesLong, smsLong, false, false);
        }

        // These three sizes show the cycle text on the extra-info line, which is hidden when there
        // is no bill-cycle data.
        if (isW4X1 || isZones || isW3X1) {
            setExtraInfo(views, extraInfo);
        }

        // Second data row for the zones widget, built from the rest-of-world values collected in
        // the zones branch; each part is hidden when it is null.
        if (isZones) {
            /* ZONES */
            if (worldZone2Title != null) {
                views.setTextViewText(ResourceIds.data2_title, worldZone2Title);
                views.setViewVisibility(ResourceIds.data2_title, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data2_title, View.GONE);
            }
            views.setTextViewText(ResourceIds.data2_value, worldZone2Value);
            // The value shrinks from 13 dp to 12 dp when the rest-of-world value exceeds 4
            // characters or its maximum unit exceeds 2.
            if (nationalUnitSmall || nationalValueSmall) {
                views.setTextViewTextSize(ResourceIds.data2_value, TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                views.setTextViewTextSize(ResourceIds.data2_value, TypedValue.COMPLEX_UNIT_DIP, 13);
            }
            if (worldZone2Unit != null) {
                views.setTextViewText(ResourceIds.data2_unit, worldZone2Unit);
                views.setViewVisibility(ResourceIds.data2_unit, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data2_unit, View.GONE);
            }
            if (worldZone2ValueMax != null) {
                views.setTextViewText(ResourceIds.data2_value_max, worldZone2ValueMax);
                views.setViewVisibility(ResourceIds.data2_value_max, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data2_value_max, View.GONE);
            }
            if (worldZone2Divider != null) {
                views.setTextViewText(ResourceIds.data2_divider, worldZone2Divider);
                views.setViewVisibility(ResourceIds.data2_divider, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data2_divider, View.GONE);
            }
            if (worldZone2UnitMax != null) {
                views.setTextViewText(ResourceIds.data2_unit_max, worldZone2UnitMax);
                views.setViewVisibility(ResourceIds.data2_unit_max, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data2_unit_max, View.GONE);
            }
            if (worldZone2DataAvailable != null) {
                views.setTextViewText(ResourceIds.data2_info, worldZone2DataAvailable);
                views.setViewVisibility(ResourceIds.data2_info, View.VISIBLE);
            } else {
                views.setViewVisibility(ResourceIds.data2_info, View.GONE);
            }
        }
        // The scope is returned unchanged unless the missing-zone return above was taken.
        return errorScope;
    }

    /**
     * Both branches fill with fillFairUseWidget; other slots first switch to the standard layout
     * and hide the daily one. The scope starts fresh, which also clears the shared messages that
     * earlier slots may have set.
     */
    public final ErrorScope fillFupWidget(UsageMonitorModel usageData, UsageSubscription usageSubscription, WidgetPromoSlot slot, RemoteViews views) {
        ErrorScope errorScope = ErrorScope.resetAndGetNone();
        if(slot == WidgetPromoSlot.W4X1_RM) {
            errorScope = fillFairUseWidget(usageSubscription, usageData, slot, views, errorScope);

        } else {
            views.setViewVisibility(ResourceIds.o2theme_widget_standard, View.VISIBLE);
            views.setViewVisibility(ResourceIds.o2theme_widget_dailydata, View.GONE);
            errorScope = fillFairUseWidget(usageSubscription, usageData, slot, views, errorScope);
        }
        return errorScope;
    }

    /** UI-HELPER  */

    public final void setFinalized(boolean finished) {
        // finishJob sets true and onPrepare sets false; the onCompleted fallback reads it through
        // isFinished.
        this.finished = finished;
    }

    /**
     * True after finishJob has stopped the job in this service instance.
     */
    public final boolean isFinished() {
        return finished;
    }

    /**
     * The receiver field doubles as the waiting flag: registerConnectivityReceiver sets it, and
     * unregisterConnectivityReceiver clears it.
     */
    public final boolean isWaitingForConnectivity() {
        return connectivityReceiver != null;
    }

    /**
     * Toggles the busy overlay on every placed slot and pushes the views at once, so the loading
     * state appears before the request returns.
     */
    public final void updateBusyLayout(boolean busy) {
        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            if(slot.hasIds(this)) {
                RemoteViews views = slot.getRemoteViews(this, usageData != null && usageData.hasFairUsePolicy());
                views.setViewVisibility(ResourceIds.busy_layout, busy ? View.VISIBLE : View.GONE);
            }
        }
        refreshAllWidgets();
    }

    /**
     * Shows the text on the extra-info line, or hides the line when the text is null.
     */
    public final void setExtraInfo(RemoteViews views, String extraInfo) {
        if (extraInfo != null) {
            views.setTextViewText(ResourceIds.extra_info, extraInfo);
            views.setViewVisibility(ResourceIds.extra_info, View.VISIBLE);
        } else {
            views.setViewVisibility(ResourceIds.extra_info, View.GONE);
        }
    }

    /**
     * Pushes the current RemoteViews of every slot to each of its widget IDs after attaching click
     * intents. The show* helpers, setDataLayoutVisible and updateBusyLayout end with this call,
     * which makes their edits visible.
     */
    public final void refreshAllWidgets() {
        // Click intents are attached again on each push because the widget IDs and slots may have
        // changed since the last run.
        attachClickIntents();

        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            for (int widgetId : slot.getAllIds(this)) {
                appWidgetManager.updateAppWidget(widgetId, slot.getRemoteViews(this, usageData != null && usageData.hasFairUsePolicy()));
            }
        }
    }

    /**
     * Shows one info text on every slot, used for login, access and general load errors.
     */
    public final void showInfoText(String info) {
        showInfoTextFor(info, Arrays.asList(WidgetPromoSlot.values()));
    }

    /**
     * Shows data on all slots; isT2 selects the daily layout instead of the standard one.
     */
    public final void showNormalDataState(boolean isT2) {
        setDataLayoutVisible(isT2, Arrays.asList(WidgetPromoSlot.values()));
    }

    /**
     * Shows data on the three national sizes only, used when the roaming slot has an error.
     */
    public final void showRoamingDataState(boolean isT2) {
        setDataLayoutVisible(isT2, Arrays.asList(WidgetPromoSlot.W4X1, WidgetPromoSlot.W3X1, WidgetPromoSlot.W2X1));
    }

    /**
     * Shows the standard data layout on the zones widget only, used when the national sizes have
     * an error.
     */
    public final void showRoamingOnlyState() {
        setDataLayoutVisible(false, Collections.singletonList(WidgetPromoSlot.W4X1_RM));
    }

    /**
     * Info text for the national sizes; the W2X2 rule in showInfoTextFor adds it to the 2x2 widget
     * as well.
     */
    public final void showNationalInfo(String info) {
        showInfoTextFor(info, Arrays.asList(WidgetPromoSlot.W4X1, WidgetPromoSlot.W3X1, WidgetPromoSlot.W2X1));
    }

    /**
     * Info text for the zones widget only; this exact list is what keeps W2X2 from receiving it.
     */
    public final void showRoamingInfo(String info) {
        showInfoTextFor(info, Collections.singletonList(WidgetPromoSlot.W4X1_RM));
    }

    /**
     * Replaces the data layouts of the listed slots with the info layout and pushes all widgets.
     * Slots without placed instances are skipped, except for the W2X2 rule below.
     */
    public final void showInfoTextFor(String info, List<WidgetPromoSlot> widgets) {
        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            if(slot.hasIds(this)) {
                if(widgets.contains(slot)) {
                    RemoteViews views = slot.getRemoteViews(this, usageData != null && usageData.hasFairUsePolicy());
                    views.setTextViewText(ResourceIds.info_text, info);
                    views.setViewVisibility(ResourceIds.info_layout, View.VISIBLE);
                    // Both data layouts are hidden because the slot may currently show either the
                    // daily or the standard one.
                    views.setViewVisibility(slot.getDataLayoutIdDaily(), View.GONE);
                    views.setViewVisibility(slot.getDataLayoutIdStd(), View.GONE);
                    views.setViewVisibility(ResourceIds.clickable_layout, View.VISIBLE);
                    // The refresh icon is hidden while an info text is shown; setDataLayoutVisible
                    // shows it again.
                    views.setViewVisibility(ResourceIds.image_refresh, View.GONE);
                }
            }

            // W2X2 falls outside the instance check. Every info text except a zones-only one is
            // therefore also written into its error view, using its non-fair-use views.
            if(slot == WidgetPromoSlot.W2X2 && !widgets.equals(Collections.singletonList(WidgetPromoSlot.W4X1_RM))) {
                // Uses the non-fair-use views of W2X2, so a 2x2 widget showing its fair-use set
                // does not get this text.
                RemoteViews viewsW2X2 = slot.getRemoteViews(this, false);
                viewsW2X2.setViewVisibility(slot.getDataLayoutIdStd(), View.GONE);
                viewsW2X2.setViewVisibility(ResourceIds.widget_error, View.VISIBLE);
                viewsW2X2.setTextViewText(ResourceIds.widget_error_error, info);
            }
        }
        // One push at the end covers all slots edited in the loop.
        refreshAllWidgets();
    }

    /**
     * Writes used minutes and SMS into either the daily-layout or the standard-layout views. Font
     * size is 13 dp, or 11 dp for values longer than 2 digits, one dp less on W3X1; for example
     * 150 minutes on W3X1 gives 11 - 1 = 10 dp.
     */
    public final void fillVoiceSmsValues(RemoteViews views, String minutes, String sms, boolean minutesLong, boolean smsLong, boolean isDaily, boolean isW3X1) {
        float valueTextSize = minutesLong ? 11 : 13;
        valueTextSize = isW3X1 ? valueTextSize - 1 : valueTextSize;
        float smsValueTextSize = smsLong ? 11 : 13;
        smsValueTextSize = isW3X1 ? smsValueTextSize - 1 : smsValueTextSize;
        // The daily and standard layouts have separate view IDs, so isDaily must match the layout
        // that is visible.
        if(isDaily) {
            views.setTextViewText(ResourceIds.voice_value_daily, minutes);
            views.setTextViewTextSize(ResourceIds.voice_value_daily, TypedValue.COMPLEX_UNIT_DIP, valueTextSize);
            views.setTextViewText(ResourceIds.voice_unit_daily, getString(StringResourceIds.UM_Measure1_Text_Min));
            views.setTextViewText(ResourceIds.sms_value_daily, sms);
            views.setTextViewTextSize(ResourceIds.sms_value_daily, TypedValue.COMPLEX_UNIT_DIP, smsValueTextSize);
            views.setTextViewText(ResourceIds.sms_unit_daily, getString(StringResourceIds.UM_Measure2_Text_SMS));
        } else {
            views.setTextViewText(ResourceIds.voice_value, minutes);
            views.setTextViewTextSize(ResourceIds.voice_value, TypedValue.COMPLEX_UNIT_DIP, valueTextSize);
            views.setTextViewText(ResourceIds.voice_unit, getString(StringResourceIds.UM_Measure1_Text_Min));
            views.setTextViewText(ResourceIds.sms_value, sms);
            views.setTextViewTextSize(ResourceIds.sms_value, TypedValue.COMPLEX_UNIT_DIP, smsValueTextSize);
            views.setTextViewText(ResourceIds.sms_unit, getString(StringResourceIds.UM_Measure2_Text_SMS));
        }
    }

    /**
     * Percent on a 0 to 100 scale for the 2x2 bar, truncated toward zero: 850 MB of 1,000 MB gives
     * 85. It reads usageData, so processData must have set it first; a zero or negative volume
     * yields 0.
     */
    public final int getDataUsagePercent() {
        if (usageData.getDataVolumeMB() <= 0)
            return 0;
        return (int) ((usageData.getDataUsageMB() / usageData.getDataVolumeMB()) * 100);
    }

    /**
     * Looks up a CMS text by key; fillDailyPacksWidget treats a blank result as absent.
     */
    public final String getCmsString(String id) {
        return CMSResourceHelper
                .getInstance(getApplicationContext())
                .getString(id);
    }

    /**
     * CMS text with a resource-string fallback, used for the unlimited labels.
     */
    public final String getCmsStringWithDefault(String id, String defaultString) {
        return CMSResourceHelper
                .getInstance(getApplicationContext())
                .getStringOrDefault(id, defaultString);
    }

    /**
     * Shows the daily or the standard data layout on the listed placed slots and hides the info
     * layout. The other data layout is not hidden here, so the fill methods or showInfoTextFor
     * must have hidden it.
     */
    public final void setDataLayoutVisible(boolean isDaily, List<WidgetPromoSlot> widgets) {
        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            if(slot.hasIds(this)) {
                if(widgets.contains(slot)) {
                    RemoteViews views = slot.getRemoteViews(this, usageData != null && usageData.hasFairUsePolicy());
                    views.setViewVisibility(ResourceIds.info_layout, View.GONE);

                    // isDaily mirrors whether a daily unlimited pack is active, as passed in by
                    // processData.
                    if (isDaily) {
                        views.setViewVisibility(slot.getDataLayoutIdDaily(), View.VISIBLE);

                    } else {
                        views.setViewVisibility(slot.getDataLayoutIdStd(), View.VISIBLE);
                    }
                    views.setViewVisibility(ResourceIds.clickable_layout, View.VISIBLE);
                    // Restores the refresh icon that showInfoTextFor hides.
                    views.setViewVisibility(ResourceIds.image_refresh, View.VISIBLE);
                }
            }
        }
        refreshAllWidgets();
    }

    /**
     * Runs the CMS config check before returning the generic load-failed text.
     */
    public final String getLoadFailedMessage() {
        loadWidgetConfig();
        return getString(StringResourceIds.UM_WidgetInfo_LoadDataFailed);
    }

    /**
     * Last status code stored by saveLastStatusCode; applyRandomJitter treats values of zero or
     * below as no code.
     */
    public final int getStoredStatusCode() {
        return AppSettings.getInstance(getApplicationContext()).getInt(FieldDefinitions.WIDGET_LAST_STATUS_CODE);
    }

    /**
     * Runs the config check and returns 14,400,000 ms (four hours) regardless of the config.
     */
    public final int getDefaultPollingInterval() {
        loadWidgetConfig();

        return 14400000;
    }

    /**
     * Reads the widget config object from CMS and passes it to Assert.check; it returns null in
     * every case.
     */
    public final AndroidWidgetConfig loadWidgetConfig() {
        // the loaded config is only checked, not handed out
        Assert.check(CMSResourceHelper.getInstance(getApplicationContext())
                .getObjectOfClass("androidWidgetConfig", AndroidWidgetConfig.class));
        return null;
    }

    /**
     * The three sizes that have both standard and daily-data layouts; computeWidgets uses this to
     * choose between them.
     */
    public final boolean isSupportedWidget(WidgetPromoSlot slot) {
        return slot == WidgetPromoSlot.W2X1
                || slot == WidgetPromoSlot.W3X1
                || slot == WidgetPromoSlot.W4X1;

    }

    /* FUNCTIONALITY-HELPER  */

    public final void checkLoginAndRefresh(boolean refresh) {
        // Gate before any network request, checked in order: logged in but still on first launch
        // (no access), not logged in, no stored credentials, not a mobile subscription. Each
        // blocked case shows its text and finishes with notOnline true, cancelling the alarm.
        LoginData loginData = LoginData.getInstance(this);
        loadWidgetConfig();

        // This check comes first, so a logged-in user on first launch gets the no-access text
        // rather than a data request.
        if (loginData.isLoggedIn() && AppSettings.getInstance(this).isFirstLaunch()) {
            AppLogger.logInfo("Widget cannot access secured Data!");
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_NoAccess));
            finishJob(true);

        } else if (!loginData.isLoggedIn()) {
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_Error_Logout));
            finishJob(true);

        } else if (!loginData.hasPersistentCredentials()) {
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoggedOut));
            finishJob(true);

        } else if (!SubscriptionManager.getInstance(this).isMobileType()) {
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_NotPostpaid));
            finishJob(true);

        } else {
            // All checks passed; the provider callbacks now own the job and must finish it.
            requestData(refresh);
        }
    }

    /**
     * Ends the current job. notOnline true cancels the pending alarm, so no further automatic
     * update happens until a new job is queued; false keeps whatever scheduleNextUpdate set.
     */
    public final void finishJob(boolean notOnline) {
        updateBusyLayout(false);

        // Callers set the alarm before calling finishJob(false), and the paths that call
        // finishJob(true) do not set one first, so the cancel here does not undo a new schedule.
        if (notOnline) {
            alarmManager.cancel(alarmIntent);
            AppLogger.logInfo("Widget Updates disabled");
        }
        // the job stays alive while it waits for connectivity
        if (!isWaitingForConnectivity()) {
            // While a connectivity receiver is registered the service stays alive and unfinished,
            // so the receiver can still finish it later.
            setFinalized(true);
            stopSelf();
            AppLogger.logInfo("Finalizing Widget Job...");
        }
    }

    /**
     * Starts waiting for a connectivity broadcast, registering at most one receiver; a second call
     * only logs again.
     */
    public final void registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The waiting check skips broadcasts that arrive after the receiver was
                    // already removed, and the online check skips broadcasts that report a lost or
                    // still missing connection.
                    if(isWaitingForConnectivity() && AppInfo.isOnline(getApplicationContext())) {
                        // Unregistering first clears the waiting state, so the finishJob call
                        // below actually stops the service.
                        unregisterConnectivityReceiver();
                        AppLogger.logInfo("Widget Connection State changed to connected");
                        // A new job starts 500 ms later through the alarm instead of fetching
                        // inside this receiver.
                        scheduleNextUpdate(500L);
                        finishJob(false);
                    }
                }
            };

            // Listens for CONNECTIVITY_ACTION broadcasts through the service context;
            // unregisterConnectivityReceiver and onDestroy remove it again.
            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        AppLogger.logInfo("Widget is waiting for Connection");
    }

    /**
     * Safe to call repeatedly: it does nothing when no receiver is registered.
     */
    public final void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Handles a failed subscription request by its result code. Codes 3 and 4 retry after the
     * error delay without changing the display; codes -100 and -101 show the login-failed text and
     * disable updates; any other code shows the load-failed text and retries.
     */
    public final void handleSubscriptionError(RDMResult result) {
        switch (result.getWhat()) {
        // These codes keep the current widget content and only set a retry.
        case 3:
        case 4:
            scheduleNextUpdate(errorRetryDelayMs);
            finishJob(false);
            break;
        // A login failure cancels the alarm through finishJob(true), so retrying has to start from
        // a new job.
        case -101:
        case -100:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoginFailed));
            finishJob(true);
            break;
        // Any other code shows the generic text and retries after the error delay.
        default:
            showInfoText(getString(StringResourceIds.UM_WidgetInfo_LoadDataFailed));
            scheduleNextUpdate(errorRetryDelayMs);
            finishJob(false);
        }
    }

    /**
     * Handles a failed usage request by its result code, from a quiet retry (3) through
     * connectivity handling, server status mapping, no data and login failure, down to a generic
     * retry.
     */
    public final void handleUsageError(RDMResult result) {
        switch (result.getWhat()) {
        case 3:
            scheduleNextUpdate(errorRetryDelayMs);
            finishJob(false);
            break;
        // Codes -110 and -111 are routed to the connectivity path, which may also wait for a
        // network broadcast.
        case -111:
        case -110:
            handleConnectivityError();
            break;
        // Code -1 is mapped by HTTP status code in handleServerError.
        case -1:
            handleServerError(result.getStatusCode());
            break;
        // Code -40 shows the no-data text and disables updates.
        case -40:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_NoData));
            finishJob(true);
            break;
        case -101:
        case -100:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoginFailed));
            finishJob(true);
            break;
        default:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoadDataFailed));
            scheduleNextUpdate(errorRetryDelayMs);
            finishJob(false);
        }
    }

    /**
     * The retry comes in 600,000 ms (10 minutes). When offline, the service also waits for a
     * connectivity broadcast, and finishJob then leaves it running.
     */
    public final void handleConnectivityError() {
        showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoadDataNoConnection));
        scheduleNextUpdate(600000L);
        if (!AppInfo.isOnline(this)) {
            // The receiver is registered before finishJob so that finishJob sees the waiting state
            // and leaves the service running.
            registerConnectivityReceiver();

        }
        // The 10-minute alarm stays set, so a retry happens even if no connectivity broadcast
        // arrives.
        finishJob(false);
    }

    /**
     * Maps the HTTP status of a failed usage request to a message and a schedule.
     */
    public final void handleServerError(int statusCode) {
        switch (statusCode) {
        // 400 and 403 show access denied and disable updates; 404 shows no data and disables
        // updates.
        case 403:
        case 400:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoadDataFailedAccessDenied));
            finishJob(true);
            break;
        case 404:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_NoData));
            finishJob(true);
            break;
        // 510 shows the maintenance text and retries after the maintenance delay; all other codes
        // show the generic text and retry after the error delay.
        case 510:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoadDataFailedMaintenance));
            scheduleNextUpdate(maintenanceRetryDelayMs);
            finishJob(false);
            break;
        default:
            showInfoText(getResources().getString(StringResourceIds.UM_WidgetInfo_LoadDataFailed));
            scheduleNextUpdate(errorRetryDelayMs);
            finishJob(false);
        }
    }

    /**
     * The stored code is read on the next successful refresh to decide whether to add jitter.
     */
    public final void saveLastStatusCode(int statusCode) {
        AppSettings.getInstance(getApplicationContext()).putInt(FieldDefinitions.WIDGET_LAST_STATUS_CODE, statusCode);
    }

    /**
     * Sets the single widget alarm to now plus delayMS; a delay of 1,200,000 fires 20 minutes
     * later.
     */
    public final void scheduleNextUpdate(long delayMS) {
        long nextUpdate = AppInfo.currentTimeMillis() + delayMS;

        // RTC does not wake the device, so the broadcast may arrive later than planned if the
        // device is asleep. Setting the same PendingIntent replaces any earlier alarm.
        alarmManager.set(AlarmManager.RTC, nextUpdate, alarmIntent);
        AppLogger.logInfo("Widget next Update set to " + new Date(nextUpdate).toString());
    }

    /**
     * This Method attaches the intents to start the app and to refresh manually on widget click.
     */
    public final void attachClickIntents() {
        // Runs for each placed slot before every push. All slots share one app-launch intent,
        // while each slot gets its own refresh broadcast that carries its tracking size.
        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            if(slot.hasIds(this)) {
                RemoteViews views = slot.getRemoteViews(this, usageData != null && usageData.hasFairUsePolicy());
                // App Click
                Intent startAppIntent = new Intent(getApplicationContext(), SplashActivity.class);
                startAppIntent.setAction("ACTION_SHOW_MIBEVO");
                startAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The launch intent is the same for every slot, so one PendingIntent with request
                // code 0 serves them all.
                PendingIntent startPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                        startAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                views.setOnClickPendingIntent(ResourceIds.clickable_app, startPendingIntent);

                // Refresh Click
                Intent clickIntent = new Intent(getApplicationContext(), WidgetUpdateReceiver.class);
                clickIntent.putExtra("EXTRA_REFRESH_WIDGET", true);
                clickIntent.putExtra("EXTRA_WIDGET_SIZE", slot.getSizeForTracking().name());
                clickIntent.setAction("ACTION_MANUAL_REFRESH");

                // The slot ordinal serves as request code because intents that differ only in
                // extras share one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite the size
                // extra; with distinct codes each slot keeps its own size.
                PendingIntent clickPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), slot.ordinal(),
                        clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                views.setOnClickPendingIntent(ResourceIds.clickable_refresh, clickPendingIntent);
            }
        }
    }

    /**
     * This Method applies the polling config.
     * */
    public final void applyPollingConfig(UsageSubscription usageSubscription) {
        // Copies the retry delays and the jitter spread from the usage response; the normal
        // interval is reset to the four-hour default.
        errorRetryDelayMs = usageSubscription.getPollingConfig().getRetryDelayErrorMS();
        maintenanceRetryDelayMs = usageSubscription.getPollingConfig().getRetryDelayMaintenanceMS();
        // getDefaultPollingInterval returns a fixed value, so the normal interval is not taken
        // from the response.
        normalIntervalMs = getDefaultPollingInterval();
        spreadPeriodMs = usageSubscription.getPollingConfig().getSpreadPeriodMS();
    }

    /**
     * This Method adds random jitter to the polling interval if the last stored status code was not 200.
    * */
    public final long applyRandomJitter(long normalIntervalMS) {
        // Jitter applies only when the last stored code is positive and not 200, that is, after a
        // failure with a real status code.
        final int lastErrorStatusCode = getStoredStatusCode();
        long nextUpdate = normalIntervalMS;

        // Example with a spread of 1,800,000: the jitter is drawn from 0 to 1,799,999 ms, so a
        // four-hour interval of 14,400,000 ends between 12,600,001 and 16,199,999 ms.
        if (lastErrorStatusCode > 0 && lastErrorStatusCode != 200) {
            int jitter = random.nextInt(spreadPeriodMs);
            int plusOrMinus = random.nextInt(1000);

            // A second draw from 0 to 999 chooses the sign, so values of 500 and above, about half
            // the draws, lengthen the interval and the rest shorten it.
            nextUpdate = plusOrMinus >= 500 ? nextUpdate + jitter : nextUpdate - jitter;
        }
        return nextUpdate;
    }
}
